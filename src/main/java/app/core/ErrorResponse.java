/*
 * Immutable pair of a numeric code and body string, fixed at construction and read through
 * accessors.
 */
package app.core;

public class ErrorResponse {

    private final int code;
    private final String body;

    public ErrorResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public String body() {
        return body;
    }

    public int code() {
        return code;
    }
}
