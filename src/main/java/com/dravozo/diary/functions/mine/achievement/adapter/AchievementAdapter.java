/*
 * Shows a list of medals in a RecyclerView in one of two looks chosen at construction. In the grid
 * look only obtained medals are clickable, and a click goes to a listener. In the compact look
 * every row opens the achievement screen. The adapter keeps the list it is given rather than a
 * copy, and ViewHolder supplies the row views.
 */
package com.dravozo.diary.functions.mine.achievement.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravozo.diary.R;
import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.functions.mine.achievement.AchievementActivity;
import com.dravozo.diary.helper.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class AchievementAdapter extends RecyclerView.Adapter<AchievementAdapter.ViewHolder> {

    /**
     * Defaults to grid. Only the two-argument constructor can change it, and with no setter it
     * stays fixed afterwards.
     */
    private boolean mIsGrid = true;

    private List<MedalEntity> mMedalEntities;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onClick(View itemView, MedalEntity medalEntity, int position);
    }

    /**
     * The list is stored as given, so later changes to it by the caller affect what the adapter
     * shows.
     */
    public AchievementAdapter(List<MedalEntity> medalEntities) {
        this.mMedalEntities = medalEntities;
    }

    public AchievementAdapter(List<MedalEntity> medalEntities, boolean isGrid) {
        this(medalEntities);
        this.mIsGrid = isGrid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both layouts must contain iv_image, tv_name and cl_root, because the holder's binding
        // requires all three.
        if (mIsGrid) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_achievement_small, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // position indexes straight into the list, so the list size must match what getItemCount
        // last reported.
        final MedalEntity medalEntity = mMedalEntities.get(position);
        holder.mIvImage.setImageResource(medalEntity.getImageId());
        holder.mTvName.setText(medalEntity.getNameId());

        // In grid mode a locked medal fades to 10% opacity and gets no click. An obtained medal
        // stays opaque and reports the medal and its position to mOnItemClickListener, which is
        // skipped while unset.
        if (mIsGrid) {
            if (medalEntity.isObtain()) {
                holder.mClRoot.setAlpha(1.0f);
                holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClick(v, medalEntity, position);
                        }
                    }
                });
            } else {
                holder.mClRoot.setAlpha(0.1f);
                // a recycled view may still carry the listener of an obtained medal
                holder.itemView.setOnClickListener(null);
            }
        } else {
            // Compact mode sets alpha and the color filter in both branches. A recycled row that
            // showed a locked medal would otherwise keep its gray tint and half opacity.
            if (medalEntity.isObtain()) {
                holder.mClRoot.setAlpha(1.0f);
                holder.mIvImage.setColorFilter(Color.TRANSPARENT);
            } else {
                holder.mIvImage.setColorFilter(holder.itemView.getContext().getResources().getColor(R.color.icon_tint));
                holder.mClRoot.setAlpha(0.5f);
            }
            // In compact mode every row opens the achievement screen whether or not the medal is
            // obtained, and mOnItemClickListener is not used.
            holder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    AchievementActivity.actionStart(holder.itemView.getContext());
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mMedalEntities.size();
    }

    /**
     * Can be set before or after binding, because the grid click handler reads the field at click
     * time.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.cl_root)
        ConstraintLayout mClRoot;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Returns a new empty list when none was given. Otherwise it returns the adapter's own list,
     * so the caller's edits change what is shown.
     */
    public List<MedalEntity> getMedalEntities() {
        return mMedalEntities == null ? new ArrayList<MedalEntity>() : mMedalEntities;
    }
}
