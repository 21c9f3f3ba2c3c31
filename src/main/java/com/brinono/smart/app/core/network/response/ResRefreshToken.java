package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of user/token/refresh: the new access and refresh tokens and the expiry (UTC epoch
 * seconds) of the access token.
 */
public class ResRefreshToken extends ResBase {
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
