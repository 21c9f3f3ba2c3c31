package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.model.CumulativeHistoryM;

import java.util.List;

/**
 * Outer list of the cumulative history: type 1 rows are sticky headers (the title), type 2 rows are
 * days with the summed usage of the group's devices drawn as a bar over a 1440-minute day. A day
 * row click goes to the listener with the row and its position.
 */
public class CumulativeHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements StickyHeaders {
    private final List<CumulativeHistoryM> cumulativeHistoryMList;
    private final RowClickListener2 rowClickListener;

    public CumulativeHistoryAdapter(List<CumulativeHistoryM> cumulativeHistoryMList, RowClickListener2 rowClickListener) {
        this.cumulativeHistoryMList = cumulativeHistoryMList;
        this.rowClickListener = rowClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        return cumulativeHistoryMList.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return cumulativeHistoryMList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new HeaderViewHolder(OuterHistoryHeaderBinding.inflate(inflater, parent, false));
        }
        return new DayViewHolder(DataBindingBase6.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CumulativeHistoryM item = cumulativeHistoryMList.get(position);
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).binding.txtHeaderTitle.setText(item.getTitle());
            return;
        }
        final DataBindingBase6 binding = ((DayViewHolder) holder).binding;
        binding.txtDate.setText(item.getSideDate());
        // The summed minutes are capped at a full day by the fragment; the text is the same
        // format the device history rows use.
        final int minutes = item.getTotalDurationOfTheDevices();
        binding.txtHrs.setText(AppUtils.formatMinutesForCumulativeNew(minutes)[1].trim());
        binding.bgView.setBackgroundResource(item.isDetailOpened() ? R.drawable.shadow_history : 0);
        // All devices offline shows the offline colour; over 12 hours of use on the day is red.
        if (item.getAllDeviceIsOffline() >= item.getSizeOfTheList()) {
            binding.viewHrsIndicator.setBackgroundResource(R.color.offline_mode_color);
        } else if (item.isWillRedColorApply()) {
            binding.viewHrsIndicator.setBackgroundResource(R.drawable.bg_history_with_both_red_mode);
        } else {
            binding.viewHrsIndicator.setBackgroundResource(R.drawable.bg_history_with_both_green_mode);
        }
        // Posted so the bar's width is read after layout.
        binding.lnrHrsBar.post(() -> {
            ViewGroup.LayoutParams params = binding.viewHrsIndicator.getLayoutParams();
            params.width = (int) (binding.lnrHrsBar.getWidth() * Math.min(minutes, 1440) / 1440f);
            binding.viewHrsIndicator.setLayoutParams(params);
        });
        binding.getRoot().setOnClickListener(v -> rowClickListener.onClickRcvRow(item, holder.getAdapterPosition()));
    }

    @Override
    public Boolean isHeader(Integer itemPosition) {
        return cumulativeHistoryMList.get(itemPosition).getType() == 1;
    }

    @Override
    public Integer getHeaderPositionForItem(Integer itemPosition) {
        Integer headerPosition = 0;
        int previous = itemPosition;
        while (previous > 0) {
            if (isHeader(previous)) {
                headerPosition = previous;
                break;
            }
            previous--;
        }
        return headerPosition;
    }

    @Override
    public Integer getHeaderLayout(Integer headerPosition) {
        return R.layout.adapter_outer_history_header;
    }

    @Override
    public void bindHeaderData(View header, Integer headerPosition) {
        TextView txtHeaderTitle = header.findViewById(R.id.txtHeaderTitle);
        txtHeaderTitle.setText(cumulativeHistoryMList.get(headerPosition).getTitle());
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final OuterHistoryHeaderBinding binding;

        HeaderViewHolder(OuterHistoryHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class DayViewHolder extends RecyclerView.ViewHolder {
        final DataBindingBase6 binding;

        DayViewHolder(DataBindingBase6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
