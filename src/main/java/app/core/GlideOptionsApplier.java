/*
 * Package-private hook that applies options to a GlideBuilder, given an Android Context.
 */
package app.core;

import android.content.Context;
import com.bumptech.glide.GlideBuilder;

interface GlideOptionsApplier {
  void applyOptions(Context context, GlideBuilder builder);
}
