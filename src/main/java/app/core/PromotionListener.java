/*
 * Callback pair for closing a dialog promotion or opening shop-now.
 */
package app.core;

public interface PromotionListener {
    void closeDialogPromotion();

    void openShopNowPromotion();
}
