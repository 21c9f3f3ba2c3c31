package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.ViewDataBinding;

import com.brinono.app.cielohome.R;
import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.utils.ac.CieloMiniSplitProductsUtils;

import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

/**
 * Decides which cards of the control bottom sheet a mini split shows, and shows exactly those.
 * resolve only reads the appliance and the device; renderFeatures then sets the cards, the row
 * layout of the panel and the tray.
 */
public class FeatureRenderer {

    // Kept from the last resolve: smart remotes label the timer card "timer on".
    private EnumAddDeviceType deviceType;

    /**
     * Without an appliance no card is shown. Freeze point, turbo and follow-me need the unit on;
     * breeze away, eco and custom dry need the newer BI11 flag, protocol 2, the unit on and a
     * matching mode; self clean needs only the flag and protocol 2.
     */
    public Set<FeatureType> resolve(EntityAppliance entityAppliance, ApplianceRulesController entityDevice,
                                    boolean isComfyImgWillDisplay, boolean isComfyMaxWillDisplay,
                                    boolean isBI11OnNewVersion, EnumAddDeviceType enumAddDeviceType) {
        deviceType = enumAddDeviceType;
        Set<FeatureType> features = EnumSet.noneOf(FeatureType.class);
        if (entityAppliance == null || entityDevice == null) {
            return features;
        }
        boolean isOff = entityDevice.entityDeviceMiniSplit.getPower().equals("off");
        boolean isOn = entityDevice.entityDeviceMiniSplit.getPower().equals("on");

        if (entityAppliance.getIsDisplayLight() == 1 && !isOff) {
            features.add(FeatureType.LED);
        }
        if (entityAppliance.getIsFreezePointDisplay() == 1 && !isOff
                && CieloMiniSplitProductsUtils.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getFpTryCounter())) {
            features.add(FeatureType.FREEZE_POINT);
        }
        if (entityAppliance.getIsTurboDisplay() == 1 && !isOff
                && CieloMiniSplitProductsUtils.INSTANCE.isFpAndTurboFeatureSupported(entityDevice, entityDevice.entityDeviceMiniSplit.getTurboTryCounter())) {
            features.add(FeatureType.TURBO);
        }
        if (isComfyImgWillDisplay) {
            features.add(FeatureType.COMFY);
        }
        if (isComfyMaxWillDisplay) {
            features.add(FeatureType.COMFY_MAX);
        }
        if (DeviceFeatureSupport.INSTANCE.isTimerFeatureWillDisplay(entityDevice)) {
            features.add(FeatureType.TIMER);
        }
        if (CieloMiniSplitProductsUtils.INSTANCE.isFollowMeVisibleOnThisVersion(entityDevice) && isOn) {
            features.add(FeatureType.FOLLOW_ME);
        }
        if (isBI11OnNewVersion && entityDevice.entityDeviceMiniSplit.getDevEquipmentProtocol() == 2) {
            String mode = entityDevice.entityDeviceMiniSplit.getMode();
            if (isOn) {
                if (Objects.equals(mode, "cool") || Objects.equals(mode, "fan") || Objects.equals(mode, "dry")) {
                    features.add(FeatureType.BREEZ_AWAY);
                }
                if (Objects.equals(mode, "cool")) {
                    features.add(FeatureType.ECO_MODE);
                }
                if (Objects.equals(mode, "dry")) {
                    features.add(FeatureType.CUSTOM_DRY);
                }
            }
            features.add(FeatureType.SELF_CLEAN);
        }
        return features;
    }

    /**
     * Shows the cards of the given features and hides the others; a card the sheet's layout lacks
     * is skipped. The timer-off card is not shown from here. The tray hides when no card is shown.
     */
    public void renderFeatures(Set<FeatureType> features, ViewDataBinding bottomSheet) {
        View root = bottomSheet.getRoot();
        show(root, R.id.cardLed, features.contains(FeatureType.LED));
        show(root, R.id.cardFp, features.contains(FeatureType.FREEZE_POINT));
        show(root, R.id.cardTurbo, features.contains(FeatureType.TURBO));
        show(root, R.id.cardComfy, features.contains(FeatureType.COMFY));
        show(root, R.id.cardComfyMax, features.contains(FeatureType.COMFY_MAX));
        show(root, R.id.cardTimer, features.contains(FeatureType.TIMER));
        show(root, R.id.cardTimerOff, false);
        show(root, R.id.cardFollowMe, features.contains(FeatureType.FOLLOW_ME));
        show(root, R.id.cardBreezAway, features.contains(FeatureType.BREEZ_AWAY));
        show(root, R.id.cardEcoMode, features.contains(FeatureType.ECO_MODE));
        show(root, R.id.cardCustomDry, features.contains(FeatureType.CUSTOM_DRY));
        show(root, R.id.cardSelfClean, features.contains(FeatureType.SELF_CLEAN));

        TextView txtTimer = root.findViewById(R.id.txtTimer);
        if (features.contains(FeatureType.TIMER) && deviceType == EnumAddDeviceType.SMART_REMOTE && txtTimer != null) {
            txtTimer.setText(root.getContext().getString(R.string.str_timer_on));
        }

        // Ten or more cards chain in rows of 5, nine align in rows of 5, seven or eight chain in
        // rows of 4, six align in rows of 3, five or fewer chain in rows of 5.
        int count = features.size();
        Flow flowBottomPanel = root.findViewById(R.id.flowBottomPanel);
        if (flowBottomPanel != null) {
            if (count >= 10) {
                flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
                flowBottomPanel.setMaxElementsWrap(5);
            } else if (count >= 9) {
                flowBottomPanel.setWrapMode(Flow.WRAP_ALIGNED);
                flowBottomPanel.setMaxElementsWrap(5);
            } else if (count > 6) {
                flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
                flowBottomPanel.setMaxElementsWrap(4);
            } else if (count > 5) {
                flowBottomPanel.setWrapMode(Flow.WRAP_ALIGNED);
                flowBottomPanel.setMaxElementsWrap(3);
            } else {
                flowBottomPanel.setMaxElementsWrap(5);
                flowBottomPanel.setWrapMode(Flow.WRAP_CHAIN);
            }
        }
        show(root, R.id.bottomTray, count > 0);
    }

    private static void show(View root, int id, boolean visible) {
        View view = root.findViewById(id);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
