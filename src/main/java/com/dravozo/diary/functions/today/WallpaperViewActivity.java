/*
 * Shows a wallpaper full screen in a panorama view that pans as the device tilts. The URL arrives
 * in the intent extra set by actionStart and Glide loads it as a bitmap. The gyroscope observer is
 * registered only between onResume and onPause, so the sensor is used only while the screen is in
 * front.
 */
package com.dravozo.diary.functions.today;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.gjiazhe.panoramaimageview.GyroscopeObserver;
import com.gjiazhe.panoramaimageview.PanoramaImageView;

public class WallpaperViewActivity extends BaseActivity {

    /**
     * Intent extra key that actionStart writes and initView reads.
     */
    private static final String URL = "url";

    @BindView(R.id.wallpaper_detail_iv)
    PanoramaImageView mImageView;
    @BindView(R.id.bt_return)
    Button mBtReturn;

    private GyroscopeObserver gyroscopeObserver;
    private String mUrl;

    /**
     * Starts the viewer from any context with the given URL as an extra.
     */
    public static void actionStart(Context mContext, String url) {
        Intent intent = new Intent(mContext, WallpaperViewActivity.class);
        intent.putExtra(URL, url);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_wallpaper_view;
    }

    @Override
    protected void initView() {
        setTransparentStatusBar();
        gyroscopeObserver = new GyroscopeObserver();
        // Set the maximum radian the device should rotate
        // 设置设备应该旋转的最大弧度
        gyroscopeObserver.setMaxRotateRadian(Math.PI / 3);
        // Attached before the image loads, so the panning responds to tilt from the moment the
        // bitmap appears.
        mImageView.setGyroscopeObserver(gyroscopeObserver);

        mUrl = getIntent().getStringExtra(URL);
        // The bitmap is decoded and set directly on the panorama view through the target callback
        // instead of being loaded into the view by Glide.
        Glide.with(mContext).asBitmap().load(mUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                mImageView.setImageBitmap(resource);
            }
        });
        mBtReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return button behaves the same as the back key.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so the sensor is listened to only while this
        // screen is in front.
        gyroscopeObserver.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        gyroscopeObserver.unregister();
    }
}
