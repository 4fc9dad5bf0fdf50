/*
 * Shows medals in a RecyclerView, dimming the ones not yet obtained and making only obtained ones
 * clickable. The no-argument constructor takes its rows from Constant.sMedalEntities. The level
 * constructor sets only the level and leaves the list null, so getItemCount reports 0 and nothing
 * is bound. Each row is a ViewHolder inflated from item_achievement, and onBindViewHolder forwards
 * taps to the listener given through setOnItemClickListener.
 */
package com.dravozo.diary.functions.achievement.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseViewHolder;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.helper.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.ViewHolder> {

    private int mCurrentLevel = 0;

    private List<MedalEntity> mMedalEntities;

    private OnItemClickListener mOnItemClickListener;

    public AchievementAdapter() {
        // The adapter holds the same list object as Constant.sMedalEntities; no copy is made.
        mMedalEntities = Constant.sMedalEntities;
    }


    /**
     * mMedalEntities stays null here, so the adapter shows no rows and getMedalEntities returns a
     * new empty list.
     */
    public AchievementAdapter(int currentLevel) {
        mCurrentLevel = currentLevel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // entity and position are captured as final, so a later tap reports the medal and index
        // this row had at bind time.
        final MedalEntity entity = mMedalEntities.get(position);
        holder.mIvImage.setImageResource(entity.getImageId());
        holder.mTvName.setText(entity.getNameId());
        if (entity.isObtain()) {
            holder.mClRoot.setAlpha(1);
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(v, entity, position);
                    }
                }
            });
        } else {
            // Holders are recycled, so the listener must be cleared here. Otherwise a locked medal
            // could fire the listener left from an obtained medal bound to the same holder
            // earlier.
            holder.mClRoot.setAlpha(0.1f);
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked for a position.
        return mMedalEntities == null ? 0 : mMedalEntities.size();
    }

    public int getCurrentLevel() {
        return mCurrentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        mCurrentLevel = currentLevel;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public List<MedalEntity> getMedalEntities() {
        // Callers never get null: they get a fresh empty list when none is set, or else the
        // adapter's own list.
        return mMedalEntities == null ? new ArrayList<>() : mMedalEntities;
    }

    public interface OnItemClickListener {

        void onClick(View v, MedalEntity entity, int position);

    }


    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        ImageView mIvImage;

        @BindView(R.id.tv_name)
        TextView mTvName;

        @BindView(R.id.cl_root)
        ConstraintLayout mClRoot;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_achievement);
        }


    }
}
