/*
 * Base activity that has Dagger Android inject its fields when it is created, and returns the
 * injected dispatching injector to code that looks up an injector through this activity.
 */
package app.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Inject;

public abstract class BaseInjectingActivity extends AppCompatActivity implements HasAndroidInjector {
   @Inject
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
      // Injection runs before super.onCreate so that fields are set before any restored fragments
      // are attached.
      AndroidInjection.inject(this);
      super.onCreate(savedInstanceState);
   }
}
