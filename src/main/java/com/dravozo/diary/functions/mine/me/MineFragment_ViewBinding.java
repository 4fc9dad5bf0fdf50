/*
 * Binds MineFragment's views from an inflated layout and routes taps on them to the fragment. The
 * constructor looks up each required view under source, stores twelve of them in the fragment's
 * fields, and attaches a debounced click listener to seventeen views, all of which forward to
 * target.onClick(v). Those seventeen views are also kept in this object's own fields so unbind can
 * detach their listeners later. Call unbind once, after the constructor has finished; it clears
 * the fragment's view fields and the listeners, and a second call throws.
 */
package com.dravozo.diary.functions.mine.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravozo.diary.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind nulls it first and uses that null to detect
     * a repeated call.
     */
    private MineFragment target;

    /**
     * This field and the sixteen like it below each hold one view that was given a click listener,
     * only so unbind can remove that listener; nothing else reads them.
     */
    private View view7f0a032a;

    private View view7f0a01ed;

    private View view7f0a015f;

    private View view7f0a01ec;

    private View view7f0a01f2;

    private View view7f0a01ef;

    private View view7f0a01e3;

    private View view7f0a01d7;

    private View view7f0a01d9;

    private View view7f0a01eb;

    private View view7f0a01e4;

    private View view7f0a01ea;

    private View view7f0a01e2;

    private View view7f0a01e0;

    private View view7f0a01f0;

    private View view7f0a01ee;

    private View view7f0a01f1;

    /**
     * Utils throws on the first id it cannot find under source and names the description string in
     * its message, so the layout must contain every id looked up below.
     */
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        View view;
        // The name, premium frame and crown views are both stored on the fragment and clickable,
        // so one lookup serves both the cast and the listener.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName' and method 'onClick'");
        target.mTvName = Utils.castView(view, R.id.tv_name, "field 'mTvName'", TextView.class);
        view7f0a032a = view;
        // Every listener passes the clicked view itself, leaving it to target.onClick to tell the
        // seventeen sources apart by v; the debouncing base class keeps rapid repeat taps from
        // each reaching it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_premium_fl, "field 'mFlPremium' and method 'onClick'");
        target.mFlPremium = Utils.castView(view, R.id.mine_premium_fl, "field 'mFlPremium'", FrameLayout.class);
        view7f0a01ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_crown, "field 'mIvCrown' and method 'onClick'");
        target.mIvCrown = Utils.castView(view, R.id.iv_crown, "field 'mIvCrown'", ImageView.class);
        view7f0a015f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These nine views only get field assignments: with no listener there is nothing to undo,
        // so no view field is kept for them.
        target.mLottieView = Utils.findRequiredViewAsType(source, R.id.lottie_view_pro, "field 'mLottieView'", LottieAnimationView.class);
        target.llGallery = Utils.findRequiredViewAsType(source, R.id.mine_gallery_ll, "field 'llGallery'", LinearLayout.class);
        target.llAlbum = Utils.findRequiredViewAsType(source, R.id.mine_album_ll, "field 'llAlbum'", LinearLayout.class);
        target.rvAchievement = Utils.findRequiredViewAsType(source, R.id.mine_achievement_rv, "field 'rvAchievement'", RecyclerView.class);
        target.rvGallery = Utils.findRequiredViewAsType(source, R.id.mine_gallery_rv, "field 'rvGallery'", RecyclerView.class);
        target.rvAlbum = Utils.findRequiredViewAsType(source, R.id.mine_album_rv, "field 'rvAlbum'", RecyclerView.class);
        target.ivGalleryArrow = Utils.findRequiredViewAsType(source, R.id.mine_gallery_arrow_iv, "field 'ivGalleryArrow'", ImageView.class);
        target.ivAlbumArrow = Utils.findRequiredViewAsType(source, R.id.mine_album_arrow_iv, "field 'ivAlbumArrow'", ImageView.class);
        target.ivAchievementArrow = Utils.findRequiredViewAsType(source, R.id.mine_achievement_arrow_iv, "field 'ivAchievementArrow'", ImageView.class);
        // From here on each row only needs a click handler, so the view is not stored on the
        // fragment, only in this object's field for unbind.
        view = Utils.findRequiredView(source, R.id.mine_night_mode_ll, "method 'onClick'");
        view7f0a01ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_theme_ll, "method 'onClick'");
        view7f0a01f2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_score_ll, "method 'onClick'");
        view7f0a01ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_feedback_ll, "method 'onClick'");
        view7f0a01e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_about_ll, "method 'onClick'");
        view7f0a01d7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_achievement_ll, "method 'onClick'");
        view7f0a01d9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_mood_style_ll, "method 'onClick'");
        view7f0a01eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_font_style_ll, "method 'onClick'");
        view7f0a01e4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_knowledge_ll, "method 'onClick'");
        view7f0a01ea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_distortion_ll, "method 'onClick'");
        view7f0a01e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_cognitive_ll, "method 'onClick'");
        view7f0a01e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_setting_ll, "method 'onClick'");
        view7f0a01f0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_privacy_ll, "method 'onClick'");
        view7f0a01ee = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_survey_ll, "method 'onClick'");
        view7f0a01f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Reverses the constructor: drops the fragment reference, nulls its twelve view fields, then
     * clears each listener. Removing the listeners matters because each anonymous listener holds
     * the fragment, so views that outlive it would otherwise keep it reachable.
     */
    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second unbind finds target already null and throws rather than going on to the cleared
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field work, so the object counts as unbound even if a later step
        // throws.
        this.target = null;

        target.mTvName = null;
        target.mFlPremium = null;
        target.mIvCrown = null;
        target.mLottieView = null;
        target.llGallery = null;
        target.llAlbum = null;
        target.rvAchievement = null;
        target.rvGallery = null;
        target.rvAlbum = null;
        target.ivGalleryArrow = null;
        target.ivAlbumArrow = null;
        target.ivAchievementArrow = null;

        // These view fields are non-null here only because the constructor set all of them; each
        // is nulled right after its listener is removed.
        view7f0a032a.setOnClickListener(null);
        view7f0a032a = null;
        view7f0a01ed.setOnClickListener(null);
        view7f0a01ed = null;
        view7f0a015f.setOnClickListener(null);
        view7f0a015f = null;
        view7f0a01ec.setOnClickListener(null);
        view7f0a01ec = null;
        view7f0a01f2.setOnClickListener(null);
        view7f0a01f2 = null;
        view7f0a01ef.setOnClickListener(null);
        view7f0a01ef = null;
        view7f0a01e3.setOnClickListener(null);
        view7f0a01e3 = null;
        view7f0a01d7.setOnClickListener(null);
        view7f0a01d7 = null;
        view7f0a01d9.setOnClickListener(null);
        view7f0a01d9 = null;
        view7f0a01eb.setOnClickListener(null);
        view7f0a01eb = null;
        view7f0a01e4.setOnClickListener(null);
        view7f0a01e4 = null;
        view7f0a01ea.setOnClickListener(null);
        view7f0a01ea = null;
        view7f0a01e2.setOnClickListener(null);
        view7f0a01e2 = null;
        view7f0a01e0.setOnClickListener(null);
        view7f0a01e0 = null;
        view7f0a01f0.setOnClickListener(null);
        view7f0a01f0 = null;
        view7f0a01ee.setOnClickListener(null);
        view7f0a01ee = null;
        view7f0a01f1.setOnClickListener(null);
        view7f0a01f1 = null;
    }
}
