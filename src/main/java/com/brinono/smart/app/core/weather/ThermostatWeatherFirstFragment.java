/*
 * Shows a thermostat's saved weather location and lets the user pick, add or change it. After the
 * view is created, it reads flags from the arguments, applies the theme, and gets the
 * activity-scoped DeviceViewModel. The first device the view model emits supplies the stored
 * location JSON, which is parsed and shown either as a card with label, state and zip or as an
 * empty-address message. Editing first re-verifies the user, by password dialog or by a Google or
 * apple.com sign-in whose email must match the stored one, and then opens
 * ThermostatWeatherFragment. Saving shows a bottom sheet of known addresses; the chosen one is
 * sent through CloudDevicePresenter, and a success reply with code 1 stores the detail through the
 * view model and redraws the card or closes the fragment stack. Several flags are static, so every
 * instance shares them.
 */
package com.brinono.smart.app.core.weather;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy;
import app.core.AddressCardBindingBase;
import app.core.AddressItem;
import app.core.AlertDialogHelper3;
import app.core.AppAlertDisplay;
import app.core.AppBaseProvider;
import com.google.firebase.auth.AuthResult;
import app.core.BaseFragment;
import app.core.NetworkStatusChecker;
import app.core.CloudDevicePresenter;
import app.core.ColorResources2;
import androidx.core.content.ContextCompat;
import app.core.DeviceRepository;
import app.core.DeviceViewModel;
import app.core.DrawableIds2;
import app.core.ActivityBackStack;
import app.core.FragmentNavigator;
import app.core.GsonProvider;
import com.brinono.smart.app.core.weather.bottom_sheet.HavingAnAddressBottomSheet;
import com.brinono.smart.app.core.dagger.db.entities.AddressModel;
import com.google.gson.Gson;
import app.core.LayoutIds2;
import app.core.ProgressDialogs;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.google.firebase.auth.OAuthProvider;
import app.core.ApplianceRulesController;
import app.core.ResourceIds2;
import app.core.RuleItem;
import app.core.SingleClickListener;
import app.core.StringResourceIds;
import app.core.ThermostatDeviceView;
import app.core.ThermostatWeatherModel;
import app.core.ToastUtils;
import app.core.ToolbarActivity;
import com.brinono.smart.app.core.model.WeatherAddress;
import app.core.WeatherCallBack;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumFragmentTags;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.response.DeviceWeatherLocationDetail;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ThermostatDeviceView so the presenter reports cloud results, progress and device
 * state back here, and AppAlertDisplay so the alert helper can return dialog button presses to
 * this fragment.
 */
public class ThermostatWeatherFirstFragment extends BaseFragment implements ThermostatDeviceView<EntityDeviceBasicInfoCopy>, AppAlertDisplay {

    /**
     * Filled by the first device emission in observer() or by onDeviceReady; it is the payload for
     * sendToCloud and supplies the MAC address used when the new location is written to the
     * database.
     */
    private EntityDeviceBasicInfoCopy entityDevice;

    private DeviceViewModel ctrlDeviceViewModel;

    DeviceViewModel.DeviceViewModelFactory factory;

    DeviceRepository deviceRepository;

    /**
     * Created in onViewCreated; each use checks it for null, so alert calls made before that point
     * are skipped rather than crashing.
     */
    AlertDialogHelper3 appAlertBuilders = null;

    private AddressCardBindingBase binding;

    private CloudDevicePresenter thermostatWeatherPresenter;

    private Context _context;

    private ProgressDialogs appProgressDialogs;

    /**
     * Filled in observer() from the view model; while it is still null, addresses picked in the
     * bottom sheet are ignored.
     */
    private ArrayList<AddressItem> allAddress = null;

    /**
     * Holds the last address picked in the bottom sheet; getDeviceWeatherLocationDetail reads it
     * when the cloud reply arrives, so it must be set before sendToCloud is called.
     */
    private WeatherAddress updatedAddress = null;

    private HavingAnAddressBottomSheet havingAnAddressBottomSheet = null;

    /**
     * Parsed from the device's stored location JSON; null means the device has no saved address
     * and selects the empty-message layout.
     */
    private DeviceWeatherLocationDetail selectedDeviceWeatherLocationDetail;

    /**
     * The static flags are reset here because they would otherwise keep values from an earlier
     * instance; onViewCreated then overwrites the eco and customer-API flags from the arguments,
     * so a fragment created here with no arguments ends with both false.
     */
    public static ThermostatWeatherFirstFragment newInstance(boolean isFromAcMiniSplitFlowFlag) {
        isFromThermostatEcoRegistratoinFlag = false;
        willGoCustomerAPiCall = false;
        ThermostatWeatherFirstFragment.isFromAcMiniSplitFlowFlag = isFromAcMiniSplitFlowFlag;
        return new ThermostatWeatherFirstFragment();
    }

