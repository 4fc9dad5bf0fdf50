/*
 * Lets the user pick activities from four horizontal lists (social, hobby, body, other) and
 * optionally name a custom one. Each list has its own AddActivityAdapter, which holds that list's
 * selection. The input row opens InputOtherActivityNameDialog, and its confirmed name is stored in
 * customActivityName. On confirm the dialog closes, joins the four selections in list order,
 * appends a custom entry if a name exists, and passes the result to the listener.
 */
package com.dravozo.diary.functions.diary.add.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseDialog;
import com.dravozo.diary.entity.ActivityEntity;
import com.dravozo.diary.functions.diary.add.adapter.AddActivityAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择活动对话框
 */
public class SelectActivityDialog extends BaseDialog {

    //社交
    @BindView(R.id.select_activity_social_list_rv)
    RecyclerView socialListRv;
    private AddActivityAdapter socialActivityAdapter;
    //爱好
    @BindView(R.id.select_activity_hobby_list_rv)
    RecyclerView hobbyListRv;
    private AddActivityAdapter hobbyActivityAdapter;
    //身体
    @BindView(R.id.select_activity_body_list_rv)
    RecyclerView bodyListRv;
    private AddActivityAdapter bodyActivityAdapter;
    //其他
    @BindView(R.id.select_activity_other_list_rv)
    RecyclerView otherListRv;
    private AddActivityAdapter otherActivityAdapter;
    @BindView(R.id.select_activity_input_tv)
    TextView otherActivityNameTv;

    /**
     * Set only by the name input dialog, and only with a non-empty name; null until then.
     */
    private String customActivityName;
    private OnItemClickListener mOnItemClickListener;

    @Override
    public int layoutId() {
        return R.layout.dialog_select_activity;
    }

    @Override
    public int styleId() {
        return R.style.dialog_center;
    }

    public static SelectActivityDialog newInstance() {
        return new SelectActivityDialog();
    }

    @Override
    public void setDialog(Dialog dialog) {
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initView(View view) {
        // Each adapter gets a category index from 0 to 3, in the same order as the four lists.
        socialActivityAdapter = new AddActivityAdapter(0);
        socialListRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        socialListRv.setAdapter(socialActivityAdapter);

        hobbyActivityAdapter = new AddActivityAdapter(1);
        hobbyListRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        hobbyListRv.setAdapter(hobbyActivityAdapter);

        bodyActivityAdapter = new AddActivityAdapter(2);
        bodyListRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bodyListRv.setAdapter(bodyActivityAdapter);

        otherActivityAdapter = new AddActivityAdapter(3);
        otherListRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        otherListRv.setAdapter(otherActivityAdapter);
    }

    /**
     * 取消按钮
     */
    @OnClick(R.id.cancel)
    public void onCancelClick() {
        dismiss();
    }

    /**
     * 活动名称点击
     */
    @OnClick(R.id.select_activity_input_tv)
    public void onOtherActivityNameClick() {
        //自定义活动名称
        InputOtherActivityNameDialog dialog = InputOtherActivityNameDialog.Companion.newInstance(null);
        // The input dialog lives in this dialog's child fragment manager; its listener is attached
        // right after show.
        dialog.show(getChildFragmentManager(), dialog.getClass().getSimpleName());
        dialog.setOnActivityOtherNameClickListener(new InputOtherActivityNameDialog.OnActivityOtherNameClickListener() {
            @Override
            public void onConfirm(String name) {
                // An empty name keeps the previous one. The null check covers the view being
                // unbound before the callback. The input dialog closes in both cases.
                if (otherActivityNameTv != null && !TextUtils.isEmpty(name)) {
                    otherActivityNameTv.setText(name);
                    customActivityName = name;
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * 确认按钮
     */
    @OnClick(R.id.confirm)
    public void onConfirmClick(View view) {
        // Dismissing first leaves the adapter fields in place, so their selections are still read
        // below.
        dismiss();
        List<ActivityEntity> list = new ArrayList<>();
        List<ActivityEntity> socialActivitiesList = socialActivityAdapter.getSelectedActivitiesList();
        List<ActivityEntity> hobbyActivitiesList = hobbyActivityAdapter.getSelectedActivitiesList();
        List<ActivityEntity> bodyActivitiesList = bodyActivityAdapter.getSelectedActivitiesList();
        List<ActivityEntity> otherActivitiesList = otherActivityAdapter.getSelectedActivitiesList();
        // The result runs social, hobby, body, other, then the custom entry. For example, two
        // social picks plus the name Run give three items, the last with id 15.
        list.addAll(socialActivitiesList);
        list.addAll(hobbyActivitiesList);
        list.addAll(bodyActivitiesList);
        list.addAll(otherActivitiesList);
        // otherName may be null or empty and is passed to the listener as it is.
        String otherName = customActivityName;
        if (!TextUtils.isEmpty(otherName)) {
            ActivityEntity activity = new ActivityEntity();
            //自定义活动Id统一为15
            activity.setId(15);
            activity.setResId(R.drawable.ic_activity_other);
            activity.setName(otherName);
            list.add(activity);
        }
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onConfirmClick(view, list, otherName);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the confirm view, the combined list (possibly empty) and the custom name.
     */
    public interface OnItemClickListener {
        void onConfirmClick(View v, List<ActivityEntity> list, String activityName);
    }
}
