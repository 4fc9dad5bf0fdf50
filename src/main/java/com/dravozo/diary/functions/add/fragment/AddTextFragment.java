/*
 * The text step: every edit to the content box is copied as a whole string onto the diary held by
 * the host AddDiaryActivity. While hosted there, the diary tracks the latest text with no separate
 * save action in this step.
 */
package com.dravozo.diary.functions.add.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.functions.add.AddDiaryActivity;

/**
 * @Description 添加日记：添加文字
 */
public class AddTextFragment extends BaseFragment {

    @BindView(R.id.et_content)
    EditText mEtContent;

    public AddTextFragment() {
        // required constructor
    }

    public static AddTextFragment newInstance() {
        return new AddTextFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_describe_text;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View view) {

        // Only afterTextChanged does any work; the other two callbacks are required by
        // TextWatcher.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // With no host diary, the text stays only in the edit box.
                if (getDiary() != null) {
                    getDiary().setContent(editable.toString());
                }
            }
        });
    }

    /**
     * Returns the host's diary only when the host is AddDiaryActivity; when detached or hosted
     * elsewhere it returns null.
     */
    private DiaryEntity getDiary() {
        AppCompatActivity appCompatActivity = (AppCompatActivity) getActivity();
        if (appCompatActivity instanceof AddDiaryActivity) {
            return ((AddDiaryActivity) appCompatActivity).getDiaryEntity();
        }
        return null;
    }

}
