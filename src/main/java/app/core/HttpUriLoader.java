/*
 * Lets an n39 loader accept Uri models whose scheme is http or https. It wraps the Uri's string
 * form in a kh6 and delegates to an inner n39 for kh6 to InputStream, which Factory.build obtains
 * from the given jx9.
 */
package app.core;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader implements n39 {
    private static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    private final n39 urlLoader;

    public static class Factory implements o39 {
        @Override
        public void teardown() {
        }

        @Override
        public n39 build(jx9 factories) {
            return new HttpUriLoader(factories.build(kh6.class, InputStream.class));
        }
    }

    public HttpUriLoader(n39 urlLoader) {
        this.urlLoader = urlLoader;
    }

    /**
     * The Object overloads cast to Uri, so a model of any other type throws ClassCastException.
     */
    @Override
    public n39.a_2 buildLoadData(Object model, int width, int height, x0b options) {
        return buildLoadData((Uri) model, width, height, options);
    }

    @Override
    public boolean handles(Object model) {
        return handles((Uri) model);
    }

    public boolean handles(Uri model) {
        // The lookup is case-sensitive String equality, and a Uri with no scheme yields false.
        return SCHEMES.contains(model.getScheme());
    }

    public n39.a_2 buildLoadData(Uri model, int width, int height, x0b options) {
        kh6 urlModel = new kh6(model.toString());
        return this.urlLoader.buildLoadData(urlModel, width, height, options);
    }
}
