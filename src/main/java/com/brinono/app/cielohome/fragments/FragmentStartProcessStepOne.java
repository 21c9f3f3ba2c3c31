/*
 * Shows the first add-device screen for the device type held in AppController's CIELO entry and
 * routes its start button to the matching registration flow. onViewCreated sets the toolbar, image
 * and description by device type. For the USB AC controller it also shows a guide button that
 * opens a three-page DemoDeviceFragment. This fragment is handed to that demo as an
 * OnOpenNextFragmentListener, so onOpenNextFragmentScreen leads into the same routing as the start
 * button. _context is set in onCreate, and all view work waits for onViewCreated, after the
 * binding is inflated.
 */
package com.brinono.app.cielohome.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import app.core.BaseFragment2;
import app.core.DeviceInfoBaseBinding;
import app.core.OnOpenNextFragmentListener;
import com.brinono.app.cielohome.model.DemoDeviceInfo;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import app.core.DemoDeviceFragment;
import app.core.FragmentNavigator;
import app.core.ManualRegistrationStepTwoFragment;
import com.brinono.smart.app.core.utils.AppUtils;
import app.core.SingleClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnOpenNextFragmentListener so it can be passed to DemoDeviceFragment.newInstance.
 */
public class FragmentStartProcessStepOne extends BaseFragment2 implements OnOpenNextFragmentListener {

    /**
     * Cast to AppCompatActivity in initToolBar, so the host must be an AppCompatActivity.
     */
    private Context _context;
    private DeviceInfoBaseBinding binding;

    @Override
    public void openNextFragmentScreen() {
        //not using this time
    }

    /**
     * Pairs the string at index i with the drawable at index i; the loop bound of 3 must match
     * both array lengths, so a page added to one array needs a matching entry in the other and a
     * new bound.
     */
    private List<DemoDeviceInfo> getOtherDemoScreens() {
        List<DemoDeviceInfo> mList = new ArrayList<>();
        String[] titlesArr = {_context.getString(R.string.usb_step_one),
                _context.getString(R.string.usb_step_two),
                _context.getString(R.string.usb_step_three)};
        int[] deviceImgArr = {R.drawable.ic_svg_cielo_others,
                R.drawable.ic_usb_installation_guide_step_two,
                R.drawable.ic_ac_icon_with_set_temp};

        // Example: i = 0 gives a page with usb_step_one and ic_svg_cielo_others, and i = 2 one
        // with usb_step_three and ic_ac_icon_with_set_temp.
        for (int i = 0; i < 3; i++) {
            DemoDeviceInfo demo = new DemoDeviceInfo();
            demo.setDescription(titlesArr[i]);
            demo.setImage(deviceImgArr[i]);
            mList.add(demo);
        }
        return mList;
    }

    @Override
    public void onOpenNextFragmentScreen() {
        openStartingProcess();
    }


    @Override
    public void initBaseSettings() {
        //not using this time
    }

    public static FragmentStartProcessStepOne newInstance() {

        Bundle args = new Bundle();
        FragmentStartProcessStepOne fragment = new FragmentStartProcessStepOne();
        fragment.setArguments(args);
        return fragment;
    }

    private void openInstallationGuideFragment() {
        if (getActivity() == null) return;
        // The demo fragment is added on top of this one in fragContainer, with the three USB pages
        // and this fragment as its listener.
        DemoDeviceFragment fragment = DemoDeviceFragment.newInstance(getOtherDemoScreens(), this);
        FragmentNavigator fragmentUtils = new FragmentNavigator(getActivity());
        fragmentUtils.addFragment(fragment, R.id.fragContainer, EnumFragmentTags.FRAGMENT_DEVICE_DEMO.getTag());
    }

