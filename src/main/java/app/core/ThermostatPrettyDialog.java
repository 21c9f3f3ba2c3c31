/*
 * Dialog that lists RuleItem rows in a vertical RecyclerView and sizes itself to three quarters of
 * the screen width. The caller constructs it and then calls initListItems to supply the list, the
 * texts and a ComfortSelectionListener; the adapter reports row taps and up or down button taps
 * back through the RowClickListener methods. Hold-setting rows toggle a single selection that the
 * OK button reports later, while any other row reports itself and dismisses the dialog at once.
 * The up and down buttons step a row's counter within 1 to 24.
 */
package app.core;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;

import java.util.ArrayList;
import java.util.List;

public class ThermostatPrettyDialog extends AppDialog implements RowClickListener {

    private PrettyDialogThermostatBinding binding;
    private ComfortSelectionListener callbackThermostatPrettyDialog;
    private ThermostatPrettyAdapter adapterThermostatPrettyDialog;
    private List<RuleItem> mtfsModelList = new ArrayList<>();
    private Context context;
    /**
     * thermostatEco and willScheduleEnable are fixed at construction, are passed to the adapter,
     * and decide which rows respond to taps and which rows get refreshed.
     */
    private boolean thermostatEco, willScheduleEnable, icon_animation = true;
    private RotateAnimation close_rotation_animation;
    /**
     * Kept so the anonymous animation listener can dismiss this dialog.
     */
    private ThermostatPrettyDialog thisDialog;
    private EnumComfyType enumComfyType = EnumComfyType.NONE;
    private Resources resources;

