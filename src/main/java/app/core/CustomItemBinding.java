/*
 * Looks up the views of one custom schedule row by id and keeps them in final fields, so the row's
 * adapter can set texts, icons and the switch without repeated lookups. The inflate method creates
 * the row view and then bind builds the holder around it; bind alone wraps a row view that already
 * exists. The binding keeps no other state and does nothing after construction.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.materialswitch.MaterialSwitch;

/**
 * View binding for the adapter_item_ac_custom_schedule layout, a custom schedule row of
 * ScheduleAdapter. It holds the views the row shows, and the power-on and power-off panels.
 */
public final class CustomItemBinding implements ViewBinding {
  /**
   * The row's top view; getRoot returns it so the caller can place the row.
   */
  private final View rootView;

  public final ConstraintLayout clFan;
  public final ConstraintLayout clMode;
  public final ConstraintLayout clPowerOff;
  public final ConstraintLayout clPowerOn;
  public final ConstraintLayout clTemp;
  public final AppCompatImageView imgWarning;
  public final AppCompatImageView ivFan;
  public final AppCompatImageView ivMode;
  public final AppCompatImageView ivTemp;
  public final MaterialSwitch swhIsActive;
  public final TextView tvCustomLabel;
  public final TextView tvDays;
  public final TextView tvFan;
  public final TextView tvMode;
  public final TextView tvTemp;
  public final TextView tvTime;

  /**
   * Each findViewById searches the whole row subtree; an id missing from the layout leaves its
   * field null, with no error raised here.
   */
  private CustomItemBinding(View rootView) {
    this.rootView = rootView;
    this.clFan = rootView.findViewById(R.id.clFan);
    this.clMode = rootView.findViewById(R.id.clMode);
    this.clPowerOff = rootView.findViewById(R.id.clPowerOff);
    this.clPowerOn = rootView.findViewById(R.id.clPowerOn);
    this.clTemp = rootView.findViewById(R.id.clTemp);
    this.imgWarning = rootView.findViewById(R.id.imgWarning);
    this.ivFan = rootView.findViewById(R.id.ivFan);
    this.ivMode = rootView.findViewById(R.id.ivMode);
    this.ivTemp = rootView.findViewById(R.id.ivTemp);
    this.swhIsActive = rootView.findViewById(R.id.swhIsActive);
    this.tvCustomLabel = rootView.findViewById(R.id.tvCustomLabel);
    this.tvDays = rootView.findViewById(R.id.tvDays);
    this.tvFan = rootView.findViewById(R.id.tvFan);
    this.tvMode = rootView.findViewById(R.id.tvMode);
    this.tvTemp = rootView.findViewById(R.id.tvTemp);
    this.tvTime = rootView.findViewById(R.id.tvTime);
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CustomItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params suited
    // to parent.
    View root = inflater.inflate(R.layout.adapter_item_ac_custom_schedule, parent, false);
    if (attachToParent) {
      // Passing true to inflate would return parent instead of the row's root, so the row is added
      // here and root stays the view bound below.
      parent.addView(root);
    }
    return bind(root);
  }

  public static CustomItemBinding bind(View rootView) {
    // No checks are made; the view is expected to be the root of adapter_item_ac_custom_schedule.
    return new CustomItemBinding(rootView);
  }
}
