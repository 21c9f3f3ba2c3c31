/*
 * Binds the template-name layout to typed view references. Inflate turns the layout resource into
 * a view tree, optionally adds it to a parent, and passes the root to bind. Bind finds each
 * required child by id and stores it in a public final field, wrapping the included error-popup
 * view in its own binding. A binding therefore exists only when every child was found; otherwise
 * bind throws and names the first missing id.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TemplateNameBinding implements ViewBinding {
  
  /**
   * Root of the inflated layout, which getRoot returns so callers can place or display the whole
   * screen.
   */
  private final ConstraintLayout rootView;
  
  public final AppBarLayout appBar;
  
  public final Guideline bottomGuideline;
  
  public final MaterialButton btnDone;
  
  public final TextInputEditText edtTemplateName;
  
  /**
   * Nested binding for the included error-popup layout, built in bind from the view found under
   * its id.
   */
  public final ErrorPopupsBinding errorPopUp;
  
  public final TextInputLayout inputEdt;
  
  public final Guideline leftGuideline;
  
  public final Guideline rightGuideline;
  
  public final MaterialToolbar topAppBar;
  
  public final Guideline topGuideline;
  
  public final TextView tvTitle;
  
  private TemplateNameBinding(ConstraintLayout rootView, AppBarLayout appBar,
      Guideline bottomGuideline, MaterialButton btnDone,
      TextInputEditText edtTemplateName, ErrorPopupsBinding errorPopUp,
      TextInputLayout inputEdt, Guideline leftGuideline,
      Guideline rightGuideline, MaterialToolbar topAppBar,
      Guideline topGuideline, TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnDone = btnDone;
    this.edtTemplateName = edtTemplateName;
    this.errorPopUp = errorPopUp;
    this.inputEdt = inputEdt;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvTitle = tvTitle;
  }
  
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  public static TemplateNameBinding inflate(LayoutInflater inflater) {
    // With no parent given, the root is inflated on its own and not attached, so the caller must
    // add it to a view hierarchy.
    return inflate(inflater, null, false);
  }
  
  public static TemplateNameBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with true would return the parent rather than
    // the new root. The parent is still passed so the root gets its layout params. A true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(app.core.LayoutIds.fragment_template_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  public static TemplateNameBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
      int id;
      // Each step stores its id before the lookup and breaks out of this labeled block on a null
      // result, so after the block id holds the lookup that failed.
      missingId: {
      id = ChildAR.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      id = ChildAR.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }
      id = ChildAR.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }
      id = ChildAR.edtTemplateName;
      TextInputEditText edtTemplateName = ViewBindings.findChildViewById(rootView, id);
      if (edtTemplateName == null) {
        break missingId;
      }
      id = ChildAR.errorPopUp;
        View errorPopUp = ViewBindings.findChildViewById(rootView, id);
      if (errorPopUp == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what goes to the constructor.
      ErrorPopupsBinding binding_errorPopUp = ErrorPopupsBinding.bind(errorPopUp);
        id = ChildAR.inputEdt;
      TextInputLayout inputEdt = ViewBindings.findChildViewById(rootView, id);
      if (inputEdt == null) {
        break missingId;
      }
      id = ChildAR.leftGuideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }
      id = ChildAR.rightGuideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }
      id = ChildAR.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }
      id = ChildAR.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }
      id = ChildAR.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      
      // Reached only when all eleven lookups succeeded. The cast requires the layout's root to be
      // a ConstraintLayout.
      return new TemplateNameBinding((ConstraintLayout) rootView, appBar, bottomGuideline, btnDone,
          edtTemplateName, binding_errorPopUp, inputEdt, leftGuideline, rightGuideline, topAppBar,
          topGuideline, tvTitle);
    }
    // For example, if btnDone were missing, the first two lookups pass, id stays at
    // ChildAR.btnDone, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
