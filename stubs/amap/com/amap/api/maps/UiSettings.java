// Stand-in for AMap's 3D map SDK (com.amap.api.maps): the map's controls, kept as settings.
package com.amap.api.maps;

public class UiSettings {
    boolean compassEnabled;
    boolean scaleControlsEnabled;
    boolean myLocationButtonEnabled;

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
