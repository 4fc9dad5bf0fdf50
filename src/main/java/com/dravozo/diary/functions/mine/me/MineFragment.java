/*
 * Shows the user's profile tab. It reads the nickname, login id, VIP flag and section-collapse
 * flags from PreferenceUtil, fetches two file lists from DiaryService for horizontal grid
 * previews, and asks AchievementPresenter for medals, which arrive through showMedals. Clicks on
 * the menu rows are gated on a stored user id and otherwise open other screens, a mail composer or
 * the app store page. Three arrow buttons toggle the gallery, audio and achievement previews and
 * persist the open state so initView can restore it. The fragment registers with EventManager in
 * onCreate and unregisters in onDestroy, refreshing the nickname and VIP look when update or
 * premium events are posted.
 */
package com.dravozo.diary.functions.mine.me;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.bean.statistics.FileListBean;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.eventbus.EventManager;
import com.dravozo.diary.eventbus.event.PremiumUnlockEvent;
import com.dravozo.diary.eventbus.event.UpdateMineEvent;
import com.dravozo.diary.functions.cognitive.cognitiveDistortion.DistortionActivity;
import com.dravozo.diary.functions.cognitive.survey.SurveyListActivity;
import com.dravozo.diary.functions.diary.audio.AudioActivity;
import com.dravozo.diary.functions.diary.gallery.GalleryActivity;
import com.dravozo.diary.functions.library.knowledge_base.KnowledgeActivity;
import com.dravozo.diary.functions.mine.about.AboutActivity;
import com.dravozo.diary.functions.mine.about.moodCustom.MoodCustomActivity;
import com.dravozo.diary.functions.mine.achievement.AchievementActivity;
import com.dravozo.diary.functions.mine.achievement.adapter.AchievementAdapter;
import com.dravozo.diary.functions.mine.achievement.mvp.AchievementContract;
import com.dravozo.diary.functions.mine.achievement.mvp.AchievementPresenter;
import com.dravozo.diary.functions.mine.custom.ThemeActivity;
import com.dravozo.diary.functions.mine.font.FontStyleActivity;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.functions.mine.setting.SettingActivity;
import com.dravozo.diary.functions.user.LoginActivity;
import com.dravozo.diary.functions.user.userInfo.UserInfoActivity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.helper.WebActivity;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.util.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 个人中心
 */
public class MineFragment extends BaseFragment implements AchievementContract.View {
    private static final String TAG = "MineFragment";

    /**
     * Crown icon, Lottie animation and premium frame together show VIP status; setVip switches all
     * three from the is_vip preference.
     */
    @BindView(R.id.iv_crown)
    ImageView mIvCrown;
    @BindView(R.id.lottie_view_pro)
    LottieAnimationView mLottieView;
    @BindView(R.id.tv_name)
    TextView mTvName;

    /**
     * Preview lists whose visibility follows the mine_gallery_list, mine_audio_list and
     * mine_achievement_list preferences, each defaulting to hidden.
     */
    @BindView(R.id.mine_gallery_rv)
    RecyclerView rvGallery;

    @BindView(R.id.mine_album_rv)
    RecyclerView rvAlbum;

    @BindView(R.id.mine_achievement_rv)
    RecyclerView rvAchievement;

    /**
     * Header rows that open the full gallery and audio screens when tapped.
     */
    @BindView(R.id.mine_gallery_ll)
    LinearLayout llGallery;

    @BindView(R.id.mine_album_ll)
    LinearLayout llAlbum;

    /**
     * Arrows that collapse or expand the preview list under them; after a tap, rotation 90 marks
     * collapsed and -90 marks expanded.
     */
    @BindView(R.id.mine_gallery_arrow_iv)
    ImageView ivGalleryArrow;

    @BindView(R.id.mine_album_arrow_iv)
    ImageView ivAlbumArrow;

    @BindView(R.id.mine_achievement_arrow_iv)
    ImageView ivAchievementArrow;

    @BindView(R.id.mine_premium_fl)
    FrameLayout mFlPremium;


    /**
     * Built in the field initializer with this fragment as its view, so it already exists when
     * initData calls getMedal; showMedals is the contract method through which medal lists reach
     * this fragment.
     */
    private AchievementPresenter mPresenter = new AchievementPresenter(this);

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override protected int getLayout() {
        return R.layout.fragment_mine;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventManager.register(this);
    }

    /**
     * Refreshes the VIP look and starts three loads; the two file requests run independently and
     * each fills its own list when its response arrives.
     */
    @Override protected void initData() {
        setVip();
        mPresenter.getMedal();

        getImageList();
        getAudioList();
    }

