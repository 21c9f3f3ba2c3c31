/*
 * Defines four operations for showing, dismissing and querying a popup's list view.
 */
package app.core;

import android.widget.ListView;

public interface ListPopup {
   void dismiss();

   ListView getListView();

   boolean isShowing();

   void show();
}
