package app.core;

import android.view.View;

public abstract class NavControllerFinder
{
  /**
   * Static entry point that only delegates the lookup to ViewNavigation.
   */
  public static final NavigationController findNavController(View view)
  {
    return ViewNavigation.findNavController(view);
  }
}
