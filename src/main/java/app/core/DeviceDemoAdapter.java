/*
 * Shows a list of demo steps in a RecyclerView, one row per DemoDeviceInfo with its image, a step
 * label and its description. onCreateViewHolder builds each row and also keeps the parent's
 * context for looking up strings. onBindViewHolder then fills the row for a given position from
 * the list.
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
import com.brinono.app.cielohome.model.DemoDeviceInfo;

import java.util.List;

public class DeviceDemoAdapter extends RecyclerView.Adapter {
    private Context _context;
    /**
     * The list given to the constructor, kept as is; the item count is read from it on each call.
     */
    private List<DemoDeviceInfo> pagerMList;

    class StepViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imgStep;
        private TextView txtStep;
        private TextView txtStepDescription;

        public StepViewHolder(View view) {
            super(view);
            this.txtStep = (TextView) view.findViewById(R.id.txtStep);
            this.txtStepDescription = (TextView) view.findViewById(R.id.txtStepDescription);
            this.imgStep = (ImageView) view.findViewById(R.id.imgStep);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
        }
    }

    public DeviceDemoAdapter(List<DemoDeviceInfo> list) {
        this.pagerMList = list;
    }

    @Override
    public int getItemCount() {
        return this.pagerMList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        StepViewHolder viewHolder = (StepViewHolder) holder;
        DemoDeviceInfo demoDeviceInfo = this.pagerMList.get(i);
        viewHolder.imgStep.setImageResource(demoDeviceInfo.getImage());
        // Only the last position gets the final_str and step strings joined by a space; the others
        // get the step string and a 1-based number, so with three items positions 0 and 1 show
        // step 1 and step 2.
        if (i == this.pagerMList.size() - 1) {
            viewHolder.txtStep.setText(this._context.getResources().getString(R.string.final_str) + " " + this._context.getResources().getString(R.string.step));
        } else {
            viewHolder.txtStep.setText(this._context.getResources().getString(R.string.step) + " " + (i + 1));
        }
        viewHolder.txtStepDescription.setText(demoDeviceInfo.getDescription());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Stored here because binding needs resources, and RecyclerView creates a holder before
        // binding it.
        this._context = viewGroup.getContext();
        return new StepViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_device_demo, viewGroup, false));
    }
}
