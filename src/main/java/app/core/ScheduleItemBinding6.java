package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;

public class ScheduleItemBinding6 extends AdapterItemCustomScheduleBinding {

    /**
     * Null because this layout binds no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each child view id to a fixed slot in this binding's view array. Slots run 1 to 22
        // with each index used once, so two ids sharing an index would bind both views to one
        // slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSchType, 1);
        sViewsWithIds.put(R.id.ivSchIcon, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvDays, 4);
        sViewsWithIds.put(R.id.clHeatTemp, 5);
        sViewsWithIds.put(R.id.ivHeatTemp, 6);
        sViewsWithIds.put(R.id.tvHeatTemp, 7);
        sViewsWithIds.put(R.id.clCoolTemp, 8);
        sViewsWithIds.put(R.id.ivCoolTemp, 9);
        sViewsWithIds.put(R.id.tvCoolTemp, 10);
        sViewsWithIds.put(R.id.clHeatFanAuto, 11);
        sViewsWithIds.put(R.id.ivHeatFanAuto, 12);
        sViewsWithIds.put(R.id.tvHeatFanAuto, 13);
        sViewsWithIds.put(R.id.clHeatFanOn, 14);
        sViewsWithIds.put(R.id.ivHeatFanOn, 15);
        sViewsWithIds.put(R.id.tvHeatFanOn, 16);
        sViewsWithIds.put(R.id.clCoolFanAuto, 17);
        sViewsWithIds.put(R.id.ivCoolFanAuto, 18);
        sViewsWithIds.put(R.id.tvCoolFanAuto, 19);
        sViewsWithIds.put(R.id.clCoolFanOn, 20);
        sViewsWithIds.put(R.id.ivCoolFanOn, 21);
        sViewsWithIds.put(R.id.tvCoolFanOn, 22);
    }

    @NonNull
    private final CardViewHolderField mboundView0Holder = null;
}
