/*
 * Supplies a list of sign-in methods, each as a string.
 */
package app.core;

import java.util.List;

public interface SignInMethodsSource {
   List<String> getSignInMethods();
}
