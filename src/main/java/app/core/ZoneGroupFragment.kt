/*
 * Runs a screen for creating a new zone group or editing an existing one, with a name field and a
 * grid of selectable icons. The name and icon come from entityGroup, and enumActionToPerform
 * chooses between the create and edit paths. Every text change or icon tap calls validateButton,
 * which compares the current name and icon with the stored names and the original values. The next
 * button calls validateGrp, which writes the inputs into entityGroup and sends a create request
 * tagged 2 or an edit request tagged 1. The network callbacks close the progress dialog and either
 * pop the screen and notify the listener, or show an alert.
 */
package app.core

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.brinono.smart.app.core.enums.EnumAddDeviceType
import com.brinono.smart.app.core.enums.EnumGroupItem
import com.brinono.smart.app.core.enums.GroupEnum
import com.brinono.smart.app.core.enums.GroupType
import com.brinono.smart.app.core.network.request.ReqCreateGroup
import com.brinono.smart.app.core.network.request.ReqEdtGrp
import com.brinono.smart.app.core.network.response.ResCreateGroup
import java.math.BigDecimal
import app.core.ProgressDialogs

class ZoneGroupFragment : BaseFragment(), RecordUpdateListener {
    val binding: BaseIconEditBinding by lazy { BaseIconEditBinding.inflate(layoutInflater) }
    /**
     * Receives the group after a successful request, with true for an edit and false for a create.
     */
    private var iOnGroupCreatedHandler: GroupChangeListener ?= null
    /**
     * Set from the host activity in onCreateView. Later casts require that activity to be both an
     * AppBaseProvider and an AppCompatActivity.
     */
    private var _context: Context? = null
    private var isStatusbarColorUpdate : Boolean = false

    /**
     * Holds the icon and name captured in onViewCreated. In edit mode, validateButton compares the
     * current inputs against these to tell whether anything changed.
     */
    private var oldImageID : Int = 0
    private var oldName : String = ""

    /**
     * Holds every group name stored for the current user. checkZoneNameExist searches it for
     * duplicates.
     */
    private var zoneNameList: MutableList<String> = mutableListOf()

    private val groupSelectIconAdapter: GroupIconAdapter by lazy { GroupIconAdapter() }

    private val iconData: MutableList<GroupIconItem> = mutableListOf()

    var entityGroup: GroupInfo? = null

    var enumActionToPerform: GroupEnum = GroupEnum.ADD

    companion object {
        @JvmStatic
        fun newInstance(
            entityGroup: GroupInfo?,
            enumActionToPerform: GroupEnum,
            isStatusbarColorUpdate: Boolean,
            groupCreatedListener: GroupChangeListener?
        ): ZoneGroupFragment {

            // The arguments Bundle stays empty. All four values are assigned directly to fields on
            // the new instance.
            val zoneAddModifyFragment = ZoneGroupFragment()
            zoneAddModifyFragment.arguments = Bundle()
            zoneAddModifyFragment.entityGroup = entityGroup
            zoneAddModifyFragment.enumActionToPerform = enumActionToPerform
            zoneAddModifyFragment.iOnGroupCreatedHandler = groupCreatedListener
            zoneAddModifyFragment.isStatusbarColorUpdate = isStatusbarColorUpdate

            return zoneAddModifyFragment
        }
    }

    private val appProgressDialogs: ProgressDialogs by lazy {
        ProgressDialogs(
            requireActivity(),
        )
    }

    val networkClient: NetworkClient by lazy {
        NetworkClient(
            requireActivity(),
            this,
        )
    }
    private val appAlertBuilders: AlertDialogHelper3 by lazy { AlertDialogHelper3() }
    /**
     * Must be assigned before onViewCreated runs, because onViewCreated and sendCreateGroupReq
     * both read it. A lateinit property read before assignment throws.
     */
    lateinit var groupDao: GroupDao

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let {
            _context =it
        }

