/*
 * Screen for renaming a device: it lists default names from a string-array resource plus a final
 * custom entry, lets the user pick one, and sends the change to the server. initBaseSettings runs
 * from onViewCreated before the shared view model is observed, so the row list and network client
 * exist when the first non-thermostat device arrives and onDeviceReady builds the list. A row
 * click leaves exactly one name selected, refreshes the Done button and, for the custom entry,
 * opens a text dialog whose OK submits at once. After a successful reply the name is saved
 * locally, the activity is told to refresh, and confirming the alert closes all fragments.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brinono.app.AppController;
import com.brinono.app.cielohome.R;
import com.brinono.app.cielohome.activities.HomeActivity;
import com.brinono.smart.app.core.enums.EnumAddDeviceType;
import com.brinono.smart.app.core.enums.EnumAppAlertAction;
import com.brinono.smart.app.core.enums.EnumVMState;
import com.brinono.smart.app.core.network.request.ReqChangeDevInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceNameFragment4
  extends BaseFragment2
  implements RowClickListener2, AppAlertDisplay, RecordUpdateListener
{
  /**
   * Captured in onCreate; at the points of use it is cast to HomeActivity, ToolbarActivity and
   * AppBaseProvider, so the hosting activity has to be all of those.
   */
  private Context _context;
  private DevNameAdapter adapterDevDefaultNames;
  private FragmentDeviceNameBinding binding;
  private DeviceViewModel ctrlDeviceViewModel;
  /**
   * Name being sent to the server, kept so onSuccessRetrofit can store exactly the value that was
   * submitted.
   */
  private String defaultName;
  /**
   * Rows backing the adapter; created in initBaseSettings and refilled by setUpDevListAdapter.
   */
  private List<DevDefaultName> devDefaultNames;
  /**
   * Device being renamed, assigned only by the first onDeviceReady call and null until then.
   */
  private ApplianceRulesController entityDevice;
  DeviceViewModel.DeviceViewModelFactory factory;
  /**
   * Names of the current user's devices, reloaded from the database in setUpDevListAdapter, used
   * to drop taken default names and handed to the name dialog.
   */
  private List<String> deviceNameList = new ArrayList();
  /**
   * Currently selected row, null until a row is clicked; the custom row carries the typed name in
   * its subtitle.
   */
  private DevDefaultName selectedDevNameState;
  
  /**
   * Done is enabled for any selected non-custom name, and for the custom row only once a non-blank
   * name has been typed.
   */
  private void checkButtonState()
  {
    if (selectedDevNameState == null)
    {
      setUpDoneButtonState(false);
      return;
    }
    if (selectedDevNameState.isCustom())
    {
      if (selectedDevNameState.getSubTitle() == null) {
        setUpDoneButtonState(false);
      } else {
        // XOR with true negates the emptiness test: a subtitle of "  " trims to empty, so the
        // button stays disabled.
        setUpDoneButtonState(selectedDevNameState.getSubTitle().trim().isEmpty() ^ true);
      }
      return;
    }
    setUpDoneButtonState(true);
  }
  
  /**
   * Case-insensitive match against existing names after trimming the candidate; a null or empty
   * list means no conflict. For example, "Bedroom " matches an existing "bedroom".
   */
  private boolean checkDeviceNameExist(String name)
  {
    if (deviceNameList == null) {
      return false;
    }
    if (deviceNameList.isEmpty()) {
      return false;
    }
    Iterator<String> iterator = deviceNameList.iterator();
    while (iterator.hasNext())
    {
      String existingName = iterator.next();
      if (existingName.equalsIgnoreCase(name.trim())) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Unselects every row; set only replaces elements, so the list size and the running iterator are
   * not disturbed.
   */
  private void clearSelectedState()
  {
    int index = 0;
    Iterator<DevDefaultName> iterator = devDefaultNames.iterator();
    while (iterator.hasNext())
    {
      DevDefaultName devName = iterator.next();
      devName.setSelected(false);
      devDefaultNames.set(index, devName);
      index++;
    }
  }
  
  /**
   * Returns the first selected row or null; after a row click exactly one row is selected, since
   * every row is cleared first.
   */
  private DevDefaultName isDeviceNameSelected()
  {
    Iterator<DevDefaultName> iterator = devDefaultNames.iterator();
    while (iterator.hasNext())
    {
      DevDefaultName devName = iterator.next();
      if (devName.isSelected()) {
        return devName;
      }
    }
    return null;
  }
  
  /**
   * Passes the MAC address to the fragment through its argument bundle.
   */
  public static DeviceNameFragment4 newInstance(String macAddress, MenuClickListener menuClickListener)
  {
    Bundle bundle = new Bundle();
    DeviceNameFragment4 fragment = new DeviceNameFragment4();
    bundle.putString(AppUtils.DEVICE_MAC_ADDRESS, macAddress);
    fragment.setArguments(bundle);
    return fragment;
  }
  
  /**
   * Later emissions are ignored once a device is held, so the list is built and the title set only
   * once.
   */
  private void onDeviceReady(ApplianceRulesController device, EnumVMState state)
  {
    if (entityDevice == null)
    {
      entityDevice = device;
      setUpDevListAdapter();
      initToolBar();
    }
  }
  
  // The last default name is the custom entry; other names already in use are left out.
  private void setUpDevListAdapter()
  {
    // Cleared first so a rebuild does not duplicate rows.
    devDefaultNames.clear();
    // Only names belonging to the logged-in user's id are loaded.
    deviceNameList = deviceRepository.getDeviceDao().getAllDeviceName(AppController.getInstance().mAppComponents.getAppPreferencesHelper().getUserId());
    String[] defaultNames = _context.getResources().getStringArray(R.array.dev_default_names);
    int count = defaultNames.length;
    int i = 0;
    while (i < count)
    {
      String title = defaultNames[i];
      DevDefaultName devName = new DevDefaultName();
      devName.setSelected(false);
      devName.setTitle(title);
      // With three array entries, index 2 becomes the custom row and is always kept; indexes 0 and
      // 1 are kept only if no existing device already uses that name.
      if (defaultNames.length - 1 == i) {
        devName.setCustom(true);
      } else {
        devName.setCustom(false);
      }
      if (devName.isCustom()) {
        devDefaultNames.add(devName);
      } else if (!checkDeviceNameExist(devName.getTitle())) {
        devDefaultNames.add(devName);
      }
      i++;
    }
    // A new adapter is bound each time, with this fragment receiving its row clicks.
    adapterDevDefaultNames = new DevNameAdapter(devDefaultNames, this);
    binding.rcvDevNames.setAdapter(adapterDevDefaultNames);
  }
  
  /**
   * The disabled state is shown by fading the button to half opacity over 100 ms, the enabled
   * state by restoring full opacity.
   */
  private void setUpDoneButtonState(boolean enabled)
  {
    if (enabled)
    {
      binding.btnAddDev.animate().alpha(1.0F).setDuration(100L);
      binding.btnAddDev.setEnabled(true);
    }
    else
    {
      binding.btnAddDev.animate().alpha(0.5F).setDuration(100L);
      binding.btnAddDev.setEnabled(false);
    }
  }
  
  /**
   * Requires entityDevice to be set. The request copies the device's current details and changes
   * only the name; the image URL is reduced to a file name through fetchNameFromUrl, or replaced
   * by the default banner name when absent.
   */
  public void changeNameAPIsCall(String name)
  {
    defaultName = name;
    appProgressDialogs.showProgressDialog(_context.getString(R.string.str_updating_wait), false, EnumAddDeviceType.CIELO);
    ReqChangeDevInfo info = new ReqChangeDevInfo();
    info.setCreatedAt(entityDevice.deviceBasicInfo.getCreatedAt() + "");
    info.setDeviceId(entityDevice.deviceBasicInfo.getDeviceId());
    info.setMacAddress(entityDevice.deviceBasicInfo.getMacAddress());
    info.setWifiName(entityDevice.deviceBasicInfo.getWifiName());
    info.setDeviceName(defaultName);
    info.setDeviceTimeZoneName(entityDevice.deviceBasicInfo.getDeviceTimeZoneName());
    if (entityDevice.entityDeviceMiniSplit.getDeviceImageUrl() == null) {
      info.setDeviceImageUrl("default_banner.jpg");
    } else {
      info.setDeviceImageUrl(AddDeviceUtils.fetchNameFromUrl(entityDevice.entityDeviceMiniSplit.getDeviceImageUrl()));
    }
    networkClient.changeDevInfo(info, 1);
  }
  
  @Override
  public <T> void dismissWithCancelButton(T data, EnumAppAlertAction action, String... values) {}
  
  @Override
  public <T> void dismissWithContinueButton(T data, EnumAppAlertAction action, String... values)
  {
    // CONTINUE_PROCESS is the action of the success alert, so confirming it closes every fragment
    // through HomeActivity.
    if (action == EnumAppAlertAction.CONTINUE_PROCESS) {
      ((HomeActivity)_context).closeAllFragment();
    }
  }
  
  @Override
  public <T> void dismissWithOkButton(T data, EnumAppAlertAction action, String... values)
  {
    // The text dialog returns the typed name in values[0]; it is kept as the custom row's
    // subtitle, so reopening the dialog shows it, and it is submitted immediately.
    if (action == EnumAppAlertAction.ASK_FOR_NAME) {
      if ((selectedDevNameState != null) && (values.length > 0))
      {
        selectedDevNameState.setSubTitle(values[0]);
        changeNameAPIsCall(selectedDevNameState.getSubTitle());
      }
    }
  }
  
  @Override
  public void initBaseSettings()
  {
    appProgressDialogs = new ProgressDialogs(_context);
    devDefaultNames = new ArrayList();
    LinearLayoutManager layoutManager = new LinearLayoutManager(_context);
    // 1 is LinearLayoutManager.VERTICAL.
    layoutManager.setOrientation(1);
    binding.rcvDevNames.setLayoutManager(layoutManager);
    networkClient = new NetworkClient(_context, this);
    ((ToolbarActivity)_context).setSupportActionBar(binding.appBar.toolbar);
    // Shows the device name when a device is already held, otherwise the generic label;
    // initToolBar applies the same choice again once the device arrives.
    binding.appBar.txtToolBarTitle.setText(entityDevice == null ? _context.getResources().getString(R.string.device_name) : entityDevice.deviceBasicInfo.getDeviceName());
    if (((ToolbarActivity)_context).getSupportActionBar() == null) {
      return;
    }
    ((ToolbarActivity)_context).getSupportActionBar().setDisplayShowTitleEnabled(false);
    ((ToolbarActivity)_context).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    binding.btnAddDev.setOnClickListener(new SingleClickListener()
    {
      @Override
      public void onSingleClick(View view)
      {
        if (selectedDevNameState != null) {
          // The custom row submits the typed subtitle, any other row its own title.
          changeNameAPIsCall(selectedDevNameState.isCustom() ? selectedDevNameState.getSubTitle() : selectedDevNameState.getTitle());
        }
      }
    });
  }
  
  @Override
  public void initToolBar()
  {
    TextView titleView = binding.appBar.txtToolBarTitle;
    String title;
    if (entityDevice == null) {
      title = _context.getResources().getString(R.string.device_name);
    } else {
      title = entityDevice.deviceBasicInfo.getDeviceName();
    }
    titleView.setText(title);
  }
  
  @Override
  public <T> void onClickRcvRow(T row, int position)
  {
    // Clears every row before marking the clicked one, so a single row stays selected.
    clearSelectedState();
    DevDefaultName devName = (DevDefaultName)row;
    devName.setSelected(true);
    devDefaultNames.set(position, devName);
    adapterDevDefaultNames.notifyDataSetChanged();
    // Re-reads the selection from the list, which now holds the clicked row as the only selected
    // one.
    selectedDevNameState = isDeviceNameSelected();
    checkButtonState();
    // For the custom row the name dialog opens, prefilled only when a non-blank name was typed
    // before, and it is given the existing device names as well.
    if (selectedDevNameState.isCustom()) {
      if (selectedDevNameState.getSubTitle() == null)
      {
        Context context = _context;
        showAppDialogWithEdtField(context, context.getResources().getString(R.string.device_name), null, null, _context.getString(R.string.enter_device_name), _context.getString(R.string.str_done), _context.getString(R.string.str_cancel), deviceNameList, EnumAppAlertAction.ASK_FOR_NAME, this);
      }
      else if (selectedDevNameState.getSubTitle().trim().isEmpty())
      {
        Context context = _context;
        showAppDialogWithEdtField(context, context.getResources().getString(R.string.device_name), null, null, _context.getString(R.string.enter_device_name), _context.getString(R.string.str_done), _context.getString(R.string.str_cancel), deviceNameList, EnumAppAlertAction.ASK_FOR_NAME, this);
      }
      else
      {
        Context context = _context;
        showAppDialogWithEdtField(context, context.getResources().getString(R.string.device_name), null, selectedDevNameState.getSubTitle(), _context.getString(R.string.enter_device_name), _context.getString(R.string.str_done), _context.getString(R.string.str_cancel), deviceNameList, EnumAppAlertAction.ASK_FOR_NAME, this);
      }
    }
  }
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    _context = getContext();
    // Dependencies are injected here, before any view is created or any network call can run.
    AppController.getInstance().mAppComponents.inject(this);
  }
  
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_name, container, false);
    return binding.getRoot();
  }
  
  @Override
  public void onFailedRetrofit(NetworkReqType reqType, int code, String message)
  {
    appProgressDialogs.dismissProgressDialog();
    showAlertWithMsgAndBtnTitle(message, _context.getString(R.string.str_ok));
  }
  
  @Override
  public void onRedirect()
  {
    appProgressDialogs.dismissProgressDialog();
    ((AppBaseProvider)_context).redirectToLogin();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Re-applies the button state, which stays disabled while nothing is selected.
    checkButtonState();
  }
  
  @Override
  public void onRetry(NetworkReqType reqType, int code, String message)
  {
    appProgressDialogs.dismissProgressDialog();
    showAlertWithMsgAndBtnTitle(message, _context.getString(R.string.str_ok));
  }
  
  @Override
  public <T> void onSuccessRetrofit(Object response, NetworkReqType reqType, int code, T data)
  {
    appProgressDialogs.dismissProgressDialog();
    // Stores the name sent in changeNameAPIsCall in the local database, keyed by the device's MAC
    // address, then mirrors it on the in-memory device.
    deviceRepository.getDeviceDao().updateDeviceName(defaultName, entityDevice.deviceBasicInfo.getMacAddress());
    entityDevice.deviceBasicInfo.setDeviceName(defaultName);
    if (entityDevice != null)
    {
      ((AppBaseProvider)_context).onDevicesValuesChanged(DeviceChangeType.REFRESH_STAT_OF_VIEW_MODEL_AND_HOME_ADAPTER, entityDevice);
      // The alert carries CONTINUE_PROCESS, so its confirmation leads to
      // dismissWithContinueButton.
      showAlertWithMsgUsingContinueBtn(_context.getString(R.string.st_str_dev_update_msg), _context.getString(R.string.str_ok), EnumAppAlertAction.CONTINUE_PROCESS, this);
    }
  }
  
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);
    initBaseSettings();
    // The view model comes from the activity's scope, so the device it emits is shared with other
    // users of that model in the same activity.
    ctrlDeviceViewModel = new ViewModelProvider(requireActivity(), factory).get(DeviceViewModel.class);
    // Only non-thermostat devices fill this screen.
    ctrlDeviceViewModel.onDeviceReady2().observe(getViewLifecycleOwner(), (device, state) -> {
      if (!((ApplianceRulesController)device).isDeviceThermostat()) {
        onDeviceReady((ApplianceRulesController)device, state);
      }
    });
  }
  
  @Override
  public void openNextFragmentScreen() {}
  
  @Override
  public void willUserUpdatedRecord(NetworkReqType reqType, int code, boolean updated, String message, int count)
  {
    // Only dismisses the progress dialog; no other state changes.
    appProgressDialogs.dismissProgressDialog();
  }
}
