/*
 * Channel configuration contract built on Netty buffer and allocator types. It re-declares the
 * base interface's accessors with ChannelSettings return types so setter calls can chain. It
 * covers auto read and close, allocators, connect timeout, read and write limits, half closure,
 * write buffer watermarks, size estimation and generic options. Implementations hold the state.
 */
package app.core;

import io.netty.buffer.ByteBufAllocator;
import io.netty.channel.MessageSizeEstimator;
import io.netty.channel.RecvByteBufAllocator;

import java.util.Map;

public interface ChannelSettings extends ChannelConfigBase {
    // ===============================
    // AUTO READ
    // ===============================

    @Override
    boolean isAutoRead();

    /**
     * The covariant return lets calls chain, as in settings.setAutoRead(false).setAutoClose(true).
     */
    @Override
    ChannelSettings setAutoRead(boolean autoRead);

    // ===============================
    // AUTO CLOSE
    // ===============================

    @Override
    boolean isAutoClose();

    @Override
    ChannelSettings setAutoClose(boolean autoClose);

    // ===============================
    // ALLOCATOR
    // ===============================

    @Override
    ByteBufAllocator getAllocator();

    @Override
    ChannelSettings setAllocator(ByteBufAllocator allocator);

    // ===============================
    // CONNECT TIMEOUT
    // ===============================

    @Override
    int getConnectTimeoutMillis();

    /**
     * Returns ChannelConfigBase, so a call chained after this one sees only the base interface's
     * methods. The int watermark setters below do the same.
     */
    @Override
    ChannelConfigBase setConnectTimeoutMillis(int timeoutMillis);

    // ===============================
    // MESSAGE LIMITS
    // ===============================

    @Override
    @Deprecated
    int getMaxMessagesPerRead();

    @Override
    @Deprecated
    ChannelSettings setMaxMessagesPerRead(int maxMessagesPerRead);

    @Override
    int getWriteSpinCount();

    @Override
    ChannelSettings setWriteSpinCount(int writeSpinCount);

    // ===============================
    // RECV BUFFER ALLOCATOR
    // ===============================

    @Override
    RecvByteBufAllocator getRecvByteBufAllocator();

    @Override
    ChannelSettings setRecvByteBufAllocator(RecvByteBufAllocator allocator);

    // ===============================
    // HALF CLOSURE
    // ===============================

    boolean isAllowHalfClosure();

    ChannelSettings setAllowHalfClosure(boolean allow);

    // ===============================
    // WRITE BUFFER WATERMARK
    // ===============================

    @Override
    WriteBufferWaterMark getWriteBufferWaterMark();

    /**
     * The object form sets both marks in one call, whereas the int setters below change one mark
     * each.
     */
    @Override
    ChannelSettings setWriteBufferWaterMark(WriteBufferWaterMark waterMark);

    @Override
    int getWriteBufferHighWaterMark();

    @Override
    ChannelConfigBase setWriteBufferHighWaterMark(int highWaterMark);

    @Override
    int getWriteBufferLowWaterMark();

    @Override
    ChannelConfigBase setWriteBufferLowWaterMark(int lowWaterMark);

    // ===============================
    // MESSAGE SIZE ESTIMATOR
    // ===============================

    @Override
    MessageSizeEstimator getMessageSizeEstimator();

    @Override
    ChannelSettings setMessageSizeEstimator(MessageSizeEstimator estimator);

    // ===============================
    // OPTIONS MANAGEMENT
    // ===============================

    @Override
    Map getOptions();

    /**
     * Raw Map types leave keys and values unchecked at compile time.
     */
    @Override
    boolean setOptions(Map options);

    // ===============================
    // GENERIC OPTION SUPPORT
    // ===============================

    @Override
    Object getOption(ChannelOption option);

    /**
     * Takes the value as Object, so the compiler does not match it to the option's type.
     */
    @Override
    boolean setOption(ChannelOption option, Object value);
}
