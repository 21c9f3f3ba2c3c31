/*
 * Shows a list of HelpItem entries in a RecyclerView using two row layouts: header rows (view type
 * 1) show only a title, and all other rows (view type 2) show a title, a subtitle and an image.
 * getItemViewType picks the type from each item's header flag. onCreateViewHolder inflates the
 * matching layout and keeps the parent's context. onBindViewHolder then uses that context to turn
 * the item's resource ids into text. Tapping a non-header row passes that row's item to the
 * listener given at construction.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter {

    private List<HelpItem> dataList;
    /**
     * Set only in onCreateViewHolder; binding relies on it, which works because RecyclerView
     * creates a holder before binding it.
     */
    private Context context;
    /**
     * Receives taps on item rows, always with the code 1; header rows register no click handler.
     */
    private RowClickListener2 callbackRcv;

    public HelpAdapter(List<HelpItem> dataList, RowClickListener2 callbackRcv) {
        this.dataList = dataList;
        this.callbackRcv = callbackRcv;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Headers map to 1 and everything else to 2; both other callbacks test these same two
        // values, so they must change together.
        if (dataList.get(position).getHeader()) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Any type other than 2 is cast to HeaderViewHolder, so a new view type would also need a
        // branch here.
        if (holder1.getItemViewType() == 2) {
            ItemViewHolder holder = (ItemViewHolder) holder1;
            HelpItem item = dataList.get(position);

            holder.txtTitle.setText(context.getResources().getString(item.getResTitle()));
            holder.txtSubTitle.setText(context.getResources().getString(item.getResSubTitle()));
            holder.resImg.setImageResource(item.getResImg());

            // Visibility is set in both branches because holders are recycled, and a hidden
            // subtitle would otherwise stay hidden on a later row.
            if (item.isWillHide()) {
                holder.txtSubTitle.setVisibility(View.GONE);
            } else {
                holder.txtSubTitle.setVisibility(View.VISIBLE);
            }

        } else {
            HeaderViewHolder holder = (HeaderViewHolder) holder1;
            HelpItem item = dataList.get(position);

            holder.txtTitle.setText(context.getResources().getString(item.getResTitle()));

        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every holder's views come from the same RecyclerView, so overwriting the context on each
        // call keeps it the same.
        this.context = parent.getContext();
        View itemView;
        RecyclerView.ViewHolder holder;

        if (viewType == 1) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_help_header, parent, false);
            holder = new HeaderViewHolder(itemView);

        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_help, parent, false);
            holder = new ItemViewHolder(itemView);
        }

        return holder;
    }

    /**
     * ViewHolder class
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle, txtSubTitle;
        private ImageView resImg;

        public ItemViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            txtSubTitle = (TextView) itemView.findViewById(R.id.txtSubTitle);
            resImg = (ImageView) itemView.findViewById(R.id.resImg);

            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The position is read at click time rather than at construction, because a
                    // recycled holder shows a different item from the one it was first created
                    // for.
                    callbackRcv.onClickRcvRow(dataList.get(getLayoutPosition()), 1);
                }
            });

        }

    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private View line;


        public HeaderViewHolder(View itemView) {
            super(itemView);
            txtTitle = (TextView) itemView.findViewById(R.id.txtTitle);
            line = itemView.findViewById(R.id.line);
        }

    }
}
