/*
 * Holds a refresh token, a locale and an int flag. It can be filled through the no-argument
 * constructor and setters, or in one call through ReqRefreshTokenImp.build.
 */
package com.brinono.smart.app.core.network.request;

public class ReqRefreshToken {
    //region: All attributes on ReqRefreshToken
    private String locale;
    private String refreshToken;
    /**
     * This is a primitive int, so it stays 0 until either its setter or build assigns another
     * value.
     */
    private int is_widget_or_siri;
    //endregion

    /*Constructors : start*/
    public ReqRefreshToken() {
    }
    /*Constructors : end*/

    //region: All getter methods on ReqRefreshToken
    public int getIs_widget_or_siri() {
        return is_widget_or_siri;
    }

    public String getLocale() {
        return locale;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
    //endregion

    //region: All setter methods on ReqRefreshToken
    public void setIs_widget_or_siri(int is_widget_or_siri) {
        this.is_widget_or_siri = is_widget_or_siri;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }
    //endregion

    //region: Builder for ReqRefreshToken
    public static class ReqRefreshTokenImp {
        /**
         * Creates an empty instance, writes the token and locale through the package-private
         * static helpers, and sets the flag through its public setter. None of these steps checks
         * its input, so a null token or locale is stored as null.
         */
        public static ReqRefreshToken build(String refreshToken, String locale, int is_widget_or_siri) {
            ReqRefreshToken reqRefreshToken = new ReqRefreshToken();

            assignRefreshToken(reqRefreshToken, refreshToken);
            assignLocale(reqRefreshToken, locale);
            reqRefreshToken.setIs_widget_or_siri(is_widget_or_siri);

            return reqRefreshToken;
        }
    }
    //endregion

    static void assignLocale(ReqRefreshToken reqRefreshToken, String locale) {
        reqRefreshToken.locale = locale;
    }


    static void assignRefreshToken(ReqRefreshToken reqRefreshToken, String refreshToken) {
        reqRefreshToken.refreshToken = refreshToken;
    }
}
