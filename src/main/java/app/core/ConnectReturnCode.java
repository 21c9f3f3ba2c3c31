package app.core;

/**
 * The return code of a connection attempt.
 */
public enum ConnectReturnCode implements ErrorStatus {
    SUCCESS,
    UNSUPPORTED_PROTOCOL_VERSION,
    IDENTIFIER_REJECTED,
    SERVER_UNAVAILABLE,
    BAD_USER_NAME_OR_PASSWORD,
    NOT_AUTHORIZED;

    /**
     * Cached because values() allocates a new array on each call.
     */
    private static final ConnectReturnCode[] VALUES = values();

    /**
     * Returns the ConnectReturnCode for the supplied code
     *
     * @param connectReturnCode to get the ConnectReturnCode for
     * @return ConnectReturnCode for the supplied code, or null if the code is out of range
     */
    public static ConnectReturnCode fromCode(final int connectReturnCode) {
        // The code is the ordinal, so the declaration order must stay fixed: 0 is SUCCESS, 5 is
        // NOT_AUTHORIZED, and 6 or -1 give null.
        return (connectReturnCode < 0 || connectReturnCode >= VALUES.length) ? null : VALUES[connectReturnCode];
    }

    @Override
    public int getCode() {
        return ordinal();
    }

    @Override
    public boolean isError() {
        return this != SUCCESS;
    }
}