    @Override protected void initView(View view) {
        setNickname();
        int theme_background = PreferenceUtil.getInt("theme_background", 2);

        // Restores each preview's open state; a key that was never written reads as false, so all
        // three previews start collapsed until the user opens one.
        if(PreferenceUtil.getBoolean("mine_gallery_list", false)){
            rvGallery.setVisibility(View.VISIBLE);
        }else{
            rvGallery.setVisibility(View.GONE);
        }
        if(PreferenceUtil.getBoolean("mine_audio_list", false)){
            rvAlbum.setVisibility(View.VISIBLE);
        }else{
            rvAlbum.setVisibility(View.GONE);
        }
        if(PreferenceUtil.getBoolean("mine_achievement_list", false)){
            rvAchievement.setVisibility(View.VISIBLE);
        }else{
            rvAchievement.setVisibility(View.GONE);
        }

        llGallery.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                GalleryActivity.actionStart(mContext);
            }
        });

        llAlbum.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AudioActivity.actionStart(mContext);
            }
        });

        rvAchievement.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                AchievementActivity.actionStart(mContext);
            }
        });

        ivGalleryArrow.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reads the stored state rather than the view's visibility, then flips both the
                // view and the preference. Example: stored true hides the list, sets rotation 90
                // and writes false; the next tap reads false, shows the list, rotates to -90 and
                // writes true.
                boolean aBoolean = PreferenceUtil.getBoolean("mine_gallery_list", false);
                if(aBoolean){
                    rvGallery.setVisibility(View.GONE);
                    ivGalleryArrow.setRotation(90);
                }else{
                    rvGallery.setVisibility(View.VISIBLE);
                    ivGalleryArrow.setRotation(-90);
                }
                PreferenceUtil.setBoolean("mine_gallery_list", !aBoolean);
            }
        });

        ivAlbumArrow.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same read-flip-write toggle as the gallery arrow, keyed by mine_audio_list.
                boolean aBoolean = PreferenceUtil.getBoolean("mine_audio_list", false);
                if(aBoolean){
                    rvAlbum.setVisibility(View.GONE);
                    ivAlbumArrow.setRotation(90);
                }else{
                    rvAlbum.setVisibility(View.VISIBLE);
                    ivAlbumArrow.setRotation(-90);
                }
                PreferenceUtil.setBoolean("mine_audio_list", !aBoolean);
            }
        });
        ivAchievementArrow.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Same read-flip-write toggle, keyed by mine_achievement_list.
                boolean aBoolean = PreferenceUtil.getBoolean("mine_achievement_list", false);
                if(aBoolean){
                    rvAchievement.setVisibility(View.GONE);
                    ivAchievementArrow.setRotation(90);
                }else{
                    rvAchievement.setVisibility(View.VISIBLE);
                    ivAchievementArrow.setRotation(-90);
                }
                PreferenceUtil.setBoolean("mine_achievement_list", !aBoolean);
            }
        });
    }

    /**
     * Called from initData and from both event handlers, so both branches set every property. A
     * VIP gets the crown fully opaque with its tint cleared and the animation and premium frame
     * hidden; anyone else gets the crown at half alpha, tinted with icon_tint, with the upsell
     * views shown.
     */
    private void setVip() {
        if (PreferenceUtil.getBoolean("is_vip")) {
            mIvCrown.setAlpha(1f);
            mIvCrown.setColorFilter(null);
            mLottieView.setVisibility(View.GONE);
            mFlPremium.setVisibility(View.GONE);
        } else {
            mIvCrown.setAlpha(0.5f);
            mIvCrown.setColorFilter(getResources().getColor(R.color.icon_tint));
            mLottieView.setVisibility(View.VISIBLE);
            mFlPremium.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves the label untouched when the stored nickname is null or empty, so the layout's
     * default text or an earlier name stays visible.
     */
    private void setNickname() {
        String nickname = PreferenceUtil.getString("user_nickname");
        if (!TextUtils.isEmpty(nickname)) {
            mTvName.setText(nickname);
        }
    }

    @OnClick({R.id.mine_night_mode_ll, R.id.mine_font_style_ll, R.id.mine_knowledge_ll, R.id.mine_theme_ll,
            R.id.mine_privacy_ll, R.id.mine_cognitive_ll, R.id.mine_achievement_ll, R.id.mine_distortion_ll,
            R.id.mine_about_ll, R.id.mine_score_ll, R.id.mine_feedback_ll, R.id.iv_crown, R.id.tv_name, R.id.mine_premium_fl,
            R.id.mine_survey_ll, R.id.mine_mood_style_ll, R.id.mine_setting_ll})
    public void onClick(View view) {
        // Every listed view, including the premium frame and the profile crown and name, is
        // blocked here until a user id is stored: the click shows a toast and opens LoginActivity
        // instead of its target.
        if (TextUtils.isEmpty(PreferenceUtil.getString("user_id"))) {
            ToastUtil.showShortToast(mContext, R.string.need_to_login_to_use);
            LoginActivity.actionStart(mContext);
            return;
        }
        switch (view.getId()) {
            case R.id.mine_night_mode_ll:
                nightMode();
                break;
            case R.id.mine_font_style_ll:
                // Kotlin activities are reached through their Companion object; Java ones are
                // reached through a static actionStart.
                FontStyleActivity.Companion.actionStart(mContext);
                break;
            case R.id.mine_setting_ll:
                SettingActivity.Companion.actionStart(mContext);
                break;
            case R.id.mine_score_ll:
                score();
                break;
            case R.id.mine_theme_ll:
                ThemeActivity.actionStart(mContext);
                break;
            case R.id.mine_knowledge_ll:
                KnowledgeActivity.Companion.actionStart(mContext);
                break;
            case R.id.mine_feedback_ll:
                feedback();
                break;
            case R.id.mine_privacy_ll:
                // Both pages load HTML bundled in the app's assets through WebActivity, passing a
                // page name alongside the asset URL.
                WebActivity.actionStart(mContext, "file:///android_asset/privacy/privacy.htm",
                        getString(R.string.privacy_protocol));
                break;
            case R.id.mine_cognitive_ll:
                WebActivity.actionStart(mContext, "file:///android_asset/knowledge/cognitive_intro.html"
                        , "认知疗法");
                break;
            case R.id.mine_achievement_ll:
                AchievementActivity.actionStart(mContext);
                break;
            case R.id.mine_distortion_ll:
                DistortionActivity.Companion.actionStart(mContext);
                break;
            case R.id.mine_survey_ll:
                SurveyListActivity.Companion.actionStart(mContext);
                break;
            case R.id.mine_mood_style_ll:
                MoodCustomActivity.Companion.actionStart(mContext);
                break;
            case R.id.mine_about_ll:
                AboutActivity.actionStart(mContext);
                break;
            case R.id.mine_premium_fl:
                PremiumActivity.actionStart(mContext, "source_mine", false);
                break;
            // Crown and name fall through to the same profile screen.
            case R.id.iv_crown:
            case R.id.tv_name:
                UserInfoActivity.Companion.actionStart(mContext);
                break;
        }
    }

    /**
     * Shows the dialog through the child fragment manager, using its simple class name as the tag;
     * the checked-change listener is attached after show.
     */
    private void nightMode() {
        NightModeDialog nightModeDialog = NightModeDialog.newInstance();
        nightModeDialog.show(getChildFragmentManager(), nightModeDialog.getClass().getSimpleName());
        nightModeDialog.setOnCheckedChangedListener(new NightModeDialog.OnCheckedChangedListener() {
            @Override public void onChecked(int type) {
            }
        });

    }

    /**
     * ACTION_SENDTO with a mailto URI targets only mail apps. When none is installed,
     * startActivity throws ActivityNotFoundException, which is turned into a no_email_app toast
     * instead of a crash.
     */
    private void feedback() {
        try {
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:feedback@mailhost.example")));
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast(mContext, mContext.getString(R.string.no_email_app));
        }
    }

    private void score() {
        try {
            Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showShortToast(mContext, getString(R.string.no_market));
        }
    }

    /**
     * Both subscribers run on the main thread, so they can touch views directly; they refresh the
     * same two pieces of header state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateEvent(final UpdateMineEvent event) {
        setNickname();
        setVip();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPremiumUnlockEvent(final PremiumUnlockEvent event) {
        setNickname();
        setVip();
    }

    /**
     * Restarts the upsell animation each time the fragment resumes, skipping the call if it is
     * already running; onPause pauses it so it does not keep running while hidden.
     */
    @Override public void onResume() {
        super.onResume();
        Log.i(TAG, "--------------Mine onResume: ");
        if (!mLottieView.isAnimating()) {
            mLottieView.playAnimation();
        }
    }

    @Override public void onPause() {
        super.onPause();
        Log.i(TAG, "----------------Mine onPause: ");
        if (mLottieView != null && mLottieView.isAnimating()) {
            mLottieView.pauseAnimation();
        }
    }

    /**
     * Pairs with the registration in onCreate, so the subscription spans the fragment's lifetime
     * rather than only its view's.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        EventManager.unregister(this);
    }

    /**
     * Maps each returned medal onto the catalogue entry with the same medal type and lists those
     * entries in the order the response gives them. Example: a response of types 3 then 1 yields
     * the catalogue entries for 3 and 1 in that order, both marked obtained with the response's
     * times. A type missing from the catalogue is dropped, a repeated type adds its entry twice,
     * and a null or empty response leaves the shown list as it was.
     */
    @Override public void showMedals(List<MedalEntity> entities) {
        if (entities != null && entities.size() > 0) {
            List<MedalEntity> list = new ArrayList<>();
            for (MedalEntity medalEntity : entities) {
                for (MedalEntity medalEntity1 : Constant.sMedalEntities) {
                    if (medalEntity.getMedalType() == medalEntity1.getMedalType()) {
                        // This writes into the shared entries of Constant.sMedalEntities, not
                        // copies, so the obtained flag and time stay set for every later reader of
                        // that list until LogoutDialog clears them.
                        medalEntity1.setObtain(true);
                        medalEntity1.setObtainTime(medalEntity.getObtainTime());
                        list.add(medalEntity1);
                    }
                }
            }
            // If the view is null when the result arrives, the catalogue is still updated but
            // nothing is shown.
            if (rvAchievement != null) {
                AchievementAdapter adapter = new AchievementAdapter(list, false);
                // A new adapter and horizontal linear manager are installed on every call,
                // replacing any earlier list.
                rvAchievement.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                rvAchievement.setAdapter(adapter);
            }
        }
    }

    /**
     * Requests files for the stored user id. On success it sizes the gallery to half the content
     * width and fills it with a two-row horizontal grid. Errors and unsuccessful responses are
     * ignored, so the list stays as it was.
     */
    private void getImageList() {
        String userId = PreferenceUtil.getString("user_id");
        RetrofitClient.getService(DiaryService.class)
                .getFiles(userId, 0, 8, 0)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<FileListBean>>() {
                    @Override public void onSubscribe(Disposable d) {
                    }

                    @Override public void onNext(Response<FileListBean> response) {
                        if (response.isSuccess() && rvGallery!=null) {
                            // Content width is the screen width minus the horizontal margin on
                            // both sides. Example: a 1080 px screen with a 48 px margin gives 984,
                            // so the list is set to 492 px high and 984 is handed to the adapter.
                            int imageWidth = (int) (ScreenUtil.getScreenWidth(mContext) - mContext.getResources().getDimension(R.dimen.activity_horizontal_margin) * 2);
                            // The cast requires the list's parent in fragment_mine to be a
                            // LinearLayout; any other parent would throw ClassCastException here.
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvGallery.getLayoutParams();
                            layoutParams.height = imageWidth /2;
                            rvGallery.setLayoutParams(layoutParams);
                            MineGalleryAdapter mineGalleryAdapter = new MineGalleryAdapter(imageWidth, 4, response.getData().getList());
                            // A span count of 2 with HORIZONTAL orientation gives two rows that
                            // scroll sideways.
                            rvGallery.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false));
                            rvGallery.setAdapter(mineGalleryAdapter);
                            rvGallery.setNestedScrollingEnabled(false);
                        }
                    }

                    @Override public void onError(Throwable e) {
                    }

                    @Override public void onComplete() {

                    }
                });
    }

    /**
     * Mirrors getImageList for the audio list with different request arguments, passing
     * MineAlbumAdapter the same computed width and setting the same half-width height.
     */
    private void getAudioList() {
        String userId = PreferenceUtil.getString("user_id");
        RetrofitClient.getService(DiaryService.class)
                .getFiles(userId, 1, 4, 0)
                .compose(SchedulerProvider.getInstance().applySchedulers())
                .subscribe(new Observer<Response<FileListBean>>() {
                    @Override public void onSubscribe(Disposable d) {
                    }

                    @Override public void onNext(Response<FileListBean> response) {
                        if (response.isSuccess() && rvAlbum != null) {
                            int albumWidth = (int) (ScreenUtil.getScreenWidth(mContext) - mContext.getResources().getDimension(R.dimen.activity_horizontal_margin) * 2);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rvAlbum.getLayoutParams();
                            layoutParams.height = albumWidth /2;
                            rvAlbum.setLayoutParams(layoutParams);
                            MineAlbumAdapter mineAlbumAdapter = new MineAlbumAdapter(albumWidth, 4, response.getData().getList());
                            rvAlbum.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.HORIZONTAL, false));
                            rvAlbum.setAdapter(mineAlbumAdapter);
                            rvAlbum.setNestedScrollingEnabled(false);
                        }
                    }

                    @Override public void onError(Throwable e) {
                    }

                    @Override public void onComplete() {

                    }
                });
    }


}
