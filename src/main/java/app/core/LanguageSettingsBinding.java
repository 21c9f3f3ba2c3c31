package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the fragment_language_settings layout: the app bar it includes and the list of
 * languages.
 */
public abstract class LanguageSettingsBinding extends ViewDataBinding {
  public final AppBarBinding appBar;

  public final RecyclerView rcvListing;

  protected LanguageSettingsBinding(Object bindingComponent, View root, int localFieldCount, AppBarBinding appBar, RecyclerView rcvListing) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.rcvListing = rcvListing;
  }
}
