/*
 * Loads stored models into the manager's nativeModels once, using the volatile initialized flag
 * for a lock-free early return and a recheck under the class lock.
 */
package ad.download.cache;

/** 模型缓存加载器（双重检查锁） */
public final class ModelCacheLoader implements Runnable {
    public final DownloadModelManager manager;

    public ModelCacheLoader(DownloadModelManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        if (manager.initialized) {
            return;
        }
        synchronized (DownloadModelManager.class) {
            if (manager.initialized) {
                return;
            }
            // putAll overwrites in-memory models that share an id with a stored one.
            manager.nativeModels.putAll(DownloadEventStore.loadAllFromPrefs());
            manager.initialized = true;
        }
    }
}
