/*
 * Styleable arrays and indexes for reading navigator and nav-host attributes from XML. Each array
 * lists attribute resource ids, and each index gives an attribute's position in its array. Each
 * array has one entry, so each index is 0.
 */
package app.core;

public final class NavigatorStyleables {
  private NavigatorStyleables() {
  }

  public static final int[] DialogFragmentNavigator;
  static {
    DialogFragmentNavigator = new int[] {
      0x01010003
    };
  }

  public static final int DialogFragmentNavigator_android_name;
  static {
    DialogFragmentNavigator_android_name = 0;
  }

  public static final int[] FragmentNavigator;
  static {
    FragmentNavigator = new int[] {
      0x01010003
    };
  }

  public static final int FragmentNavigator_android_name;
  static {
    FragmentNavigator_android_name = 0;
  }

  public static final int[] NavHostFragment;
  static {
    NavHostFragment = new int[] {
      0x7f040263
    };
  }

  public static final int NavHostFragment_defaultNavHost;
  static {
    NavHostFragment_defaultNavHost = 0;
  }
}
