// Stand-in for CityPicker (com.zaaach.citypicker.model.LocateState): states of the location row.
package com.zaaach.citypicker.model;

public class LocateState {
    public static final int LOCATING = 123;
    public static final int SUCCESS = 132;
    public static final int FAILURE = 321;
}
