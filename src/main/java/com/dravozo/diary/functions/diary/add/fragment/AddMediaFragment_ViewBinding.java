/*
 * Links six views of the media step's layout to the fragment's fields and routes clicks on the
 * record button, the play toggle and the delete icon to onAudioClick, onAudioActionClick and
 * onAudioDeleteClick. Each lookup fails at once if the view is missing or of the wrong type. The
 * clickable views are also kept in fields of their own, so unbind can remove their listeners after
 * clearing the fragment's references, leaving no link from the views back to the fragment.
 */
package com.dravozo.diary.functions.diary.add.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AddMediaFragment_ViewBinding implements Unbinder {
    private AddMediaFragment target;

    /**
     * Held only to detach their click listeners in unbind; each is set together with its matching
     * fragment field.
     */
    private View view7f090129;
    private View view7f09012a;
    private View view7f09012b;

    @UiThread
    public AddMediaFragment_ViewBinding(final AddMediaFragment target, View source) {
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_audio, "field 'mIvAudio' and method 'onAudioClick'");
        target.mIvAudio = Utils.castView(view, R.id.iv_audio, "field 'mIvAudio'", ImageView.class);
        view7f090129 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has caught up, so
        // a quick double tap starts the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAudioClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_audio_action, "field 'mIvAudioAction' and method 'onAudioActionClick'");
        target.mIvAudioAction = Utils.castView(view, R.id.iv_audio_action, "field 'mIvAudioAction'", ImageView.class);
        view7f09012a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAudioActionClick();
            }
        });
        target.mTvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'mTvAudioName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_audio_delete, "field 'mIvAudioDelete' and method 'onAudioDeleteClick'");
        target.mIvAudioDelete = Utils.castView(view, R.id.iv_audio_delete, "field 'mIvAudioDelete'", ImageView.class);
        view7f09012b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAudioDeleteClick();
            }
        });
        target.mLlAudioFile = Utils.findRequiredViewAsType(source, R.id.audio_file_ll, "field 'mLlAudioFile'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AddMediaFragment target = this.target;
        // A second unbind throws instead of running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mIvAudio = null;
        target.mIvAudioAction = null;
        target.mTvAudioName = null;
        target.mIvAudioDelete = null;
        target.mLlAudioFile = null;

        // Clearing the listeners matters because each anonymous listener holds the fragment as its
        // target.
        view7f090129.setOnClickListener(null);
        view7f090129 = null;
        view7f09012a.setOnClickListener(null);
        view7f09012a = null;
        view7f09012b.setOnClickListener(null);
        view7f09012b = null;
    }
}
