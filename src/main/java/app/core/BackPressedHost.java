/*
 * Exposes a back-press dispatcher together with a lifecycle, so callers can register
 * lifecycle-bound back handlers.
 */
package app.core;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public interface BackPressedHost extends LifecycleOwner{

 OnBackPressedDispatcher getOnBackPressedDispatcher();

@Override
Lifecycle getLifecycle();
}
