/*
 * Receives the promotion dialog's close and shop-now button actions.
 */
package com.brinono.app.cielohome.dialog

interface PromotionCallback {
    fun closeDialogPromotion()
    fun openShopNowPromotion()
}
