/*
 * Holds a latitude, longitude and title, all set once in the constructor and read through getters
 * only. It is Serializable, so it can be put into an Intent extra or a Bundle.
 */
package com.selnotia.map.model;

import java.io.Serializable;

/**
 * A place to show on the map: its coordinates and title.
 */
public class LocationParam implements Serializable {

    private double latitude;
    private double longitude;
    private String title;

    public LocationParam(double latitude, double longitude, String title) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.title = title;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTitle() {
        return title;
    }
}
