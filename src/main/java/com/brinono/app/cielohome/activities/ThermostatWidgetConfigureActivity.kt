/*
 * Lets the user bind one of their thermostat or edge devices to a home-screen widget that is being
 * added. onCreate checks login and the widget id, then lists devices that have no widget yet, or
 * shows a shop list when none qualify. Picking a device checks its local database records and
 * writes config and stat data to WidgetPreferences. It then refreshes the token, fetches the stat
 * and finishes through onWidgetDone with RESULT_OK. Network failures and the continue-button alert
 * end through onWidgetCancelled instead. macAddress and deviceName must be set before the token
 * call, because the success callback and onWidgetDone read them.
 */
package com.brinono.app.cielohome.activities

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
import app.core.AlertDialogHelper3
import app.core.NetworkClient
import app.core.AppAlertDisplay
import app.core.ApplianceDao
import com.brinono.smart.app.core.dagger.db.dao.ApplianceRulesDao
import com.brinono.smart.app.core.dagger.db.dao.DeviceDao
import com.brinono.smart.app.core.dagger.db.entities.EntityDeviceBasicInfoCopy
import app.core.DeviceListAdapter2
import app.core.ProgressDialogs
import app.core.NetworkReqType
import app.core.RecordUpdateListener
import app.core.ShopItemAdapter
import app.core.ToolbarActivity
import app.core.WidgetConfigureBinding
import app.core.WidgetPreferences
import app.core.WidgetStatRepository
import com.brinono.app.AppController
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.widgets.ThermostatWidgetProvider
import com.brinono.app.cielohome.widgets.WidgetConfigHelper
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumAppAlertAction
import com.brinono.smart.app.core.model.link.ShopItem

/**
 * Acts as the listener for network results and alert buttons, so the widget flow continues or ends
 * inside the overridden callbacks rather than in the calling methods.
 */
class ThermostatWidgetConfigureActivity : AppCompatActivity(), ToolbarActivity, RecordUpdateListener, AppAlertDisplay {

    private lateinit var binding: WidgetConfigureBinding
    private var networkClient: NetworkClient? = null
    private var appProgressDialog: ProgressDialogs? = null
    private var deviceDao: DeviceDao? = null
    private var applianceRulesDao: ApplianceRulesDao? = null
    private var applianceDao: ApplianceDao? = null
    private var userId = ""
    /**
     * Stays INVALID_APPWIDGET_ID until read from the launching intent, and every result intent
     * carries it back to the widget host.
     */
    private var appWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    private val appAlertBuilder = AlertDialogHelper3()

    /**
     * Built lazily, so the adapter exists only once the shop list is actually shown.
     */
    private val shopItemAdapter by lazy { ShopItemAdapter(this) }

    /**
     * Empty until a device is chosen; setUpDeviceForWidget fills this and deviceName just before
     * the token call, and the async callbacks rely on them.
     */
    private var macAddress = ""
    private var deviceName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = WidgetConfigureBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val appController = AppController.getInstance()
        networkClient = NetworkClient(this, this)
        appProgressDialog = ProgressDialogs(this)
        val appPreferences = appController.mAppComponents.appPreferencesHelper
        deviceDao = appController.mAppComponents.deviceDao
        applianceRulesDao = appController.mAppComponents.applianceRulesDao
        applianceDao = appController.mAppComponents.applianceRepository.applianceDao

