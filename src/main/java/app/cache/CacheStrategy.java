/*
 * Five fixed disk-cache policies, each an anonymous subclass answering four questions for an image
 * load. Two questions are about reading: may cached raw source data be looked up, and may a cached
 * decoded resource be looked up. The other two are about writing, and take Glide's DataSource to
 * say where the bytes just came from. Several write checks turn down sources that are already a
 * cache, so a result read from a tier or from memory is not written back to it. Callers pick one
 * constant and query it; none of the constants holds state.
 */
package app.cache;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;

public abstract class CacheStrategy {

    /**
     * Turns the disk cache off in both directions: nothing is read and nothing is written,
     * whatever the source.
     */
    public static final CacheStrategy NONE = new CacheStrategy() {
        @Override
        public boolean readsCachedData() {
            return false;
        }

        @Override
        public boolean readsCachedResource() {
            return false;
        }

        @Override
        public boolean shouldCacheData(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean shouldCacheResource(boolean isAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    /**
     * Reads both tiers. It writes raw data only when it was fetched from REMOTE.
     */
    public static final CacheStrategy ALL = new CacheStrategy() {
        @Override
        public boolean shouldCacheData(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean shouldCacheResource(boolean isAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            // For example, a LOCAL or REMOTE load is written, while a load served from
            // RESOURCE_DISK_CACHE or MEMORY_CACHE is not.
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean readsCachedData() {
            return true;
        }

        @Override
        public boolean readsCachedResource() {
            return true;
        }
    };

    /**
     * Caches only raw source data. Any data not already from the data disk cache or memory is
     * written, LOCAL data included. Decoded resources are never read or written.
     */
    public static final CacheStrategy DATA = new CacheStrategy() {
        @Override
        public boolean shouldCacheData(DataSource dataSource) {
            return dataSource != DataSource.DATA_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean shouldCacheResource(boolean isAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return false;
        }

        @Override
        public boolean readsCachedData() {
            return true;
        }

        @Override
        public boolean readsCachedResource() {
            return false;
        }
    };

    /**
     * Caches only decoded resources; raw source data is never read or written.
     */
    public static final CacheStrategy RESOURCE = new CacheStrategy() {
        @Override
        public boolean shouldCacheData(DataSource dataSource) {
            return false;
        }

        @Override
        public boolean shouldCacheResource(boolean isAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE && dataSource != DataSource.MEMORY_CACHE;
        }
        @Override
        public boolean readsCachedData() {
            return false;
        }

        @Override
        public boolean readsCachedResource() {
            return true;
        }
    };

    public static final CacheStrategy AUTOMATIC = new CacheStrategy() {
        @Override
        public boolean shouldCacheData(DataSource dataSource) {
            return dataSource == DataSource.REMOTE;
        }

        @Override
        public boolean shouldCacheResource(boolean isAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy) {
            // && binds tighter than ||, so this reads ((alternate key and DATA_DISK_CACHE) or
            // LOCAL) and TRANSFORMED. LOCAL with TRANSFORMED gives true, and LOCAL with SOURCE
            // gives false. DATA_DISK_CACHE under a non-alternate key gives false, and REMOTE
            // always gives false.
            return (isAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE || dataSource == DataSource.LOCAL) && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }
        @Override
        public boolean readsCachedData() {
            return true;
        }

        @Override
        public boolean readsCachedResource() {
            return true;
        }
    };


    public abstract boolean readsCachedData();

    public abstract boolean readsCachedResource();

    /**
     * Decides whether data that arrived from dataSource is written to the data cache.
     */
    public abstract boolean shouldCacheData(DataSource dataSource);

    /**
     * Decides whether a decoded resource is written. The flags let a policy depend on the kind of
     * key and on how the resource would be encoded.
     */
    public abstract boolean shouldCacheResource(boolean isAlternateCacheKey, DataSource dataSource, EncodeStrategy encodeStrategy);

}
