// Stand-in for AMap's location SDK (com.amap.api.location.AMapLocationListener): receives each fix
// or failure from an AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
