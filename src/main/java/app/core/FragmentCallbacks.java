package app.core;

/**
 * Told which row of an e-saver list was tapped (EsaverAdapter).
 */
public interface FragmentCallbacks {
    void onAdpaterClicked(int position);
}
