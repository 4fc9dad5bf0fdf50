/*
 * Drives the today screen. Setup shows the last saved weather name, asks for coarse location
 * permission, and asks the presenter for today's mood, a quote and a wallpaper; those results come
 * back through the show callbacks. A one-shot AMap location fix yields an area code, which goes to
 * the presenter for live weather, and showWeatherInfo saves the weather name for the next start.
 * Tapping the mood card opens TodayMoodDialog only when a user id is stored; the picked mood is
 * shown at once and sent to the presenter. The wallpaper URL passes from showWallpaper to the
 * card's click handler through the image view's tag.
 */
package com.dravozo.diary.functions.today;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.bean.DayMoodBean;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.TodayMoodEntity;
import com.dravozo.diary.entity.gaode.WeatherInfoEntity;
import com.dravozo.diary.entity.other.YiYanEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.functions.user.LoginActivity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.ImageLoader;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.util.TimeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.WeatherUtil;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * 今天页
 *
 */
public class TodayFragment extends BaseFragment implements TodayContract.View, AMapLocationListener {

    /**
     * Shows the weather name, first from the saved preference and later from the live result.
     */
    @BindView(R.id.tv_weather_info)
    TextView mTvWeatherInfo;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    /**
     * Its tag holds the URL set by showWallpaper, which the wallpaper card reads when tapped; the
     * tag is unset until a wallpaper arrives.
     */
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    /**
     * Shows today's mood image, either from the stored record or from a pick made in the dialog.
     */
    @BindView(R.id.gif_image_view)
    GifImageView gifImageView;
    @BindView(R.id.lottie_view_weather)
    LottieAnimationView lottieViewWeather;
    @BindView(R.id.today_mood_cv)
    MaterialCardView mTodayMoodCv;
    /**
     * Prompt that is visible only while no mood is known for today; it is hidden once a mood is
     * loaded or picked.
     */
    @BindView(R.id.tv_add_mood)
    TextView mTvAddMood;
    @BindView(R.id.today_weather_cv)
    MaterialCardView mWeatherCv;
    @BindView(R.id.today_mood_all_tv)
    TextView mTvTodayAllMood;
    @BindView(R.id.wallpaper_cv)
    MaterialCardView mWallpaperCv;

    /**
     * Created in initData; the location and mood callbacks still check it for null before use.
     */
    private TodayContract.Presenter presenter;
    /**
     * Created only once permission is granted, so it stays null otherwise, which is why onStop and
     * onDestroy check it.
     */
    private AMapLocationClient mLocationClient = null;

