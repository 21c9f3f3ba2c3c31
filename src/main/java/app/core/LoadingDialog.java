package app.core;

/**
 * Lets a message parser close the progress dialog of the screen it reports to.
 */
public interface LoadingDialog {

    void dismissProgressDialog();
}
