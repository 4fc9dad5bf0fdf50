// Stand-in for AMap's location SDK (com.amap.api:location): the options of a fix (see AMapLocationClient).
package com.amap.api.location;

public class AMapLocationClientOption {

    private boolean mOnceLocation;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        mOnceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return mOnceLocation;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean onceLocationLatest) {
        return this;
    }

    public AMapLocationClientOption setLocationCacheEnable(boolean locationCacheEnable) {
        return this;
    }
}
