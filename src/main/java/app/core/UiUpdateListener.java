/*
 * Callback that receives a string from a child view to update the UI.
 */
package app.core;

public interface UiUpdateListener {
  void updateUiFromChildView(String paramString);
}
