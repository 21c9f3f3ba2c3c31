/*
 * Shows a shop screen whose title, description and product list depend on two boolean arguments
 * set by newInstance. The multi-zone flag wins over the share-device flag in every branch, and the
 * default variant appears only when both are false. onViewCreated runs initView, which attaches
 * the adapter and fills the text and the list, and then listeners, which wires the back arrow and
 * a shop button that opens a WebFragment in the activity's fragment container.
 */
package app.core

import com.brinono.smart.app.core.utils.setSafeOnClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import com.brinono.app.cielohome.R
import com.brinono.smart.app.core.model.link.ShopItem

class ShopFragment : Fragment() {
    /**
     * Inflated once, on first access, from the fragment's layoutInflater; onCreateView returns its
     * root, and initView and listeners reuse that same instance.
     */
    private val binding : ShopBinding by lazy { ShopBinding.inflate(layoutInflater) }
    /**
     * Built lazily with requireContext, which throws if the fragment is detached; it is first
     * touched in initView, after the view exists.
     */
    private val shopItemAdapter: ShopItemAdapter by lazy { ShopItemAdapter(requireContext()) }
    /**
     * A null bundle is handled by the elvis operator, and a missing key gives false because
     * Bundle.getBoolean defaults to false.
     */
    private val isFromMultiZone : Boolean by lazy { arguments?.getBoolean("isFromMultiZone") ?: false }
    /**
     * Read the same way as isFromMultiZone, but it only matters when that flag is false.
     */
    private val isFromShareDevice : Boolean by lazy { arguments?.getBoolean("isFromShareDevice") ?: false }
    companion object{
        /**
         * isFromShareDevice defaults to false, so newInstance(false) gives the default variant,
         * and newInstance(true, true) still shows the multi-zone variant.
         */
        fun newInstance(isFromMultiZone : Boolean, isFromShareDevice : Boolean = false) = ShopFragment().apply {
            // These key strings must match the ones read by the lazy flags; a mismatch silently
            // yields false.
            arguments = Bundle().apply {
                putBoolean("isFromMultiZone", isFromMultiZone)
                putBoolean("isFromShareDevice", isFromShareDevice)
            }
        }
    }

    private fun initView() {
        binding.rcvShop.adapter = shopItemAdapter
        // Example: isFromMultiZone=true with isFromShareDevice=true takes this branch, and only
        // both false reach the final else.
        if(isFromMultiZone){
            binding.toolbarTitle.text = resources.getString(R.string.multi_zone_mini_split_control)
            binding.tvTaskAndDevices.text = getString(R.string.multi_zone_control_content)
        }else if(isFromShareDevice){
            binding.toolbarTitle.text = resources.getString(R.string.str_sharing)
            binding.tvTaskAndDevices.text = resources.getString(R.string.shop_now_share_device_msg)
        }else{
            binding.toolbarTitle.text = resources.getString(R.string.cielo_linked)
            binding.tvTaskAndDevices.text = resources.getString(R.string.cielo_licked_content)
        }
        // shopItemData uses the same flag order, so the header text and the list always describe
        // the same variant.
        shopItemAdapter.submitList(shopItemData())
    }

    private fun listeners(){
        // Back is handed to the host activity's back handling instead of popping this fragment
        // here.
        binding.imgBackArrow.setSafeOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.tvShopNow.setSafeOnClickListener {
            // The URL is picked in the same order as initView: multi-zone first, then
            // share-device, then default.
            val url = if(isFromMultiZone){
                "https://shop.example/product-max/"
            }else if(isFromShareDevice){
                "https://shop.example/products/"
            }else{
                "https://shop.example/linked/#productSection"
            }
            // WebFragment gets the URL, the shop-now title and a color resource id; it is added to
            // fragContainer tagged with its class name, through a navigator built on each click.
            val webFragment = WebFragment(url, getString(R.string.shop_now), R.color.btn_theme_color)
            FragmentNavigator(requireActivity())
                .addFragment(webFragment, R.id.fragContainer, WebFragment::class.java.name)
        }
    }

    /**
     * Builds a new list on each call, and exactly one add helper runs, chosen by the same flag
     * order as initView.
     */
    private fun shopItemData() : List<ShopItem> {
        val shopItemlist = arrayListOf<ShopItem>()
        if (isFromMultiZone) {
            // MultiZone
            addMultiZoneItems(shopItemlist)
        } else if (isFromShareDevice) {
            // SharedWith
            addCieloSharedItems(shopItemlist)
        } else {
            addCieloLinkedItems(shopItemlist)
        }
        return shopItemlist
    }

    /**
     * Each helper appends fixed ShopItem entries of two string resource ids and one drawable
     * resource id, in display order; these two entries are also the third and fourth of the other
     * two lists.
     */
    private fun addMultiZoneItems(shopItemlist: MutableList<ShopItem>) {
        shopItemlist.addAll(
            listOf(
                ShopItem(
                    R.string.smart_breez_edge, R.string.device_msg_on_shop_item,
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

    /**
     * Share-device variant with seven entries: the first six match the default list in the same
     * order, and one more entry follows at the end.
     */
    private fun addCieloSharedItems(shopItemlist: MutableList<ShopItem>) {
        shopItemlist.addAll(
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
                    R.string.market_leader_smart_ac_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps, R.drawable.ic_breez_plus_black
                ),
                ShopItem(R.string.eco_title, R.string.device_msg_on_shop_item, R.drawable.ic_breez_eco_black),
                ShopItem(
                    R.string.breez_lite_black,
                    R.string.device_msg_on_shop_item,
                    R.drawable.ic_breez_lite_black
                ),
                )
        )
    }

    private fun addMRCOOLLinkedItems(shopItemlist: MutableList<ShopItem>) {
        shopItemlist.addAll(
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
                )
            )
        )
    }

    private fun addMRCOOLSharedItems(shopItemlist: MutableList<ShopItem>) {
        shopItemlist.addAll(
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
                )
            )
        )
    }


    /**
     * Default variant, used when neither flag is set, with six entries.
     */
    private fun addCieloLinkedItems(shopItemlist: MutableList<ShopItem>) {
        shopItemlist.addAll(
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
                    R.string.market_leader_smart_ac_controller_for_mini_split_window_amp_portable_air_conditioners_heat_pumps, R.drawable.ic_breez_plus_black
                ),
                ShopItem(R.string.eco_title, R.string.device_msg_on_shop_item, R.drawable.ic_breez_eco_black),
                )
        )
    }

    private fun addMultiZoneForMRCOOLItems(shopItemlist: MutableList<ShopItem>) {
        shopItemlist.addAll(
            listOf(
                ShopItem(
                    R.string.reg_remote_str_smart_wifi_mini_stat,
                    R.string.device_msg_on_shop_item,
                    R.drawable.img_icon_color_thermostat_eco_white_smart_hvac
                )
            )
        )
    }

    /**
     * inflater and container are unused because the layout comes from the lazy binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * Setup waits until the view exists, so requireContext and the binding's views are ready when
     * initView first reads the flags and fills the list.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        listeners()
    }
}
