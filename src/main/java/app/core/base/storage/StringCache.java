/*
 * Keeps string values in a private SharedPreferences file named by name. The file is looked up on
 * each call rather than in the constructor, so BaseApplication's context only has to exist by the
 * first get or put.
 */
package app.core.base.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.core.base.cache.Cache;
import lib.base.app.core.BaseApplication;

/**
 * A cache kept in the SharedPreferences file of the given name.
 */
public class StringCache implements Cache {

    private final String name;

    public StringCache(String name) {
        this.name = name;
    }

    private SharedPreferences preferences() {
        return BaseApplication.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public String get(String key) {
        // Returns null for a key never put.
        return preferences().getString(key, null);
    }

    @Override
    public String getString(String key) {
        // Same as get.
        return get(key);
    }

    @Override
    public void put(String key, String value) {
        // apply makes the value visible to get at once and writes it to disk in the background.
        preferences().edit().putString(key, value).apply();
    }
}
