/*
 * Base RecyclerView holder whose subclasses fill their item view from a data model and list
 * position.
 */
package app.core;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListViewHolder extends RecyclerView.ViewHolder {

    public ListViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void syncDataWithUI(Context context, Object dataModel, int position);

}
