package app.core;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;

public final class RejectionHandlers {
    /**
     * Stateless, so one shared instance serves every reject() call.
     */
    private static final RejectionHandler REJECT = new RejectionHandler() {
        @Override
        public void rejected(Runnable task, EventLoop2 executor) {
            throw new RejectedExecutionException();
        }
    };

    private RejectionHandlers() { }

    /** 初始化一个拒绝策略
     * @param retries   重试多少次
     * @param backoffAmount 等待多少
     * @param backoffUnit 等待时间单位（毫秒、微妙等）
     * @return  对应的拒绝策略
     */
    public static RejectionHandler backoff(final int retries, long backoffAmount, TimeUnit backoffUnit) {
        // Retries must be positive.
        Preconditions6.checkPositive(retries, "retries");
        // Converted once. For example, 10 ms becomes 10,000,000 ns for each wait.
        final long backOffNanos = backoffUnit.toNanos(backoffAmount);
        return new RejectionHandler() {
            @Override
            public void rejected(Runnable task, EventLoop2 executor) {
                // Parking on the loop thread would stall the thread that drains the queue, so that
                // case throws at once.
                if (!executor.inEventLoop()) {
                    for (int i = 0; i < retries; i++) {
                        // Try to wake up the executor.
                        executor.wakeup(false);

                        // Waits at most retries times the backoff. For example, 3 × 10 ms = 30 ms
                        // before giving up.
                        LockSupport.parkNanos(backOffNanos);
                        if (executor.offerTask(task)) {
                            return;
                        }
                    }
                }
                // Either we tried to add the task from within the EventLoop or we was not able to add it even with backoff.
                throw new RejectedExecutionException();
            }
        };
    }

    /**
     * 总是抛出 RejectedExecutionException 的拒绝策略
     */
    public static RejectionHandler reject() {
        return REJECT;
    }
}
