/*
 * Declares the configuration surface of a socket channel, built on Netty's buffer,
 * message-size-estimation and receive-allocator types. It redeclares the general ChannelSettings
 * accessors and adds socket-level ones such as buffer sizes, linger, traffic class, keep-alive,
 * address reuse and no-delay. Most setters narrow their return type to SocketChannelConfig so
 * calls can be chained, while setOption and setOptions report success as a boolean instead.
 */
package app.core;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.MessageSizeEstimator;
import io.netty.channel.RecvByteBufAllocator;

import java.util.Map;

public interface SocketChannelConfig extends ChannelSettings {
    @Override
    ByteBufAllocator getAllocator();

    @Override
    int getConnectTimeoutMillis();

    /**
     * Marked deprecated here and on setMaxMessagesPerRead, so callers get a warning for both the
     * getter and the setter.
     */
    @Override
    @Deprecated
    int getMaxMessagesPerRead();

    @Override
    MessageSizeEstimator getMessageSizeEstimator();

    @Override
    Object getOption(ChannelOption option);

    @Override
    Map getOptions();

    int getReceiveBufferSize();

    @Override
    RecvByteBufAllocator getRecvByteBufAllocator();

    int getSendBufferSize();

    int getSoLinger();

    int getTrafficClass();

    @Override
    int getWriteBufferHighWaterMark();

    @Override
    int getWriteBufferLowWaterMark();

    @Override
    WriteBufferWaterMark getWriteBufferWaterMark();

    @Override
    int getWriteSpinCount();

    @Override
    boolean isAllowHalfClosure();

    @Override
    boolean isAutoClose();

    @Override
    boolean isAutoRead();

    boolean isKeepAlive();

    boolean isReuseAddress();

    boolean isTcpNoDelay();

    @Override
    SocketChannelConfig setAllocator(ByteBufAllocator allocator);

    @Override
    SocketChannelConfig setAllowHalfClosure(boolean allowHalfClosure);

    @Override
    SocketChannelConfig setAutoClose(boolean autoClose);

    @Override
    SocketChannelConfig setAutoRead(boolean autoRead);

    @Override
    SocketChannelConfig setConnectTimeoutMillis(int connectTimeoutMillis);

    SocketChannelConfig setKeepAlive(boolean keepAlive);

    @Override
    @Deprecated
    SocketChannelConfig setMaxMessagesPerRead(int maxMessagesPerRead);

    @Override
    SocketChannelConfig setMessageSizeEstimator(MessageSizeEstimator estimator);

    @Override
    boolean setOption(ChannelOption option, Object value);

    @Override
    boolean setOptions(Map options);

    /**
     * The parameter names match those of java.net.Socket.setPerformancePreferences, which weighs
     * connection time, latency and bandwidth against each other.
     */
    SocketChannelConfig setPerformancePreferences(int connectionTime, int latency, int bandwidth);

    SocketChannelConfig setReceiveBufferSize(int receiveBufferSize);

    @Override
    SocketChannelConfig setRecvByteBufAllocator(RecvByteBufAllocator allocator);

    SocketChannelConfig setReuseAddress(boolean reuseAddress);

    SocketChannelConfig setSendBufferSize(int sendBufferSize);

    SocketChannelConfig setSoLinger(int soLinger);

    SocketChannelConfig setTcpNoDelay(boolean tcpNoDelay);

    SocketChannelConfig setTrafficClass(int trafficClass);

    /**
     * These two setters return ChannelConfigBase rather than SocketChannelConfig, so a chain that
     * continues with a socket-only setter after them needs a cast.
     */
    @Override
    ChannelConfigBase setWriteBufferHighWaterMark(int writeBufferHighWaterMark);

    @Override
    ChannelConfigBase setWriteBufferLowWaterMark(int writeBufferLowWaterMark);

    @Override
    SocketChannelConfig setWriteBufferWaterMark(WriteBufferWaterMark writeBufferWaterMark);

    @Override
    SocketChannelConfig setWriteSpinCount(int writeSpinCount);
}
