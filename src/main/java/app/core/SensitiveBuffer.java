/*
 * Reference-counted holder for a Netty ByteBuf, plus a flag that marks whether its bytes are
 * sensitive. content refuses access once the count is used up. deallocate, which runs when the
 * count reaches zero, zeroes sensitive bytes before releasing the wrapped buffer. copy, duplicate
 * and retainedDuplicate all build their result through replace, so each derived holder keeps the
 * same flag.
 */
package app.core;

import io.netty.buffer.ByteBuf;
import io.netty.util.IllegalReferenceCountException;

class SensitiveBuffer extends AbstractRefCounted
    implements SensitiveBuf
{

    SensitiveBuffer(ByteBuf bytebuf, boolean flag)
    {
        content = Preconditions6.checkNotNull(bytebuf, "content");
        sensitive = flag;
    }

    /**
     * Throws IllegalReferenceCountException carrying the current count when it is zero or below,
     * such as after the last release, instead of handing out the wrapped buffer.
     */
    public ByteBuf content()
    {
        int i = refCnt();
        if (i <= 0)
        {
            throw new IllegalReferenceCountException(i);
        } else
        {
            return content;
        }
    }

    protected void deallocate()
    {
        // wipe sensitive bytes before the buffer is released
        if (sensitive)
        {
            BufferUtil.zeroout(content);
        }
        content.release();
    }

    public SensitiveBuffer copy()
    {
        return replace(content.copy());
    }

    public SensitiveBuffer duplicate()
    {
        return replace(content.duplicate());
    }

    public boolean isSensitive()
    {
        return sensitive;
    }

    public SensitiveBuffer replace(ByteBuf bytebuf)
    {
        return new SensitiveBuffer(bytebuf, sensitive);
    }

    public SensitiveBuffer retain()
    {
        return (SensitiveBuffer)super.retain();
    }

    public SensitiveBuffer retain(int i)
    {
        return (SensitiveBuffer)super.retain(i);
    }

    public SensitiveBuffer retainedDuplicate()
    {
        return replace(content.retainedDuplicate());
    }

    public SensitiveBuffer touch()
    {
        return (SensitiveBuffer)super.touch();
    }

    public SensitiveBuffer touch(Object obj)
    {
        content.touch(obj);
        return this;
    }

    private final ByteBuf content;
    private final boolean sensitive;
}
