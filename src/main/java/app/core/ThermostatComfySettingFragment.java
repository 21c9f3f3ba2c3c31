/*
 * Shows a thermostat's comfort presets in a vertical list, opens a preset for editing or adds a
 * new one, and deletes presets with a left swipe. onViewCreated builds the presenter, adapter,
 * toolbar and listeners first, and only then observes the shared DeviceViewModel. Each thermostat
 * model it emits goes to onDeviceReady, which asks the presenter to sort the presets; the
 * presenter answers through onShortedComfortSettingListReady, which stores that list and refreshes
 * the adapter. A delete goes from swipe to confirmation dialog to dismissWithOkButton to delComfy,
 * which hands the row to the presenter with a DELETE action. sendMqttMsg starts a timer whose end
 * makes the presenter reload the device from the cloud.
 */
package app.core;

import com.brinono.smart.app.core.callbacks.IMqttMessagingProtocolReceiver;

import com.brinono.smart.app.core.dagger.db.dbModel.CieloThermostatDeviceModel;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumComfyType;
import com.brinono.smart.app.core.enums.EnumMTFSType;
import com.brinono.smart.app.core.enums.EnumThermostatErrors;
import com.brinono.smart.app.core.enums.EnumTimer;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.response.ResThermostatComfortSettings;
import com.brinono.smart.app.core.network.response.ResThermostatPreferenceSettings;
import com.brinono.smart.app.thermostat.enums.EnumThermostatActionTypes;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import androidx.core.content.ContextCompat;

public class ThermostatComfySettingFragment extends BaseFragment2 implements ThermostatSettingsView, RowClickListener2, AppAlertDisplay, TimerListener, IMqttMessagingProtocolReceiver {

    /**
     * Taken from the activity-scoped provider, so it is the same instance the host activity and
     * sibling fragments use.
     */
    private DeviceViewModel ctrlDeviceViewModel;

    private ThermostatComfySettingBinding thermostatComfySettingBinding;

    /**
     * Set in onCreate and used by initBaseSettings, the dialogs and the swipe drawing, so all of
     * these depend on onCreate having run first.
     */
    private Context _context;

    /**
     * Stays null until the first onDeviceReady call and is replaced on each device emission and on
     * cloud success.
     */
    private CieloThermostatDeviceModel entityDevice;

    private ComfortSettingAdapter adapterThermostatComfySetting;

    private ComfortSettingPresenter presenter;

    private ThermostatViewState thermostatUI;

    private ThermostatPlusActionHelper thermostatPlusActionHelper;

    private ScheduleTimerTask schedulesTimerTask;

    /**
     * Sorted list produced by the presenter and bound to the adapter; it is null until
     * onShortedComfortSettingListReady runs, and adapter positions index straight into it.
     */
    private List<ResThermostatComfortSettings> shortedComfortSettings;

    private ResThermostatPreferenceSettings resThermostatPreferenceSettings;
    /**
     * Adapter position of the row swiped for deletion; the swipe callback writes it, and delComfy
     * and dismissWithCancelButton read it after the dialog closes.
     */
    private int delAdapterPosition;

    public ThermostatComfySettingFragment() {
        // Required empty public constructor
    }

