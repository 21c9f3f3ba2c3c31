package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.utils.ComfySeekBar;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the fragment_range layout, the temperature range screen: its app bar, the switch that
 * turns the range on, the two-thumb range bar with its text, the groups shown with and without an
 * active range, and the next button.
 */
public abstract class FragmentRangeBinding extends ViewDataBinding {
    public final AppBarBaseBinding appBar;

    public final MaterialButton btnNext;

    public final Group grpActiveSetting;

    public final Group grpEmptyScreen;

    public final ComfySeekBar rangeSeekbar4;

    public final SwitchCompat switchEnable;

    public final TextView txtRange;

    protected FragmentRangeBinding(Object bindingComponent, View root, int localFieldCount,
            AppBarBaseBinding appBar, MaterialButton btnNext, Group grpActiveSetting,
            Group grpEmptyScreen, ComfySeekBar rangeSeekbar4, SwitchCompat switchEnable,
            TextView txtRange) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.btnNext = btnNext;
        this.grpActiveSetting = grpActiveSetting;
        this.grpEmptyScreen = grpEmptyScreen;
        this.rangeSeekbar4 = rangeSeekbar4;
        this.switchEnable = switchEnable;
        this.txtRange = txtRange;
    }
}
