/*
 * Abstract data binding that exposes the fifteen views with ids of the member selection layout as
 * public final fields. A concrete subclass reads them from its bindings array and passes them to
 * the protected constructor in alphabetical field order. The static inflate and bind methods go
 * through data binding's lookup for this layout id, which creates the registered subclass and
 * returns it typed as this base.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.brinono.app.cielohome.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

/**
 * Views of the fragment_select_members layout, one public field per view with an id; TopAppBarBinding binds them.
 */
public abstract class ViewBindingBase3 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Guideline bottomGuideline;

  public final MaterialButton btnNext;

  public final ConstraintLayout cllTopAppBar;

  public final ImageView ivAddMember;

  public final AppCompatImageView ivLogo;

  public final Guideline leftGuideline;

  public final ConstraintLayout mainConstraintLayout;

  public final RecyclerView rcView;

  public final Guideline rightGuideline;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final MaterialToolbar topAppBar;

  public final Guideline topGuideline;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * Order matters. Four Guidelines, two ConstraintLayouts and two TextViews share types, so
   * swapped arguments compile and bind the wrong views.
   */
  protected ViewBindingBase3(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBar, Guideline bottomGuideline, MaterialButton btnNext, ConstraintLayout cllTopAppBar, ImageView ivAddMember, AppCompatImageView ivLogo, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, RecyclerView rcView, Guideline rightGuideline, SwipeRefreshLayout swipeRefreshLayout, MaterialToolbar topAppBar, Guideline topGuideline, TextView tvContent, TextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.cllTopAppBar = cllTopAppBar;
    this.ivAddMember = ivAddMember;
    this.ivLogo = ivLogo;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rcView = rcView;
    this.rightGuideline = rightGuideline;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topAppBar = topAppBar;
    this.topGuideline = topGuideline;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public static ViewBindingBase3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic return is inferred as ViewBindingBase3. If the binding registered for this
    // layout does not extend it, the call fails with ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_members, root, attachToRoot);
  }

  public static ViewBindingBase3 inflate(LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, so the root's layout_
    // attributes are not applied.
    return DataBindingUtil.inflate(inflater, R.layout.fragment_select_members, null, false);
  }

  public static ViewBindingBase3 bind(View view) {
    // Builds the binding registered for this layout over a view that is already inflated, with a
    // null component. The cast requires that binding to extend this class.
    return (ViewBindingBase3) bind(null, view, R.layout.fragment_select_members);
  }

}
