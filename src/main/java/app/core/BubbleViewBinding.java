package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the schedule_bubble layout, included by fragment_max_comfy_schedule. Its callers use
 * only what every binding has, so it declares no views of its own.
 */
public abstract class BubbleViewBinding extends ViewDataBinding {

  protected BubbleViewBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
