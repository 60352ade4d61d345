/*
 * Reads the user's chosen city from the common cache, where it is kept as JSON under the key
 * selectedCity, and rebuilds it as a City object, falling back to a fixed default city.
 */
package com.selnotia.supplierlive.city;

import app.cache.CacheManager;
import app.core.utils.StringUtils;
import com.google.gson.Gson;
import com.zaaach.citypicker.model.City;

public class SelectedCityHelper {

     public static City getSelectedCity(){
         String  selectedCityJson = CacheManager.getInstance().getCommonCache().getString("selectedCity");
         if (StringUtils.isEmpty(selectedCityJson)) {
             // default city when none has been selected yet
             return new City("石家庄", "河北", "shijiazhuang", "0");
         }
         // Gson maps the cached JSON fields onto City; malformed JSON makes fromJson throw rather
         // than fall back to the default.
         return    new Gson().fromJson(selectedCityJson, City.class);
     }


}
