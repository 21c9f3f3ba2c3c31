package app.core;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public abstract class NavControllerFinder
{
  /**
   * Static entry point that only delegates the lookup to Navigation.
   */
  public static final NavController findNavController(View view)
  {
    return Navigation.findNavController(view);
  }
}
