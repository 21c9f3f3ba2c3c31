/*
 * Holds the five views of the freeze protection row as final public fields. The protected
 * constructor sets them once, after ViewDataBinding has taken the root, and a subclass supplies
 * the views in argument order.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.brinono.app.cielohome.R;

/**
 * Views of the adapter_max_preset_fp layout, one public field per view with an id; FreezeProtectionBindingImpl binds them.
 */
public abstract class FreezeProtectionBinding extends ViewDataBinding {
  public final androidx.constraintlayout.widget.ConstraintLayout clFreezeProtection;

  public final androidx.cardview.widget.CardView cvFreeze;

  public final androidx.appcompat.widget.AppCompatImageView ivFreezeProtectionArrow;

  public final android.widget.TextView tvFreezeProtection;

  public final android.widget.TextView tvFreezeProtectionValue;

  /**
   * Each view is stored as it is given, so a null argument stays a null field.
   */
  protected FreezeProtectionBinding(Object bindingComponent, View root, int localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clFreezeProtection, androidx.cardview.widget.CardView cvFreeze, androidx.appcompat.widget.AppCompatImageView ivFreezeProtectionArrow, android.widget.TextView tvFreezeProtection, android.widget.TextView tvFreezeProtectionValue) {
    // The base constructor runs first, so the fields are still unset while it executes.
    super(bindingComponent, root, localFieldCount);
    this.clFreezeProtection = clFreezeProtection;
    this.cvFreeze = cvFreeze;
    this.ivFreezeProtectionArrow = ivFreezeProtectionArrow;
    this.tvFreezeProtection = tvFreezeProtection;
    this.tvFreezeProtectionValue = tvFreezeProtectionValue;
  }
}
