package app.start;

import java.lang.reflect.Method;

import com.google.common.collect.ObjectArrays;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Implements;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.shadows.ShadowViewGroup;

import android.widget.ViewAnimator;

/**
 * Robolectric runner that, as Android does, creates the manifest's content providers before the
 * application's onCreate (Robolectric leaves them out by default); FirebaseInitProvider starts Firebase there.
 * The VM names itself as Android's, so that Retrofit hands its answers to the main thread as on a device.
 * Uncaught exceptions of background threads are printed, as the JVM does without a handler: Crashlytics, which the
 * app's start installs, hands them on to the default handler and ends the VM when there is none.
 * A ViewAnimator (a text switcher) runs Android's own code: Robolectric's shadow kept the shown child apart from the
 * one getNextView reads, so a text switcher's second setText wrote its hidden text and showed the other.
 */
public class DeviceLikeRunner extends RobolectricTestRunner {

    public DeviceLikeRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("java.vm.name", "Dalvik");
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        return ObjectArrays.concat(super.getExtraShadows(method), AndroidViewAnimator.class);
    }

    @Implements(ViewAnimator.class)
    public static class AndroidViewAnimator extends ShadowViewGroup {
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
