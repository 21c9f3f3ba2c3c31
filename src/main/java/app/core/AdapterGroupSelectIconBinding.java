/*
 * Typed view binding for the adapter_group_select_icon layout, whose id comes from LayoutIds3. The
 * static bind and inflate overloads each lead to ViewDataBinding, which builds the view tree or
 * attaches to an existing one and then calls the protected constructor with the located views. The
 * shorter overloads call DataBindingUtil.getDefaultComponent() and then pass a null component to
 * the longer deprecated overloads, so every entry point reaches the same two ViewDataBinding
 * calls. The binding declares no variables; it only exposes the container, four guidelines and the
 * icon view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterGroupSelectIconBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;
  
  /**
   * The four guidelines are stored only as references; nothing in this class reads or changes
   * them.
   */
  @NonNull
  public final Guideline guideline1;
  
  @NonNull
  public final Guideline guideline2;
  
  @NonNull
  public final Guideline guideline3;
  
  @NonNull
  public final Guideline guideline4;
  
  @NonNull
  public final AppCompatImageView ivIcon;
  
  /**
   * Called by the data binding machinery once it has found each view; the int is passed straight
   * to the base class unchanged.
   */
  protected AdapterGroupSelectIconBinding(Object paramObject, View paramView, int paramInt, ConstraintLayout paramConstraintLayout, Guideline paramGuideline1, Guideline paramGuideline2, Guideline paramGuideline3, Guideline paramGuideline4, AppCompatImageView paramAppCompatImageView) {
    super(paramObject, paramView, paramInt);
    this.clContainer = paramConstraintLayout;
    this.guideline1 = paramGuideline1;
    this.guideline2 = paramGuideline2;
    this.guideline3 = paramGuideline3;
    this.guideline4 = paramGuideline4;
    this.ivIcon = paramAppCompatImageView;
  }
  
  /**
   * Attaches to a view that is already inflated rather than creating one; the view is expected to
   * come from adapter_group_select_icon.
   */
  public static AdapterGroupSelectIconBinding bind(@NonNull View paramView) {
    DataBindingUtil.getDefaultComponent();
    return bind(paramView, null);
  }
  
  /**
   * The boolean decides whether the new root is added to the given parent right away; the parent
   * may be null.
   */
  public static AdapterGroupSelectIconBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, null);
  }
  
  @Deprecated
  public static AdapterGroupSelectIconBinding bind(@NonNull View paramView, @Nullable Object paramObject) {
    // The cast relies on the binding found for this layout id being an
    // AdapterGroupSelectIconBinding.
    return (AdapterGroupSelectIconBinding) ViewDataBinding.bind(paramObject, paramView, LayoutIds3.adapter_group_select_icon);
  }
  
  @Deprecated
  @NonNull
  public static AdapterGroupSelectIconBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable ViewGroup paramViewGroup, boolean paramBoolean, @Nullable Object paramObject) {
    return ViewDataBinding.<AdapterGroupSelectIconBinding>inflateInternal(paramLayoutInflater, LayoutIds3.adapter_group_select_icon, paramViewGroup, paramBoolean, paramObject);
  }
  
  @NonNull
  public static AdapterGroupSelectIconBinding inflate(@NonNull LayoutInflater paramLayoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(paramLayoutInflater, null);
  }
  
  @Deprecated
  @NonNull
  public static AdapterGroupSelectIconBinding inflate(@NonNull LayoutInflater paramLayoutInflater, @Nullable Object paramObject) {
    // With no parent and attach set to false, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<AdapterGroupSelectIconBinding>inflateInternal(paramLayoutInflater, LayoutIds3.adapter_group_select_icon, null, false, paramObject);
  }
}
