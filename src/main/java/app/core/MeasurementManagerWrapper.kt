/*
 * Hands the system MeasurementManager, fetched from the context, to MeasurementApiBase.
 */
package app.core

import android.adservices.measurement.MeasurementManager
import android.content.Context

class MeasurementManagerWrapper(context: Context) :
    MeasurementApiBase(context.getSystemService(MeasurementManager::class.java))
