/*
 * Singleton that forwards action-mode calls to ActionModeDelegate, wrapping the app's own
 * ActionModeCallback in an ActionModeCallbackWrapper before a mode is started.
 */
package app.core;

import android.view.ActionMode;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ActionModeWrapper {
   @NotNull
   public static final ActionModeWrapper INSTANCE = new ActionModeWrapper();

   private ActionModeWrapper() {
   }

   public final void invalidateContentRect(@Nullable ActionMode mode) {
      ActionModeDelegate.INSTANCE.invalidateContentRect(mode);
   }

   @Nullable
   public final ActionMode startActionMode(@Nullable View view, @Nullable ActionModeCallback callback) {
      // The callback is wrapped even when null, so the delegate always receives a non-null wrapper
      // object.
      return ActionModeDelegate.INSTANCE.startActionMode(view, new ActionModeCallbackWrapper(callback), 1);
   }
}
