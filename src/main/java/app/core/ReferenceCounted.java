package app.core;

/**
 * An object with a reference count.
 */
public
interface ReferenceCounted {
    /**
     * Each retain must be matched by a release of the same amount.
     */
    int refCnt();

    ReferenceCounted retain();

    ReferenceCounted retain(int increment);

    ReferenceCounted touch();

    ReferenceCounted touch(Object hint);

    boolean release();

    boolean release(int decrement);
}
