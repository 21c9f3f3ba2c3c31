/*
 * Gson writes each private field under its @SerializedName key. @Expose keeps a field when the
 * Gson instance excludes unannotated ones. Callers fill the body through the setters, and any
 * field left null is dropped from the JSON by Gson's default settings, so only the values that
 * were set are sent.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a profile update.
 */
public class ReqChangeProfile {
    @Expose
    @SerializedName("emailId")
    private String emailId;
    @Expose
    @SerializedName("firstName")
    private String firstName;
    @Expose
    @SerializedName("lastName")
    private String lastName;
    @Expose
    @SerializedName("userName")
    private String userName;
    /**
     * contactNo is a string, so leading zeros or a plus sign reach the JSON exactly as set.
     */
    @Expose
    @SerializedName("contactNo")
    private String contactNo;
    /**
     * Both image fields carry their addresses as plain strings, with no check of their form here.
     */
    @Expose
    @SerializedName("userImageUrl")
    private String userImageUrl;
    @Expose
    @SerializedName("userCoverUrl")
    private String userCoverUrl;

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContactNo() {
        return contactNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public String getUserCoverUrl() {
        return userCoverUrl;
    }

    public void setUserCoverUrl(String userCoverUrl) {
        this.userCoverUrl = userCoverUrl;
    }
}
