/*
 * Lets a signed-in user pick one of their devices to back the home-screen widget whose id arrives
 * in the launching intent, then returns that id as the activity result. onCreate checks login,
 * reads the widget id and lists devices not yet bound to any widget, or shows a shop list when
 * none remain. Tapping a device runs setUpDeviceForWidget, which checks the stored device data,
 * writes widget info and first stats to WidgetPreferences, and asks NetworkClient for a token
 * refresh. The listener callbacks then finish with RESULT_OK through onWidgetDone or
 * RESULT_CANCELED through onWidgetCancelled. macAddress and deviceName are set before the refresh
 * so that the callbacks know which device to finish with.
 */
package com.brinono.app.cielohome.activities

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.widget.RelativeLayout
import app.core.AppAlertDisplay
import app.core.NetworkClient
import app.core.ApplianceDao
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao
import app.core.DeviceListAdapter2
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import app.core.AlertDialogHelper3
import app.core.ProgressDialogs
import app.core.RecordUpdateListener
import app.core.ShopItemAdapter
import app.core.ToolbarActivity
import app.core.WidgetConfigureBinding
import app.core.WidgetPreferences
import app.core.WidgetStatRepository
import app.core.NetworkReqType
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.widgets.MiniSplitWidgetProvider
import com.brinono.app.cielohome.widgets.WidgetConfigHelper
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.model.link.ShopItem

