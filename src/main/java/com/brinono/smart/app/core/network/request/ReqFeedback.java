/*
 * Holds the five text values of a feedback submission, set one by one through setters and written
 * to JSON by Gson under each field's @SerializedName key. Any field left unset stays null, and
 * Gson's default settings leave it out of the output.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqFeedback {

    /**
     * Every key here matches its field name. Renaming a field leaves the JSON unchanged, but
     * changing an annotation value changes what the server receives.
     */
    @SerializedName("applicationType")
    private String applicationType;

    @SerializedName("applicationVersion")
    private String applicationVersion;

    @SerializedName("emailId")
    private String emailId;

    @SerializedName("message")
    private String message;

    @SerializedName("userId")
    private String userId;

    public String getApplicationType() {
        return applicationType;
    }

    public String getApplicationVersion() {
        return applicationVersion;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMessage() {
        return message;
    }

    public String getUserId() {
        return userId;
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
