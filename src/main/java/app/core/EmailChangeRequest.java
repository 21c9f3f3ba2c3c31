/*
 * Holds a new email and the previous one, and each must pass checkNotEmpty when the request is
 * constructed.
 */
package app.core;

import com.google.android.gms.common.internal.Preconditions;

public final class EmailChangeRequest extends EmailInfo {
    private final String previousEmail;

    public EmailChangeRequest(String email, String previousEmail) {
        // The new email is stored in the field inherited from EmailInfo.
        this.email = Preconditions.checkNotEmpty(email);
        this.previousEmail = Preconditions.checkNotEmpty(previousEmail);
    }

    @Override
    public final String getPreviousEmail() {
        return this.previousEmail;
    }
}
