/*
 * Edits the diary body text. The field is filled from the content of the diary held by the hosting
 * AddDiaryActivity, and every change is written straight back into that same diary object, so the
 * activity sees the latest text without a separate save step.
 */
package com.dravozo.diary.functions.diary.add.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseFragment;
import com.dravozo.diary.entity.DiaryEntity;
import com.dravozo.diary.functions.diary.add.AddDiaryActivity;

public class AddTextFragment extends BaseFragment {

    @BindView(R.id.et_content)
    EditText mEtContent;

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
        DiaryEntity current = getDiary();
        // With no host diary, the field keeps its layout text and edits are dropped.
        if (current != null) {
            mEtContent.setText(current.getContent());
        }
        // The listener is attached after setText, so filling the field does not itself trigger a
        // write back.
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The diary is looked up on each change rather than cached, so a detached fragment
                // simply skips the write.
                DiaryEntity diary = getDiary();
                if (diary != null) {
                    diary.setContent(s.toString());
                }
            }
        });
    }

    /**
     * Null when detached or hosted by another activity.
     */
    private DiaryEntity getDiary() {
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity instanceof AddDiaryActivity) {
            return ((AddDiaryActivity) activity).getDiaryEntity();
        }
        return null;
    }

}
