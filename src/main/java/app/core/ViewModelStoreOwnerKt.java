/*
 * Looks up the view model owner for the View that LocalView currently provides in the composition.
 * When Compose tracing is active, the lookup is wrapped in trace events.
 */
package app.core;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class ViewModelStoreOwnerKt {
   public static final ViewModelOwner findViewTreeViewModelStoreOwner(Composer composer, int changed) {
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1382572291, changed, -1, "androidx.lifecycle.viewmodel.compose.findViewTreeViewModelStoreOwner (LocalViewModelStoreOwner.android.kt:25)");
      }

      ViewModelOwner owner = ViewTreeViewModelOwner.get((View)composer.consume(AndroidCompositionLocals_androidKt.getLocalView()));
      // The end event is emitted under the same check, so start and end events stay paired.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      return owner;
   }
}
