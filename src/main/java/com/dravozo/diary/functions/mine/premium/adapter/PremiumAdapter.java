/*
 * Lists premium features in the premium screen's RecyclerView, one row per entry of the shared
 * Constant.sPremiumEntities list, with each row's name, picture and intro given as resource ids.
 */
package com.dravozo.diary.functions.mine.premium.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseViewHolder;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.PremiumEntity;

import java.util.List;

public class PremiumAdapter extends RecyclerView.Adapter<PremiumAdapter.ViewHolder> {

    /**
     * This is the same list object as Constant.sPremiumEntities, not a copy, so changing that list
     * changes what this adapter reports.
     */
    private List<PremiumEntity> mPremiumEntities;

    {
        mPremiumEntities = Constant.sPremiumEntities;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PremiumEntity premiumEntity = mPremiumEntities.get(position);
        // setText with an int looks up a string resource, so getStrId and getIntroId must return
        // resource ids rather than numbers to print.
        holder.mTvName.setText(premiumEntity.getStrId());
        holder.mIvImage.setImageResource(premiumEntity.getImageId());
        holder.mTvIntro.setText(premiumEntity.getIntroId());
    }

    @Override
    public int getItemCount() {
        return mPremiumEntities.size();
    }

    /**
     * The fields are package-private so the binding class can assign them.
     */
    class ViewHolder extends BaseViewHolder {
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
