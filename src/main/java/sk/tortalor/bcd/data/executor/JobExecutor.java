/*
 * Hands every Runnable passed to execute() to a fixed pool created once in the constructor, so the
 * caller never runs the work itself. Worker threads come from the nested factory, which names them
 * job_0, job_1 and so on from its own counter.
 */
package sk.tortalor.bcd.data.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import sk.tortalor.bcd.domain.executor.ThreadExecutor;

/**
 * Runs use-case work on a small pool of background threads.
 */
@Singleton
public class JobExecutor implements ThreadExecutor {

    private final ExecutorService threadPool;

    @Inject
    public JobExecutor() {
        // Three workers at most; a fourth task submitted while three are busy waits in the pool's
        // unbounded queue.
        this.threadPool = Executors.newFixedThreadPool(3, new JobThreadFactory());
    }

    @Override
    public void execute(Runnable runnable) {
        this.threadPool.execute(runnable);
    }

    private static class JobThreadFactory implements ThreadFactory {
        private final AtomicInteger counter = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "job_" + counter.getAndIncrement());
            // Daemon workers do not keep the JVM from exiting.
            thread.setDaemon(true);
            return thread;
        }
    }
}