class MiniSplitWidgetConfigureActivity : AppCompatActivity(), ToolbarActivity,
    RecordUpdateListener, AppAlertDisplay {

    /**
     * Id of the widget being configured, read from the intent in onCreate; every result intent
     * carries it back.
     */
    private var appWidgetId: Int = 0
    /**
     * Empty until a device passes every check in setUpDeviceForWidget; onSuccessRetrofit fetches
     * stats for it and onWidgetDone binds it to appWidgetId, so it must be set before
     * loadRefreshToken runs.
     */
    private var macAddress: String = ""
    private var deviceName: String = ""
    private val appAlertBuilder = AlertDialogHelper3()
    private var appProgressDialog: ProgressDialogs? = null
    private lateinit var binding: WidgetConfigureBinding
    private var deviceDao: DeviceDao? = null
    private var applianceDao: ApplianceDao? = null
    private var applianceRulesDao: ApplianceRulesDao? = null
    private var networkClient: NetworkClient? = null
    /**
     * Filled only when the user is logged in; it scopes both device queries.
     */
    private var userId: String = ""

    /**
     * Lazy, so the adapter is built only if the shop list is shown.
     */
    private val shopItemAdapter by lazy { ShopItemAdapter(this) }

    /**
     * On API 35 and newer, sizes the topStatusBar spacer to the status bar inset; on older
     * versions the spacer is hidden.
     */
    private fun edgeToEdgeScreen() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Posted so the root view is attached and rootWindowInsets exists; if insets are still
            // null the spacer keeps its layout size.
            binding.root.post {
                val insetsController: WindowInsetsController? = window.insetsController
                // Mask and value are the same flag, so light status bar appearance is switched on.
                insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
                val rootWindowInsets = binding.root.rootWindowInsets ?: return@post

                // If the status bar inset top is 63 px, the spacer becomes WRAP_CONTENT wide and
                // 63 px tall.
                val topHeight = rootWindowInsets.getInsets(WindowInsets.Type.statusBars()).top
                val bottomHeight = rootWindowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom

                val topStatusBarParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    topHeight
                )
                 RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    bottomHeight
                ).let { btnParams ->
                    btnParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                }
                binding.topStatusBar.layoutParams = topStatusBarParams

            }


        } else {
            binding.topStatusBar.visibility = View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WidgetConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val app = AppController.getInstance()
        // Initialize network client
        networkClient = NetworkClient(this, this)

        appProgressDialog = ProgressDialogs(this)

        val preferencesHelper = app.mAppComponents.appPreferencesHelper
        deviceDao = app.mAppComponents.deviceDao
        applianceRulesDao = app.mAppComponents.applianceRulesDao

        applianceDao = app.mAppComponents.applianceRepository.applianceDao


        // When not logged in, no widget id is read and no list is built; the activity stays open
        // showing the error.
        if (preferencesHelper != null && preferencesHelper.isLoggedIn) {

            userId = preferencesHelper.userId

            val intent = intent
            // A missing extra gives INVALID_APPWIDGET_ID, and the elvis falls back to 0 only when
            // the intent is null.
            appWidgetId = intent?.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            ) ?:0

            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                // Finishing without setResult leaves the default RESULT_CANCELED, so the host does
                // not add the widget.
                finish()
                return
            }
            setUpDeviceInAdapter()
        } else {

            val error = getString(R.string.str_logged_in)
            showError(error)

        }

        // Runs in both branches, after the content view is set.
        edgeToEdgeScreen()


    }

    /**
     * Closes any alert or progress dialog still attached to this activity's window.
     */
    override fun onDestroy() {
        super.onDestroy()
        appAlertBuilder.dismissAlertBuilderDialog()
        appProgressDialog?.dismissProgressDialog()
    }

    /**
     * Every listener callback below except onSuccessRetrofit cancels the widget, so the progress
     * dialog is closed either in onWidgetCancelled or when the activity is destroyed.
     */
    private fun loadRefreshToken() {
        appProgressDialog?.showProgressDialog(
            null,
            false,
            EnumAddDeviceType.CIELO
        )

        networkClient?.refreshTokenCallForWidget(this)
    }

    /**
     * Returns the widget id with RESULT_CANCELED and closes the screen.
     */
    private fun onWidgetCancelled() {
        appProgressDialog?.dismissProgressDialog()
        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        setResult(Activity.RESULT_CANCELED, resultValue)
        finish()
    }

    /**
     * The mac-to-widget binding is saved first, so the device drops out of later picker lists and
     * the update calls below can find it; the result is set before finish so the host receives
     * RESULT_OK.
     */
    private fun onWidgetDone() {
        val appWidgetManager = AppWidgetManager.getInstance(this)
        WidgetPreferences.setWidgetIdByMacAddress(this, macAddress, appWidgetId)
        val resultValue = Intent().apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        setResult(Activity.RESULT_OK, resultValue)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId,R.id.widgetRoot)
        WidgetConfigHelper.updateWidget(this,macAddress,appWidgetId,true)
        MiniSplitWidgetProvider.updateAppWidget(this, appWidgetManager, macAddress,
            appWidgetId
        )

        finish()
    }

    /**
     * Chooses a path by device type; each failed check shows an alert and returns before anything
     * is written to WidgetPreferences, while success writes info and stats and then starts the
     * token refresh.
     */
    private fun setUpDeviceForWidget(device: EntityDeviceBasicInfoCopy) {

        if (device.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType) {

            // A missing stat row uses the Continue-button alert, whose dismissWithContinueButton
            // cancels the widget; the other alerts leave the device list open for another pick.
            val applianceStatus = deviceDao?.getWidgetDeviceStat(device.macAddress)
            if (applianceStatus == null) {
                val alertTitle = getString(R.string.str_info_history)
                val message = getString(R.string.error_went_wrong)
                val btnTitle = getString(R.string.str_ok)

                return appAlertBuilder.showAlertWithMsgUsingContinueBtn(
                    this,
                    alertTitle,
                    message,
                    btnTitle,
                    EnumAppAlertAction.WIDGET_ALERT_APPLIANCE_NOT_CONFIGURED,
                    this
                )
            }

            // An applianceId of 0 is treated as not configured.
            if (applianceStatus.applianceId == 0) {
                val alertTitle = getString(R.string.str_info_history)
                val message = getString(R.string.str_appliance_not_configured)
                val btnTitle = getString(R.string.str_ok)

                return appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    alertTitle,
                    message,
                    btnTitle
                )
            }

            val applianceDetail = applianceDao?.getApplianceDetail(
                applianceStatus.applianceId
            )

            if (applianceDetail == null) {
                val alertTitle = getString(R.string.str_info_history)
                val message = getString(R.string.str_appliance_not_configured)
                val btnTitle = getString(R.string.str_ok)

                return appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    alertTitle,
                    message,
                    btnTitle
                )
            }


            // Rejects when isDetailDone is 0 or isScreenLess is 1, with the same message as the
            // checks above.
            if(applianceDetail.isDetailDone == 0) {

                val alertTitle = getString(R.string.str_info_history)
                val message = getString(R.string.str_appliance_not_configured)
                val btnTitle = getString(R.string.str_ok)

                return appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    alertTitle,
                    message,
                    btnTitle
                )
            }
            if (applianceDetail.isScreenLess == 1) {
                val alertTitle = getString(R.string.str_info_history)
                val message = getString(R.string.str_appliance_not_configured)
                val btnTitle = getString(R.string.str_ok)

                return appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    alertTitle,
                    message,
                    btnTitle
                )
            }

            val operateModeArray = arrayOf<String>()
            val widgetDeviceInfo = WidgetConfigHelper.configApplianceInfo(
                applianceDetail,
                operateModeArray,
                device,
                applianceRulesDao = applianceRulesDao!!,
                isNewConfiguration = true
            )


            // Device info is keyed by appWidgetId, while the stats at the next step are keyed by
            // the device's macAddress.
            WidgetPreferences.setDeviceWidgetInfo(
                this,
                appWidgetId,
                widgetDeviceInfo
            )

            val widgetStat = WidgetConfigHelper.prepareMiniSplitWidgetStat(applianceStatus)
            WidgetPreferences.setStatOfDeviceWidget(this, device.macAddress, widgetStat)

            macAddress = device.macAddress
            deviceName = device.deviceName

            loadRefreshToken()

        } else {
            // Any device type other than SMART_BREEZ_EDGE is handled as a thermostat, looked up by
            // mac address and user.
            val entityDevice =
                deviceDao?.getCieloThermostatDevice(device.macAddress, userId)


            if (entityDevice == null) {
                val alertTitle = getString(R.string.str_info_history)
                val message = getString(R.string.str_appliance_not_configured)
                val btnTitle = getString(R.string.str_ok)

                return appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    alertTitle,
                    message,
                    btnTitle
                )
            }

            // Only exactly 1 passes; 0 or any other value shows the thermostat-not-configured
            // alert.
            if (entityDevice.deviceThermostat.equipmentConfigured != 1) {
                val alertTitle = getString(R.string.str_info_history)
                val message = getString(R.string.str_thermostat_not_configured)
                val btnTitle = getString(R.string.str_ok)

                return appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    alertTitle,
                    message,
                    btnTitle
                )
            }

            val resThermostatPreferenceSettings =
                entityDevice.deviceThermostat.resThermostatPreferenceSettings
            // The unit flag is passed both as scaleType and to the stat builder, so config and
            // stats use the same scale.
            val isFahrenheit = entityDevice.deviceBasicInfo.isFahrenheit
            val equipmentType = entityDevice.deviceThermostat.resThermostatEquipmentSettings.equipmentType


            val configuration =
                WidgetConfigHelper.prepareConfigForThermostat(device = device, equipmentType = equipmentType,
                    scaleType = isFahrenheit, resThermostatPreferenceSettings = resThermostatPreferenceSettings!!
                )

            WidgetPreferences.setDeviceWidgetInfo(
                this,
                appWidgetId,
                configuration
            )


            val widgetStat = WidgetConfigHelper.prepareThermostatWidgetStat(
                resThermostatPreferenceSettings,
                entityDevice.deviceBasicInfo.isFahrenheit
            )

            WidgetPreferences.setStatOfDeviceWidget(this, device.macAddress, widgetStat)

            macAddress = device.macAddress
            deviceName = device.deviceName

            loadRefreshToken()
        }

    }

    /**
     * Shows the user's devices that are not yet bound to a widget, or the shop list when there are
     * none.
     */
    private fun setUpDeviceInAdapter() {

        val listOfDevices = deviceDao?.getDeviceForWidgets(userId, "BREEZ-EDGE")

        if (listOfDevices.isNullOrEmpty()) {
            shopItemsNow()
            return
        }

        val newList = arrayListOf<EntityDeviceBasicInfoCopy>()
        for (device in listOfDevices) {

            /**
             * 0 == free
             * other value  mean device or thermostat has widget bond.
             */
            val id = WidgetPreferences.getWidgetIdByMacAddress(this, device.macAddress)

            // Per the comment above, 0 means free; a device already tied to another widget is
            // skipped, and if every device is bound the shop list appears.
            if (id == 0) {
                newList.add(device)
            }
        }

        if (newList.isEmpty()) {
            shopItemsNow()
        } else {
            // A tap starts setUpDeviceForWidget for that row; after an alert the list stays and
            // another row can be tapped.
            val adapter = DeviceListAdapter2(newList) { device ->
                setUpDeviceForWidget(device = device)
            }

            binding.rcvListOfDevices.adapter = adapter
        }

    }

    /**
     * Any record-update callback ends the configuration as cancelled.
     */
    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        willUpdate: Boolean,
        msg: String,
        httpCode: Int
    ) {
        onWidgetCancelled()
    }


    /**
     * The message is parsed as HTML, so the string resource may hold markup; list, card and shop
     * containers are hidden and the title falls back to the app name.
     */
    private fun showError(error: String) {
        val errorText = Html.fromHtml(error, Html.FROM_HTML_MODE_LEGACY)
        binding.tvError.text = errorText
        binding.tvError.visibility = View.VISIBLE
        binding.tvTitle.text = resources.getString(R.string.app_name)
        binding.tvDescription.visibility = View.GONE
        binding.materialCard.visibility = View.GONE
        binding.rcvListOfDevices.visibility = View.GONE
        binding.nested.visibility = View.GONE
    }

    /**
     * Hides the main content and the error, and shows the nested shop section with widget-specific
     * adapter behaviour.
     */
    fun shopItemsNow() {
        binding.tvError.visibility = View.GONE
        binding.main.visibility = View.GONE
        binding.nested.visibility = View.VISIBLE
        shopItemAdapter.isFromWidget(true)
        shopItemAdapter.submitList(widgetShopItemData())
        binding.rcvShop.adapter = shopItemAdapter
    }

    /**
     * Builds a one-item list for the shop section.
     */
    private fun widgetShopItemData(): List<ShopItem> {
        val shopItemList = arrayListOf<ShopItem>()
        shopItemList.addAll(
            listOf(
                ShopItem(
                    R.string.smart_breez_edge,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_reg_thermostat_step_five
                ),
            )
        )

        return shopItemList
    }

    /**
     * The response itself is not read; success only triggers a stat fetch for the chosen
     * macAddress with hvacType "0", on both device paths, and the widgetDone flag picks RESULT_OK
     * or RESULT_CANCELED.
     */
    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType,
        type: Int,
        response: T
    ) {
        WidgetStatRepository.fetchMiniSplitStat(
            this,
            macAddress,
            hvacType = "0",
            deviceName = deviceName,
            onSuccess = { widgetDone, newMac, osType->
                if(widgetDone)
                    onWidgetDone()
                else
                    onWidgetCancelled()
            },
            onLoading = {
            })

    }

    /**
     * A failed refresh cancels the widget rather than keeping the picker open.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        responseError: String
    ) {
        onWidgetCancelled()
    }

    /**
     * A retry request also cancels instead of retrying.
     */
    override fun onRetry(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        msg: String
    ) {
        onWidgetCancelled()
    }

    /**
     * A redirect cancels the widget as well.
     */
    override fun onRedirect() {
        onWidgetCancelled()
    }

    /**
     * In this class only the missing-stat alert uses a Continue button, so that case closes the
     * activity as cancelled.
     */
    override fun <T : Any?> dismissWithContinueButton(
        t: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {
        onWidgetCancelled()
    }

    /**
     * A cancel dismissal does nothing; the picker stays open.
     */
    override fun <T : Any?> dismissWithCancelButton(
        t: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {

    }

    /**
     * An OK dismissal also does nothing, so the user can choose another device.
     */
    override fun <T : Any?> dismissWithOkButton(
        t: T,
        appAlertAction: EnumAppAlertAction?,
        vararg arg: String
    ) {

    }

}
