package com.brinono.smart.app.core.model.link;

import com.brinono.smart.app.core.network.response.ResBase;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the link (trigger) calls: the envelope with the user's links under data, so fetch,
 * create, update and delete all hand back the whole list.
 */
public class MyLinkResponse<T> extends ResBase {
    @Expose
    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
