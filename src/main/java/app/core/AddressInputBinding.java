/*
 * Holds typed references to every view of an address-entry screen: several TextInputEditText
 * fields each paired with a TextInputLayout, an autocomplete field, two buttons, a back image,
 * title texts, guidelines, a group and a scroll container. The inflate overloads create the layout
 * and hand its root to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all of them are found; otherwise it throws with the missing view's resource name. The
 * root must be a ConstraintLayout, since it is cast and also exposed as mainConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AddressInputBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind stores this same object in
   * mainConstraintLayout as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView autoCompleteTextView;

  /**
   * Guidelines are invisible positioning anchors; they are held like the other views and must
   * exist in the layout, or bind fails.
   */
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatButton btnCurLocation;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout childConstraintLayout;

  @NonNull
  public final ConstraintLayout editView;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references together, so
   * changing this one field shows or hides that whole set.
   */
  @NonNull
  public final Group groupCurrentLoc;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextInputEditText inputCity;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  @NonNull
  public final TextInputLayout inputLayoutState;

  @NonNull
  public final TextInputLayout inputLayoutStreetAdd;

  @NonNull
  public final TextInputLayout inputLayoutSuit;

  @NonNull
  public final TextInputLayout inputLayoutZip;

  @NonNull
  public final TextInputEditText inputState;

  @NonNull
  public final TextInputEditText inputSuit;

  @NonNull
  public final TextInputEditText inputZip;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final ConstraintLayout mainConstraintLayout;

  /**
   * The field is spelled after the layout id nested_scrol, which bind looks up under that exact
   * name.
   */
  @NonNull
  public final NestedScrollView nestedScrol;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatTextView tvAddAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private AddressInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView autoCompleteTextView,
      @NonNull Guideline bottomGuideline, @NonNull AppCompatButton btnCurLocation,
      @NonNull MaterialButton btnSave, @NonNull ConstraintLayout childConstraintLayout,
      @NonNull ConstraintLayout editView, @NonNull Group groupCurrentLoc,
      @NonNull AppCompatImageView imgBack, @NonNull TextInputEditText inputCity,
      @NonNull TextInputLayout inputLayoutCity, @NonNull TextInputLayout inputLayoutState,
      @NonNull TextInputLayout inputLayoutStreetAdd, @NonNull TextInputLayout inputLayoutSuit,
      @NonNull TextInputLayout inputLayoutZip, @NonNull TextInputEditText inputState,
      @NonNull TextInputEditText inputSuit, @NonNull TextInputEditText inputZip,
      @NonNull Guideline leftGuideline, @NonNull ConstraintLayout mainConstraintLayout,
      @NonNull NestedScrollView nestedScrol, @NonNull Guideline rightGuideline,
      @NonNull AppCompatTextView tvAddAddress, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.bottomGuideline = bottomGuideline;
    this.btnCurLocation = btnCurLocation;
    this.btnSave = btnSave;
    this.childConstraintLayout = childConstraintLayout;
    this.editView = editView;
    this.groupCurrentLoc = groupCurrentLoc;
    this.imgBack = imgBack;
    this.inputCity = inputCity;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutState = inputLayoutState;
    this.inputLayoutStreetAdd = inputLayoutStreetAdd;
    this.inputLayoutSuit = inputLayoutSuit;
    this.inputLayoutZip = inputLayoutZip;
    this.inputState = inputState;
    this.inputSuit = inputSuit;
    this.inputZip = inputZip;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.nestedScrol = nestedScrol;
    this.rightGuideline = rightGuideline;
    this.tvAddAddress = tvAddAddress;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from XML are not turned into layout params until
   * the caller adds the root to a container.
   */
  @NonNull
  public static AddressInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the XML layout_ attributes produce layout params. Passing false keeps
    // the inflater from returning the parent instead of the new root, and bind needs the new root.
    View root = inflater.inflate(LayoutIds2.fragment_address_input_weather, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressInputBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id and breaks out on null, so the code after the block
    // always reports the first missing view. For example, a layout lacking btnSave stops at that
    // step, skips all later lookups, and the message names btnSave's resource.
    missingId: {
      id = ResourceIds2.autoCompleteTextView;
      // findChildViewById searches the descendants of rootView, which is why the root itself is
      // never looked up by id.
      MaterialAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = ResourceIds2.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.btnCurLocation;
      AppCompatButton btnCurLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnCurLocation == null) {
        break missingId;
      }

      id = ResourceIds2.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = ResourceIds2.childConstraintLayout;
      ConstraintLayout childConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (childConstraintLayout == null) {
        break missingId;
      }

      id = ResourceIds2.editView;
      ConstraintLayout editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = ResourceIds2.group_current_loc;
      Group groupCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (groupCurrentLoc == null) {
        break missingId;
      }

      id = ResourceIds2.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ResourceIds2.input_city;
      TextInputEditText inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = ResourceIds2.input_layoutCity;
      TextInputLayout inputLayoutCity = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutCity == null) {
        break missingId;
      }

      id = ResourceIds2.input_layoutState;
      TextInputLayout inputLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutState == null) {
        break missingId;
      }

      id = ResourceIds2.input_layoutStreetAdd;
      TextInputLayout inputLayoutStreetAdd = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutStreetAdd == null) {
        break missingId;
      }

      id = ResourceIds2.input_layoutSuit;
      TextInputLayout inputLayoutSuit = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutSuit == null) {
        break missingId;
      }

      id = ResourceIds2.input_layoutZip;
      TextInputLayout inputLayoutZip = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutZip == null) {
        break missingId;
      }

      id = ResourceIds2.input_state;
      TextInputEditText inputState = ViewBindings.findChildViewById(rootView, id);
      if (inputState == null) {
        break missingId;
      }

      id = ResourceIds2.input_suit;
      TextInputEditText inputSuit = ViewBindings.findChildViewById(rootView, id);
      if (inputSuit == null) {
        break missingId;
      }

      id = ResourceIds2.input_zip;
      TextInputEditText inputZip = ViewBindings.findChildViewById(rootView, id);
      if (inputZip == null) {
        break missingId;
      }

      id = ResourceIds2.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // No lookup here: mainConstraintLayout is the root cast directly, so a root of another type
      // throws ClassCastException at this point, before the remaining lookups run.
      ConstraintLayout mainConstraintLayout = (ConstraintLayout) rootView;

      id = ResourceIds2.nested_scrol;
      NestedScrollView nestedScrol = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrol == null) {
        break missingId;
      }

      id = ResourceIds2.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = ResourceIds2.tv_add_address;
      AppCompatTextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = ResourceIds2.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = ResourceIds2.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the first argument and mainConstraintLayout are
      // the same object.
      return new AddressInputBinding((ConstraintLayout) rootView, autoCompleteTextView,
          bottomGuideline, btnCurLocation, btnSave, childConstraintLayout, editView,
          groupCurrentLoc, imgBack, inputCity, inputLayoutCity, inputLayoutState,
          inputLayoutStreetAdd, inputLayoutSuit, inputLayoutZip, inputState, inputSuit, inputZip,
          leftGuideline, mainConstraintLayout, nestedScrol, rightGuideline, tvAddAddress,
          tvDescription, tvTitle);
    }
    // getResourceName yields the package:type/entry form of the id, and it throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
