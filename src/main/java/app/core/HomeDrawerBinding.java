/*
 * Data binding for a drawer screen with two included layouts, an app bar and a navigation header,
 * plus views found by id. The static tables tell mapBindings where each view goes in a 12-slot
 * array, and the private constructor passes those slots to the superclass by index. Dirty state is
 * a bit mask: 0x1 and 0x2 mark changes reported by the app bar and the header, and 0x4 marks a
 * full invalidation. Invalidation, lifecycle owner and binding execution are each passed on to
 * both included bindings, and setVariable always returns true without storing anything.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

public class HomeDrawerBinding extends AbstractHomeDrawerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 holds the included app bar layout in slot 3, and slot 2 holds the navigation header
    // in slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    sIncludes.setIncludes(1, 
            new String[] {"app_bar_base_without_elevation"},
            new int[] {3},
            new int[] {R.layout.app_bar_base_without_elevation});
    sIncludes.setIncludes(2, 
            new String[] {"dev_nav_setting_header"},
            new int[] {4},
            new int[] {R.layout.dev_nav_setting_header});
    // Views found by id fill slots 5 to 11, while slot 0 is the root drawer, slots 1 and 2 are the
    // include parents, and slots 3 and 4 are the included bindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.controlChildConstraintLayout, 5);
    sViewsWithIds.put(R.id.fragmentControlContainer, 6);
    sViewsWithIds.put(R.id.bottom_navigation, 7);
    sViewsWithIds.put(R.id.viewListingScreen, 8);
    sViewsWithIds.put(R.id.rcvDevList, 9);
    sViewsWithIds.put(R.id.nav_view, 10);
    sViewsWithIds.put(R.id.listingView, 11);
  }

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout mboundView2;

  public HomeDrawerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private HomeDrawerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of locally observed fields, which matches the two localFieldId cases in
    // onFieldChange: 0 for the app bar and 1 for the header.
    super(bindingComponent, root, 2
      , (AppBarBaseWithoutElevationBinding) bindings[3]
      , (BottomNavigationView) bindings[7]
      , (ConstraintLayout) bindings[5]
      , (ConstraintLayout) bindings[1]
      , (DrawerLayout) bindings[0]
      , (FrameLayout) bindings[6]
      , (RecyclerView) bindings[11]
      , (DevNavSettingHeaderBinding) bindings[4]
      , (NavigationView) bindings[10]
      , (RecyclerView) bindings[9]
      , (FrameLayout) bindings[8]
      );
    // Marks each included binding as contained in this one, and clears the tags on the views
    // mapped from layout tags.
    setContainedBinding(this.appBar);
    this.controlConstraintLayout.setTag(null);
    this.drawerLayout.setTag(null);
    this.mboundView2 = (ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.navHeader);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    navHeader.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks this binding's own flags first and then each include, so a pending change in any
        // of them makes the whole binding pending.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeAppBar((AppBarBaseWithoutElevationBinding) object, fieldId);
        case 1 :
            return onChangeNavHeader((DevNavSettingHeaderBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 sets a dirty bit and returns true; any other field id is ignored and returns
   * false.
   */
  private boolean onChangeAppBar(AppBarBaseWithoutElevationBinding AppBar, int fieldId) {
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
    navHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every flag before running the includes; no local view has a bound expression, so
      // execution only delegates to the two included bindings.
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
    executeBindingsOn(navHeader);
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

}
