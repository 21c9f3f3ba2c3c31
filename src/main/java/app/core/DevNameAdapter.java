/*
 * Shows a list of DevDefaultName entries as RecyclerView rows, with one of two row layouts picked
 * by a theme flag. The flag set through setIsBlackTheme drives getItemViewType, which
 * onCreateViewHolder reads to choose the black or the default layout. Each holder looks up its two
 * text views once, and onBindViewHolder fills in the title, the selected state and the icon
 * visibility. A row click passes the clicked item and its position to the callback given to the
 * constructor.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class DevNameAdapter extends RecyclerView.Adapter
{
    private List<DevDefaultName> stringList;
    /** Callback for row clicks **/
    private RowClickListener2 callbackRcv;

    private Context _context;

    /**
     * Defaults to the light layout (view type 0) until setIsBlackTheme is called.
     */
    private Boolean isBlackTheme= false;

    public DevNameAdapter(List<DevDefaultName> stringList,
                          RowClickListener2 callback) {
        this.stringList = stringList;
        this.callbackRcv = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so all rows share one layout: 1 for black, 0
        // otherwise.
        return isBlackTheme?1:0;
    }

    @Override
    public int getItemCount() {
        return stringList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        _context= parent.getContext();
        // Type 1 selects the black layout; any other type falls through to the default layout
        // below.
        if (viewType== 1)
        {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds2.adapter_dev_default_names_black, parent, false);
            return new DevNameViewHolder(v);
        }


        View v = LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds2.adapter_dev_default_names, parent, false);

        return new DevNameViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        DevNameViewHolder pnViewHolder= (DevNameViewHolder) holder;
        DevDefaultName p= stringList.get(position);
        pnViewHolder.txtDevName.setText( p.getTitle());
        // Set on every bind because holders are reused and would otherwise keep an earlier row's
        // selected state.
        pnViewHolder.itemView.setSelected(p.isSelected());

        // The icon shows only when the title equals "Custom" ignoring case, e.g. "custom" or
        // "CUSTOM". Both branches are needed so that a recycled holder does not keep the previous
        // row's visibility.
        if(p.getTitle().equalsIgnoreCase("Custom"))
        {
            pnViewHolder.txtIcon.setVisibility(View.VISIBLE);
        }
        else
        {
            pnViewHolder.txtIcon.setVisibility(View.GONE);
        }
    }


    /***
     * Dev name ViewHolder
     */
    class DevNameViewHolder extends RecyclerView.ViewHolder {

        private TextView txtDevName;
        private TextView txtIcon;


        public DevNameViewHolder(View itemView) {
            super(itemView);

            txtDevName = ( TextView ) itemView.findViewById( ResourceIds2.txtDevName );
            txtIcon= ( TextView ) itemView.findViewById( ResourceIds2.txtIcon );

            // Attached once per holder rather than per bind; reading the adapter position at click
            // time keeps it matched to the row the holder now shows.
            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    callbackRcv.onClickRcvRow(stringList.get(getAdapterPosition()), getAdapterPosition());
                }
            });

        }
    }

    /**
     * Read only through getItemViewType, and nothing here notifies the adapter, so rows already
     * shown keep their layout until the adapter is next refreshed.
     */
    public void setIsBlackTheme(Boolean _isBlackTheme)
    {
        isBlackTheme= _isBlackTheme;
    }


}
