/*
 * Shows a shop screen whose toolbar title, description text, product list and shop link are chosen
 * from two flags passed as arguments. The multi-zone flag always wins over the share-device flag,
 * and with neither set the linked variant is used. initView, shopItemData and the shop-link click
 * all apply this same order. onViewCreated fills the views first and then attaches click
 * listeners. Tapping the shop link opens a WebViewFragment through AndroidFragmentUtils in the
 * activity's fragContainer.
 */
package com.brinono.app.cielohome.link.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.databinding.FragmentShopNowBinding
import com.brinono.app.cielohome.link.adapter.ShopItemAdapter
import com.brinono.smart.app.core.fragments.WebViewFragment
import com.brinono.smart.app.core.model.link.ShopItem
import com.brinono.smart.app.core.utils.AndroidFragmentUtils
import com.brinono.smart.app.core.utils.setSafeOnClickListener

class ShopNowFragment : Fragment() {
    /**
     * Inflated lazily from the fragment's layoutInflater. The first access, in onCreateView,
     * creates the view tree that initView and listeners later reuse.
     */
    private val binding: FragmentShopNowBinding by lazy {
        FragmentShopNowBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use in initView, where requireContext() succeeds because the fragment is
     * attached by then.
     */
    private val shopItemAdapter: ShopItemAdapter by lazy {
        ShopItemAdapter(requireContext())
    }
    /**
     * Read once from arguments on first access and then cached. Missing arguments or a missing key
     * give false.
     */
    private val isFromMultiZone by lazy {
        arguments?.getBoolean("isFromMultiZone") ?: false
    }
    private val isFromShareDevice by lazy {
        arguments?.getBoolean("isFromShareDevice") ?: false
    }

    companion object {
        /**
         * Writes both flags under the exact keys the lazy properties read. The share-device flag
         * defaults to false, so a caller passing only the multi-zone flag gets either the
         * multi-zone or the linked variant.
         */
        fun newInstance(
            isFromMultiZone: Boolean,
            isfromShareDevice: Boolean = false
        ) = ShopNowFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isFromMultiZone", isFromMultiZone)
                putBoolean("isFromShareDevice", isfromShareDevice)

            }
        }
    }

    private fun initView() {
        binding.apply {
            rcvShop.adapter = shopItemAdapter
            // Example: with both flags true this branch runs, so the screen shows the multi-zone
            // title and text, never the sharing ones.
            if(isFromMultiZone){
                toolbarTitle.text = resources.getString(R.string.multi_zone_mini_split_control)
                tvTaskAndDevices.text = getString(R.string.multi_zone_control_content)
            }else{
                if (isFromShareDevice){
                    toolbarTitle.text = resources.getString(R.string.str_sharing)
                    tvTaskAndDevices.text = resources.getString(R.string.shop_now_share_device_msg)
                }
                else {
                    toolbarTitle.text = resources.getString(R.string.cielo_linked)
                    tvTaskAndDevices.text = resources.getString(R.string.cielo_licked_content)
                }
            }
            // Gives the adapter a freshly built list on every call, and that list follows the same
            // branch chosen above.
            shopItemAdapter.submitList(shopItemData())
        }
    }

    private fun listeners() {
        binding.apply {
            imgBackArrow.setSafeOnClickListener {
                // Delegates to the activity's back handling instead of popping a fragment here.
                requireActivity().onBackPressed()
            }
            tvShopNow.setSafeOnClickListener {
                // The link follows the same precedence as the title: multi-zone first, then
                // share-device, otherwise the linked product page.
                val url = when {
                    isFromMultiZone -> {
                        "https://store.example/multi-zone/"
                    }

                    isFromShareDevice -> {
                        "https://store.example/products/"
                    }

                    else -> {
                        "https://store.example/linked/#productSection"
                    }
                }
                val webViewFragment = WebViewFragment(url, getString(R.string.shop_now))
                // The WebViewFragment receives the chosen link and the shop-now title. It is
                // handed to AndroidFragmentUtils with the activity's fragContainer id and its
                // class name as the tag, so the activity layout must contain that container.
                AndroidFragmentUtils(requireActivity()).addFragment(
                    webViewFragment,
                    R.id.fragContainer,
                    WebViewFragment::class.java.name
                )

            }
        }
    }

    /**
     * Builds a new mutable list and fills it through one of the extension helpers. Example:
     * share-device alone yields seven items, the linked case yields six and multi-zone yields two.
     */
    private fun shopItemData(): List<ShopItem> {
        return mutableListOf<ShopItem>().apply {
            when {
                isFromMultiZone -> {
                    addMultiZoneItems()
                }

                isFromShareDevice-> addCieloSharedItems()
                else -> addCieloLinkedItems()
            }
        }
    }

    /**
     * Appends six entries. Each ShopItem takes two string resources and one drawable resource, in
     * that order.
     */
    private fun MutableList<ShopItem>.addCieloLinkedItems() {
        addAll(
            listOf(
                ShopItem(
                    R.string.smart_thermostats_single_device,
                    R.string.next_gen_smart_thermostat_for_ducted_hvac_systems,
                    R.drawable.thermostat_icon
                ),
                ShopItem(
                    R.string.thermostat_eco_title,
                    R.string.next_gen_smart_thermostat_for_ducted_hvac_systems,
                    R.drawable.teo2_black
                ),
                ShopItem(
                    R.string.smart_breez_edge,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_reg_thermostat_step_five
                ),
                ShopItem(
                    R.string.str_breez_max,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_breez_max_black
                ),
                ShopItem(
                    R.string.str_breez_plus,
                    R.string.market_leader_smart_ac_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps,
                    R.drawable.ic_breez_plus_black
                ),
                ShopItem(
                    R.string.eco_title,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_breez_eco_black
                ),
            )
        )
    }

    /**
     * Holds the same six entries as the linked list, plus a seventh Breez Lite entry at the end.
     */
    private fun MutableList<ShopItem>.addCieloSharedItems() {
        addAll(
            listOf(
                ShopItem(
                    R.string.smart_thermostats_single_device,
                    R.string.next_gen_smart_thermostat_for_ducted_hvac_systems,
                    R.drawable.thermostat_icon
                ),
                ShopItem(
                    R.string.thermostat_eco_title,
                    R.string.next_gen_smart_thermostat_for_ducted_hvac_systems,
                    R.drawable.teo2_black
                ),
                ShopItem(
                    R.string.smart_breez_edge,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_reg_thermostat_step_five
                ),
                ShopItem(
                    R.string.str_breez_max,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_breez_max_black
                ),
                ShopItem(
                    R.string.str_breez_plus,
                    R.string.market_leader_smart_ac_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps,
                    R.drawable.ic_breez_plus_black
                ),
                ShopItem(
                    R.string.eco_title,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_breez_eco_black
                ),
                ShopItem(
                    R.string.breez_lite_black,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_breez_lite_black
                ),
            )
        )
    }

    /**
     * Appends two entries. The shared variant below builds the same two.
     */
    private fun MutableList<ShopItem>.addMRCOOLLinkedItems() {
        addAll(
            listOf(
                ShopItem(
                    R.string.smart_thermostats_single_device,
                    R.string.next_gen_smart_thermostat_for_ducted_hvac_systems,
                    R.drawable.mrcool_mst_white
                ),
                ShopItem(
                    R.string.reg_remote_str_smart_wifi_mini_stat,
                    R.string.device_msg_on_shop_item,
                    R.drawable.img_icon_color_thermostat_eco_white_smart_hvac
                ),
            )
        )
    }

    private fun MutableList<ShopItem>.addMRCOOLSharedItems() {
        addAll(
            listOf(
                ShopItem(
                    R.string.smart_thermostats_single_device,
                    R.string.next_gen_smart_thermostat_for_ducted_hvac_systems,
                    R.drawable.mrcool_mst_white
                ),
                ShopItem(
                    R.string.reg_remote_str_smart_wifi_mini_stat,
                    R.string.device_msg_on_shop_item,
                    R.drawable.img_icon_color_thermostat_eco_white_smart_hvac
                ),
            )
        )
    }

    private fun MutableList<ShopItem>.addMultiZoneForMRCOOLItems() {
        addAll(
            listOf(
                ShopItem(
                    R.string.reg_remote_str_smart_wifi_mini_stat,
                    R.string.device_msg_on_shop_item,
                    R.drawable.img_icon_color_thermostat_eco_white_smart_hvac
                ),
            )
        )
    }

    /**
     * Appends only the two entries shown on the multi-zone screen.
     */
    private fun MutableList<ShopItem>.addMultiZoneItems() {
        addAll(
            listOf(
                ShopItem(
                    R.string.smart_breez_edge,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_reg_thermostat_step_five
                ),
                ShopItem(
                    R.string.str_breez_max,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_breez_max_black
                )
            )
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The root comes from the lazy binding rather than from the inflater and container passed
        // in.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before listeners, so the list and texts are in place before any click can
        // fire.
        initView()
        listeners()
    }
}
