/*
 * Binds one RecyclerView over a mixed list of section headers, group cards, mini-split device
 * cards, thermostat device cards and a load-more cell. Each item's section type picks the layout
 * and holder. For a device card, binding runs an ordered chain of status checks (BLE, sync, setup,
 * error, unconfigured appliance, firmware update, offline, vacation, pending action), and the
 * first check that matches decides which message shows and which set point controls stay usable;
 * if none matches, the mode, set point and room readings are drawn. Taps on arrows, power, mode,
 * cards and icons are passed to a HomeClickListener together with the row position and the
 * isFromGrp flag. Drag reordering through ItemTouchAdapter swaps items inside the caller's list
 * and raises a flag that mutes every click handler until the owner clears it. Card taps are also
 * rate-limited by a gate and a 5-second window that all rows share.
 */
package app.core;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.enums.EnumDefaultSettingValue;
import com.brinono.smart.app.core.enums.EnumProductTypeVersion;
import com.brinono.smart.app.core.enums.thermostat.ThermostatBaseSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import androidx.core.content.ContextCompat;

public class HomeDeviceAdapter extends RecyclerView.Adapter implements ItemTouchAdapter {

    /**
     * Rows in display order. Each item's section type becomes its view type, and for device rows
     * getEntityDevice is cast to the model that type implies: ApplianceRulesController for type 1
     * and the thermostat device model for type 5.
     */
    private List<DeviceListItem> dataList = new ArrayList<>();
    private HomeClickListener callbackHomeAdapter;
    private DragStartListener startDragListener;
    /**
     * Time of the last accepted card tap, from System.currentTimeMillis. It starts at construction
     * time, so until a tap is accepted the 5-second window is measured from when the adapter was
     * built.
     */
    private long mLastClickTime = System.currentTimeMillis();
    /**
     * Gate shared by every mini-split and thermostat row. An accepted card tap sets it to false,
     * and after that only setCanClickNow(true) or a gap longer than CLICK_TIME_INTERVAL lets the
     * next card tap through.
     */
    private boolean canClick = true;
    /**
     * Window in milliseconds, compared against the difference between two System.currentTimeMillis
     * readings in the holders' onClick.
     */
    private static final long CLICK_TIME_INTERVAL = 5000;
    /**
     * Set to true by onItemMove once an item really moves. While it is true, every holder click
     * handler returns early, and it stays true until updateViewAfterDrag or setDevicesForDrag sets
     * it back to false.
     */
    private boolean isDragAndDropInProgress = false;
    private boolean isHeaderShowType = true;
    /**
     * Defers starting and stopping the load-more animation until after the current bind returns. A
     * Handler built with no arguments uses the looper of the thread that creates the adapter.
     */
    private Handler handler = new Handler();
    /**
     * Read only when a type 3 header is bound, so a change takes effect only after that header is
     * bound again.
     */
    private boolean willDisplayCumulativeIcon = false;
    private Context context;
    /**
     * Passed unchanged to every navigation callback, so the listener can tell which list raised
     * it.
     */
    private boolean isFromGrp;

    /**
     * Initialise and set object references
     */
    public HomeDeviceAdapter(Context context, List<DeviceListItem> dataList, HomeClickListener callbackHomeAdapter, DragStartListener startDragListener, boolean isFromGrp) {
        // Keeps the caller's list reference rather than a copy. Moves and removals made here show
        // up in the caller's list, and changes made by the caller show up here.
        this.dataList = dataList;
        this.context = context;
        this.callbackHomeAdapter = callbackHomeAdapter;
        this.startDragListener = startDragListener;
        this.isFromGrp = isFromGrp;
    }

