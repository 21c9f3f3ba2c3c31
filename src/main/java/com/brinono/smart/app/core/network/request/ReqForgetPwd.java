/*
 * Gson writes the email and locale under emailId and locale. The locale string is sent as given,
 * with no format check here, and a field left null is dropped by Gson's default.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a forgotten-password request.
 */
public class ReqForgetPwd {
    @Expose
    @SerializedName("emailId")
    private String emailId;
    @Expose
    @SerializedName("locale")
    private String locale;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
