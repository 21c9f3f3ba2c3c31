/*
 * Declares a sink for session log events, with a Companion holder whose getInstance looks up the
 * publisher each time it is called.
 */
package app.core;

public interface SessionFirelogLogger {

    public static final SessionPublisherHolder Companion = SessionPublisherHolder.$$INSTANCE;

    void mayLogSession(SessionLogEvent sessionLogEvent);

    public static final class SessionPublisherHolder {
        static final SessionPublisherHolder $$INSTANCE = new SessionPublisherHolder();

        private SessionPublisherHolder() {
        }

        public final SessionFirelogLogger getInstance() {
            // Fetches component class b from the app registry and returns its firelog publisher,
            // with no caching between calls.
            return AppRegistry.getApp(ComponentHolder.INSTANCE).get(com.google.firebase.sessions.b.class).getSessionFirelogPublisher();
        }
    }
}
