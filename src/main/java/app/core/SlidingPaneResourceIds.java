/*
 * Holds three int resource ID constants for a sliding pane layout, its detail container and a
 * navigation host container; the private constructor blocks instances.
 */
package app.core;

public final class SlidingPaneResourceIds {
  public static final int nav_host_fragment_container = 0x7f0b0849;

  public static final int sliding_pane_detail_container = 0x7f0b0a61;

  public static final int sliding_pane_layout = 0x7f0b0a62;

  private SlidingPaneResourceIds() {
  }
}
