/*
 * Resolves a drawable by resource ID, trying one loader first and falling back to a theme-based
 * loader. A NoClassDefFoundError turns the first path off for the whole process through a static
 * flag. A missing resource falls through to the fallback. An IllegalStateException is rethrown
 * unless the resource context belongs to another package, in which case ContextCompat loads the
 * drawable.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;

public final class DrawableLoader {
   /**
    * Volatile so that once one thread turns the flag off, other threads see the change.
    */
   private static volatile boolean shouldCallAppCompatResources = true;

   private DrawableLoader() {
   }

   public static Drawable getDrawable(Context context, Context resourceContext, int resId) {
      return getDrawable(context, resourceContext, resId, (Resources.Theme)null);
   }

   public static Drawable getDrawable(Context context, int resId, Resources.Theme theme) {
      return getDrawable(context, context, resId, theme);
   }

   private static Drawable getDrawable(Context context, Context resourceContext, int resId, Resources.Theme theme) {
      try {
         if (shouldCallAppCompatResources) {
            return loadDrawableV7(resourceContext, resId, theme);
         }
      } catch (IllegalStateException e) {
         if (!context.getPackageName().equals(resourceContext.getPackageName())) {
            return ContextCompat.getDrawable(resourceContext, resId);
         }

         throw e;
      } catch (Resources.NotFoundException e) {
      } catch (NoClassDefFoundError e) {
         shouldCallAppCompatResources = false;
      }

      // A null theme defaults to the resource context's own theme.
      if (theme == null) {
         theme = resourceContext.getTheme();
      }

      return loadDrawableV4(resourceContext, resId, theme);
   }

   private static Drawable loadDrawableV4(Context context, int resId, Resources.Theme theme) {
      return FontResourcesKt.getDrawable(context.getResources(), resId, theme);
   }

   private static Drawable loadDrawableV7(Context context, int resId, Resources.Theme theme) {
      // With a theme, the drawable loads through a wrapper context that carries that theme and its
      // configuration.
      if (theme != null) {
         ThemedContext themedContext = new ThemedContext(context, theme);
         themedContext.applyOverrideConfiguration(theme.getResources().getConfiguration());
         context = themedContext;
      }

      return DrawableResources.getDrawable(context, resId);
   }
}
