/*
 * Dialog that lets the user pick light, night or system-following appearance. initView shows the
 * stored choice in the radio group, then reacts to a new choice by applying it through
 * AppCompatDelegate, saving it under "theme_background", telling an optional listener and closing.
 * Cancel just closes without changing anything.
 */
package com.dravozo.diary.functions.mine.me;

import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.util.PreferenceUtil;

/**
 * desc   : 夜间模式选择弹窗
 */

public class NightModeDialog extends BaseDialog {

    @BindView(R.id.rg_theme)
    RadioGroup mRgTheme;
    @BindView(R.id.rb_system_default)
    RadioButton mRbSystem;

    /**
     * Optional and may stay null; every branch checks it before calling it.
     */
    private OnCheckedChangedListener mOnCheckedChangedListener;

    public static NightModeDialog newInstance() {
        return new NightModeDialog();
    }

    /**
     * The passed Dialog is not used; only the centred gravity is applied.
     */
    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(View rootView) {
        // stored theme: 0 = light, 1 = night, 2 = follow system
        int mode = PreferenceUtil.getInt("theme_background", 2);
        // The saved value is checked before the change listener below is attached, so this initial
        // selection does not trigger a mode change. A value other than 0, 1 or 2 leaves no button
        // checked.
        if (mode == 0) {
            mRgTheme.check(R.id.rb_white);
        } else if (mode == 1) {
            mRgTheme.check(R.id.rb_night);
        } else if (mode == 2) {
            mRgTheme.check(R.id.rb_system_default);
        }
        mRgTheme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_white) {
                    // Compares with AppCompatDelegate's current default rather than the saved
                    // preference; if they already match, nothing happens and the dialog stays
                    // open.
                    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) {
                        return;
                    }
                    if (mOnCheckedChangedListener != null) {
                        mOnCheckedChangedListener.onChecked(0);
                    }
                    // Here the listener is told and the dialog dismissed before the mode is
                    // applied and saved, so a listener reading "theme_background" at that moment
                    // still sees the old value.
                    dismiss();
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    PreferenceUtil.setInt("theme_background", 0);
                } else if (checkedId == R.id.rb_night) {
                    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                        return;
                    }
                    if (mOnCheckedChangedListener != null) {
                        mOnCheckedChangedListener.onChecked(1);
                    }
                    dismiss();
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    PreferenceUtil.setInt("theme_background", 1);
                } else if (checkedId == R.id.rb_system_default) {
                    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) {
                        return;
                    }
                    // This branch applies and saves first, then notifies and dismisses, so the
                    // listener already sees 2 stored.
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    PreferenceUtil.setInt("theme_background", 2);
                    if (mOnCheckedChangedListener != null) {
                        mOnCheckedChangedListener.onChecked(2);
                    }
                    dismiss();
                }
            }
        });
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_night_mode;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    /**
     * Closes without touching the night mode or the preference.
     */
    @OnClick(R.id.dialog_cancel_tv)
    public void onCancelClick() {
        dismiss();
    }

    public void setOnCheckedChangedListener(OnCheckedChangedListener checkedChangedListener) {
        mOnCheckedChangedListener = checkedChangedListener;
    }

    /**
     * mode carries the same 0, 1 or 2 codes that are written to "theme_background".
     */
    public interface OnCheckedChangedListener {
        void onChecked(int mode);
    }
}
