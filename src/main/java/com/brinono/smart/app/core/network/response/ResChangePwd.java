/*
 * Gson reads the data object into the nested Data class, whose three fields hold the renewed
 * tokens and their lifetime. getData returns null when the answer has no data key, so check it
 * before reading the tokens.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a password change: the session is renewed, so new tokens come back.
 */
public class ResChangePwd extends ResBase {
    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @Expose
        @SerializedName("accessToken")
        private String accessToken;
        @Expose
        @SerializedName("refreshToken")
        private String refreshToken;
        /**
         * expiresIn is a primitive long. A missing key leaves it 0, so a 0 cannot be told apart
         * from an absent value.
         */
        @Expose
        @SerializedName("expiresIn")
        private long expiresIn;

        public String getAccessToken() {
            return accessToken;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public long getExpiresIn() {
            return expiresIn;
        }
    }
}
