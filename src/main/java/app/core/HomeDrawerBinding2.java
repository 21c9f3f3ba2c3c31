/*
 * Binds a layout whose root is a DrawerLayout, holding an included app bar, an included navigation
 * header, a bottom navigation bar, a progress indicator, frames and two RecyclerViews. Static
 * tables map each include and each id-bearing view to a slot in a 14-entry array that mapBindings
 * fills from the root, and the private constructor passes those slots to the base class. Dirty
 * flags track changes to the two included bindings. Invalidation, pending checks, the lifecycle
 * owner and execution are each forwarded to both includes.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class HomeDrawerBinding2 extends ControllerFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and slots 1 and 2 are layouts holding includes. Slots 3 and 6 to 13 come
    // from sViewsWithIds, and slots 4 and 5 receive the included bindings, giving 14 slots in all.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The view in slot 1 contains app_bar_base_without_elevation, whose binding lands in slot 4.
    // Likewise, slot 2 contains dev_nav_setting_header, bound into slot 5.
    sIncludes.setIncludes(1, 
            new String[] {"app_bar_base_without_elevation"},
            new int[] {4},
            new int[] {R.layout.app_bar_base_without_elevation});
    sIncludes.setIncludes(2, 
            new String[] {"dev_nav_setting_header"},
            new int[] {5},
            new int[] {R.layout.dev_nav_setting_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutActiveClean, 3);
    sViewsWithIds.put(R.id.controlChildConstraintLayout, 6);
    sViewsWithIds.put(R.id.fragmentControlContainer, 7);
    sViewsWithIds.put(R.id.lnrProgressBar, 8);
    sViewsWithIds.put(R.id.bottom_navigation, 9);
    sViewsWithIds.put(R.id.viewListingScreen, 10);
    sViewsWithIds.put(R.id.rcvDevList, 11);
    sViewsWithIds.put(R.id.nav_view, 12);
    sViewsWithIds.put(R.id.listingView, 13);
  }
  /**
   * Bit 0x1 marks an app bar change, 0x2 a nav header change and 0x4 a full rebind request.
   * Starting at -1 marks everything dirty until the constructor's invalidateAll replaces it with
   * 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout contentLayout;

  public HomeDrawerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private HomeDrawerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local field count: one observed slot each for appBar (0) and navHeader (1),
    // matching the cases in onFieldChange. Slot 3 is a plain view, so it is wrapped with
    // ActiveCleanBinding.bind when present and passed as null otherwise.
    super(bindingComponent, root, 2
        , (AppBarBaseWithoutElevationBinding) bindings[4]
        , (BottomNavigationView) bindings[9]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[1]
        , (DrawerLayout) bindings[0]
        , (FrameLayout) bindings[7]
        , bindings[3] != null ? ActiveCleanBinding.bind((View) bindings[3]) : null
        , (RecyclerView) bindings[13]
        , (LinearProgressIndicator) bindings[8]
        , (DevNavSettingHeaderBinding) bindings[5]
        , (NavigationView) bindings[12]
        , (RecyclerView) bindings[11]
        , (FrameLayout) bindings[10]
        );
    this.contentLayout = (ConstraintLayout) bindings[2];
    // Tags placed on these views for mapBindings are cleared once the slots are filled; setRootTag
    // then attaches this binding to root.
    this.contentLayout.setTag(null);
    // Makes this binding the include's container, so rebind requests raised by the include go
    // through this binding.
    setContainedBinding(this.appBar);
    this.controlConstraintLayout.setTag(null);
    this.drawerLayout.setTag(null);
    setContainedBinding(this.navHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full rebind already covers any individual change
        // bits.
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    navHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    if (navHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
    navHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAppBar((AppBarBaseWithoutElevationBinding) object, fieldId);
      case 1 :
        return onChangeNavHeader((DevNavSettingHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBar(AppBarBaseWithoutElevationBinding AppBar, int fieldId) {
    // fieldId 0 is the data-binding id for a change to the whole object; any other field id is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeNavHeader(DevNavSettingHeaderBinding NavHeader, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.appBar);
    ViewDataBinding.executeBindingsOn(this.navHeader);
  }
}
