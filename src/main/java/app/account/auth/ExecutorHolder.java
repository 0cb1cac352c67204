/*
 * Holds two lazily created thread pools behind the PoolHolder singleton: a default pool with 10
 * core and 10 max threads and a background pool with 2 core and 3 max. Each getter uses
 * double-checked locking on its volatile field, and both share the ExecutorHolder class lock.
 * ThreadPool wraps a ThreadPoolExecutor and rebuilds it if it has been shut down.
 */
package app.account.auth;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder {

    public volatile ThreadPool defaultPool;
    public volatile ThreadPool backgroundPool;


    public static class PoolHolder {
        public static ExecutorHolder instance = new ExecutorHolder();
    }


    public ThreadPool getDefaultPool() {
        if (defaultPool == null) {
            synchronized (ExecutorHolder.class) {
                if (defaultPool == null) {
                    defaultPool = new ThreadPool(10, 10, 5);
                }
            }
        }
        return defaultPool;
    }


    public ThreadPool getBackgroundPool() {
        if (backgroundPool == null) {
            synchronized (ExecutorHolder.class) {
                if (backgroundPool == null) {
                    backgroundPool = new ThreadPool(2, 3, 5);
                }
            }
        }
        return backgroundPool;
    }

    public static class ThreadPool {
        public int corePoolSize;
        public int maximumPoolSize;
        public long keepAliveTime;
        public ThreadPoolExecutor executor;

        /**
         * The sizes are kept in fields so initExecutor can rebuild an identical executor later.
         */
        private ThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
            initExecutor();
        }


        /**
         * Null commands are ignored. A shut-down or terminating executor is replaced with a fresh
         * one built from the stored sizes before submitting, so the pool stays usable after a
         * shutdown.
         */
        public void execute(Runnable command) {
            if (command == null) {
                return;
            }

            if (executor.isShutdown() || executor.isTerminated() || executor.isTerminating()) {
                initExecutor();
            }

            executor.execute(command);
        }

        /**
         * Keep-alive is in milliseconds, so idle threads above the core count end after 5 ms; the
         * queue is unbounded, and AbortPolicy throws RejectedExecutionException on any rejection.
         */
        public final void initExecutor() {
            executor = new ThreadPoolExecutor(
                    corePoolSize,
                    maximumPoolSize,
                    keepAliveTime,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<>(),
                    Executors.defaultThreadFactory(),
                    new ThreadPoolExecutor.AbortPolicy()
            );
        }
    }


}
