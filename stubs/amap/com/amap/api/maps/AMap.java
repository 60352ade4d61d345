// Stand-in for AMap's 3D map SDK (com.amap.api.maps). The map itself is a renderer with native
// code that can't run here: this keeps the map's state (type, camera, markers, listeners) and
// reports taps on its MapView as map clicks at the point under the finger.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private int mapType = MAP_TYPE_NORMAL;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(39.908, 116.397), 10, 0, 0);
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    OnMapLoadedListener loadedListener;
    OnMapClickListener clickListener;
    private OnMyLocationChangeListener myLocationListener;

    public void setMapType(int type) {
        mapType = type;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    public void clear() {
        markers.clear();
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        loadedListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    /** The point dx, dy pixels away from the camera's target, in Web Mercator at the zoom. */
    LatLng fromScreenOffset(float dx, float dy, float density) {
        double metersPerPixel = 156543.03392 * Math.cos(Math.toRadians(cameraPosition.target.latitude))
                / Math.pow(2, cameraPosition.zoom) / density;
        double lat = cameraPosition.target.latitude - dy * metersPerPixel / 111320.0;
        double lng = cameraPosition.target.longitude
                + dx * metersPerPixel / (111320.0 * Math.cos(Math.toRadians(cameraPosition.target.latitude)));
        return new LatLng(lat, lng);
    }
}
