/*
 * View binding for the threshold settings screen. bind looks up each required child by id and, if
 * all nine are found, wraps them with the ConstraintLayout root in a new instance. The inflate
 * overloads inflate fragment_threshold_settings and hand the view to bind, attaching it to the
 * parent only on request. A missing child makes bind throw a NullPointerException that names that
 * child's resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ThresholdSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view that was passed to bind.
   */
  private final ConstraintLayout rootView;

  public final AppBarLayout appBar;

  public final Guideline bottomGuideline;

  public final MaterialButton btnNext;

  public final Guideline guidelineEnd;

  public final Guideline guidelineStart;

  public final RecyclerView rvSettings;

  public final MaterialToolbar topAppBar;

  public final TextView tvContent;

  public final TextView tvTitle;

  private ThresholdSettingsBinding(ConstraintLayout paramConstraintLayout, AppBarLayout paramAppBarLayout, Guideline paramGuideline1, MaterialButton paramMaterialButton, Guideline paramGuideline2, Guideline paramGuideline3, RecyclerView paramRecyclerView, MaterialToolbar paramMaterialToolbar, TextView paramTextView1, TextView paramTextView2) {
    this.rootView = paramConstraintLayout;
    this.appBar = paramAppBarLayout;
    this.bottomGuideline = paramGuideline1;
    this.btnNext = paramMaterialButton;
    this.guidelineEnd = paramGuideline2;
    this.guidelineStart = paramGuideline3;
    this.rvSettings = paramRecyclerView;
    this.topAppBar = paramMaterialToolbar;
    this.tvContent = paramTextView1;
    this.tvTitle = paramTextView2;
  }

  public static ThresholdSettingsBinding bind(View paramView) {
    // Lookups run in a fixed order and stop at the first null, with i updated before each lookup.
    // For example, if btnNext is absent, i still equals ResourceIds3.btnNext when control falls
    // through, so the message names btnNext.
    int i = ResourceIds3.appBar;
    AppBarLayout appBarLayout = (AppBarLayout)ViewBindings.findChildViewById(paramView, i);
    if (appBarLayout != null) {
      i = ResourceIds3.bottomGuideline;
      Guideline guideline1 = (Guideline)ViewBindings.findChildViewById(paramView, i);
      if (guideline1 != null) {
        i = ResourceIds3.btnNext;
        MaterialButton materialButton = (MaterialButton)ViewBindings.findChildViewById(paramView, i);
        if (materialButton != null) {
          i = ResourceIds3.guidelineEnd;
          Guideline guideline2 = (Guideline)ViewBindings.findChildViewById(paramView, i);
          if (guideline2 != null) {
            i = ResourceIds3.guidelineStart;
            Guideline guideline3 = (Guideline)ViewBindings.findChildViewById(paramView, i);
            if (guideline3 != null) {
              i = ResourceIds3.rvSettings;
              RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(paramView, i);
              if (recyclerView != null) {
                i = ResourceIds3.topAppBar;
                MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindings.findChildViewById(paramView, i);
                if (materialToolbar != null) {
                  i = ResourceIds3.tvContent;
                  TextView textView1 = (TextView)ViewBindings.findChildViewById(paramView, i);
                  if (textView1 != null) {
                    i = ResourceIds3.tvTitle;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(paramView, i);
                    // The root is cast to ConstraintLayout, so a root of any other type fails with
                    // ClassCastException instead of the missing-view error.
                    if (textView2 != null)
                      return new ThresholdSettingsBinding((ConstraintLayout)paramView, appBarLayout, guideline1, materialButton, guideline2, guideline3, recyclerView, materialToolbar, textView1, textView2); 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // i holds the id of the first view that was not found
    String str = paramView.getResources().getResourceName(i);
    // The name is read from the view's own Resources, which throw Resources.NotFoundException if
    // the id is unknown there.
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }

  public static ThresholdSettingsBinding inflate(LayoutInflater paramLayoutInflater) {
    // No parent and no attaching, so the root gets no layout params from a parent.
    return inflate(paramLayoutInflater, (ViewGroup)null, false);
  }

  public static ThresholdSettingsBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; the parent
    // is still used for its layout params.
    View view = paramLayoutInflater.inflate(LayoutIds4.fragment_threshold_settings, paramViewGroup, false);
    // Attaching by hand keeps bind working on the layout root. paramViewGroup must be non-null
    // when paramBoolean is true.
    if (paramBoolean)
      paramViewGroup.addView(view); 
    return bind(view);
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind.
    return this.rootView;
  }
}
