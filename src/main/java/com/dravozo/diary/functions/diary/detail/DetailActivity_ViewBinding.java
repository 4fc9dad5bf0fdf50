/*
 * Looks up each view field of DetailActivity by its layout id and assigns it, then wires the audio
 * button's clicks to onAudioActionClick. unbind later clears every field and removes the click
 * listener, so the binding holds no views once the activity is done.
 */
package com.dravozo.diary.functions.diary.detail;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class DetailActivity_ViewBinding implements Unbinder {
  private DetailActivity target;

  private View audioActionView;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  public DetailActivity_ViewBinding(DetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailActivity_ViewBinding(final DetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, and names the field
    // in the error message.
    target.headerCoverIv = Utils.findRequiredViewAsType(source, R.id.diary_detail_cover_iv, "field 'headerCoverIv'", ImageView.class);
    target.mIvMood = Utils.findRequiredViewAsType(source, R.id.iv_mood, "field 'mIvMood'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRvActivity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'mRvActivity'", RecyclerView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mLlAudioFile = Utils.findRequiredViewAsType(source, R.id.audio_file_ll, "field 'mLlAudioFile'", FrameLayout.class);
    // The audio button is looked up and cast in two steps so that the raw view can be kept for
    // removing its listener in unbind.
    View view = Utils.findRequiredView(source, R.id.iv_audio_action, "field 'mIvAudioAction' and method 'onAudioActionClick'");
    target.mIvAudioAction = Utils.castView(view, R.id.iv_audio_action, "field 'mIvAudioAction'", ImageView.class);
    audioActionView = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession before calling
    // the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAudioActionClick();
      }
    });
    target.mTvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'mTvAudioName'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.diary_detail_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    DetailActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerCoverIv = null;
    target.mIvMood = null;
    target.mTvTitle = null;
    target.mTvDate = null;
    target.mRvActivity = null;
    target.mTvContent = null;
    target.mRvList = null;
    target.mLlAudioFile = null;
    target.mIvAudioAction = null;
    target.mTvAudioName = null;
    target.toolbar = null;

    // Clearing the listener drops the view's reference to this binding and its activity.
    audioActionView.setOnClickListener(null);
    audioActionView = null;
  }
}
