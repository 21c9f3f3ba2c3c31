/*
 * Shows and hides the soft keyboard for a view. The constructor picks the implementation once:
 * Api30Impl on API 30 and above, which goes through WindowInsetsController, and LegacyImpl below
 * that, which goes through InputMethodManager. Because Api30Impl extends LegacyImpl, its show
 * always runs the legacy focus-and-show path after the controller call. Its hide falls back to the
 * legacy path when no controller can be found.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.concurrent.atomic.AtomicBoolean;

public final class InsetsController {

    /**
     * Set once in a constructor; hide and show only delegate to it.
     */
    private final ImplBase mImpl;

    public InsetsController(@NonNull View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            mImpl = new Api30Impl(v);
        } else {
            mImpl = new LegacyImpl(v);
        }
    }

    @Deprecated
    InsetsController(@NonNull WindowInsetsController windowInsetsController) {
        mImpl = new Api30Impl(windowInsetsController);
    }

    /**
     * Hides the SOFT_INPUT WindowInsets.
     */
    public void hide() {
        mImpl.hide();
    }

    /**
     * Shows the SOFT_INPUT WindowInsets.
     */
    public void show() {
        mImpl.show();
    }

    /**
     * No-op defaults that the subclasses override.
     */
    private static class ImplBase {
        ImplBase() {
        }

        void hide() {
        }

        void show() {
        }
    }

    private static class LegacyImpl extends ImplBase {
        private final View mView;

        LegacyImpl(View v) {
            mView = v;
        }

        @Override
        void hide() {
            View view = mView;
            // The view is null for an Api30Impl built from a controller alone, and then nothing
            // happens here.
            if (view != null) {
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(mView.getWindowToken(), 0);
            }
        }

        @Override
        void show() {
            View view = mView;
            if (view != null) {
                // A text editor is focused directly; otherwise the keyboard targets whatever view
                // holds focus in the same window.
                if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                    view.requestFocus();
                } else {
                    view = view.getRootView().findFocus();
                }
                if (view == null) {
                    // If nothing is focused, the window's content root is used instead.
                    view = mView.getRootView().findViewById(android.R.id.content);
                }
                // Shown only when the window has focus; showSoftInput is posted to run later on
                // the view's UI thread.
                if (view != null && view.hasWindowFocus()) {
                    View focusedView = view;
                    focusedView.post(() -> ((InputMethodManager) focusedView.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE)).showSoftInput(focusedView, 0));
                }
            }
        }
    }

    @RequiresApi(api = 30)
    private static class Api30Impl extends LegacyImpl {

        private android.view.WindowInsetsController mWindowInsetsController;
        /**
         * Separate from LegacyImpl's private view field, and null when built from a controller.
         */
        private View mView;

        Api30Impl(WindowInsetsController windowInsetsController) {
            super(null);
            mWindowInsetsController = windowInsetsController;
        }

        Api30Impl(View v) {
            super(v);
            mView = v;
        }

        @Override
        void hide() {
            WindowInsetsController controller = mWindowInsetsController;
            // With no controller given, it is taken from the view.
            if (controller == null && mView != null) {
                controller = mView.getWindowInsetsController();
            }

            if (controller != null) {
                AtomicBoolean imeVisible = new AtomicBoolean(false);
                WindowInsetsController.OnControllableInsetsChangedListener listener =
                        (windowInsetsController, insets)
                        -> {
                    // Tests the IME bit of the controllable insets types.
                    boolean isVisible = (insets & android.view.WindowInsets.Type.ime()) != 0;
                    imeVisible.set(isVisible);
                };

                controller.addOnControllableInsetsChangedListener(listener);

                // If the listener has not reported the IME as controllable by this check, the
                // keyboard is also hidden through InputMethodManager.
                if (!imeVisible.get()) {
                    if (mView != null) {
                        ((InputMethodManager) mView.getContext().getSystemService(
                                Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                                mView.getWindowToken(), 0);
                    }
                }

                // Removed at once, so the listener serves only the check above.
                controller.removeOnControllableInsetsChangedListener(listener);
                controller.hide(android.view.WindowInsets.Type.ime());
            } else {
                // No controller was found, so the legacy InputMethodManager hide is used with
                // LegacyImpl's view.
                super.hide();
            }
        }

        @Override
        void show() {
            if (mView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                // the result is not used
                ((InputMethodManager) mView.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE)).isActive();
            }

            WindowInsetsController controller = mWindowInsetsController;
            if (controller == null && mView != null) {
                controller = mView.getWindowInsetsController();
            }

            if (controller != null) {
                controller.show(android.view.WindowInsets.Type.ime());
            }
            // Also runs the legacy show path, which does nothing when LegacyImpl's view is null.
            super.show();
        }
    }
}
