/*
 * Resolves data-binding classes for this module's layouts. INTERNAL_LAYOUT_ID_LOOKUP turns a
 * layout resource ID into a local constant from 1 to 11. getDataBinder switches on that constant
 * and checks the root view's tag string to choose the binding class. getLayoutId maps a tag back
 * to its resource ID through InnerLayoutIdLookup. BrIdLookup names binding variable IDs, and
 * collectDependencies adds the base-adapters mapper alongside this one. Layout IDs outside the
 * table make both getDataBinder overloads return null.
 */
package com.brinono.smart.app.metadata;

import app.core.AdapterGroupSelectIconBindingImpl;
import app.core.BottomSheetCautionBindingImpl;
import app.core.CautionCardBinding;
import app.core.ComfyLayoutBinding2;
import app.core.ComfyTypeBinding;
import app.core.CounterBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import app.core.DevBasicInfoBinding;
import app.core.FullNameInputBinding;
import app.core.HeaderDeviceInfoLinkBindingImpl;
import app.core.LayoutIds3;
import app.core.NoteBindingImpl;
import com.brinono.smart.app.metadata.databinding.SchCustomLayoutBindingImpl;
import app.core.ThermostatSettingsBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ADAPTERGROUPSELECTICON = 1;

  private static final int LAYOUT_BOTTOMSHEETCAUTION = 2;

  private static final int LAYOUT_DEVBASICINFO = 3;

  private static final int LAYOUT_DIALOGCHANGEFULLNAME = 4;

  private static final int LAYOUT_HEADERDEVICEINFOLINK = 5;

  private static final int LAYOUT_INCDECSP = 6;

  private static final int LAYOUT_INCDECSPVERTICAL = 7;

  private static final int LAYOUT_LAYOUTCAUTION = 8;

  private static final int LAYOUT_LAYOUTNOTE = 9;

  private static final int LAYOUT_SCHCUSTOMLAYOUT = 10;

  private static final int LAYOUT_TVCUSTOMSETTING = 11;

  /**
   * Capacity 11 matches the eleven layouts registered below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.adapter_group_select_icon, LAYOUT_ADAPTERGROUPSELECTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.bottom_sheet_caution, LAYOUT_BOTTOMSHEETCAUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.dev_basic_info, LAYOUT_DEVBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.dialog_change_full_name, LAYOUT_DIALOGCHANGEFULLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.header_device_info_link, LAYOUT_HEADERDEVICEINFOLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.inc_dec_sp, LAYOUT_INCDECSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.inc_dec_sp_vertical, LAYOUT_INCDECSPVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.layout_caution, LAYOUT_LAYOUTCAUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.layout_note, LAYOUT_LAYOUTNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.sch_custom_layout, LAYOUT_SCHCUSTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds3.tv_custom_setting, LAYOUT_TVCUSTOMSETTING);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the single base-adapters mapper, so its layouts and variable IDs resolve alongside
    // this module's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ID 0 ("_all") is registered; any other ID returns null.
    return BrIdLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // An unknown layout ID yields 0, which skips the switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag records which layout file and variant was inflated; without it no binding class
      // can be chosen.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADAPTERGROUPSELECTICON: {
          // The tag must match exactly; a known layout carrying any other tag is rejected below
          // with an exception.
          if ("layout/adapter_group_select_icon_0".equals(tag)) {
            return new AdapterGroupSelectIconBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_group_select_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCAUTION: {
          if ("layout/bottom_sheet_caution_0".equals(tag)) {
            return new BottomSheetCautionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_caution is invalid. Received: " + tag);
        }
        case  LAYOUT_DEVBASICINFO: {
          if ("layout/dev_basic_info_0".equals(tag)) {
            return new DevBasicInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dev_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEFULLNAME: {
          if ("layout/dialog_change_full_name_0".equals(tag)) {
            return new FullNameInputBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_full_name is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERDEVICEINFOLINK: {
          if ("layout/header_device_info_link_0".equals(tag)) {
            return new HeaderDeviceInfoLinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_device_info_link is invalid. Received: " + tag);
        }
        case  LAYOUT_INCDECSP: {
          if ("layout/inc_dec_sp_0".equals(tag)) {
            return new CounterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_dec_sp is invalid. Received: " + tag);
        }
        case  LAYOUT_INCDECSPVERTICAL: {
          if ("layout/inc_dec_sp_vertical_0".equals(tag)) {
            return new ThermostatSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_dec_sp_vertical is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCAUTION: {
          if ("layout/layout_caution_0".equals(tag)) {
            return new CautionCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_caution is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTE: {
          if ("layout/layout_note_0".equals(tag)) {
            return new NoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_note is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHCUSTOMLAYOUT: {
          if ("layout/sch_custom_layout_0".equals(tag)) {
            return new SchCustomLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sch_custom_layout is invalid. Received: " + tag);
        }
        // This layout has two variants. The layout-es tag selects ComfyLayoutBinding2, the default
        // layout tag selects ComfyTypeBinding, and any other tag throws.
        case  LAYOUT_TVCUSTOMSETTING: {
          if ("layout-es/tv_custom_setting_0".equals(tag)) {
            return new ComfyLayoutBinding2(component, view);
          }
          if ("layout/tv_custom_setting_0".equals(tag)) {
            return new ComfyTypeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_custom_setting is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/layout_note_0" gives LayoutIds3.layout_note. Both tv_custom_setting tags
    // map to the same resource ID.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first root's tag is checked. No case here builds a multi-root
    // binding, so the result is either null or an exception.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Twelve entries for eleven layouts, because tv_custom_setting has two tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/adapter_group_select_icon_0", LayoutIds3.adapter_group_select_icon);
      sKeys.put("layout/bottom_sheet_caution_0", LayoutIds3.bottom_sheet_caution);
      sKeys.put("layout/dev_basic_info_0", LayoutIds3.dev_basic_info);
      sKeys.put("layout/dialog_change_full_name_0", LayoutIds3.dialog_change_full_name);
      sKeys.put("layout/header_device_info_link_0", LayoutIds3.header_device_info_link);
      sKeys.put("layout/inc_dec_sp_0", LayoutIds3.inc_dec_sp);
      sKeys.put("layout/inc_dec_sp_vertical_0", LayoutIds3.inc_dec_sp_vertical);
      sKeys.put("layout/layout_caution_0", LayoutIds3.layout_caution);
      sKeys.put("layout/layout_note_0", LayoutIds3.layout_note);
      sKeys.put("layout/sch_custom_layout_0", LayoutIds3.sch_custom_layout);
      sKeys.put("layout-es/tv_custom_setting_0", LayoutIds3.tv_custom_setting);
      sKeys.put("layout/tv_custom_setting_0", LayoutIds3.tv_custom_setting);
    }
  }

  private static class BrIdLookup {
    /**
     * Maps binding variable ID 0 to "_all", the only name convertBrIdToString can return.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }
}
