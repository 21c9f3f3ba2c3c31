/*
 * Holds a value with the hash it had when it was stored, plus a version passed to VersionedBase.
 * checkHashCode recomputes the hash, counting null as 0, and throws when it differs, which exposes
 * a value that was mutated.
 */
package app.core;

public final class ImmutableDataValue extends VersionedBase {

    private final Object value;

    public final void checkHashCode() {
        if (((value != null) ? value.hashCode() : 0) != hashCode) {
            throw new IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.");
        }
    }

    private final int hashCode;

    public final int getHashCode() {
        return hashCode;
    }


    public ImmutableDataValue(Object value, int hashCode, int version) {
        super(version, null);
        this.value = value;
        this.hashCode = hashCode;
    }

    public final Object getValue() {
        return value;
    }

}
