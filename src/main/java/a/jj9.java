/*
 * Message contract layered on wh9. Most accessors re-declare wh9 methods, with asWill narrowed to
 * return jj9, while getDelayInterval and extendAsWill are new here. Instances come from builder().
 */
package a;

import java.util.Optional;
import java.util.OptionalLong;

public interface jj9 extends wh9 {
    /**
     * Named default for getDelayInterval; its value is zero.
     */
    long DEFAULT_DELAY_INTERVAL = 0;

    /**
     * Each call returns a fresh jr9.e builder typed as kj9.
     */
    static kj9 builder() {
        return new jr9.e();
    }

    @Override
    void acknowledge();

    @Override
    jj9 asWill();

    @Override
    xh9.a_2 extend();

    kj9.a_2 extendAsWill();

    @Override
    Optional getContentType();

    @Override
    Optional getCorrelationData();

    long getDelayInterval();

    @Override
    OptionalLong getMessageExpiryInterval();

    @Override
    Optional getPayload();

    @Override
    byte[] getPayloadAsBytes();

    @Override
    Optional getPayloadFormatIndicator();

    @Override
    pr9 getQos();

    @Override
    Optional getResponseTopic();

    @Override
    uu9 getTopic();

    @Override
    fj9 getUserProperties();

    @Override
    boolean isRetain();
}
