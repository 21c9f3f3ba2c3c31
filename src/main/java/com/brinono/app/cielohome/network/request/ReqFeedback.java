/*
 * Carries a feedback message together with who sent it and from which app build, for Gson to turn
 * into JSON. Each @SerializedName value matches its field name, so the JSON keys are the field
 * names as written.
 */
package com.brinono.app.cielohome.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqFeedback {
    @SerializedName("applicationType")
    private String applicationType;
    @SerializedName("applicationVersion")
    private String applicationVersion;
    @SerializedName("emailId")
    private String emailId;
    /**
     * With Gson's default settings a null message is left out of the JSON rather than sent as
     * null; all five fields are Strings, so any of them can be absent this way.
     */
    @SerializedName("message")
    private String message;
    @SerializedName("userId")
    private String userId;

    public String getApplicationType() {
        return this.applicationType;
    }

    public String getApplicationVersion() {
        return this.applicationVersion;
    }

    public String getEmailId() {
        return this.emailId;
    }

    public String getMessage() {
        return this.message;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setApplicationType(String applicationType) {
        this.applicationType = applicationType;
    }

    public void setApplicationVersion(String applicationVersion) {
        this.applicationVersion = applicationVersion;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
