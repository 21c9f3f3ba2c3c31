/*
 * Runs applianceDataMappingTask in an async child of the receiver scope and suspends until it
 * completes.
 */
package com.brinono.smart.app.accontroller.remote.fragments

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.launchApplianceDataMapping(manually: MiniSplitChangeApplianceManually,tittle:Ref.IntRef){
    val deferred =async {
        applianceDataMappingTask(manually,tittle)
    }
    deferred.await()
}
