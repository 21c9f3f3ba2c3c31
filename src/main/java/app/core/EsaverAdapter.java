/*
 * RecyclerView adapter that shows a list of EsaverM models either as section headers (view type 1)
 * or as rows (any other type). getItemViewType reads each model's adapter type, onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder fills in the title, plus the
 * icon for rows. Row clicks pass through a SingleClickListener to the FragmentCallbacks given in
 * the constructor. The list is kept by reference, not copied.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.EsaverM;

import java.util.List;

public class EsaverAdapter extends RecyclerView.Adapter {

    private FragmentCallbacks adapterEsaverCallback;

    /**
     * Overwritten with the parent's context on every onCreateViewHolder call, so the constructor's
     * context is used only until the first holder is created.
     */
    private Context _context;
    private List<EsaverM> esaverMList;

    public EsaverAdapter(Context context, List<EsaverM> esaverMList, FragmentCallbacks adapterEsaverCallback) {
        this.esaverMList = esaverMList;
        this._context = context;
        this.adapterEsaverCallback = adapterEsaverCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // The returned value selects both the layout and the holder class, so it must match the
        // cast in onBindViewHolder.
        return esaverMList.get(position).getAdapterType();
    }

    @Override
    public int getItemCount() {
        return esaverMList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's view type came from this same model's getAdapterType, so the cast below
        // matches the holder that was created for it.
        EsaverM esaverM = esaverMList.get(position);
        // view type 1 is the section header
        if (holder.getItemViewType() == 1) {
            ((HeaderViewHolder) holder).binding.txtTitle.setText(esaverM.getTitle());
        } else {
            ((ItemViewHolder) holder).binding.txtESaverTitle.setText(esaverM.getTitle());
            ((ItemViewHolder) holder).binding.imgESaver.setImageResource(esaverM.getMenuType().getResourcesId());
            ((ItemViewHolder) holder).binding.imgWarningIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        _context = viewGroup.getContext();
        if (i == 1) {
            // Inflated with attach set to false because RecyclerView attaches item views itself.
            final EsaverHeaderBinding binding = (EsaverHeaderBinding)
                    DataBindingUtil.inflate(LayoutInflater.from(_context), R.layout.adapter_esaver_header, viewGroup, false);
            return new HeaderViewHolder(binding);
        } else {
            final ItemEsaverMainBinding binding = (ItemEsaverMainBinding)
                    DataBindingUtil.inflate(LayoutInflater.from(_context), R.layout.item_esaver_main, viewGroup, false);
            return new ItemViewHolder(binding);
        }

    }


    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemEsaverMainBinding binding;


        public ItemViewHolder(ItemEsaverMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Only rows get a listener. getLayoutPosition gives the row's index in the current
            // layout, and that index is passed unchanged to the callback.
            itemView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    adapterEsaverCallback.onAdpaterClicked(getLayoutPosition());
                }
            });
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        EsaverHeaderBinding binding;

        public HeaderViewHolder(EsaverHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
