/*
 * Feeds mood items to a RecyclerView and tracks which one the user picked. The items come from
 * shared lists in Constant: either the full mood list, or one of three groups chosen by the type
 * argument and the stored mood style preference. A click records the mood id and the holder's
 * position, reports the mood to the optional listener, and redraws every row. In quick-add mode
 * that redraw gives the picked icon the theme tint and the other icons the plain tint. Rows wrap
 * their content in quick-add and group mode, and fill the width otherwise.
 */
package com.dravozo.diary.functions.diary.add.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseViewHolder;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.MoodEntity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ThemeUtil;

import java.util.List;

public class SelectMoodAdapter extends RecyclerView.Adapter<SelectMoodAdapter.ViewHolder> {

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout mLlRoot;
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_select_mood);
        }
    }

    /**
     * Stays -1 while no row is picked; onBindViewHolder tints a row as picked only when its index
     * equals this value.
     */
    private int mSelectedPosition = -1;
    /**
     * getSelectedMoodId returns this 0 until the first click sets a real id.
     */
    private int mSelectedMoodId = 0;
    private boolean isQuickAdd;
    private boolean isGroup;

    /**
     * Used as-is by the no-argument and boolean constructors; only the group constructor swaps in
     * another list.
     */
    private List<MoodEntity> mMoodEntities = Constant.sMoodEntities;

    private OnItemClickListener mOnItemClickListener;

    public SelectMoodAdapter() {

    }

    /**
     * One group of moods: 0 positive, 1 negative, 2 general, in the user's mood style.
     */
    public SelectMoodAdapter(int type) {
        isGroup = true;
        // A stored style id of 1 switches every group to its egg list; any other value, including
        // the default 0, keeps the standard list.
        boolean egg = PreferenceUtil.getInt("custom_mood_style_id", 0) == 1;
        if (type == 0) {
            mMoodEntities = egg ? Constant.sMoodEggPositiveEntities : Constant.sMoodPositiveEntities;
        } else if (type == 1) {
            mMoodEntities = egg ? Constant.sMoodEggNegativeEntities : Constant.sMoodNegativeEntities;
        } else {
            mMoodEntities = egg ? Constant.sMoodEggGeneralEntities : Constant.sMoodGeneralEntities;
        }
    }

    public SelectMoodAdapter(boolean isQuickAdd) {
        this();
        this.isQuickAdd = isQuickAdd;
        // Looks for a mood whose id is 0 in the default list; unless one exists, the result is -1
        // and no row starts tinted.
        mSelectedPosition = getPosition(mSelectedMoodId);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(viewGroup);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.mLlRoot.getLayoutParams();
        if (isQuickAdd) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            // The picked row takes the current theme's colour; every other row is reset to the
            // plain icon tint, which matters because holders are recycled between rows.
            if (mSelectedPosition == i) {
                viewHolder.mIvImage.setColorFilter(viewHolder.itemView.getContext().getResources().getColor(ThemeUtil.getTheme().getResId()));
            } else {
                viewHolder.mIvImage.setColorFilter(viewHolder.itemView.getContext().getResources().getColor(R.color.icon_tint));
            }
        } else {
            // a group lies in a horizontal list, where a full-width row would hide the others
            layoutParams.width = isGroup ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // The layout params are set back on the view so the width change takes effect.
        viewHolder.mLlRoot.setLayoutParams(layoutParams);
        final MoodEntity entity = mMoodEntities.get(i);
        viewHolder.mIvImage.setImageResource(entity.getResId());
        viewHolder.mTvName.setText(entity.getStrId());
        viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mSelectedMoodId = entity.getId();
                // The holder's current position is stored rather than i, which was fixed when this
                // listener was created.
                mSelectedPosition = viewHolder.getAdapterPosition();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(v, entity, i);
                }
                // A full refresh is needed so that the previously picked row loses its tint as
                // well as the new one gaining it.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMoodEntities.size();
    }

    public interface OnItemClickListener {
        void onClick(View v, MoodEntity moodEntity, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public int getSelectedMoodId() {
        return mSelectedMoodId;
    }

    /**
     * Returns the index of the first entity with the given id, or -1 if the list is empty or has
     * no match.
     */
    private int getPosition(int moodId) {
        for (int i=0; i<mMoodEntities.size(); i++) {
            if (mMoodEntities.get(i).getId() == moodId) {
                return i;
            }
        }
        return -1;
    }
}
