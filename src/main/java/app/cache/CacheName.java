/*
 * Fixed storage names; CacheManager uses each value string as the cache name.
 */
package app.cache;

/**
 * 缓存名称
 * */
public enum CacheName {
    DB("datebase"),

    DB_TABLE("table1"),

    Common("sp_common"),
    UserInfo("sp_userinfo");

    public String value;
    CacheName(String value) {
        this.value = value;
    }
}
