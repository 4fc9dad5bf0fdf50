// Stand-in for PanoramaImageView's GyroscopeObserver (com.gjiazhe.panoramaimageview, not served):
// adds up the gyroscope's turn about the vertical axis, up to the given radian either way, and
// tells each PanoramaImageView how far it is turned (-1..1).
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

public class GyroscopeObserver implements SensorEventListener {

    private final List<PanoramaImageView> mViews = new ArrayList<>();
    private SensorManager mSensorManager;
    private double mMaxRotateRadian = Math.PI / 9;
    private double mRotateRadian;
    private long mLastTimestamp;

    public void setMaxRotateRadian(double maxRotateRadian) {
        mMaxRotateRadian = maxRotateRadian;
    }

    void addPanoramaImageView(PanoramaImageView view) {
        mViews.add(view);
    }

    public void register(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (sensor != null) {
            mSensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        }
        mLastTimestamp = 0;
    }

    public void unregister() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(this);
            mSensorManager = null;
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (mLastTimestamp != 0) {
            // Only the turn about the device's y axis is added, at rad/s times the nanosecond gap
            // over 1e9, so 0.5 rad/s over 20 ms adds 0.01. The library also tracks the x axis for
            // vertical panoramas.
            mRotateRadian += event.values[1] * (event.timestamp - mLastTimestamp) / 1e9;
            mRotateRadian = Math.max(-mMaxRotateRadian, Math.min(mMaxRotateRadian, mRotateRadian));
            for (PanoramaImageView view : mViews) {
                view.setProgress((float) (mRotateRadian / mMaxRotateRadian));
            }
        }
        mLastTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
