/*
 * Starts SMS retrieval, either with user consent for an optional sender or without it, each
 * returning a Play services Task.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

public interface SmsRetrieverClient2 {

    @NonNull
    Task<Void> startSmsUserConsent(@Nullable String senderPhoneNumber);

    Task<Void> startSmsRetriever();
}
