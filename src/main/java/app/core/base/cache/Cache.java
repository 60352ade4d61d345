package app.core.base.cache;

/**
 * A store of string values by key.
 */
public interface Cache {
    String get(String key);

    String getString(String key);

    void put(String key, String value);
}
