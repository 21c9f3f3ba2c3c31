/*
 * Callback declaring one no-argument handler for a dialog's negative response.
 */
package app.core;

public interface SocialDialogCallback {

    void onNegativeCallBackHandlerForSocialDialog();
}
