package app.core;

import app.core.ka;

public interface ActivityResultRegistrar {

    /**
     * Registers a generic Activity that return a result using a resultContract.
     * You might think of this as a more generic ActivityForResult.
     */
    public <I, O> ActivityLauncher registerForActivityResult(ka resultContract,
                                                             ActivityResultListener resultListener);

    /**
     * Registers a generic Activity that return a result using a resultContract.
     * You might think of this as a more generic ActivityForResult.
     */
    <I, O> ActivityLauncher registerForActivityResult(ka resultContract,
                                                      ActivityResultOptions activityResultOptions,
                                                      ActivityResultListener resultListener);
}
