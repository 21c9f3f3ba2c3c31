/*
 * Shows ComfyTemplateItem rows in a RecyclerView using three layouts chosen by each item's adapter
 * type: 0 is a template row with an enable switch, 1 is a header with an optional add button, and
 * any other value is an intro card whose texts depend on the item's rule type. onCreateViewHolder
 * stores the parent's Context, and onBindViewHolder later uses it for string lookups, so binding
 * relies on a holder having been created first. Row taps, switch changes and add buttons all
 * report through the RowClickListener4 callback, with action code 0 for a row tap and 1 for a
 * switch change.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;

import java.util.List;

public class ComfyTemplateAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied; if the caller changes this list, the adapter must be
     * notified.
     */
    private List<ComfyTemplateItem> comfyTemplateMList;
    private RowClickListener4 callbackRcv;
    /**
     * Captured in onCreateViewHolder and null until the first holder is created.
     */
    private Context _context;

    public ComfyTemplateAdapter(List<ComfyTemplateItem> comfyTemplateModalList, RowClickListener4 callbackRcv) {
        this.comfyTemplateMList = comfyTemplateModalList;
        this.callbackRcv = callbackRcv;
    }

    @Override
    public int getItemCount() {
        return this.comfyTemplateMList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type drives layout choice in onCreateViewHolder; any value other than 0
        // or 1 produces an intro card.
        return this.comfyTemplateMList.get(position).getAdapterType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ComfyTemplateItem comfyTemplateM = this.comfyTemplateMList.get(position);
        // Each holder cast below must match the layout that onCreateViewHolder created for the
        // same type. For a template row without a model, the title falls back to the str_template
        // format with a 1-based number, so position 2 shows 3.
        if (comfyTemplateM.getAdapterType() == 0) {
            ((ComfyTemplateHolder) holder).adapterComfyTemplateBinding.resTitle.setText(comfyTemplateM.getComfyModal() == null ? String.format(String.valueOf(this._context.getText(R.string.str_template)), Integer.valueOf(position + 1)) : comfyTemplateM.getComfyModal().getTemplateName());
            // When a model is present, both the switch and the icon follow getIsEnabled() == 1.
            if (comfyTemplateM.getComfyModal() == null) {
                ((ComfyTemplateHolder) holder).adapterComfyTemplateBinding.switchToggle.setVisibility(View.GONE);
            } else {
                ((ComfyTemplateHolder) holder).adapterComfyTemplateBinding.switchToggle.setVisibility(View.VISIBLE);
                ((ComfyTemplateHolder) holder).adapterComfyTemplateBinding.switchToggle.setChecked((comfyTemplateM.getComfyModal().getIsEnabled() == 1 ? 1 : 0) != 0);
                ((ComfyTemplateHolder) holder).adapterComfyTemplateBinding.ivComfy.setImageResource(comfyTemplateM.getComfyModal().getIsEnabled() == 1 ? R.drawable.svg_comfy_adapter_ui_enabled : R.drawable.svg_comfy_adapter_ui);
            }
            ((ComfyTemplateHolder) holder).adapterComfyTemplateBinding.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // Set again on every bind, so this listener always reports the item and position
                // from the latest bind.
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only react to user-initiated toggles, not to programmatic setChecked calls
                    if (buttonView.isPressed()) {
                        // Action code 1 marks a switch change; the icon is updated right away
                        // without rebinding the row.
                        ComfyTemplateAdapter.this.callbackRcv.onClickRcvRow(comfyTemplateM, position, 1, isChecked);
                        ((ComfyTemplateHolder) holder).adapterComfyTemplateBinding.ivComfy.setImageResource(isChecked ? R.drawable.svg_comfy_adapter_ui_enabled : R.drawable.svg_comfy_adapter_ui);
                    }
                }
            });
        } else if (comfyTemplateM.getAdapterType() == 1) {
            ((ComfyHeaderHolder) holder).adapterComfyHeaderBinding.btnAddTemplate.setVisibility(comfyTemplateM.isAddTemplateButton() ? 0 : 8);
            ((ComfyHeaderHolder) holder).adapterComfyHeaderBinding.tvComfy.setText(comfyTemplateM.getHeaderTitle());
        } else if (comfyTemplateM.getRuleType() == AppUtils.TYPE_COMFY) {
            ((ComfyTempHolder) holder).adapterComfyHeaderBinding.tv1.setText(this._context.getString(R.string.comfytemperature));
            ((ComfyTempHolder) holder).adapterComfyHeaderBinding.tvComfyTemp.setText(this._context.getString(R.string.comfy_intro_msg));
        } else {
            ((ComfyTempHolder) holder).adapterComfyHeaderBinding.tv1.setText(this._context.getString(R.string.comfyhumidity));
            ((ComfyTempHolder) holder).adapterComfyHeaderBinding.tvComfyTemp.setText(this._context.getString(R.string.humidity_intro_msg));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Saved for the string lookups done in onBindViewHolder.
        this._context = viewGroup.getContext();
        if (viewType == 0) {
            return new ComfyTemplateHolder((AdapterComfyTemplateBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.adapter_comfy_template, viewGroup, false));
        }
        if (viewType == 1) {
            return new ComfyHeaderHolder((AdapterComfyHeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.adapter_comfy_header, viewGroup, false));
        }
        // Any view type other than 0 or 1 gets the intro card, inflated through the generated
        // binding class rather than DataBindingUtil.
        return new ComfyTempHolder(ComfyTemplateItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    /**
     * Template row holder: tapping the row reports action 0, and the switch's touch listener
     * blocks dragging.
     */
    private class ComfyTemplateHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {
        private AdapterComfyTemplateBinding adapterComfyTemplateBinding;

        public ComfyTemplateHolder(AdapterComfyTemplateBinding adapterComfyTemplateBinding) {
            super(adapterComfyTemplateBinding.getRoot());
            this.adapterComfyTemplateBinding = adapterComfyTemplateBinding;
            this.adapterComfyTemplateBinding.switchToggle.setOnTouchListener(this);
            this.adapterComfyTemplateBinding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reads the adapter position at click time, so moves made since binding are reflected;
            // passes false because no switch change happened.
            ComfyTemplateAdapter.this.callbackRcv.onClickRcvRow(ComfyTemplateAdapter.this.comfyTemplateMList.get(getAdapterPosition()), getAdapterPosition(), 0, false);
        }

        // Consumes move events so the switch cannot be dragged
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Down and up events return false, so a plain tap still toggles the switch.
            return event.getAction() == 2;
        }
    }

    /**
     * Header holder; its add button always reports TYPE_COMFY, whichever header row it sits in.
     */
    private class ComfyHeaderHolder extends RecyclerView.ViewHolder {
        private AdapterComfyHeaderBinding adapterComfyHeaderBinding;

        public ComfyHeaderHolder(AdapterComfyHeaderBinding adapterComfyHeaderBinding) {
            super(adapterComfyHeaderBinding.getRoot());
            this.adapterComfyHeaderBinding = adapterComfyHeaderBinding;
            this.adapterComfyHeaderBinding.btnAddTemplate.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ComfyTemplateAdapter.this.callbackRcv.onClickComfyView(AppUtils.TYPE_COMFY);
                }
            });
        }
    }

    /**
     * Intro card holder; its button reports the rule type of the item at the current position, so
     * one handler serves both the TYPE_COMFY card and the other card.
     */
    private class ComfyTempHolder extends RecyclerView.ViewHolder {
        private ComfyTemplateItemBinding adapterComfyHeaderBinding;

        public ComfyTempHolder(ComfyTemplateItemBinding adapterComfyHeaderBinding1) {
            super(adapterComfyHeaderBinding1.getRoot());
            this.adapterComfyHeaderBinding = adapterComfyHeaderBinding1;
            this.adapterComfyHeaderBinding.btnAddComfyTemp.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    ComfyTemplateAdapter.this.callbackRcv.onClickComfyView(ComfyTemplateAdapter.this.comfyTemplateMList.get(ComfyTempHolder.this.getAdapterPosition()).getRuleType());
                }
            });
        }
    }
}
