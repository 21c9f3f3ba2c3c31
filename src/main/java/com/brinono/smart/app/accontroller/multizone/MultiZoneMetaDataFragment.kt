/*
 * Collects a name and an icon for a multi-zone group, either for a new group or for editing an
 * existing one, depending on the "isNewMultiZone" argument. onAttach reads the arguments, fills
 * iconData with one entry per EnumGroupItem and wires the listeners. NameTextWatcher and icon
 * clicks then call validateButton to enable or disable Next. On Next, a new group's devices JSON
 * from the arguments is combined with the name and icon into MultiZoneModel JSON and passed to the
 * next screen. An edit instead returns the name and icon as a "meta_result" fragment result and
 * pops back.
 */
package com.brinono.smart.app.accontroller.multizone

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brinono.smart.app.core.model.multizone.MultiZoneReqDevices
import app.core.FragmentMultiZoneMetaDataBinding
import com.google.gson.Gson
import app.core.KeyboardUtils
import app.core.GroupIconItem
import app.core.MultiZoneModel
import app.core.GroupIconAdapter
import app.core.ViewIds3
import androidx.core.os.bundleOf
import app.core.FragmentResults
import com.brinono.smart.app.core.utils.setSafeOnClickListener
import com.brinono.smart.app.core.enums.EnumGroupItem

class MultiZoneMetaDataFragment : Fragment() {

    /**
     * Inflated on first use, which is in onAttach when arguments exist; onCreateView returns this
     * same root, so the views set up there are the ones shown.
     */
    private val binding by lazy { FragmentMultiZoneMetaDataBinding.inflate(layoutInflater) }
    private val multiZoneSelectIconAdapter by lazy { GroupIconAdapter() }
    private val iconData = ArrayList<GroupIconItem>()
    /**
     * Defaults to true, so a fragment opened without an arguments bundle behaves as creation of a
     * new group.
     */
    private var isNewMultiZone = true
    private var oldName = ""
    private var oldImageID = 0


    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.let {
            isNewMultiZone = it.getBoolean("isNewMultiZone", true)
            oldName = it.getString("name", "")
            oldImageID = it.getInt("image_id", 0)
            initData(
                name = oldName, imageID = oldImageID
            )
        }
        listeners()
    }

    /**
     * Returns the last item flagged selected, or the first icon if none is; e.g. imageID 99 leaves
     * every flag false, so entry 0 is used.
     */
    private fun getSelectedItemFromList(): GroupIconItem {
        var selectedItem: GroupIconItem = iconData[0]
        for (item in iconData) {
            if (item.isSelected) {
                selectedItem = item
            }
        }
        return selectedItem
    }


    private fun initData(name: String = "", imageID: Int = 0) {
        iconData.clear()
        binding.apply {
            etAddName.setText(name)
        }

        val list = EnumGroupItem.entries
        // Marks the icon whose position in EnumGroupItem.entries equals imageID, while the id sent
        // out later comes from enumGroupItem.index.
        list.forEachIndexed { index, enumGroupItem ->
            iconData.add(GroupIconItem(enumGroupItem, index == imageID))
        }
        setupRecycler()
    }


    private fun listeners() {
        binding.apply {
            imgBack.setSafeOnClickListener {
                findNavController().popBackStack()
            }
            btnNext.setSafeOnClickListener {
                onNextButtonClick()
            }
            etAddName.addTextChangedListener(NameTextWatcher(binding, this@MultiZoneMetaDataFragment))
            // Done on the keyboard clears focus and hides the keyboard, and returning true
            // consumes it; other actions are left to the default handling.
            etAddName.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.etAddName.clearFocus()
                    KeyboardUtils.hideKeyboard(binding.etAddName, requireActivity())
                    true
                } else {
                    false
                }
            }
            multiZoneSelectIconAdapter.setOnItemClickListener {
                validateButton()
            }
        }
    }

    private fun onNextButtonClick() {
        val name = binding.etAddName.text.toString().trim()
        val iconId = getSelectedItemFromList().enumGroupItem.index

        if (isNewMultiZone) {
            // Navigate to next page
            val converter = Gson()
            val reqDevicesList = arrayListOf<MultiZoneReqDevices>()

            arguments?.let {
                // A missing "devices" string leaves reqDevicesList empty instead of failing.
                val devices = it.getString("devices", null)
                devices?.let {
                    // The TypeToken subclass carries the List element type, so Gson builds
                    // MultiZoneReqDevices objects rather than generic maps.
                    val list = converter.fromJson<List<MultiZoneReqDevices>>(it, DeviceListTypeToken().type)
                    reqDevicesList.addAll(list)
                }
            }

            val requestData = converter.toJson(
                MultiZoneModel(
                    devicesList = reqDevicesList,
                    groupName = name,
                    imageId = iconId,
                    status = 1
                )
            )

            findNavController().navigate(
                ViewIds3.action_multiZoneMetaDataFragment_to_multiZoneModeConflictManagementFragment,
                bundleOf("isNewMultiZone" to isNewMultiZone, "reqData" to requestData)
            )
        } else {
            // Uses the same "name" and "image_id" keys that onAttach reads from the arguments.
            FragmentResults.setFragmentResult(this, "meta_result", bundleOf("name" to name, "image_id" to iconId))
            findNavController().popBackStack()
        }
    }


    private fun setupRecycler() {
        multiZoneSelectIconAdapter.setData(iconData)
        binding.rvMultiZoneIcons.adapter = multiZoneSelectIconAdapter
    }


    fun validateButton() {
        val iconId = getSelectedItemFromList().enumGroupItem.index
        val name = binding.etAddName.text.toString().trim()

        if (isNewMultiZone) {
            // The name must have at least 4 characters after trimming; e.g. "  ab  " trims to 2
            // and disables Next.
            binding.btnNext.isEnabled = (name.isNotEmpty() && name.length >= 4)
        } else {
            // When editing, the name or icon must also differ from the values passed in, so an
            // unchanged group cannot be resubmitted.
            binding.btnNext.isEnabled = (name != oldName || iconId != oldImageID) && (name.isNotEmpty() && name.length >= 4)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

}
