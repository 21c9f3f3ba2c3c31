/*
 * Shows a help screen as a vertical list of rows and acts on row taps. Two device flags, given to
 * newInstance and kept in the arguments, decide which rows appear. onViewCreated sets up the
 * toolbar and then builds the list, whose adapter calls onClickRcvRow with the tapped item. Taps
 * open web pages in custom tabs, open an email app, place a phone call, start a manual sync or
 * open the remote list on the host. Calling goes through a CALL_PHONE permission flow that stores
 * a preference when further prompts are blocked. The host is cast to HomeActivity and
 * ToolbarActivity, so it must be both.
 */
package app.core;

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
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumFragmentTags;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

public class HelpFragment extends BaseFragment2 implements RowClickListener2, AppAlertDisplay {
    /**
     * Set in onCreate from getContext() and used for resources, host casts and custom tab
     * builders, so it is null until onCreate has run.
     */
    private Context _context;
    /**
     * Rebuilt on each initBaseSettings call; its order is the on-screen order, and its items are
     * what onClickRcvRow receives back.
     */
    private List<HelpItem> enumHelpList;
    private String phn_no = "+15555550100";
    /**
     * Both flags start false, which selects the ten-row list; newInstance and onCreate overwrite
     * them.
     */
    private boolean deviceIsAcController = false;
    private boolean deviceIsThermostat = false;
    /**
     * Assigned in onCreateView; initToolBar and initBaseSettings dereference it, so they must run
     * after inflation, as onViewCreated ensures.
     */
    private FragmentHelpBinding binding;

