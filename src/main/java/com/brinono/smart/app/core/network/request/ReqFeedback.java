package com.brinono.smart.app.core.network.request;

import app.JsonKey;

/**
 * Request body for a feedback submission. Every field is a plain string that stays null until its
 * setter is called.
 */
public class ReqFeedback {

    @JsonKey("applicationType")
    private String applicationType;

    @JsonKey("applicationVersion")
    private String applicationVersion;

    /**
     * emailId and userId are set independently; nothing here ties one to the other.
     */
    @JsonKey("emailId")
    private String emailId;

    @JsonKey("message")
    private String message;

    @JsonKey("userId")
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
