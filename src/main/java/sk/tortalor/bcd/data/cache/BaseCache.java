package sk.tortalor.bcd.data.cache;

import android.content.Context;

import java.io.File;

import sk.tortalor.bcd.data.serializer.Serializer;
import sk.tortalor.bcd.domain.executor.ThreadExecutor;

import timber.log.Timber;

/**
 * Shared disk cache logic: files in the app cache directory, timestamps in preferences.
 */
public abstract class BaseCache {

    /**
     * Application shared preferences file's name
     */
    private static final String SETTINGS_FILE_NAME = "sk.tortalor.friendlywishes.settings";

    /**
     * The settings file key for the last cache update
     */
    private static final String SETTINGS_KEY_LAST_CACHE_UPDATE = "last_cache_update";

    protected final Serializer serializer;
    protected final FileManager fileManager;
    private final Context context;
    private final File cacheDir;
    private final ThreadExecutor threadExecutor;


    /**
     * Constructor of the class {@link BaseCache}.
     *
     * @param context        A
     *                       {@link Context}.
     * @param serializer     {@link Serializer} for object serialization.
     * @param fileManager    {@link FileManager} for saving serialized objects to the file system.
     * @param threadExecutor {@link ThreadExecutor} for setting tasks on another thread.
     */
    BaseCache(Context context, Serializer serializer,
              FileManager fileManager, ThreadExecutor threadExecutor) {
        this.context = context;
        // The cache directory is read once here, so all later paths use it.
        this.cacheDir = context.getCacheDir();
        this.serializer = serializer;
        this.fileManager = fileManager;
        this.threadExecutor = threadExecutor;
    }

    /**
     * Get the default file name. This should be unique for the entity being saved.
     *
     * @return default file name.
     */
    protected abstract String getDefaultFileName();

    /**
     * Expiration time for given method.
     *
     * @param methodName method name.
     * @return expiration time.
     */
    protected abstract long getExpirationTime(String methodName);

    /**
     * Build a file, used to be inserted in the disk cache.
     *
     * @param fileName The file name.
     * @return A valid file.
     */
    protected File buildFile(String methodName, String fileName) {
        // Path is cacheDir/fileName+methodName with no separator, e.g. "members" and "getAll" give
        // ".../membersgetAll".
        StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(this.cacheDir.getPath());
        fileNameBuilder.append(File.separator);

        fileNameBuilder.append(fileName);
        // A null methodName yields just the file name, one file per entity.
        if (methodName != null) {
            fileNameBuilder.append(methodName);
        }

        return new File(fileNameBuilder.toString());
    }

    /**
     * Build a file, used to be inserted in the disk cache.
     *
     * @param methodName method name.
     * @return A valid file.
     */
    protected File buildFile(String methodName) {
        return buildFile(methodName, getDefaultFileName());
    }

    /**
     * Set in millis, the last time the cache was updated.
     */
    protected void setLastCacheUpdateTimeMillis() {
        setLastCacheUpdateTimeMillis(null);
    }

    /**
     * Set in millis, the last time the cache was updated.
     * @param methodName method name.
     */
    protected void setLastCacheUpdateTimeMillis(String methodName) {
        long currentMillis = System.currentTimeMillis();
        // Each method gets its own key, "last_cache_update" + methodName; null shares the base
        // key.
        String key = methodName == null ? SETTINGS_KEY_LAST_CACHE_UPDATE : SETTINGS_KEY_LAST_CACHE_UPDATE + methodName;
        this.fileManager.writeToPreferences(this.context, SETTINGS_FILE_NAME, key, currentMillis);
    }

    /**
     * Get in millis, the last time the cache was updated.
     */
    protected long getLastCacheUpdateTimeMillis() {
        return getLastCacheUpdateTimeMillis(null);
    }

    protected long getLastCacheUpdateTimeMillis(String methodName) {
        String key = methodName == null ? SETTINGS_KEY_LAST_CACHE_UPDATE : SETTINGS_KEY_LAST_CACHE_UPDATE + methodName;
        return this.fileManager.getFromPreferences(this.context, SETTINGS_FILE_NAME, key);
    }

    protected void executeAsynchronously(Runnable runnable) {
        this.threadExecutor.execute(runnable);
    }

    /**
     * Evict all elements of the cache.
     */
    public void flush() {
        // Clears the whole cache directory on the executor, not just this entity's files; it may
        // finish after this returns.
        executeAsynchronously(new CacheEvictor(this.fileManager, this.cacheDir));
    }

    /**
     * Check if cache is expired.
     */
    public boolean isExpired() {
        return isExpired(null);
    }

    /**
     * Check if cache for given method's response is expired.
     * @param methodName method name.
     * @return if cache is expired.
     */
    public boolean isExpired(String methodName) {
        Timber.d("Checking cache expiration: %s", methodName);
        long currentTime = System.currentTimeMillis();
        long lastUpdateTime = getLastCacheUpdateTimeMillis(methodName);
        // Expired only when elapsed time is strictly greater than the limit, so equality still
        // counts as fresh.
        boolean expired = ((currentTime - lastUpdateTime) > getExpirationTime(methodName));
        // Expiry of any one method flushes every file in the cache directory.
        if (expired) {
            flush();
        }
        return expired;
    }

    /**
     * Check if an element is cached.
     *
     * @return if is cached or not.
     */
    public boolean isCached(String methodName) {
        File file = buildFile(methodName);
        return this.fileManager.exists(file);
    }

    public boolean isCached(String methodName, String fileName) {
        File file = buildFile(methodName, fileName);
        return this.fileManager.exists(file);
    }

    /**
     * Public contract exposed by concrete caches.
     */
    public interface BaseInterface {

        /**
         * Evict all elements of the cache.
         */
        void flush();

        /**
         * Check if cache is expired.
         *
         * @return if cache is expired.
         */
        boolean isExpired();

        boolean isExpired(String methodName);
    }

    /**
     * Writes one serialized string to one file when run on the executor.
     */
    protected static class CacheWriter implements Runnable {
        private final FileManager fileManager;
        private final File fileToWrite;
        private final String fileContent;

        CacheWriter(FileManager fileManager, File fileToWrite, String fileContent) {
            this.fileManager = fileManager;
            this.fileToWrite = fileToWrite;
            this.fileContent = fileContent;
        }

        @Override
        public void run() {
            this.fileManager.writeToFile(this.fileToWrite, this.fileContent);
        }
    }

    /**
     * Empties the given directory when run on the executor.
     */
    protected static class CacheEvictor implements Runnable {
        private final FileManager fileManager;
        private final File cacheDir;

        CacheEvictor(FileManager fileManager, File cacheDir) {
            this.fileManager = fileManager;
            this.cacheDir = cacheDir;
        }

        @Override
        public void run() {
            this.fileManager.clearDirectory(this.cacheDir);
        }
    }

    @SuppressWarnings("unused")
    boolean isCachedFile(String fileName){
        return isCached(null, fileName);
    }

    protected void storeAndUpdateTime(File fileToWrite, String fileContent) {
        storeAndUpdateTime(fileToWrite, fileContent, null);
    }

    protected void storeAndUpdateTime(File fileToWrite, String fileContent, String methodName) {
        // The write is queued while the timestamp below is set at once, so isCached can be false
        // for a moment after this call even though the cache already looks fresh.
        executeAsynchronously(new CacheWriter(this.fileManager, fileToWrite, fileContent));
        setLastCacheUpdateTimeMillis(methodName);
    }

}
