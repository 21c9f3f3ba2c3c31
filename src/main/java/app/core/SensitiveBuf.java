/*
 * Interface for a holder of a ByteBuf that narrows content() to ByteBuf and adds an isSensitive
 * flag. Beside each inherited copy, duplicate, replace, retain, retainedDuplicate and touch
 * operation, it declares a Sensitive-suffixed variant typed to return SensitiveBuf. The
 * reference-count methods refCnt and release are redeclared unchanged.
 */
package app.core;

import io.netty.buffer.ByteBuf;

interface SensitiveBuf extends BufferHolder {
    @Override
    ByteBuf content();

    SensitiveBuf copySensitive();

    @Override
    BufferHolder copy();

    SensitiveBuf duplicateSensitive();

    @Override
    BufferHolder duplicate();

    boolean isSensitive();

    @Override
    int refCnt();

    @Override
    boolean release();

    @Override
    boolean release(int i);

    SensitiveBuf replaceSensitive(ByteBuf byteBuf);

    @Override
    BufferHolder replace(ByteBuf byteBuf);

    /**
     * Because it returns SensitiveBuf instead of BufferHolder, callers can keep chaining Sensitive
     * methods without a cast.
     */
    SensitiveBuf retainSensitive();

    SensitiveBuf retainSensitive(int i);

    @Override
    RefCounted retainReferenceCounted();

    @Override
    RefCounted retainReferenceCounted(int i);

    @Override
    BufferHolder retain();

    @Override
    BufferHolder retain(int i);

    SensitiveBuf retainedDuplicateSensitive();

    @Override
    BufferHolder retainedDuplicate();

    SensitiveBuf touchSensitive();

    SensitiveBuf touchSensitive(Object obj);

    @Override
    RefCounted touchReferenceCounted();

    @Override
    RefCounted touchReferenceCounted(Object obj);

    @Override
    BufferHolder touch();

    @Override
    BufferHolder touch(Object obj);
}
