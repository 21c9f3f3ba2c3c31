/*
 * View binding for the bottom_sheet_test_equipment_result_response layout: inflate builds the view
 * tree, and bind finds the cancel button, the drag handle and three included sub-layouts by id,
 * wrapping each sub-layout in its own binding. Lookups run in a fixed order and stop at the first
 * missing view, which is reported by resource name in a NullPointerException. getRoot exposes the
 * root, which must be a ConstraintLayout.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EquipmentTestBinding implements ViewBinding {

    @NonNull
    public final MaterialButton btnCancel;
    @NonNull
    public final BottomSheetDragHandleView dragHandleView;
    /**
     * Root of the inflated tree; private and reached only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final LayoutTestEquipFailBinding layoutFail;
    @NonNull
    public final TestEquipPassBinding layoutPass;
    @NonNull
    public final LayoutTestEquipQuestionBinding layoutQuestion;

    private EquipmentTestBinding(
            ConstraintLayout rootView,

            MaterialButton btnCancel,
            BottomSheetDragHandleView dragHandleView,
            LayoutTestEquipFailBinding layoutFail,
            TestEquipPassBinding layoutPass,
            LayoutTestEquipQuestionBinding layoutQuestion) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.dragHandleView = dragHandleView;
        this.layoutFail = layoutFail;
        this.layoutPass = layoutPass;
        this.layoutQuestion = layoutQuestion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EquipmentTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EquipmentTestBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches afterwards by hand, so the returned
        // view is the layout root rather than the parent; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds4.bottom_sheet_test_equipment_result_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EquipmentTestBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so after a failed lookup it names the view
        // that was missing.
        int viewId;


        viewId = ViewIds.btnCancel;
        MaterialButton btnCancel = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (btnCancel != null) {
            viewId = ViewIds.dragHandleView;
            BottomSheetDragHandleView dragHandleView = (BottomSheetDragHandleView) ViewBindings.findChildViewById(rootView, viewId);
            if (dragHandleView != null) {
                viewId = ViewIds.layoutFail;
                View layoutFail = ViewBindings.findChildViewById(rootView, viewId);
                if (layoutFail != null) {
                    // Each included layout is wrapped by its own binding's bind as soon as it is
                    // found, before the next lookup runs.
                    LayoutTestEquipFailBinding binding_layoutFail = LayoutTestEquipFailBinding.bind(layoutFail);
                    viewId = ViewIds.layoutPass;
                    View layoutPass = ViewBindings.findChildViewById(rootView, viewId);
                    if (layoutPass != null) {
                        TestEquipPassBinding binding_layoutPass = TestEquipPassBinding.bind(layoutPass);
                        viewId = ViewIds.layoutQuestion;
                        View layoutQuestion = ViewBindings.findChildViewById(rootView, viewId);
                        if (layoutQuestion != null) {
                            LayoutTestEquipQuestionBinding binding_layoutQuestion = LayoutTestEquipQuestionBinding.bind(layoutQuestion);
                            // The cast requires the layout root to be a ConstraintLayout.
                            return new EquipmentTestBinding((ConstraintLayout) rootView,

                                    btnCancel, dragHandleView, binding_layoutFail, binding_layoutPass, binding_layoutQuestion);
                        }
                    }
                }
            }
        }

    
        // Reached only when a lookup returned null; for example, if btnCancel is found but
        // dragHandleView is not, viewId still holds ViewIds.dragHandleView and its resource name
        // goes into the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
