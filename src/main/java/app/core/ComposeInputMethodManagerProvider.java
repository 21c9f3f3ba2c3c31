/*
 * Supplies an InputMethodManagerWrapper for a View through a static factory that can be replaced.
 * By default it picks the API 34 wrapper or the legacy one by SDK version.
 */
package app.core;

import android.os.Build;
import android.view.View;

import kotlin.jvm.functions.Function1;

public abstract class ComposeInputMethodManagerProvider {
   private static Function1<? super View, ? extends InputMethodManagerWrapper> ComposeInputMethodManagerFactory;

   public static final InputMethodManagerWrapper ComposeInputMethodManager(View view) {
      return ComposeInputMethodManagerFactory.invoke(view);
   }

   static {
      // The default factory is installed once, when the class loads.
      ComposeInputMethodManagerFactory = ComposeInputMethodManagerProvider::ComposeInputMethodManagerFactory$lambda$0;
   }

   private static final InputMethodManagerWrapper ComposeInputMethodManagerFactory$lambda$0(View view) {
      if (Build.VERSION.SDK_INT >= 34) {
         return new InputMethodManagerWrapperApi34(view);
      }
      return new InputMethodManagerWrapperLegacy(view);
   }

   /**
    * Swaps in a new factory and returns the previous one so a test can restore it afterward.
    */
   public static final Function1<View, InputMethodManagerWrapper> overrideComposeInputMethodManagerFactoryForTests(Function1<? super View, ? extends InputMethodManagerWrapper> function) {
      Function1 previous = ComposeInputMethodManagerFactory;
      ComposeInputMethodManagerFactory = function;
      return previous;
   }

}
