package app.core;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface CacheKey {

    /**
     * Specify the {@link String} encoding charset.
     */
    String STRING_CHARSET_NAME = "UTF-8";

    /**
     * Specify the string encoding charset.
     */
    Charset CHARSET = Charset.forName(STRING_CHARSET_NAME);

    @Override
    boolean equals(Object o);

    @Override
    int hashCode();

    void updateDiskCacheKey(MessageDigest messageDigest);
}
