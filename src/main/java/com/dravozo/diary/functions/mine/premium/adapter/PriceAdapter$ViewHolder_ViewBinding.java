/*
 * Fills the five view fields of a PriceAdapter row holder from its row view, throwing if any is
 * missing or of the wrong type, and clears them in unbind, which may be called only once.
 */
package com.dravozo.diary.functions.mine.premium.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravozo.diary.R;

public class PriceAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PriceAdapter.ViewHolder target;

    public PriceAdapter$ViewHolder_ViewBinding(PriceAdapter.ViewHolder target, View source) {
        this.target = target;

        // mRlRoot must be the row's root view, because onBindViewHolder casts its layout params to
        // RecyclerView.LayoutParams.
        target.mRlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'mRlRoot'", RelativeLayout.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvTimeLimit = Utils.findRequiredViewAsType(source, R.id.tv_time_limit, "field 'mTvTimeLimit'", TextView.class);
        target.mTvDiscountInfo = Utils.findRequiredViewAsType(source, R.id.tv_discount_info, "field 'mTvDiscountInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        PriceAdapter.ViewHolder target = this.target;
        // Throws on a second unbind, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlRoot = null;
        target.mTvType = null;
        target.mTvPrice = null;
        target.mTvTimeLimit = null;
        target.mTvDiscountInfo = null;
    }
}
