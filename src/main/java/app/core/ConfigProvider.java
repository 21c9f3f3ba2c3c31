/*
 * Declares an interface that extends AppChannel and adds no members of its own.
 */
package app.core;

public interface ConfigProvider extends AppChannel {
}
