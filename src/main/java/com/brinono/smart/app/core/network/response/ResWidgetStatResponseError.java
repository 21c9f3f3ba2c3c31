/*
 * Models an error reply whose single error object extends ResBase and adds an int code. Its
 * payload uses the same Data type as the successful widget status reply, so callers read the
 * latest action and preference values the same way from either reply.
 */
package com.brinono.smart.app.core.network.response;

import com.google.gson.annotations.SerializedName;

public class ResWidgetStatResponseError {
    @SerializedName("error")
    private WidgetResponseError error;

    public WidgetResponseError getError() {
        return error;
    }

    public void setError(WidgetResponseError error) {
        this.error = error;
    }

    public static class WidgetResponseError extends ResBase {
        /**
         * There is no setter for code. It is filled only during deserialization and reads 0 when
         * the JSON omits it.
         */
        @SerializedName("code")
        private int code;

        @SerializedName("data")
        private ResWidgetStatResponse.Data data;

        public int getCode() {
            return code;
        }

        public ResWidgetStatResponse.Data getData() {
            return data;
        }

        public void setData(ResWidgetStatResponse.Data data) {
            this.data = data;
        }
    }
}
