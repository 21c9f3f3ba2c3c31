/*
 * Launches the intent carried by a TextClassification through a PendingIntent, using one shared
 * stateless instance. sendLegacyIntent wraps the classification's intent in an activity
 * PendingIntent and hands it to sendPendingIntent. On API 34 and above, sendPendingIntent goes
 * through BackgroundActivityStartSender, and below that it calls send directly. Any failure is
 * rethrown unchanged without being declared.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.textclassifier.TextClassification;

public final class ClassificationIntentSender {
    public static final int $stable = 0;

    public static final ClassificationIntentSender INSTANCE = new ClassificationIntentSender();

    private ClassificationIntentSender() {
    }

    public final void sendLegacyIntent(Context context, TextClassification textClassification) {
        String text = textClassification.getText();
        // The request code is the text's hashCode, or 0 when the text is null, so two
        // classifications with equal text get the same request code.
        PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
        sendPendingIntent(activity);
    }

    public final void sendPendingIntent(PendingIntent pendingIntent) {
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                BackgroundActivityStartSender.INSTANCE.sendIntentAllowBackgroundActivityStart(pendingIntent);
            } else {
                pendingIntent.send();
            }
        } catch (Throwable e) {
            // sneakyThrow never returns, so this throw only satisfies the compiler. The caller
            // sees the original exception, even a checked one such as
            // PendingIntent.CanceledException.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
