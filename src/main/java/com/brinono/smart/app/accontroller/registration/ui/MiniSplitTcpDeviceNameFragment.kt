/*
 * Lets the user pick a preset room name or type a custom name for a mini-split device during
 * registration, then passes that name and the device's WifiModel to the next screen. onViewCreated
 * decodes the WifiModel from the "wifi_model" argument, then initBaseSettings loads the user's
 * existing device names and renames any preset chip that collides, setUp chooses an appliance
 * entity from the device type, and listeners wires the chips, text field and buttons. Each edit of
 * the name reaches checkNameStillExist through NameTextWatcher, which blocks Next and shows the
 * error popup while the name is taken. setUp and continueNextProcess use deviceWifiModel with !!,
 * so the argument must be present.
 */
package com.brinono.smart.app.accontroller.registration.ui

import com.brinono.smart.app.core.dagger.db.entities.EntityAppliance
import androidx.navigation.fragment.findNavController
import app.core.AppBaseProvider
import app.core.ApplianceManager
import app.core.AppConfig
import app.core.BaseFragment
import app.core.makeVisible
import app.core.makeVisibilityGone
import app.core.SharedAppPreferences
import app.core.ProgressDialogs
import app.core.StringIds
import app.core.StringResourceIds
import app.core.KeyboardUtils
import app.core.ViewIds3
import app.core.MiniSplitDeviceNameBinding
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.google.gson.Gson
import androidx.core.os.bundleOf
import app.core.ApplianceRulesController
import com.brinono.smart.app.accontroller.mapper.MiniSplitRequestMapper
import app.core.DeviceRepository
import app.core.DeviceInfo6

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.brinono.smart.app.core.enums.EnumProductTypeVersion
import com.brinono.smart.app.core.model.WifiModel
import com.google.android.material.chip.Chip

import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

class MiniSplitTcpDeviceNameFragment : BaseFragment() {

    /**
     * Inflated once per fragment instance, so onCreateView hands back the same view tree, with its
     * text and chip state, each time the view is recreated.
     */
    private val layoutBinding by lazy {
        MiniSplitDeviceNameBinding.inflate(layoutInflater)
    }

    private var appPreferencesHelper: SharedAppPreferences? = null

    /**
     * setUp dereferences this with !! for two device-type branches, so it must be assigned before
     * onViewCreated runs.
     */
    @JvmField
    var applianceRepository: ApplianceManager? = null

    /**
     * Loaded once in initBaseSettings. Both the chip renaming and the live duplicate check compare
     * against this snapshot, so a null list turns both checks off.
     */
    private var deviceNameList: List<String>? = ArrayList()

    private var appProgressDialogs: ProgressDialogs? = null
    private var localDeviceDTO: ApplianceRulesController? = null
    private var networkRequestMapper: MiniSplitRequestMapper? = null
    private var currentApplianceModel: EntityAppliance? = null
    private var _context: Context? = null
    private var deviceWifiModel: WifiModel? = null
    private var nameTextWatcher: NameTextWatcher? = null
    /**
     * Stops a later onViewCreated on the same instance from overwriting what the user typed with
     * the Bedroom chip's label.
     */
    private var namePrefilled = false
    /**
     * If this is null, deviceNameList becomes null, no chip is renamed and checkNameStillExist
     * never reports a duplicate.
     */
    @JvmField
    var deviceRepository: DeviceRepository? = null

    /**
     * Matches an optionally signed integer or decimal. duplicateName applies it to the trailing
     * digits of a name.
     */
    var pattern: Pattern = Pattern.compile("-?\\d+(\\.\\d+)?")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _context = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return layoutBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The WifiModel arrives as a JSON string; if the key is absent, deviceWifiModel stays
        // null.
        arguments?.let { bundle ->
            var bundleData: String? = null
            bundleData = bundle.getString("wifi_model", null)
            Gson().toJson(bundleData)
            bundleData?.let {
                deviceWifiModel = Gson().fromJson(it, WifiModel::class.java)
            }
        }

