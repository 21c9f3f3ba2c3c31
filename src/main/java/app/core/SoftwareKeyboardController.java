/*
 * Implements Visibility by forwarding show and hide to the software-keyboard calls of a
 * TextInputService fixed at construction.
 */
package app.core;

import androidx.compose.ui.text.input.TextInputService;

public final class SoftwareKeyboardController implements Visibility {
   public static final int $stable = 0;
   private final TextInputService textInputService;

   /**
    * The service is stored as given, so hide and show depend on it being non-null.
    */
   public SoftwareKeyboardController(TextInputService textInputService) {
      this.textInputService = textInputService;
   }

   public final TextInputService getTextInputService() {
      return this.textInputService;
   }

   @Override
   public void hide() {
      this.textInputService.hideSoftwareKeyboard();
   }

   @Override
   public void show() {
      this.textInputService.showSoftwareKeyboard();
   }
}
