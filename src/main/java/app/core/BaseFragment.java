package app.core;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Base of the injected fragments: they are injected when attached, through the subcomponent the
 * hosting activity's injector holds for their class. Counterpart of BaseInjectingActivity.
 */
public abstract class BaseFragment extends Fragment implements HasAndroidInjector {
   @Inject
   DispatchingAndroidInjector androidInjector;

   public BaseFragment() {
   }

   public BaseFragment(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public void onAttach(Context context) {
      AndroidSupportInjection.inject(this);
      super.onAttach(context);
   }

   @Override
   public AndroidInjector androidInjector() {
      return this.androidInjector;
   }
}