        return binding.root
    }

    /**
     * The typed name is trimmed of any character up to ' ', then compared case-sensitively for an
     * exact match. In edit mode, entries equal to the group's current name are skipped, so keeping
     * one's own name is not a duplicate. For example, with the list [Office, Den1] while editing
     * Office, typing Office returns false and typing Den1 returns true. Edit mode requires
     * entityGroup to be non-null.
     */
    private fun checkZoneNameExist(devName: String, isEdit: Boolean): Boolean {
        var zoneNameFound = false

        if (zoneNameList.isEmpty())
            return zoneNameFound

        for (zn in zoneNameList) {
            //edit case other devices have similar name
            //add case other devices have similar name
            if (isEdit) {
                if (zn != entityGroup!!.groupName && zn == devName.trim { it <= ' ' }) {
                    zoneNameFound = true
                    break
                }
            } else {
                if (zn == devName.trim { it <= ' ' }) {
                    zoneNameFound = true
                    break
                }
            }
        }
        return zoneNameFound
    }

    override fun onDestroyView() {
        super.onDestroyView()
        activity?.let {
            // When the flag was set, the colour passed here matches the one used in onViewCreated.
            // Otherwise the call passes true with colour 0.
            if (isStatusbarColorUpdate)
                (it as AppBaseProvider).updateStatusBarColor(
                        false,
                        ContextCompat.getColor(it, ColorResources.colorBgView1),
                    )
            else
                (it as AppBaseProvider).updateStatusBarColor(true, 0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            (it as AppBaseProvider).updateStatusBarColor(
                false,
                ContextCompat.getColor(it, ColorResources.colorBgView1),
            )
        }

        // The icon list must be filled before validateButton runs, because getSelectedItemFromList
        // indexes iconData.
        iconSetUp()

        zoneNameList =
            groupDao.getAllGroupName((_context as AppBaseProvider).provideAppPreferenceHelper().userId)

        // In add mode, entityGroup may be null, so the baseline becomes icon 0 and an empty name.
        oldImageID = entityGroup?.imageId ?: 0
        oldName = entityGroup?.groupName ?: ""

        listener()

        validateButton()
    }

    private fun edtGrp() {
        appProgressDialogs.showProgressDialog(
            null,
            false,
            EnumAddDeviceType.CIELO
        )

        val reqEdtGrp = ReqEdtGrp()
        // validateGrp has already copied the trimmed name and selected icon into entityGroup, so
        // the request carries the edited values. The 1 tag routes the reply to the edit branch of
        // onSuccessRetrofit.
        reqEdtGrp.groupId=entityGroup!!.groupId
        reqEdtGrp.groupName=entityGroup!!.groupName
        reqEdtGrp.userId=(_context as AppBaseProvider).provideAppPreferenceHelper().userId
        reqEdtGrp.imageId= BigDecimal(entityGroup!!.imageId)

        networkClient.update(reqEdtGrp, 1)
    }


    /**
     * Falls back to the first icon when none is selected. When several are selected, the last one
     * wins. iconData must not be empty, or the index 0 read throws.
     */
    private fun getSelectedItemFromList(): GroupIconItem {
        var selectedItem = iconData[0]
        for (zl in iconData){
            if (zl.isSelected)
                selectedItem=zl
        }

        return selectedItem
    }


    private fun iconSetUp() {
        if (enumActionToPerform==GroupEnum.ADD)
            initData()
        else
            initData(entityGroup?.groupName ?: "", entityGroup?.imageId ?: 0)
    }


    /**
     * Marks an item as selected when its position in EnumGroupItem.values() equals imageID. For
     * example, imageID 2 selects the third entry. An imageID outside the range selects nothing,
     * and getSelectedItemFromList then returns the first item.
     */
    private fun initData(name: String = "", imageID: Int = 0) {
        iconData.clear()
        binding.edtName.setText(name)
        var index=0
        for (item in EnumGroupItem.values()) {
            iconData.add(GroupIconItem(item, index++ ==imageID))
        }
        setupRecycler()
    }

    private fun sendCreateGroupReq() {
        val preferenceHelper=(_context as AppBaseProvider).provideAppPreferenceHelper()
        // For example, with a limit of 5, a user who has 4 groups gets the request, and a user who
        // has 5 gets the alert instead.
        if (groupDao.getTotalGroups(preferenceHelper.userId) < preferenceHelper.userZoneLimit) {
            appProgressDialogs.showProgressDialog(
                getString(StringResources.zone_str_creating_msg),
                false,
                EnumAddDeviceType.CIELO
            )
            // Set before building the request, because request.userId is read from entityGroup.
            entityGroup!!.userId=preferenceHelper.userId

            val request = ReqCreateGroup()
            request.groupName=entityGroup!!.groupName
            request.imageId = BigDecimal(entityGroup!!.imageId)
            request.userId=entityGroup!!.userId

            // The 2 tag sends the reply to the create branch of onSuccessRetrofit, which handles
            // every type other than 1.
            networkClient.createZoneGroup(request,2)


        }
        else
            appAlertBuilders.showAlertWithMsgAndBtnTitle(
                _context!!,
                _context!!.getString(StringResources.str_important),
                getString(StringResources.zone_str_confirm_del_msg),
                getString(StringResources.str_ok))
    }

    private fun setupRecycler() {
        groupSelectIconAdapter.setData(iconData)
        binding.rvMultiZoneIcons.adapter = groupSelectIconAdapter
    }

    private fun validateButton() {
        // Reads the icon from the adapter's selection state rather than from entityGroup.imageId.
        val imageIDNew=getSelectedItemFromList().enumGroupItem.index
        val name=binding.edtName.text.toString().trim()
        // A trimmed name of 3 characters, such as "Den", is invalid. "Den1" is valid.
        val isValidLength: Boolean=name.isNotEmpty() && (name.length >= 4)
        val imageIDChanged=imageIDNew != oldImageID

        val isAutonomousGroupAvail = checkZoneNameExist(name, enumActionToPerform!=GroupEnum.ADD)

        val btnNext=binding.btnNext
        var isButtonEnabled = false

        when (enumActionToPerform) {
            // In add mode there is no baseline to compare against, so any valid, unused name
            // enables the button.
            GroupEnum.ADD -> {
                isButtonEnabled = isValidLength && !isAutonomousGroupAvail
            }
            // A duplicate name always disables the button. With a valid name, either a new name or
            // a new icon enables it. An invalid name always disables it.
            GroupEnum.EDIT -> {
                if (isAutonomousGroupAvail){
                    btnNext.isEnabled=false
                    return
                }
                else{
                    isButtonEnabled = if (isValidLength) {
                            //name changed
                            (name != oldName) || imageIDChanged
                    } else
                        false
                }
            }
        }

        if (isButtonEnabled)
            btnNext.isEnabled =true
        else{
            btnNext.isEnabled=false
        }
    }


    private fun listener() {

        //show back
        (_context as AppCompatActivity).supportActionBar?.setDisplayShowTitleEnabled(false)
       (_context as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // SingleClickListener wraps the click, so validateGrp is only invoked from its
        // onSingleClick.
        binding.btnNext.setOnClickListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                validateGrp()
            }
        })

        binding.topAppBar.setNavigationOnClickListener {
            ActivityBackStack.removeFromTop(requireActivity(), 1)
        }


        binding.edtName.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Errors are checked in a fixed order: empty, then duplicate, then too short. For
            // example, "ab" not in the list shows the minimum-length message. A valid name sets
            // the error to an empty string.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let{
                    val txt=editable.toString().trim()

                    val tmp = checkZoneNameExist(txt, enumActionToPerform!=GroupEnum.ADD)
                    binding.inputName.error= when{
                        txt.isEmpty() ->{
                            getString(ZoneStringResources.zone_str_cannot_empty_msg)
                        }
                        tmp ->{
                            getString(ZoneStringResources.zone_str_already_exist)
                        }
                        txt.length < 4 -> {
                            getString(ZoneStringResources.minimum_4_characters_required)
                        }
                        else -> {""}
                    }

                    //Function Call To Check The Button Visibility
                    validateButton()
                }
            }
        })

        // Consumes only the Done action, which clears focus and hides the keyboard. Returning
        // false for other actions leaves them to the default handling.
        binding.edtName.setOnEditorActionListener(TextView.OnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_DONE) {
                binding.edtName.clearFocus()
                CommonHelper.hideKeyboard(requireActivity(), binding.edtName)
                return@OnEditorActionListener true
            }
            false
        })

        // The tapped value is written into entityGroup.imageId, which stays untouched in add mode
        // while entityGroup is null. validateButton reads the adapter selection instead.
        groupSelectIconAdapter.setOnItemClickListener { listItem ->
            entityGroup?.imageId =listItem

            //Function Call To Check The Button Visibility
            validateButton()
        }
    }


    private fun validateGrp() {
        when (enumActionToPerform) {
            GroupEnum.ADD -> {
                // In add mode, entityGroup is created here on the first click. A later click
                // reuses it.
                if (entityGroup==null)
                    entityGroup= GroupInfo()

                // The name is trimmed the same way checkZoneNameExist trims it, so the validated
                // text matches what is sent.
                entityGroup?.groupName = binding.edtName.text.toString().trim { it <= ' ' }
                entityGroup?.imageId=getSelectedItemFromList().enumGroupItem.index

                sendCreateGroupReq()
            }

            GroupEnum.EDIT -> {
                entityGroup?.groupName = binding.edtName.text.toString().trim { it <= ' ' }
                entityGroup?.imageId=getSelectedItemFromList().enumGroupItem.index
                edtGrp()
            }
        }
    }

    /**
     * Closes the progress dialog before showing the message, so the alert is not hidden behind it.
     */
    override fun onRetry(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        appProgressDialogs.dismissProgressDialog()
        appAlertBuilders.showAlertWithMsgAndBtnTitle(
            _context!!,
            msg,
            _context!!.getString(StringResources.str_ok)
        )
    }

    /**
     * The type tag set when sending decides the branch: 1 for edit, anything else for create.
     */
    override fun <T> onSuccessRetrofit(anyObject: Any?, enumNetworkReqType: NetworkReqType, type: Int, response: T) {
        when (type) {
            //edit group
            1 -> {
                appProgressDialogs.dismissProgressDialog()

                // Rewrites the name from the field, which holds the same trimmed text validateGrp
                // already stored.
                entityGroup!!.groupName = binding.edtName.text.toString().trim { it <= ' ' }
                ActivityBackStack.removeFromTop(requireActivity(), 1)

                iOnGroupCreatedHandler?.onGroupAddedOrModified(entityGroup, true)

            }
            //create group
            else -> {
                appProgressDialogs.dismissProgressDialog()
                // The create branch expects the response to be a ResCreateGroup.Data. Any other
                // type makes this cast throw.
                val entityGroupRsp: ResCreateGroup.Data = response as ResCreateGroup.Data

                // Server-assigned fields, groupId and createdAt, are copied onto the local group
                // before it is handed to the listener. isFahrenheit, userId and groupType are then
                // filled with fixed or stored values.
                entityGroup?.let{
                    it.groupId=entityGroupRsp.groupId
                }

                entityGroup?.let{
                    it.createdAt=entityGroupRsp.createdAt
                }

                entityGroup?.let{
                    it.isFahrenheit=-1
                }

                entityGroup?.let{
                    it.userId=(_context as AppBaseProvider).provideAppPreferenceHelper().userId
                }

                // The screen is popped before the listener is called, and the listener receives
                // false to mark a create.
                ActivityBackStack.removeFromTop(requireActivity(), 1)
                entityGroup?.let{
                    it.groupType=GroupType.NA.toString()
                }

                iOnGroupCreatedHandler?.onGroupAddedOrModified(entityGroup, false)
            }
        }
    }

    override fun onPause() {
        super.onPause()
       // Dismisses any open alert when the screen leaves the foreground.
       appAlertBuilders.dismissAlertBuilderDialog()
    }

    /**
     * Handles failures the same way as onRetry: the progress dialog closes and the message appears
     * with an OK button.
     */
    override fun onFailedRetrofit(enumNetworkReqType: NetworkReqType, type: Int, msg: String) {
        appProgressDialogs.dismissProgressDialog()
        appAlertBuilders.showAlertWithMsgAndBtnTitle(
            _context!!,
            msg,
            _context!!.getString(StringResources.str_ok)
        )
    }

    /**
     * Closes the progress dialog, then hands control to the host activity's login redirect.
     */
    override fun onRedirect() {
        appProgressDialogs.dismissProgressDialog()
        (_context as AppBaseProvider).redirectToLogin()
    }

    override fun willUserUpdatedRecord(
        enumNetworkReqType: NetworkReqType,
        type: Int,
        willUpdate: Boolean,
        msg: String,
        httpCode: Int
    ) {
    }

}
