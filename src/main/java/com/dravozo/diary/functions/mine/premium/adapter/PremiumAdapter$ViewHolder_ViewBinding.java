/*
 * Fills the three view fields of a PremiumAdapter row holder from its row view, throwing if any is
 * missing or of the wrong type, and clears them again in unbind, which may be called only once.
 */
package com.dravozo.diary.functions.mine.premium.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class PremiumAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PremiumAdapter.ViewHolder target;

    public PremiumAdapter$ViewHolder_ViewBinding(PremiumAdapter.ViewHolder target, View source) {
        this.target = target;

        // When a lookup fails, the quoted text names the field in the exception message.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'mTvIntro'", TextView.class);
    }

    @Override
    public void unbind() {
        PremiumAdapter.ViewHolder target = this.target;
        // Throws on a second unbind; target is nulled right after this check, which is what makes
        // every later call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mIvImage = null;
        target.mTvIntro = null;
    }
}
