/*
 * Gives fragments one view lifecycle: onAttach keeps the context, and onCreateView inflates the
 * layout from layout(), which defaults to getLayout, and binds views to it. onViewCreated then
 * runs initView before initData, so loading data can rely on bound views.
 */
package com.dravozo.diary.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every page: inflates the layout the subclass names (layout or getLayout), binds
 * its views, then calls initView and initData once the view exists.
 */
public abstract class BaseFragment extends Fragment {

    public Context mContext;
    public View rootView;
    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(layout(), container, false);
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initData();
    }

    /**
     * Subclasses override either layout or getLayout; an override of layout wins over getLayout.
     */
    protected int layout() {
        return getLayout();
    }

    protected int getLayout() {
        return 0;
    }

    protected void initView(View view) {
    }

    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be destroyed while the fragment lives on, for instance on the back stack,
        // so bindings are dropped here and the Unbinder is nulled so it is never unbound twice.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }
}
