package com.dravozo.diary.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dravozo.diary.util.AppManager;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ThemeUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of every screen: applies the chosen theme palette, sets the layout that the subclass names
 * (layout or getLayout), binds its views and calls initView; keeps AppManager's stack.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Context mContext;
    private Unbinder mUnbinder;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTheme().applyStyle(ThemeUtil.getTheme().getStyleId(), true);
        super.onCreate(savedInstanceState);
        mContext = this;
        AppManager.Companion.getInstance().addActivity(this);
        setContentView(layout());
        mUnbinder = ButterKnife.bind(this);
        initView();
    }

    protected int layout() {
        return getLayout();
    }

    protected int getLayout() {
        return 0;
    }

    protected void initView() {
    }

    /**
     * Stores the theme palette (an id of Constant.sThemeEntities) and shows it at once.
     */
    public void setPrimaryColor(int themeId) {
        PreferenceUtil.setInt("theme_primary_color", themeId);
        recreate();
    }

    public void setTransparentStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        AppManager.Companion.getInstance().finishActivity(this);
    }
}
