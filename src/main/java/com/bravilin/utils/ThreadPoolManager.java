/*
 * Shares one lazily created ThreadPoolExecutor across the app. Tasks go in through execute, and
 * tasks still waiting can be withdrawn with removeTask.
 */
package com.bravilin.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
    private int corePoolSize;//核心线程池数量，表示能够同时执行的任务数量
    private int maxPoolSize = 100;//最大线程池数量，其实是包含了核心线程数量
    private long keepAliveSeconds = 1800;//存活时间
    private TimeUnit keepAliveUnit = TimeUnit.SECONDS;
    private ThreadPoolExecutor executor;//线程池执行器


    public static ThreadPoolManager getInstance() {
        return ThreadPoolManager.SingletonHolder.instance;
    }

    public void execute(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Null runnables are dropped here rather than passed on, because the executor would throw
        // on them.
        executor.execute(runnable);
    }

    public void removeTask(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Only removes a task still waiting in the queue; a task already running is not affected.
        executor.remove(runnable);
    }

    private ThreadPoolManager() {
        // Sized from the CPU count: 4 processors give 2 * 4 + 1 = 9 core threads.
        corePoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1;

        /**
         * 创建线程池
         * corePoolSize 核心线程池数量：能够同时执行的任务数量
         * maxPoolSize 最大线程池数量：当任务数量多于正在执行的任务数量时，就会将多余任务放到缓存队列
         * keepAliveSeconds 存活时间
         * keepAliveUnit 存活单位（秒、毫秒、微秒、纳秒）
         * new LinkedBlockingQueue() 任务队列，存放等待的任务 FIFO 队列，并且可以限制任务队列的任务数量
         * Executors.defaultThreadFactory() 线程工厂
         * new ThreadPoolExecutor.AbortPolicy() 拒绝策略
         */
        executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveSeconds, keepAliveUnit,
                new LinkedBlockingQueue(), Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
    }

    /**
     * The holder class loads on the first getInstance call, which creates the pool exactly once
     * without explicit locking.
     */
    private static class SingletonHolder {
        private static final ThreadPoolManager instance = new ThreadPoolManager();
    }
}
