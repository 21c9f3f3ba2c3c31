/*
 * Gson model of a user-info reply whose "data" object brings a secret key, an access key, a
 * session token and two picture addresses, one for upload and one for reading back. Callers read
 * all five through getData(), which is null when the reply has no "data" key; the JSON keys
 * "secretKey" and "accessKey" bind to fields with different Java names.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResUserInfo extends ResBase {


    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * The key "secretKey" fills prodAwsSecretKey; renaming the field keeps binding intact, but
         * changing the annotation string breaks it.
         */
        @SerializedName("secretKey")
        @Expose
        private String prodAwsSecretKey;
        @SerializedName("accessKey")
        @Expose
        private String prodAwsAccessKey;
        @SerializedName("sessionToken")
        @Expose
        private String sessionToken;
        /**
         * uploadImageUrl and getImageUrl have getters but no setters, so Gson's reflective binding
         * is what fills them.
         */
        @SerializedName("uploadImageUrl")
        @Expose
        private String uploadImageUrl;
        @SerializedName("getImageUrl")
        @Expose
        private String getImageUrl;

        /** The address the picture is PUT to. */
        public String getUploadImageUrl() {
            return uploadImageUrl;
        }

        /** The address the uploaded picture is read from afterwards. */
        public String getGetImageUrl() {
            return getImageUrl;
        }

        public String getProdAwsAccessKey() {
            return prodAwsAccessKey;
        }

        public String getProdAwsSecretKey() {
            return prodAwsSecretKey;
        }

        public String getSessionToken() {
            return sessionToken;
        }

        public void setProdAwsAccessKey(String prodAwsAccessKey) {
            this.prodAwsAccessKey = prodAwsAccessKey;
        }

        public void setProdAwsSecretKey(String prodAwsSecretKey) {
            this.prodAwsSecretKey = prodAwsSecretKey;
        }

        public void setSessionToken(String sessionToken) {
            this.sessionToken = sessionToken;
        }
    }
}
