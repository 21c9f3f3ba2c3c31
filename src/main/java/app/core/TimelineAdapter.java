/*
 * Shows timeline entries in a RecyclerView, ordered by their Long keys. The TreeMap's keys are
 * copied into a list so that an adapter position indexes the map in ascending key order. setData
 * replaces both and refreshes every row. Each row uses the header layout, and the context captured
 * in onCreateViewHolder is passed to each holder at bind time.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class TimelineAdapter extends RecyclerView.Adapter<TimelineViewHolder> {
    private TreeMap<Long, TimelineEntry> model;
    /**
     * Snapshot of the model's keys, rebuilt whenever the model changes; position 0 holds the
     * smallest key.
     */
    private List<Long> keys;
    private Context _context;
    public TimelineAdapter(TreeMap<Long, TimelineEntry> model) {
        this.model = model;
        keys = new ArrayList<>(model.keySet());
    }
    @Override
    public int getItemCount() {
        return keys.size();
    }
    public TimelineEntry getKeyFromPosition(int position) {
        // Out-of-range positions, such as -1 or the item count, yield null rather than throwing.
        if(position>=keys.size() || position < 0) return null;
        return model.get(keys.get(position));
    }
    public void setData(TreeMap<Long, TimelineEntry> model) {
        this.model = model;
        this.keys = new ArrayList<>(model.keySet());
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(TimelineViewHolder holder, int position) {
        TimelineEntry payload = model.get(keys.get(position));
        holder.syncDataWithUI(_context, payload, position);
    }
    @Override
    public TimelineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        _context = parent.getContext();
        TimelineHeaderBinding dataItem = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_timeline_header, parent, false);
        return new TimelineViewHolder(dataItem);
    }
}
