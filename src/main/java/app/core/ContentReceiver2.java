/*
 * Callback that takes the content received by a view and returns a ContentInfo2.
 */
package app.core;

import android.view.View;

public interface ContentReceiver2 {
    ContentInfo2 onReceiveContent(View view, ContentInfo2 contentInfo);

}
