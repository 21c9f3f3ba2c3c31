/*
 * Builds the sign-in body as one user object under the key user. Its fields cover credentials,
 * profile data, social sign-in and details of the phone and app. Callers fill it through setters,
 * and the two setBasicAppInfo overloads fill the device and app fields in groups; Gson then writes
 * it using the SerializedName keys. The int flags default to 0 and the Strings to null, and Gson's
 * default settings drop null fields.
 */
package com.brinono.smart.app.core.network.request;

import com.google.gson.annotations.SerializedName;

public class ReqSignIn 
{
	/**
	 * Public as well as reachable through the getter and setter, so code can assign it directly;
	 * if user is null, Gson drops the key and the body is an empty object.
	 */
	@SerializedName("user")
	public User user;
	
	public static class User
	{
		@SerializedName("emailId")
		private	String emailId;
		
		@SerializedName("firstName")
		private	String firstName;
		
		@SerializedName("lastName")
		private	String lastName;
		
		@SerializedName("parentUser")
		private	String parentUser;
		
		@SerializedName("password")
		private	String password;
		
		@SerializedName("userId")
		private	String userId;
		
		@SerializedName("userImageUrl")
		private	String userImageUrl;
		
		@SerializedName("userCoverUrl")
		private	String userCoverUrl;
		
		@SerializedName("userName")
		private	String userName;
		
		@SerializedName("timeZone")
		private	String timeZone;
		
		@SerializedName("deviceType")
		private	String deviceType;
		
		@SerializedName("deviceTokenId")
		private	String deviceTokenId;

		@SerializedName("mobileDeviceId")
		private String mobileDeviceId ;
		
		/**
		 * Sent as an int rather than a boolean, so it is 0 unless setIsDeviceCountRequired is
		 * called.
		 */
		@SerializedName("isDeviceCountRequired")
		private	int isDeviceCountRequired;
		
		@SerializedName("locale")
		private	String locale;
		
		@SerializedName("mobileDeviceName")
		private	String mobileDeviceName;
		
		@SerializedName("ipAddress")
		private	String ipAddress;
		
		@SerializedName("appVersion")
		private	String appVersion;
		
		@SerializedName("appType")
		private	String appType;

		/**
		 * Another int flag; it is written as 0 when no setter call changes it, because an int
		 * cannot be omitted the way a null String is.
		 */
		@SerializedName("isSmartHVAC")
		private	int isSmartHVAC;

		@SerializedName("socialAccountType")
		private	int socialAccountType;

		/**
		 * The Java name differs from the JSON key, and Gson follows the annotation, so renaming
		 * the field keeps the key socialAccountToken; unlike the other User fields, it is public.
		 */
		@SerializedName("socialAccountToken")
		public	String socialToken;

		public String getAppType() {
			return appType;
		}

		public String getAppVersion() {
			return appVersion;
		}

		public String getDeviceTokenId() {
			return deviceTokenId;
		}

		public String getDeviceType() {
			return deviceType;
		}

		public String getEmailId() {
			return emailId;
		}

		public String getFirstName() {
			return firstName;
		}

		public String getIpAddress() {
			return ipAddress;
		}

		public int getIsDeviceCountRequired() {
			return isDeviceCountRequired;
		}

		public int getIsSmartHVAC() {
			return isSmartHVAC;
		}

		public String getLastName() {
			return lastName;
		}

		public String getLocale() {
			return locale;
		}

		public String getMobileDeviceId() {
			return mobileDeviceId;
		}

		public String getMobileDeviceName() {
			return mobileDeviceName;
		}

		public String getParentUser() {
			return parentUser;
		}

		public String getPassword() {
			return password;
		}

		public int getSocialAccountType() {
			return socialAccountType;
		}

		public String getSocialToken() {
			return socialToken;
		}

		public String getTimeZone() {
			return timeZone;
		}

		public String getUserCoverUrl() {
			return userCoverUrl;
		}

		public String getUserId() {
			return userId;
		}

		public String getUserImageUrl() {
			return userImageUrl;
		}

		public String getUserName() {
			return userName;
		}

		/**
		 * Sets only the phone name and id and leaves time zone, token and app fields untouched; if
		 * it runs after the five-argument overload, it replaces the mobileDeviceName that overload
		 * wrote.
		 */
		public void setBasicAppInfo(String deviceModelNumber, String deviceId) {
			this.mobileDeviceName = deviceModelNumber;
			this.mobileDeviceId = deviceId;
		}
		
		/**
		 * Also copies deviceType into mobileDeviceName, so order matters: calling
		 * setBasicAppInfo("X1", "abc") and then this with deviceType "phone" sends
		 * mobileDeviceName "phone", and the model name "X1" is lost.
		 */
		public void setBasicAppInfo(String timeZone, String deviceType,	String deviceTokenId, String appVersion, String appType) 
		{
			this.timeZone = timeZone;
			this.deviceType = deviceType;
			this.mobileDeviceName = deviceType;
			this.deviceTokenId = deviceTokenId;
			this.appVersion = appVersion;
			this.appType = appType;
		}

		public void setEmailId(String emailId) {
			this.emailId = emailId;
		}

		public void setFirstName(String firstName) {
			this.firstName = firstName;
		}

		public void setIsDeviceCountRequired(int isDeviceCountRequired) {
			this.isDeviceCountRequired = isDeviceCountRequired;
		}

		public void setIsSmartHVAC(int isSmartHVAC) {
			this.isSmartHVAC = isSmartHVAC;
		}

		public void setLastName(String lastName) {
			this.lastName = lastName;
		}

		public void setLocale(String locale) {
			this.locale = locale;
		}

		public void setParentUser(String parentUser) {
			this.parentUser = parentUser;
		}

		public void setPassword(String password) {
			this.password = password;
		}

		public void setSocialAccountType(int socialAccountType) {
			this.socialAccountType = socialAccountType;
		}

		public void setSocialToken(String socialToken) {
			this.socialToken = socialToken;
		}

		public void setUserCoverUrl(String userCoverUrl) {
			this.userCoverUrl = userCoverUrl;
		}

		public void setUserId(String userId) {
			this.userId = userId;
		}

		public void setUserImageUrl(String userImageUrl) {
			this.userImageUrl = userImageUrl;
		}

		public void setUserName(String userName) {
			this.userName = userName;
		}
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
