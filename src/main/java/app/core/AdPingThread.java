/*
 * Background thread that, when run, builds a URL from a fixed endpoint, appends each map key and
 * value as a query parameter, and passes the result to LogUtil.pingUrl; every map value must be a
 * String.
 */
package app.core;

import android.net.Uri;

import java.util.Map;
import java.util.Set;

final class AdPingThread extends Thread {
    final Map queryParams;

    AdPingThread(ConversionUrlBuilder conversionUrlBuilder, Map map) {
        super();
        this.queryParams = map;
    }

    @Override
    public final void run() {
        Map map = queryParams;
        Uri.Builder builder = Uri.parse("https://pagead2.googlesyndication.com/pagead/gen_204?id=gmob-apps")
                .buildUpon();
        for (String str : (Set<String>) map.keySet()) {
            builder.appendQueryParameter(str, (String) map.get(str));
        }
        LogUtil.pingUrl(builder.build().toString());
    }
}