    public ThermostatPrettyDialog( final Context context, boolean thermostatEco, boolean willScheduleEnable) {
        super(context);
        this.context = context;
        this.thermostatEco = thermostatEco;
        this.willScheduleEnable = willScheduleEnable;

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.pretty_dialog_thermostat, null, false);
        // The no-title feature has to be requested before setContentView, or the window throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        resources = context.getResources();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // For example, a 1080-pixel-wide screen gives an 810-pixel dialog, and the height wraps
        // its content.
        int width = (int) (resources.getDisplayMetrics().widthPixels * 0.75);
        getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        // For No Animation
        getWindow().getAttributes().windowAnimations = R.style.pdlg_no_animation;
        thisDialog = this;
        setupViews_Base();
    }

    /**
     * Clears the selection on every row except ignorePos, so once the caller toggles that row at
     * most one row is selected.
     */
    private void checkIfAlreadySelected(int ignorePos) {
        int iCounter = 0;
        for (RuleItem item : mtfsModelList) {
            // neutralItem is the same object as item, and set writes it back to its own index, so
            // the list size stays the same during the loop.
            if (item.isSelected() && iCounter != ignorePos) {
                RuleItem neutralItem = mtfsModelList.get(iCounter);
                neutralItem.setSelected(false);
                mtfsModelList.set(iCounter, neutralItem);
            }
            iCounter++;

        }
    }

    /**
     * Returns the first selected row in list order, or null when no row is selected.
     */
    private RuleItem getSelectedMtfsModal() {

        for (RuleItem item : mtfsModelList) {
            if (item.isSelected()) {
                return item;
            }
        }
        return null;
    }

    private void setupViews_Base() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(context);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcvItems.setLayoutManager(layoutManager);

        FrameLayout.LayoutParams lparams_llContent = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        binding.llContent.setLayoutParams(lparams_llContent);
        binding.llContent.setPadding(0, resources.getDimensionPixelSize(R.dimen._10sdp), 0, 0);

        // A half-turn about the view's centre over 300 ms; when it ends, the listener dismisses
        // the dialog.
        close_rotation_animation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        close_rotation_animation.setDuration(300);
        close_rotation_animation.setRepeatCount(0);
        close_rotation_animation.setInterpolator(new DecelerateInterpolator());
        close_rotation_animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                thisDialog.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Must be called before any row callback arrives, because it creates
     * adapterThermostatPrettyDialog, which those callbacks use without a null check.
     */
    public ThermostatPrettyDialog initListItems(List<RuleItem> mtfsModelList, EnumComfyType enumComfyType,  String titleDialog, String btnConfirm, String btnCancel, boolean showBottomLayout, ComfortSelectionListener callback) {
        // The caller's list reference is kept as is, and row changes below are written into it.
        this.mtfsModelList = mtfsModelList;
        this.callbackThermostatPrettyDialog = callback;

        binding.dialogButtonNO.setText(btnCancel);
        binding.dialogButtonOK.setText(btnConfirm);
        binding.tvTitle.setText(titleDialog);
        binding.lnrBottomLayout.setVisibility(showBottomLayout ? View.VISIBLE : View.GONE);
        this.enumComfyType = enumComfyType;

        adapterThermostatPrettyDialog = new ThermostatPrettyAdapter(this.mtfsModelList, thermostatEco, willScheduleEnable, this);
        binding.rcvItems.setAdapter(adapterThermostatPrettyDialog);

        // Lists of ten or more rows get a fixed height from the _450sdp dimension instead of
        // wrapping their content.
        if (this.mtfsModelList.size() >= 10) {
            int width = (int) (resources.getDisplayMetrics().widthPixels * 0.75);
            int height = resources.getDimensionPixelSize(R.dimen._450sdp);
            if (getWindow() != null)
                getWindow().setLayout(width, height);
        }

        // Button listeners are attached only when the bottom layout is shown.
        if (showBottomLayout) {
            binding.dialogButtonOK.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    dismiss();

                    // The dialog is dismissed in every case, but the listener is called only when
                    // some row is selected.
                    if (getSelectedMtfsModal() != null) {
                        if (callbackThermostatPrettyDialog != null)
                            callbackThermostatPrettyDialog.onPrettyDialogValueClicked(getSelectedMtfsModal(), enumComfyType);
                    }
                }
            });
            binding.dialogButtonNO.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    dismiss();
                }
            });
        }

        return this;
    }

    @Override
    public void onClickDownBtn(int position) {
        RuleItem item = mtfsModelList.get(position);
        // The counter stops at 1: a counter of 2 becomes 1, and a counter of 1 ignores the tap.
        if (item.getCounter() <= 1)
            return;

        item.setCounter(item.getCounter() - 1);
        mtfsModelList.set(position, item);
        adapterThermostatPrettyDialog.notifyItemChanged(position);
    }

    @Override
    public void onClickRow(RuleItem itemThermostat, int position) {

        // When both eco and scheduling are off, the first row ignores taps.
        if (!thermostatEco && position == 0 && !willScheduleEnable)
            return;

        // For hold-setting rows the other rows are cleared first and then this row flips, so
        // tapping the row that is already selected leaves no row selected.
        if (itemThermostat.getCurDisplayType() == EnumMTFSType.HOLD_SETTING) {
            RuleItem neutralItem = mtfsModelList.get(position);
            checkIfAlreadySelected(position);

            neutralItem.setSelected(!neutralItem.isSelected());
            mtfsModelList.set(position, neutralItem);

            // The refresh range depends on the mode: rows 0 to 2 with eco, rows 0 to 3 with
            // scheduling, and otherwise rows 1 to 4, which skips the first row that ignores taps.
            if (thermostatEco)
                adapterThermostatPrettyDialog.notifyItemRangeChanged(0, 3);
            else {
                if (willScheduleEnable)
                    adapterThermostatPrettyDialog.notifyItemRangeChanged(0, 4);
                else
                    adapterThermostatPrettyDialog.notifyItemRangeChanged(1, 4);
            }

        } else {
            // Any other row type reports the tapped item at once and closes the dialog.
            dismiss();
            if (callbackThermostatPrettyDialog != null)
                callbackThermostatPrettyDialog.onPrettyDialogValueClicked(itemThermostat, enumComfyType);
        }
    }

    @Override
    public void onClickUpBtn(int position) {
        RuleItem item = mtfsModelList.get(position);
        // The counter stops at 24: 23 becomes 24, and a further tap is ignored.
        if (item.getCounter() >= 24)
            return;

        item.setCounter(item.getCounter() + 1);
        mtfsModelList.set(position, item);
        adapterThermostatPrettyDialog.notifyItemChanged(position);
    }

    /**
     * Replaces the no-animation style set in the constructor when enabled is true, and returns
     * this so the call can be chained like initListItems.
     */
    public ThermostatPrettyDialog setAnimationEnabled(boolean enabled) {
        if (enabled) {
            getWindow().getAttributes().windowAnimations = R.style.pdlg_default_animation;
        } else {
            getWindow().getAttributes().windowAnimations = R.style.pdlg_no_animation;
        }
        return this;
    }
}
