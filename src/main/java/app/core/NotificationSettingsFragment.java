/*
 * Shows notification categories as a toggle list and keeps each category's on/off state as a 1 or
 * 0 status in the app preferences helper. The list is rebuilt from those stored statuses by
 * setupAdapterAfterChanges, which runs at setup and after every server reply. A row click builds a
 * ReqNotification and sends it as request page 1; a 200 reply copies the sent values into
 * preferences. A fetch sent as page 2 copies the server's statuses into preferences. The
 * view-creation path chooses the categories before initGui fills the list, and it registers the
 * notification permission launcher before launching it on Android 13 and later.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.StartActivity;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.app.cielohome.model.UserNotificationM;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.network.request.ReqNotification;
import com.brinono.smart.app.core.network.response.ResBase;
import com.brinono.smart.app.core.network.response.ResUserNotification;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own network, dialog, background-task and row-click callback, so replies, alert
 * buttons and list clicks all arrive in the methods of this class.
 */
public final class NotificationSettingsFragment extends BaseFragment2
        implements RequestCallback, FailureCallback, AppAlertDisplay, AdapterView.OnItemSelectedListener,
        AsyncCallback, RecordUpdateListener, RowClickListener2, SubmitCallback {

    private static final String TAG = "FragmentSettings";

    /**
     * View binding from fragment_settings; it holds the toolbar and the RecyclerView used below.
     */
    private FragmentSettingsBinding layoutBidning;
    private NotificationAdapter adapterDevNotification;
    /**
     * Backing rows for the RecyclerView; created in initRcvData, and each setupAdapterAfterChanges
     * call clears it and refills it.
     */
    private List<UserNotificationM> userNotificationMList;

    /**
     * A no-argument Handler binds to the looper of the thread that creates it, so the delayed
     * language change is posted to the thread that built this fragment.
     */
    Handler handler = new Handler();
    /**
     * Launcher for the POST_NOTIFICATIONS request; it is registered in
     * notificationPermissionRegister and its result goes to onNotificationPermissionResult.
     */
    private ActivityResultLauncher<String> notificationPermissions;

    /**
     * Last update request sent; onSuccessRetrofit reads it back to store the sent values once the
     * server confirms, and without it a page-1 success changes nothing.
     */
    private ReqNotification reqNotification;
    private int enable;
    /**
     * Captured in onCreate and again in initGui; the toolbar, dialog and redirect code cast it to
     * activity types, so the host activity must implement them.
     */
    private Context _context;

    // notification categories shown in the list for the current device type
    NotificationCategory[] notificationEnumArr = new NotificationCategory[]{};

    /**
     * Both flags are set by newInstance and select which categories are listed and which statuses
     * isAllNotificationEnabled checks.
     */
    private boolean deviceIsAcController = false;
    private boolean deviceIsThermostat = false;

    /**
     * Compared with the spinner position in onItemSelected; a selection equal to this index is
     * ignored.
     */
    private int selectIndex = 0;

    /****************************************************************************************************************************
     * ------------------------------ use this method to create instance of fragment settings --------------------------
     ***************************************************************************************************************************/

    public static NotificationSettingsFragment newInstance(boolean deviceIsAcController, boolean deviceIsThermostat) {
        // The argument Bundle stays empty; the two device flags are written straight into the new
        // instance's fields.
        Bundle args = new Bundle();
        NotificationSettingsFragment fragment = new NotificationSettingsFragment();
        fragment.deviceIsAcController = deviceIsAcController;
        fragment.deviceIsThermostat = deviceIsThermostat;
        fragment.setArguments(args);
        return fragment;
    }

    /****************************************************************************************************************************
     * ----------------------------------------- BaseClass methods -----------------------------------------------------------
     ***************************************************************************************************************************/

    /**
     * Default constructor
     */
    public NotificationSettingsFragment() {
        super();
        PositionTAG = 2;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The context is kept so the toolbar and dialog code can cast it to the host activity's
        // interfaces.
        _context = this.getContext();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        layoutBidning = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);

        return layoutBidning.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // initToolBar uses _context from onCreate, so onCreate must have run first.
        initToolBar();

        // The thermostat-only case lists four categories and leaves out air filter, email alert
        // and comfy mode; the other two cases give the same seven categories.
        if (deviceIsThermostat && deviceIsAcController) {
            notificationEnumArr = new NotificationCategory[]{NotificationCategory.SHOW_ALL_NOTIFICATION, NotificationCategory.APP_ACTION,
                    NotificationCategory.AIR_FILTER,
                    NotificationCategory.EMAIL_ALERT,
                    NotificationCategory.COMFY_MODE,
                    NotificationCategory.GEO_FENCING,
                    NotificationCategory.SCHEDULING
            };
        } else if (deviceIsThermostat) {
            notificationEnumArr = new NotificationCategory[]{NotificationCategory.SHOW_ALL_NOTIFICATION, NotificationCategory.APP_ACTION,
                    NotificationCategory.GEO_FENCING,
                    NotificationCategory.SCHEDULING
            };
        } else {
            notificationEnumArr = new NotificationCategory[]{NotificationCategory.SHOW_ALL_NOTIFICATION, NotificationCategory.APP_ACTION,
                    NotificationCategory.AIR_FILTER,
                    NotificationCategory.EMAIL_ALERT,
                    NotificationCategory.COMFY_MODE,
                    NotificationCategory.GEO_FENCING,
                    NotificationCategory.SCHEDULING
            };
        }

        // registerForActivityResult is called here, before launch, because a launcher must be
        // registered before it is used and while the fragment is still being created.
        notificationPermissionRegister();
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissions.launch(Manifest.permission.POST_NOTIFICATIONS);
        }

        // initGui runs after notificationEnumArr is chosen, because its first list build iterates
        // that array; with the default empty array the list would stay empty.
        initGui();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Removes any dialog fragment left under the "TAG" tag so it does not stay attached while
        // this screen is paused.
        removeSearchableDialog();
    }

    /****************************************************************************************************************************
     * -------------------------------------------------------- InTerfaces ---------------------------------------------------
     ***************************************************************************************************************************/

    @Override
    public void initBaseSettings() {
    }

    /**
     * Sets up the toolbar and its title
     */
    @Override
    public void initToolBar() {

        ((ToolbarActivity) _context).setSupportActionBar(layoutBidning.appBar.toolbar);
        // The default action bar title is hidden below, so the title is written into the custom
        // toolbar text view instead.
        layoutBidning.appBar.txtToolBarTitle.setText(_context.getResources().getString(R.string.st_str_notification));

        // The null check guards against a host that has no support action bar; when one is present
        // the title is hidden and the up arrow is shown.
        if (((ToolbarActivity) _context).getSupportActionBar() != null) {
            ((ToolbarActivity) _context).getSupportActionBar()
                    .setDisplayShowTitleEnabled(false);
            ((ToolbarActivity) _context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    /****************************************************************************************************************************
     * -------------------------------- init_Gui method is responsble to declare views, set variable values data loading ----------------------
     *****************************************************************************************************************************/

    private void initGui() {

        // Re-reads the context, since the network client and progress dialog built below need it.
        _context = this.getContext();

        String[] appLangCodeArr = getResources().getStringArray(R.array.langcode_array);

        // The progress dialog and network client are created here and used by every load and
        // update method, so these must run before any request is sent.
        appProgressDialogs = new ProgressDialogs(_context);
        networkClient = new NetworkClient(getActivity(), this);
        // Registers this fragment as the AsyncCallback; when IOnPostExecute is called it starts
        // the notification status fetch.
        new BackgroundTaskRunner("fragment settings", this);

        // initRcvData builds the list from stored statuses, so the screen shows the last known
        // values before the fetch reply arrives.
        initRcvData();

    }

    /**
     * When the permission is denied and the system gives no rationale, Android will not show its
     * own prompt again, so the app offers a dialog that leads to its settings page. A denial that
     * still allows a rationale produces no dialog here.
     */
    private void onNotificationPermissionResult(Boolean result){
        if(!result && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            // The dialog uses this fragment as its AppAlertDisplay, so pressing the settings
            // button reaches dismissWithOkButton with CONFIRMATION_NOTIFICATION.
            showConfirmationDialogWithTwoButton(_context,
                    getString(R.string.use_notification_question),
                    getString(R.string.use_notification_settting_desc),
                    _context.getString(R.string.str_setting),
                    _context.getString(R.string.str_cancel),
                    EnumAppAlertAction.CONFIRMATION_NOTIFICATION,
                    this);
        }
    }

    /*
     * registers the notification permission request;
     * a permanent denial offers to open the app settings
     * */

    private void notificationPermissionRegister(){
        notificationPermissions = registerForActivityResult(new ActivityResultContracts.RequestPermission(),result -> onNotificationPermissionResult(result));
    }

    /**
     * Initialize data for list
     */
    private void initRcvData() {

        // The list must exist before setupAdapterAfterChanges, which reads its size and adds to
        // it.
        userNotificationMList = new ArrayList<>();

        // The rows are filled before the adapter exists; setupAdapterAfterChanges skips
        // notifyDataSetChanged while the adapter is null.
        setupAdapterAfterChanges();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutBidning.rcvListing.setLayoutManager(linearLayoutManager);

        // The adapter receives the same list object that later setupAdapterAfterChanges calls
        // clear and refill before calling notifyDataSetChanged.
        adapterDevNotification = new NotificationAdapter(userNotificationMList, this);
        layoutBidning.rcvListing.setAdapter(adapterDevNotification);
    }

    private void loadAppNotificationStatus() {
        // Shows a progress dialog that does not cancel on touch; every reply path in
        // onSuccessRetrofit, onFailedRetrofit and onRetry dismisses it.
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        // Page number 2 marks this as the fetch, which onSuccessRetrofit handles by copying the
        // server's statuses into preferences.
        networkClient.getUserNotification(AppController.getInstance().getMobileDevId(), 2);
    }

    /**
     * get selected data of spinner change in app language
     *
     * @param language selected language
     */

    public void changeLanguage(final String language) {

        // The locale update and restart prompt run 100 ms later on the handler instead of inside
        // the spinner callback.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stores the new language; restartApp then asks the user to restart so the screens
                // load with it.
                LocaleUtils.updateLanguage(_context, language);
                restartApp();
            }
        }, 100);
    }

    /**
     * restart app for change the language of app
     */

    private void restartApp() {


        // Pressing OK opens StartActivity and, when the fragment is still attached, finishes the
        // host, which is cast to HomeActivity.
        DialogHelper2.showAlertDialog(_context, getString(R.string.st_str_change_lang_msg), _context.getString(R.string.str_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(_context, StartActivity.class);
                startActivity(intent);
                if (getActivity() != null) {
                    ((HomeActivity) getActivity()).supportFinishAfterTransition();
                }
            }
        });
    }

    /**
     * Called on a successful response from the server
     */
    @Override
    public <T> void onSuccessRetrofit(Object prevObj, NetworkReqType reqType, int reqPage, T data) {
        // The progress dialog is dismissed first so every branch below, including the early
        // returns, leaves no spinner on screen.
        appProgressDialogs.dismissProgressDialog();

        // Page 1 is the reply to updateNotification and page 2 is the reply to
        // getUserNotification; other page numbers only dismiss the dialog.
        if (reqPage == 1) {
            // The reply is cast to ResBase; only status 200 stores the sent values, and any other
            // status shows the failure alert and leaves preferences unchanged.
            if(((ResBase) data).getStatus()==200) {
                // Promotions are not copied here, so only the six listed statuses take the values
                // sent in reqNotification.
                if (reqNotification != null) {
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFilterAlertNotificationStatus(reqNotification.getSetFilterAlertEnabled());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFilterEmailAlertNotificationStatus(reqNotification.getSetFilterEmailEnabled());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setAppNotificationStatus(reqNotification.getSetAppActionEnabled());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setScheduleNotificationStatus(reqNotification.getIsSchedulesAlertEnabled());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setComfyNotificationStatus(reqNotification.getIsComfyAlertEnabled());
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().setGeoFenceNotificationStatus(reqNotification.getIsGeofencingAlertEnabled());

                    // The rows are rebuilt from the statuses just stored, so the toggles and the
                    // show-all row match what the server accepted.
                    setupAdapterAfterChanges();
                    onSuccess();
                }

            } else {
                // Uses getActivity, so this path needs the fragment to still be attached when the
                // reply arrives.
                onFailure(getActivity().getResources().getString(R.string.str_oops_problem));
            }

        } else if (reqPage == 2) {
            ResUserNotification resUserNotification = (ResUserNotification) data;

            // Each missing level of the reply (body, data, installations) leaves preferences as
            // they are and rebuilds the list from the existing stored statuses.
            if(resUserNotification==null){
                setupAdapterAfterChanges();
                return;
            }
            if(resUserNotification.getData()==null){
                setupAdapterAfterChanges();
                return;
            }
            if(resUserNotification.getData().getInstallations()==null){
                setupAdapterAfterChanges();
                return;
            }
            // Every status is copied as the server returned it, overwriting values saved by
            // earlier updates from this screen.
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setAppNotificationStatus(resUserNotification.getData().getInstallations().getIsAppActionsAlertEnabled());
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFilterAlertNotificationStatus(resUserNotification.getData().getInstallations().getIsFilterAlertEnabled());
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setFilterEmailAlertNotificationStatus(resUserNotification.getData().getInstallations().getIsFilterEmailEnabled());
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setScheduleNotificationStatus(resUserNotification.getData().getInstallations().getIsSchedulesAlertEnabled());
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setComfyNotificationStatus(resUserNotification.getData().getInstallations().getIsComfyAlertEnabled());
            AppController.getInstance().mAppComponents.getAppPreferencesHelper().setGeoFenceNotificationStatus(resUserNotification.getData().getInstallations().getIsGeofencingAlertEnabled());

            setupAdapterAfterChanges();
        }
    }

    /**
     * Called when the API call fails
     */
    @Override
    public void onFailedRetrofit(NetworkReqType reqType, int reqPage, String errorMsg) {
        // A failed call stores nothing, so rebuilding from preferences puts every row back to its
        // last saved state.
        appProgressDialogs.dismissProgressDialog();
        onFailure(errorMsg);

        setupAdapterAfterChanges();
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The current language code is compared below so that choosing the language already in use
        // does nothing.
        String languageCode = LocaleUtils.getLanguage(_context);

        // Position 0 asks for "en" and position 1 asks for "fr"; other positions fall through the
        // switch unchanged. For example, with language "en" and position 1, changeLanguage("fr")
        // is called.
        if (selectIndex != position) {

            switch (position) {
                case 0:
                    if (!languageCode.equalsIgnoreCase("en")) {
                        changeLanguage("en");
                    }
                    break;
                case 1:
                    if (!languageCode.equalsIgnoreCase("fr")) {
                        changeLanguage("fr");
                    }
                    break;
            }
        }

    }

    /**
     * Called when the API call is to be retried
     */
    @Override
    public void onRetry(NetworkReqType reqType, int reqPage, String errorMsg) {
        // Handled the same way as a failure: dismiss the dialog, show the alert, and restore the
        // rows from the stored statuses.
        appProgressDialogs.dismissProgressDialog();
        onFailure(errorMsg);
        setupAdapterAfterChanges();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * get called on login session expire
     */
    @Override
    public void onRedirect() {
        // An expired session dismisses the progress dialog and hands control to the host, cast to
        // AppBaseProvider, to open the login screen.
        appProgressDialogs.dismissProgressDialog();
        ((AppBaseProvider) _context).redirectToLogin();
    }

    /**
     * get called on failure response
     *
     * @param msg error message
     */
    @Override
    public void onFailure(String msg) {

        // Shows the fixed unable-to-update text with an OK button for both non-200 replies and
        // network failures.
        showAlertWithMsgAndBtnTitle(_context.getString(R.string.schedule_str_unable_to_update), _context.getString(R.string.str_ok));

    }

    @Override
    public void onGetFailure(String msg) {
        // Unlike onFailure, this dialog shows the given message under a failure title.
        DialogHelper2.showAltertDialogOnlyPositive(_context, _context.getString(R.string.failure), msg, _context.getString(R.string.str_ok), null);
    }

    @Override
    public void onSuccess() {
        // Shown after a page-1 reply with status 200 once the sent values are stored.
        showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.notification_saved), _context.getResources().getString(R.string.str_ok));
    }

    @Override
    public void onSubmitFailure(String msg) {
        showAlertWithMsgAndBtnTitle(msg, _context.getString(R.string.str_ok));
    }

    @Override
    public void onSubmitSuccess() {
        ProfileDialogs.showAlertDialogWithoutTitle(_context, getString(R.string.st_str_thanks_feedback));
    }

    @Override
    public void openNextFragmentScreen() {
    }

    @Override
    public void willUserUpdatedRecord(NetworkReqType reqType, int reqPage, boolean responseStatus, String msg, int position) {

    }

    public void removeSearchableDialog() {
        // Looks up the fragment by the literal tag "TAG" and removes it only when it is currently
        // added.
        Fragment prev = getFragmentManager().findFragmentByTag("TAG");
        if (prev != null && prev.isAdded()) {
            getFragmentManager().beginTransaction().remove(prev).commit();
        }
    }

    @Override
    public <T> void onClickRcvRow(T data1, int position) {

        // The clicked row's category decides whether one request sets all statuses or only the
        // clicked category changes.
        UserNotificationM userNotificationM = (UserNotificationM) data1;
        if (userNotificationM.getEnumUserNotification() == NotificationCategory.SHOW_ALL_NOTIFICATION) {
            // For the show-all row, position 1 means on and any other value means off; for example
            // position 1 sends 1 for all six statuses and position 0 sends 0.
            boolean enabled = position == 1;
            allNotificationAPICalled(enabled);
        } else {
            // For other rows the position is passed on and sent unchanged as that category's new
            // status value.
            appAPICalled(userNotificationM, position);
        }

    }

    /*
     * -------------------------------- override method of AsyncCallback interface -----------------------------------------------------
     * */

    @Override
    public void IOnPreExecute() {

    }

    @Override
    public Object IdoInBackGround(Object... objects) {
        // No background work is done; only the post-execute step is used, to start the fetch.
        return null;
    }

    @Override
    public void IOnPostExecute(Object resultData) {
        // Starts the page-2 fetch, which shows the progress dialog and waits for
        // onSuccessRetrofit.
        loadAppNotificationStatus();
    }

    /*
     *
     * --------------------------------- private method of class -------------------------------------------------------
     * */

    /*
     * checks whether all notifications for the current device type are enabled
     * */

    private boolean isAllNotificationEnabled() {
        // The show-all row is on only when every status relevant to the device type equals 1.
        if (deviceIsThermostat && deviceIsAcController) {
            return AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFilterAlertNotificationStatus() == 1
                    && AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAppNotificationStatus() == 1 &&
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().getComfyNotificationStatus() == 1 &&
                    (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFilterEmailAlertNotificationStatus() == 1) &&
                    (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getScheduleNotificationStatus() == 1) &&
                    (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getGeoFenceNotificationStatus() == 1);
        } else if (deviceIsThermostat) {
            // For a thermostat alone only app action, schedule and geofence count; for example app
            // action 1, schedule 1, geofence 1 and filter alert 0 still gives true.
            return AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAppNotificationStatus() == 1 &&
                    (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getScheduleNotificationStatus() == 1) &&
                    (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getGeoFenceNotificationStatus() == 1);
        } else {
            // The other case checks the same six statuses as the combined thermostat and AC case.
            return AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFilterAlertNotificationStatus() == 1
                    && AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAppNotificationStatus() == 1 &&
                    AppController.getInstance().mAppComponents.getAppPreferencesHelper().getComfyNotificationStatus() == 1 &&
                    (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFilterEmailAlertNotificationStatus() == 1) &&
                    (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getScheduleNotificationStatus() == 1) &&
                    (AppController.getInstance().mAppComponents.getAppPreferencesHelper().getGeoFenceNotificationStatus() == 1);
        }
    }

    /*
     * caliing notification api
     * */

    private void allNotificationAPICalled(boolean enabled) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        // A fresh request object is stored in the field so onSuccessRetrofit can copy exactly
        // these values after the server accepts them.
        reqNotification = new ReqNotification();
        reqNotification.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        // The same 1 or 0 goes into all six categories, so one request turns them all on or all
        // off.
        reqNotification.setSetAppActionEnabled(enabled ? 1 : 0);
        reqNotification.setSetFilterAlertEnabled(enabled ? 1 : 0);
        reqNotification.setSetFilterEmailEnabled(enabled ? 1 : 0);
        reqNotification.setIsSchedulesAlertEnabled(enabled ? 1 : 0);
        reqNotification.setIsComfyAlertEnabled(enabled ? 1 : 0);
        reqNotification.setIsGeofencingAlertEnabled(enabled ? 1 : 0);
        // Promotions keep their stored status whether the others are being turned on or off. The success path
        // does not copy this value into preferences.
        reqNotification.setIsPromotionsAlertEnabled(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAppPromotionNotificationStatus());
        // Page 1 sends the reply to the update branch of onSuccessRetrofit.
        networkClient.updateNotification(reqNotification, 1);
    }

    /*
     * calling all others API
     * */

    private void appAPICalled(UserNotificationM userNotificationM, int position) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);

        // Every status is sent on each update: the clicked category takes the new value and the
        // others repeat their stored values, so they keep their current state on the server.
        reqNotification = new ReqNotification();
        reqNotification.setMobileDeviceId(AppController.getInstance().getMobileDevId());
        // Example: clicking the air filter row with position 0 sends filter alert 0, while app
        // action, email, schedule, comfy, geofence and promotion keep their stored statuses.
        reqNotification.setSetAppActionEnabled(userNotificationM.getEnumUserNotification() == NotificationCategory.APP_ACTION ?
                position :
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAppNotificationStatus());
        reqNotification.setSetFilterAlertEnabled(userNotificationM.getEnumUserNotification() == NotificationCategory.AIR_FILTER ?
                position :
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFilterAlertNotificationStatus());
        reqNotification.setSetFilterEmailEnabled(userNotificationM.getEnumUserNotification() == NotificationCategory.EMAIL_ALERT ?
                position :
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getFilterEmailAlertNotificationStatus());
        reqNotification.setIsSchedulesAlertEnabled(userNotificationM.getEnumUserNotification() == NotificationCategory.SCHEDULING ?
                position :
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getScheduleNotificationStatus());
        reqNotification.setIsComfyAlertEnabled(userNotificationM.getEnumUserNotification() == NotificationCategory.COMFY_MODE ?
                position :
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getComfyNotificationStatus());
        reqNotification.setIsGeofencingAlertEnabled(userNotificationM.getEnumUserNotification() == NotificationCategory.GEO_FENCING ?
                position :
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getGeoFenceNotificationStatus());
        // A promotion row would take the new value here, but onSuccessRetrofit does not store the
        // promotion status after success.
        reqNotification.setIsPromotionsAlertEnabled((userNotificationM.getEnumUserNotification() == NotificationCategory.PROMOTION ?
                position :
                AppController.getInstance().mAppComponents.getAppPreferencesHelper().getAppPromotionNotificationStatus()));

        // Uses the same page 1 as the all-categories update, so both share one reply path.
        networkClient.updateNotification(reqNotification, 1);
    }

    @Override
    public <T> void dismissWithCancelButton(T obj, EnumAppAlertAction enumAction, String... msg) {
    }

    @Override
    public <T> void dismissWithOkButton(T obj, EnumAppAlertAction enumAction, String... msg) {
        // Only the notification-permission dialog acts on OK; other alert actions are ignored
        // here.
        if(enumAction == EnumAppAlertAction.CONFIRMATION_NOTIFICATION){
            openAppSettingScreen();
        }
    }

    @Override
    public <T> void dismissWithContinueButton(T obj, EnumAppAlertAction enumAction, String... msg) {

    }

    /*
     * asks the user to confirm a single notification change
     * */
    private void askConfirmationMsg(String msg, UserNotificationM userNotificationM, int position) {

        // Uses its own AppAlertDisplay, so the answer is handled here instead of in the fragment's
        // dismiss methods.
        showConfirmationDialogWithTwoButton(_context, msg, getString(R.string.yes), getString(R.string.no), EnumAppAlertAction.ASK_FOR_SINGLE_NOTIFICATION_CONFIRMATION, new AppAlertDisplay() {
            @Override
            public <T> void dismissWithCancelButton(T data, EnumAppAlertAction enumAction, String... msg) {
                if (enumAction == EnumAppAlertAction.ASK_FOR_SINGLE_NOTIFICATION_CONFIRMATION) {
                    // Choosing No rebuilds the rows from stored statuses, so the tapped toggle
                    // returns to its saved value.
                    setupAdapterAfterChanges();
                }
            }

            @Override
            public <T> void dismissWithOkButton(T data, EnumAppAlertAction enumAction, String... msg) {
                if (enumAction == EnumAppAlertAction.ASK_FOR_SINGLE_NOTIFICATION_CONFIRMATION) {
                    // Choosing Yes sends the single-category update with the given value.
                    appAPICalled(userNotificationM, position);
                }
            }

            @Override
            public <T> void dismissWithContinueButton(T data, EnumAppAlertAction enumAction, String... msg) {

            }
        });

    }

    /*
     * set all records
     * */

    private void setupAdapterAfterChanges() {
        // Rows are rebuilt from scratch each time, so their order always follows
        // notificationEnumArr and no old row stays behind.
        if (userNotificationMList.size() > 0) {
            userNotificationMList.clear();
        }
        UserNotificationM userNotificationM = null;

        for (NotificationCategory notificationEnum : notificationEnumArr) {
            userNotificationM = new UserNotificationM();
            userNotificationM.setEnumUserNotification(notificationEnum);

            // Each category reads its own stored status, and a value of 1 means enabled; the
            // show-all row instead combines statuses through isAllNotificationEnabled.
            if (notificationEnum == NotificationCategory.SHOW_ALL_NOTIFICATION) {
                userNotificationM.setEnabled(isAllNotificationEnabled());
            } else if (notificationEnum == NotificationCategory.AIR_FILTER) {
                userNotificationM.setEnabled(AppController
                        .getInstance().mAppComponents.getAppPreferencesHelper().getFilterAlertNotificationStatus() == 1);
            } else if (notificationEnum == NotificationCategory.APP_ACTION) {
                userNotificationM.setEnabled(AppController
                        .getInstance().mAppComponents.getAppPreferencesHelper().getAppNotificationStatus() == 1);
            } else if (notificationEnum == NotificationCategory.COMFY_MODE) {
                userNotificationM.setEnabled(AppController
                        .getInstance().mAppComponents.getAppPreferencesHelper().getComfyNotificationStatus() == 1);
            } else if (notificationEnum == NotificationCategory.EMAIL_ALERT) {
                userNotificationM.setEnabled(AppController
                        .getInstance().mAppComponents.getAppPreferencesHelper().getFilterEmailAlertNotificationStatus() == 1);
            } else if (notificationEnum == NotificationCategory.SCHEDULING) {
                userNotificationM.setEnabled(AppController
                        .getInstance().mAppComponents.getAppPreferencesHelper().getScheduleNotificationStatus() == 1);
            }  else if (notificationEnum == NotificationCategory.GEO_FENCING) {
                userNotificationM.setEnabled(AppController
                        .getInstance().mAppComponents.getAppPreferencesHelper().getGeoFenceNotificationStatus() == 1);
            }

            // A category with no branch above, such as PROMOTION, is still added, with its enabled
            // flag left at the model's default.
            userNotificationMList.add(userNotificationM);
        }

        // The adapter is null during the first build in initRcvData, so the notify is skipped
        // then.
        if (adapterDevNotification != null) {
            adapterDevNotification.notifyDataSetChanged();
        }
    }

}
