/*
 * Holds typed references to the views of the PIN-code fragment layout. inflate creates the layout
 * and passes the root to bind, which finds each child by id and either builds the binding or
 * throws. All fields are final and set once by the private constructor, so an instance exists only
 * when all twelve child views were found.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brinono.smart.app.core.utils.CircleBorderView;
import com.brinono.smart.app.core.utils.NumberKeypadView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPinCodeBinding implements ViewBinding {
  /**
   * The layout's root view, exposed only through getRoot.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final CircleBorderView circleView1;

  public final CircleBorderView circleView2;

  public final CircleBorderView circleView3;

  public final CircleBorderView circleView4;

  public final ConstraintLayout clNote;

  public final NumberKeypadView numberKeyPad;

  public final MaterialToolbar topAppBar;

  public final TextView tvContent;

  public final TextView tvNote;

  public final TextView tvNoteDesc;

  public final TextView tvTitle;

  private FragmentPinCodeBinding(ConstraintLayout rootView, AppBarLayout appBar,
      CircleBorderView circleView1, CircleBorderView circleView2,
      CircleBorderView circleView3, CircleBorderView circleView4,
      ConstraintLayout clNote, NumberKeypadView numberKeyPad,
      MaterialToolbar topAppBar, TextView tvContent, TextView tvNote,
      TextView tvNoteDesc, TextView tvTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.circleView1 = circleView1;
    this.circleView2 = circleView2;
    this.circleView3 = circleView3;
    this.circleView4 = circleView4;
    this.clNote = clNote;
    this.numberKeyPad = numberKeyPad;
    this.topAppBar = topAppBar;
    this.tvContent = tvContent;
    this.tvNote = tvNote;
    this.tvNoteDesc = tvNoteDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPinCodeBinding inflate(LayoutInflater inflater) {
    // The one-argument form passes a null parent and does not attach the layout.
    return inflate(inflater, null, false);
  }

  public static FragmentPinCodeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, and the root is then added by hand. If
    // attachToParent is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds4.fragment_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentPinCodeBinding bind(View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump past the return. Because id is reassigned
    // before each lookup, it still holds the id that failed when control leaves the block.
    missingId: {
      id = ViewIds3.appBar;
      // findChildViewById returns null when no child with this id exists, which sends control to
      // the error path below.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds3.circleView1;
      CircleBorderView circleView1 = ViewBindings.findChildViewById(rootView, id);
      if (circleView1 == null) {
        break missingId;
      }

      id = ViewIds3.circleView2;
      CircleBorderView circleView2 = ViewBindings.findChildViewById(rootView, id);
      if (circleView2 == null) {
        break missingId;
      }

      id = ViewIds3.circleView3;
      CircleBorderView circleView3 = ViewBindings.findChildViewById(rootView, id);
      if (circleView3 == null) {
        break missingId;
      }

      id = ViewIds3.circleView4;
      CircleBorderView circleView4 = ViewBindings.findChildViewById(rootView, id);
      if (circleView4 == null) {
        break missingId;
      }

      id = ViewIds3.clNote;
      ConstraintLayout clNote = ViewBindings.findChildViewById(rootView, id);
      if (clNote == null) {
        break missingId;
      }

      id = ViewIds3.numberKeyPad;
      NumberKeypadView numberKeyPad = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyPad == null) {
        break missingId;
      }

      id = ViewIds3.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = ViewIds3.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ViewIds3.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = ViewIds3.tvNoteDesc;
      TextView tvNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = ViewIds3.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even though every child was found.
      return new FragmentPinCodeBinding((ConstraintLayout) rootView, appBar, circleView1,
          circleView2, circleView3, circleView4, clNote, numberKeyPad, topAppBar, tvContent, tvNote,
          tvNoteDesc, tvTitle);
    }
    // Reached only through a break. For example, if tvNote is absent, id equals ViewIds3.tvNote
    // and that id's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
