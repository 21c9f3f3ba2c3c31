/*
 * Shows the last screen of a mini-split registration. A connecting animation runs for five
 * seconds; then a tick animation plays, the heading and the device name appear, and the action
 * button fades in. The device, title and registration flag come from newInstance and are restored
 * from the arguments Bundle in onViewCreated. The countdown timer and isStartedFirstTime decide
 * which stage onResume shows, and onPause cancels the timer. The button closes the registration
 * screens through the host, which must implement AppBaseProvider, and asks it to retry when the
 * device was not registered.
 */
package com.brinono.smart.app.accontroller.registration.ui;

import app.core.ApplianceRulesController;
import app.core.AppBaseProvider;
import app.core.AppStringRes;
import app.core.AppUtils;
import app.core.DeviceChangeType;
import app.core.HtmlUtils;
import com.google.gson.Gson;
import app.core.MiniSplitTcpRegistrationDoneBinding;
import app.core.SingleClickListener;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class MiniSplitTcpRegistrationDoneFragment extends Fragment {

    private MiniSplitTcpRegistrationDoneBinding binding;
    private ApplianceRulesController entityDevice;

    private Context _context;
    private String devTitle;
    /**
     * Stays true until the countdown finishes; onViewCreated sets it back to true each time the
     * view is rebuilt.
     */
    private boolean isStartedFirstTime = true;
    /**
     * Defaults to true, and onViewCreated keeps the current value when the "registered" key is
     * absent.
     */
    private boolean isDevRegistered = true;
    /**
     * Five seconds in one-second ticks. The ticks do nothing; onFinish clears the stage flag
     * before drawing the second stage, so a later onResume goes straight to that stage.
     */
    CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long l) {
        }

        @Override
        public void onFinish() {
            isStartedFirstTime = false;
            startSecondStepAnimation();
        }
    };

    public MiniSplitTcpRegistrationDoneFragment() {

    }

    /**
     * The values go into fields and are also written to the Bundle, so onViewCreated restores them
     * from the "device", "title" and "registered" arguments when the fragment is recreated.
     */
    public static MiniSplitTcpRegistrationDoneFragment newInstance(ApplianceRulesController entityDevice, String devTitle,
                                                                   boolean isDevRegistered, boolean isTitled) {
        MiniSplitTcpRegistrationDoneFragment fragment = new MiniSplitTcpRegistrationDoneFragment();
        Bundle args = new Bundle();
        fragment.entityDevice = entityDevice;
        fragment.devTitle = devTitle;
        fragment.isDevRegistered = isDevRegistered;
        args.putString("device", new Gson().toJson(entityDevice));
        args.putString("title", devTitle);
        args.putBoolean("registered", isDevRegistered);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here; resource lookups and the AppBaseProvider casts later in the class
        // use this stored context.
        _context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = MiniSplitTcpRegistrationDoneBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If a pause cancelled the timer before the five seconds were up, the flag is still true,
        // so the first stage and a full countdown start over. The button starts invisible and the
        // bottom line fully visible.
        if (isStartedFirstTime) {
            startFirstAnimation();
            binding.btnDone.setAlpha(0.0f);
            binding.txtBottomLine.setAlpha(1f);
        } else {
            startSecondStepAnimation();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the countdown so onFinish does not run while the fragment is paused; onResume
        // starts it again.
        countDownTimer.cancel();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundleArgs = getArguments();
        //BUNDLES NULL ITEM CHECK
        if (bundleArgs != null) {
            // newInstance writes the device as JSON with Gson, and it is parsed back here into an
            // ApplianceRulesController. If the key is missing, the field keeps the value
            // newInstance set.
            String deviceTemp = bundleArgs.getString("device", null);
            if (deviceTemp != null) {
                entityDevice = new Gson().fromJson(deviceTemp, ApplianceRulesController.class);
            }
            String tempTitle = bundleArgs.getString("title", null);
            if (tempTitle != null) {
                devTitle = tempTitle;
            }
            isDevRegistered = bundleArgs.getBoolean("registered", isDevRegistered);
        }
        isStartedFirstTime = true;

        binding.btnDone.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                backToHome();
            }
        });
        // The picture depends on both the device type version and the air handler type.
        binding.imgDev2.setImageResource(AppUtils.getDeviceTypeImage(entityDevice.deviceBasicInfo.getDeviceTypeVersion(), entityDevice.entityDeviceMiniSplit.getAirHandlerType()));
        // Devices for which isDeviceBreezi is true get the str_done text and all others get
        // continue_. Both buttons lead to backToHome.
        if (entityDevice.deviceBasicInfo.isDeviceBreezi()) {
            binding.btnDone.setText(_context.getResources().getString(AppStringRes.str_done));
        } else {
            binding.btnDone.setText(_context.getResources().getString(AppStringRes.continue_));
        }
    }

    private void startFirstAnimation() {
        binding.connectingAnimation.playAnimation();
        binding.tvSubHeading.setText(_context.getResources()
                .getString(AppStringRes.dev_reg_str_dev_config));
        // When five seconds have passed, onFinish switches to the second stage.
        countDownTimer.start();
    }

    private void startSecondStepAnimation() {

        // Posts the view changes to the UI thread. requireActivity throws IllegalStateException if
        // the fragment is no longer attached.
        requireActivity().runOnUiThread(() -> {
            // Cross-fade over one second: the button goes from invisible to opaque while the
            // bottom line fades out.
            binding.btnDone.animate().alpha(1f).setDuration(1000);
            binding.txtBottomLine.animate().alpha(0f).setDuration(1000);
            binding.tvHeading.setText(HtmlUtils.fromHtml(getString(AppStringRes.dev_reg_complete_title), 63));
            // The device name is inserted into the message with String.format, and the result is
            // then parsed as HTML.
            binding.tvSubHeading.setText(Html.fromHtml(String.format(_context.getResources()
                    .getString(AppStringRes.dev_reg_str_dev_config_msg), entityDevice.deviceBasicInfo.getDeviceName())));
            // The connecting animation stops and the tick animation plays in its place.
            binding.connectingAnimation.pauseAnimation();
            binding.animationTick.playAnimation();

        });

    }

    private void closeAllFragments() {

        // Returns quietly when detached. Every registration screen closes, however many the path
        // opened (two from the unit's access point, five by hand), so Done lands on Home.
        if (getActivity() == null) {
            return;
        }
        ((AppBaseProvider) _context).closeAllFragment();
    }

    private void backToHome() {
        closeAllFragments();
        // Only an unregistered device makes the host recheck Wi-Fi and retry. This needs the
        // captured context to implement AppBaseProvider.
        if (!isDevRegistered) {
            ((AppBaseProvider) _context).onDevicesValuesChanged(DeviceChangeType.CHECK_WI_FI_CONNECTED_AND_DO_CALL_AGAIN, entityDevice);

        }
    }

}
