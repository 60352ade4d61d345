// Stand-in for CityPicker (com.zaaach.citypicker.adapter.InnerListener): what the city list
// reports to its dialog: a city was tapped, or the location row asks to locate.
package com.zaaach.citypicker.adapter;

import com.zaaach.citypicker.model.City;

public interface InnerListener {
    void dismiss(int position, City data);

    void locate();
}
