package app.core;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;

/**
 * DNS resolver backed by {@link SocketUtils#addressByName(String)} and
 * {@link SocketUtils#allAddressesByName(String)}.
 */
public class DnsResolver extends InetNameResolver {

    /**
     * Creates a new DNS resolver.
     *
     * @param executor the executor passed to the base resolver
     */
    public DnsResolver(TaskExecutor2 executor) {
        super(executor);
    }

    @Override
    protected void doResolve(String domain, BaseFuture promise) {
        try {
            final InetAddress address = SocketUtils.addressByName(domain);
            promise.setSuccess(address);
        } catch (UnknownHostException e) {
            promise.setFailure(e);
        }
    }

    @Override
    protected void doResolveAll(String domain, BaseFuture promise) {
        try {
            final InetAddress[] addresses = SocketUtils.allAddressesByName(domain);
            promise.setSuccess(Arrays.asList(addresses));
        } catch (UnknownHostException e) {
            promise.setFailure(e);
        }
    }
}