    private void openStartingProcess() {
        // A missing CIELO entry makes the button do nothing instead of throwing.
        if (getActivity() == null || AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO) == null)
            return;
        if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
            new FragmentNavigator(getActivity()).addFragment(FragmentRegMiniStateStepOne.newInstance(), R.id.fragContainer, EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_ONE.getTag());

        } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {

            // Both the mini-state and the smart-remote screens are added under the
            // FRAGMENT_REG_MINI_STATE_STEP_ONE tag, so a lookup by that tag can find either.
            new FragmentNavigator(getActivity()).addFragment(FragmentSmartRemoteStepOne.newInstance(), R.id.fragContainer, EnumFragmentTags.FRAGMENT_REG_MINI_STATE_STEP_ONE.getTag());

        } else {

            // Every other type, including CIELO and the USB AC controller, goes to manual
            // registration step two.
            new FragmentNavigator(getActivity()).addFragment(ManualRegistrationStepTwoFragment.newInstance(), R.id.fragContainer, EnumFragmentTags.FRAGMENT_MANUAL_REGISTRATION_STEP_TWO.getTag());

        }
    }

    private void setImage() {
        if (getActivity() == null) return;
        // Shows the first image of the CIELO entry, posted to the UI thread.
        getActivity().runOnUiThread(() -> binding.imgCieloDevice.setImageResource(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getFirstImg()));
    }

    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(binding.appBar.toolbar);

        // With no entry chosen, the toolbar shows the generic select-device title.
        if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO) == null) {
            binding.appBar.txtToolBarTitle.setText(_context.getString(R.string.str_select_device));
        } else {
            binding.appBar.txtToolBarTitle.setText(AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle());
        }


        if (((AppCompatActivity) _context).getSupportActionBar() == null) return;
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates; toolbar, image and listeners are set in onViewCreated once the view
        // exists.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_process_step_one, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        setImage();
        // The guide button and its spacer are shown only for the USB AC controller and removed
        // from layout for every other type.
        if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_USB_AC_CONTROLLER.getDeviceType())) {
            binding.btnOpenGuide.setVisibility(View.VISIBLE);
            binding.emptySpaceView.setVisibility(View.VISIBLE);
        } else {
            binding.btnOpenGuide.setVisibility(View.GONE);
            binding.emptySpaceView.setVisibility(View.GONE);
        }

        binding.btnOpenGuide.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openInstallationGuideFragment();
            }
        });

        binding.btnStartProcess.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                openStartingProcess();
            }
        });

        // Picks the description by device type; the smart-remote branch also resizes and
        // re-anchors the image box.
        if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMARTHVAC_MINI_STATE.getDeviceType())) {
            binding.txtDevDescription.setText(_context.getString(R.string.smart_mini_stat_step_one_detail));
        } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_REMOTE.getDeviceType())) {
            binding.txtDevDescription.setText(_context.getString(R.string.smart_remote_step_one_detail));

            // Width and height both come from add_img_height, so the image box is square.
            int width = (int) _context.getResources().getDimension(R.dimen.add_img_height);
            int height = (int) _context.getResources().getDimension(R.dimen.add_img_height);
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(width, height);

            binding.rltImage.setLayoutParams(layoutParams);
            // Clones the current constraints, pins rltImage between the description and the start
            // button and between the two guidelines with zero margins, then commits them with
            // applyTo.
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.childConstraintLayout);
            constraintSet.connect(R.id.rltImage, ConstraintSet.BOTTOM, R.id.btnStartProcess, ConstraintSet.TOP, 0);
            constraintSet.connect(R.id.rltImage, ConstraintSet.END, R.id.rightGuideline, ConstraintSet.START, 0);
            constraintSet.connect(R.id.rltImage, ConstraintSet.START, R.id.leftGuideline, ConstraintSet.END, 0);
            constraintSet.connect(R.id.rltImage, ConstraintSet.TOP, R.id.txtDevDescription, ConstraintSet.BOTTOM, 0);
            constraintSet.applyTo(binding.childConstraintLayout);
        } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.SMART_USB_AC_CONTROLLER.getDeviceType())) {
            binding.txtDevDescription.setText(_context.getString(R.string.power_on_usb_controller));
        } else if (AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getDeviceType().equals(EnumAddDeviceType.CIELO.getDeviceType())) {
            // For the CIELO type, the power-on text goes through AppUtils.getMsgAccordingToDev
            // with "Cielo".
            binding.txtDevDescription.setText(AppUtils.getMsgAccordingToDev("Cielo",_context.getString(R.string.power_on_the_cielo_device)));
        } else {
            // Any other type replaces every "Cielo" in the power-on text with the entry's title.
            binding.txtDevDescription.setText(_context.getString(R.string.power_on_the_cielo_device).replace("Cielo",AppController.getInstance().getAddCieloDeviceM(EnumAddDeviceType.CIELO).getTitle()));
        }
    }

}
