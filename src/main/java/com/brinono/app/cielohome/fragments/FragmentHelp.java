/*
 * Shows a help list whose rows depend on two device flags, and answers each row tap. A tap may
 * sync appliances through HomeActivity, open a web page in a custom tab, start a mail composer or
 * place a phone call. newInstance puts the flags in the arguments and onCreate restores them with
 * the context. onCreateView inflates the binding, and onViewCreated then sets up the toolbar and
 * the list, which both need that binding. The CALL_PHONE request comes back to
 * onRequestPermissionsResult under code 200, which places the call or stores whether the system
 * will still ask. Dialog buttons come back through the CallbackAppAlertBuilder methods.
 */
package com.brinono.app.cielohome.fragments;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.adapter.AdapterHelp;
import com.brinono.app.cielohome.chrometabs.CustomTabActivityHelper;
import com.brinono.app.cielohome.chrometabs.WebviewFallback;
import app.core.FragmentHelpBinding;
import com.brinono.app.cielohome.enumeration.EnumAllowedChangeApplicanceType;
import com.brinono.app.cielohome.enumeration.EnumHelp;
import com.brinono.smart.app.core.callbacks.CallbackAppAlertBuilder;
import com.brinono.smart.app.core.callbacks.CallbackRcv;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.utils.AndroidFragmentUtils;
import com.brinono.smart.app.core.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Help screen; receives row clicks from its adapter via {@link CallbackRcv}.
 */
public class FragmentHelp extends NewAcBaseFragment implements CallbackRcv, CallbackAppAlertBuilder {

    /**
     * Set in onCreateView and read by initToolBar and initBaseSettings, so it is null until the
     * view has been inflated.
     */
    private FragmentHelpBinding binding;
    /**
     * Taken from getContext in onCreate; the casts to AppCompatActivity and HomeActivity throw
     * ClassCastException unless the host activity is one of those.
     */
    private Context _context;
    /**
     * Rebuilt on each initBaseSettings call and handed to the adapter, so its order is the order
     * of the rows on screen.
     */
    private List<EnumHelp> enumHelpList;
    /**
     * Choose which rows initBaseSettings lists; newInstance sets them and onCreate restores them
     * from the arguments.
     */
    private boolean deviceIsAcController = false, deviceIsThermostat = false;

    /**
     * Dialled by doPhoneCall after the "tel:" prefix.
     */
    private String phn_no = "+15555550100";