        // listeners runs last, so the prefill done in initBaseSettings happens before
        // NameTextWatcher is attached and does not trigger checkNameStillExist.
        initBaseSettings()
        setUp()
        listeners()
    }

    fun initBaseSettings() {
        layoutBinding.errorPopUp.tvPopError.text = getString(StringResourceIds.name_exist_error_msg)
        appPreferencesHelper = (requireActivity() as AppBaseProvider).provideAppPreferenceHelper()
        networkRequestMapper = MiniSplitRequestMapper()
        currentApplianceModel = EntityAppliance()
        appProgressDialogs = ProgressDialogs(_context)

        deviceNameList = deviceRepository?.deviceDao?.getAllDeviceName(appPreferencesHelper?.userId)

        // Each preset chip's label is replaced by duplicateName's variant when the plain label is
        // already used, so tapping a chip never offers a taken name.
        checkNameExist(layoutBinding.chipBedroom, getString(StringIds.str_bedroom))
        checkNameExist(layoutBinding.chipLivingRoom, getString(StringResourceIds.living_room))
        checkNameExist(layoutBinding.chipGarage, getString(StringIds.str_garage))
        checkNameExist(layoutBinding.chipLounge, getString(StringIds.str_lounge))
        checkNameExist(layoutBinding.chipKidsRoom, getString(StringIds.str_kids_room))
        checkNameExist(layoutBinding.chipBasement, getString(StringIds.str_basement))
        if (!namePrefilled) {
            // Uses the chip's text after the renaming above, so this can be "Bedroom 1" rather
            // than "Bedroom".
            layoutBinding.edtName.setText(layoutBinding.chipBedroom.text.trim().toString())
            namePrefilled = true
        }
    }

    private fun checkNameExist(textView: Chip, name: String) {
        deviceNameList?.let {
            if (it.isEmpty()) {
                return
            }

            // This match is case-sensitive, while duplicateName compares ignoring case; a name
            // differing only in case leaves the chip label unchanged.
            var match = it.firstOrNull { s -> s == name }
            match?.let {
                textView.text = duplicateName(name)
            }
        }

    }

    // Adds or increases a trailing number while the name matches an existing device name
    private fun duplicateName(name: String): String {
        deviceNameList?.let {
            if (it.size == 0) {
                return name
            }
            // A null or empty entry ends the search and returns the name unchanged, even if a
            // later entry would match.
            for (item in it) {
                if (item == null) {
                    return name
                }
                if (item.isEmpty()) {
                    return name
                }

                if (item.lowercase(Locale.ROOT) == name.lowercase(Locale.ROOT)) {
                    // All trailing digits are examined, so "Bedroom 9" is followed by "Bedroom
                    // 10".
                    val lastLetter = name.takeLastWhile { c -> c.isDigit() }
                    val matcher = pattern.matcher(lastLetter)

                    // With existing names "Bedroom" and "Bedroom 1", "Bedroom" has no trailing
                    // digits, so it retries as "Bedroom 1"; that matches, its digits "1" become 2,
                    // and "Bedroom 2" matches nothing and is returned.
                    return if (matcher.matches()) {
                        val increment = Integer.parseInt(lastLetter) + 1
                        val newString = name.substring(0, name.length - lastLetter.length)
                        // The recursive call restarts the scan from the first entry, so the
                        // returned name differs from every entry it is compared with.
                        duplicateName("${newString.trim()} $increment")
                    } else {
                        duplicateName("$name 1")
                    }

                }
            }
        } ?: return name

        // Reached when no entry equals the name, ignoring case.
        return name
    }

    private fun listeners() {
        layoutBinding.imgBack.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        layoutBinding.btnNext.setSafeOnClickListener {
            onButtonClicked()
        }

        // The isPressed check lets only a user tap copy the label; when checkNameStillExist sets
        // isChecked in code, the field is not overwritten again.
        layoutBinding.chipBedroom.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                layoutBinding.edtName.setText(layoutBinding.chipBedroom.text)
            }

        }
        layoutBinding.chipLivingRoom.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                layoutBinding.edtName.setText(layoutBinding.chipLivingRoom.text)
            }

        }

        layoutBinding.chipGarage.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                layoutBinding.edtName.setText(layoutBinding.chipGarage.text)
            }

        }

        layoutBinding.chipLounge.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                layoutBinding.edtName.setText(layoutBinding.chipLounge.text)
            }

        }
        layoutBinding.chipKidsRoom.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                layoutBinding.edtName.setText(layoutBinding.chipKidsRoom.text)
            }

        }
        layoutBinding.chipBasement.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                layoutBinding.edtName.setText(layoutBinding.chipBasement.text)
            }

        }
        // Choosing the custom chip clears the field for typing; unchecking it only hides the
        // keyboard and keeps the text.
        layoutBinding.chipCustom.setOnCheckedChangeListener { buttonView, _ ->
            if (buttonView.isPressed) {
                if (buttonView.isChecked) {
                    layoutBinding.edtName.setText("")
                    layoutBinding.edtName.requestFocus()
                    KeyboardUtils.showKeyboard(layoutBinding.edtName, requireActivity())
                } else {
                    layoutBinding.edtName.clearFocus()
                    KeyboardUtils.hideKeyboard(layoutBinding.edtName, requireActivity())
                }
            }

        }

        // Removing the previous watcher first keeps a recreated view from having two watchers on
        // the same field.
        nameTextWatcher?.let { layoutBinding.edtName.removeTextChangedListener(it) }
        nameTextWatcher = NameTextWatcher(layoutBinding, this)
        layoutBinding.edtName.addTextChangedListener(nameTextWatcher)

        layoutBinding.edtName.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Done submits only while Next is enabled, so a name flagged as taken cannot be
                // sent from the keyboard; returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    layoutBinding.edtName.clearFocus()
                    KeyboardUtils.hideKeyboard(layoutBinding.edtName, requireActivity())
                    if (layoutBinding.btnNext.isEnabled) onButtonClicked()
                    return true
                }
                return false
            }

        })
    }

    private fun onButtonClicked() {
        // A blank or whitespace-only name is ignored.
        if (layoutBinding.edtName.text?.trim().toString().isEmpty()) {
            return
        }
        continueNextProcess()
    }

    private fun continueNextProcess() {
        // The next screens receive the trimmed name under "deviceName" and the model re-serialized
        // under "wifiModel", a different key from the incoming "wifi_model".
        val bundle = bundleOf(
            "deviceName" to layoutBinding.edtName.text.toString().trim(),
            "wifiModel" to Gson().toJson(deviceWifiModel)

        )
        Gson().toJson(deviceWifiModel)
        // BI03 and BI04 types, compared ignoring case, go to indoor-type selection; every other
        // type goes straight to the internet check.
        if (deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI03.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI04.type, true)
        ) {
            findNavController().navigate(
                ViewIds3.action_to_regSelectIndoorTypeOneFragment,
                bundle
            )
        } else {
            findNavController().navigate(ViewIds3.action_to_regDevInternetCheckFragment, bundle)
        }
    }

    private fun setUp() {
        currentApplianceModel = EntityAppliance()
        // The branches are tried in order and the first match wins, so a type that passes this
        // check never reaches the BI03/BI04 branch.
        if (DeviceInfo6.Builder().withDeviceTypeVersion(deviceWifiModel!!.deviceType)
                .build().isDevPreferredWithStaticApplianceId()
        ) {
            currentApplianceModel = applianceRepository!!.getApplianceEntity(2258)

        } else if (deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI03.type, true) ||
            deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.BI04.type, true)
        ) {
            currentApplianceModel = applianceRepository!!.getApplianceEntity(1663)

        } else if (deviceWifiModel!!.deviceType.equals(EnumProductTypeVersion.EC0NI.type, true)) {
            // EC0NI devices take their appliance id from the current running mode's configuration.
            currentApplianceModel!!.applianceId = AppConfig.appRunningMode.econiApplianceId
        } else {
            // Any other type keeps a fresh EntityAppliance with appliance id 0.
            currentApplianceModel!!.applianceId = 0
        }


    }

    /**
     * Public so NameTextWatcher can call it after each edit. The comparison trims the input and
     * ignores case, so "bedroom " counts as a duplicate of "Bedroom".
     */
    fun checkNameStillExist(text: String) {
        val match = deviceNameList?.firstOrNull { n -> n.equals(text.trim().toString(), true) }
        match?.let {
            layoutBinding.btnNext.isEnabled = false
            layoutBinding.errorPopUp.root.makeVisible()
        } ?: run {
            layoutBinding.btnNext.isEnabled = true
            layoutBinding.errorPopUp.root.makeVisibilityGone()
        }

        // This uses the untrimmed text; text equal to a preset chip's label checks that chip, and
        // any other text, including empty, checks the custom chip.
        when (text) {
            layoutBinding.chipBedroom.text -> layoutBinding.chipBedroom.isChecked = true
            layoutBinding.chipBasement.text -> layoutBinding.chipBasement.isChecked = true
            layoutBinding.chipKidsRoom.text -> layoutBinding.chipKidsRoom.isChecked = true
            layoutBinding.chipLivingRoom.text -> layoutBinding.chipLivingRoom.isChecked = true
            layoutBinding.chipGarage.text -> layoutBinding.chipGarage.isChecked = true
            layoutBinding.chipLounge.text -> layoutBinding.chipLounge.isChecked = true
            else -> layoutBinding.chipCustom.isChecked = true
        }

    }

}
