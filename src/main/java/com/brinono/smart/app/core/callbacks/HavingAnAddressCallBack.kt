/*
 * Callback interface for addresses: addAddresses hands over one WeatherAddress, while
 * addNewAddresses carries no data.
 */
package com.brinono.smart.app.core.callbacks

import com.brinono.smart.app.core.model.WeatherAddress

interface HavingAnAddressCallBack
{
    fun addAddresses(allAddress: WeatherAddress)
    fun addNewAddresses()
}
