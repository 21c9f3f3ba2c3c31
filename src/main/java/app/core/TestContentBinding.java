/*
 * View binding for the test_content layout, exposing its three buttons as fields. The static bind
 * and inflate overloads without a component argument pass null to the component-taking overloads,
 * which delegate to ViewDataBinding with the layout id and cast the result. The constructor stores
 * the buttons in the order given: the first becomes button10, then button8, then button9.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public abstract class TestContentBinding extends ViewDataBinding {
  public final Button button10;

  public final Button button8;

  public final Button button9;

  protected TestContentBinding(Object obj, View view, int i, Button button, Button button2,
      Button button3) {
    super(obj, view, i);
    this.button10 = button;
    this.button8 = button2;
    this.button9 = button3;
  }

  public static TestContentBinding bind(View view) {
    // The default component is fetched but discarded; null is what gets passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TestContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, viewGroup, z, null);
  }

  @Deprecated
  public static TestContentBinding bind(View view, Object obj) {
    // The cast assumes the view came from test_content.
    return (TestContentBinding) ViewDataBinding.bind(obj, view, R.layout.test_content);
  }

  @Deprecated
  public static TestContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
      boolean z, Object obj) {
    // When z is true the inflated root is attached to viewGroup; otherwise viewGroup only supplies
    // layout params.
    return (TestContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.test_content, viewGroup, z, obj);
  }

  public static TestContentBinding inflate(LayoutInflater layoutInflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(layoutInflater, null);
  }

  @Deprecated
  public static TestContentBinding inflate(LayoutInflater layoutInflater, Object obj) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return (TestContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.test_content, null, false, obj);
  }
}
