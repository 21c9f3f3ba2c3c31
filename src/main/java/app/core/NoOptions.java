/*
 * Options object with no state. Every instance equals every other, and all share one hash derived
 * from the class.
 */
package app.core;

import com.google.android.gms.common.internal.Objects;

public final class NoOptions implements com.google.android.gms.common.api.a_2.d.a_3, com.google.android.gms.common.api.a_2.d {
    @Override
    public final boolean equals(Object object) {
        return object instanceof NoOptions;
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(NoOptions.class);
    }
}
