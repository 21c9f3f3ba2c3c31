/*
 * Looks up string resources by name within the package that owns the Google Play services
 * resources, returning null for names that do not exist.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.Preconditions;

public class ResourceStringLookup {
    private final Resources resources;
    private final String resourcePackageName;

    public ResourceStringLookup(Context context) {
        Preconditions.checkNotNull(context);
        Resources resources = context.getResources();
        this.resources = resources;
        // The package name is taken from a known Play services resource, so later name lookups
        // search that package.
        this.resourcePackageName = resources.getResourcePackageName(PlayServicesResources.common_google_play_services_unknown_issue);
    }

    @Nullable
    public String getString(String name) {
        int identifier = this.resources.getIdentifier(name, "string", this.resourcePackageName);
        // getIdentifier returns 0 when no string has that name, which becomes null rather than an
        // exception.
        return identifier == 0 ? null : this.resources.getString(identifier);
    }
}
