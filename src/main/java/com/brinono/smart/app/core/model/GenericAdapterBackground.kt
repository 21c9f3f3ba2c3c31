/*
 * Pairs adapter row data with a background resource and a divider flag, so grouped rows can be
 * drawn by their position in a group. Each subclass passes its payload and default background to
 * the sealed base; the base constructor is private, so these five nested types are the only kinds.
 */
package com.brinono.smart.app.core.model

import androidx.compose.runtime.internal.StabilityInferred
import com.brinono.smart.app.core.R

@StabilityInferred(parameters = 1)
sealed class GenericAdapterBackground<T> private constructor(
    val adapterData: T?,
    val itemBackground: Int?,
    val isDividerVisible: Boolean = false
) {

    @StabilityInferred(parameters = 1)
    data class IndividualDataItem<T>(
        val data: T,
        val background: Int = R.drawable.device_preference_individual_bg
    ) : GenericAdapterBackground<T>(data, background)

    /**
     * Header and Central rows pass true for the divider, while Individual and Footer keep the
     * false default.
     */
    @StabilityInferred(parameters = 1)
    data class HeaderDataItem<T>(
        val data: T,
        val background: Int = R.drawable.device_preference_header_bg
    ) : GenericAdapterBackground<T>(data, background, true)

    @StabilityInferred(parameters = 1)
    data class CentralDataItem<T>(
        val data: T,
        val background: Int = R.color.white
    ) : GenericAdapterBackground<T>(data, background, true)

    @StabilityInferred(parameters = 1)
    data class FooterDataItem<T>(
        val data: T,
        val background: Int = R.drawable.device_preference_footer_bg
    ) : GenericAdapterBackground<T>(data, background)

    /**
     * Title rows carry only text, so the base adapterData and itemBackground are both null.
     */
    @StabilityInferred(parameters = 0)
    data class TitleItem<T>(val title: String) : GenericAdapterBackground<T>(null, null)
}
