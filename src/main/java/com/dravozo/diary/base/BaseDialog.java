/*
 * Gives dialog fragments one lifecycle: onAttach keeps the context, onCreate applies styleId
 * without a title, onCreateView inflates layoutId and binds its views, and onViewCreated calls
 * initView and then setDialog. onStart then places and sizes the window. The Unbinder made with
 * the view is released when the view is destroyed.
 */
package com.dravozo.diary.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every dialog: styled by styleId, inflates layoutId, binds its views,
 * calls initView and setDialog, and places the window by setGravity.
 */
public abstract class BaseDialog extends DialogFragment {

    public Context mContext;
    public View mView;
    private Unbinder mUnbinder;
    /**
     * Read only in onStart, so a setGravity call takes effect the next time the dialog starts;
     * BOTTOM also widens the window to the full width.
     */
    private int mGravity = Gravity.CENTER;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, styleId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(layoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(mView);
        // getDialog is null when the fragment is shown without a dialog, such as embedded in a
        // layout, so setDialog is then skipped.
        if (getDialog() != null) {
            setDialog(getDialog());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(mGravity);
            // Example: gravity BOTTOM gives a full-width window along the bottom edge; any other
            // gravity keeps the window as wide as its content.
            window.setLayout(mGravity == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setGravity(int gravity) {
        mGravity = gravity;
    }

    public int layoutId() {
        return 0;
    }

    public int styleId() {
        return 0;
    }

    public void setDialog(Dialog dialog) {
    }

    public void initView(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            // Nulling the Unbinder keeps a second onDestroyView from unbinding twice, which
            // ButterKnife rejects.
            mUnbinder = null;
        }
    }
}
