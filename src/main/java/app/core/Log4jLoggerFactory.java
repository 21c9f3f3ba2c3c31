/*
 * Creates loggers that wrap a Log4j logger looked up by name, and offers one shared factory
 * instance for callers to use.
 */
package app.core;

import org.apache.logging.log4j.LogManager;

public final class Log4jLoggerFactory extends LoggerFactory {

    @Deprecated
    public Log4jLoggerFactory() { }

    @Override
    public Logger3 newInstance(final String name) {
        return new Log4jLogger(LogManager.getLogger(name));
    }

    public static final LoggerFactory INSTANCE = new Log4jLoggerFactory();
}