    /**
     * Set to true when the device has no saved location, and forwarded to the next screen by
     * openNextFragmentScreen.
     */
    boolean isAddAddressFromNotRegistrationEco = false;

    /**
     * Static and shared by every instance; when true, the night theme, the visible "do it later"
     * button and the close-all exit paths are used.
     */
    static boolean isFromThermostatEcoRegistratoinFlag = false;

    /**
     * Marks that the fragment is closing through the "do it later" button or after an eco save, so
     * onDestroyView hides the background and restores the status bar instead of recoloring it.
     */
    boolean isBtnIllDoItLaterForChangeStatusBarFlag = false;

    static boolean isFromAppliance = false;

    //--- sign-up with google -  API codes start here

    private GoogleSignInClient mGoogleSignInClient;
    private GoogleSignInOptions gso;
    /**
     * Request code for the Google sign-in intent; onActivityResult handles only results carrying
     * this code.
     */
    private int RC_SIGN_IN = 100;

    //---- social media login dialog
    private Dialog logInDialog = null;

    //---- Apple sign in web API codes start here

    private FirebaseAuth firebaseAuth;
    private OAuthProvider.Builder provider;
    /**
     * Starts at 1 and becomes 2 when the saved-address card is shown; openNextFragmentScreen
     * forwards it to the next fragment.
     */
    private int statusBrValue = 1;

    static boolean isFromAcMiniSplitFlowFlag = false;

    /**
     * Passed to sendToCloud and to the next screen; when true, setVisibilityView hides the "do it
     * later" button whatever the eco flag says.
     */
    static boolean willGoCustomerAPiCall = false;

    private String descriptionPopup = "";

    /**
     * The flags are read before changeTheme and initBaseSettings because both branch on them, and
     * changeTheme needs the binding that onCreateView created.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the arguments or the key are missing, each flag falls back to false.
        isFromThermostatEcoRegistratoinFlag = getArguments() != null && getArguments().getBoolean("isFromEcoRegistrationFlag", false);
        willGoCustomerAPiCall = getArguments() != null && getArguments().getBoolean("willGoCustomerApiCall", false);
        isFromAppliance = getArguments() != null && getArguments().getBoolean("isFromAppliance", false);
        appAlertBuilders = new AlertDialogHelper3();

        changeTheme(isFromThermostatEcoRegistratoinFlag);
        initBaseSettings();
        initToolBar();
    }

    /**
     * Addresses provider interface
     */

    WeatherCallBack objectCallBack = new WeatherCallBack() {
        @Override
        public void addNewAddresses() {
            // Choosing to add a new address leads to the same edit screen as the empty-address
            // path.
            openNextFragmentScreen();
        }

        @Override
        public void addAddresses(WeatherAddress address) {
            if (allAddress != null) {
                updatedAddress = address;//set here updated address
                // Only a Wi-Fi connection passes this check; without one, a network error dialog
                // appears and nothing is sent.
                if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
                    // The reply comes back asynchronously through onCloudSuccess or onCloudFailed,
                    // and the presenter shows and hides the progress dialog through the callbacks
                    // here.
                    thermostatWeatherPresenter.sendToCloud(entityDevice, updatedAddress.reqMapper(), willGoCustomerAPiCall);
                } else {
                    if (appAlertBuilders != null)
                        appAlertBuilders.showNetworkError(_context);
                }
            }
        }

        @Override
        public void onInternetNotAvailable() {

        }

        @Override
        public void onLoaderVisible() {

        }

        @Override
        public void onRedirect() {

        }

        @Override
        public void onSuccess(String ask) {

        }