    /**
     * override method to bind view holder according to position
     *
     * @param holder   view holder for which bind will be done
     * @param position item position in adapter
     */
    @SuppressLint({"DefaultLocale", "SetTextI18n", "ClickableViewAccessibility", "UseCompatLoadingForDrawables"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's view type came from this same item's section type, so each cast below
        // matches the holder built for it in onCreateViewHolder. A section type other than 1, 2,
        // 3, 5, 6 or 7 gets a group card from onCreateViewHolder but no binding here.
        DeviceListItem item = dataList.get(position);
        switch (holder.getItemViewType()) {
            // Type 7 headers always hide the cumulative history icon and its background, whatever
            // willDisplayCumulativeIcon holds.
            case 7:
                HeaderViewHolder viewHolder = (HeaderViewHolder) holder;
                viewHolder.txtHeader.setText(item.getTitle());
                viewHolder.imgHistory.setVisibility(View.GONE);
                viewHolder.bgView.setVisibility(View.GONE);
                break;
            // Type 3 headers show the history icon and its background together, and only while
            // willDisplayCumulativeIcon is true. Both visibilities are set on every bind because a
            // recycled holder keeps whatever its previous item left.
            case 3:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.txtHeader.setText(item.getTitle());
                headerViewHolder.imgHistory.setVisibility(willDisplayCumulativeIcon ? View.VISIBLE : View.GONE);
                headerViewHolder.bgView.setVisibility(willDisplayCumulativeIcon ? View.VISIBLE : View.GONE);
                break;
            case 2:
                HomeDeviceAdapter.GroupViewHolder groupViewHolder = (HomeDeviceAdapter.GroupViewHolder) holder;
                groupViewHolder.txtTitle.setText(item.getEntityGroup().getGroupName());
                // The group's stored image id is mapped to a drawable resource by
                // DeviceStateUtils.getGroupDrawable before it is shown.
                groupViewHolder.imgGroupIcon.setImageResource(DeviceStateUtils.getGroupDrawable(item.getEntityGroup().getImageId()));
                break;
            case 1:
                MiniSplitViewHolder miniSplitViewHolder = (MiniSplitViewHolder) holder;
                ApplianceRulesController applianceRulesController = (ApplianceRulesController) item.getEntityDevice();
                miniSplitViewHolder.rowDeviceBinding.headerLayout.tvDevName.setText(applianceRulesController.deviceBasicInfo.getDeviceName());
                // The BLE flag passed here sends miniSplitConfigureInfo into its first branch,
                // ahead of every sync, setup and error check, so a BLE device never shows live
                // controls on this card.
                miniSplitConfigureInfo(miniSplitViewHolder, applianceRulesController, applianceRulesController.deviceBasicInfo.isMrCoolMiniStatDevBle(), position);
                break;
            case 5:
                ThermostatViewHolder thermostatViewHolder = (ThermostatViewHolder) holder;
                CieloThermostatDeviceModel entityDevice = (CieloThermostatDeviceModel) item.getEntityDevice();
                thermostatViewHolder.rowThermostatDeviceBinding.headerLayout.tvDevName.setText(entityDevice.deviceBasicInfo.getDeviceName());
                // A null state from getThermostatUI leaves nothing to draw. The row then shows
                // only the not-synced message, with the mode, environment and set point containers
                // hidden, and thermostatConfigureInfo is skipped.
                ThermostatViewState state = entityDevice.deviceThermostat.getThermostatUI(context, entityDevice.deviceBasicInfo);
                if (state == null) {
                    disableEquipmentConfigureInfo(thermostatViewHolder, true);
                    thermostatViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setVisibility(View.VISIBLE);
                    thermostatViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(context.getString(R.string.dev_reg_app_not_sync));
                } else
                    thermostatConfigureInfo(thermostatViewHolder, entityDevice, state, position);
                break;
            case 6:
                LoadMoreViewHolder loadMoreViewHolder = (LoadMoreViewHolder) holder;
                // The item's isLoadingMoreAnimating flag chooses which of the two inner layouts
                // shows. The animation is started or stopped only when its current state differs,
                // so rebinding an animating cell does not restart it.
                if (!item.isLoadingMoreAnimating()) {
                    if (loadMoreViewHolder.binding.animatedView.isAnimating()) {
                        // Posting defers clearAnimation until after onBindViewHolder returns,
                        // rather than changing the animation while the row is being bound.
                        handler.post(() -> loadMoreViewHolder.binding.animatedView.clearAnimation());
                    }
                    loadMoreViewHolder.binding.loadMoreInnerLayout.setVisibility(View.VISIBLE);
                    loadMoreViewHolder.binding.animatedLayout.setVisibility(View.GONE);
                } else {
                    loadMoreViewHolder.binding.loadMoreInnerLayout.setVisibility(View.GONE);
                    loadMoreViewHolder.binding.animatedLayout.setVisibility(View.VISIBLE);
                    if (!loadMoreViewHolder.binding.animatedView.isAnimating()) {
                        handler.post(() -> loadMoreViewHolder.binding.animatedView.playAnimation());
                    }
                }
                break;
        }
    }


    /**
     * Show basic environment ,mode & spContainers Setting visible false
     *
     * @param visibility boolean to show hide
     */
    private void disableEquipmentConfigureInfo(@NonNull ThermostatViewHolder holder, boolean visibility) {
        // Passing true hides all three containers and passing false shows them, so the parameter
        // means hidden rather than visible.
        holder.rowThermostatDeviceBinding.containerMode.setVisibility(visibility?View.GONE:View.VISIBLE);
        holder.rowThermostatDeviceBinding.basicEnvSettings.setVisibility(visibility?View.GONE:View.VISIBLE);
        holder.rowThermostatDeviceBinding.spContainers.setVisibility(visibility?View.GONE:View.VISIBLE);
    }

    /**
     * Show configuration info
     *
     * @param miniSplitDeviceModel object of mini split device
     * @param position             device position
     */

    @SuppressLint("SetTextI18n")
    private void miniSplitConfigureInfo(@NonNull MiniSplitViewHolder miniSplitViewHolder, @NonNull ApplianceRulesController miniSplitDeviceModel, boolean isBLEDevice, int position) {
        // Everything down to the loading bar resets state a recycled holder may still carry from
        // another device: dimmed layout, disabled arrows, the Configure label, the auto group and
        // the spinner. Each branch below then overrides only what its own case needs.
        miniSplitViewHolder.rowDeviceBinding.spContainers.setVisibility(View.VISIBLE);
        onDetailScreenVisible(miniSplitViewHolder.rowDeviceBinding.tvDetailMsg, miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo, miniSplitViewHolder.rowDeviceBinding.headerLayout);
        miniSplitViewHolder.rowDeviceBinding.spSettings.grpSettings.setVisibility(View.VISIBLE);
        miniSplitViewHolder.rowDeviceBinding.spSettings.grpAuto.setVisibility(View.GONE);
        miniSplitViewHolder.rowDeviceBinding.mainConstraintLayout.setAlpha(1);
        miniSplitViewHolder.rowDeviceBinding.headerLayout.tvMore.setText(context.getString(R.string.str_more));
        miniSplitViewHolder.rowDeviceBinding.headerLayout.btnMore.setVisibility(View.VISIBLE);
        miniSplitViewHolder.rowDeviceBinding.spSettings.cardDec.setAlpha(1f);
        miniSplitViewHolder.rowDeviceBinding.spSettings.cardInc.setAlpha(1f);
        miniSplitViewHolder.rowDeviceBinding.spSettings.cardDec.setEnabled(true);
        miniSplitViewHolder.rowDeviceBinding.spSettings.cardInc.setEnabled(true);
        miniSplitViewHolder.rowDeviceBinding.mainConstraintLayout.setAlpha(1);
        miniSplitViewHolder.rowDeviceBinding.loadingBar.setVisibility(View.GONE);

        // The branches are tested in order and the first true one wins: BLE, not synced with
        // cloud, setup incomplete, error message, unconfigured appliance, missing appliance,
        // appliance details not done, firmware update, active clean, and finally the live state.
        // Later tests rely on earlier ones; for example, getEntityAppliance is read in the live
        // branch only after the null check above has passed.
        if (isBLEDevice) {
            miniSplitViewHolder.rowDeviceBinding.tvDetailMsg.setText(context.getString(R.string.mini_state_title));
            miniSplitViewHolder.rowDeviceBinding.tvDetailMsg.setVisibility(View.VISIBLE);
            miniSplitViewHolder.rowDeviceBinding.imgSetting.setVisibility(View.GONE);
            onDetailScreenVisibilityGone(miniSplitViewHolder.rowDeviceBinding.tvDetailMsg, miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo, miniSplitViewHolder.rowDeviceBinding.headerLayout);
            miniSplitViewHolder.rowDeviceBinding.containerMode.setEnabled(false);
            // The arrows are disabled, but the set point container keeps full opacity because
            // dimContainerClr is false. The power-off and rule cases further down dim it as well.
            disableMiniSplitEvents(miniSplitViewHolder, false, true);
        } else if (miniSplitDeviceModel.deviceBasicInfo.getIsDeviceSyncedWithCloud() == 0) {
            // Only a sync flag of exactly 0 counts as not synced; any other value falls through to
            // the next checks.
            onDetailScreenVisibilityGone(miniSplitViewHolder.rowDeviceBinding.tvDetailMsg, miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo, miniSplitViewHolder.rowDeviceBinding.headerLayout);
            disableMiniSplitConfigInfo(miniSplitViewHolder, true, context.getString(R.string.home_reg_app_not_sync), true);

        } else if (miniSplitDeviceModel.deviceBasicInfo.isProSetUpNotComplete()) {
            // The More button is hidden in this case, so the continue-setup message and the
            // settings icon are the only actions left on the row.
            miniSplitViewHolder.rowDeviceBinding.headerLayout.btnMore.setVisibility(View.GONE);
            onDetailScreenVisibilityGone(miniSplitViewHolder.rowDeviceBinding.tvDetailMsg, miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo, miniSplitViewHolder.rowDeviceBinding.headerLayout);
            disableMiniSplitConfigInfo(miniSplitViewHolder, true, context.getString(R.string.str_continue_setup), true);
        } else if (miniSplitDeviceModel.deviceBasicInfo.getErrorMessage() != null && !miniSplitDeviceModel.deviceBasicInfo.getErrorMessage().trim().isEmpty()) {
            // The message is trimmed before the emptiness test, so a message made only of
            // whitespace counts as no error and falls through.
            onDetailScreenVisibilityGone(miniSplitViewHolder.rowDeviceBinding.tvDetailMsg, miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo, miniSplitViewHolder.rowDeviceBinding.headerLayout);
            disableMiniSplitConfigInfo(miniSplitViewHolder, true, miniSplitDeviceModel.deviceBasicInfo.getErrorMessage(), true);

        } else if (miniSplitDeviceModel.entityDeviceMiniSplit.getApplianceId() == 0 || (miniSplitDeviceModel.deviceBasicInfo.isDeviceBreezEdge() && miniSplitDeviceModel.entityDeviceMiniSplit.getDbLocalFileStatus() != 1)) {
            // An appliance id of 0 always needs configuring. A device for which isDeviceBreezEdge
            // is true also needs it while its local file status is anything but 1. Example: id 12,
            // that flag true, file status 0 → this branch, with More relabelled Configure.
            miniSplitViewHolder.rowDeviceBinding.headerLayout.tvMore.setText(context.getString(R.string.configure));
            onDetailScreenVisibilityGone(miniSplitViewHolder.rowDeviceBinding.tvDetailMsg, miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo, miniSplitViewHolder.rowDeviceBinding.headerLayout);
            disableMiniSplitConfigInfo(miniSplitViewHolder, true, context.getString(R.string.home_reg_str_dev_config_msg), true);
        } else if (miniSplitDeviceModel.getEntityAppliance() == null) {
            miniSplitViewHolder.rowDeviceBinding.headerLayout.tvMore.setText(context.getString(R.string.configure));
            onDetailScreenVisibilityGone(miniSplitViewHolder.rowDeviceBinding.tvDetailMsg, miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo, miniSplitViewHolder.rowDeviceBinding.headerLayout);
            disableMiniSplitConfigInfo(miniSplitViewHolder, true, context.getString(R.string.home_reg_app_not_sync), true);
        } else if (miniSplitDeviceModel.getEntityAppliance().getIsDetailDone() == 0) {
            miniSplitViewHolder.rowDeviceBinding.headerLayout.tvMore.setText(context.getString(R.string.configure));
            onDetailScreenVisibilityGone(miniSplitViewHolder.rowDeviceBinding.tvDetailMsg, miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo, miniSplitViewHolder.rowDeviceBinding.headerLayout);
            disableMiniSplitConfigInfo(miniSplitViewHolder, true, context.getString(R.string.home_reg_app_not_sync), true);
        } else if (miniSplitDeviceModel.deviceBasicInfo.getIsFotaRequired() == 1 && (miniSplitDeviceModel.deviceBasicInfo.getIsUpdatingFw() == 1 || (miniSplitDeviceModel.deviceBasicInfo.getDevFotaProgress() > 0 && miniSplitDeviceModel.deviceBasicInfo.getDevFotaProgress() <= 100))) {
            // The firmware message shows when an update is required and either isUpdatingFw is 1
            // or progress lies between 1 and 100. Example: required 1, updating 0, progress 45 →
            // shown. With progress 0 and updating 0 the check falls through to the next branch.
            miniSplitViewHolder.rowDeviceBinding.headerLayout.btnMore.setVisibility(View.GONE);
            onDetailScreenVisibilityGone(miniSplitViewHolder.rowDeviceBinding.tvDetailMsg, miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo, miniSplitViewHolder.rowDeviceBinding.headerLayout);
            miniSplitViewHolder.rowDeviceBinding.tvDetailMsg.setVisibility(View.VISIBLE);
            miniSplitViewHolder.rowDeviceBinding.imgSetting.setVisibility(View.GONE);
            // The progress number is formatted into the info_fota_home_msg resource, and the
            // result is parsed as HTML so that the string's markup renders as styled text.
            miniSplitViewHolder.rowDeviceBinding.tvDetailMsg.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.info_fota_home_msg), miniSplitDeviceModel.deviceBasicInfo.getDevFotaProgress())));

        } else if (miniSplitDeviceModel.entityDeviceMiniSplit.getDevActiveClean() == 1 && miniSplitDeviceModel.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            // Active clean counts only when the equipment protocol is 2; with any other protocol
            // the row is drawn live even if the clean flag is 1. Unlike the firmware case, More
            // stays visible.
            miniSplitViewHolder.rowDeviceBinding.headerLayout.btnMore.setVisibility(View.VISIBLE);
            onDetailScreenVisibilityGone(miniSplitViewHolder.rowDeviceBinding.tvDetailMsg, miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo, miniSplitViewHolder.rowDeviceBinding.headerLayout);
            miniSplitViewHolder.rowDeviceBinding.tvDetailMsg.setVisibility(View.VISIBLE);
            miniSplitViewHolder.rowDeviceBinding.imgSetting.setVisibility(View.GONE);
            miniSplitViewHolder.rowDeviceBinding.tvDetailMsg.setText(context.getString(R.string.active_clean_in_progress));

        } else {
            // Resets the detail message, settings icon and arrows for the live case before the
            // offline, vacation and mode-rule checks below may disable them again.
            disableMiniSplitConfigInfo(miniSplitViewHolder, false, context.getString(R.string.home_reg_app_not_sync), false);
            disableMiniSplitEvents(miniSplitViewHolder, false, false);

            miniSplitViewHolder.rowDeviceBinding.containerMode.setEnabled(true);
            // When a device is both offline and on vacation, the offline text and the stronger .2
            // dimming win, because the vacation text is chosen only in the else.
            if (miniSplitDeviceModel.deviceBasicInfo.isDeviceOffline() || miniSplitDeviceModel.deviceBasicInfo.isVacationApplied()) {
                String msgStr = context.getString(R.string.offline);
                if (miniSplitDeviceModel.deviceBasicInfo.isDeviceOffline()) {
                    miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo.setAlpha(.2f);
                } else {
                    msgStr = context.getString(R.string.vacation_mode_is_active);
                    miniSplitViewHolder.rowDeviceBinding.configureThermostatInfo.setAlpha(.4f);
                }
                disableMiniSplitConfigInfo(miniSplitViewHolder, true, msgStr, false);
                miniSplitViewHolder.rowDeviceBinding.containerMode.setEnabled(false);
                disableMiniSplitEvents(miniSplitViewHolder, false, true);
            }

            // A pending command dims the whole card to 0.2 and spins the loading bar. The card
            // returns to normal on a later bind that sees isActionSentToDevice false, because the
            // reset at the top restores alpha 1 and hides the bar.
            if (miniSplitDeviceModel.isActionSentToDevice()) {
                miniSplitViewHolder.rowDeviceBinding.mainConstraintLayout.setAlpha(0.2f);
                miniSplitViewHolder.rowDeviceBinding.loadingBar.setVisibility(View.VISIBLE);
                miniSplitViewHolder.rowDeviceBinding.loadingBar.setIndeterminate(true);
            }

            // The default set point text is the raw temp followed by the temp_sign_degree string,
            // coloured by mode through AppUtils.getModeTvColor2. The turbo, freezepoint, auto, fan
            // and dry rule branches below may replace this text.
            miniSplitViewHolder.rowDeviceBinding.spSettings.tvSp.setText(String.format("%s%s", miniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), context.getString(R.string.temp_sign_degree)));
            miniSplitViewHolder.rowDeviceBinding.spSettings.tvSp.setTextColor(AppUtils.getModeTvColor2(context, miniSplitDeviceModel.entityDeviceMiniSplit.getMode()));

            // Power off, or a vanish rule for the current mode, disables and dims the arrows. This
            // happens only for a device whose status is 1 and that is not on vacation; in the
            // other cases the offline and vacation handling above already governs the arrows.
            if (miniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off")) {
                if (miniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1 && !miniSplitDeviceModel.deviceBasicInfo.isVacationApplied())
                    disableMiniSplitEvents(miniSplitViewHolder, true, true);
            } else if (miniSplitDeviceModel.entityDeviceMiniSplit.getTurbo().equals("on") && miniSplitDeviceModel.getApplianceUi().getTurboRuleVanish()) {
                if (miniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1 && !miniSplitDeviceModel.deviceBasicInfo.isVacationApplied())
                    disableMiniSplitEvents(miniSplitViewHolder, true, true);
                // A turbo rule temperature of 0 means no override. Example: temp 24 with rule
                // value 0 shows 24 plus the degree string, and with rule value 18 it shows 18. The
                // auto, fan and dry branches below follow the same rule.
                miniSplitViewHolder.rowDeviceBinding.spSettings.tvSp.setText(String.format("%s%s", miniSplitDeviceModel.getApplianceUi().getTempValOnTurboRule() == 0 ? miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() : miniSplitDeviceModel.getApplianceUi().getTempValOnTurboRule(), context.getString(R.string.temp_sign_degree)));
            } else if (miniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals("freezepoint") && miniSplitDeviceModel.getApplianceUi().getFpRuleVanish()) {
                if (miniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1 && !miniSplitDeviceModel.deviceBasicInfo.isVacationApplied())
                    disableMiniSplitEvents(miniSplitViewHolder, true, true);
                // For freezepoint, the appliance's getFpDisplayTemp produces the text, and it is
                // given the plain temp joined to the degree string by
                // AppUtils.mergeTwoStringsWithEmpty.
                String fpToTemp = miniSplitDeviceModel.getEntityAppliance().getFpDisplayTemp(AppUtils.mergeTwoStringsWithEmpty("" + miniSplitDeviceModel.entityDeviceMiniSplit.getTemp(), context.getResources().getString(R.string.temp_sign_degree)));
                miniSplitViewHolder.rowDeviceBinding.spSettings.tvSp.setText(fpToTemp);
            } else if ((miniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals("auto") && miniSplitDeviceModel.getApplianceUi().getAutoRuleVanish()) ||
                    miniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals("fan") && miniSplitDeviceModel.getApplianceUi().getFanRuleVanish() ||
                    miniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals("dry") && miniSplitDeviceModel.getApplianceUi().getDryRuleVanish()) {
                // Auto, fan and dry each use their own vanish flag and their own rule temperature.
                // The inner checks pick the rule value that matches the mode that made the outer
                // test true.
                if (miniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1 && !miniSplitDeviceModel.deviceBasicInfo.isVacationApplied())
                    disableMiniSplitEvents(miniSplitViewHolder, true, true);
                if (miniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals("auto")) {
                    miniSplitViewHolder.rowDeviceBinding.spSettings.tvSp.setText(String.format("%s%s", miniSplitDeviceModel.getApplianceUi().getTempValOnAutoRule() == 0 ? miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() : miniSplitDeviceModel.getApplianceUi().getTempValOnAutoRule(), context.getString(R.string.temp_sign_degree)));
                } else if (miniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals("fan")) {
                    miniSplitViewHolder.rowDeviceBinding.spSettings.tvSp.setText(String.format("%s%s", miniSplitDeviceModel.getApplianceUi().getTempValOnFanRule() == 0 ? miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() : miniSplitDeviceModel.getApplianceUi().getTempValOnFanRule(), context.getString(R.string.temp_sign_degree)));
                } else if (miniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals("dry")) {
                    miniSplitViewHolder.rowDeviceBinding.spSettings.tvSp.setText(String.format("%s%s", miniSplitDeviceModel.getApplianceUi().getTempValOnDryRule() == 0 ? miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() : miniSplitDeviceModel.getApplianceUi().getTempValOnDryRule(), context.getString(R.string.temp_sign_degree)));
                }
            } else if (miniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals("heat") || miniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals(EnumDefaultSettingValue.Freeze_Point.getDefaultValue())) {
                // Heat and the freeze point default mode use the heat limits, and every other mode
                // uses the cool limits in the last else. An arrow is disabled only when temp
                // equals its limit exactly. Example: upper heat limit 30 → temp 30 greys the up
                // arrow to .2, while temp 29 keeps it at full opacity.
                if (miniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1 && !miniSplitDeviceModel.deviceBasicInfo.isVacationApplied()) {
                    miniSplitViewHolder.rowDeviceBinding.spSettings.cardInc.setEnabled(miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() != miniSplitDeviceModel.getApplianceUi().getUpperHeatLimit());
                    miniSplitViewHolder.rowDeviceBinding.spSettings.cardDec.setEnabled(miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() != miniSplitDeviceModel.getApplianceUi().getLowerHeatLimit());
                    miniSplitViewHolder.rowDeviceBinding.spSettings.cardDec.setAlpha(miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() != miniSplitDeviceModel.getApplianceUi().getLowerHeatLimit() ? 1f : .2f);
                    miniSplitViewHolder.rowDeviceBinding.spSettings.cardInc.setAlpha(miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() != miniSplitDeviceModel.getApplianceUi().getUpperHeatLimit() ? 1f : .2f);
                }
            } else {
                if (miniSplitDeviceModel.deviceBasicInfo.getDeviceStatus() == 1 && !miniSplitDeviceModel.deviceBasicInfo.isVacationApplied()) {
                    miniSplitViewHolder.rowDeviceBinding.spSettings.cardInc.setEnabled(miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() != miniSplitDeviceModel.getApplianceUi().getUpperCoolLimit());
                    miniSplitViewHolder.rowDeviceBinding.spSettings.cardDec.setEnabled(miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() != miniSplitDeviceModel.getApplianceUi().getLowerCoolLimit());
                    miniSplitViewHolder.rowDeviceBinding.spSettings.cardInc.setAlpha(miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() != miniSplitDeviceModel.getApplianceUi().getUpperCoolLimit() ? 1f : .2f);
                    miniSplitViewHolder.rowDeviceBinding.spSettings.cardDec.setAlpha(miniSplitDeviceModel.entityDeviceMiniSplit.getTemp() != miniSplitDeviceModel.getApplianceUi().getLowerCoolLimit() ? 1f : .2f);
                }
            }

            // The power icon follows only the power string, so it shows as on for any value other
            // than "off".
            miniSplitViewHolder.rowDeviceBinding.imgMode.setImageResource(miniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off") ? R.drawable.ic_power_off : R.drawable.ic_power_on);
            // A screen-less appliance whose appliance mode contains "inc" or "mode" shows only a
            // powered on/off status in the neutral row colour. Its set point takes the colour for
            // "mode" instead of the current mode's colour.
            if (miniSplitDeviceModel.getEntityAppliance().isApplianceScreeLess() && (miniSplitDeviceModel.getEntityAppliance().getApplianceMode().contains("inc") || miniSplitDeviceModel.getEntityAppliance().getApplianceMode().contains("mode"))) {

                miniSplitViewHolder.rowDeviceBinding.spSettings.tvSp.setTextColor(AppUtils.getModeTvColor2(context, "mode"));

                if (miniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off")) {
                    miniSplitViewHolder.rowDeviceBinding.envDevice.tvEquipmentStatusValue.setText(context.getString(R.string.timeline_powered_off_history));
                } else {
                    miniSplitViewHolder.rowDeviceBinding.envDevice.tvEquipmentStatusValue.setText(context.getString(R.string.timeline_powered_on_history));
                }

                miniSplitViewHolder.rowDeviceBinding.envDevice.tvEquipmentStatusValue.setTextColor(ContextCompat.getColor(context, R.color.color_home_row_item));

            } else if (miniSplitDeviceModel.entityDeviceMiniSplit.getPower().equals("off")) {
                miniSplitViewHolder.rowDeviceBinding.envDevice.tvEquipmentStatusValue.setText(context.getString(R.string.timeline_powered_off_history));
                miniSplitViewHolder.rowDeviceBinding.envDevice.tvEquipmentStatusValue.setTextColor(ContextCompat.getColor(context, R.color.color_home_row_item));

            } else {
                // For freezepoint, the appliance's fp mode name is looked up as a resource
                // identifier and upper-cased. Other modes get their own status text from AppUtils.
                // Both are coloured by the mode through getBgColorCodeViaMode2.
                if (miniSplitDeviceModel.entityDeviceMiniSplit.getMode().equals("freezepoint")) {
                    miniSplitViewHolder.rowDeviceBinding.envDevice.tvEquipmentStatusValue.setText(AppUtils.getResourceIdentifierValue(context, miniSplitDeviceModel.getEntityAppliance().getFpModeName()).toUpperCase());
                } else {
                    miniSplitViewHolder.rowDeviceBinding.envDevice.tvEquipmentStatusValue.setText(AppUtils.getMiniSplitEquipmentStatusText(context, miniSplitDeviceModel.entityDeviceMiniSplit.getMode()));
                }
                miniSplitViewHolder.rowDeviceBinding.envDevice.tvEquipmentStatusValue.setTextColor(AppUtils.getBgColorCodeViaMode2(context, miniSplitDeviceModel.entityDeviceMiniSplit.getMode()));
            }
            miniSplitViewHolder.rowDeviceBinding.envDevice.tvIndoorValue.setText(String.format("%s%s", miniSplitDeviceModel.deviceBasicInfo.getRoomTemp(), context.getString(R.string.temp_sign_degree)));
            miniSplitViewHolder.rowDeviceBinding.envDevice.tvHumidity.setText(String.format("%s%s", miniSplitDeviceModel.deviceBasicInfo.getRoomHumidity(), "%"));

            // Humidity is hidden for a reading of 0 or 255 and for type version BI01. Any other
            // reading shows followed by a percent sign, together with its icon.
            if (miniSplitDeviceModel.deviceBasicInfo.getRoomHumidity() == 0 || miniSplitDeviceModel.deviceBasicInfo.getRoomHumidity() == 255 || Objects.equals(miniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(), EnumProductTypeVersion.BI01.getType())) {
                miniSplitViewHolder.rowDeviceBinding.envDevice.tvHumidity.setVisibility(View.GONE);
                miniSplitViewHolder.rowDeviceBinding.envDevice.imgHumidity.setVisibility(View.GONE);
            } else {
                miniSplitViewHolder.rowDeviceBinding.envDevice.tvHumidity.setVisibility(View.VISIBLE);
                miniSplitViewHolder.rowDeviceBinding.envDevice.imgHumidity.setVisibility(View.VISIBLE);
            }
            // Which room temp shows as "- -" depends on the device. Where
            // DeviceFeatureSupport.isBI11IsOn300 holds, and for BI03 and BI04, a reading of 0
            // does. For all other devices a reading of 255 does, and so does any reading on a BI01
            // device.
            if (DeviceFeatureSupport.INSTANCE.isBI11IsOn300(miniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(), miniSplitDeviceModel.deviceBasicInfo.getFwVersion())) {
                if (miniSplitDeviceModel.deviceBasicInfo.getRoomTemp() == 0) {
                    miniSplitViewHolder.rowDeviceBinding.envDevice.tvIndoorValue.setText("- -");
                }
            } else {
                if (Objects.equals(miniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(), EnumProductTypeVersion.BI03.getType()) || Objects.equals(miniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(), EnumProductTypeVersion.BI04.getType())) {
                    if (miniSplitDeviceModel.deviceBasicInfo.getRoomTemp() == 0) {
                        miniSplitViewHolder.rowDeviceBinding.envDevice.tvIndoorValue.setText("- -");
                    }

                } else {
                    if (miniSplitDeviceModel.deviceBasicInfo.getRoomTemp() == 255 || Objects.equals(miniSplitDeviceModel.deviceBasicInfo.getDeviceTypeVersion(), EnumProductTypeVersion.BI01.getType())) {
                        miniSplitViewHolder.rowDeviceBinding.envDevice.tvIndoorValue.setText("- -");
                    }

                }
            }


            // These listeners capture the position passed to this bind, unlike the holder click
            // handlers, which read getLayoutPosition at tap time. A disabled arrow delivers no
            // taps, so each call fires only when the checks above left its arrow enabled.
            miniSplitViewHolder.rowDeviceBinding.spSettings.cardInc.setOnClickListener(view ->
                    callbackHomeAdapter.onMiniSplitUpDownTempClicked(miniSplitDeviceModel, position, true));

            miniSplitViewHolder.rowDeviceBinding.spSettings.cardDec.setOnClickListener(view ->
                    callbackHomeAdapter.onMiniSplitUpDownTempClicked(miniSplitDeviceModel, position, false));


            // The power tap goes straight to the listener. containerMode is disabled for BLE,
            // offline and vacation rows, so taps do not arrive from those rows.
            miniSplitViewHolder.rowDeviceBinding.containerMode.setOnClickListener(view ->
                    callbackHomeAdapter.onMiniSplitPowerClicked(miniSplitDeviceModel, position)
            );
        }
    }


    /**
     * Draws a thermostat card from its model and the prepared view state. It first resets shared
     * widgets, then splits on whether Wi-Fi and equipment are configured. If they are not, only a
     * message is shown. If they are, the card shows an error message, a firmware update, or the
     * live view with mode, set points and listeners.
     */
    @SuppressLint("SetTextI18n")
    private void thermostatConfigureInfo(ThermostatViewHolder
                                                 thermostatDeviceCellViewHolder, CieloThermostatDeviceModel cieloThermostatDeviceModel, ThermostatViewState state, int position) {
        // Starts from the info-visible look at full opacity, with the spinner and mode list
        // hidden, because a recycled holder may still show another device's message, loading state
        // or open mode picker.
        onDetailScreenVisible(thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.configureThermostatInfo, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.imgSetting.setVisibility(View.GONE);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout.tvMore.setText(context.getString(R.string.str_more));
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout.btnMore.setVisibility(View.VISIBLE);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.grpAuto.setVisibility(View.GONE);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setVisibility(View.VISIBLE);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.rcvModes.setVisibility(View.GONE);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.mainConstraintLayout.setVisibility(View.VISIBLE);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setVisibility(View.GONE);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.loadingBar.setIndeterminate(false);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.mainConstraintLayout.setAlpha(1);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.loadingBar.setVisibility(View.GONE);
        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spContainers.setAlpha(1);

        // Equipment configured must be exactly 1 for live values to be drawn. A value of 0 or 2,
        // any other value, or unconfigured Wi-Fi leads to a message only, chosen by the checks
        // inside.
        if (cieloThermostatDeviceModel.deviceBasicInfo.getIsWifiConfigured() == 0 || cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured() != 1) {
            disableEquipmentConfigureInfo(thermostatDeviceCellViewHolder, true);
            thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setVisibility(View.VISIBLE);

            // Pro setup takes precedence over the Wi-Fi and equipment messages. After it, Wi-Fi 0
            // is tested before equipment values 0 and 2, and the final else covers any other
            // equipment value with the not-synced message and the settings icon.
            if (cieloThermostatDeviceModel.deviceBasicInfo.isProSetUpNotComplete()) {
                thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(context.getResources().getString(R.string.str_continue_setup));
                thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout.btnMore.setVisibility(View.GONE);
                onDetailScreenVisibilityGone(thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.configureThermostatInfo, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout);

            } else if (cieloThermostatDeviceModel.deviceBasicInfo.getIsWifiConfigured() == 0) {
                // An owner id equal to the string "-1" gets the settings icon and a direct
                // message; any other owner sees the message formatted into
                // address_validation_detail_msg. equals is called on getOwnerId, so it must not be
                // null here.
                if (cieloThermostatDeviceModel.deviceBasicInfo.getOwnerId().equals("-1")) {
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.imgSetting.setVisibility(View.VISIBLE);
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(context.getString(R.string.ther_wifi_not_configured));

                } else {
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(String.format(context.getResources().getString(R.string.address_validation_detail_msg), context.getResources().getString(R.string.wi_fi_not_configured)));
                }

                thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout.btnMore.setVisibility(View.GONE);
                onDetailScreenVisibilityGone(thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.configureThermostatInfo, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout);

            } else if (cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured() == 0) {
                // Equipment value 0 keeps the More button but relabels it Configure, and the owner
                // check again decides between the settings icon with its own message and the plain
                // not-configured text.
                onDetailScreenVisibilityGone(thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.configureThermostatInfo, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout);


                if (cieloThermostatDeviceModel.deviceBasicInfo.getOwnerId().equals("-1")) {
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.imgSetting.setVisibility(View.VISIBLE);
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(context.getString(R.string.thermostat_equipment_not_configured_msg));
                } else {
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(context.getResources().getString(R.string.thermo_not_configure));

                }

                thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout.tvMore.setText(context.getString(R.string.configure));
            } else if (cieloThermostatDeviceModel.deviceThermostat.getEquipmentConfigured() == 2) {
                onDetailScreenVisibilityGone(thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.configureThermostatInfo, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout);

                if (cieloThermostatDeviceModel.deviceBasicInfo.getOwnerId().equals("-1")) {
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.imgSetting.setVisibility(View.VISIBLE);
                }

                // INVISIBLE hides the More button while keeping its space in the header, unlike
                // the GONE used in the other branches.
                thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout.btnMore.setVisibility(View.INVISIBLE);
                thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(context.getResources().getString(R.string.thermostat_not_configure));
            } else {
                onDetailScreenVisibilityGone(thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.configureThermostatInfo, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout);
                thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.imgSetting.setVisibility(View.VISIBLE);

                thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(context.getString(R.string.home_reg_app_not_sync));
            }
        } else {
            // The same whitespace rule applies as for mini-splits: an error message that is blank
            // after trimming is ignored, and the card goes on to the firmware and live checks.
            if (cieloThermostatDeviceModel.deviceBasicInfo.getErrorMessage() != null && !cieloThermostatDeviceModel.deviceBasicInfo.getErrorMessage().trim().isEmpty()) {
                disableEquipmentConfigureInfo(thermostatDeviceCellViewHolder, true);
                onDetailScreenVisibilityGone(thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.configureThermostatInfo, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout);
                thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setVisibility(View.VISIBLE);
                thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(cieloThermostatDeviceModel.deviceBasicInfo.getErrorMessage());

            } else {

                // The firmware condition matches the mini-split one: required 1, and either
                // updating 1 or progress between 1 and 100. Example: progress 100 with updating 0
                // still shows the message.
                if (cieloThermostatDeviceModel.deviceBasicInfo.getIsFotaRequired() == 1 && (cieloThermostatDeviceModel.deviceBasicInfo.getIsUpdatingFw() == 1 || (cieloThermostatDeviceModel.deviceBasicInfo.getDevFotaProgress() > 0 && cieloThermostatDeviceModel.deviceBasicInfo.getDevFotaProgress() <= 100))) {
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout.btnMore.setVisibility(View.GONE);
                    onDetailScreenVisibilityGone(thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.configureThermostatInfo, thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.headerLayout);
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setVisibility(View.VISIBLE);
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.imgSetting.setVisibility(View.GONE);
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(Html.fromHtml(String.format(context.getResources().getString(R.string.info_fota_home_msg), cieloThermostatDeviceModel.deviceBasicInfo.getDevFotaProgress())));

                } else {
                    // Re-enables all four set point controls and the mode container before the
                    // offline, vacation and pending-action checks may disable them again. Only the
                    // first of those three checks that holds is applied.
                    disableThermostatSp(thermostatDeviceCellViewHolder, false);
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.containerMode.setEnabled(true);
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spContainers.setAlpha(1);


                    // Offline dims the info area to .2, vacation to .4. Both disable the mode
                    // container and every set point control, so no tap reaches the listener.
                    if (cieloThermostatDeviceModel.deviceBasicInfo.isDeviceOffline()) {
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setVisibility(View.VISIBLE);
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(context.getString(R.string.offline));
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.configureThermostatInfo.setAlpha(.2f);

                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.containerMode.setEnabled(false);
                        disableThermostatSp(thermostatDeviceCellViewHolder, true);
                    } else if (cieloThermostatDeviceModel.deviceBasicInfo.isVacationApplied()) {
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setVisibility(View.VISIBLE);
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.tvDetailMsg.setText(context.getString(R.string.vacation_mode_is_active));
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.configureThermostatInfo.setAlpha(.4f);

                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.containerMode.setEnabled(false);
                        disableThermostatSp(thermostatDeviceCellViewHolder, true);
                    } else if (state.isActionSentToDevice()) {
                        // A pending action dims the card body to 0.1 and disables the mode
                        // container. Unlike offline and vacation, it leaves the set point controls
                        // enabled.
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.mainConstraintLayout.setAlpha(0.1f);
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.loadingBar.setVisibility(View.VISIBLE);
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.loadingBar.setIndeterminate(true);
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.containerMode.setEnabled(false);
                    }

                    // Shows the mode, environment and set point containers again, since the
                    // configured-state and error branches hide them.
                    disableEquipmentConfigureInfo(thermostatDeviceCellViewHolder, false);
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.envDevice.tvIndoorValue.setText(String.format("%s%s", cieloThermostatDeviceModel.deviceBasicInfo.getRoomTemp(), context.getString(R.string.temp_sign_degree)));
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.envDevice.tvHumidity.setText(String.format("%s%s", cieloThermostatDeviceModel.deviceBasicInfo.getRoomHumidity(), "%"));

                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.imgMode.setImageResource(state.getCurModeWorking().getResImg());

                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.grpSettings.setVisibility(View.VISIBLE);
                    // Mode off hides the single set point. For a device whose status is 1 it also
                    // dims the set point container to .2 and disables every set point control.
                    if (state.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_OFF) {
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setTextColor(ContextCompat.getColor(context, R.color.color_home_row_item));
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.cardDec.setAlpha(1f);
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.cardInc.setAlpha(1f);
                        if (cieloThermostatDeviceModel.deviceBasicInfo.getDeviceStatus() == 1) {
                            thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spContainers.setAlpha(.2f);
                            disableThermostatSp(thermostatDeviceCellViewHolder, true);
                        }
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setVisibility(View.GONE);
                    } else if (state.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_COOL) {
                        // The set point string is converted for the device's Fahrenheit flag by
                        // ThermostatMessageParser, then joined with the degree string.
                        String coolSpVal = AppUtils.mergeTwoStringsWithEmpty(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(), String.valueOf(state.getCoolSetPointVal())), context.getResources().getString(R.string.temp_sign_degree));
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setText(coolSpVal);
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setTextColor(ContextCompat.getColor(context, R.color.ctrl_bg_cool));

                        // In cool mode, decrement stays enabled while the set point is above the
                        // lower cool limit and increment while it is below the upper one. Example:
                        // limits 60 to 90 with set point 60 → only the down arrow greys out.
                        isCardDecEnabled(thermostatDeviceCellViewHolder, state.getCoolSetPointVal() > state.getCoolLowerLimit());
                        isCardIncEnabled(thermostatDeviceCellViewHolder, state.getCoolSetPointVal() < state.getCoolUpperLimit());
                    } else if (state.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_AUTO) {
                        // The starting-soon and stopping-soon messages are recognised by comparing
                        // them with the localized strings, so they match only in the app's current
                        // language.
                        if (state.getDisplayEquipmentStatusMsg().equals(context.getString(R.string.starting_soon)) || state.getDisplayEquipmentStatusMsg().equals(context.getString(R.string.stopping_soon))) {
                            thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.imgMode.setColorFilter(ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE.getImgColor(), PorterDuff.Mode.SRC_IN);
                        }

                        // Active point 0 swaps the single set point for the paired heat and cool
                        // view. A value of 1 makes heat the main set point, and any other value
                        // makes cool the main one.
                        if (state.getActivePoint() == 0) {
                            thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.grpSettings.setVisibility(View.GONE);
                            thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setVisibility(View.GONE);
                            thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.grpAuto.setVisibility(View.VISIBLE);
                        }

                        // For Celsius devices, trimAutoSpInCelsius cuts each paired value at its
                        // first '.', so 22.5 shows as 22. Fahrenheit values are shown as parsed.
                        String autoCoolSp = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(), String.valueOf(state.getAutoCoolSetPointVal()));
                        String autoCoolSpVal = cieloThermostatDeviceModel.deviceBasicInfo.isDeviceFahrenheit() ? autoCoolSp : trimAutoSpInCelsius(autoCoolSp);
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.spCoolVal.setText(autoCoolSpVal);

                        String autoHeatSp = ThermostatMessageParser.INSTANCE.getThermostatSetPoint(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(), String.valueOf(state.getAutoHeatSetPointVal()));
                        String autoHeatSpVal = cieloThermostatDeviceModel.deviceBasicInfo.isDeviceFahrenheit() ? autoHeatSp : trimAutoSpInCelsius(autoHeatSp);
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.spHeatVal.setText(autoHeatSpVal);

                        // the main set point shows the untrimmed value
                        if (state.getActivePoint() == 1) {
                            thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setText(String.format("%s%s", autoHeatSp, context.getString(R.string.temp_sign_degree)));
                            thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setTextColor(ContextCompat.getColor(context, R.color.ctrl_bg_heat));
                            isCardDecEnabled(thermostatDeviceCellViewHolder, state.getAutoHeatSetPointVal() > state.getHeatLowerLimit());
                            // The threshold keeps heat and cool apart. Heat may rise only while
                            // below the upper heat limit minus the threshold, and cool may fall
                            // only while above the lower cool limit plus it. Example: upper heat
                            // 90, threshold 3 → increment enabled at 86, disabled at 87.
                            isCardIncEnabled(thermostatDeviceCellViewHolder, state.getAutoHeatSetPointVal() < state.getHeatUpperLimit() - state.getThreshold());
                        } else {
                            thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setText(String.format("%s%s", autoCoolSp, context.getString(R.string.temp_sign_degree)));
                            thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setTextColor(ContextCompat.getColor(context, R.color.ctrl_bg_cool));
                            isCardDecEnabled(thermostatDeviceCellViewHolder, state.getAutoCoolSetPointVal() > state.getCoolLowerLimit() + state.getThreshold());
                            isCardIncEnabled(thermostatDeviceCellViewHolder, state.getAutoCoolSetPointVal() < state.getCoolUpperLimit());
                        }

                    } else if (state.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_HEAT || state.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_AUX) {
                        // Aux is drawn exactly like heat, using the heat set point, heat colour
                        // and heat limits.
                        String heatSpVal = AppUtils.mergeTwoStringsWithEmpty(ThermostatMessageParser.INSTANCE.getThermostatSetPoint(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(), String.valueOf(state.getHeatSetPointVal())), context.getResources().getString(R.string.temp_sign_degree));
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setText(heatSpVal);
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.tvSp.setTextColor(ContextCompat.getColor(context, R.color.ctrl_bg_heat));

                        isCardDecEnabled(thermostatDeviceCellViewHolder, state.getHeatSetPointVal() > state.getHeatLowerLimit());
                        isCardIncEnabled(thermostatDeviceCellViewHolder, state.getHeatSetPointVal() < state.getHeatUpperLimit());
                    }

                    // The mode icon is tinted with the state's image colour only when the
                    // equipment is idle in a mode other than off; in every other case the tint is
                    // cleared.
                    if (state.getCurEquipmentStatus() != ThermostatBaseSettings.EquipmentStatus.EQUIPMENT_STATUS_IDLE || state.getCurModeWorking() == ThermostatBaseSettings.Modes.MODE_OFF)
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.imgMode.clearColorFilter();
                    else
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.imgMode.setColorFilter(ContextCompat.getColor(context, state.getImgColor()), PorterDuff.Mode.SRC_IN);

                    // The status message is parsed as compact HTML. Starting-soon and
                    // stopping-soon get the neutral row colour, and every other message takes the
                    // colour of the current equipment status.
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.envDevice.tvEquipmentStatusValue.setText(HtmlUtils.fromHtml(state.getDisplayEquipmentStatusMsg(), Html.FROM_HTML_MODE_COMPACT));
                    if (state.getDisplayEquipmentStatusMsg().equals(context.getString(R.string.starting_soon)) || state.getDisplayEquipmentStatusMsg().equals(context.getString(R.string.stopping_soon)))
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.envDevice.tvEquipmentStatusValue.setTextColor(ContextCompat.getColor(context, R.color.color_home_row_item));
                    else
                        thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.envDevice.tvEquipmentStatusValue.setTextColor(ContextCompat.getColor(context, state.getCurEquipmentStatus().getHomeTvColor()));

                    // These listeners capture the state and position of this bind, so a tap sends
                    // the values the card was drawn with. They are attached only in the live
                    // branch.
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.spHeat.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            callbackHomeAdapter.onThermostatAutoSpClicked(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(), thermostatDeviceCellViewHolder, position, true, state);
                        }
                    });
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.spCool.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            callbackHomeAdapter.onThermostatAutoSpClicked(cieloThermostatDeviceModel.deviceBasicInfo.getIsFahrenheit(), thermostatDeviceCellViewHolder, position, false, state);
                        }
                    });

                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.cardInc.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            callbackHomeAdapter.onThermostatUpDownTempClicked(cieloThermostatDeviceModel, position, true, state);
                        }
                    });
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.spSettings.cardDec.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            callbackHomeAdapter.onThermostatUpDownTempClicked(cieloThermostatDeviceModel, position, false, state);
                        }
                    });

                    // Tapping the mode area opens the inline mode picker for this row instead of
                    // calling the listener directly.
                    thermostatDeviceCellViewHolder.rowThermostatDeviceBinding.containerMode.setOnClickListener(new SingleClickListener() {
                        @Override
                        public void onSingleClick(View view) {
                            initThermostatHomeModeAdapter(thermostatDeviceCellViewHolder, cieloThermostatDeviceModel, state, position);
                        }
                    });

                }
            }
        }
    }

    /**
     * Does nothing for an offline device. When MqttConnectionManager reports a connection, it
     * replaces the card body with the mode list in place; without one it only reports no internet
     * through the listener.
     */
    private void initThermostatHomeModeAdapter(@NonNull ThermostatViewHolder holder, @NonNull CieloThermostatDeviceModel device, ThermostatViewState state, int position) {
        if(device.deviceBasicInfo.isDeviceOffline())
            return;
        if (MqttConnectionManager.getInstance().isMqttConnected().isConnected()) {
            holder.rowThermostatDeviceBinding.mainConstraintLayout.setVisibility(View.INVISIBLE);
            holder.rowThermostatDeviceBinding.rcvModes.setVisibility(View.VISIBLE);
            // The listener is told the picker is open, and is given the holder and position,
            // before the list adapter is built.
            callbackHomeAdapter.onThermostatModeListenActive(holder, position);
            List<ThermostatBaseSettings.Modes> modesList = state.getCurEquipmentType().getModesList();
            // The adapter is built in a post, so it runs after the list view has been laid out.
            // Before layout, getWidth returns 0, and ThermostatModesAdapter receives that width as
            // its first argument.
            holder.rowThermostatDeviceBinding.rcvModes.post(() -> {
                int recycleViewWidthWidth = holder.rowThermostatDeviceBinding.rcvModes.getWidth();

                ThermostatModesAdapter modesAdapter = new ThermostatModesAdapter(recycleViewWidthWidth, device, state, modesList, state.getCurModeWorking(), new ModeSelectListener() {
                    @Override
                    public void onModeSelected(CieloThermostatDeviceModel device, ThermostatViewState state) {
                        // Picking a mode or picking nothing both restore the card body and hide
                        // the list. Only a real pick sends the chosen device and new state to the
                        // listener.
                        holder.rowThermostatDeviceBinding.mainConstraintLayout.setVisibility(View.VISIBLE);
                        holder.rowThermostatDeviceBinding.rcvModes.setVisibility(View.GONE);
                        callbackHomeAdapter.onThermostatModeClicked(device, position, state);
                    }

                    @Override
                    public void onNothingSelected() {
                        holder.rowThermostatDeviceBinding.mainConstraintLayout.setVisibility(View.VISIBLE);
                        holder.rowThermostatDeviceBinding.rcvModes.setVisibility(View.GONE);
                    }

                });

                holder.rowThermostatDeviceBinding.rcvModes.setAdapter(modesAdapter);
            });
        } else {
            callbackHomeAdapter.onPhoneNoInternet();
        }
    }

    /**
     * Enables the up arrow at full opacity or disables it at .2, so its look always matches
     * whether it accepts taps.
     */
    private void isCardIncEnabled(ThermostatViewHolder holder, boolean enabled) {
        holder.rowThermostatDeviceBinding.spSettings.cardInc.setEnabled(enabled);
        holder.rowThermostatDeviceBinding.spSettings.cardInc.setAlpha(enabled ? 1f : .2f);
    }

    /**
     * Mirror of isCardIncEnabled for the down arrow, with the same 1 and .2 opacities.
     */
    private void isCardDecEnabled(ThermostatViewHolder holder, boolean enabled) {
        holder.rowThermostatDeviceBinding.spSettings.cardDec.setEnabled(enabled);
        holder.rowThermostatDeviceBinding.spSettings.cardDec.setAlpha(enabled ? 1f : .2f);
    }

    /**
     * Changes only the enabled state of the four set point controls, not their opacity. Callers
     * that want the dimmed look also set the spContainers alpha.
     */
    private void disableThermostatSp(ThermostatViewHolder holder, boolean disable) {
        holder.rowThermostatDeviceBinding.spSettings.cardDec.setEnabled(!disable);
        holder.rowThermostatDeviceBinding.spSettings.cardInc.setEnabled(!disable);
        holder.rowThermostatDeviceBinding.spSettings.spCool.setEnabled(!disable);
        holder.rowThermostatDeviceBinding.spSettings.spHeat.setEnabled(!disable);
    }


    /**
     * Keeps the text before the first '.', so 21.5 becomes 21. With no '.', indexOf returns -1,
     * substring throws, and the catch returns the value unchanged, so 21 stays 21. A null value
     * likewise comes back as null.
     */
    private String trimAutoSpInCelsius(String autoSp) {
        try {
            autoSp = autoSp.substring(0, autoSp.indexOf('.'));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return autoSp;
    }

    /**
     * Disable mini split configuration Info
     *
     * @param dimContainerClr boolean to dim the set point container
     * @param disableEvents   boolean true ,false
     */
    private void disableMiniSplitEvents(@NonNull MiniSplitViewHolder miniSplitViewHolder, boolean dimContainerClr, boolean disableEvents) {

        // The two flags work independently. disableEvents switches both arrows' enabled state, and
        // dimContainerClr sets the whole set point container to .2 or full opacity. Example:
        // (false, true) disables the arrows without dimming them.
        miniSplitViewHolder.rowDeviceBinding.spSettings.cardInc.setEnabled(!disableEvents);
        miniSplitViewHolder.rowDeviceBinding.spSettings.cardDec.setEnabled(!disableEvents);
        miniSplitViewHolder.rowDeviceBinding.spContainers.setAlpha(dimContainerClr ? .2f : 1f);
    }

    /**
     * Disable environment and mode container clicks
     *
     * @param visibilityStatus boolean true ,false
     * @param msg              message to set in info tv
     * @param showConfigure    boolean
     */
    private void disableMiniSplitConfigInfo(MiniSplitViewHolder miniSplitViewHolder, boolean visibilityStatus, String msg, boolean showConfigure) {
        // A null message shows as empty text. showConfigure controls the settings icon
        // independently of whether the message is visible.
        miniSplitViewHolder.rowDeviceBinding.tvDetailMsg.setVisibility(visibilityStatus ? View.VISIBLE : View.GONE);
        miniSplitViewHolder.rowDeviceBinding.tvDetailMsg.setText(msg == null ? "" : msg);
        miniSplitViewHolder.rowDeviceBinding.imgSetting.setVisibility(showConfigure ? View.VISIBLE : View.GONE);
    }

    /**
     * Set more option text ,on info visible
     */
    private void onDetailScreenVisible(TextView tvDetailMsg, ConstraintLayout imgContainer, DeviceHeaderRowBinding deviceHeaderRowBinding) {
        // Restores the info area at full opacity and enabled, makes the header's bottom padding
        // equal to its top padding, and uses the header card colour.
        imgContainer.setVisibility(View.VISIBLE);
        imgContainer.setAlpha(1);
        imgContainer.setEnabled(true);
        deviceHeaderRowBinding.getRoot().setPadding(deviceHeaderRowBinding.getRoot().getPaddingLeft(), deviceHeaderRowBinding.getRoot().getPaddingTop(), deviceHeaderRowBinding.getRoot().getPaddingRight(), deviceHeaderRowBinding.getRoot().getPaddingTop());
        deviceHeaderRowBinding.headerContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.home_card_header));
        tvDetailMsg.setMinLines(1);
    }


    /**
     * Set more option text ,on info gone
     */
    private void onDetailScreenVisibilityGone(TextView tvDetailMsg, ConstraintLayout imgContainer, DeviceHeaderRowBinding deviceHeaderRowBinding) {
        // Hides the info area, drops the header's bottom padding to 0, switches the header
        // background to the card colour and gives the detail message at least three lines.
        imgContainer.setVisibility(View.GONE);
        deviceHeaderRowBinding.getRoot().setPadding(deviceHeaderRowBinding.getRoot().getPaddingLeft(), deviceHeaderRowBinding.getRoot().getPaddingTop(), deviceHeaderRowBinding.getRoot().getPaddingRight(), 0);
        deviceHeaderRowBinding.headerContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.card_bg_color));
        tvDetailMsg.setMinLines(3);
    }


    /**
     * @return return dataList
     */
    public List<DeviceListItem> getAvailableListFromAdapter() {
        // Returns the live list, including any order produced by dragging, not a copy.
        return dataList;
    }

    /**
     * @return count of data available
     */
    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * @param position position of object
     * @return return type of position
     */
    @Override
    public int getItemViewType(int position) {
        // The section type is used directly as the view type, so onCreateViewHolder,
        // onBindViewHolder and onItemMove all share one numbering.
        return dataList.get(position).getSectionType();
    }

    /**
     * @return boolean device card moving
     */
    public boolean isDragAndDropInProgress() {
        return isDragAndDropInProgress;
    }

    /**
     * override method for creating viewholder according to section type
     *
     * @param parent   Parent view type
     * @param viewType @SectionTypes for column
     * @return returning respective viewholder according to @SectionTypes
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 3 and 7 share the header layout. Any type not listed, including 2, gets the group
        // card.
        switch (viewType) {
            case 1:
                RowDeviceBinding rowDeviceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_device, parent, false);
                return new MiniSplitViewHolder(rowDeviceBinding);
            case 5:
                RowThermostatDeviceBinding rowThermostatDeviceBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_thermostat_device, parent, false);
                return new ThermostatViewHolder(rowThermostatDeviceBinding);
            case 6:
                LoadingMoreDeviceCellBinding cellBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.cell_loading_more_device, parent, false);
                return new LoadMoreViewHolder(cellBinding);
            case 3:
            case 7:
                View normalGroupHeaderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.device_group_header, parent, false);
                return new HeaderViewHolder(normalGroupHeaderView);
            default:
                View groupCard = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_group, parent, false);
                return new GroupViewHolder(groupCard);
        }
    }

    /**
     * Moves an item while dragging; devices only swap with devices and groups with groups,
     * and an item not owned by the user is never moved.
     */
    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Devices of types 1 and 5 may trade places in any combination, and groups of type 2 only
        // with other groups. Headers, the load-more cell and any other rows never move, and the
        // method returns false for them.
        if ((dataList.get(fromPosition).getSectionType() == 1 && dataList.get(toPosition).getSectionType() == 1)
                || (dataList.get(fromPosition).getSectionType() == 1 && dataList.get(toPosition).getSectionType() == 5)
                || (dataList.get(fromPosition).getSectionType() == 5 && dataList.get(toPosition).getSectionType() == 1)
                || (dataList.get(fromPosition).getSectionType() == 5 && dataList.get(toPosition).getSectionType() == 5)
                || (dataList.get(fromPosition).getSectionType() == 2 && dataList.get(toPosition).getSectionType() == 2)) {


            // Together these two checks reject the move whenever the dragged item is not the
            // owner's, whatever the target. An owner's item may still move past a non-owner's
            // item.
            if (!dataList.get(fromPosition).isOwnerDevice() && dataList.get(toPosition).isOwnerDevice())
                return false;
            else if (!dataList.get(fromPosition).isOwnerDevice() && !dataList.get(toPosition).isOwnerDevice())
                return false;

            // Adjacent swaps carry the item one step at a time, so the rows in between shift by
            // one. Example: moving 2 to 5 swaps (2,3), (3,4) and (4,5), leaving the old rows 3 to
            // 5 at positions 2 to 4.
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(dataList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(dataList, i, i - 1);
                }
            }
            // Marks a drag as active before notifying, which silences every click handler until
            // the owner resets the flag.
            isDragAndDropInProgress = true;
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }
        return false;
    }

    @Override
    public void onItemDismiss(int fromPosition) {
        // Removes the row from the shared list and reports that single removal to the view. No
        // type or owner checks apply here.
        dataList.remove(fromPosition);
        notifyItemRemoved(fromPosition);
    }

    /**
     * reset isDragAndDropInProgress value
     *
     * @param setFalse data from fragment
     */
    public void updateViewAfterDrag(boolean setFalse) {
        // The value is stored exactly as given, so passing true keeps clicks blocked rather than
        // clearing the drag state.
        this.isDragAndDropInProgress = setFalse;
    }

    /**
     * @param newVal boolean device drag start
     */
    public void setDevicesForDrag(boolean newVal) {
        // Has the same effect as updateViewAfterDrag; passing true blocks every card, icon and
        // header click handler.
        this.isDragAndDropInProgress = newVal;
    }

    /**
     * @param newDataList set object
     */
    public void setDataList(List<DeviceListItem> newDataList) {
        // Only swaps the backing list reference. The caller must notify the adapter for the new
        // rows to be drawn.
        this.dataList = newDataList;
    }

    /**
     * @param state state of device
     */
    public void setCanClickNow(boolean state) {
        // Passing true lets the next card tap through at once, without waiting for the 5-second
        // window.
        canClick = state;
    }

    /**
     * @param willDisplay Cumulative history
     */
    public void setWillDisplayCumulativeIcon(boolean willDisplay) {
        // Takes effect on the next bind of a type 3 header, since this setter does not notify the
        // adapter.
        willDisplayCumulativeIcon = willDisplay;
    }


    /**
     * Mini split view holder
     */
    public class MiniSplitViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDeviceBinding rowDeviceBinding;

        /**
         * Registers the holder itself for taps on the detail message and the header. The settings
         * icon gets its own listener, which opens the default setting screen. Every handler
         * ignores taps during a drag and looks up the current item by layout position at tap time.
         */
        MiniSplitViewHolder(RowDeviceBinding rowDeviceBinding) {
            super(rowDeviceBinding.getRoot());
            this.rowDeviceBinding = rowDeviceBinding;
            this.rowDeviceBinding.tvDetailMsg.setOnClickListener(MiniSplitViewHolder.this);
            this.rowDeviceBinding.headerLayout.getRoot().setOnClickListener(MiniSplitViewHolder.this);
            this.rowDeviceBinding.imgSetting.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (isDragAndDropInProgress) {
                        return;
                    }
                    callbackHomeAdapter.onMiniSplitAdapterClicked(Screen.OPEN_DEFAULT_SETTING_SCREEN, (ApplianceRulesController) dataList.get(getLayoutPosition()).getEntityDevice(), null, getLayoutPosition(), isFromGrp);
                }
            });
        }


        /**
         * On viewHolder click
         *
         * @param view clicked view component
         */
        @Override
        public void onClick(View view) {
            if (isDragAndDropInProgress) {
                return;
            }
            // A tap on the detail message bypasses the canClick gate and opens the control screen
            // at once, unless firmware progress is above 0.
            if (view.getId() == R.id.tvDetailMsg) {
                ApplianceRulesController applianceRulesController = (ApplianceRulesController) dataList.get(getLayoutPosition()).getEntityDevice();
                if (applianceRulesController.deviceBasicInfo.getDevFotaProgress() <= 0) {
                    callbackHomeAdapter.onMiniSplitAdapterClicked(Screen.CONTROL_SCREEN, applianceRulesController, null, getLayoutPosition(), isFromGrp);
                }
                return;
            }
            // Header taps use state shared by all rows. The first tap passes while canClick is
            // true; after that, only a tap more than 5000 ms after the last accepted one passes.
            // Example: taps at 0, 3000 and 6000 ms → the first and third are accepted. Even then,
            // the screen opens only when firmware progress is 0 or below.
            long currentClickTime = System.currentTimeMillis();
            long elapsedTime = currentClickTime - mLastClickTime;
            ApplianceRulesController applianceRulesController = (ApplianceRulesController) dataList.get(getLayoutPosition()).getEntityDevice();
            if (canClick) {
                canClick = false;
                mLastClickTime = currentClickTime;
                if (applianceRulesController.deviceBasicInfo.getDevFotaProgress() <= 0) {
                    callbackHomeAdapter.onMiniSplitAdapterClicked(Screen.CONTROL_SCREEN, applianceRulesController, null, getLayoutPosition(), isFromGrp);
                }
            } else if (elapsedTime > CLICK_TIME_INTERVAL) {
                canClick = false;
                mLastClickTime = currentClickTime;
                if (applianceRulesController.deviceBasicInfo.getDevFotaProgress() <= 0) {
                    callbackHomeAdapter.onMiniSplitAdapterClicked(Screen.CONTROL_SCREEN, applianceRulesController, null, getLayoutPosition(), isFromGrp);
                }
            }
        }
    }

    /**
     * A tap anywhere on the cell asks the listener for more devices with Screen.LOAD_MORE_DEVICE
     * and no device or group, unless a drag is in progress.
     */
    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private LoadingMoreDeviceCellBinding binding;

        LoadMoreViewHolder(LoadingMoreDeviceCellBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (isDragAndDropInProgress) {
                        return;
                    }
                    callbackHomeAdapter.onMiniSplitAdapterClicked(Screen.LOAD_MORE_DEVICE, null, null, getLayoutPosition(), isFromGrp);
                }
            });

        }
    }


    /**
     * Thermostat view holder
     */
    public class ThermostatViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowThermostatDeviceBinding rowThermostatDeviceBinding;

        /**
         * Exposes the binding outside the adapter. This holder is passed to the listener through
         * onThermostatModeListenActive and onThermostatAutoSpClicked.
         */
        public RowThermostatDeviceBinding getRowThermostatDeviceBinding() {
            return rowThermostatDeviceBinding;
        }

        /**
         * Wired the same way as the mini-split holder, but the item is cast to the thermostat
         * model and taps open the thermostat control screen.
         */
        ThermostatViewHolder(RowThermostatDeviceBinding rowThermostatDeviceBinding) {
            super(rowThermostatDeviceBinding.getRoot());
            this.rowThermostatDeviceBinding = rowThermostatDeviceBinding;
            this.rowThermostatDeviceBinding.tvDetailMsg.setOnClickListener(ThermostatViewHolder.this);
            this.rowThermostatDeviceBinding.headerLayout.getRoot().setOnClickListener(ThermostatViewHolder.this);

            this.rowThermostatDeviceBinding.imgSetting.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (isDragAndDropInProgress) {
                        return;
                    }
                    callbackHomeAdapter.onThermostatAdapterClicked(Screen.OPEN_DEFAULT_SETTING_SCREEN, (CieloThermostatDeviceModel) dataList.get(getLayoutPosition()).getEntityDevice(), null, getLayoutPosition(), isFromGrp);
                }
            });
        }

        /**
         * On viewHolder click
         *
         * @param view clicked view component
         */
        @Override
        public void onClick(View view) {
            if (isDragAndDropInProgress) {
                return;
            }
            // As with mini-splits, a tap on the detail message skips the rate limit and is dropped
            // only while firmware progress is above 0.
            if (view.getId() == R.id.tvDetailMsg) {
                CieloThermostatDeviceModel entityDevice = (CieloThermostatDeviceModel) dataList.get(getLayoutPosition()).getEntityDevice();
                if (entityDevice.deviceBasicInfo.getDevFotaProgress() <= 0) {
                    callbackHomeAdapter.onThermostatAdapterClicked(Screen.THERMOSTAT_CONTROL_SCREEN, entityDevice, null, getLayoutPosition(), isFromGrp);
                }
                return;
            }
            // The gate and timestamp are adapter fields, so an accepted tap on a thermostat card
            // also starts the window for mini-split cards, and the other way round.
            long currentClickTime = System.currentTimeMillis();
            long elapsedTime = currentClickTime - mLastClickTime;

            CieloThermostatDeviceModel entityDevice = (CieloThermostatDeviceModel) dataList.get(getLayoutPosition()).getEntityDevice();
            if (canClick) {
                canClick = false;
                mLastClickTime = currentClickTime;
                if (entityDevice.deviceBasicInfo.getDevFotaProgress() <= 0) {
                    callbackHomeAdapter.onThermostatAdapterClicked(Screen.THERMOSTAT_CONTROL_SCREEN, entityDevice, null, getLayoutPosition(), isFromGrp);
                }
            } else if (elapsedTime > CLICK_TIME_INTERVAL) {
                canClick = false;
                mLastClickTime = currentClickTime;
                if (entityDevice.deviceBasicInfo.getDevFotaProgress() <= 0) {
                    callbackHomeAdapter.onThermostatAdapterClicked(Screen.THERMOSTAT_CONTROL_SCREEN, entityDevice, null, getLayoutPosition(), isFromGrp);
                }
            }
        }
    }

    /**
     * Section header view holder
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {

        private TextView txtHeader;
        private ImageView imgHistory;
        private View bgView;

        /**
         * The history icon opens the cumulative history through the listener and is ignored during
         * a drag. Its visibility is set at bind time according to the header type.
         */
        HeaderViewHolder(View view) {
            super(view);
            this.txtHeader = view.findViewById(R.id.txtHeader);
            this.imgHistory = view.findViewById(R.id.imgHistory);
            this.bgView = view.findViewById(R.id.bgView);
            this.imgHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isDragAndDropInProgress)
                        return;
                    callbackHomeAdapter.openCumulativeHistory();
                }
            });
        }
    }

    /**
     * The settings icon sends the group to onGroupAdapterClicked with 0 as its first argument. A
     * tap anywhere else on the card opens the group screen through onMiniSplitAdapterClicked with
     * no device. Both are ignored during a drag.
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        private TextView txtTitle;
        private ImageView imgSetting;
        private ImageView imgGroupIcon;

        GroupViewHolder(View view) {
            super(view);
            this.txtTitle = view.findViewById(R.id.txtTitle);
            this.imgSetting = view.findViewById(R.id.imgSetting);
            this.imgGroupIcon = view.findViewById(R.id.imgGroupIcon);
            this.imgSetting.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (isDragAndDropInProgress)
                        return;
                    callbackHomeAdapter.onGroupAdapterClicked(0, dataList.get(getLayoutPosition()).getEntityGroup(), isFromGrp);
                }
            });
            view.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if (isDragAndDropInProgress)
                        return;
                    callbackHomeAdapter.onMiniSplitAdapterClicked(Screen.GROUP_SCREEN, null, dataList.get(getLayoutPosition()).getEntityGroup(), getLayoutPosition(), isFromGrp);
                }
            });
        }
    }
}