    public static ThermostatComfySettingFragment newInstance() {
        return new ThermostatComfySettingFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured early because initBaseSettings, which runs from onViewCreated, needs a non-null
        // context.
        this._context = getContext();

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before the observer below, because onDeviceReady uses the presenter and
        // adapter that this call creates.
        initBaseSettings();

        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity(), getDefaultViewModelProviderFactory());
        ctrlDeviceViewModel = viewModelProvider.get(DeviceViewModel.class);
        ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (deviceModel, vmState) -> {
            // Uses an exact class match, so subclasses of the thermostat model are ignored as well
            // as other device types.
            if (deviceModel.getClass() == CieloThermostatDeviceModel.class)
                onDeviceReady(((CieloThermostatDeviceModel) deviceModel), vmState);
        });

    }
    @Override
    public void onStart() {
        super.onStart();
        ((AppBaseProvider) requireContext()).updateStatusBarColor(false,ContextCompat.getColor(requireContext(), R.color.colorBgView1));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        thermostatComfySettingBinding = DataBindingUtil.inflate(inflater, R.layout.thermostat_comfy_setting, container, false);
        return thermostatComfySettingBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears any system UI flags this screen or its children set, so they do not remain after
        // the view is gone.
        requireActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Chooses between a light refresh and a full refresh based on vmState; presenter and adapter
     * must already exist when this runs.
     */
    public void onDeviceReady(CieloThermostatDeviceModel entityDevice, EnumVMState vmState) {
        this.entityDevice = entityDevice;
        this.resThermostatPreferenceSettings = entityDevice.deviceThermostat.getResThermostatPreferenceSettings();
        // For STAT_IGNORE and STAT_HEART_BEAT, the list is rebuilt only when none has been loaded
        // or it is empty, so periodic updates do not reset the rows while the user works with
        // them.
        if (vmState == EnumVMState.STAT_IGNORE || vmState == EnumVMState.STAT_HEART_BEAT) {
            if (shortedComfortSettings == null) {
                presenter.initShortedComfortSettingList(this.entityDevice.deviceThermostat.getResThermostatComfortSettingsList());
            } else {
                if (shortedComfortSettings.isEmpty()) {
                    presenter.initShortedComfortSettingList(this.entityDevice.deviceThermostat.getResThermostatComfortSettingsList());
                }
            }
        } else {
            // The add action shows only for thermostats that are not of the new version, which
            // matches the version check in openNextFragmentScreen.
            thermostatComfySettingBinding.topAppBar.getMenu().findItem(com.karumi.dexter.R.id.add).setVisible(!this.entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion());
            presenter.initShortedComfortSettingList(this.entityDevice.deviceThermostat.getResThermostatComfortSettingsList());
            // Marks the currently active preset so the adapter can highlight it.
            adapterThermostatComfySetting.setActivePresetID(resThermostatPreferenceSettings.getActivePresetId());
            getThermostatUI();
            // The action helper exists only after a non-heartbeat state, and sendMqttMsg depends
            // on it.
            getThermostatPlusActionHelper();


        }
    }

    /**
     * Builds the view state only once; later calls keep the first instance even if entityDevice
     * changes.
     */
    private void getThermostatUI() {
        if (thermostatUI == null)
            thermostatUI = entityDevice.deviceThermostat.getThermostatUI(_context, entityDevice.deviceBasicInfo);
    }

    private void getThermostatPlusActionHelper() {
        if (thermostatPlusActionHelper == null)
            thermostatPlusActionHelper = new ThermostatPlusActionHelper();
    }

    @Override
    public void initBaseSettings() {
        // Builds everything that takes no device data, and does so once per view; device data
        // arrives later through onDeviceReady.
        presenter = new ComfortSettingPresenter(_context, new ComfortSettingsHelper(), this);
        appProgressDialogs = new ProgressDialogs(_context);
        schedulesTimerTask = new ScheduleTimerTask();
        initRcv();
        initToolBar();
        listeners();
    }

    private void initRcv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        // The adapter starts empty and is filled later through setData, once the presenter has
        // sorted the presets.
        adapterThermostatComfySetting = new ComfortSettingAdapter(new ArrayList<>(), entityDevice, this);
        thermostatComfySettingBinding.rcvThermostatComfySetting.setLayoutManager(layoutManager);
        thermostatComfySettingBinding.rcvThermostatComfySetting.setAdapter(adapterThermostatComfySetting);
        setUpItemTouchHelper();
        setUpAnimationDecoratorHelper();
    }

    @Override
    public void initToolBar() {
        // Casts the host context to ToolbarActivity; if it has no support action bar, the title
        // and up-button setup is skipped.
        ToolbarActivity toolbarActivity = (ToolbarActivity) _context;
        if (toolbarActivity.getSupportActionBar() == null)
            return;
        toolbarActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void listeners() {
        thermostatComfySettingBinding.topAppBar.setNavigationOnClickListener(view -> {
            // The navigation icon removes one entry from the top of the app's own back stack and
            // does not call a fragment manager pop.
            ActivityBackStack.INSTANCE.removeFromTop(requireActivity(), 1);
        });
        thermostatComfySettingBinding.topAppBar.setOnMenuItemClickListener((MenuItem menuItem) -> {
            if (menuItem.getItemId() == com.karumi.dexter.R.id.add) {
                openNextFragmentScreen();

            }
            // Returning false reports the click as unhandled, even after the add action has run.
            return false;
        });
    }

    @Override
    public void openRcvWithOverlay(List<RuleItem> ruleItemsList, int displayText, EnumComfyType enumComfyType) {
    }

    @Override
    public <T> void onClickRcvRow(T object, int position) {

        // While a vacation schedule is applied, presets cannot be opened; the user gets an alert
        // instead.
        if (entityDevice.deviceBasicInfo.isVacationApplied()) {
            showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.enable_vocation_schedule_alert_msg),
                    _context.getResources().getString(R.string.str_ok));
            return;
        }
        openEditPresetForNewVersion((ResThermostatComfortSettings) object);
    }

    /**
     * A null preset opens the editor for a new entry; otherwise the editor gets object.copy()
     * rather than the list entry itself.
     */
    private void openEditPresetForNewVersion(ResThermostatComfortSettings object) {
        if (object == null) {
            new PresetEditorLauncher( getActivity(),new ThermostatPresetFragment2(null),R.id.fragContainer,true);
        } else {
            new PresetEditorLauncher(getActivity(),new ThermostatPresetFragment2(object.copy()),R.id.fragContainer,true);
        }
    }

    @Override
    public void showRcvItemsList(List<RuleItem> ruleItemsList, int displayText, EnumComfyType enumComfyType) {

    }

    @Override
    public void openNextFragmentScreen() {
        if (entityDevice.deviceBasicInfo.isVacationApplied()) {
            showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.enable_vocation_schedule_alert_msg),
                    _context.getResources().getString(R.string.str_ok));
            return;
        }
        // Allows at most ten presets: with 9 the editor opens, with 10 the limit alert appears.
        // Needs shortedComfortSettings to be loaded; for new-version thermostats nothing opens
        // below the limit.
        if (shortedComfortSettings.size() < 10) {
            if (!entityDevice.deviceBasicInfo.isDeviceThermostatWithNewVersion()) {
                openEditPresetForNewVersion(null);
            }
        } else {
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.str_important), _context.getString(R.string.comfort_setting_limit_str), _context.getString(R.string.str_ok));
        }
    }

    @Override
    public void onTimerFinished(EnumTimer enumTimer) {
        // Runs when the timer started in sendMqttMsg runs out and pulls fresh device state from
        // the cloud.
        presenter.loadDeviceInformationFromCloud(entityDevice.deviceBasicInfo);
    }

    @Override
    public void onProgressBarDisplay(boolean msgPriority, EnumAddDeviceType addDeviceType) {
        appProgressDialogs.showProgressDialog(null, msgPriority, addDeviceType);
    }


    @Override
    public void onProgressBarDismiss() {
        appProgressDialogs.dismissProgressDialog();
    }


    @Override
    public void onUIError(EnumThermostatErrors thermostatUIErrorType, int errorCode, String msgBody) {
        // For both no-internet and generic errors, the stored list is re-bound to the adapter
        // first, so a swiped row returns to place before the message shows.
        if (thermostatUIErrorType == EnumThermostatErrors.ERROR_NO_INTERNET) {
            adapterThermostatComfySetting.setData(shortedComfortSettings, entityDevice);
            showNetworkError(_context);
        } else if (thermostatUIErrorType == EnumThermostatErrors.ERROR_DEVICE_IS_OFFLINE) {
            // The offline alert uses this fragment as listener; its continue button pops the back
            // stack in dismissWithContinueButton.
            showOfflineMsg();
        } else {
            adapterThermostatComfySetting.setData(shortedComfortSettings, entityDevice);
            showAlertWithMsgAndBtnTitle(_context.getString(R.string.error), _context.getString(thermostatUIErrorType.getResMsgId()), _context.getString(R.string.str_ok));
        }
    }

    private void showOfflineMsg() {
        showAlertWithMsgUsingContinueBtn(_context.getString(R.string.device_offline), _context.getString(R.string.control_str_unable_to_perform), _context.getString(R.string.str_ok), EnumAppAlertAction.DEVICE_IS_OFFLINE_MSG, this);
    }


    @Override
    public void onSelectedPresetId(int
                                           presetId) {

    }

    @Override
    public void onShortedComfortSettingListReady(List<ResThermostatComfortSettings> shortedComfortSettingList) {
        // Kept so later swipe, delete and limit checks index the same list the adapter shows.
        this.shortedComfortSettings = shortedComfortSettingList;
        adapterThermostatComfySetting.setData(shortedComfortSettingList, entityDevice);
    }

    @Override
    public void onCoolHeatPointsVerifiedByThreshold(String errorMessage, RuleItem ruleItem, EnumMTFSType mtfsType, EnumComfyType comfyType) {
    }

    @Override
    public void onDisplayListReady(List<RuleItem> ruleItemsList, String body, EnumMTFSType mtfsType, EnumComfyType comfyType) {
    }

    @Override
    public void onComfortSettingObjReady(ResThermostatComfortSettings resThermostatComfortSettings, ResThermostatComfortSettings resThermostatPreferenceSettings1) {
    }

    @Override
    public void onHeatingCoolingLimitReadyToDisplay(String errorMessage, List<RuleItem> ruleItemList,EnumMTFSType mtfsType, EnumComfyType comfyType) {
    }

    @Override
    public void onUpdateViewAfterReceivedMsgFromDev(final String deviceMacAddress, String eMsg, String macId, boolean outdoorMode) {
    }

    @Override
    public void onCloudSuccess(String apiName, int statusCode, Object body) {
        // Casts the generic body to the thermostat model and passes it to the typed overload,
        // where the API name becomes the message title.
        onCloudSuccess(apiName, statusCode, (CieloThermostatDeviceModel) body);
    }

    @Override
    public void onCloudFailed(String apiName, int statusCode, Object body) {
        // The status code passes into the typed overload's msgBody parameter, which the overload
        // does not read.
        onCloudFailed(apiName, statusCode, (CieloThermostatDeviceModel) body);
    }

    public void onCloudFailed(String msgTitle, int msgBody, CieloThermostatDeviceModel entityDevice) {
        showAlertWithMsgUsingContinueBtn(_context.getString(R.string.error), msgTitle, _context.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
    }

    public void onCloudSuccess(String msgTitle, int msgBody, CieloThermostatDeviceModel entityDevice) {

        // Takes the returned model as current and tells the host to refresh both the shared view
        // model and the home list from it.
        this.entityDevice = entityDevice;
        ((AppBaseProvider) requireContext()).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, this.entityDevice, true);
        showAlertWithMsgUsingContinueBtn(msgTitle, _context.getString(R.string.str_ok), EnumAppAlertAction.CONFIRM_MSG, this);
    }

    @Override
    public void onCloudSuccess(String apiName, int statusCode, List entityDeviceList) {
    }

    @Override
    public <T> void dismissWithOkButton(T object, EnumAppAlertAction alertAction, String... userRules) {
        // Only CONFIRM_MSG, the action the delete confirmation dialog uses, leads to a delete.
        if (alertAction == EnumAppAlertAction.CONFIRM_MSG) {
            delComfy();
        }
    }

    private void delComfy() {
        // Reads the row chosen by the last swipe; the position refers to shortedComfortSettings,
        // which the adapter shows in the same order.
        ResThermostatComfortSettings resThermostatComfortSettings = shortedComfortSettings.get(delAdapterPosition);
        presenter.onClickSaveButton(resThermostatComfortSettings, entityDevice, TimerAction.DELETE);
    }

    @Override
    public <T> void dismissWithCancelButton(T object, EnumAppAlertAction alertAction, String... userRules) {
        // Re-binds the swiped row so it slides back into place when the delete is cancelled.
        adapterThermostatComfySetting.notifyItemChanged(delAdapterPosition);

    }

    @Override
    public <T> void dismissWithContinueButton(T object, EnumAppAlertAction alertAction, String... userRules) {

        // Casts the context to HomeActivity and pops its fragment back stack, leaving this screen
        // after the offline alert.
        if (alertAction == EnumAppAlertAction.DEVICE_IS_OFFLINE_MSG) {
            ((HomeActivity) _context).getSupportFragmentManager().popBackStack();

        }
    }


    /**
     * Builds a thermostat action string, wraps it in an "Action" MQTT message and sends it over
     * the device's connection type. Needs thermostatPlusActionHelper, which exists only after a
     * non-heartbeat onDeviceReady.
     */
    public void sendMqttMsg(int setPointIn, EnumThermostatActionTypes actionTypes, CieloThermostatDeviceModel entityDevice, ThermostatViewState thermostatViewState) {
        appProgressDialogs.showProgressDialog(null, false, EnumAddDeviceType.CIELO);
        String actionString = thermostatPlusActionHelper.generateThermostatBaseString(setPointIn, actionTypes, entityDevice, thermostatViewState);
        try {
            ActionMessage.MqttMessageBuilder mqttMessageBuilder = new ActionMessage.MqttMessageBuilder();
            ActionMessage mqttMessage = mqttMessageBuilder.withCommand("Action")
                    .withActionSource("Android", false)
                    .withActionString(actionString, false, entityDevice.deviceBasicInfo.getMacAddress())
                    .withMobileDeviceId(AppController.getInstance().getMobileDevId(), entityDevice.deviceBasicInfo.isActionFromParentSide())
                    .Build();
            String msg = mqttMessage.getJSonValue();
            // The timer starts before the send, so onTimerFinished reloads from the cloud after
            // the delay whether or not the device replies.
            schedulesTimerTask.startScheduling(EnumTimer.DEFAULT, 10L, this);
            MqttConnectionManager.getInstance().sendMsgFromMqtt(entityDevice.deviceBasicInfo.getMacAddress(), msg, true, entityDevice.deviceBasicInfo.getConnectionType());
        } catch (Exception e) {
            // Any build or send exception is only printed; the progress dialog shown above is not
            // dismissed here.
            e.printStackTrace();
        }
    }


    private void setUpItemTouchHelper() {
        // Enables left swipes only and no drag moves, as the zero drag flags and onMove returning
        // false show.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

            boolean initiated;
            Drawable background;
            Drawable xMark;
            int xMarkMargin;

            // Loads the red background, the white-tinted delete icon and its margin on the first
            // draw instead of each frame.
            private void init() {
                background = _context.getResources().getDrawable(R.drawable.swap_to_delete_red_rounded);
                xMark = ContextCompat.getDrawable(_context, R.drawable.ic_svg_thermostat_swap_delete);
                xMark.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
                xMarkMargin = (int) _context.getResources().getDimension(R.dimen.ic_clear_margin);
                initiated = true;
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
                // The first four positions (0 to 3) cannot be deleted; swiping row 2 just re-binds
                // it, while row 5 stores its position and asks for confirmation.
                if (viewHolder.getAdapterPosition() < 4) {
                    adapterThermostatComfySetting.notifyItemChanged(viewHolder.getAdapterPosition());

                } else {
                    if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                        showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.enable_vocation_schedule_alert_msg),
                                _context.getResources().getString(R.string.str_ok));
                        // Re-binds the row so it does not stay swiped out while the vacation alert
                        // shows.
                        adapterThermostatComfySetting.notifyItemChanged(viewHolder.getAdapterPosition());
                        return;
                    }
                    delAdapterPosition = viewHolder.getAdapterPosition();
                    askConfirmationMsg();
                }
            }

            @Override
            public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                View itemView = viewHolder.itemView;

                // Returns before super.onChildDraw, so the row is not moved on screen while a
                // vacation is applied; this alert can appear on every draw pass of the gesture.
                if (entityDevice.deviceBasicInfo.isVacationApplied()) {
                    showAlertWithMsgAndBtnTitle(_context.getResources().getString(R.string.enable_vocation_schedule_alert_msg),
                            _context.getResources().getString(R.string.str_ok));
                    return;
                }
                // Skipping super for rows 0 to 3 keeps them from moving visually, which matches
                // onSwiped refusing to delete them.
                if (viewHolder.getAdapterPosition() < 4)
                    return;

                if (!initiated)
                    init();

                // dX is negative on a left swipe, so the red area grows from the right edge: right
                // 1080 and dX -200 give bounds from 880 to 1080.
                background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                background.draw(c);
                int itemHeight = itemView.getBottom() - itemView.getTop();
                int intrinsicWidth = xMark.getIntrinsicWidth();
                int intrinsicHeight = xMark.getIntrinsicHeight();

                int xMarkLeft = itemView.getRight() - xMarkMargin - intrinsicWidth;
                int xMarkRight = itemView.getRight() - xMarkMargin;
                // Centers the icon vertically: a row 120 high with a 48-high icon puts its top 36
                // below the row top.
                int xMarkTop = itemView.getTop() + (itemHeight - intrinsicHeight) / 2;
                int xMarkBottom = xMarkTop + intrinsicHeight;
                xMark.setBounds(xMarkLeft, xMarkTop, xMarkRight, xMarkBottom);

                xMark.draw(c);

                // Called last so the row itself is drawn translated above the background and icon.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }

        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(thermostatComfySettingBinding.rcvThermostatComfySetting);
    }

    private void askConfirmationMsg() {
        showConfirmationDialogWithTwoButton(_context, getString(R.string.str_warning), _context.getString(R.string.str_comfy_del_comfirm_msg), _context.getString(R.string.yes), _context.getString(R.string.no), EnumAppAlertAction.CONFIRM_MSG, this);
    }

    private void setUpAnimationDecoratorHelper() {
        // While the item animator runs after a delete, this paints red over the gap the removed
        // row leaves between the rows that close it.
        thermostatComfySettingBinding.rcvThermostatComfySetting.addItemDecoration(new RecyclerView.ItemDecoration() {


            boolean initiated;
            Drawable background;


            private void init() {
                background = new ColorDrawable(Color.RED);
                initiated = true;
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (!initiated)
                    init();

                // Objects.requireNonNull throws if the list has no item animator; when no
                // animation runs, nothing extra is drawn.
                if (Objects.requireNonNull(parent.getItemAnimator()).isRunning()) {
                    View lastViewComingDown = null;
                    View firstViewComingUp = null;

                    // this is to intercept and discover while an item is animating
                    // which item is that so i can calculate bounds for the canvas draw
                    int left = 0;
                    int right = parent.getWidth();
                    int top = 0;
                    int bottom = 0;

                    // Scans the attached children in layout order, so the last negatively
                    // translated child and the first positively translated child end up as the two
                    // edges of the gap.
                    int childCount = Objects.requireNonNull(parent.getLayoutManager()).getChildCount();
                    for (int i = 0; i < childCount; i++) {
                        View child = parent.getLayoutManager().getChildAt(i);

                        if (child.getTranslationY() < 0) {
                            // view is coming down
                            lastViewComingDown = child;

                        } else if (child.getTranslationY() > 0) {
                            // view is coming up
                            if (firstViewComingUp == null)
                                firstViewComingUp = child;

                        }
                    }

                    if (lastViewComingDown != null && firstViewComingUp != null) {
                        // views are coming down AND going up to fill the void
                        top = lastViewComingDown.getBottom() + (int) lastViewComingDown.getTranslationY();
                        bottom = firstViewComingUp.getTop() + (int) firstViewComingUp.getTranslationY();

                    } else if (lastViewComingDown != null) {
                        // views are going down to fill the void

                        top = lastViewComingDown.getBottom() + (int) lastViewComingDown.getTranslationY();
                        // Only one side is moving, so the gap runs from that view's drawn edge to
                        // its layout edge.
                        bottom = lastViewComingDown.getBottom();


                    } else if (firstViewComingUp != null) {
                        // views are coming up to fill the void

                        top = firstViewComingUp.getTop();
                        bottom = firstViewComingUp.getTop() + (int) firstViewComingUp.getTranslationY();

                    }

                    // Covers the full list width; if no child is translated, top and bottom stay 0
                    // and the drawn area is empty.
                    background.setBounds(left, top, right, bottom);
                    background.draw(c);


                }
                super.onDraw(c, parent, state);

            }
        });
    }
}
