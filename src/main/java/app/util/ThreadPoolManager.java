/*
 * Hands out one shared, lazily created cached thread pool through a synchronized singleton, so
 * every caller submits work to the same executor.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadPoolManager {
    private static ThreadPoolManager instance;
    private ExecutorService executor;
    private final int cpuCount = Runtime.getRuntime().availableProcessors();

    private ThreadPoolManager() {
        // 私有构造函数，确保单例模式
    }

    public static synchronized ThreadPoolManager getInstance() {
        if (instance == null) {
            instance = new ThreadPoolManager();
        }
        return instance;
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null) {

            // A cached pool creates threads as needed and reuses idle ones, with no upper bound on
            // thread count.
            executor = Executors.newCachedThreadPool();//处理耗时任务
        }
        return executor;
    }


}
