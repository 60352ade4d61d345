package com.selnotia.map.util;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Wraps an AMap location client: start locating with a listener (a fix every two seconds, with
 * its address) until stopped, then release the client. Callers use either name of each step.
 */
public class LocationUtil {

    private AMapLocationClient client;

    public LocationUtil(Context context) {
        client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setInterval(2000);
        client.setLocationOption(option);
    }

    public void startLocation(AMapLocationListener listener) {
        if (client == null) {
            return;
        }
        client.setLocationListener(listener);
        client.startLocation();
    }

    public void start(AMapLocationListener listener) {
        startLocation(listener);
    }

    public void stopLocation() {
        if (client != null) {
            client.stopLocation();
        }
    }

    public void stop() {
        stopLocation();
    }

    public void destroyLocation() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }

    public void destroy() {
        destroyLocation();
    }
}
