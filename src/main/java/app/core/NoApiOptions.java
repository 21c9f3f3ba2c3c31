/*
 * Options with no state: any two instances compare equal, and all share one hash derived from the
 * class.
 */
package app.core;

/** Stateless options; all instances are equal. */
public final class NoApiOptions implements com.google.android.gms.common.api.a_2.d.a_3,
        com.google.android.gms.common.api.a_2.d {

    @Override
    public final boolean equals(Object o) {
        return o instanceof NoApiOptions;
    }

    @Override
    public final int hashCode() {
        return ObjectHashing.hashCode(NoApiOptions.class);
    }
}
