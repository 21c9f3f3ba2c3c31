/*
 * Callbacks for clicks on a view position and on rows.
 */
package app.core;

public interface RowClickListener4 {

   void onClickComfyView(int position);

   <T> void onClickRcvRow(T t, int c, int groupPosition, boolean isChecked);
}
