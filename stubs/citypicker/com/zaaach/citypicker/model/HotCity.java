// Stand-in for CityPicker (com.zaaach.citypicker.model.HotCity): a city of the "hot" grid.
package com.zaaach.citypicker.model;

public class HotCity extends City {
    public HotCity(String name, String province, String code) {
        super(name, province, "", code);
    }

    @Override
    public String getSection() {
        return "热门";
    }
}
