/*
 * Constant holder of three int ids; the private constructor prevents instances.
 */
package app.core;

public final class FragmentViewTags {
  public static final int fragment_container_view_tag = 2131428515;

  public static final int special_effects_controller_view_tag = 2131430007;

  public static final int visible_removing_fragment_view_tag = 2131431052;

  private FragmentViewTags() {
  }
}