        // When the user is not logged in, the widget id is never read and the activity stays open
        // showing only the error text.
        if (appPreferences != null && appPreferences.isLoggedIn) {
            userId = appPreferences.userId

            appWidgetId = intent?.getIntExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                AppWidgetManager.INVALID_APPWIDGET_ID
            ) ?: AppWidgetManager.INVALID_APPWIDGET_ID
            // A launch without a widget id finishes at once without setting any result.
            if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
                finish()
                return
            }

            setUpDeviceInAdapter()
        } else {
            showError(getString(R.string.str_logged_in))
        }

        // Runs on both branches, so the inset handling also applies to the error screen.
        edgeToEdgeScreen()
    }


    private fun edgeToEdgeScreen() {
        // Only from API 35 are the bars padded by hand; older versions simply hide the status-bar
        // spacer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Posted to the root view so rootWindowInsets is read after the view is attached and
            // the insets are known.
            binding.root.post {
                window.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )

                binding.root.rootWindowInsets?.let {
                    val top = it.getInsets(WindowInsets.Type.statusBars()).top
                    val bottom = it.getInsets(WindowInsets.Type.navigationBars()).bottom

                    // Sizes the topStatusBar spacer to the status-bar inset height, so content
                    // starts below the bar; for example, an inset of 63 px gives a 63 px spacer.
                    RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, top).apply {
                        binding.topStatusBar.layoutParams = this
                    }

                    RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        bottom
                    ).run {
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    }
                }
            }
        } else {
            binding.topStatusBar.visibility = View.GONE
        }
    }

    /**
     * Dismisses any alert or progress dialog so none stays attached to the destroyed window; this
     * also covers the progress dialog left open by onWidgetDone.
     */
    override fun onDestroy() {
        super.onDestroy()
        appAlertBuilder.dismissAlertBuilderDialog()
        appProgressDialog?.dismissProgressDialog()
    }

    /**
     * Shows a blocking progress dialog, then hands control to the network client, whose outcome
     * arrives later in onSuccessRetrofit or one of the failure callbacks.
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
     * Returns RESULT_CANCELED with the widget id; for a configuration activity this tells the
     * widget host not to keep the new widget.
     */
    private fun onWidgetCancelled() {
        appProgressDialog?.dismissProgressDialog()
        Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId).run {
            setResult(RESULT_CANCELED, this)
            finish()
        }
    }

    /**
     * Runs only after the stat fetch succeeds, and its steps all use the macAddress and
     * appWidgetId already stored in the fields.
     */
    private fun onWidgetDone() {
        val appWidgetManager = AppWidgetManager.getInstance(this)

        // save widget config option
        WidgetPreferences.setWidgetIdByMacAddress(this, macAddress, appWidgetId)

        // RESULT_OK must be set before finish(), otherwise the host treats the configuration as
        // cancelled.
        Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId).run {
            setResult(RESULT_OK, this)
        }

        appWidgetManager.notifyAppWidgetViewDataChanged(
            appWidgetId,
            R.id.widgetRoot
        )

        WidgetConfigHelper.updateWidget(
            this,
            macAddress,
            appWidgetId,
            false
        )

        ThermostatWidgetProvider.updateAppWidget(
            this,
            appWidgetManager,
            macAddress,
            appWidgetId
        )

        finish()

    }

    /**
     * Branches on device type: the edge type reads the appliance records, and every other type is
     * treated as a thermostat. Each failed check shows an alert and returns, so the user stays on
     * the list and can pick another device.
     */
    private fun setUpDeviceForWidget(device: EntityDeviceBasicInfoCopy) {
        if (device.deviceType == EnumAddDeviceType.SMART_BREEZ_EDGE.deviceType) {
            // edge appliance
            val widgetDeviceStat = deviceDao?.getWidgetDeviceStat(device.macAddress)
                ?: run {
                    // Only this alert uses the continue-button action, whose dismissal cancels the
                    // whole widget; the other alerts just close.
                    appAlertBuilder.showAlertWithMsgUsingContinueBtn(
                        this,
                        getString(R.string.str_info_history),
                        getString(R.string.error_went_wrong),
                        getString(R.string.str_ok),
                        EnumAppAlertAction.WIDGET_ALERT_APPLIANCE_NOT_CONFIGURED,
                        this
                    )
                    return
                }
            // An applianceId of 0 means no appliance is linked to the device, so there is nothing
            // to show on the widget.
            if (widgetDeviceStat.applianceId == 0) {
                appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    getString(R.string.str_info_history),
                    getString(R.string.str_appliance_not_configured),
                    getString(R.string.str_ok)
                )
                return
            }

            val applianceRemoteConfig =
                applianceDao?.getApplianceDetail(widgetDeviceStat.applianceId)
                    ?: run {
                        appAlertBuilder.showAlertWithMsgAndBtnTitle(
                            this,
                            getString(R.string.str_info_history),
                            getString(R.string.str_appliance_not_configured),
                            getString(R.string.str_ok)
                        )
                        return
                    }

            // Appliances whose details are unfinished (isDetailDone 0) or marked screenless
            // (isScreenLess 1) are turned away with the same not-configured message.
            if (applianceRemoteConfig.isDetailDone == 0) {
                appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    getString(R.string.str_info_history),
                    getString(R.string.str_appliance_not_configured),
                    getString(R.string.str_ok)
                )
                return
            }

            if (applianceRemoteConfig.isScreenLess == 1) {
                appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    getString(R.string.str_info_history),
                    getString(R.string.str_appliance_not_configured),
                    getString(R.string.str_ok)
                )
                return
            }
            val configInfo = WidgetConfigHelper.configApplianceInfo(
                applianceRemoteConfig,
                arrayOf(),
                device,
                applianceRulesDao!!,
                true
            )

            // Config is keyed by widget id, while the stat below is keyed by mac address, so
            // widgets can look up live state by device.
            WidgetPreferences.setDeviceWidgetInfo(
                this,
                appWidgetId,
                configInfo
            )

            val statInfo =
                WidgetConfigHelper.prepareMiniSplitWidgetStat(widgetDeviceStat)
            WidgetPreferences.setStatOfDeviceWidget(
                this,
                device.macAddress,
                statInfo
            )


            macAddress = device.macAddress
            deviceName = device.deviceName
            loadRefreshToken()


        } else {
            // cielo thermostat

            val dm = deviceDao?.getCieloThermostatDevice(
                device.macAddress,
                userId
            ) ?: run {
                appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    getString(R.string.str_info_history),
                    getString(R.string.str_appliance_not_configured),
                    getString(R.string.str_ok)
                )
                return
            }

            // Any value other than 1 blocks setup, including a missing or 0 configuration flag.
            if (dm.deviceThermostat.equipmentConfigured != 1) {
                appAlertBuilder.showAlertWithMsgAndBtnTitle(
                    this,
                    getString(R.string.str_info_history),
                    getString(R.string.str_thermostat_not_configured),
                    getString(R.string.str_ok)
                )
                return
            }


            val resThermostatPreferenceSettings =
                dm.deviceThermostat.resThermostatPreferenceSettings

            val configInfo =
                WidgetConfigHelper.prepareConfigForThermostat(
                    device,
                    dm.deviceBasicInfo.isFahrenheit,
                    dm.deviceThermostat.resThermostatEquipmentSettings.equipmentType,
                    resThermostatPreferenceSettings!!
                )
            WidgetPreferences.setDeviceWidgetInfo(
                this,
                appWidgetId,
                configInfo
            )
            // Converts the stored preference settings into the widget stat, using the device's
            // Fahrenheit flag so the units match.
            val statInfo = WidgetConfigHelper.prepareThermostatWidgetStat(
                resThermostatPreferenceSettings,
                dm.deviceBasicInfo.isFahrenheit
            )
            WidgetPreferences.setStatOfDeviceWidget(
                this,
                device.macAddress,
                statInfo
            )

            macAddress = device.macAddress
            deviceName = device.deviceName
            loadRefreshToken()
        }
    }

    /**
     * Fills the picker with devices from deviceDao filtered by userId and "THERMOSTAT", keeping
     * only those without a widget yet.
     */
    private fun setUpDeviceInAdapter() {
        val deviceForWidgets =
            deviceDao?.getDeviceForWidgets(userId, "THERMOSTAT")
        // A null or empty query result skips the list and goes straight to the shop screen.
        if (deviceForWidgets.isNullOrEmpty()) {
            shopItemsNow()
            return
        }

        val list = mutableListOf<EntityDeviceBasicInfoCopy>()
        for (device in deviceForWidgets) {
            val areaId = WidgetPreferences.getWidgetIdByMacAddress(this, device.macAddress)
            // A stored value of 0 means no widget holds this device. For example, with three
            // devices where one already maps to widget 57, only two are listed.
            if (areaId == 0) {
                list.add(device) // this will show
            }
        }
        // When every device already has a widget, the shop screen is shown instead of an empty
        // list.
        if (list.isEmpty()) {
            shopItemsNow()
            return
        }


        // A tap on a row starts validation and setup for that single device; nothing is saved
        // until then.
        binding.rcvListOfDevices.adapter = DeviceListAdapter2(
            list
        ) { selectedDevice ->
            setUpDeviceForWidget(selectedDevice)
        }
    }


    /**
     * Any network failure ends the configuration as cancelled instead of offering a retry here.
     */
    override fun onFailedRetrofit(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        msg: String
    ) {
        onWidgetCancelled()
    }

    override fun onRetry(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        msg: String
    ) {
        onWidgetCancelled()
    }

    /**
     * Token refresh succeeded, so the device stat is fetched next; only a true result code
     * completes the widget, and anything else cancels it.
     */
    override fun <T> onSuccessRetrofit(
        anyObject: Any?,
        enumNetworkReqType: NetworkReqType,
        type: Int,
        response: T?
    ) {
        WidgetStatRepository.fetchMiniSplitStat(
            this,
            macAddress,
            "1",
            deviceName,
            { resCode, msg, time ->
                if (resCode) {
                    onWidgetDone()
                } else {
                    onWidgetCancelled()
                }
            },
            {

            },
        )
    }

    /**
     * A redirect, for example a session problem, cancels the widget rather than leaving the
     * activity.
     */
    override fun onRedirect() {
        onWidgetCancelled()
    }

    /**
     * Called by the network layer on record-update checks; here it always ends the configuration
     * as cancelled.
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
     * Intentionally empty: OK and cancel buttons only close the alert, leaving the device list
     * usable.
     */
    override fun <T : Any?> dismissWithOkButton(
        obj: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String?
    ) {
    }

    override fun <T : Any?> dismissWithCancelButton(
        obj: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String?
    ) {
    }

    /**
     * Reached from the "went wrong" alert in the edge branch, and closes the activity with a
     * cancelled result.
     */
    override fun <T : Any?> dismissWithContinueButton(
        obj: T,
        appAlertAction: EnumAppAlertAction,
        vararg arg: String?
    ) {
        onWidgetCancelled()
    }


    /**
     * Builds the single product entry offered when no device can be bound to a widget.
     */
    private fun widgetShopItemData(): MutableList<ShopItem> {
        val items = mutableListOf<ShopItem>()

        items.addAll(
            listOf(
                ShopItem(
                    R.string.smart_thermostats_single_device,
                    R.string.next_gen_smart_thermostat_for_ducted_hvac_systems,
                    R.drawable.thermostat_icon
                ),
            )
        )

        return items
    }


    /**
     * Switches the screen from the device picker to the shop section and flags the adapter as
     * opened from a widget.
     */
    fun shopItemsNow() {
        binding.tvError.visibility = View.GONE
        binding.main.visibility = View.GONE
        binding.nested.visibility = View.VISIBLE
        shopItemAdapter.isFromWidget(true)
        shopItemAdapter.submitList(widgetShopItemData())
        binding.rcvShop.adapter = shopItemAdapter

    }

    private fun showError(error: String) {
        // The message is parsed as legacy-mode HTML, so markup inside the string resource renders
        // as styled text.
        binding.tvError.text = Html.fromHtml(error, Html.FROM_HTML_MODE_LEGACY)
        binding.tvError.visibility = View.VISIBLE

        // Hides the picker, card and shop views so only the app name and error remain visible.
        binding.tvTitle.text = resources.getString(R.string.app_name)
        binding.tvDescription.visibility = View.GONE
        binding.materialCard.visibility = View.GONE
        binding.rcvListOfDevices.visibility = View.GONE
        binding.nested.visibility = View.GONE
    }

}
