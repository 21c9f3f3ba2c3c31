/*
 * Maps this module's data-binding layouts to their generated binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local number from 1 to 24. The root
 * view's tag, which must read "layout/<name>_0", is then checked before the matching binding is
 * built. getLayoutId maps the other way, from a tag string to a layout id, through LayoutTagMap,
 * and convertBrIdToString turns a binding variable id into its name through BrIdKeys. Layouts not
 * listed here yield null or 0, and collectDependencies supplies two more mappers, for the base
 * adapters library and the metadata module.
 */
package com.brinono.smart.app.core;

import app.core.AddressCardBinding;
import app.core.AddressEditBinding;
import app.core.ChangePasswordBinding;
import app.core.EditNewBinding;
import app.core.ExploreBannerBinding;
import app.core.FragmentAddressNameBinding;
import app.core.FragmentKnowYourProScreenBinding;
import app.core.FragmentWebViewBinding;
import app.core.ForgetPasswordBinding;
import app.core.GroupIconItemBinding;
import app.core.HomeBinding2;
import app.core.HomeBinding3;
import app.core.HomeFragmentBinding;
import app.core.ItemDetailBinding;
import app.core.ItemGroupImageBinding;
import app.core.LayoutIds2;
import app.core.LayoutInfoBinding;
import app.core.NavHeaderHomeBinding2;
import app.core.NumberProgressBinding;
import app.core.RecyclerViewPagerBinding;
import app.core.TemplateNameDialogBinding;
import app.core.ThermostatAutocompleteBinding2;
import app.core.ToolbarBinding2;
import app.core.ZoneIconEditBinding;
import app.core.ZoneListBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers run from 1 to 24 with no gaps. 0 stays unused because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ADAPTERCOUNTRYCHANGE = 2;

  private static final int LAYOUT_ADAPTERITEMGROUP = 3;

  private static final int LAYOUT_APPBARBASE = 4;

  private static final int LAYOUT_APPBARHOME = 5;

  private static final int LAYOUT_BOTTOMSHEETCOMFYNAMEASKING = 6;

  private static final int LAYOUT_CARDCIELOLINK = 7;

  private static final int LAYOUT_CHANGEPASS = 8;

  private static final int LAYOUT_CONTENTHOME = 9;

  private static final int LAYOUT_DIALOGFOTAUPDATEPROGRESS = 10;

  private static final int LAYOUT_FORGETPASS = 11;

  private static final int LAYOUT_FRAGMENTADDRESSNAME = 12;

  private static final int LAYOUT_FRAGMENTCREATEGRPZONE = 13;

  private static final int LAYOUT_FRAGMENTKNOWYOURPROSCREEN = 14;

  private static final int LAYOUT_FRAGMENTMOVETOZONE = 15;

  private static final int LAYOUT_FRAGMENTSMARTHOMEWIDGET = 16;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 17;

  private static final int LAYOUT_ITEMEDITADDRESSBUTTON = 18;

  private static final int LAYOUT_ITEMGROUPIMAGE = 19;

  private static final int LAYOUT_NAVHEADERHOME = 20;

  private static final int LAYOUT_POPUPCREATEGROUP = 21;

  /**
   * The layout named temp builds AddressEditBinding; as with several others here, the binding
   * class name does not follow the layout name.
   */
  private static final int LAYOUT_TEMP = 22;

  private static final int LAYOUT_THERMOSTATAUTOCOMPLETE = 23;

  private static final int LAYOUT_THERMOSTATWEATHERFIRST = 24;

  /**
   * Keyed by the app-wide layout resource id, valued by the local numbers above, and sized for the
   * 24 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each local constant must appear here once. A layout added to the switch but not to this
    // table is never reached, because its lookup returns 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.adapter_country_change, LAYOUT_ADAPTERCOUNTRYCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.adapter_item_group, LAYOUT_ADAPTERITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.app_bar_base, LAYOUT_APPBARBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.app_bar_home, LAYOUT_APPBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.bottom_sheet_comfy_name_asking, LAYOUT_BOTTOMSHEETCOMFYNAMEASKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.card_cielo_link, LAYOUT_CARDCIELOLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.change_pass, LAYOUT_CHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.content_home, LAYOUT_CONTENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.dialog_fota_update_progress, LAYOUT_DIALOGFOTAUPDATEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.forget_pass, LAYOUT_FORGETPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_address_name, LAYOUT_FRAGMENTADDRESSNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_create_grp_zone, LAYOUT_FRAGMENTCREATEGRPZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_know_your_pro_screen, LAYOUT_FRAGMENTKNOWYOURPROSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_move_to_zone, LAYOUT_FRAGMENTMOVETOZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_smart_home_widget, LAYOUT_FRAGMENTSMARTHOMEWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_edit_address_button, LAYOUT_ITEMEDITADDRESSBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.item_group_image, LAYOUT_ITEMGROUPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.nav_header_home, LAYOUT_NAVHEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.popup_create_group, LAYOUT_POPUPCREATEGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.temp, LAYOUT_TEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.thermostat_autocomplete, LAYOUT_THERMOSTATAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds2.thermostat_weather_first, LAYOUT_THERMOSTATWEATHERFIRST);
  }

  /**
   * Builds a new list on each call holding the two other mappers, so binding lookups can also
   * cover the library's and the metadata module's layouts and variables.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.brinono.smart.app.metadata.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not in BrIdKeys, so only ids 0 and 1 have names.
    return BrIdKeys.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. layoutId is an app-wide id from LayoutIds2, and the
   * view must carry that layout's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: LayoutIds2.change_pass looks up to 8, which is LAYOUT_CHANGEPASS, so the switch
    // builds a ChangePasswordBinding. An id from another module looks up to 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A positive value means the layout belongs to this mapper; 0 means the lookup found nothing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag at all is rejected with a RuntimeException before the switch. A tag for
      // a different layout reaches a case and fails there with an IllegalArgumentException that
      // quotes the received tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, with the _0 suffix, and falls back to no other
      // layout. Through this method, a view is bound only as the layout its tag names.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        // The binding class cannot be derived from the layout name: adapter_country_change builds
        // ItemDetailBinding, and most cases below differ in the same way. Take the class from the
        // case itself.
        case  LAYOUT_ADAPTERCOUNTRYCHANGE: {
          if ("layout/adapter_country_change_0".equals(tag)) {
            return new ItemDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_country_change is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMGROUP: {
          if ("layout/adapter_item_group_0".equals(tag)) {
            return new GroupIconItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_group is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARBASE: {
          if ("layout/app_bar_base_0".equals(tag)) {
            return new ToolbarBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_base is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARHOME: {
          if ("layout/app_bar_home_0".equals(tag)) {
            return new HomeBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMFYNAMEASKING: {
          if ("layout/bottom_sheet_comfy_name_asking_0".equals(tag)) {
            return new TemplateNameDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_comfy_name_asking is invalid. Received: " + tag);
        }
        case  LAYOUT_CARDCIELOLINK: {
          if ("layout/card_cielo_link_0".equals(tag)) {
            return new ExploreBannerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for card_cielo_link is invalid. Received: " + tag);
        }
        case  LAYOUT_CHANGEPASS: {
          if ("layout/change_pass_0".equals(tag)) {
            return new ChangePasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for change_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTHOME: {
          if ("layout/content_home_0".equals(tag)) {
            return new HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFOTAUPDATEPROGRESS: {
          if ("layout/dialog_fota_update_progress_0".equals(tag)) {
            return new NumberProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fota_update_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_FORGETPASS: {
          if ("layout/forget_pass_0".equals(tag)) {
            return new ForgetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for forget_pass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSNAME: {
          if ("layout/fragment_address_name_0".equals(tag)) {
            return new FragmentAddressNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_name is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEGRPZONE: {
          if ("layout/fragment_create_grp_zone_0".equals(tag)) {
            return new ZoneIconEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_grp_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWYOURPROSCREEN: {
          if ("layout/fragment_know_your_pro_screen_0".equals(tag)) {
            return new FragmentKnowYourProScreenBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_know_your_pro_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVETOZONE: {
          if ("layout/fragment_move_to_zone_0".equals(tag)) {
            return new ZoneListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_move_to_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMARTHOMEWIDGET: {
          if ("layout/fragment_smart_home_widget_0".equals(tag)) {
            return new LayoutInfoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_smart_home_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEDITADDRESSBUTTON: {
          if ("layout/item_edit_address_button_0".equals(tag)) {
            return new EditNewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_edit_address_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGROUPIMAGE: {
          if ("layout/item_group_image_0".equals(tag)) {
            return new ItemGroupImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_group_image is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADERHOME: {
          if ("layout/nav_header_home_0".equals(tag)) {
            return new NavHeaderHomeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for nav_header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPCREATEGROUP: {
          if ("layout/popup_create_group_0".equals(tag)) {
            return new RecyclerViewPagerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for popup_create_group is invalid. Received: " + tag);
        }
        case  LAYOUT_TEMP: {
          if ("layout/temp_0".equals(tag)) {
            return new AddressEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for temp is invalid. Received: " + tag);
        }
        case  LAYOUT_THERMOSTATAUTOCOMPLETE: {
          if ("layout/thermostat_autocomplete_0".equals(tag)) {
            return new ThermostatAutocompleteBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for thermostat_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_THERMOSTATWEATHERFIRST: {
          if ("layout/thermostat_weather_first_0".equals(tag)) {
            return new AddressCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for thermostat_weather_first is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every mapped
    // case either returns or throws.
    return null;
  }

  /**
   * Turns a view tag back into a layout resource id, the reverse of the tag checks in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The null check guards the unboxing, so a tag missing from LayoutTagMap returns 0. For
    // example, "layout/forget_pass_0" gives LayoutIds2.forget_pass, but "layout/forget_pass_1"
    // gives 0.
    Integer tmpVal = LayoutTagMap.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for bindings that span several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for layouts this mapper knows. A missing
      // tag throws, but a present tag of any value falls through to null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this mapper never produces a multi-view
    // binding.
    return null;
  }

  /**
   * Holds the reverse of the tag checks: tag string to app layout id, for the same 24 layouts. As
   * a nested class, it builds its map on first use, which is the first getLayoutId call with a
   * non-null tag.
   */
  private static class LayoutTagMap {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key must match, character for character, the string the matching case in
      // getDataBinder compares against. Otherwise getLayoutId and getDataBinder disagree about
      // that layout.
      sKeys.put("layout/activity_home_0", LayoutIds2.activity_home);
      sKeys.put("layout/adapter_country_change_0", LayoutIds2.adapter_country_change);
      sKeys.put("layout/adapter_item_group_0", LayoutIds2.adapter_item_group);
      sKeys.put("layout/app_bar_base_0", LayoutIds2.app_bar_base);
      sKeys.put("layout/app_bar_home_0", LayoutIds2.app_bar_home);
      sKeys.put("layout/bottom_sheet_comfy_name_asking_0", LayoutIds2.bottom_sheet_comfy_name_asking);
      sKeys.put("layout/card_cielo_link_0", LayoutIds2.card_cielo_link);
      sKeys.put("layout/change_pass_0", LayoutIds2.change_pass);
      sKeys.put("layout/content_home_0", LayoutIds2.content_home);
      sKeys.put("layout/dialog_fota_update_progress_0", LayoutIds2.dialog_fota_update_progress);
      sKeys.put("layout/forget_pass_0", LayoutIds2.forget_pass);
      sKeys.put("layout/fragment_address_name_0", LayoutIds2.fragment_address_name);
      sKeys.put("layout/fragment_create_grp_zone_0", LayoutIds2.fragment_create_grp_zone);
      sKeys.put("layout/fragment_know_your_pro_screen_0", LayoutIds2.fragment_know_your_pro_screen);
      sKeys.put("layout/fragment_move_to_zone_0", LayoutIds2.fragment_move_to_zone);
      sKeys.put("layout/fragment_smart_home_widget_0", LayoutIds2.fragment_smart_home_widget);
      sKeys.put("layout/fragment_web_view_0", LayoutIds2.fragment_web_view);
      sKeys.put("layout/item_edit_address_button_0", LayoutIds2.item_edit_address_button);
      sKeys.put("layout/item_group_image_0", LayoutIds2.item_group_image);
      sKeys.put("layout/nav_header_home_0", LayoutIds2.nav_header_home);
      sKeys.put("layout/popup_create_group_0", LayoutIds2.popup_create_group);
      sKeys.put("layout/temp_0", LayoutIds2.temp);
      sKeys.put("layout/thermostat_autocomplete_0", LayoutIds2.thermostat_autocomplete);
      sKeys.put("layout/thermostat_weather_first_0", LayoutIds2.thermostat_weather_first);
    }
  }

  /**
   * Names of binding variables by id: 0 is _all and 1 is userProfile. It is also built on first
   * use, from convertBrIdToString.
   */
  private static class BrIdKeys {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "userProfile");
    }
  }
}
