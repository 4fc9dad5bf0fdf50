/*
 * Implements the today screen's presenter as five independent network calls. Each call is built
 * from RetrofitClient, passed through SchedulerProvider's shared transformer and delivered to the
 * view from its Observer. The weather, YiYan and wallpaper requests pass full URLs to GaodeService
 * and HelperService. The two mood calls go through DiaryService, keyed by the user id that
 * LoginActivity stores in preferences. The only field is the view, so no request state is kept and
 * the calls can be made in any order.
 */
package com.dravozo.diary.functions.today;

import com.dravozo.diary.bean.DayMoodBean;
import com.dravozo.diary.entity.gaode.WeatherInfoEntity;
import com.dravozo.diary.entity.other.BingWallpaperEntity;
import com.dravozo.diary.entity.other.YiYanEntity;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.api.GaodeService;
import com.dravozo.diary.network.api.HelperService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class TodayPresenter implements TodayContract.Presenter {

    /**
     * Every result and toast goes through this view, and getViewContext provides the Context that
     * the toasts need.
     */
    private TodayContract.View view;

    public TodayPresenter(TodayContract.View view) {
        this.view = view;
    }


    /**
     * Requests weather for city from the Gaode weather endpoint with a fixed key and the "base"
     * option, and shows any result that arrives.
     */
    @Override
    public void getWeather(String city) {
        // 发起一个网络请求
        RetrofitClient
                .getService(GaodeService.class)
                .getWeatherInfo(
                        "https://restapi.amap.com/v3/weather/weatherInfo",
                        "YOUR_GAODE_API_KEY",
                        city,
                        "base")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<WeatherInfoEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(WeatherInfoEntity weatherInfoEntity) {
                        // RxJava 2 never delivers null to onNext, so this check only guards the
                        // view defensively.
                        if (null != weatherInfoEntity) {
                            view.showWeatherInfo(weatherInfoEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches one YiYan entry and passes it to the view unchanged.
     */
    @Override
    public void getYiYan() {

        // 发起一个网络请求
        RetrofitClient
                .getService(HelperService.class)
                .getYiYan("https://v1.hitokoto.cn/")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<YiYanEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YiYanEntity entity) {
                        view.showYiYan(entity);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the wallpaper metadata and turns the first image into an absolute URL for the view.
     */
    @Override
    public void getWallpaper() {

        // 发起一个网络请求
        RetrofitClient
                .getService(HelperService.class)
                .getBingWallpaper("https://cn.bing.com/HPImageArchive.aspx?format=js&idx=0&n=1")
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<BingWallpaperEntity>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BingWallpaperEntity entity) {
                        // Joins the host with the url field of the first image only, so images
                        // must hold at least one entry or get(0) throws.
                        String wallpaperUrl = "https://cn.bing.com/" + entity.images
                                .get(0).url;
                        view.showWallpaper(wallpaperUrl);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Saves a mood for the stored user with the given time and location, and reports the outcome
     * only as a toast.
     */
    @Override
    public void addDayMood(int mood, String content, long time, String location) {
        String userId = PreferenceUtil.getString("user_id");
        RetrofitClient
                .getService(DiaryService.class)
                .addDayMood(userId, mood, content, time, location)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<Boolean> booleanResponse) {
                        // The server's message is toasted whether or not the response reports
                        // success, so it serves as feedback in both cases.
                        ToastUtil.showShortToast(view.getViewContext(), booleanResponse.getErrorMsg());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parsing failures show the throwable's message instead.
                        ToastUtil.showShortToast(view.getViewContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the mood that the stored user saved for date.
     */
    @Override
    public void getDayMood(String date) {
        String userId = PreferenceUtil.getString("user_id");
        RetrofitClient
                .getService(DiaryService.class)
                .getDayMood(userId, date)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<DayMoodBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Response<DayMoodBean> dayMoodBeanResponse) {
                        // Unlike the statistics presenter, this skips the isSuccess check, so the
                        // view receives getData() from any response and must cope with whatever it
                        // carries.
                        view.showDayMood(dayMoodBeanResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast(view.getViewContext(), e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
