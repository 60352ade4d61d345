package com.selnotia.android.cache;

import com.selnotia.android.models.Province;
import com.selnotia.android.models.RegistRes;

import app.cache.CacheManager;

import e.g.c.f_2;

import java.util.List;

public class CacheHelper {

    public static void saveRegistRes(RegistRes registRes) {
        CacheManager.getInstance().getCommonCache()
                .put(registRes.getClass().getSimpleName(), new f_2().r(registRes));
    }

    public static void saveCities(List<Province> list) {
        CacheManager.getInstance().getCommonCache()
                .put("allCities", new f_2().r(list));
    }
}
