/*
 * A BaseInjector that also supplies a ReceiveChannelHandle.
 */
package app.core;

public interface RequestHandleProvider extends BaseInjector {
    ReceiveChannelHandle getRequestHandle();
}
