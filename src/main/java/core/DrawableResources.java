package core;

import com.brinono.app.cielohome.R;

/** Ids of the drawable resources that the code reads through this class. */
public final class DrawableResources {
  public static final int device_preference_footer_bg = R.drawable.device_preference_footer_bg;
  public static final int device_preference_header_bg = R.drawable.device_preference_header_bg;
  public static final int device_preference_individual_bg = R.drawable.device_preference_individual_bg;

  private DrawableResources() {
  }
}
