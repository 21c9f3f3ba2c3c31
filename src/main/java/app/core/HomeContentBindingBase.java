/*
 * Declares the views of a settings listing screen: a RecyclerView inside nested ConstraintLayouts,
 * positioned by guidelines, under an included app bar. The constructor hands the root to
 * ViewDataBinding and then stores each view, so the fields never change afterward.
 */
package app.core;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of layout fragment_dev_about_settings; HomeContentBinding is its generated
 * implementation. Every field is final and set once in the constructor.
 */
public abstract class HomeContentBindingBase extends ViewDataBinding {
  /**
   * A nested binding for the included app bar layout rather than a plain view; its own fields give
   * access to the toolbar inside.
   */
  public final AppBarBinding appBar;

  public final ConstraintLayout childConstraintLayout;

  public final Guideline leftGuideline;

  public final ConstraintLayout profileConstraintLayout;

  public final RecyclerView rcvListing;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final View viewBg;

  /**
   * Arguments come in the order the generated implementation passes them, which is not the order
   * the fields are declared in.
   */
  protected HomeContentBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarBinding appBar, ConstraintLayout childConstraintLayout, Guideline leftGuideline, ConstraintLayout profileConstraintLayout, RecyclerView rcvListing, Guideline rightGuideline, Guideline topGuideline, View viewBg) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.childConstraintLayout = childConstraintLayout;
    this.leftGuideline = leftGuideline;
    this.profileConstraintLayout = profileConstraintLayout;
    this.rcvListing = rcvListing;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.viewBg = viewBg;
  }
}
