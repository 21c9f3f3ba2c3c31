package app.core;

import app.core.d20;
import app.core.lp6;
import app.core.ms;

import android.os.Bundle;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

public abstract class BaseInjectingActivity extends d20 implements lp6 {
   DispatchingAndroidInjector androidInjector;

   public BaseInjectingActivity() {
   }

   public BaseInjectingActivity(int contentLayoutId) {
      super(contentLayoutId);
   }

   @Override
   public AndroidInjector androidInjector() {
      return this.androidInjector;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Injection runs before super.onCreate so that injected members and androidInjector are
      // ready when the base onCreate runs.
      ms.inject(this);
      super.onCreate(savedInstanceState);
   }
}
