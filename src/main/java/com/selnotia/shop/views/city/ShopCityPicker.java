/*
 * Builds and shows a city picker dialog through a fluent setter chain, keeping the chosen options
 * until show() creates the dialog. Province lists are flattened into City entries with pinyin and
 * sorted by pinyin initial. show() replaces any fragment tagged "CityPicker" with a new dialog,
 * chosen by pickerType, and hands it every stored option. getAllCities, updateLocate and
 * setProvinces find that live dialog by the same tag, so they only have an effect after show().
 */
package com.selnotia.shop.views.city;

import androidx.annotation.StyleRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selnotia.android.models.Province;
import com.zaaach.citypicker.CityPickerDialogFragment;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.HotCity;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import lib.common.utils.PinyinUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ShopCityPicker {

    /**
     * pickerType is compared against this value; when they are equal, ShopCityBackDialogFragment
     * is used, otherwise the library CityPickerDialogFragment.
     */
    public static int backDialogType = 18;

    /**
     * Weak so the picker does not keep the host's fragment manager alive; every method calls get()
     * on it.
     */
    private WeakReference<FragmentManager> fragmentManagerRef;

    private List<City> cities;
    private List<HotCity> hotCities;
    private LocatedCity locatedCity;
    private boolean animEnabled;
    private OnPickListener onPickListener;
    private int styleRes;
    private int pickerType = backDialogType;

    /**
     * Compares only the first character of getPinyin(), which therefore must be non-empty.
     * Collections.sort is stable, so "ab" and "aa" compare equal and keep their insertion order,
     * which is province order.
     */
    private class CityInitialComparator implements Comparator<City> {

        @Override
        public int compare(City o1, City o2) {
            // For example, "shanghai" and "shenzhen" both give "s" and compare equal.
            String initial1 = o1.getPinyin().substring(0, 1);
            String initial2 = o2.getPinyin().substring(0, 1);
            return initial1.compareTo(initial2);
        }
    }

    private ShopCityPicker() {

    }

    private ShopCityPicker(Fragment fragment) {
        this(fragment.getActivity(), fragment);
        // Runs after the delegated constructor; a fragment host shows the dialog through its child
        // fragment manager.
        fragmentManagerRef = new WeakReference<>(fragment.getChildFragmentManager());
    }

    private ShopCityPicker(FragmentActivity activity) {
        this(activity, null);
        fragmentManagerRef = new WeakReference<>(activity.getSupportFragmentManager());
    }

    private ShopCityPicker(FragmentActivity activity, Fragment fragment) {
        new WeakReference<>(activity);
        new WeakReference<>(fragment);
    }

    public static ShopCityPicker fromFragment(Fragment fragment) {
        return new ShopCityPicker(fragment);
    }

    public static ShopCityPicker fromActivity(FragmentActivity activity) {
        return new ShopCityPicker(activity);
    }

    public ShopCityPicker setAnimEnabled(boolean enableAnim) {
        this.animEnabled = enableAnim;
        return this;
    }

    public List<City> getAllCities() {
        if (pickerType == backDialogType) {
            // Returns the shown dialog's live list, or a new empty list when no such dialog is
            // found or the other dialog type is in use.
            ShopCityBackDialogFragment cityPickerDialog = (ShopCityBackDialogFragment) fragmentManagerRef.get().findFragmentByTag("CityPicker");
            if (null != cityPickerDialog) {
                return cityPickerDialog.getAllCities();
            }
        }

        return new ArrayList<>();
    }

    public void updateLocate(LocatedCity location, int state) {
        if (pickerType == backDialogType) {
            ShopCityBackDialogFragment cityPickerDialog = (ShopCityBackDialogFragment) fragmentManagerRef.get().findFragmentByTag("CityPicker");
            if (null != cityPickerDialog) {
                cityPickerDialog.updateLocate(location, state);
            }
        } else {
            // The library dialog takes location updates through locationChanged rather than
            // updateLocate.
            CityPickerDialogFragment cityPickerDialog = (CityPickerDialogFragment) fragmentManagerRef.get().findFragmentByTag("CityPicker");
            if (null != cityPickerDialog) {
                cityPickerDialog.locationChanged(location, state);
            }
        }
    }

    public void setProvinces(List<Province> pros) {
        // The list is rebuilt from scratch, and provinces with null or empty city lists add
        // nothing; null or empty input gives an empty list.
        cities = new ArrayList<>();
        if (null != pros && !pros.isEmpty()) {
            for (Province pro: pros) {
                if (null != pro.cities && !pro.cities.isEmpty()) {
                    for (Province.City city: pro.cities) {
                        cities.add(new City(city.name, pro.name, PinyinUtils.getPinyin(city.name), city.id));
                    }
                }
            }
        }

        Collections.sort(cities, new CityInitialComparator());

        // Also pushes the sorted list into an already shown back-style dialog; with no dialog
        // present, the list is only kept for the next show().
        if (pickerType == backDialogType) {
            ShopCityBackDialogFragment cityPickerDialog = (ShopCityBackDialogFragment) fragmentManagerRef.get().findFragmentByTag("CityPicker");
            if (null != cityPickerDialog) {
                cityPickerDialog.setCities(cities);
            }
        }
    }

    /**
     * Builds the same sorted list as setProvinces but only stores it, for use in a later show().
     */
    public ShopCityPicker withProvinces(List<Province> pros) {
        cities = new ArrayList<>();
        if (null != pros && !pros.isEmpty()) {
            for (Province pro: pros) {
                if (null != pro.cities && !pro.cities.isEmpty()) {
                    for (Province.City city: pro.cities) {
                        cities.add(new City(city.name, pro.name, PinyinUtils.getPinyin(city.name), city.id));
                    }
                }
            }
        }

        Collections.sort(cities, new CityInitialComparator());

        return this;
    }

    public ShopCityPicker setStyle(@StyleRes int style) {
        this.styleRes = style;
        return this;
    }

    public ShopCityPicker setHotCities(List<HotCity> hotCities) {
        this.hotCities = hotCities;
        return this;
    }

    public ShopCityPicker setLocatedCity(LocatedCity location) {
        this.locatedCity = location;
        return this;
    }

    public ShopCityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    public void show() {
        FragmentTransaction ft = fragmentManagerRef.get().beginTransaction();
        Fragment prev = fragmentManagerRef.get().findFragmentByTag("CityPicker");
        // A previous dialog is removed in its own committed transaction, and a fresh transaction
        // is started for the new one, so only one "CityPicker" fragment exists.
        if (null != prev) {
            ft.remove(prev);
            ft.commit();
            ft = fragmentManagerRef.get().beginTransaction();
        }
        // The dialog is added to the back stack, so popping it removes the fragment.
        ft.addToBackStack(null);

        DialogFragment cityPickerDlgFragment = null;
        if (pickerType == backDialogType) {
            ShopCityBackDialogFragment cityPickerDialog = ShopCityBackDialogFragment.newInstance(animEnabled);
            cityPickerDialog.setLocatedCity(locatedCity);
            cityPickerDialog.setHotCities(hotCities);
            // Only the back-style dialog receives the province-derived cities; the library dialog
            // is given no city list here.
            cityPickerDialog.setCities(cities);
            cityPickerDialog.setAnimStyle(styleRes);
            cityPickerDialog.setOnPickListener(onPickListener);

            cityPickerDlgFragment = cityPickerDialog;
        } else {
            CityPickerDialogFragment cityPickerDialog = CityPickerDialogFragment.newInstance(animEnabled);
            cityPickerDialog.setLocatedCity(locatedCity);
            cityPickerDialog.setHotCities(hotCities);
            cityPickerDialog.setAnimationStyle(styleRes);
            cityPickerDialog.setOnPickListener(onPickListener);

            cityPickerDlgFragment = cityPickerDialog;
        }

        // DialogFragment.show adds the fragment under the "CityPicker" tag and commits ft; the
        // other methods look the dialog up by this tag.
        cityPickerDlgFragment.show(ft, "CityPicker");
    }
}
