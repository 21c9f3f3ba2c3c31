/*
 * Declares the base binding for a settings screen with a header, a temperature stepper, a power
 * card, and lists for mode, fan, swing, inner swing and light. It also holds Group fields, which
 * in ConstraintLayout set the visibility of the views they reference. A concrete binding passes
 * every view to the protected constructor, which stores each in a final field, so the field set is
 * fixed at construction. inflate goes through inflateInternal with no parent and no binding
 * component.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of the fragment_edge_custom_setting layout, one public field per view with an id; AcSettingsBinding binds them.
 */
public abstract class FragmentAcSettingsBinding extends ViewDataBinding {
  public final MaterialButton btnSave;

  public final MaterialCardView cardOtherSettings;

  public final MaterialCardView cardPower;

  /**
   * Changing a Group's visibility changes every view it references at once, rather than one view
   * at a time.
   */
  public final Group grpFan;

  public final Group grpLight;

  public final Group grpSwing;

  public final Group grpSwingInternal;

  public final Group grpTemp;

  public final ConstraintLayout headerBar;

  public final AppCompatImageButton imgBackArrow;

  public final AppCompatImageView imgTempDec;

  public final AppCompatImageView imgTempInc;

  public final ConstraintLayout layoutTemperature;

  public final RelativeLayout rlFan;

  public final RelativeLayout rlLight;

  public final RelativeLayout rlMode;

  public final RelativeLayout rlSwing;

  public final RelativeLayout rlSwingInternal;

  /**
   * The five RecyclerViews get no adapter or layout manager here, so whoever uses the binding must
   * set them.
   */
  public final RecyclerView rvFan;

  public final RecyclerView rvLight;

  public final RecyclerView rvMode;

  public final RecyclerView rvSwing;

  public final RecyclerView rvSwingInternal;

  public final TextView tvFanName;

  public final TextView tvLightName;

  public final TextView tvModeName;

  public final TextView tvSetPoint;

  public final TextView tvSwingInternalName;

  public final TextView tvSwingName;

  public final TextView tvTemperature;

  public final TextView txtToolBarTitle;

  /**
   * Argument order must match the concrete binding's call. Many parameters share a type, so a swap
   * would compile but bind the wrong view.
   */
  protected FragmentAcSettingsBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnSave, MaterialCardView cardOtherSettings, MaterialCardView cardPower, Group grpFan, Group grpLight, Group grpSwing, Group grpSwingInternal, Group grpTemp, ConstraintLayout headerBar, AppCompatImageButton imgBackArrow, AppCompatImageView imgTempDec, AppCompatImageView imgTempInc, ConstraintLayout layoutTemperature, RelativeLayout rlFan, RelativeLayout rlLight, RelativeLayout rlMode, RelativeLayout rlSwing, RelativeLayout rlSwingInternal, RecyclerView rvFan, RecyclerView rvLight, RecyclerView rvMode, RecyclerView rvSwing, RecyclerView rvSwingInternal, TextView tvFanName, TextView tvLightName, TextView tvModeName, TextView tvSetPoint, TextView tvSwingInternalName, TextView tvSwingName, TextView tvTemperature, TextView txtToolBarTitle) {
    // localFieldCount is the number of observable fields the subclass tracks; it is passed through
    // unchanged.
    super(bindingComponent, root, localFieldCount);
    this.btnSave = btnSave;
    this.cardOtherSettings = cardOtherSettings;
    this.cardPower = cardPower;
    this.grpFan = grpFan;
    this.grpLight = grpLight;
    this.grpSwing = grpSwing;
    this.grpSwingInternal = grpSwingInternal;
    this.grpTemp = grpTemp;
    this.headerBar = headerBar;
    this.imgBackArrow = imgBackArrow;
    this.imgTempDec = imgTempDec;
    this.imgTempInc = imgTempInc;
    this.layoutTemperature = layoutTemperature;
    this.rlFan = rlFan;
    this.rlLight = rlLight;
    this.rlMode = rlMode;
    this.rlSwing = rlSwing;
    this.rlSwingInternal = rlSwingInternal;
    this.rvFan = rvFan;
    this.rvLight = rvLight;
    this.rvMode = rvMode;
    this.rvSwing = rvSwing;
    this.rvSwingInternal = rvSwingInternal;
    this.tvFanName = tvFanName;
    this.tvLightName = tvLightName;
    this.tvModeName = tvModeName;
    this.tvSetPoint = tvSetPoint;
    this.tvSwingInternalName = tvSwingInternalName;
    this.tvSwingName = tvSwingName;
    this.tvTemperature = tvTemperature;
    this.txtToolBarTitle = txtToolBarTitle;
  }

  public static FragmentAcSettingsBinding inflate(LayoutInflater inflater) {
    // A null parent and false for attach give a detached root, which the caller must add to a
    // container. The cast holds only while the layout's binding class extends this one.
    return (FragmentAcSettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edge_custom_setting, null, false, null);
  }
}
