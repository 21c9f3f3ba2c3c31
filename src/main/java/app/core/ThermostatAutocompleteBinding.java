/*
 * Abstract data-binding base for the thermostat_autocomplete layout, holding one final field per
 * view with an id so callers reach widgets directly instead of looking them up. Subclasses fill
 * the fields through the protected constructor. The static bind and inflate overloads all route to
 * ViewDataBinding, keyed by LayoutIds2.thermostat_autocomplete. The overloads without a component
 * argument pass null as the component, while the deprecated ones accept an explicit component
 * object.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ThermostatAutocompleteBinding extends ViewDataBinding {
   public final AppBarLayout appBar;
   public final MaterialAutoCompleteTextView autoCompleteTextView;
   public final View bgMain;
   public final Guideline bottomGuideline;
   public final AppCompatButton btnCurLocation;
   public final MaterialButton btnSave;
   public final ConstraintLayout childConstraintLayout;
   public final TextView chooseAnExistanceOnce;
   public final ConstraintLayout cllChooseExistingView;
   public final ConstraintLayout editView;
   /**
    * ConstraintLayout Group helpers switch the visibility of all the views they reference
    * together, so showing or hiding a group affects every member.
    */
   public final Group groupCurrentLoc;
   public final Group grpLnrProgressView;
   public final TextInputEditText inputCity;
   public final TextInputLayout inputLayoutCity;
   public final TextInputLayout inputLayoutState;
   public final TextInputLayout inputLayoutStreetAdd;
   public final TextInputLayout inputLayoutSuit;
   public final TextInputLayout inputLayoutZip;
   public final TextInputEditText inputState;
   public final TextInputEditText inputSuit;
   public final TextInputEditText inputZip;
   public final ConstraintLayout ivImgAddress;
   /**
    * Guideline fields are invisible positioning anchors and are not meant for user interaction.
    */
   public final Guideline leftGuideline;
   public final LinearProgressIndicator lnrProgressBar;
   public final ConstraintLayout mainConstraintLayout;
   public final NestedScrollView nestedScrol;
   public final TextView or;
   public final Guideline rightGuideline;
   public final MaterialToolbar topAppBar;
   public final AppCompatTextView tvAddAddress;
   public final TextView tvTitle;
   public final AppCompatTextView tvxDetail;
   public final AppCompatTextView tvxDetail1;
   public final View viewOk;

   protected ThermostatAutocompleteBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, MaterialAutoCompleteTextView autoCompleteTextView, View bgMain, Guideline bottomGuideline, AppCompatButton btnCurLocation, MaterialButton btnSave, ConstraintLayout childConstraintLayout, TextView chooseAnExistanceOnce, ConstraintLayout cllChooseExistingView, ConstraintLayout editView, Group groupCurrentLoc, Group grpLnrProgressView, TextInputEditText inputCity, TextInputLayout inputLayoutCity, TextInputLayout inputLayoutState, TextInputLayout inputLayoutStreetAdd, TextInputLayout inputLayoutSuit, TextInputLayout inputLayoutZip, TextInputEditText inputState, TextInputEditText inputSuit, TextInputEditText inputZip, ConstraintLayout ivImgAddress, Guideline leftGuideline, LinearProgressIndicator lnrProgressBar, ConstraintLayout mainConstraintLayout, NestedScrollView nestedScrol, TextView or, Guideline rightGuideline, MaterialToolbar topAppBar, AppCompatTextView tvAddAddress, TextView tvTitle, AppCompatTextView tvxDetail, AppCompatTextView tvxDetail1, View viewOk) {
      // The local field count tells the base class how many observable fields this binding
      // watches.
      super(_bindingComponent, _root, _localFieldCount);
      // Each parameter is copied straight to the field of the same name. A subclass must pass the
      // views in this exact parameter order, or widgets land in the wrong fields without any
      // error, since many share a type.
      this.appBar = appBar;
      this.autoCompleteTextView = autoCompleteTextView;
      this.bgMain = bgMain;
      this.bottomGuideline = bottomGuideline;
      this.btnCurLocation = btnCurLocation;
      this.btnSave = btnSave;
      this.childConstraintLayout = childConstraintLayout;
      this.chooseAnExistanceOnce = chooseAnExistanceOnce;
      this.cllChooseExistingView = cllChooseExistingView;
      this.editView = editView;
      this.groupCurrentLoc = groupCurrentLoc;
      this.grpLnrProgressView = grpLnrProgressView;
      this.inputCity = inputCity;
      this.inputLayoutCity = inputLayoutCity;
      this.inputLayoutState = inputLayoutState;
      this.inputLayoutStreetAdd = inputLayoutStreetAdd;
      this.inputLayoutSuit = inputLayoutSuit;
      this.inputLayoutZip = inputLayoutZip;
      this.inputState = inputState;
      this.inputSuit = inputSuit;
      this.inputZip = inputZip;
      this.ivImgAddress = ivImgAddress;
      this.leftGuideline = leftGuideline;
      this.lnrProgressBar = lnrProgressBar;
      this.mainConstraintLayout = mainConstraintLayout;
      this.nestedScrol = nestedScrol;
      this.or = or;
      this.rightGuideline = rightGuideline;
      this.topAppBar = topAppBar;
      this.tvAddAddress = tvAddAddress;
      this.tvTitle = tvTitle;
      this.tvxDetail = tvxDetail;
      this.tvxDetail1 = tvxDetail1;
      this.viewOk = viewOk;
   }

   public static ThermostatAutocompleteBinding bind(View view) {
      // The default component is fetched but its result is discarded, and null is passed as the
      // component instead.
      DataBindingUtil.getDefaultComponent();
      return bind(view, null);
   }

   public static ThermostatAutocompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      return inflate(inflater, root, attachToRoot, null);
   }

   @Deprecated
   public static ThermostatAutocompleteBinding bind(View view, Object component) {
      // Binds an existing view hierarchy for the thermostat_autocomplete layout id. The cast means
      // that layout must map to a subclass of this type, otherwise a ClassCastException is thrown.
      return (ThermostatAutocompleteBinding)ViewDataBinding.bind(component, view, LayoutIds2.thermostat_autocomplete);
   }

   @Deprecated
   public static ThermostatAutocompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
      // Inflates the layout with root as the parent. When attachToRoot is false, root only
      // supplies layout parameters and the caller must add the view itself.
      return (ThermostatAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds2.thermostat_autocomplete, root, attachToRoot, component);
   }

   public static ThermostatAutocompleteBinding inflate(LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // Passes a null component to the next overload, which inflates with no parent and
      // attachToRoot false, so the returned root view is detached.
      return inflate(inflater, null);
   }

   @Deprecated
   public static ThermostatAutocompleteBinding inflate(LayoutInflater inflater, Object component) {
      // With a null parent and attachToRoot false, the inflated root gets no parent layout
      // parameters and is returned unattached.
      return (ThermostatAutocompleteBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds2.thermostat_autocomplete, null, false, component);
   }
}
