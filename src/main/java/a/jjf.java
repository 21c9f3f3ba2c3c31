/*
 * Per-thread registry of if4 event loops. Each thread sees its own slot, which getEventLoop fills
 * lazily, currentOrNull reads without creating, and the set and reset methods replace or clear.
 */
package a;

public final class jjf {
    public static final jjf INSTANCE = new jjf();
    private static final ThreadLocal<if4> ref = ljf.commonThreadLocal(new the("ThreadLocalEventLoop"));

    private jjf() {
    }

    public final if4 currentOrNull$kotlinx_coroutines_core() {
        return ref.get();
    }

    public final if4 getEventLoop$kotlinx_coroutines_core() {
        ThreadLocal<if4> threadLocal = ref;
        if4 eventLoop = threadLocal.get();
        if (eventLoop == null) {
            eventLoop = nf4.createEventLoop();
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }

    public final void resetEventLoop$kotlinx_coroutines_core() {
        // After clearing, the next getEventLoop on this thread builds a new loop through nf4.
        ref.set(null);
    }

    public final void setEventLoop$kotlinx_coroutines_core(if4 eventLoop) {
        ref.set(eventLoop);
    }
}
