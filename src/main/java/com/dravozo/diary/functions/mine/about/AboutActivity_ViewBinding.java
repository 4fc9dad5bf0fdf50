/*
 * Binds the about screen. It finds the version TextView and stores it in the activity's field, and
 * attaches debouncing click listeners to the version row, thanks and contact views. Each view is
 * kept so unbind can clear listeners and references. The one-argument constructor binds against
 * the window's decor view, so the activity's content must already be set or the required lookups
 * throw.
 */
package com.dravozo.diary.functions.mine.about;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    private View view7f0a017f;
    private View view7f0a0013;
    private View view7f0a0012;

    public AboutActivity_ViewBinding(AboutActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType also casts the view, throwing if tv_version is missing or not a
        // TextView.
        target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_version, "method 'onVersionClick'");
        view7f0a017f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVersionClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.about_thanks_fl, "method 'onThanksClick'");
        view7f0a0013 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onThanksClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.about_contact_fl, "method 'onContactUsClick'");
        view7f0a0012 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContactUsClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local, so the field can be nulled first while the activity's view
        // field is still cleared below.
        AboutActivity target = this.target;
        // A second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvVersion = null;

        // Listeners are removed because each anonymous listener captures the activity; clearing
        // them keeps the views from holding it.
        view7f0a017f.setOnClickListener(null);
        view7f0a017f = null;
        view7f0a0013.setOnClickListener(null);
        view7f0a0013 = null;
        view7f0a0012.setOnClickListener(null);
        view7f0a0012 = null;
    }
}
