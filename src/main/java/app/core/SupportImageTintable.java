/*
 * Contract for views whose image tint list and Porter-Duff tint mode can be read and set through
 * the support library.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

public interface SupportImageTintable {

  ColorStateList getSupportImageTintList();
  
  PorterDuff.Mode getSupportImageTintMode();
  
  void setSupportImageTintList(ColorStateList tintList);
  
  void setSupportImageTintMode(PorterDuff.Mode tintMode);
}
