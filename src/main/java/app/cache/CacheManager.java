/*
 * Hands out one StringCache per name from a static map, creating it on first request and returning
 * the same object afterwards. Lookups use the raw name string, so a CacheName and an equal plain
 * string share one cache.
 */
package app.cache;

import app.core.base.cache.Cache;
import app.core.base.storage.StringCache;
import app.core.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class CacheManager {

    private static CacheManager instance = new CacheManager();
    private static Map<String, Cache> cacheMap = new HashMap<String, Cache>();

    private CacheManager() {
    }

    public static CacheManager getInstance() {

        // instance is already set when the class loads, so this branch only runs if it was later
        // nulled.
        if (instance == null) {
            instance = new CacheManager();
        }

        return instance;
    }


    /**
     * 获取公共缓存
     */
    public Cache getCommonCache() {
        return this.getCache(CacheName.Common);
    }

    public Cache getCache(CacheName name) {
        return this.getCacheByName(name.value);
    }

    /**
     * 根据属性名称
     */
    public Cache getCacheByName(String name) {
        // An empty or null name gives null rather than a cache.
        if (StringUtils.isEmpty(name)) {
            return null;
        }

        if (cacheMap == null) {
            cacheMap = new HashMap<String, Cache>();
        }
        if (!cacheMap.containsKey(name)) {
            cacheMap.put(name, new StringCache(name));
        }
        return cacheMap.get(name);
    }
}
