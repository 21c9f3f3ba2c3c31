/*
 * Binds the about screen layout: a root CoordinatorLayout, a toolbar and an included content_about
 * layout whose binding it wraps. The constructor maps the three views, registers the included
 * binding as its one observed field and marks everything dirty. Invalidation, pending-binding
 * checks, the lifecycle owner and binding execution are each passed on to that included binding.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import androidx.databinding.DataBindingComponent;

public class AboutScreenBinding extends BaseAboutScreenBinding {
  /**
   * Three views are bound: slot 0 is the root, slot 1 the content_about include under it, and slot
   * 2 the toolbar looked up by id.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
  private static final SparseIntArray sViewsWithIds = 
      new SparseIntArray();
  static {
    sIncludes.setIncludes(0, new String[]{"content_about"},
        new int[]{1},  new int[]{R.layout.content_about});
    sViewsWithIds.put(R.id.toolbar, 2);
  }

  @NonNull
  private final CoordinatorLayout mboundView0;

  /**
   * Bit 0x1 marks a change reported by the included binding and bit 0x2 a full invalidation; the
   * initial -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  public AboutScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private AboutScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ContentAboutBinding) bindings[1]
        , (Toolbar) bindings[2]
        );
    // Registering the include lets its own changes reach onFieldChange under local id 0.
    setContainedBinding(this.innerContent);
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    innerContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (innerContent.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    innerContent.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInnerContent((ContentAboutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInnerContent(ContentAboutBinding innerContent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Field id 0 means the include reported a change to all of its properties; setting bit
            // 0x1 and returning true asks for a rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // This binding has no expressions of its own, so executing only clears the flags and runs
        // the include's pending bindings.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(innerContent);
  }
}
