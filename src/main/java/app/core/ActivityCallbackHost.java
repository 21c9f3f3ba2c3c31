/*
 * Declares what a host must offer so lifecycle callbacks can be registered by tag and looked up by
 * tag and type, can launch activities for a result, and can ask whether the host is created or
 * started.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public interface ActivityCallbackHost {

    void startActivityForResult(@NonNull Intent intent, int requestCode);

    @Nullable
    Activity getLifecycleActivity();

    boolean isCreated();

    boolean isStarted();

    void addCallback(@NonNull String tag, @NonNull LifecycleCallback callback);

    @Nullable
    <T extends LifecycleCallback> T getCallbackOrNull(@NonNull String tag, @NonNull Class<T> clazz);
}
