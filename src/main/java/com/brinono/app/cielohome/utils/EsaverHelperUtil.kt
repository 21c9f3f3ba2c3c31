/*
 * Builds ordered row lists for an energy-saver menu. Rows with adapterType 1 are section headers
 * that carry only a title. Other rows carry an EsaverMenuType and a title read from that type's
 * string resource. getEsaverList chooses rows from its feature flags, while
 * getEsaverListForThermostat always returns the same six rows. Both lists start with a features
 * header and end with a tips header, maintenance tips and saving tips.
 */
package com.brinono.app.cielohome.utils

import android.content.Context
import com.brinono.app.cielohome.R
import app.core.EsaverMenuType
import com.brinono.app.cielohome.model.EsaverM

class EsaverHelperUtil {

    /**
     * Rows come in this order: features header, max comfy, my comfy, location, range, vacation,
     * filter status, tips header, maintenance, saving. For example, with isDevMiniStat true and
     * every supported flag false, only the two headers and two tip rows remain, which is 4 rows.
     */
    fun getEsaverList(
        context: Context,isDevMiniStat: Boolean, isRangeSupported:Boolean,
        isComfyMaxSupported:Boolean,isComfySupported:Boolean,isVocationSupported:Boolean,
        willWarningIconWillDisplayForComfy: Boolean,
        willWarningIconWillDisplayForRange: Boolean,shareAbleOwnerId:String,screenLess:Int = 0): MutableList<EsaverM>{
        val esaverList = mutableListOf<EsaverM>()

        // menuType is left at the EsaverM default for header rows.
        esaverList.add(EsaverM().apply {
            adapterType=1
            title= context.getString(R.string.e_saver_str_features)
        })

        if (isComfyMaxSupported){
            esaverList.add(EsaverM().apply {
                menuType=EsaverMenuType.MAX_COMFY
                title=context.getString(EsaverMenuType.MAX_COMFY.getResourcesTitle())
            })
        }
        if(isComfySupported){
            esaverList.add(EsaverM().apply {
                menuType=EsaverMenuType.MY_COMFY
                title=context.getString(EsaverMenuType.MY_COMFY.getResourcesTitle())
                // The warning flag is only copied for mini stat devices, otherwise it keeps the
                // EsaverM default.
                if(isDevMiniStat) isWillWarningIconDisplay=willWarningIconWillDisplayForComfy

            })
        }
        // Location and filter status rows appear only when isDevMiniStat is false.
        if(!isDevMiniStat){
            esaverList.add(EsaverM().apply {
                menuType=EsaverMenuType.LOCATION
                title=context.getString(EsaverMenuType.LOCATION.getResourcesTitle())
            })
        }
        // All three conditions must hold: range is supported, screenLess is still its default 0,
        // and shareAbleOwnerId equals "-1" exactly. For example, screenLess 1 or an owner id of
        // "7" hides the row.
        if(isRangeSupported && screenLess==0 && shareAbleOwnerId=="-1"){
            esaverList.add(EsaverM().apply {
                menuType=EsaverMenuType.MY_RANGE
                title=context.getString(EsaverMenuType.MY_RANGE.getResourcesTitle())
                if (isDevMiniStat)  isWillWarningIconDisplay=willWarningIconWillDisplayForRange

            })
        }
        if(isVocationSupported){
            esaverList.add(EsaverM().apply {
                menuType=EsaverMenuType.VOCATION_SCHEDULE
                title=context.getString(EsaverMenuType.VOCATION_SCHEDULE.getResourcesTitle())
            })
        }
        if(!isDevMiniStat){
            esaverList.add(EsaverM().apply {
                menuType=EsaverMenuType.FILTER_STATUS
                title=context.getString(EsaverMenuType.FILTER_STATUS.getResourcesTitle())
            })
        }

        esaverList.add(EsaverM().apply {
            adapterType=1
            title= context.getString(R.string.e_saver_str_tips)
        })
        esaverList.add(EsaverM().apply {
            menuType=EsaverMenuType.MAINTENANCE_TIPS
            title=context.getString(EsaverMenuType.MAINTENANCE_TIPS.getResourcesTitle())
        })
        esaverList.add(EsaverM().apply {
            menuType=EsaverMenuType.SAVING_TIPS
            title=context.getString(EsaverMenuType.SAVING_TIPS.getResourcesTitle())
        })
        return esaverList

    }

    /**
     * No flags are checked and no warning icon is set, so every call yields features header,
     * location, vacation, tips header, maintenance and saving.
     */
    fun getEsaverListForThermostat(context: Context): MutableList<EsaverM>{
        val esaverList = mutableListOf<EsaverM>()
        esaverList.add(EsaverM().apply {
            adapterType=1
            title= context.getString(R.string.e_saver_str_features)
        })

        esaverList.add(EsaverM().apply {
                menuType=EsaverMenuType.LOCATION
                title=context.getString(EsaverMenuType.LOCATION.getResourcesTitle())
        })
        esaverList.add(EsaverM().apply {
                menuType=EsaverMenuType.VOCATION_SCHEDULE
                title=context.getString(EsaverMenuType.VOCATION_SCHEDULE.getResourcesTitle())
        })

        esaverList.add(EsaverM().apply {
            adapterType=1
            title= context.getString(R.string.e_saver_str_tips)
        })
        esaverList.add(EsaverM().apply {
            menuType=EsaverMenuType.MAINTENANCE_TIPS
            title=context.getString(EsaverMenuType.MAINTENANCE_TIPS.getResourcesTitle())
        })
        esaverList.add(EsaverM().apply {
            menuType=EsaverMenuType.SAVING_TIPS
            title=context.getString(EsaverMenuType.SAVING_TIPS.getResourcesTitle())
        })
        return esaverList

    }

}
