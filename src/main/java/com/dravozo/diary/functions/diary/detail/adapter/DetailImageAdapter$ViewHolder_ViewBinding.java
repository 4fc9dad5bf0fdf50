/*
 * Attaches the single image field of a DetailImageAdapter.ViewHolder to the iv_image view in a
 * row, and detaches it on unbind. Target is set in the constructor and cleared in unbind, so a
 * second unbind throws instead of doing nothing.
 */
package com.dravozo.diary.functions.diary.detail.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class DetailImageAdapter$ViewHolder_ViewBinding implements Unbinder {

    private DetailImageAdapter.ViewHolder target;

    @UiThread
    public DetailImageAdapter$ViewHolder_ViewBinding(DetailImageAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DetailImageAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
    }
}
