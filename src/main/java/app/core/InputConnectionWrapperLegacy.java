/*
 * Forwards input connection calls to a delegate that may be absent. The two overridden queries
 * answer false or null when getDelegate returns null.
 */
package app.core;

import android.os.Handler;
import android.view.inputmethod.InputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

class InputConnectionWrapperLegacy extends NullableInputConnectionWrapper {
   public InputConnectionWrapperLegacy(InputConnection delegate, Function1<? super NullableInputConnection, Unit> onClose) {
      super(delegate, onClose);
   }

   @Override
   public final boolean deleteSurroundingTextInCodePoints(int before, int after) {
      InputConnection delegate = this.getDelegate();
      boolean result;
      if (delegate != null) {
         result = delegate.deleteSurroundingTextInCodePoints(before, after);
      } else {
         // With no delegate, the deletion is reported as not performed.
         result = false;
      }

      return result;
   }

   @Override
   public final Handler getHandler() {
      InputConnection delegate = this.getDelegate();
      Handler handler;
      if (delegate != null) {
         handler = delegate.getHandler();
      } else {
         handler = null;
      }

      return handler;
   }

   /**
    * Ends the wrapped connection by calling closeConnection on it; the parameter is used without a
    * null check.
    */
   @Override
   protected final void closeDelegate(InputConnection delegate) {
      delegate.closeConnection();
   }
}
