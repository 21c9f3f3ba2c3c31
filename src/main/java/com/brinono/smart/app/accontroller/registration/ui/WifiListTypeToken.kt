/*
 * Captures the generic type List<WifiModel> so that Gson can deserialize JSON lists.
 */
package com.brinono.smart.app.accontroller.registration.ui

import com.google.gson.reflect.TypeToken
import com.brinono.smart.app.core.model.WifiModel

internal class WifiListTypeToken : TypeToken<List<WifiModel>>()
