package com.brinono.app.cielohome.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.core.AppBarBinding;

/**
 * Views of the fragment_settings_about_us layout: the app version line, the app bar it includes
 * and the feedback row.
 */
public abstract class FragmentSettingsAboutUsBinding extends ViewDataBinding {
  public final TextView aboutUsVersion;

  public final AppBarBinding appBar;

  public final LinearLayout lnrFeedback;

  protected FragmentSettingsAboutUsBinding(Object bindingComponent, View root, int localFieldCount, TextView aboutUsVersion, AppBarBinding appBar, LinearLayout lnrFeedback) {
    super(bindingComponent, root, localFieldCount);
    this.aboutUsVersion = aboutUsVersion;
    this.appBar = appBar;
    this.lnrFeedback = lnrFeedback;
  }
}