    /**
     * Matched in onRequestPermissionsResult to pick out this request's results.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 3;


    public static TodayFragment newInstance() {
        return new TodayFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_today;
    }

    @Override
    protected void initData() {
        // The presenter must exist before the requests below, because their results are delivered
        // back to this view.
        presenter = new TodayPresenter(this);
        // Posting defers the saved-weather display to the view's message queue; the null checks
        // inside cover views cleared by unbind before it runs.
        lottieViewWeather.post(new Runnable() {
            @Override
            public void run() {
                // 先用上次保存的天气设置动画和文本
                String weatherName = PreferenceUtil.getString("weather_name", "晴");
                if (lottieViewWeather != null) {
                    lottieViewWeather.setAnimation(WeatherUtil.getRawWeatherId(weatherName));
                }
                if (mTvWeatherInfo != null) {
                    mTvWeatherInfo.setText(weatherName);
                }
            }
        });
        // Starts the location fix now if permission is already held, otherwise after the
        // permission result.
        requestLocationPermission();
        // The key is today's date in the Chinese date format, the same format addDayMood uses, so
        // a saved mood is found again under the same key.
        presenter.getDayMood(TimeUtil.getTime(System.currentTimeMillis(), TimeUtil.DATE_WITH_CHINESE));
        presenter.getYiYan();
        presenter.getWallpaper();
    }

    @Override
    protected void initView(View view) {
        mWallpaperCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null if tapped before showWallpaper has set the tag.
                String url = (String)mIvImage.getTag();
                WallpaperViewActivity.actionStart(mContext, url);
            }
        });
        mTodayMoodCv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // A missing or empty user id counts as logged out: a toast and the login screen
                // replace the dialog.
                if (TextUtils.isEmpty(PreferenceUtil.getString("user_id"))) {
                    ToastUtil.showShortToast(mContext, R.string.need_to_login_to_use);
                    LoginActivity.actionStart(mContext);
                    return;
                }
                // Opened with no preset mood and no title, so the dialog keeps its layout's own
                // title text.
                final TodayMoodDialog dialog = TodayMoodDialog.newInstance(null, null);
                dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
                // Set after show(), which works because the dialog reads the listener only when an
                // item is tapped.
                dialog.setOnMoodClickListener(new TodayMoodDialog.OnMoodClickListener() {
                    @Override
                    public void onClick(final TodayMoodEntity moodEntity) {
                        // The screen updates before the presenter saves, using the date key, the
                        // current time in milliseconds and an empty string.
                        mTvAddMood.setVisibility(View.GONE);
                        gifImageView.setImageResource(moodEntity.resId);
                        if (presenter != null) {
                            presenter.addDayMood(moodEntity.id, TimeUtil.getTime(System.currentTimeMillis(), TimeUtil.DATE_WITH_CHINESE), System.currentTimeMillis(), "");
                        }
                    }
                });
            }
        });
        mTvTodayAllMood.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // requireContext throws if the fragment is no longer attached.
                AllMoodActivity.actionStart(requireContext());
            }
        });
    }

    /**
     * 请求定位获取天气
     */
    private void requestLocationPermission() {
        // Only coarse location is needed, because the weather lookup uses an area code, not an
        // exact position.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // 有位置信息权限
            getWeatherInfo();
        } else {
            List<String> permissions = new ArrayList<>();
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
            requestPermissions(permissions.toArray(new String[permissions.size()]),
                    REQUEST_LOCATION_PERMISSION);
        }
    }

    /**
     * 根据定位获取本地天气
     */
    private void getWeatherInfo() {
        mLocationClient = new AMapLocationClient(mContext);
        mLocationClient.setLocationListener(this);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置单次定位
        mLocationOption.setOnceLocation(true);
        mLocationOption.setOnceLocationLatest(true);
        mLocationOption.setLocationCacheEnable(false);
        mLocationClient.setLocationOption(mLocationOption);
        // With once-location set, latest-fix preferred and the cache off, one fresh fix is taken
        // and delivered to onLocationChanged.
        mLocationClient.startLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (lottieViewWeather != null) {
            // Resumes the weather animation when the screen returns, unless it is already playing.
            if (!lottieViewWeather.isAnimating()) {
                lottieViewWeather.playAnimation();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (lottieViewWeather != null) {
            // Pauses the animation while the screen is not in the foreground.
            if (lottieViewWeather.isAnimating()) {
                lottieViewWeather.pauseAnimation();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLocationClient != null) {
            // Stops any location request still running once the screen is no longer visible.
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // Releases the location client's resources; the client is not reused after this.
            mLocationClient.onDestroy();
        }
        EventManager.unregister(this);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQUEST_LOCATION_PERMISSION:
                // 请求相关地理位置权限
                for (int result : grantResults) {
                    // Zero equals PackageManager.PERMISSION_GRANTED; only one permission is
                    // requested, so this loop runs once per result delivered.
                    if (result == 0) {
                        getWeatherInfo();
                    } else {
                        // 失败
                        ToastUtil.showLongToast(mContext, getString(R.string.show_weather_need_persmission));
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Error code 0 means a successful fix; failures and a missing presenter are silently
        // ignored.
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0 && presenter != null) {
            presenter.getWeather(aMapLocation.getAdCode());
        }
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void showWeatherInfo(WeatherInfoEntity weatherInfoEntity) {
        // Only the first live entry is used; a null or empty list leaves the screen and the saved
        // name unchanged.
        if (weatherInfoEntity.getLives() != null && weatherInfoEntity.getLives().size() > 0) {
            WeatherInfoEntity.Weather weather = weatherInfoEntity.getLives().get(0);
            String weatherName = weather.getWeather();
            // Saved before the view checks, so the next initData starts from this name even if the
            // views are already gone.
            PreferenceUtil.setString("weather_name", weatherName);
            if (lottieViewWeather != null && mWeatherCv != null) {
                // 切换界面背景颜色
                mWeatherCv.setBackgroundResource(WeatherUtil.getRawWeatherBgId(weatherName));
                // 动画
                lottieViewWeather.setAnimation(WeatherUtil.getRawWeatherId(weatherName));
                lottieViewWeather.playAnimation();
            }
            if (mTvWeatherInfo != null) {
                mTvWeatherInfo.setText(weatherName);
            }
        }
    }

    @Override
    public void showYiYan(YiYanEntity yiYanEntity) {
        if (mTvContent != null) {
            // Wraps the quote in corner brackets, for example a quote abc is shown as 「abc」.
            mTvContent.setText("「" + yiYanEntity.getHitokoto() + "」");
        }
        if (mTvAuthor != null) {
            mTvAuthor.setText(yiYanEntity.getCreator());
        }
    }

    @Override
    public void showWallpaper(String wallpaperUrl) {
        if (mIvImage != null) {
            mIvImage.setTag(wallpaperUrl);
            // 12 dp is converted to pixels for this screen's density to give the corner radius.
            ImageLoader.loadRoundedCornersImage(wallpaperUrl, ScreenUtil.dip2px(mContext, 12), mIvImage);
        }
    }

    @Override
    public void showDayMood(DayMoodBean dayMoodBean) {
        // Returns early when the views have been cleared by unbind.
        if (mTvAddMood == null || gifImageView == null) {
            return;
        }
        // A null bean means no mood is recorded for today, so the add prompt is shown.
        if (dayMoodBean == null) {
            mTvAddMood.setVisibility(View.VISIBLE);
        } else {
            mTvAddMood.setVisibility(View.GONE);
            gifImageView.setImageResource(getMoodResId(dayMoodBean.mood));
        }
    }

    /**
     * Looks up the mood id by a linear scan of Constant.sTodayMoodList and returns the first
     * entry's image resource; 0 is returned when no entry has that id.
     */
    private int getMoodResId(int moodId) {
        for (TodayMoodEntity moodEntity : Constant.sTodayMoodList) {
            if (moodEntity.id == moodId) {
                return moodEntity.resId;
            }
        }
        return 0;
    }
}
