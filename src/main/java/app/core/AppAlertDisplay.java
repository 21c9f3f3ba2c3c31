/*
 * Contract for dismissing an alert raised for some value, with one method for each button kind:
 * cancel, continue or OK.
 */
package app.core;

import com.brinono.smart.app.core.enums.EnumAppAlertAction;

public interface AppAlertDisplay {
    /**
     * Each method takes a value of any type, an alert action enum and zero or more message
     * strings, so callers may pass no messages at all.
     */
    public <T> void dismissWithCancelButton(final T exception,
                                            final EnumAppAlertAction alertAction,
                                            final String...messageBy);

    public <T> void dismissWithContinueButton(final T exception,
                                              final EnumAppAlertAction alertAction,
                                              final String...messageBy);


    public <T> void dismissWithOkButton(final T exception,
                                        final EnumAppAlertAction alertAction,
                                        final String... messageBy);

}
