/*
 * Holds typed references to the views of the fragment_reg_select_indoor_type layout, which offers
 * two indoor unit choices (cassette and wall mounted), each a card with a radio button and texts,
 * plus a note block and an add-device button. Every static factory ends in one of two inherited
 * calls, ViewDataBinding.bind for an existing view or inflateInternal for new inflation, both
 * keyed by the same layout id. The factories without a component argument pass null for it, and
 * the cast on each result assumes that layout id maps to a subclass of this type.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract, so callers get an instance only through the static bind and inflate methods, never by
 * constructing it directly.
 */
public abstract class FragmentRegSelectIndoorTypeBinding extends ViewDataBinding {
  /**
   * Binding for the app bar part of the layout rather than a plain view.
   */
  public final AppBarBinding appBar;

  public final Guideline bottomGuideline;

  public final MaterialButton btnAddDev;

  public final CardView cardCasette;

  public final CardView cardWallMounted;

  public final ConstraintLayout clCasette;

  public final ConstraintLayout clNote;

  public final ConstraintLayout clWallMounted;

  public final Guideline leftGuideline;

  /**
   * The two radio buttons are separate fields, so nothing in this class ties them together;
   * keeping only one choice checked falls to the code that uses this binding.
   */
  public final RadioButton rbCasette;

  public final RadioButton rbWallMounted;

  public final Guideline rightGuideline;

  public final TextView tvCasette;

  public final TextView tvCasetteDesc;

  public final TextView tvNote;

  public final TextView tvNoteDesc;

  public final TextView tvWallMounted;

  public final TextView tvWallMountedDesc;

  public final TextView txtHeading;

  public final View view1;

  public final View view2;

  public final ConstraintLayout vpIndicator;

  /**
   * Each view reference is assigned exactly once here, and all fields are final.
   */
  protected FragmentRegSelectIndoorTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarBinding appBar, Guideline bottomGuideline,
      MaterialButton btnAddDev, CardView cardCasette, CardView cardWallMounted,
      ConstraintLayout clCasette, ConstraintLayout clNote, ConstraintLayout clWallMounted,
      Guideline leftGuideline, RadioButton rbCasette, RadioButton rbWallMounted,
      Guideline rightGuideline, TextView tvCasette, TextView tvCasetteDesc, TextView tvNote,
      TextView tvNoteDesc, TextView tvWallMounted, TextView tvWallMountedDesc, TextView txtHeading,
      View view1, View view2, ConstraintLayout vpIndicator) {
    // The binding component, root view and local field count go to the base class before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnAddDev = btnAddDev;
    this.cardCasette = cardCasette;
    this.cardWallMounted = cardWallMounted;
    this.clCasette = clCasette;
    this.clNote = clNote;
    this.clWallMounted = clWallMounted;
    this.leftGuideline = leftGuideline;
    this.rbCasette = rbCasette;
    this.rbWallMounted = rbWallMounted;
    this.rightGuideline = rightGuideline;
    this.tvCasette = tvCasette;
    this.tvCasetteDesc = tvCasetteDesc;
    this.tvNote = tvNote;
    this.tvNoteDesc = tvNoteDesc;
    this.tvWallMounted = tvWallMounted;
    this.tvWallMountedDesc = tvWallMountedDesc;
    this.txtHeading = txtHeading;
    this.view1 = view1;
    this.view2 = view2;
    this.vpIndicator = vpIndicator;
  }

  /**
   * The view given should be the root of this layout, since the lookup below is keyed by its
   * layout id.
   */
  public static FragmentRegSelectIndoorTypeBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  public static FragmentRegSelectIndoorTypeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static FragmentRegSelectIndoorTypeBinding bind(View view, Object component) {
    // A null component here means the default component is used.
    return (FragmentRegSelectIndoorTypeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_reg_select_indoor_type);
  }

  @Deprecated
  public static FragmentRegSelectIndoorTypeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed, so every overload inflates the same layout.
    return (FragmentRegSelectIndoorTypeBinding)inflateInternal(inflater, R.layout.fragment_reg_select_indoor_type, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout_ attributes are not applied on inflation.
   */
  public static FragmentRegSelectIndoorTypeBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static FragmentRegSelectIndoorTypeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false for attaching, so the result stays detached until the caller
    // adds it.
    return (FragmentRegSelectIndoorTypeBinding)inflateInternal(inflater, R.layout.fragment_reg_select_indoor_type, null, false, component);
  }
}
