package app.start;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric runner that, as Android does, creates the manifest's content providers before the
 * application's onCreate (Robolectric leaves them out by default); FirebaseInitProvider starts Firebase there.
 * The VM names itself as Android's, so that Retrofit hands its answers to the main thread as on a device.
 * Uncaught exceptions of background threads are printed, as the JVM does without a handler: Crashlytics, which the
 * app's start installs, hands them on to the default handler and ends the VM when there is none.
 */
public class DeviceLikeRunner extends RobolectricTestRunner {

    public DeviceLikeRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        System.setProperty("java.vm.name", "Dalvik");
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }
}
