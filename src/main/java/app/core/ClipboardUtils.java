/*
 * Holds one static helper that clears the primary clip of the clipboard manager it is given.
 */
package app.core;

import android.content.ClipboardManager;

import kotlin.jvm.JvmStatic;

final class ClipboardUtils {

  public static final ClipboardUtils INSTANCE = new ClipboardUtils();

  private ClipboardUtils() {
  }

  @JvmStatic
  public static final void clearPrimaryClip(ClipboardManager clipboard) {
    clipboard.clearPrimaryClip();
  }
}
