/*
 * Extends ExtrasProvider, restating its two getters and adding the set of supported Encoding
 * values.
 */
package app.core;

import java.util.Set;

public interface EncodingInfo extends ExtrasProvider {
    @Override
    byte[] getExtras();

    @Override
    String getName();

    Set<Encoding> getSupportedEncodings();
}
