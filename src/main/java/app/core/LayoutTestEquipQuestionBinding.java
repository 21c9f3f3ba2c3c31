/*
 * View binding for the equipment-test question layout. bind looks up the image, the title and the
 * two answer buttons under a ConstraintLayout root and keeps them in final fields. The inflate
 * overloads inflate layout_test_equip_question and pass the result to bind. A binding is built
 * only when all four views are found; otherwise bind throws instead of returning a partial
 * binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for layout_test_equip_question, the part of the equipment-test result sheet that asks whether the test worked.
 */
public final class LayoutTestEquipQuestionBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final AppCompatImageView imgDetail;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final MaterialButton btnYes;
   @NonNull
   public final MaterialButton btnNo;

   private LayoutTestEquipQuestionBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgDetail, @NonNull TextView tvTitle, @NonNull MaterialButton btnYes, @NonNull MaterialButton btnNo) {
      this.rootView = rootView;
      this.imgDetail = imgDetail;
      this.tvTitle = tvTitle;
      this.btnYes = btnYes;
      this.btnNo = btnNo;
   }

   @NonNull
   public static LayoutTestEquipQuestionBinding bind(@NonNull View view) {
      // The passed view must itself be the ConstraintLayout root; any other type throws
      // ClassCastException before any lookup.
      ConstraintLayout root = (ConstraintLayout) view;
      // Holds the id of the view being looked up, so a missing one can be reported.
      int id;
      id = R.id.imgDetail;
      AppCompatImageView imgDetail = ViewBindings.findChildViewById(view, id);
      if (imgDetail != null) {
         id = R.id.tvTitle;
         TextView tvTitle = ViewBindings.findChildViewById(view, id);
         if (tvTitle != null) {
            id = R.id.btnYes;
            MaterialButton btnYes = ViewBindings.findChildViewById(view, id);
            if (btnYes != null) {
               id = R.id.btnNo;
               MaterialButton btnNo = ViewBindings.findChildViewById(view, id);
               if (btnNo != null) {
                  return new LayoutTestEquipQuestionBinding(root, imgDetail, tvTitle, btnYes, btnNo);
               }
            }
         }
      }
      // Reached as soon as one lookup returns null, and id then names that view. For example, if
      // imgDetail and tvTitle are found but btnYes is absent, the message ends with the resource
      // name of btnYes and btnNo is never looked up.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   @NonNull
   public static LayoutTestEquipQuestionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutTestEquipQuestionBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The parent is passed so the root gets layout params from it, but attach is false here. The
      // view is added below only when attachToParent is true, and in that case parent must not be
      // null.
      View view = inflater.inflate(R.layout.layout_test_equip_question, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }
      return bind(view);
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
