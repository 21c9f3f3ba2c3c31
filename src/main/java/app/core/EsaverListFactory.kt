/*
 * Builds the ordered rows of the Esaver menu as EsaverM items for a list adapter. Header rows
 * carry only a title and adapterType 1, while feature rows carry a menuType and a title read from
 * that type's resourcesTitle. getEsaverList includes or skips some feature rows based on the
 * caller's flags and always adds the others, whereas getEsaverListForThermostat returns one fixed
 * layout. In both, a features header comes first and a tips header with two tip rows closes the
 * list. Each call creates a fresh list, and rows are appended in exactly the order they appear.
 */
package app.core

import android.content.Context
import com.brinono.app.cielohome.R
import com.brinono.app.cielohome.model.EsaverM

/**
 * Holds no state; both methods only read string resources from the given Context.
 */
class EsaverListFactory {

    /**
     * Appends rows in a fixed order and skips each optional row whose flag is false. With every
     * flag false and the default shareType, the result has six rows: features header, LOCATION,
     * FILTER_STATUS, tips header, MAINTENANCE_TIPS and SAVING_TIPS. With all flags true, shareType
     * 0 and owner id "-1", it has twelve. shareType has a default but comes before required
     * parameters, so a caller that omits it must pass showPreset by name.
     */
    fun getEsaverList(
        context:Context,
        showMyRange:Boolean,
        showMaxComfy:Boolean,
        showMyComfy:Boolean,
        showVocationSchedule:Boolean,
        shareAbleOwnerId:String,
        shareType:Int = 0,
        showPreset:Boolean,
        showHumidityControl:Boolean = false
    ):List<EsaverM>{

        // A new list is made per call, so a caller may keep or change the result without affecting
        // later calls.
        val list = arrayListOf<EsaverM>()

        // adapter type 1 marks a section header row
        EsaverM().let {
            it.title = context.getString(R.string.e_saver_str_features)
            it.adapterType = 1
            list.add(it)
        }

        when{
            // Each single-branch when acts as a plain if, and rows appear in the order of these
            // blocks, not the order of the parameters.
            showPreset ->{
                EsaverM().let {
                    it.title = context.getString(EsaverMenuType.PRESET.resourcesTitle)
                    it.menuType = EsaverMenuType.PRESET
                    list.add(it)
                }
            }
        }

        when{

            (showMaxComfy) -> {
                EsaverM().let {
                    it.title = context.getString(EsaverMenuType.MAX_COMFY.resourcesTitle)
                    it.menuType = EsaverMenuType.MAX_COMFY
                    list.add(it)
                }
            }
        }

        when{
            (showMyComfy) -> {
                EsaverM().let {
                    it.title = context.getString(EsaverMenuType.MY_COMFY.resourcesTitle)
                    it.menuType = EsaverMenuType.MY_COMFY
                    list.add(it)
                }
            }
        }

        when{
            (showHumidityControl) -> {
                EsaverM().let {
                    it.title = context.getString(EsaverMenuType.HUMIDITY_CONTROL.resourcesTitle)
                    it.menuType = EsaverMenuType.HUMIDITY_CONTROL
                    list.add(it)
                }
            }
        }

        when{
            (showMyRange && shareType == 0 &&  shareAbleOwnerId == "-1") -> {
                // MY_RANGE needs three conditions at once: showMyRange true, shareType exactly 0
                // and shareAbleOwnerId exactly "-1". For example, showMyRange true with owner id
                // "42" leaves the row out.
                EsaverM().let {
                    it.title = context.getString(EsaverMenuType.MY_RANGE.resourcesTitle)
                    it.menuType = EsaverMenuType.MY_RANGE
                    list.add(it)
                }
            }
        }

        //will show always
        EsaverM().let {
            it.title = context.getString(EsaverMenuType.LOCATION.resourcesTitle)
            it.menuType = EsaverMenuType.LOCATION
            list.add(it)
        }

        when{
            showVocationSchedule ->{
                EsaverM().let {
                    it.title = context.getString(EsaverMenuType.VOCATION_SCHEDULE.resourcesTitle)
                    it.menuType = EsaverMenuType.VOCATION_SCHEDULE
                    list.add(it)
                }
            }
        }

        //will show always
        EsaverM().let {
            it.title = context.getString(EsaverMenuType.FILTER_STATUS.resourcesTitle)
            it.menuType = EsaverMenuType.FILTER_STATUS
            list.add(it)
        }

        // The second header starts the tips section; it and the two tip rows after it are added on
        // every call.
        EsaverM().let {
            it.title = context.getString(R.string.e_saver_str_tips)
            it.adapterType = 1
            list.add(it)
        }

        EsaverM().let {
            it.title = context.getString(EsaverMenuType.MAINTENANCE_TIPS.resourcesTitle)
            it.menuType = EsaverMenuType.MAINTENANCE_TIPS
            list.add(it)
        }

        EsaverM().let {
            it.title = context.getString(EsaverMenuType.SAVING_TIPS.resourcesTitle)
            it.menuType = EsaverMenuType.SAVING_TIPS
            list.add(it)
        }

        return list
    }

    /**
     * Returns a fixed seven-row list that takes no flags: features header, DEV_COMFY_SETTING,
     * LOCATION, VOCATION_SCHEDULE, tips header, MAINTENANCE_TIPS and SAVING_TIPS. Unlike
     * getEsaverList, it always includes VOCATION_SCHEDULE and never adds the preset, comfy,
     * humidity, range or filter rows.
     */
    fun getEsaverListForThermostat(context:Context): List<EsaverM>{

        val list = arrayListOf<EsaverM>()
        EsaverM().let {
            it.title = context.getString(R.string.e_saver_str_features)
            it.adapterType = 1
            list.add(it)
        }

        //will show always
        EsaverM().let {
            it.title = context.getString(EsaverMenuType.DEV_COMFY_SETTING.resourcesTitle)
            it.menuType = EsaverMenuType.DEV_COMFY_SETTING
            list.add(it)
        }

        //will show always
        EsaverM().let {
            it.title = context.getString(EsaverMenuType.LOCATION.resourcesTitle)
            it.menuType = EsaverMenuType.LOCATION
            list.add(it)
        }

        //will show always
        EsaverM().let {
            it.title = context.getString(EsaverMenuType.VOCATION_SCHEDULE.resourcesTitle)
            it.menuType = EsaverMenuType.VOCATION_SCHEDULE
            list.add(it)
        }

        EsaverM().let {
            it.title = context.getString(R.string.e_saver_str_tips)
            it.adapterType = 1
            list.add(it)
        }

        EsaverM().let {
            it.title = context.getString(EsaverMenuType.MAINTENANCE_TIPS.resourcesTitle)
            it.menuType = EsaverMenuType.MAINTENANCE_TIPS
            list.add(it)
        }

        EsaverM().let {
            it.title = context.getString(EsaverMenuType.SAVING_TIPS.resourcesTitle)
            it.menuType = EsaverMenuType.SAVING_TIPS
            list.add(it)
        }

        return list
    }
}
