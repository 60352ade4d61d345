/*
 * Serialises registration results and the province list to JSON with Gson and puts them in the
 * common cache, the first under its runtime class's simple name and the list under allCities.
 */
package com.selnotia.android.cache;

import com.selnotia.android.models.Province;
import com.selnotia.android.models.RegistRes;

import app.cache.CacheManager;

import com.google.gson.Gson;

import java.util.List;

public class CacheHelper {

    public static void saveRegistRes(RegistRes registRes) {
        CacheManager.getInstance().getCommonCache()
                .put(registRes.getClass().getSimpleName(), new Gson().toJson(registRes));
    }

    public static void saveCities(List<Province> list) {
        CacheManager.getInstance().getCommonCache()
                .put("allCities", new Gson().toJson(list));
    }
}
