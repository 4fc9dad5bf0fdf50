/*
 * Lists the purchase plans as selectable rows and remembers the picked row in mSelectedPosition.
 * Binding draws the picked row selected with white text and names the plan from its numeric type.
 * It shows a positive discount price instead of the list price, and shows a time-limit label on
 * the third row only. A click stores the row's position and redraws every row, so the previous
 * pick loses its highlight. Callers read the choice back through getSelectedPosition.
 */
package com.dravozo.diary.functions.premium.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseViewHolder;
import com.dravozo.diary.entity.PriceEntity;
import com.dravozo.diary.helper.NoDoubleClickListener;

import java.text.DecimalFormat;
import java.util.List;

public class PriceAdapter extends RecyclerView.Adapter<PriceAdapter.ViewHolder> {

    private List<PriceEntity> mEntities;
    /**
     * Starts on the third row (index 2), the same row that carries the time-limit label. With
     * fewer than three plans, no row starts highlighted.
     */
    private int mSelectedPosition = 2;

    public PriceAdapter(List<PriceEntity> entities) {
        mEntities = entities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.mRlRoot.setSelected(position == mSelectedPosition);
        if (position == mSelectedPosition) {
            // 0xffffffff is opaque white in ARGB.
            holder.mTvType.setTextColor(0xffffffff);
            holder.mTvPrice.setTextColor(0xffffffff);
        } else {
            holder.mTvType.setTextColor(holder.itemView.getResources().getColor(R.color.main_text_color));
            holder.mTvPrice.setTextColor(holder.itemView.getResources().getColor(R.color.main_text_color));
        }

        DecimalFormat df = new DecimalFormat("0");
        PriceEntity entity = mEntities.get(position);

        // Type 1 is month, 2 is year and 3 is permanent. Any other value leaves the text from the
        // recycled row unchanged.
        int type = entity.getType();
        if (type == 1) {
            holder.mTvType.setText(R.string.price_type_month);
        } else if (type == 2) {
            holder.mTvType.setText(R.string.price_type_year);
        } else if (type == 3) {
            holder.mTvType.setText(R.string.price_type_permanent);
        }

        // Example: price 30 with no discount shows 30 followed by the rmb string. A discount of 18
        // shows 18 instead, while a null or 0 discount falls back to the list price.
        String price = entity.getPrice() + holder.itemView.getContext().getString(R.string.rmb);
        Integer discountPrice = entity.getDiscountPrice();
        if (discountPrice != null && discountPrice > 0) {
            String rmb = holder.itemView.getContext().getString(R.string.rmb);
            price = discountPrice + rmb;
            holder.mTvPrice.setText(price);
        } else {
            holder.mTvPrice.setText(price);
        }

        // This is tied to the fixed index 2, not to the selection. An empty discount text is
        // replaced by the time_limit string.
        if (position == 2) {
            holder.mTvTimeLimit.setVisibility(View.VISIBLE);
            String discountInfo = entity.getDiscountInfo();
            if (TextUtils.isEmpty(discountInfo)) {
                discountInfo = holder.itemView.getContext().getString(R.string.time_limit);
            }
            holder.mTvTimeLimit.setText(discountInfo);
        } else {
            holder.mTvTimeLimit.setVisibility(View.GONE);
        }

        // A new listener is set on every bind and captures the position as bound.
        // notifyDataSetChanged then rebinds all rows so each one recomputes its highlight.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mSelectedPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEntities.size();
    }



    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * Only stores the value. The caller must notify the adapter for the rows to redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        mSelectedPosition = selectedPosition;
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

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_premium_price);
        }
    }
}
