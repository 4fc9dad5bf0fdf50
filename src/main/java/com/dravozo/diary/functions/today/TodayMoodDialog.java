/*
 * Shows a centered dialog whose moods are laid out in a horizontal grid four rows high. The first
 * mood tapped is handed to the listener the caller set, and the dialog then dismisses itself. An
 * optional preset mood and title are passed through the arguments bundle; the title replaces the
 * layout's text only when it is non-empty.
 */
package com.dravozo.diary.functions.today;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.entity.TodayMoodEntity;

/**
 * 当天心情
 *
 */
public class TodayMoodDialog extends BaseDialog {

    /**
     * Argument bundle keys shared by newInstance and initView.
     */
    private static final String TITLE = "title";
    private static final String DATA = "data";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private String title;

    /**
     * May be null; a tap still dismisses the dialog without reporting the mood.
     */
    private OnMoodClickListener onMoodClickListener;
    private TodayMoodEntity todayMoodEntity;

    /**
     * 获取实例
     */
    public static TodayMoodDialog newInstance(TodayMoodEntity moodEntity, String title) {
        // Both arguments may be null; a null title leaves the layout's default title in place.
        final TodayMoodDialog dialog = new TodayMoodDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATA, moodEntity);
        bundle.putString(TITLE, title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_day_mood;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    @Override
    public void setDialog(Dialog dialog) {
        // Ignores the passed dialog and only centers the window.
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(View view) {
        // 获取数据
        todayMoodEntity = (TodayMoodEntity) getArguments().getSerializable(DATA);
        // Arguments are always present when the dialog was built through newInstance.
        title = getArguments().getString(TITLE);
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
        TodayMoodAdapter adapter = new TodayMoodAdapter();
        // With a span count of 4 and horizontal orientation, items fill four rows and then
        // continue in further columns.
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 4, GridLayoutManager.HORIZONTAL, false));
        mRvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new TodayMoodAdapter.OnItemClickListener() {
            @Override
            public void onClick(TodayMoodEntity todayMoodEntity) {
                if (onMoodClickListener != null) {
                    onMoodClickListener.onClick(todayMoodEntity);
                }
                // Dismisses after notifying, so the listener runs while the dialog is still
                // attached.
                dismiss();
            }
        });
    }

    /**
     * Can be called after show(), as long as it is called before the user taps a mood.
     */
    public void setOnMoodClickListener(OnMoodClickListener onMoodClickListener) {
        this.onMoodClickListener = onMoodClickListener;
    }

    public interface OnMoodClickListener {
        void onClick(TodayMoodEntity moodEntity);
    }
}
