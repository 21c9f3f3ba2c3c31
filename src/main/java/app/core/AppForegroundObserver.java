package app.core;

/**
 * Observer interface for tracking application foreground state.
 * <p>
 * Provides callbacks when the app moves between foreground and background states.
 */
public interface AppForegroundObserver {

    /**
     * Companion is the single Locator instance, created once in its static block.
     */
    Locator Companion = Locator.$$INSTANCE;

    /**
     * Called when the app moves to the foreground.
     */
    void appForeground();

    /**
     * Called when the app moves to the background.
     */
    void appBackground();

    /**
     * Returns whether the app is currently in the foreground.
     */
    boolean isInForeground();

    final class Locator {
        static final Locator $$INSTANCE;

        static {
            Locator locator = new Locator();
            $$INSTANCE = locator;
        }

        private Locator() {
        }

        public final AppForegroundObserver getInstance() {
            // Looks up the shared session repository on every call. Nothing is cached here.
            return AppRegistryExtensions.getApp(AppRegistry.INSTANCE).get(com.google.firebase.sessions.b.class).getSharedSessionRepository();
        }
    }

}
