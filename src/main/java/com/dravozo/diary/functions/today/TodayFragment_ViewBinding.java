/*
 * Fills TodayFragment's eleven view fields by looking each one up by id in the inflated layout and
 * checking its type. unbind sets all of them back to null and drops the fragment reference, which
 * is why the fragment's callbacks test its views for null.
 */
package com.dravozo.diary.functions.today;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravozo.diary.R;
import com.google.android.material.card.MaterialCardView;

import pl.droidsonroids.gif.GifImageView;

public class TodayFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; clearing it makes a second unbind fail.
   */
  private TodayFragment target;

  public TodayFragment_ViewBinding(TodayFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is absent from the layout or
    // the view has a different type.
    target.mTvWeatherInfo = Utils.findRequiredViewAsType(source, R.id.tv_weather_info, "field 'mTvWeatherInfo'", TextView.class);
    target.lottieViewWeather = Utils.findRequiredViewAsType(source, R.id.lottie_view_weather, "field 'lottieViewWeather'", LottieAnimationView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'mTvAuthor'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mWallpaperCv = Utils.findRequiredViewAsType(source, R.id.wallpaper_cv, "field 'mWallpaperCv'", MaterialCardView.class);
    target.mTodayMoodCv = Utils.findRequiredViewAsType(source, R.id.today_mood_cv, "field 'mTodayMoodCv'", MaterialCardView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view, "field 'gifImageView'", GifImageView.class);
    target.mTvAddMood = Utils.findRequiredViewAsType(source, R.id.tv_add_mood, "field 'mTvAddMood'", TextView.class);
    target.mWeatherCv = Utils.findRequiredViewAsType(source, R.id.today_weather_cv, "field 'mWeatherCv'", MaterialCardView.class);
    target.mTvTodayAllMood = Utils.findRequiredViewAsType(source, R.id.today_mood_all_tv, "field 'mTvTodayAllMood'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies and then clears the reference first, so a repeated call throws instead of nulling the
    // fields twice.
    TodayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any fragment code that still runs sees null views, which is why its callbacks
    // check them.
    target.mTvWeatherInfo = null;
    target.lottieViewWeather = null;
    target.mTvContent = null;
    target.mTvAuthor = null;
    target.mIvImage = null;
    target.mWallpaperCv = null;
    target.mTodayMoodCv = null;
    target.gifImageView = null;
    target.mTvAddMood = null;
    target.mWeatherCv = null;
    target.mTvTodayAllMood = null;
  }
}