        @Override
        public void onFailed(String missing) {

        }
    };


    /**
     * event handler
     */
    private void eventHandler() {
        // The stored login type decides how the user is re-verified before editing: 0 opens the
        // password dialog, whose OK press is routed through dismissWithOkButton; 1, 2 and 3 open
        // the social sign-in dialog with the provider name formatted into its text; any other
        // value does nothing.
        binding.btnEdit.setOnClickListener(view -> {
            if (((AppBaseProvider) _context).provideAppPreferenceHelper().getLoginType() == 0) {
                openPasswordUpdateDialog();
            } else if (((AppBaseProvider) _context).provideAppPreferenceHelper().getLoginType() == 1) {
                descriptionPopup = String.format(_context.getString(StringResourceIds.thermostat_weather_login_popup_str), _context.getString(StringResourceIds.weather_login_str_facebook));
                // socialMediaLoginDialogBox changes card visibility only for types 2 and 3, so for
                // type 1 both cards keep the visibility set in the layout.
                socialMediaLoginDialogBox(_context, 1, descriptionPopup);
            } else if (((AppBaseProvider) _context).provideAppPreferenceHelper().getLoginType() == 2) {
                descriptionPopup = String.format(_context.getString(StringResourceIds.thermostat_weather_login_popup_str), _context.getString(StringResourceIds.weather_login_str_google));
                socialMediaLoginDialogBox(_context, 2, descriptionPopup);
            } else if (((AppBaseProvider) _context).provideAppPreferenceHelper().getLoginType() == 3) {
                descriptionPopup = String.format(_context.getString(StringResourceIds.thermostat_weather_login_popup_str), _context.getString(StringResourceIds.weather_login_str_apple));
                socialMediaLoginDialogBox(_context, 3, descriptionPopup);
            }
        });

        binding.btniLlDoLater.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // In the eco registration flow the flag is set before every fragment closes, so
                // onDestroyView restores the status bar; otherwise only the top back-stack entry
                // is removed.
                if (isFromThermostatEcoRegistratoinFlag) {
                    isBtnIllDoItLaterForChangeStatusBarFlag = true;
                    ((AppBaseProvider) _context).closeAllFragment();
                } else {
                    isBtnIllDoItLaterForChangeStatusBarFlag = false;
                    ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
                }
            }
        });

        binding.btnSave.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // If known addresses exist, the picker sheet opens; an empty list goes straight to
                // the add-address screen.
                if (!allAddress.isEmpty()) {
                    // Showing a dialog fragment after state has been saved throws
                    // IllegalStateException, so a click in that window is ignored.
                    if (!getChildFragmentManager().isStateSaved()) {
                        List<AddressModel> addressModels = new ArrayList<>();
                        // Each AddressItem becomes an AddressModel built from its type and address
                        // text, which is the form the sheet takes.
                        for (AddressItem item : allAddress) addressModels.add(new AddressModel(item.getType(), item.getAddress()));
                        havingAnAddressBottomSheet = new HavingAnAddressBottomSheet(addressModels, objectCallBack, false);
                        havingAnAddressBottomSheet.show(getChildFragmentManager(), "HavingAnAddressBottomSheet");
                    }
                } else {
                    openNextFragmentScreen();
                }
            }
        });

    }

    /**
     * Copies the picked address into the detail that is stored locally; the apartment goes into
     * the suit field. It is called only after a cloud success, when updatedAddress has been set.
     */
    private DeviceWeatherLocationDetail getDeviceWeatherLocationDetail() {
        DeviceWeatherLocationDetail locationDetail = new DeviceWeatherLocationDetail();
        locationDetail.setAddress(updatedAddress.getAddress());
        locationDetail.setCity(updatedAddress.getCity());
        locationDetail.setState(updatedAddress.getState());
        locationDetail.setSuit(updatedAddress.getApartment());
        locationDetail.setZipcode(updatedAddress.getZipCode());
        locationDetail.setLabel(updatedAddress.getLabel());
        locationDetail.setAddressSources(updatedAddress.getAddressSource());
        locationDetail.setAddress_sourceAppType(updatedAddress.getAddressSourceType());


        return locationDetail;
    }

    //---- google web API codes start here

    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        // getResult throws ApiException when sign-in fails or is cancelled, and that shows the
        // cancelled-login toast; on success the account email is compared with the stored email,
        // ignoring case, and only a match opens the edit screen.
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            if (account != null) {

                String Email = account.getEmail();
                if (Email.equalsIgnoreCase(((AppBaseProvider) _context).provideAppPreferenceHelper().getEmailId())) {
                    openNextFragmentScreen();
                } else {
                    // The provider name is formatted into the error text, so the same string
                    // resource serves the Google and apple.com paths.
                    String errorMsg = String.format(_context.getString(StringResourceIds.weather_login_social_media_error), _context.getString(StringResourceIds.weather_login_str_google));
                    if (appAlertBuilders != null)
                        appAlertBuilders.showAlertWithMsgAndBtnTitle(requireContext(), _context.getString(StringResourceIds.error), errorMsg, _context.getString(StringResourceIds.str_ok));
                }

            }
        } catch (ApiException e) {
            ToastUtils.showToast(_context, getString(StringResourceIds.reg_str_cancel_login));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Google sign-in request code is handled; other results just reach the
        // superclass.
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    //---- End----

    private void observer() {
        // Scoped to the activity, so this fragment shares the DeviceViewModel instance with other
        // fragments of the same activity that use the same provider.
        ViewModelProvider provider = new ViewModelProvider(requireActivity(), factory);
        ctrlDeviceViewModel = provider.get(DeviceViewModel.class);

        // The cast requires the view model to return an ArrayList; any other List type would throw
        // ClassCastException here.
        allAddress = (ArrayList<AddressItem>) ctrlDeviceViewModel.getAllHavingAddress(true);

        // The null check means only the first emission is used; if onDeviceReady has already set
        // entityDevice, emissions are skipped altogether and the location is never parsed here.
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, viewState) -> {
            if (entityDevice == null) {
                // This compares exact classes, so a subclass of CieloThermostatDeviceModel takes
                // the else branch and is cast to ApplianceRulesController.
                if(deviceModel.getClass()==CieloThermostatDeviceModel.class)
                {
                    CieloThermostatDeviceModel device = (CieloThermostatDeviceModel) deviceModel;
                    this.entityDevice = device.deviceBasicInfo;
                }else {
                    ApplianceRulesController device = (ApplianceRulesController) deviceModel;
                    this.entityDevice = device.deviceBasicInfo;
                }
                // Gson returns null for a null JSON string, and validateAddressIfHave then shows
                // the empty-address layout.
                selectedDeviceWeatherLocationDetail = GsonProvider.getGson().fromJson(entityDevice.getDeviceWeatherLocation(), DeviceWeatherLocationDetail.class);
                validateAddressIfHave();
            }
        });

    }

    /**
     * The dialog reports back through dismissWithOkButton with USER_VERIFY_PWD, which is what
     * opens the edit screen.
     */
    private void openPasswordUpdateDialog() {
        if (appAlertBuilders == null)
            return;
        appAlertBuilders.showAppDialogWithEdtFieldUsingTitle(_context, _context.getString(StringResourceIds.dev_reg_str_pwd), _context.getString(StringResourceIds.thermostat_current_pass_str), null, null, _context.getString(StringResourceIds.str_done), _context.getString(StringResourceIds.str_cancel), EnumAppAlertAction.USER_VERIFY_PWD, this);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later cast of _context to AppBaseProvider or ToolbarActivity requires the host
        // activity to implement those types.
        _context = getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before onViewCreated, since changeTheme, the listeners and the
        // toolbar setup all use it.
        binding = DataBindingUtil.inflate(inflater, LayoutIds2.thermostat_weather_first, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Three exits: after "do it later" or an eco save, the background is hidden and the status
        // bar reset to colour 0 with the dark flag; in the eco flow the night colour is kept;
        // otherwise the default background colour is applied.
        if (isBtnIllDoItLaterForChangeStatusBarFlag) {
            binding.bgMain.setVisibility(View.GONE);
            ((AppBaseProvider) _context).updateStatusBarColor(true, 0);
            // The flag is cleared so a later destroy of a recreated view does not repeat the
            // reset.
            isBtnIllDoItLaterForChangeStatusBarFlag = false;
        } else if (isFromThermostatEcoRegistratoinFlag) {
            binding.viewAppBarBg.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.night_theme_bg_color));
            updateStatusBar(ColorResources2.night_theme_bg_color, false);
        } else {
            updateStatusBar(ColorResources2.colorBgView1, false);
        }
    }

    private void updateStatusBar(int cid, Boolean isDark) {
        // Returns if the fragment has no context yet, because ContextCompat.getColor needs one to
        // resolve the colour id.
        if (_context == null)
            return;
        ((AppBaseProvider) _context).updateStatusBarColor(isDark, ContextCompat.getColor(_context, cid));
    }

    @Override
    public void onProgressBarDisplay(boolean progress, EnumAddDeviceType deviceType) {
        // Forwards the presenter's request; the progress dialogs are created in initBaseSettings,
        // before the presenter can call this.
        appProgressDialogs.showProgressDialog(null, progress, deviceType);
    }

    @Override
    public void onProgressBarDismiss() {
        appProgressDialogs.dismissProgressDialog();
    }

    @Override
    public void onCloudSuccess(String msg, int code, EntityDeviceBasicInfoCopy device) {
        // Only code 1 counts as success; any other code leaves the screen unchanged.
        if (code == 1) {
            DeviceWeatherLocationDetail obj = getDeviceWeatherLocationDetail();
            String jsonObj = GsonProvider.getGson().toJson(obj);
            // The new detail is stored as JSON against the device's MAC address, in the same
            // format observer() parses back.
            ctrlDeviceViewModel.updateDeviceWeatherLocationWithDb(jsonObj,entityDevice.getMacAddress());
            // Outside the eco flow the card is redrawn from the new detail; in the eco flow the
            // flag is set and every fragment closes, so onDestroyView restores the status bar.
            if (!isFromThermostatEcoRegistratoinFlag) {
            this.selectedDeviceWeatherLocationDetail = obj;
                validateAddressIfHave();
            }
            else {
                isBtnIllDoItLaterForChangeStatusBarFlag = true;
                ((AppBaseProvider) _context).closeAllFragment();
            }

        }

    }

    @Override
    public void onCloudSuccess(String msg, int code, List<EntityDeviceBasicInfoCopy> devices) {
    }

    @Override
    public void onCloudFailed(String message, int code, EntityDeviceBasicInfoCopy entityDevice) {
        if (appAlertBuilders == null)
            return;
        // The presenter's failure message is shown as-is; the alert reports back with CONFIRM_MSG,
        // which dismissWithContinueButton ignores.
        appAlertBuilders.showAlertWithMsgUsingContinueBtn(requireContext(), _context.getString(StringResourceIds.error), message, _context.getString(StringResourceIds.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
    }

    @Override
    public void onDeviceReady(EntityDeviceBasicInfoCopy entityDevice, EnumVMState state) {
        // Replacing entityDevice here also makes the observer skip its own device extraction,
        // because that only runs while entityDevice is null.
        this.entityDevice = entityDevice;
    }

    @Override
    public void onUIError(EnumThermostatErrors thermostatUIErrors, int code, String message) {
    }

    @Override
    public void onDisplayListReady(List<RuleItem> displayItems, String componentName, EnumMTFSType mtfsValue, EnumComfyType comfy) {
    }

    //------ init base settings

    public void initBaseSettings() {
        // The progress dialogs and presenter are built before observer() and eventHandler()
        // because the callbacks and listeners wired there use both.
        appProgressDialogs = new ProgressDialogs(_context);
        thermostatWeatherPresenter = new CloudDevicePresenter(_context, new ThermostatWeatherModel(), this);

        observer();
        eventHandler();

        googleInit();

    }

    public void initToolBar() {
        ((ToolbarActivity) _context).setSupportActionBar(binding.topAppBar);
        ((ToolbarActivity) _context).getSupportActionBar().setTitle("");
        // If the activity has no support action bar, the home-as-up setup below is skipped.
        if (((ToolbarActivity) _context).getSupportActionBar() == null) {
            return;
        }

        ((ToolbarActivity) _context).getSupportActionBar().setDisplayShowTitleEnabled(true);
        ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    public void googleInit() {
        // The email scope is requested because handleSignInResult compares the account email with
        // the stored one.
        gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(_context, gso);
    }

    public void googleSignIn() {
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            // Signing out first clears the previously chosen account, so the sign-in intent asks
            // for an account again instead of reusing it.
            mGoogleSignInClient.signOut();
            Intent signInIntent = mGoogleSignInClient.getSignInIntent();
            startActivityForResult(signInIntent, RC_SIGN_IN);
        } else {
            if (appAlertBuilders == null)
                return;
            appAlertBuilders.showMsgWithOkButtonMessage(null, _context.getResources().getString(StringResourceIds.error_internet));
        }
    }

    /**
     * Builds a dialog with no title; its content is one of two provider cards and a cancel button.
     */
    private void socialMediaLoginDialogBox(Context context, int socialMediaType, String strDetailText) {
        logInDialog = new Dialog(context);
        logInDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        logInDialog.setContentView(LayoutIds2.thermostat_social_login_popup);

        TextView tvDetail = (TextView) logInDialog.findViewById(ResourceIds2.txtDetail);
        tvDetail.setText(strDetailText);

        CardView btnCardLogin = (CardView) logInDialog.findViewById(ResourceIds2.btnCardGoogleLogin);
        CardView btnCardAppleLogin = (CardView) logInDialog.findViewById(ResourceIds2.btnCardAppleLogin);
        // Type 2 shows the Google card and type 3 shows the apple.com card; each card starts its
        // own sign-in flow and closes the dialog.
        if (socialMediaType == 2) {
            btnCardLogin.setVisibility(View.VISIBLE);
            btnCardAppleLogin.setVisibility(View.GONE);
        } else if (socialMediaType == 3) {
            btnCardLogin.setVisibility(View.GONE);
            btnCardAppleLogin.setVisibility(View.VISIBLE);
        }

        Button btnCancel = (Button) logInDialog.findViewById(ResourceIds2.btn_cancel);

        // The dialog cannot be dismissed by back or by an outside touch, so it closes only through
        // Cancel or a provider card.
        logInDialog.setCancelable(false);
        logInDialog.setCanceledOnTouchOutside(false);
        logInDialog.show();

        // The window is sized and made transparent after show(), so these settings replace the
        // default dialog window size and background.
        Window window = logInDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logInDialog.dismiss();
            }
        });

        btnCardAppleLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doAppleLogin();
                logInDialog.dismiss();
            }
        });

        btnCardLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googleSignIn();
                logInDialog.dismiss();
            }
        });

    }

    /* Apple Login */
    public void doAppleLogin() {
        initAppleAuthProvider();
    }

    private void initAppleAuthProvider() {
        // As with Google sign-in, only a Wi-Fi connection starts the flow; otherwise an internet
        // error message is shown.
        if (new NetworkStatusChecker.Builder().checkWifi(_context).build().isWifiConnected()) {
            firebaseAuth = FirebaseAuth.getInstance();
            provider = OAuthProvider.newBuilder("apple.com");
            // Request additional OAuth scopes.
            List<String> scopes = new ArrayList<String>() {
                {
                    add("email");
                    add("name");
                }
            };
            // The email scope is needed because the returned user's email is compared with the
            // stored one.
            provider.setScopes(scopes);

            signInWithApple();

        } else {
            if (appAlertBuilders == null)
                return;
            appAlertBuilders.showMsgWithOkButtonMessage(null, getString(StringResourceIds.error_internet));
        }
    }

    private void signInWithApple() {
        // This progress dialog covers only the pending-result check; every branch below dismisses
        // it before any new sign-in starts.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        // Signing out first means an earlier session cannot stand in for this check; only a
        // pending result or a new sign-in can supply the user.
        FirebaseAuth.getInstance().signOut();
        // A pending result exists when a sign-in flow started earlier is still in progress; it is
        // reused rather than a second flow being started.
        Task<AuthResult> pending = firebaseAuth.getPendingAuthResult();
        if (pending != null) {
            pending.addOnSuccessListener(new OnSuccessListener<AuthResult>() {
                @Override
                public void onSuccess(AuthResult pb) {
                    FirebaseUser user = pb.getUser();
                    appProgressDialogs.dismissProgressDialog();
                    if (user != null) {
                        String Email = user.getEmail();

                        // The email comparison ignores case; a match opens the edit screen and a
                        // mismatch shows the provider-specific error.
                        if (Email.equalsIgnoreCase(((AppBaseProvider) _context).provideAppPreferenceHelper().getEmailId())) {
                            openNextFragmentScreen();
                        } else {
                            String errorMsg = String.format(_context.getString(StringResourceIds.weather_login_social_media_error), _context.getString(StringResourceIds.weather_login_str_apple));
                            if (appAlertBuilders == null)
                                return;
                            appAlertBuilders.showAlertWithMsgAndBtnTitle(requireContext(), _context.getString(StringResourceIds.error), errorMsg, _context.getString(StringResourceIds.str_ok));
                        }

                    } else {
                        // A pending result with no user, or a failed one, falls back to a new
                        // sign-in flow.
                        appProgressDialogs.dismissProgressDialog();
                        startAppleLogin();
                    }


                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    appProgressDialogs.dismissProgressDialog();
                    startAppleLogin();
                }
            });
        } else {
            // There's no pending result so you need to start the sign-in flow.
            // See below.
            appProgressDialogs.dismissProgressDialog();
            startAppleLogin();
        }
    }

    private void startAppleLogin() {
        // Opens the provider's sign-in flow on top of the host activity with the scopes set in
        // initAppleAuthProvider; a missing user and a failure both end with the cancelled-login
        // toast.
        firebaseAuth
                .startActivityForSignInWithProvider(/* activity= */ requireActivity(), provider.build())
                .addOnSuccessListener(
                        new OnSuccessListener<AuthResult>() {
                            @Override
                            public void onSuccess(AuthResult authResult) {
                                FirebaseUser user = authResult.getUser();

                                if (user != null) {
                                    String Email = user.getEmail();

                                    if (Email.equalsIgnoreCase(((AppBaseProvider) _context).provideAppPreferenceHelper().getEmailId())) {
                                        openNextFragmentScreen();
                                    } else {
                                        String errorMsg = String.format(_context.getString(StringResourceIds.weather_login_social_media_error), _context.getString(StringResourceIds.weather_login_str_apple));
                                        if (appAlertBuilders == null)
                                            return;
                                        appAlertBuilders.showAlertWithMsgAndBtnTitle(requireContext(), _context.getString(StringResourceIds.error), errorMsg, _context.getString(StringResourceIds.str_ok));
                                    }

                                } else {
                                    appProgressDialogs.dismissProgressDialog();
                                    ToastUtils.showToast(_context, getString(StringResourceIds.reg_str_cancel_login));
                                }
                            }
                        })
                .addOnFailureListener(
                        e -> {
                            appProgressDialogs.dismissProgressDialog();
                            ToastUtils.showToast(_context, getString(StringResourceIds.reg_str_cancel_login));
                        });
    }


    void dismissBottomSheetHavingAnAddress() {
        // Called from onPause; dismissAllowingStateLoss avoids the exception that a normal dismiss
        // can throw after state is saved, and clearing the field lets the next Save build a new
        // sheet.
        if (havingAnAddressBottomSheet != null) {
            havingAnAddressBottomSheet.dismissAllowingStateLoss();
            havingAnAddressBottomSheet = null;
        }
    }

    void dismissAlertBuilder() {
        if (appAlertBuilders == null)
            return;
        appAlertBuilders.dismissAlertBuilderDialog();
    }

    void changeTheme(Boolean isNightTheme) {
        // Only the night theme is applied here; with false nothing changes and the layout's own
        // colours stay.
        if (isNightTheme) {
            binding.bgMain.setVisibility(View.VISIBLE);
            binding.bgMain.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.night_theme_bg_color));
            binding.topAppBar.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.night_theme_bg_color));
            binding.viewAppBarBg.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.night_theme_bg_color));
            binding.topAppBar.setNavigationIconTint(ContextCompat.getColor(_context, ColorResources2.white));

            // changeTheme runs before initBaseSettings registers the observer, so the visibility
            // read here is the one the layout had before validateAddressIfHave changed it.
            if (binding.groupCardAddress.getVisibility() == View.VISIBLE) {
                binding.tvTitle.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
                binding.tvContent.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
                binding.addressMaterialCard.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.black));
                binding.txtSelectedTitle.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
                binding.txtSelectedStateZip.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));

            } else {
                binding.tvAddressTitle.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
                binding.tvAddressDescription.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
                // Both buttons get a corner radius of 40 in the night theme.
                binding.btnSave.setCornerRadius(40);
                binding.btniLlDoLater.setCornerRadius(40);
                binding.btniLlDoLater.setTextColor(ContextCompat.getColor(_context, ColorResources2.white));
                binding.btniLlDoLater.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.colorButton));
            }
            changeConstrain();
        }
    }

    void changeConstrain() {
        // Moves Save 30 above the "do it later" button and anchors that button to the bottom
        // guideline, then shows it; the layout is changed only in the night theme.
        ConstraintLayout contstraintlayout = binding.contAddAddress;
        ConstraintSet cs = new ConstraintSet();
        cs.clone(contstraintlayout);
        cs.connect(ResourceIds2.btnSave, ConstraintSet.BOTTOM, ResourceIds2.btni_ll_do_later, ConstraintSet.TOP, 30);
        cs.connect(ResourceIds2.btni_ll_do_later, ConstraintSet.BOTTOM, ResourceIds2.guideline_btn_bottom, ConstraintSet.TOP, 0);
        cs.applyTo(contstraintlayout);
        binding.btniLlDoLater.setVisibility(View.VISIBLE);
    }

    void changeStatusBar() {
        // The eco flow always uses the night colour; otherwise the address card gets the default
        // background colour and the empty message gets the gradient toolbar colour.
        if (isFromThermostatEcoRegistratoinFlag) {
            updateStatusBar(ColorResources2.night_theme_bg_color, false);
        } else {
            if (binding.groupCardAddress.getVisibility() == View.VISIBLE) {
                updateStatusBar(ColorResources2.colorBgView1, false);
            } else {
                updateStatusBar(ColorResources2.toolbar_color_gradient, false);
            }

        }
    }

    public void openNextFragmentScreen() {
        // The new fragment receives the status bar value and the three flow flags, then is added
        // over this one in fragContainer under the edit-address tag, so going back returns here.
        ThermostatWeatherFragment weatherFragment = ThermostatWeatherFragment.newInstance();
        weatherFragment.setStatusBarValue(statusBrValue);
        weatherFragment.setFromEcoRegistratoinFlag(isFromThermostatEcoRegistratoinFlag, isAddAddressFromNotRegistrationEco, willGoCustomerAPiCall);

        new FragmentNavigator(getActivity()).addFragment(weatherFragment, ResourceIds2.fragContainer, EnumFragmentTags.FRAG_WEATHER_EDIT_ADDRESS.getTag());
    }

    void setVisibilityView(boolean visibility) {
        // true selects the empty-message mode: the address card is hidden and the message shown.
        binding.groupCardAddress.setVisibility(visibility ? View.GONE : View.VISIBLE);
        binding.groupEmptyMsg.setVisibility(visibility ? View.VISIBLE : View.GONE);
        // The "do it later" button appears only in the eco flow and never when the customer API
        // call is pending; toolbarHandle then reads that visibility.
        if (willGoCustomerAPiCall)
            binding.btniLlDoLater.setVisibility(View.GONE);
        else
            binding.btniLlDoLater.setVisibility(isFromThermostatEcoRegistratoinFlag ? View.VISIBLE : View.GONE);
        toolbarHandle();
    }

    void toolbarHandle() {
        // While "do it later" is showing, the navigation icon is transparent and its click does
        // nothing, so the user has to pick one of the two buttons.
        if (binding.btniLlDoLater.getVisibility() == View.VISIBLE) {
            binding.topAppBar.setNavigationIcon(ContextCompat.getDrawable(_context, DrawableIds2.transparent_drawable));
            binding.topAppBar.setNavigationOnClickListener(v -> {

            });
        } else {
            binding.topAppBar.setNavigationOnClickListener(v -> {
                if (getActivity() != null) {
                    // The back arrow pops one back-stack entry, and only while the fragment is
                    // still attached to an activity.
                    ActivityBackStack.INSTANCE.removeFromTop(getActivity(), 1);
                }
            });
            binding.topAppBar.setNavigationIcon(ContextCompat.getDrawable(_context, DrawableIds2.ic_svg_arrow_back_20_group));
            binding.topAppBar.setNavigationIconTint(ContextCompat.getColor(_context, ColorResources2.black));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar colour is applied again on each resume because other screens may have
        // changed it.
        changeStatusBar();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Open sheets and alerts are dismissed on pause so they are not shown over a saved
        // fragment state.
        dismissBottomSheetHavingAnAddress();
        dismissAlertBuilder();

    }

    private void updateAddress() {
        Intent intent = new Intent("com.brinono.address");
        intent.putExtra("is_update", true);
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent);

    }

    @SuppressLint("StringFormatInvalid")
    private void validateAddressIfHave() {
        // With no saved location, the empty-message view and gradient toolbar are shown and the
        // next screen is told the address is being added.
        if (selectedDeviceWeatherLocationDetail == null) {
            isAddAddressFromNotRegistrationEco = true;
            setVisibilityView(true);
            binding.viewAppBarBg.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.toolbar_color_gradient));
            changeStatusBar();
            return;
        }
        setVisibilityView(false);
        if (binding.groupCardAddress.getVisibility() == View.VISIBLE) {
            // Status value 2 and the plain background go with the saved-address card;
            // openNextFragmentScreen passes this value on.
            statusBrValue = 2;
            int iClr = ContextCompat.getColor(requireActivity(), ColorResources2.colorBgView1);
            binding.mainConstraintLayout.setBackgroundColor(iClr);
            changeStatusBar();
        }
        // An empty or null label leaves the title text as it was.
        if (selectedDeviceWeatherLocationDetail.getLabel() != null && !selectedDeviceWeatherLocationDetail.getLabel().isEmpty()) {
            binding.txtSelectedTitle.setText(selectedDeviceWeatherLocationDetail.getLabel());
        }
        // State and zip must both be present; for example, state "TX" and zip "75001" show as "TX
        // 75001". If either is missing, the text is not changed.
        if ((selectedDeviceWeatherLocationDetail.getState() != null && !selectedDeviceWeatherLocationDetail.getState().isEmpty()) && (selectedDeviceWeatherLocationDetail.getZipcode() != null && !selectedDeviceWeatherLocationDetail.getZipcode().isEmpty())) {
            binding.txtSelectedStateZip.setText(String.format("%s %s", selectedDeviceWeatherLocationDetail.getState(), selectedDeviceWeatherLocationDetail.getZipcode()));
        }

        binding.viewAppBarBg.setBackgroundColor(ContextCompat.getColor(_context, ColorResources2.colorBgView1));

    }

    @Override
    public <T> void dismissWithCancelButton(T msg, EnumAppAlertAction enumAppAlertAction, String... msgActionType) {
    }

    @Override
    public <T> void dismissWithContinueButton(T msg, EnumAppAlertAction enumAppAlertAction, String... msgActionType) {
    }

    @Override
    public <T> void dismissWithOkButton(T msg, EnumAppAlertAction enumAppAlertAction, String... msgActionType) {
        // Only the password-verification action goes on to the edit screen; other OK presses, such
        // as the cloud error alert, do nothing here.
        if (enumAppAlertAction == EnumAppAlertAction.USER_VERIFY_PWD) {
            openNextFragmentScreen();
        }
    }

}
