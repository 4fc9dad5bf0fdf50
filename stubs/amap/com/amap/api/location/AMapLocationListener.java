// Stand-in for AMap's location SDK (com.amap.api:location): where a fix is reported.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
