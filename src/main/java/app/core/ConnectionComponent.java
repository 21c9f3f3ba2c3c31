/*
 * Supplies a Bootstrap, and its Builder takes Connect and ConnAckFlowConfig values before build.
 */
package app.core;

public interface ConnectionComponent {
    Bootstrap bootstrap();

    interface Builder {
        Builder connect(Connect connect);
        Builder connAckFlow(ConnAckFlowConfig connAckFlowConfig);
        ConnectionComponent build();
    }
}
