/*
 * Screen for picking a theme colour from a two-column grid and for setting a custom greeting text.
 * On creation it shows any saved greeting and shows or hides the lock icon depending on VIP
 * status. Tapping a theme calls setPrimaryColor with that theme's id. Tapping the greetings row
 * opens an edit dialog for VIP users, or sends other users to the premium screen. The greeting
 * lives in preferences under the key custom_greetings, which both initView and the dialog callback
 * use.
 */
package com.dravozo.diary.functions.mine.custom;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.entity.ThemeEntity;
import com.dravozo.diary.functions.mine.custom.adapter.ThemeAdapter;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.functions.mine.setting.greetings.GreetingsCustomDialog;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.VIPUtil;
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration;

public class CustomActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.iv_lock)
    ImageView mIvLock;

    @BindView(R.id.tv_greetings_text)
    TextView mTvGreetingsText;

    private ThemeAdapter mThemeAdapter;

    /**
     * Starts this screen from any Context, with no extras on the intent.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, CustomActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_custom;
    }

    @Override
    protected void initView() {
        String customGreetings = PreferenceUtil.getString("custom_greetings");
        // A missing or empty saved greeting leaves the layout's own default text in place.
        if (!TextUtils.isEmpty(customGreetings)) {
            mTvGreetingsText.setText(customGreetings);
        }

        // VIP status is read once here, so the icon reflects the status at view creation.
        if (VIPUtil.isVip()) {
            mIvLock.setVisibility(View.GONE);
        } else {
            mIvLock.setVisibility(View.VISIBLE);
        }

        mThemeAdapter = new ThemeAdapter();
        // The span count of 2 must match the 2 passed to GridSpacingItemDecoration in
        // generateDecoration, or spacing is worked out for the wrong number of columns.
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRvList.addItemDecoration(generateDecoration());
        mRvList.setAdapter(mThemeAdapter);

        mThemeAdapter.setOnItemClickListener(new ThemeAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, ThemeEntity entity, int position) {
                // The success toast is shown first, then the tapped theme entity's id is handed to
                // setPrimaryColor.
                ToastUtil.showShortToast(mContext, getString(R.string.set_success));
                setPrimaryColor(entity.getId());
            }
        });
    }

    private GridSpacingItemDecoration generateDecoration() {
        // Spacing is the activity_vertical_margin dimension truncated to whole pixels; the false
        // flag is passed through to the decoration unchanged.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, (int) getResources().getDimension(R.dimen.activity_vertical_margin), false);
        return gridSpacingItemDecoration;
    }

    @OnClick(R.id.ll_custom_greetings)
    public void onCustomGreetingsClick() {
        // Non-VIP users get a toast and are sent to PremiumActivity with source tag source_theme
        // and a false flag, instead of seeing the dialog.
        if (VIPUtil.isVip()) {
            GreetingsCustomDialog greetingsCustomDialog = GreetingsCustomDialog.newInstance();
            // The dialog's simple class name serves as its fragment tag.
            greetingsCustomDialog.show(getSupportFragmentManager(), greetingsCustomDialog.getClass().getSimpleName());
            greetingsCustomDialog.setOnConfirmClickListener(new GreetingsCustomDialog.OnConfirmClickListener() {
                @Override
                public void onConfirm(String text) {
                    // The toast says the setting applies after the app restarts, yet the text is
                    // shown on this screen at once and saved under custom_greetings.
                    ToastUtil.showShortToast(mContext, "设置成功，重新启动App后生效");
                    mTvGreetingsText.setText(text);
                    PreferenceUtil.setString("custom_greetings", text);
                }
            });
        } else {
            ToastUtil.showShortToast(mContext, getString(R.string.need_unlock_to_use));
            PremiumActivity.actionStart(mContext, "source_theme", false);
        }
    }

}
