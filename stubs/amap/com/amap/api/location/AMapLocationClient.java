// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationClient). The device here has
// no positioning hardware, so the fix comes from a setting read each time a location is taken:
// the system properties amap.latitude and amap.longitude (degrees), amap.city, amap.province,
// amap.citycode and amap.address. Without latitude, longitude and city the result is a failure.
// Results are delivered on the main thread, once or every interval until stopLocation().
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locate = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = readLocation();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, option.getInterval());
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        if (this.listener == listener) {
            this.listener = null;
        }
    }

    public void startLocation() {
        if (started) {
            return;
        }
        started = true;
        handler.post(locate);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locate);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    /** The last position the setting gives now, or null when none is set. */
    public AMapLocation getLastKnownLocation() {
        AMapLocation location = readLocation();
        return location.getErrorCode() == AMapLocation.LOCATION_SUCCESS ? location : null;
    }

    private static AMapLocation readLocation() {
        AMapLocation location = new AMapLocation("amap");
        String lat = System.getProperty("amap.latitude");
        String lng = System.getProperty("amap.longitude");
        String city = System.getProperty("amap.city");
        try {
            if (lat == null || lng == null || city == null || city.isEmpty()) {
                throw new NumberFormatException("no location set");
            }
            location.setLatitude(Double.parseDouble(lat.trim()));
            location.setLongitude(Double.parseDouble(lng.trim()));
        } catch (NumberFormatException e) {
            location.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            location.setErrorInfo("定位失败: " + e.getMessage());
            return location;
        }
        location.setCity(city);
        location.setProvince(System.getProperty("amap.province", ""));
        location.setCityCode(System.getProperty("amap.citycode", ""));
        location.setAddress(System.getProperty("amap.address", ""));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