    /**
     * ACTION_CALL needs the CALL_PHONE permission, and both callers check for or receive the grant
     * first. If no app handles the intent, the user is told so.
     */
    private void doPhoneCall() {
        try {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phn_no));
            startActivity(callIntent);
        } catch (ActivityNotFoundException activityException) {
            showAlertWithMsgAndBtnTitle("No app on this device can place phone calls.", _context.getResources().getString(R.string.str_ok));
        }
    }

    /**
     * The two flags are set on fields and put into args, and they select the row set
     * built in initBaseSettings.
     */
    public static HelpFragment newInstance(boolean dev_status, boolean thermostat_status) {
        Bundle args = new Bundle();
        HelpFragment fragment = new HelpFragment();
        fragment.deviceIsAcController = dev_status;
        fragment.deviceIsThermostat = thermostat_status;
        // The flags also go into the arguments because a fragment the system recreates gets fresh
        // fields set to false, and onCreate restores the flags from these entries.
        args.putBoolean("dev_status", dev_status);
        args.putBoolean("thermostat_status", thermostat_status);
        fragment.setArguments(args);
        return fragment;
    }

    private void openEmailScreen() {
        try {
            // ACTION_SENDTO with a bare mailto: URI resolves only to apps that handle mail, and
            // the recipient and subject travel as extras rather than inside the URI.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@vendor.example"});
            intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
            startActivity(intent);
        } catch (ActivityNotFoundException activityException) {
            showAlertWithMsgAndBtnTitle("No email app is available on this device.", _context.getResources().getString(R.string.str_ok));
        }
    }

    @Override
    public void openNextFragmentScreen() {

    }

    @Override
    public void initBaseSettings() {
        // List order is display order. Only a thermostat without an AC controller drops
        // CONFIGURATION, SYNC_AC_REMOTE and SUPPORTED_REMOTE; every other flag combination gets the same ten rows.
        enumHelpList = new ArrayList<HelpItem>();
        if (deviceIsThermostat && deviceIsAcController) {
            enumHelpList.add(HelpItem.CONFIGURATION);
            enumHelpList.add(HelpItem.SYNC_AC_REMOTE);
            enumHelpList.add(HelpItem.SUPPORTED_REMOTE);
            enumHelpList.add(HelpItem.SUPPORT);
            enumHelpList.add(HelpItem.WEBSITE);
            enumHelpList.add(HelpItem.EMAIL);
            enumHelpList.add(HelpItem.PHONE);
            enumHelpList.add(HelpItem.SHOP_CIELO);
            enumHelpList.add(HelpItem.LEGAL_HEADER);
            enumHelpList.add(HelpItem.LEGAL_HELP);
        } else if (deviceIsThermostat) {
            enumHelpList.add(HelpItem.SUPPORT);
            enumHelpList.add(HelpItem.WEBSITE);
            enumHelpList.add(HelpItem.EMAIL);
            enumHelpList.add(HelpItem.PHONE);//phone us

            enumHelpList.add(HelpItem.SHOP_CIELO);
            enumHelpList.add(HelpItem.LEGAL_HEADER);
            enumHelpList.add(HelpItem.LEGAL_HELP);
        } else {
            enumHelpList.add(HelpItem.CONFIGURATION);
            enumHelpList.add(HelpItem.SYNC_AC_REMOTE);
            enumHelpList.add(HelpItem.SUPPORTED_REMOTE);
            enumHelpList.add(HelpItem.SUPPORT);
            enumHelpList.add(HelpItem.WEBSITE);
            enumHelpList.add(HelpItem.EMAIL);
            enumHelpList.add(HelpItem.PHONE);
            enumHelpList.add(HelpItem.SHOP_CIELO);
            enumHelpList.add(HelpItem.LEGAL_HEADER);
            enumHelpList.add(HelpItem.LEGAL_HELP);
        }
        // A new layout manager and adapter are set on every call, and the adapter is given this
        // fragment as its row listener, which is how taps reach onClickRcvRow.
        LinearLayoutManager rcvLayoutManager = new LinearLayoutManager(_context);
        rcvLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rcvListing.setLayoutManager(rcvLayoutManager);
        HelpAdapter adapter = new HelpAdapter(enumHelpList, this);
        binding.rcvListing.setAdapter(adapter);
    }

    @Override
    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.appBar.toolbar);
        // The custom title view shows the text, and the action bar's own title is turned off below
        // so only one title appears, with the up arrow enabled.
        binding.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.help_str_title));
        // If the activity still has no action bar after setSupportActionBar, the title and
        // up-arrow settings are skipped.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
        } else {
            ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(false);
            ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public <T> void onClickRcvRow(T d, int p) {
        // Assumes the adapter passes HelpItem values; the position p is not used. Rows with no
        // branch below, such as CONFIGURATION, SUPPORT and LEGAL_HEADER, do nothing on tap.
        HelpItem mHelpScreen = (HelpItem) d;
        // When the host's getTotalAppliance() returns true, an alert is shown and the remote list
        // is not opened.
        if (mHelpScreen == HelpItem.SUPPORTED_REMOTE) {
            //home
            if(((HomeActivity) _context).getTotalAppliance()){
                showAlertWithMsgAndBtnTitle(getString(R.string.dev_reg_app_not_sync),_context.getResources().getString(R.string.str_ok));
                return;
            }
            TemperatureUnit2 ANY = TemperatureUnit2.ANY;
            // The remote fragment is created with its allowed change type set to ANY and handed to
            // FragmentNavigator.addFragment with the fragContainer id and the FRAGMENT_MY_REMOTE
            // tag.
            RemoteApplianceFragment random = new RemoteApplianceFragment();
            random.enumAllowedChangeType = ANY;
            FragmentNavigator fragMentNavigator = new FragmentNavigator(getActivity());
            fragMentNavigator.addFragment(random, R.id.fragContainer, EnumFragmentTags.FRAGMENT_MY_REMOTE.getTag());
        } else if (mHelpScreen == HelpItem.SYNC_AC_REMOTE) {
            // Check order decides the outcome: getTotalAppliance() true syncs at once without
            // reading the preference; false with the db-sync flag true shows an alert and stops;
            // false with the flag false syncs. Each sync call passes 9.
            if(((HomeActivity) _context).getTotalAppliance()){
                ((HomeActivity) _context).syncApplianceManually(9);
                return;
            }
            final boolean isDbSync = AppController.getInstance().mAppComponents.getAppPreferencesHelper().isDbSyncForManufacturer();
            if(isDbSync){
                showAlertWithMsgAndBtnTitle(getString(R.string.str_important),getString(R.string.home_str_application_not_sync),_context.getResources().getString(R.string.str_ok));
                return;
            }
            ((HomeActivity) _context).syncApplianceManually(9);
        } else if (mHelpScreen == HelpItem.WEBSITE) {
            // Every web row builds the same custom tab (primary-colour toolbar, page title shown,
            // slide-in from the right on open, platform slide animations on exit); only the URI
            // differs, and each is opened through CustomTabsUrlLauncher with a new
            // CustomTabFallback.
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(_context, R.color.colorPrimary));
            builder.setShowTitle(true);
            builder.setStartAnimations(_context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(_context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            CustomTabsIntent customTabsIntent = builder.build();
            CustomTabsUrlLauncher.openCustomTab(getActivity(), customTabsIntent, Uri.parse("https://www.vendor.example/"), new CustomTabFallback());

        } else if (mHelpScreen == HelpItem.EMAIL) {
            openEmailScreen();
        } else if (mHelpScreen == HelpItem.PHONE) {
            // Permission flow: granted calls now; not granted with the stored flag false asks the
            // system with request code 200, answered in onRequestPermissionsResult; flag true
            // shows a yes/no dialog instead.
            if (ContextCompat.checkSelfPermission(_context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                doPhoneCall();
            } else {
                if (!AppController.getInstance().mAppComponents.getAppPreferencesHelper().getNeverAskAgainPhonePermission()) {
                    FragmentActivity activity = getActivity();
                    // Throws if the fragment is no longer attached to an activity.
                    Objects.requireNonNull(activity);
                    // Both branches send the same request, so the rationale result does not change
                    // what happens here.
                    if (ActivityPermissionHelper.shouldShowRequestPermissionRationale(activity, Manifest.permission.CALL_PHONE)) {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 200);
                    } else {
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 200);
                    }
                } else {
                    // This fragment is the dialog's listener, so its positive button reaches
                    // dismissWithOkButton with ASK_PHONE_PERMISSION.
                    showConfirmationDialogWithTwoButton(_context, AppUtils.getMsgAccordingToDev(null, getString(R.string.dev_phone_per_msg)), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.ASK_PHONE_PERMISSION, this);
                }
            }
        } else if (mHelpScreen == HelpItem.SHOP_CIELO) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(_context, R.color.colorPrimary));
            builder.setShowTitle(true);
            builder.setStartAnimations(_context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(_context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            CustomTabsIntent customTabsIntent = builder.build();
            CustomTabsUrlLauncher.openCustomTab(getActivity(), customTabsIntent, Uri.parse("https://www.vendor.example/products"), new CustomTabFallback());
        } else if (mHelpScreen == HelpItem.LEGAL_HELP) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(_context, R.color.colorPrimary));
            builder.setShowTitle(true);
            builder.setStartAnimations(_context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(_context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            CustomTabsIntent customTabsIntent = builder.build();
            CustomTabsUrlLauncher.openCustomTab(getActivity(), customTabsIntent, Uri.parse("https://www.vendor.example/legal/"), new CustomTabFallback());
        } else if (mHelpScreen == HelpItem.SUPPORT_CHAT) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(_context, R.color.colorPrimary));
            builder.setShowTitle(true);
            builder.setStartAnimations(_context, R.anim.slide_in_right, R.anim.slide_out_left);
            builder.setExitAnimations(_context, android.R.anim.slide_in_left, android.R.anim.slide_out_right);
            CustomTabsIntent customTabsIntent = builder.build();
            CustomTabsUrlLauncher.openCustomTab(getActivity(), customTabsIntent, Uri.parse("https://support.vendor.example/hc/en-us"), new CustomTabFallback());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is already attached when onCreate runs, so getContext() gives the host
        // here.
        _context = getContext();
        Bundle args = getArguments();
        if (args != null) {
            // The current field values serve as defaults, so a missing key leaves what newInstance
            // set.
            deviceIsAcController = args.getBoolean("dev_status", deviceIsAcController);
            deviceIsThermostat = args.getBoolean("thermostat_status", deviceIsThermostat);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_help, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Toolbar first, then the list; both need binding from onCreateView and _context from
        // onCreate.
        initToolBar();
        initBaseSettings();
    }

    @Override
    public <T> void dismissWithOkButton(T obj, EnumAppAlertAction alertType, String... userInfo) {
        // Only ASK_PHONE_PERMISSION acts: the system prompt is no longer shown once that flag is
        // stored, so the user is sent to the app's settings to grant the permission there.
        if (alertType == EnumAppAlertAction.ASK_PHONE_PERMISSION) {
            openAppSettingScreen();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T obj, EnumAppAlertAction alertType, String... userInfo) {
        // Only CONTINUE_SYNC_REMOTE acts, starting the same manual sync with argument 9 as the
        // SYNC_AC_REMOTE row.
        if (alertType == EnumAppAlertAction.CONTINUE_SYNC_REMOTE) {
            //SYNC MANUALLY
            ((HomeActivity) _context).syncApplianceManually(9);
        }
    }

    /**
     * Cancel takes no action for any alert type.
     */
    @Override
    public <T> void dismissWithCancelButton(T obj, EnumAppAlertAction alertType, String... userInfo) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An interrupted request delivers empty arrays
        if (requestCode == 200 && grantResults.length > 0) {
            // Only the first result is read because code 200 is only used for the single
            // CALL_PHONE request.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                doPhoneCall();
            } else {
                // After a denial, the rationale check returns false when the user has blocked
                // further prompts, so true is stored and the next PHONE tap shows the settings
                // dialog; a plain denial stores false so the next tap asks again.
                if (shouldShowRequestPermissionRationale(permissions[0])) {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainPhonePermission(false);
                } else {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setNeverAskAgainPhonePermission(true);
                }
            }
        }
    }

}
