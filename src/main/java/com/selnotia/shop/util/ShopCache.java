/*
 * Persists lookup data as JSON: each pair of static methods serialises a value with Gson and
 * stores it in CacheManager's common cache under a fixed key, then parses it back on read. A
 * getter and its saver must use the same key string, or reads silently fall back to the default. A
 * missing or empty entry gives a new empty list, or a default city for the selected city, and no
 * default is written back. Each call builds its own Gson, so no state is kept between calls.
 */
package com.selnotia.shop.util;

import com.selnotia.shop.model.ShopAdvertisement;
import com.selnotia.shop.model.ShopHotCity;
import com.selnotia.shop.model.ShopProductCategory;
import com.selnotia.android.models.Province;
import com.selnotia.shop.model.ShopTag;

import app.cache.CacheManager;

import com.zaaach.citypicker.model.City;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.core.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopCache {

    public static List<Province> getAllCities() {
        String provinces = CacheManager.getInstance().getCommonCache().get("allCities");
        if (StringUtils.isEmpty(provinces)) {
            return new ArrayList<>();
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type at run time, which erasure would
        // otherwise lose; without it Gson would produce maps instead of Province objects.
        // Malformed cached JSON throws JsonSyntaxException to the caller.
        return gson.fromJson(provinces, new TypeToken<List<Province>>() {}.getType());
    }

    public static void saveAllCities(List<Province> shopProvinces) {
        Gson gson = new Gson();
        String provinces = gson.toJson(shopProvinces);
        CacheManager.getInstance().getCommonCache().put("allCities", provinces);
    }

    public static List<ShopAdvertisement> getBanners() {
        String banners = CacheManager.getInstance().getCommonCache().get("banners");
        if (StringUtils.isEmpty(banners)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(banners, new TypeToken<List<ShopAdvertisement>>() {}.getType());
    }

    /**
     * Like every saver here, this replaces the previous entry whole; nothing is merged.
     */
    public static void saveBanners(List<ShopAdvertisement> banners) {
        Gson gson = new Gson();
        String json = gson.toJson(banners);
        CacheManager.getInstance().getCommonCache().put("banners", json);
    }

    public static List<ShopHotCity> getHotCities() {
        String json = CacheManager.getInstance().getCommonCache().get("hotCities");
        if (StringUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(json, new TypeToken<List<ShopHotCity>>() {}.getType());
    }

    public static void saveHotCities(List<ShopHotCity> hotCities) {
        Gson gson = new Gson();
        String json = gson.toJson(hotCities);
        CacheManager.getInstance().getCommonCache().put("hotCities", json);
    }

    public static City getSelectedCity() {
        String json = CacheManager.getInstance().getCommonCache().get("selectedCity");
        if (StringUtils.isEmpty(json)) {
            // Fallback city used until saveSelectedCity runs; a new instance is returned on every
            // call, so changes to it are not kept.
            return new City("石家庄", "河北", "shijiazhuang", "0");
        }
        Gson gson = new Gson();
        return gson.fromJson(json, City.class);
    }

    public static void saveSelectedCity(City city) {
        Gson gson = new Gson();
        String json = gson.toJson(city);
        CacheManager.getInstance().getCommonCache().put("selectedCity", json);
    }


    public static List<ShopProductCategory> getShopCategories() {
        String json = CacheManager.getInstance().getCommonCache().get("shopCategory");
        if (StringUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();

        // Tail categories below use the same type under the separate key shopTailCategory, so the
        // two lists never overwrite each other.
        return gson.fromJson(json, new TypeToken<List<ShopProductCategory>>() {}.getType());
    }

    public static void saveShopCategories(List<ShopProductCategory> categories){
        Gson gson = new Gson();
        String json = gson.toJson(categories);
        CacheManager.getInstance().getCommonCache().put("shopCategory", json);
    }

    public static List<ShopProductCategory> getShopTailCategories() {
        String json = CacheManager.getInstance().getCommonCache().get("shopTailCategory");
        if (StringUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();

        return gson.fromJson(json, new TypeToken<List<ShopProductCategory>>() {}.getType());
    }

    public static void saveShopTailCategories(List<ShopProductCategory> categories) {
        // Same as the other savers, written inline; a null list is stored as the JSON text null.
        CacheManager.getInstance().getCommonCache().put("shopTailCategory", new Gson().toJson(categories));
    }

    public static List<ShopTag> getShopTags() {
        String json = CacheManager.getInstance().getCommonCache().get("shopTags");
        if (StringUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        Gson gson = new Gson();

        return gson.fromJson(json, new TypeToken<List<ShopTag>>() {}.getType());
    }

    public static void saveShopTags(List<ShopTag> tags){
        Gson gson = new Gson();
        String json = gson.toJson(tags);
        CacheManager.getInstance().getCommonCache().put("shopTags", json);
    }

}
