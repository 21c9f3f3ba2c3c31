package app.core;

final class ApiResultHolder {
    private final ConnectionResult apiKey;
    private final int index;

    /**
     * Rejects a null ConnectionResult. index is stored as given, with no range check.
     */
    ApiResultHolder(ConnectionResult connectionResult, int index) {
        Preconditions3.checkNotNull(connectionResult);
        this.apiKey = connectionResult;
        this.index = index;
    }

    final int getIndex() {
        return this.index;
    }

    final ConnectionResult getApiKey() {
        return this.apiKey;
    }
}
