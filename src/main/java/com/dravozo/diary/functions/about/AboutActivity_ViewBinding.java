/*
 * Connects AboutActivity to its layout. The constructor looks up each required view by id and
 * stores it in the matching activity field. It also wires four rows to the activity's click
 * methods through debouncing listeners, which ignore a repeated click arriving before the first
 * one has been handled. unbind reverses all of this: it clears the fields and detaches the
 * listeners, and it may be called only once.
 */
package com.dravozo.diary.functions.about;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AboutActivity_ViewBinding implements Unbinder {

    private AboutActivity target;

    public AboutActivity_ViewBinding(AboutActivity target) {
        // With only the activity given, the window's decor view is used as the root for every
        // lookup.
        this(target, target.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(final AboutActivity target, View source) {
        this.target = target;

        // A required lookup throws when the id is not in the layout or the view has a different
        // type, and the message names the field it was meant for.
        target.mFlFingerprint = Utils.findRequiredViewAsType(source, R.id.fl_fingerprint,
                "field 'mFlFingerprint'", FrameLayout.class);
        target.mSwitchFingerprint = Utils.findRequiredViewAsType(source, R.id.switch_fingerprint,
                "field 'mSwitchFingerprint'", Switch.class);
        target.mSwitchAutoCover = Utils.findRequiredViewAsType(source, R.id.switch_auto_cover,
                "field 'mSwitchAutoCover'", Switch.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname,
                "field 'mTvNickname'", TextView.class);
        target.mTvLoginWay = Utils.findRequiredViewAsType(source, R.id.tv_login_way,
                "field 'mTvLoginWay'", TextView.class);
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version,
                "field 'mTvVersion'", TextView.class);
        target.mLlVipInfo = Utils.findRequiredViewAsType(source, R.id.ll_vip_info,
                "field 'mLlVipInfo'", LinearLayout.class);
        target.mTvVipStatus = Utils.findRequiredViewAsType(source, R.id.tv_vip_status,
                "field 'mTvVipStatus'", TextView.class);
        target.mSwitchQuickAdd = Utils.findRequiredViewAsType(source, R.id.switch_quick_add,
                "field 'mSwitchQuickAdd'", Switch.class);
        target.mTvQuickAddInfo = Utils.findRequiredViewAsType(source, R.id.tv_quick_add_info,
                "field 'mTvQuickAddInfo'", TextView.class);
        target.mSwitchYiYan = Utils.findRequiredViewAsType(source, R.id.switch_yi_yan,
                "field 'mSwitchYiYan'", Switch.class);

        // The clickable views are kept in fields so that unbind can remove their listeners later.
        viewLlNickname = Utils.findRequiredView(source, R.id.ll_nickname, "method 'onNicknameClick'");
        viewLlNickname.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNicknameClick();
            }
        });

        viewFlPrivacy = Utils.findRequiredView(source, R.id.fl_privacy, "method 'onPrivacyClick'");
        viewFlPrivacy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPrivacyClick();
            }
        });

        viewFlLogout = Utils.findRequiredView(source, R.id.fl_logout, "method 'onLogoutClick'");
        viewFlLogout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogoutClick();
            }
        });

        viewLlVersion = Utils.findRequiredView(source, R.id.ll_version, "method 'onVersionClick'");
        viewLlVersion.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onVersionClick();
            }
        });
    }

    @Override
    public void unbind() {
        AboutActivity target = this.target;
        // A second unbind finds the target already cleared and throws instead of failing on null
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so this binding no longer
        // holds the activity.
        this.target = null;

        target.mFlFingerprint = null;
        target.mSwitchFingerprint = null;
        target.mSwitchAutoCover = null;
        target.mTvNickname = null;
        target.mTvLoginWay = null;
        target.mTvVersion = null;
        target.mLlVipInfo = null;
        target.mTvVipStatus = null;
        target.mSwitchQuickAdd = null;
        target.mTvQuickAddInfo = null;
        target.mSwitchYiYan = null;

        // Removing each listener lets a click after unbind do nothing, instead of calling into an
        // activity whose fields are now null.
        viewLlNickname.setOnClickListener(null);
        viewLlNickname = null;
        viewFlPrivacy.setOnClickListener(null);
        viewFlPrivacy = null;
        viewFlLogout.setOnClickListener(null);
        viewFlLogout = null;
        viewLlVersion.setOnClickListener(null);
        viewLlVersion = null;
    }

    /**
     * These hold the four clickable rows between construction and unbind; all four are null after
     * unbind.
     */
    private View viewLlNickname;
    private View viewFlPrivacy;
    private View viewFlLogout;
    private View viewLlVersion;
}