    /**
     * do phone call via call intent
     */
    private void doPhoneCall() {
        // With no app for the call, the user is told so.
        try {
            // ACTION_CALL places the call straight away and needs CALL_PHONE; this method is
            // reached only from the branches where that permission is granted.
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phn_no));
            startActivity(callIntent);
        } catch (ActivityNotFoundException activityException) {
            showAlertWithMsgAndBtnTitle("No app on this device can place phone calls.", _context.getResources().getString(R.string.str_ok));
        }
    }

    /**
     * new instance of help fragment
     */
    public static FragmentHelp newInstance(boolean deviceIsAcController, boolean deviceIsThermostat) {
        // The flags go into fields and into the arguments bundle, which onCreate reads back. An
        // instance made any other way keeps both false and lists the rows of the final branch.
        Bundle args = new Bundle();
        // These keys must match the ones onCreate reads, or the flags come back as the field
        // values.
        args.putBoolean("deviceIsAcController", deviceIsAcController);
        args.putBoolean("deviceIsThermostat", deviceIsThermostat);
        FragmentHelp fragment = new FragmentHelp();
        // Setting the fields as well keeps the flags right before onCreate runs, while the
        // arguments survive when the system re-creates the fragment through its no-argument
        // constructor.
        fragment.deviceIsAcController = deviceIsAcController;
        fragment.deviceIsThermostat = deviceIsThermostat;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * open default mail app
     */
    private void openEmailScreen() {
        // With no app for mailto:, startActivity throws and the user is told so.
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:")); // only email apps should handle this
            // EXTRA_EMAIL takes an array of recipient addresses, here a single one, which prefills
            // the To field.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showAlertWithMsgAndBtnTitle("No email app is available on this device.", _context.getResources().getString(R.string.str_ok));
        }
    }

    /**
     * Cancel does nothing, so closing a dialog this way leaves the screen as it was.
     */
    @Override
    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction enumAppAlertAction, String... params) {

    }

    @Override
    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction enumAppAlertAction, String... params) {

        // Only CONTINUE_SYNC_REMOTE acts, starting the same manual sync with argument 9 that the
        // sync row uses; every other action is ignored.
        if (enumAppAlertAction == EnumAppAlertAction.CONTINUE_SYNC_REMOTE) {
            //sync appliance
            ((HomeActivity) _context).syncApplianceManually(9);
        }
    }

    /**
     * Left empty because this screen opens its next screens directly from onClickRcvRow.
     */
    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public <T> void dismissWithOkButton(T object, EnumAppAlertAction enumAppAlertAction, String... params) {
        // After "don't ask again" the system no longer shows its permission prompt, so the yes/no
        // dialog from the phone row sends the user to app settings to grant the permission there.
        if (enumAppAlertAction == EnumAppAlertAction.ASK_PHONE_PERMISSION) {
            //open app settings
            openAppSettingScreen();
        }
    }

    @Override
    public void initBaseSettings() {
        // The both-flags case and the final branch add the same nine rows. Only a thermostat
        // without AC control drops CONFIGURATION and SYNC_AC_REMOTE: with deviceIsThermostat true
        // and deviceIsAcController false, the list has seven rows starting with SUPPORT.
        enumHelpList = new ArrayList<>();
        if (deviceIsThermostat && deviceIsAcController) {
            enumHelpList.add(EnumHelp.CONFIGURATION);
            enumHelpList.add(EnumHelp.SYNC_AC_REMOTE);
            enumHelpList.add(EnumHelp.SUPPORT);
            enumHelpList.add(EnumHelp.WEBSITE);
            enumHelpList.add(EnumHelp.EMAIL);
            enumHelpList.add(EnumHelp.PHONE);
            enumHelpList.add(EnumHelp.SHOP_CIELO);
            enumHelpList.add(EnumHelp.LEGAL_HEADER);
            enumHelpList.add(EnumHelp.LEGAL_HELP);
        } else if (deviceIsThermostat) {
            enumHelpList.add(EnumHelp.SUPPORT);
            enumHelpList.add(EnumHelp.WEBSITE);
            enumHelpList.add(EnumHelp.EMAIL);
            enumHelpList.add(EnumHelp.PHONE);
            enumHelpList.add(EnumHelp.SHOP_CIELO);
            enumHelpList.add(EnumHelp.LEGAL_HEADER);
            enumHelpList.add(EnumHelp.LEGAL_HELP);
        } else {
            enumHelpList.add(EnumHelp.CONFIGURATION);
            enumHelpList.add(EnumHelp.SYNC_AC_REMOTE);
            enumHelpList.add(EnumHelp.SUPPORT);
            enumHelpList.add(EnumHelp.WEBSITE);
            enumHelpList.add(EnumHelp.EMAIL);
            enumHelpList.add(EnumHelp.PHONE);
            enumHelpList.add(EnumHelp.SHOP_CIELO);
            enumHelpList.add(EnumHelp.LEGAL_HEADER);
            enumHelpList.add(EnumHelp.LEGAL_HELP);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rcvListing.setLayoutManager(linearLayoutManager);
        // Passing this as the CallbackRcv sends each tap to onClickRcvRow with the row's EnumHelp
        // value and its position.
        AdapterHelp adapterHelp = new AdapterHelp(enumHelpList, this);
        binding.rcvListing.setAdapter(adapterHelp);
    }

    /**
     * initialize toolbar
     */
    @Override
    public void initToolBar() {
        ((AppCompatActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // The title goes into the layout's own TextView, and the built-in title is switched off
        // below so it does not show twice.
        binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.help_str_title));
        // With no support action bar set, the title and up-arrow settings are skipped rather than
        // called on null.
        if (((AppCompatActivity) _context).getSupportActionBar() == null) {
            //do nothing
        } else {
            ((AppCompatActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((AppCompatActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public <T> void onClickRcvRow(T object, int position) {
        // The cast assumes the adapter passes EnumHelp items; the position is not used, and values
        // with no branch below do nothing.
        EnumHelp enumHelp = (EnumHelp) object;
        // When getTotalAppliance returns true, only an alert is shown. Otherwise a FragmentRemotes
        // screen that allows ANY change type is added on top in fragContainer.
        if (enumHelp == EnumHelp.SUPPORTED_REMOTE) {
            if (((HomeActivity) _context).getTotalAppliance()) {
                //display alert
                showAlertWithMsgAndBtnTitle(getString(R.string.dev_reg_app_not_sync), _context.getResources().getString(R.string.str_ok));
            } else {
                EnumAllowedChangeApplicanceType enumAllowedChangeApplicanceType = EnumAllowedChangeApplicanceType.ANY;
                FragmentRemotes fragmentRemotes = new FragmentRemotes();
                fragmentRemotes.enumAllowedChangeType = enumAllowedChangeApplicanceType;
                new AndroidFragmentUtils(getActivity()).addFragment(fragmentRemotes, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MY_REMOTE.getTag());
            }
        } else if (enumHelp == EnumHelp.SYNC_AC_REMOTE) {
            // A true getTotalAppliance syncs at once. Otherwise the sync runs only while
            // isDbSyncForManufacturer is false, and a true value shows the not-synced alert
            // instead.
            if (((HomeActivity) _context).getTotalAppliance()) {
                ((HomeActivity) _context).syncApplianceManually(9);
            } else {
                if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().isDbSyncForManufacturer()) {
                    //show "application not synced" pop up
                    showAlertWithMsgAndBtnTitle(getString(R.string.str_important), getString(R.string.home_str_application_not_sync), _context.getResources().getString(R.string.str_ok));
                } else {
                    //sync appliance
                    ((HomeActivity) _context).syncApplianceManually(9);
                }
            }

        } else if (enumHelp == EnumHelp.WEBSITE) {
            // create build to show url
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The four web rows build the same custom tab: primary-colour toolbar, page title
            // shown, sliding in from the right and out to the right on exit. They differ only in
            // the URL.
            builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            builder.setShowTitle(true);
            builder.setStartAnimations(_context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(_context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            // build custom tabs intent
            CustomTabsIntent customTabsIntent = builder.build();
            // A WebviewFallback is passed along with the intent, for use by the helper.
            CustomTabActivityHelper.openCustomTab(getActivity(),
                    customTabsIntent,
                    Uri.parse("https://www.vendor.example/"),
                    new WebviewFallback());
        } else if (enumHelp == EnumHelp.EMAIL) {
            // Failure to find a mail app is handled inside openEmailScreen, so nothing more is
            // needed here.
            openEmailScreen();
        } else if (enumHelp == EnumHelp.PHONE) {
            // With CALL_PHONE already granted the call goes out at once. Otherwise the stored
            // never-ask flag decides between the settings dialog and a system request.
            if (ContextCompat.checkSelfPermission(_context,
                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                doPhoneCall();
            } else {
                // This flag is written by onRequestPermissionsResult. When it is true a system
                // request would be refused at once, so the user gets a yes/no dialog, and OK
                // reaches dismissWithOkButton.
                if (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainPhonePermission()) {
                    showConfirmationDialogWithTwoButton(_context,
                            AppUtils.getMsgAccordingToDev(null, getString(R.string.dev_phone_per_msg)),
                            _context.getString(R.string.yes),
                            _context.getString(R.string.no), EnumAppAlertAction.ASK_PHONE_PERMISSION, this);
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                            Manifest.permission.CALL_PHONE)) {
                        // Request code 200 ties the answer to the matching case in
                        // onRequestPermissionsResult.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 200);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 200);
                    }
                }
            }
        } else if (enumHelp == EnumHelp.SHOP_CIELO) {
            // create build to show url
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            builder.setShowTitle(true);
            builder.setStartAnimations(_context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(_context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            // build custom tabs intent
            CustomTabsIntent customTabsIntent = builder.build();
            CustomTabActivityHelper.openCustomTab(getActivity(),
                    customTabsIntent,
                    Uri.parse("https://www.vendor.example/products"),
                    new WebviewFallback());
        } else if (enumHelp == EnumHelp.LEGAL_HELP) {
            // create build to show url
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            builder.setShowTitle(true);
            builder.setStartAnimations(_context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(_context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            // build custom tabs intent
            CustomTabsIntent customTabsIntent = builder.build();
            CustomTabActivityHelper.openCustomTab(getActivity(),
                    customTabsIntent,
                    Uri.parse("https://www.vendor.example/legal/"),
                    new WebviewFallback());
        } else if (enumHelp == EnumHelp.SUPPORT_CHAT) {
            // create build to show url
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getResources().getColor(R.color.colorPrimary));
            builder.setShowTitle(true);
            builder.setStartAnimations(_context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(_context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);

            // build custom tabs intent
            CustomTabsIntent customTabsIntent = builder.build();
            CustomTabActivityHelper.openCustomTab(getActivity(),
                    customTabsIntent,
                    Uri.parse("https://support.vendor.example/hc/en-us"),
                    new WebviewFallback());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _context = getContext();
        // The field values serve as defaults, so a missing key keeps what newInstance set.
        if (getArguments() != null) {
            deviceIsAcController = getArguments().getBoolean("deviceIsAcController", deviceIsAcController);
            deviceIsThermostat = getArguments().getBoolean("deviceIsThermostat", deviceIsThermostat);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        return binding.getRoot();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only code 200, the phone permission, is handled; results for any other code are ignored.
        switch (requestCode) {
            case 200:
                // an interrupted permission request delivers empty arrays
                if (grantResults.length == 0) {
                    break;
                }
                // Only the first result is read because the request asks for CALL_PHONE alone.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    doPhoneCall();
                } else {
                    // After a denial, a rationale still being allowed means a plain refusal, so
                    // the flag is cleared and the next tap asks again. If no rationale is allowed,
                    // "don't ask again" applies and the flag is set, which sends the next tap to
                    // the settings dialog.
                    if (shouldShowRequestPermissionRationale(permissions[0])) {
                        //first time and later but not ask again
                        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainPhonePermission(false);
                    } else {
                        //never ask again to come
                        AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainPhonePermission(true);
                    }
                }
                // A granted permission places the call at once, so the user need not tap the phone
                // row again.
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The toolbar and the list are set up here because the binding they use exists only after
        // onCreateView, which runs before this method.
        super.onViewCreated(view, savedInstanceState);
        initToolBar();
        initBaseSettings();
    }
}
