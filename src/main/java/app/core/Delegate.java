package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lifecycle callbacks a host forwards to a delegate object: inflation with an Activity and
 * bundles, the create, start, resume, pause, stop and destroy stages, saving state, low memory,
 * and creating and tearing down a view.
 */
public interface Delegate {
    void onInflate(Activity context, Bundle attrs, Bundle savedInstanceState);

    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onStop();

    void onResume();

    void onPause();

    void onSaveInstanceState(Bundle outState);

    void onLowMemory();

    void onDestroy();

    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void onDestroyView();
}
