// Stand-in for CityPicker (com.zaaach.citypicker.model.LocatedCity): the city the device is in.
package com.zaaach.citypicker.model;

public class LocatedCity extends City {
    public LocatedCity(String name, String province, String code) {
        super(name, province, "", code);
    }

    @Override
    public String getSection() {
        return "定位";
    }
}
