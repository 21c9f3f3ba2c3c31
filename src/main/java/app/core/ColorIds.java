/*
 * Holds Android color resource ids as int constants, which callers pass to resource lookups.
 */
package app.core;

public final class ColorIds {
   public static final int androidx_core_ripple_material_light = 2131099679;
   public static final int androidx_core_secondary_text_default_material_light = 2131099680;
   public static final int call_notification_answer_color = 2131099755;
   public static final int call_notification_decline_color = 2131099756;
   public static final int notification_action_color_filter = 2131101100;
   public static final int notification_icon_bg_color = 2131101101;

   /**
    * The private constructor stops instances from being created, so the ids are reached only
    * through the class.
    */
   private ColorIds() {
   }
}
