/*
 * A static holder that pairs a client key with an ApiAdapter builder to form one Api named
 * "Common.API", plus a shared ApiHelper.
 */
package app.core;

import com.google.android.gms.common.api.Api;

public final class CommonApi {
    public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
    private static final Api.AbstractClientBuilder apiImpl = new ApiAdapter();
    public static final Api API = new Api("Common.API", apiImpl, CLIENT_KEY);
    public static final ApiHelper helper = new ApiHelper();
}
