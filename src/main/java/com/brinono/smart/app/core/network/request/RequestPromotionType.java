/*
 * Request body holding one promotion id, which Gson writes under the key "promotion_id"; the id
 * starts as an empty string, not null.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class RequestPromotionType {
    @SerializedName("promotion_id")
    String promotionId = "";

    public RequestPromotionType() {
    }

    public String getPromotionID() {
        return promotionId;
    }

    /**
     * A null here makes Gson, on its default settings, leave promotion_id out of the JSON.
     */
    public void setPromotionID(String promotionId) {
        this.promotionId = promotionId;
    }
}
