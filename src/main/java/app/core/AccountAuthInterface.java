/*
 * Binder-style interface for requesting account access or an auth token through an
 * AccountCallback, and for toggling notifications.
 */
package app.core;

import android.accounts.Account;
import android.os.IInterface;

public interface AccountAuthInterface extends IInterface {
    void requestAccountAccess(AccountCallback accountCallback, Account account);

    void requestAuthToken(AccountCallback accountCallback, String str);

    void setNotificationsEnabled(boolean enabled);
}
