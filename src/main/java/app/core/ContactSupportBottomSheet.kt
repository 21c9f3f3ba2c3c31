/*
 * Shows a bottom sheet listing customer-support contacts and opens the phone dialer when a listed
 * number is tapped. onCreate sets the theme, onCreateDialog and onCreateView set how the sheet can
 * be dismissed, onStart sizes and expands the sheet, and onViewCreated wires the cancel button,
 * fills the list and applies any caller-supplied title and message. The title and message must be
 * set through setTvTitle and setContent before the view is created, because they are read only
 * once there.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ContactSupportBottomSheet : BottomSheetDialogFragment() {

    /**
     * Inflated on first access, which is in onCreateView, so every later use reuses the same view
     * tree.
     */
    private val binding by lazy {
        BottomSheetSupportBinding.inflate(layoutInflater)
    }

    /**
     * Kept only in this field and not in fragment arguments, so it is applied once in
     * onViewCreated; setting it afterwards does not update the shown text.
     */
    var contentMsg: String? = null
    var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogThemeForCompose)

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            this as BottomSheetDialog
            this.apply {
                // setCanceledOnTouchOutside(true) on the next line turns cancelable back on in the
                // platform dialog, so outside taps still dismiss the sheet.
                this.setCancelable(false)
                this.setCanceledOnTouchOutside(true)
                this.dismissWithAnimation = true
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returning true for the back key's release consumes it, so back does not close the sheet;
        // other keys fall through to default handling.
        requireDialog().setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP
        }
        return binding.getRoot()
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog as? BottomSheetDialog

        bottomSheetDialog?.let {
            val sheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)

            sheet?.let {
                // WRAP_CONTENT with fit-to-contents sizes the sheet to its list, and skipCollapsed
                // with STATE_EXPANDED opens it fully, with no half-height stop.
                it.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isFitToContents = true
                behavior.skipCollapsed = true
                behavior.isHideable = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        listeners()
        initData()
        // Empty or null values keep the layout's own default text.
        if (!contentMsg.isNullOrEmpty()) {
            binding.tvContent.setText(contentMsg)
        }
        if (!title.isNullOrEmpty()) {
            binding.tvTitle.setText(title)
        }
    }

    private fun listeners() {

        binding.btnCancel.setSafeOnClickListener {
            requireDialog().dismiss()
        }
    }

    private fun initData() {
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {

        // Returns without filling the list if the fragment is no longer attached to an activity.
        val activity = this.activity ?: return

        val adapter = ContactSupportAdapter()

        // Only the single-entry support list is loaded here, so the adapter always gets one item.
        val list = getCieloContactSupportData(activity)

        adapter.setData(list)

        adapter.setOnPhoneClickListener { phoneNumber ->

            dialPhoneNumber(phoneNumber = phoneNumber)
        }

        binding.rvWarnings.setAdapter(adapter)
    }

    private fun dialPhoneNumber(phoneNumber: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        try {
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phoneNumber")
            }
            startActivity(intent)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun setContent(content: String) {
        contentMsg = content
    }

    fun setTvTitle(title: String) {
        this.title = title
    }

    /**
     * Builds three "label: value" lines joined by newlines, with no trailing newline; the flag
     * picks the equipment helpline, email and website strings instead of the general ones.
     */
    private fun getCustomerSupportString(isFromEquipmentSupport: Boolean): String {

        return buildString {

            if (isFromEquipmentSupport) {
                append(getString(R.string.str_phone))
                append(": ")
                append(getString(R.string.mrcool_equipment_helpline))
                append("\n")
                append(getString(R.string.email))
                append(": ")
                append(getString(R.string.mrcool_equipment_email))
                append("\n")
                append(getString(R.string.help_str_website))
                append(": ")
                append(getString(R.string.support_mrcool_website))
            } else {
                append(getString(R.string.str_phone))
                append(": ")
                append(getString(R.string.help_line_5))
                append("\n")
                append(getString(R.string.email))
                append(": ")
                append(getString(R.string.help_line_4))
                append("\n")
                append(getString(R.string.help_str_website))
                append(": ")
                append(getString(R.string.support_cielo_wigle))
            }
        }
    }

    /**
     * The phone number given to the adapter is the same helpline string that appears in the
     * details text.
     */
    private fun getCieloContactSupportData(context: Context): List<SupportEquipment> {

        return listOf(
            SupportEquipment(
                enum = BrandType.CIELO,
                title = context.getString(R.string.customer_support),
                details = getCustomerSupportString(false),
                supportHours = context.getString(R.string.support_hours),
                phoneNumber = context.getString(R.string.help_line_5)
            )
        )
    }

    /**
     * Returns two entries in order: equipment support with its own hours and helpline, then
     * general support reusing the general helpline and hours.
     */
    private fun getMRCOOLSupportData(context: Context): List<SupportEquipment> {

        val equipmentSupport = SupportEquipment(
            enum = BrandType.MRCOOL,
            title = context.getString(R.string.equipment_support_str),
            details = getCustomerSupportString(true),
            supportHours = context.getString(R.string.support_hours_equipment_type_mrcool),
            phoneNumber = context.getString(R.string.mrcool_equipment_helpline)
        )

        val mrcoolSupport = SupportEquipment(
            enum = BrandType.MRCOOL,
            title = context.getString(R.string.mrcool_support_str),
            details = getCustomerSupportString(false),
            supportHours = context.getString(R.string.support_hours),
            phoneNumber = context.getString(R.string.help_line_5)
        )

        return listOf(equipmentSupport, mrcoolSupport)
    }
}
