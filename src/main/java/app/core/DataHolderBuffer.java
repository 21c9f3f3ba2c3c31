/*
 * Base for buffers backed by a Google Play services DataHolder, with subclasses supplying get(int)
 * for each position. Count, metadata and closed state are read from the holder. A null holder acts
 * as an empty, closed buffer with null metadata. close() and release() both close the holder, and
 * iteration uses BufferIterator or SingleRefIterator over this buffer.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.data.DataHolder;

import java.util.Iterator;

public abstract class DataHolderBuffer implements DataItemBuffer {
    protected final DataHolder mDataHolder;

    @Override
    public abstract Object get(int i);

    protected DataHolderBuffer(DataHolder dataHolder) {
        this.mDataHolder = dataHolder;
    }

    @Override
    public final void close() {
        release();
    }

    @Override
    public int getCount() {
        DataHolder dataHolder = this.mDataHolder;
        if (dataHolder == null) {
            return 0;
        }
        return dataHolder.getCount();
    }

    @Override
    public final Bundle getMetadata() {
        DataHolder dataHolder = this.mDataHolder;
        return dataHolder == null ? null : dataHolder.getMetadata();
    }

    @Override
    @Deprecated
    public boolean isClosed() {
        DataHolder dataHolder = this.mDataHolder;
        // A missing holder reports closed, consistent with getCount() returning 0.
        return dataHolder == null || dataHolder.isClosed();
    }

    @Override
    public Iterator<Object> iterator() {
        return new BufferIterator(this);
    }

    @Override
    public void release() {
        DataHolder dataHolder = this.mDataHolder;
        if (dataHolder != null) {
            dataHolder.close();
        }
    }

    @Override
    public Iterator<Object> singleRefIterator() {
        return new SingleRefIterator(this);
    }
}
