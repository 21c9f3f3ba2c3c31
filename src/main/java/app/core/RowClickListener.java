/*
 * Receives row taps and up or down button presses from a list, identified by position.
 */
package app.core;

public interface RowClickListener {
    void onClickDownBtn(int position);

    void onClickRow(RuleItem item, int adapterPosition);

    void onClickUpBtn(int position);
}
