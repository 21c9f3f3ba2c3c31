/*
 * Netty cipher-suite filter, shared through the single INSTANCE, that keeps only suites found in
 * the supported set. Suites are kept in input order, and the default list is used when no list is
 * requested.
 */
package app.core;

import io.netty.handler.ssl.CipherSuiteFilter;
import io.netty.util.internal.EmptyArrays;
import io.netty.util.internal.ObjectUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SupportedCipherFilter implements CipherSuiteFilter {
    public static final SupportedCipherFilter INSTANCE = new SupportedCipherFilter();

    private SupportedCipherFilter() {
    }

    @Override
    public String[] filterCipherSuites(Iterable<String> ciphers, List<String> defaultCiphers, Set<String> supportedCiphers) {
        ObjectUtil.checkNotNull(defaultCiphers, "defaultCiphers");
        ObjectUtil.checkNotNull(supportedCiphers, "supportedCiphers");
        List<String> newCiphers;
        // A null request falls back to defaultCiphers.
        if (ciphers == null) {
            newCiphers = new ArrayList<>(defaultCiphers.size());
            ciphers = defaultCiphers;
        } else {
            newCiphers = new ArrayList<>(supportedCiphers.size());
        }
        for (String c : ciphers) {
            // A null entry ends the scan, so [A, null, B] with A and B both supported yields only
            // [A].
            if (c == null) {
                break;
            }
            if (supportedCiphers.contains(c)) {
                newCiphers.add(c);
            }
        }
        // If nothing matches, the result is a zero-length array.
        return newCiphers.toArray(EmptyArrays.EMPTY_STRINGS);
    }
}
