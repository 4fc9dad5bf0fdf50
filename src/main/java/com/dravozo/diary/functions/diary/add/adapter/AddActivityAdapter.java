/*
 * Shows activity choices as selectable rows and stores each selection on the ActivityEntity
 * objects themselves, which come from shared static lists in Constant. Every constructor clears
 * selection on its list, so creating an adapter also resets choices for any other holder of that
 * list. A click on a pro entry by a non-VIP user opens the premium screen. Any other click calls
 * the listener, flips the entry's flag and redraws all rows. Callers read the result with
 * getSelectedActivitiesList or getSelectedActivityIds and can preset it with setActivitiesList.
 */
package com.dravozo.diary.functions.diary.add.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseViewHolder;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.ActivityEntity;
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.ThemeUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.VIPUtil;

import java.util.ArrayList;
import java.util.List;

public class AddActivityAdapter extends RecyclerView.Adapter<AddActivityAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * This is the shared list itself, not a copy. The type constructor may swap it for a group
     * list.
     */
    private List<ActivityEntity> mEntityList = Constant.sActivityEntities;
    private boolean mIsEdit;
    private boolean isQuickAdd;

    public AddActivityAdapter() {

        // 初始默认全部未选中
        for (ActivityEntity entity : mEntityList) {
            entity.setSelected(false);
        }
    }

    /**
     * One group of the select dialog, on a light background in a horizontal row: 0 social,
     * 1 hobby, 2 body, 3 other.
     */
    public AddActivityAdapter(int type) {
        // Chains through the no-argument constructor, which clears sActivityEntities before the
        // group list below is chosen and cleared.
        this(true, true);
        // Any type other than 0, 1 or 2 falls to the other group; for example, 7 picks
        // sActivityOtherEntities.
        mEntityList = type == 0 ? Constant.sActivitySocialEntities : type == 1 ? Constant.sActivityHobbyEntities
                : type == 2 ? Constant.sActivityBodyEntities : Constant.sActivityOtherEntities;
        for (ActivityEntity entity : mEntityList) {
            entity.setSelected(false);
        }
    }

    public AddActivityAdapter(boolean isEdit, boolean isQuickAdd) {
        this();
        mIsEdit = isEdit;
        this.isQuickAdd = isQuickAdd;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.mLlRoot.getLayoutParams();
        // Quick-add rows take the width of their content, and other rows fill the parent's width.
        if (isQuickAdd) {
            lp.width = RecyclerView.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = RecyclerView.LayoutParams.MATCH_PARENT;
        }
        holder.mLlRoot.setLayoutParams(lp);

        ActivityEntity activity = mEntityList.get(position);

        if (activity.isSelected()) {
            holder.mLlRoot.setBackgroundResource(R.drawable.shape_bg_activity_select);
            // SRC_IN replaces the icon's colours with the theme colour but keeps its shape.
            holder.mIvImage.setColorFilter(holder.itemView.getResources().getColor(ThemeUtil.getTheme().getResId()), PorterDuff.Mode.SRC_IN);
            holder.mTvName.setTextColor(holder.itemView.getResources().getColor(R.color.aid_text_color));
        } else {
            // Resource 0 removes a background left over from a reused selected row. Unselected
            // colours follow edit mode, and are white otherwise.
            holder.mLlRoot.setBackgroundResource(0);
            holder.mIvImage.setColorFilter(mIsEdit ? holder.itemView.getResources().getColor(R.color.icon_tint) : Color.WHITE);
            holder.mTvName.setTextColor(mIsEdit ? holder.itemView.getResources().getColor(R.color.aid_text_color) : Color.WHITE);
        }

        holder.mIvImage.setImageResource(activity.getResId());
        holder.mTvName.setText(activity.getStrId());

        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                // For a locked pro entry this shows a toast, opens the premium screen and returns,
                // so the listener is not called and the flag is not changed.
                if (!VIPUtil.isVip() && activity.isPro()) {
                    ToastUtil.showShortToast(holder.itemView.getContext(), view.getContext().getString(R.string.unlock_to_use_more_activities));
                    PremiumActivity.actionStart(holder.itemView.getContext(), "source_add_activity", false);
                    return;
                }

                // The listener runs before the toggle, so activity.isSelected() inside it still
                // gives the state from before this click.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(view, activity, position);
                }

                activity.setSelected(!activity.isSelected());
                // Rebinds every row, which also renews each row's click listener and captured
                // position.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEntityList.size();
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 选中列表
     */
    public List<ActivityEntity> getSelectedActivitiesList() {
        // Returns a new list in the adapter's order, so changing it does not change any selection.
        List<ActivityEntity> selected = new ArrayList<>();
        for (ActivityEntity entity : mEntityList) {
            if (entity.isSelected()) {
                selected.add(entity);
            }
        }
        return selected;
    }

    public List<Integer> getSelectedActivityIds() {
        List<Integer> selectedActivitiesList = new ArrayList<>();

        for (ActivityEntity entity : mEntityList) {
            if (entity.isSelected()) {
                selectedActivitiesList.add(entity.getId());
            }
        }

        return selectedActivitiesList;
    }

    /**
     * 设置列表
     */
    public void setActivitiesList(List<Integer> activitiesList) {
        // This only sets flags to true. Entries whose ids are absent keep their current state, so
        // ids 3 and 7 select those two entries and leave any earlier choice selected. A null list
        // throws once the entity list is non-empty.
        for (ActivityEntity entity : mEntityList) {
            for (Integer selectedId : activitiesList) {
                if (entity.getId() == selectedId) {
                    entity.setSelected(true);
                    break;
                }
            }
        }

        notifyDataSetChanged();
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.ll_root)
        LinearLayout mLlRoot;
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_name)
        TextView mTvName;

        public ViewHolder(ViewGroup parent) {
            // The annotated fields below are set by AddActivityAdapter$ViewHolder_ViewBinding.
            super(parent, R.layout.item_add_reason_activity);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, ActivityEntity activity, int position);
    }
}
