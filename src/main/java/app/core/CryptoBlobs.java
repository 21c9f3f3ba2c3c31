/*
 * Abstract value holding a clear byte array and an encrypted byte array, built through its
 * abstract Builder.
 */
package app.core;

public abstract class CryptoBlobs {
    public abstract byte[] getClearBlob();

    public abstract byte[] getEncryptedBlob();

    /**
     * The concrete builder handed out is a new ExperimentIds.Builder.
     */
    public static Builder builder() {
        return new ExperimentIds.Builder();
    }

    public static abstract class Builder {
        public abstract CryptoBlobs build();

        public abstract Builder setClearBlob(byte[] clearBlob);

        public abstract Builder setEncryptedBlob(byte[] encryptedBlob);
    }
}
