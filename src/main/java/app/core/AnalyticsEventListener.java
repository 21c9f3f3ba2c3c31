/*
 * Callback contract that receives an analytics action name together with its Bundle of parameters.
 */
package app.core;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(String action, Bundle bundle);
}
