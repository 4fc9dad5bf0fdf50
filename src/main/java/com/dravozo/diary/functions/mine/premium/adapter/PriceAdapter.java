/*
 * Shows price options in rows whose item width is computed from the screen width and spanCount,
 * with one option marked as selected. Tapping an item moves the selection and redraws every row.
 * Each row shows a type label and shows the discount price in place of the base price when one is
 * set. Only the last row adds a time-limit line.
 */
package com.dravozo.diary.functions.mine.premium.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseViewHolder;
import com.dravozo.diary.entity.PriceEntity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.ScreenUtil;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 高级版的价格菜单
 */
public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.ViewHolder> {
    private List<PriceEntity> mEntities;
    /**
     * Index of the highlighted row; it is -1 when the adapter is built with an empty list, so no
     * row is selected.
     */
    private int mSelectedPosition;
    private int spanCount;//每行显示的数量
    /**
     * Total horizontal gap in pixels, recomputed on every bind as one 16dp margin for each of the
     * spanCount + 1 gaps around and between items.
     */
    private int spacing = 0;

    /**
     * The list is kept as given, not copied, and must not be null because its size is read here.
     */
    public PriceAdapter(int spanCount, List<PriceEntity> priceEntities) {
        this.spanCount = spanCount;
        mEntities = priceEntities;
        mSelectedPosition = mEntities.size() - 1;//默认选中最后一个
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //宽度根据手机屏幕的宽度来设置
        spacing = ScreenUtil.dip2px(holder.itemView.getContext(), 16.0F) * (spanCount + 1);
        // The cast holds only while mRlRoot is the item view itself, whose parent is the
        // RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.mRlRoot.getLayoutParams();
        // Example: with spanCount 3, if dip2px gives 48 px for 16dp, spacing is 48 × 4 = 192, and
        // on a 1080 px screen each item gets (1080 − 192) / 3 = 296 px; integer division drops any
        // remainder.
        layoutParams.width = (ScreenUtil.getScreenWidth(holder.itemView.getContext()) - spacing) / spanCount;
        holder.mRlRoot.setLayoutParams(layoutParams);
        holder.mRlRoot.setSelected(position == mSelectedPosition);
        new DecimalFormat("0");
        PriceEntity priceEntity = mEntities.get(position);
        int type = priceEntity.getType();
        // A type other than 1, 2 or 3 leaves the type label and discount line as they were last
        // bound.
        if (type == 1) {//月
            holder.mTvType.setText(R.string.price_type_month);
        } else if (type == 2) {//年
            holder.mTvType.setText(R.string.price_type_year);
            holder.mTvDiscountInfo.setVisibility(View.VISIBLE);
            holder.mTvDiscountInfo.setText("每月仅需2块钱");
        } else if (type == 3) {//永久
            holder.mTvDiscountInfo.setVisibility(View.GONE);
            holder.mTvType.setText(R.string.price_type_permanent);
        }
        String priceStr = priceEntity.getPrice() + holder.itemView.getContext().getString(R.string.rmb);
        Integer discountPrice = priceEntity.getDiscountPrice();
        // Example: price 68 with discountPrice 30 shows "30" plus the rmb suffix, while a null or
        // zero discount keeps "68" plus the suffix.
        if (discountPrice != null && discountPrice > 0) {
            priceStr = discountPrice + holder.itemView.getContext().getString(R.string.rmb);
            holder.mTvPrice.setText(priceStr);
        } else {
            holder.mTvPrice.setText(priceStr);
        }
        // Only the last row shows the time-limit line, using its discount info or, when that is
        // empty, the time_limit string.
        if (position == mEntities.size() - 1) {//最后一个
            holder.mTvTimeLimit.setVisibility(View.VISIBLE);
            String text = priceEntity.getDiscountInfo();
            if (TextUtils.isEmpty(text)) {
                text = holder.itemView.getContext().getString(R.string.time_limit);
            }
            holder.mTvTimeLimit.setText(text);
        } else {
            holder.mTvTimeLimit.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // position is the value captured at bind time, and notifyDataSetChanged rebinds
                // every row so the previous selection loses its selected state.
                mSelectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEntities.size();
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout mRlRoot;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_time_limit)
        TextView mTvTimeLimit;
        @BindView(R.id.tv_discount_info)
        TextView mTvDiscountInfo;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_premium_price);
        }
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Does not redraw; call a notify method afterwards for the change to appear.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
    }
}
