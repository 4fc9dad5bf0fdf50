/*
 * Reads a URL and a title from its start intent. It shows the title in the toolbar and loads the
 * URL into a WebView added to a container at runtime. actionStart puts both extras under the same
 * keys that initView reads back.
 */
package com.dravozo.diary.helper;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.view.CustomToolbar;

import butterknife.BindView;

/**
 * Shows a page (the app's asset pages) under a toolbar with its title.
 */
public class WebActivity extends BaseActivity {

    private static final String URL = "url";
    private static final String TITLE = "title";

    @BindView(R.id.custom_toolbar)
    CustomToolbar mToolbar;
    @BindView(R.id.fl_container)
    FrameLayout mContainerFl;

    public static void actionStart(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        intent.putExtra(TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle(getIntent().getStringExtra(TITLE));
        // The WebView is created here with the activity as its context and placed into
        // mContainerFl, so the layout only provides the container.
        WebView webView = new WebView(this);
        mContainerFl.addView(webView);
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
