/*
 * Outcomes of a Comfy bottom sheet: enable with a rule, disable, or do nothing, each with its own
 * default identification number.
 */
package com.brinono.app.cielohome.geofence

import com.brinono.smart.app.core.network.response.ResMyRules

sealed class ComfyBottomSheetActions {
   data class  EnableComfy(val myRules : ResMyRules.MyRules , val identification :Int =1) :ComfyBottomSheetActions()
  data class  DisableComfy(val identification :Int =0) :ComfyBottomSheetActions()
  data class  DoNothing(val identification :Int =2) :ComfyBottomSheetActions()
}
