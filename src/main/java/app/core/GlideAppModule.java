/*
 * Glide module that leaves the builder's options unchanged and keeps manifest module parsing
 * enabled.
 */
package app.core;

import android.content.Context;

public abstract class GlideAppModule extends GlideModuleBase implements GlideOptionsApplier {
  @Override
  public void applyOptions(Context context, com.bumptech.glide.GlideBuilder glideBuilder) {}

  public boolean isManifestParsingEnabled() {
    return true;
  }
}
