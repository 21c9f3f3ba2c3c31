/*
 * Gives the bottom sheet that asks for a comfy template name typed access to its drag handle, name
 * field, cancel and done buttons and its guides. A subclass passes each found view to the
 * constructor, which stores it once in a final field. It has no static inflate or bind method of
 * its own.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the bottom_sheet_comfy_name_asking layout, one public field per view with an id; TemplateNameDialogBinding binds them.
 */
public abstract class BaseTemplateNameDialogBinding extends ViewDataBinding {
  public final Guideline bottomGuideline;

  public final MaterialButton btnCancel;

  public final MaterialButton btnDone;

  public final View draggableHandle;

  /**
   * edtTemplateName holds the typed text; inputEdt is the separate TextInputLayout view.
   */
  public final TextInputEditText edtTemplateName;

  public final TextInputLayout inputEdt;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  protected BaseTemplateNameDialogBinding(Object bindingComponent, View root, int localFieldCount, Guideline bottomGuideline, MaterialButton btnCancel, MaterialButton btnDone, View draggableHandle, TextInputEditText edtTemplateName, TextInputLayout inputEdt, Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline) {
    // The four Guidelines share one type, so the constructor cannot catch two of them passed in
    // swapped order.
    super(bindingComponent, root, localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.draggableHandle = draggableHandle;
    this.edtTemplateName = edtTemplateName;
    this.inputEdt = inputEdt;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }
}
