package app.core;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.am9;
import app.core.gl9;
import app.core.so9;

public interface ConnectionInfo {

    /**
     * May be null. The other getters are declared non-null.
     */
    @Nullable
    @CheckResult
    Throwable getCause();

    @NonNull
    @CheckResult
    gl9 getClientConfig();

    @NonNull
    @CheckResult
    so9 getSource();

    @NonNull
    @CheckResult
    am9 getReconnector();
}
