// Stand-in for AMap's location SDK (com.amap.api:location), a device: there is no phone to locate
// here, so a fix answers at once with the city code of the system property amap.adcode (default
// 110101); an empty setting gives a failed fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener mListener;
    private AMapLocationClientOption mOption = new AMapLocationClientOption();
    private boolean mStarted;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        mListener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        mOption = option;
    }

    public void startLocation() {
        mStarted = true;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mStarted || mListener == null) {
                    return;
                }
                String adCode = System.getProperty("amap.adcode", "110101");
                // 12 is AMap's "no location" code: nothing to locate with.
                mListener.onLocationChanged(new AMapLocation(adCode.isEmpty() ? 12 : 0, adCode));
                if (mOption.isOnceLocation()) {
                    mStarted = false;
                }
            }
        });
    }

    public void stopLocation() {
        mStarted = false;
    }

    public void onDestroy() {
        stopLocation();
        mListener = null;
    }
}
