// Stand-in for AMap's location SDK (com.amap.api:location): a fix, 0 when it succeeded, and its city code.
package com.amap.api.location;

public class AMapLocation {

    private final int mErrorCode;
    private final String mAdCode;

    public AMapLocation(int errorCode, String adCode) {
        mErrorCode = errorCode;
        mAdCode = adCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getAdCode() {
        return mAdCode;
    }
}
