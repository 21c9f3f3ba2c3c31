/*
 * View binding for the fragment_esaver layout, exposing its constraint layout, frame container and
 * recycler view as fields. The static bind and inflate overloads without a component argument pass
 * null to the component-taking overloads. Those overloads delegate to ViewDataBinding with the
 * layout id and cast the result. The constructor only stores the views it is given.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

public abstract class FragmentEsaverBinding extends ViewDataBinding {
  public final ConstraintLayout esaverChildConstraintLayout;

  public final FrameLayout fragmentEsaverContainer;

  public final RecyclerView rcvEsaver;

  protected FragmentEsaverBinding(Object obj, View view, int i,
      ConstraintLayout constraintLayout, FrameLayout frameLayout, RecyclerView recyclerView) {
    super(obj, view, i);
    this.esaverChildConstraintLayout = constraintLayout;
    this.fragmentEsaverContainer = frameLayout;
    this.rcvEsaver = recyclerView;
  }

  public static FragmentEsaverBinding bind(View view) {
    // The returned default component is discarded; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentEsaverBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, z, null);
  }

  @Deprecated
  public static FragmentEsaverBinding bind(View view, Object obj) {
    // The cast relies on the view having been inflated from fragment_esaver; a view from another
    // layout will not produce this binding type.
    return (FragmentEsaverBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_esaver);
  }

  @Deprecated
  public static FragmentEsaverBinding inflate(LayoutInflater layoutInflater,
      ViewGroup viewGroup, boolean z, Object obj) {
    // The boolean decides whether the inflated view is attached to viewGroup; viewGroup may also
    // only supply layout params.
    return (FragmentEsaverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_esaver, viewGroup, z, obj);
  }

  public static FragmentEsaverBinding inflate(LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static FragmentEsaverBinding inflate(LayoutInflater layoutInflater, Object obj) {
    // No parent and no attach, so the root view is returned detached.
    return (FragmentEsaverBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_esaver, null, false, obj);
  }
}
