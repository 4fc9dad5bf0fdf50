/*
 * A dialog that lets the user choose a light, night or system-following theme. initView reads the
 * saved code from the "theme_background" preference and checks the matching radio button. Only
 * after that does it attach a change listener. That listener applies the new AppCompat night mode,
 * stores the same code back to the preference, tells the optional callback and closes the dialog.
 */
package com.dravozo.diary.functions.mine.dialog;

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

public class NightModeDialog extends BaseDialog {

    @BindView(R.id.rg_theme)
    RadioGroup mRgTheme;
    @BindView(R.id.rb_system_default)
    RadioButton mRbSystem;

    private OnCheckedChangedListener mOnCheckedChangedListener;

    public static NightModeDialog newInstance() {
        return new NightModeDialog();
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_night_mode;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(View mView) {
        // 0: light, 1: night, 2: follow system
        int mode = PreferenceUtil.getInt("theme_background", 2);
        // A stored value outside 0 to 2 leaves no button checked.
        if (mode == 0) {
            mRgTheme.check(R.id.rb_white);
        } else if (mode == 1) {
            mRgTheme.check(R.id.rb_night);
        } else if (mode == 2) {
            mRgTheme.check(R.id.rb_system_default);
        }

        // The listener is attached after the saved choice is checked, so restoring that choice
        // does not switch the theme or close the dialog.
        mRgTheme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_white) {
                    // The guard compares against the mode AppCompat currently holds, not the
                    // stored preference. If the tapped mode is already active, nothing is saved,
                    // the callback is skipped and the dialog stays open.
                    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO) return;
                    if (mOnCheckedChangedListener != null) mOnCheckedChangedListener.onChecked(0);
                    // The light and night branches notify the callback and dismiss before
                    // switching the mode. The system branch switches and saves first, then
                    // notifies and dismisses.
                    dismiss();
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                    PreferenceUtil.setInt("theme_background", 0);
                } else if (i == R.id.rb_night) {
                    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) return;
                    if (mOnCheckedChangedListener != null) mOnCheckedChangedListener.onChecked(1);
                    dismiss();
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                    PreferenceUtil.setInt("theme_background", 1);
                } else if (i == R.id.rb_system_default) {
                    if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM) return;
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                    PreferenceUtil.setInt("theme_background", 2);
                    if (mOnCheckedChangedListener != null) mOnCheckedChangedListener.onChecked(2);
                    dismiss();
                }
            }
        });
    }

    /**
     * Closes the dialog without changing the theme or the preference.
     */
    @OnClick(R.id.tv_cancel)
    public void onCancelClick() {
        dismiss();
    }

    /**
     * The listener is optional; every call site checks it for null. It receives the same 0, 1 or 2
     * codes that are stored in the preference.
     */
    public void setOnCheckedChangedListener(OnCheckedChangedListener listener) {
        mOnCheckedChangedListener = listener;
    }

    public interface OnCheckedChangedListener {
        void onChecked(int mode);
    }
}
