/*
 * Shows the premium feature cards from a shared static list, one row per entry. Each row takes its
 * background, title, picture and description from resource ids held by the entity. The list object
 * is captured when the adapter is built, so later edits to that object are seen after a notify
 * call, but a reassignment of the static field is not.
 */
package com.dravozo.diary.functions.premium.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseViewHolder;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.PremiumEntity;

import java.util.List;

public class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.ViewHolder> {

    /**
     * Holds the same list object as the static field, not a copy, and getItemCount reads its size
     * directly.
     */
    private List<PremiumEntity> mPremiumEntities = Constant.sPremiumEntities;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every entity value here is a resource id, so setText and setImageResource resolve it
        // through the current resources rather than showing a number.
        PremiumEntity entity = mPremiumEntities.get(position);
        holder.mRlRoot.setBackgroundResource(entity.getBgId());
        holder.mTvName.setText(entity.getStrId());
        holder.mIvImage.setImageResource(entity.getImageId());
        holder.mTvIntro.setText(entity.getIntroId());

    }

    @Override
    public int getItemCount() {
        return mPremiumEntities.size();
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.rl_root)
        RelativeLayout mRlRoot;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_intro)
        TextView mTvIntro;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_premium);
        }
    }
}
