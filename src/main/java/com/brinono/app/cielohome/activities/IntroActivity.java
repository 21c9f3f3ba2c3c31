/*
 * Intro screen that applies the theme and a fade transition, then lays out a button that opens
 * RegistrationActivity. The activity also registers itself with the app component when its
 * listeners are set up.
 */
package com.brinono.app.cielohome.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Fade;
import android.transition.Transition;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.databinding.IntroBinding;
import com.brinono.app.cielohome.utils.LocaleUtils;
import com.brinono.app.cielohome.utils.ActivityUtils;

public class IntroActivity extends BaseActivity
    implements View.OnClickListener {

  private IntroBinding binding;

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(LocaleUtils.wrap(base));
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The theme is applied before setContentView, so it takes effect for the layout being
    // inflated.
    ActivityUtils.applyTheme(IntroActivity.this);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Transition explode = new Fade();
      explode.setDuration(600L);
      // On API 21 and later, enter and exit fade over 600 ms, and the status and navigation bar
      // backgrounds are left out of the fade.
      explode.excludeTarget(android.R.id.statusBarBackground, true);
      explode.excludeTarget(android.R.id.navigationBarBackground, true);
      getWindow().setExitTransition(explode);
      getWindow().setEnterTransition(explode);
    }

    binding = DataBindingUtil.setContentView(IntroActivity.this,R.layout.activity_fun);
    setupListeners();

  }

  private void setupListeners() {
    binding.content.btnCatSelect.setOnClickListener(this);
    AppController.getInstance().appComponent.registerListener(this);
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btnCatSelect:
        // Opens registration without finishing, so Back returns to this intro.
        Intent intent = new Intent(IntroActivity.this, RegistrationActivity.class);
        startActivity(intent);
        break;
    }
  }
}
