/*
 * Holds a non-null set as a read-only view, so writes through values fail but later changes to the
 * passed set still show.
 */
package app.core;

import java.util.Collections;
import java.util.Set;
import com.google.android.gms.common.internal.Preconditions;

public final class ImmutableSetHolder {

    public final Set values;

    public ImmutableSetHolder(Set contributions)
    {
        Preconditions.checkNotNull(contributions);
        this.values = Collections.unmodifiableSet(contributions);
    }

}
