/*
 * RecyclerView adapter for a schedule list of RuleItem rows, where each item's getType picks the
 * layout. Type 11 is a title, 9 a row with heat and cool set points, 1 a temperature row, and any
 * other value a mode row. onCreateViewHolder inflates the matching binding and saves the parent's
 * context, which onBindViewHolder later uses to look up the degree sign. Each clickable holder
 * reports taps through RecyclerRowClickListener, passing the row's item, its position and the
 * adapter's EnumComfyType. The list is kept by reference rather than copied, so outside edits
 * appear once the adapter is notified.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumComfyType;

import java.util.List;

public class ScheduleAdapter2 extends RecyclerView.Adapter {
    /**
     * Read by the click handlers as well as by binding; they look up the tapped item by adapter
     * position.
     */
    private List<RuleItem> dataList;
    private RecyclerRowClickListener callbackRcvSchedule;
    private boolean isFahrenheit;
    private EnumComfyType enumComfyType;
    /**
     * Set in onCreateViewHolder; the temperature case of onBindViewHolder reads it, and
     * RecyclerView binds a holder only after it has been created.
     */
    private Context _context;

    public ScheduleAdapter2(List<RuleItem> dataList, boolean isFahrenheit, RecyclerRowClickListener callbackRcvSchedule, EnumComfyType enumComfyType) {
        this.dataList = dataList;
        this.isFahrenheit = isFahrenheit;
        this.callbackRcvSchedule = callbackRcvSchedule;
        this.enumComfyType = enumComfyType;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The row type comes straight from the item, so a value other than 11, 9 or 1 falls to the
     * mode layout in both create and bind.
     */
    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Switches on the holder's type, not the item's; the two agree because getItemViewType is
        // what chose the holder in onCreateViewHolder.
        RuleItem data = dataList.get(position);
        switch (holder.getItemViewType()) {
            case 11:
                TitleViewHolder TitleViewHolder = (TitleViewHolder) holder;
                TitleViewHolder.getBinding(TitleViewHolder).tvTitle.setText(data.getDisplayValue());
                break;

            // Set-point row: the display, heat and cool values go to their text views, and the
            // tick shows only for the selected comfy item; GONE also removes the tick's space.
            case 9:
                SetTempViewHolder setTmpViewHolder = (SetTempViewHolder) holder;
                setTmpViewHolder.getBinding(setTmpViewHolder).txtTemp.setText(data.getDisplayValue());
                setTmpViewHolder.getBinding(setTmpViewHolder).tvHeatTemp.setText(data.getHeatSetVal());
                setTmpViewHolder.getBinding(setTmpViewHolder).tvCoolTemp.setText(data.getCoolSetVal());
                if (data.isComfySelected()) {
                    setTmpViewHolder.getBinding(setTmpViewHolder).imgTick.setVisibility(View.VISIBLE);
                } else {
                    setTmpViewHolder.getBinding(setTmpViewHolder).imgTick.setVisibility(View.GONE);
                }
                // The divider under the last row is INVISIBLE, which keeps its space; with 5
                // items, position 4 hides it and positions 0 to 3 show it.
                if (!dataList.isEmpty()) {
                    if (dataList.size() - 1 == position) {
                        setTmpViewHolder.getBinding(setTmpViewHolder).view.setVisibility(View.INVISIBLE);
                    } else {
                        setTmpViewHolder.getBinding(setTmpViewHolder).view.setVisibility(View.VISIBLE);
                    }
                }
                break;

            case 1:
                TempViewHolder tempViewHolder = (TempViewHolder) holder;
                // Shows the item's original value rather than its display value, followed by the
                // degree-sign string from resources.
                tempViewHolder.getBinding(tempViewHolder).txtTemp.setText(data.getOriginalValue());
                tempViewHolder.getBinding(tempViewHolder).txtUnit.setText(_context.getString(R.string.temp_sign_degree));
                if (dataList.size() > 0) {
                    if (dataList.size() - 1 == position) {
                        tempViewHolder.getBinding(tempViewHolder).view.setVisibility(View.INVISIBLE);
                    } else {
                        tempViewHolder.getBinding(tempViewHolder).view.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                // Any type other than 11, 9 or 1 lands here, matching the default layout that
                // onCreateViewHolder inflates; the cast relies on that match.
                ModeViewHolder modeViewHolder = (ModeViewHolder) holder;
                modeViewHolder.getBinding(modeViewHolder).txtTemp.setText(data.getDisplayValue());
                // Example: for items typed 11, 2, 2, 11, 2, position 1 keeps its divider, position
                // 2 loses it because a title follows, and position 4 loses it as the last row; the
                // bounds check keeps the look-ahead inside the list.
                if (!dataList.isEmpty()) {
                    // The divider is hidden on the last row and before a title row
                    if (dataList.size() - 1 == position || (holder.getAdapterPosition() + 1 < dataList.size() && dataList.get(holder.getAdapterPosition() + 1).getType() == 11)) {
                        modeViewHolder.getBinding(modeViewHolder).view.setVisibility(View.INVISIBLE);
                    } else {
                        modeViewHolder.getBinding(modeViewHolder).view.setVisibility(View.VISIBLE);
                    }
                }
                if (data.isComfySelected()) {
                    modeViewHolder.getBinding(modeViewHolder).imgTick.setVisibility(View.VISIBLE);
                } else {
                    modeViewHolder.getBinding(modeViewHolder).imgTick.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved so the bind step can resolve string resources; it is overwritten each time a
        // holder is created.
        _context = parent.getContext();
        switch (viewType) {
            case 11:
                // Title, temperature and mode layouts are inflated through DataBindingUtil with
                // explicit layout ids and a cast, while the set-point layout uses its binding's
                // own inflate; attachToRoot is false because RecyclerView adds the row itself.
                AdapterDialogTitleBinding tittleBinding = (AdapterDialogTitleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_dialog_title, parent, false);
                return new TitleViewHolder(tittleBinding);
            case 9:
                AdapterSetTempBinding allTempBinding = AdapterSetTempBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new SetTempViewHolder(allTempBinding);
            case 1:
                AdapterTempScheduleBinding tempBinding = (AdapterTempScheduleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_temp_schedule, parent, false);
                return new TempViewHolder(tempBinding);
            default:
                AdapterModeScheduleBinding modeBinding = (AdapterModeScheduleBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_mode_schedule, parent, false);
                return new ModeViewHolder(modeBinding);
        }
    }

    /**
     * Holder for type 1 rows; tapping anywhere on the row reports it.
     */
    private class TempViewHolder extends RecyclerView.ViewHolder {
        private AdapterTempScheduleBinding adapterTempBinding;

        public TempViewHolder(@NonNull AdapterTempScheduleBinding adapterTempBinding) {
            super(adapterTempBinding.getRoot());
            this.adapterTempBinding = adapterTempBinding;


            adapterTempBinding.getRoot().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A holder that is being removed or not yet laid out reports NO_POSITION (-1);
                    // returning early avoids calling dataList.get(-1).
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    callbackRcvSchedule.onClickRcvRow(dataList.get(getAdapterPosition()), getAdapterPosition(), enumComfyType);
                }
            });
        }

        /**
         * Returns the binding of the holder passed in; onBindViewHolder always passes the holder
         * it is binding.
         */
        private AdapterTempScheduleBinding getBinding(TempViewHolder tempViewHolder) {
            return tempViewHolder.adapterTempBinding;
        }
    }


    /**
     * Holder for type 11 rows; unlike the other holders it sets no click listener, so tapping a
     * title reports nothing.
     */
    private class TitleViewHolder extends RecyclerView.ViewHolder {
        private final AdapterDialogTitleBinding binding;

        public TitleViewHolder(AdapterDialogTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private AdapterDialogTitleBinding getBinding(TitleViewHolder titleViewHolder) {
            return titleViewHolder.binding;
        }
    }


    /**
     * Holder for type 9 rows, with the same position guard and callback as the temperature holder.
     */
    private class SetTempViewHolder extends RecyclerView.ViewHolder {
        private AdapterSetTempBinding adapterTempBinding;

        public SetTempViewHolder(@NonNull AdapterSetTempBinding tmpBinding) {
            super(tmpBinding.getRoot());
            this.adapterTempBinding = tmpBinding;

            tmpBinding.getRoot().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    callbackRcvSchedule.onClickRcvRow(dataList.get(getAdapterPosition()), getAdapterPosition(), enumComfyType);
                }
            });
        }

        private AdapterSetTempBinding getBinding(SetTempViewHolder setTempViewHolder) {
            return setTempViewHolder.adapterTempBinding;
        }
    }


    /**
     * Holder for every other type; its click handling matches the other clickable holders.
     */
    private class ModeViewHolder extends RecyclerView.ViewHolder {
        private AdapterModeScheduleBinding adapterModeBinding;

        public ModeViewHolder(@NonNull AdapterModeScheduleBinding modeBinding) {
            super(modeBinding.getRoot());
            this.adapterModeBinding = modeBinding;

            modeBinding.getRoot().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    callbackRcvSchedule.onClickRcvRow(dataList.get(getAdapterPosition()), getAdapterPosition(), enumComfyType);
                }
            });
        }

        private AdapterModeScheduleBinding getBinding(ModeViewHolder modeViewHolder) {
            return modeViewHolder.adapterModeBinding;
        }
    }
}
