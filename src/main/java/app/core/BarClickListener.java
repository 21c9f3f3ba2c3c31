/*
 * Callback that reports a tapped bar's history item and its list position.
 */
package app.core;

public interface BarClickListener {

    void onBarClick(HistoryItem2 historyItem2,int position);
}
