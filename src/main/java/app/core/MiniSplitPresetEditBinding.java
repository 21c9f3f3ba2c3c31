/*
 * Data-binding class for the fragment_mini_split_preset_edit layout, holding typed references to
 * its views, such as the save button, power card, header bar and two recycler views. The
 * non-deprecated bind and inflate overloads call DataBindingUtil.getDefaultComponent() and then
 * pass a null component to the deprecated variants. Those variants do the work through
 * ViewDataBinding for this layout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class MiniSplitPresetEditBinding extends ViewDataBinding {
  public final MaterialButton btnSave;

  public final MaterialCardView cardPower;

  public final ConstraintLayout headerBar;

  public final AppCompatImageButton imgBackArrow;

  public final RelativeLayout rlMode;

  public final RecyclerView rvMode;

  public final RecyclerView rvPresets;

  public final TextView tvModeName;

  public final TextView txtToolBarTitle;

  /**
   * Concrete subclasses pass in views already looked up from the root, and each reference is
   * stored in a final field for the life of the binding.
   */
  protected MiniSplitPresetEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSave, MaterialCardView cardPower, ConstraintLayout headerBar,
      AppCompatImageButton imgBackArrow, RelativeLayout rlMode, RecyclerView rvMode,
      RecyclerView rvPresets, TextView tvModeName, TextView txtToolBarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cardPower = cardPower;
    this.headerBar = headerBar;
    this.imgBackArrow = imgBackArrow;
    this.rlMode = rlMode;
    this.rvMode = rvMode;
    this.rvPresets = rvPresets;
    this.tvModeName = tvModeName;
    this.txtToolBarTitle = txtToolBarTitle;
  }

  public static MiniSplitPresetEditBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static MiniSplitPresetEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MiniSplitPresetEditBinding bind(View view, Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so view should be the root of
    // fragment_mini_split_preset_edit.
    return (MiniSplitPresetEditBinding)bind(component, view, R.layout.fragment_mini_split_preset_edit);
  }

  @Deprecated
  public static MiniSplitPresetEditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root, if given,
    // only supplies layout params.
    return (MiniSplitPresetEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mini_split_preset_edit, root, attachToRoot, component);
  }

  public static MiniSplitPresetEditBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static MiniSplitPresetEditBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and the
    // caller must add it to a hierarchy.
    return (MiniSplitPresetEditBinding)ViewDataBinding.<MiniSplitPresetEditBinding>inflateInternal(inflater, R.layout.fragment_mini_split_preset_edit, null, false, component);
  }
}
