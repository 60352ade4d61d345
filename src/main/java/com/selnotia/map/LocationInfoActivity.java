/*
 * Shows one location on an AMap map, with a marker and the location's title. onCreate sets up the
 * title bar and back button, creates the MapView from the saved state, then reads a LocationParam
 * from the "data" entry of the "bundle" intent extra. Destroy, pause, resume and save-state calls
 * are forwarded to the MapView so that it follows the activity lifecycle. Without a LocationParam
 * the map keeps its default view with no marker and no title.
 */
package com.selnotia.map;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.selnotia.map.model.LocationParam;

import java.io.Serializable;

public class LocationInfoActivity extends AppCompatActivity {
    TextView titleView;
    TextView leftView;

    MapView mapView;
    private AMap aMap;

    /**
     * The aMap null check makes this run only once per activity; a second call would add no
     * marker.
     */
    private void setupMap(LatLng pt, String title) {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);

            addMarker(pt, title);
        }
    }

    private void setTitleText(String title) {
        titleView.setText(title);
    }

    private void addMarker(LatLng pt, String title) {
        MarkerOptions options = new MarkerOptions();
        // The drawable is decoded to a bitmap on each call before it is wrapped as the marker
        // icon.
        options.icon(BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.map_marker)));
        options.draggable(false);
        options.title(title);
        options.position(pt);
        aMap.addMarker(options);

        // Zoom 17 with tilt and bearing 0. moveCamera jumps straight there with no animation.
        CameraPosition cameraPosition = new CameraPosition(pt, 17, 0, 0);
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_location);

        titleView = findViewById(R.id.tv_title);
        leftView = findViewById(R.id.tv_left);
        leftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mapView = findViewById(R.id.map);
        // The MapView must get onCreate before getMap is used in setupMap; the saved state lets it
        // restore itself.
        mapView.onCreate(savedInstanceState);

        showLocationFromIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    protected void showLocationFromIntent() {
        // The (0, 0) default is never drawn, because setupMap is reached only when a LocationParam
        // is present.
        LatLng point = new LatLng(0, 0);
        if (getIntent() != null && getIntent().getBundleExtra("bundle") != null) {
            Serializable info = getIntent().getBundleExtra("bundle").getSerializable("data");

            if (info instanceof LocationParam) {
                LocationParam locationParam = (LocationParam) info;
                point = new LatLng(locationParam.getLatitude(), locationParam.getLongitude());

                setTitleText(locationParam.getTitle());
                setupMap(point, locationParam.getTitle());
            }
        }
    }


}
