/*
 * Creates loggers that wrap java.util.logging loggers looked up by name; INSTANCE is a shared
 * factory.
 */
package app.core;

import java.util.logging.Logger;

public class JavaLoggerFactory extends LoggerFactory {
    public static final LoggerFactory INSTANCE = new JavaLoggerFactory();

    @Deprecated
    public JavaLoggerFactory() {
    }

    @Override
    public Logger3 newInstance(String name) {
        return new JavaLogger(Logger.getLogger(name));
    }
}
