/*
 * IOException subclass carrying only a message, usable only within this package.
 */
package app.core;

import java.io.IOException;

final class ResponseIoException extends IOException {
    ResponseIoException(String message) {
        super(message);
    }
}
