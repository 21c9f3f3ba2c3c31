/*
 * Holds the test_flow layout's views as final public fields, each assigned once by the protected
 * constructor. A generated subclass maps the view tree and passes the views in the constructor's
 * parameter order, after the ViewDataBinding base has taken the root and the local field count.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.brinono.app.cielohome.R;

/**
 * Views of the test_flow layout, one public field per view with an id; WifiListBinding binds them.
 */
public abstract class WifiListBindingBase extends ViewDataBinding {
  public final AppBarBinding appBar;

  public final Guideline bottomGuideline;

  public final CardView btnNext;

  public final ConstraintLayout childConstraintLayout;

  /**
   * Constraint Groups: a visibility set on one applies to every view it references, so the empty
   * screen and the Wi-Fi screen can each be switched as a whole.
   */
  public final Group grpEmptyScreen;

  public final Group grpWifiScreen;

  public final ImageView imgEmptyIcon;

  public final Guideline leftGuideline;

  public final ConstraintLayout mainConstraintLayout;

  /**
   * The list that shows the networks.
   */
  public final RecyclerView rcvWifiList;

  public final Guideline rightGuideline;

  public final Guideline topGuideline;

  public final TextView txtDevTitle;

  public final TextView txtLoggedIn;

  /**
   * Each argument lands in the field of the same name; a subclass passing them in another order
   * would fill the wrong fields, and the types allow some swaps unnoticed, such as the four
   * Guidelines or the two Groups.
   */
  protected WifiListBindingBase(Object bindingComponent, View root, int localFieldCount, AppBarBinding appBar, Guideline bottomGuideline, CardView btnNext, ConstraintLayout childConstraintLayout, Group grpEmptyScreen, Group grpWifiScreen, ImageView imgEmptyIcon, Guideline leftGuideline, ConstraintLayout mainConstraintLayout, RecyclerView rcvWifiList, Guideline rightGuideline, Guideline topGuideline, TextView txtDevTitle, TextView txtLoggedIn) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.bottomGuideline = bottomGuideline;
    this.btnNext = btnNext;
    this.childConstraintLayout = childConstraintLayout;
    this.grpEmptyScreen = grpEmptyScreen;
    this.grpWifiScreen = grpWifiScreen;
    this.imgEmptyIcon = imgEmptyIcon;
    this.leftGuideline = leftGuideline;
    this.mainConstraintLayout = mainConstraintLayout;
    this.rcvWifiList = rcvWifiList;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
    this.txtDevTitle = txtDevTitle;
    this.txtLoggedIn = txtLoggedIn;
  }
}
