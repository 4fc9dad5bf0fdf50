/*
 * Shows the shared list of theme entities as RecyclerView rows. Each row has a name, a rounded
 * color swatch, a check mark for the selected theme, and a lock on pro themes while the user is
 * not VIP. The selection starts at the theme whose id equals the stored "theme_primary_color"
 * preference. It moves when an unlocked row is tapped: that tap informs the listener and redraws
 * every row. A tap on a locked row shows a toast and opens the premium screen.
 */
package com.dravozo.diary.functions.custom.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseViewHolder;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.ThemeEntity;
import com.dravozo.diary.functions.premium.PremiumActivity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ToastUtil;
import com.dravozo.diary.util.VIPUtil;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {

    private List<ThemeEntity> mThemeEntities;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Index of the checked row in mThemeEntities; stays 0 when no theme id matches the preference.
     */
    private int mSelectedPosition;

    public ThemeAdapter() {
        // The same list object as Constant.sThemeEntities, so changes to that list show up here.
        mThemeEntities = Constant.sThemeEntities;
        for (int i = 0; i < mThemeEntities.size(); i++) {
            // The preference default is 0, so with nothing saved a theme whose id is 0 counts as
            // selected; the loop stops at the first match.
            if (mThemeEntities.get(i).getId() == PreferenceUtil.getInt("theme_primary_color", 0)) {
                mSelectedPosition = i;
                break;
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ThemeEntity entity = mThemeEntities.get(position);
        holder.mTvName.setText(entity.getStrId());
        // The check state and the lock visibility are both set each way because holders are reused
        // for other positions.
        holder.mIvCheck.setSelected(mSelectedPosition == position);
        if (entity.isPro() && !VIPUtil.isVip()) {
            holder.mIvLock.setVisibility(View.VISIBLE);
        } else {
            holder.mIvLock.setVisibility(View.GONE);
        }
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        float radius = holder.itemView.getResources().getDimension(R.dimen.corner_radius);
        // Eight values, one x and y radius pair per corner, give all four corners the same
        // rounding.
        gd.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
        gd.setColor(holder.itemView.getResources().getColor(entity.getResId()));
        holder.mIvImage.setImageDrawable(gd);
        // position is the one captured at bind time; the full redraw after a change rebinds every
        // row, so each row's captured value is refreshed.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                // Free themes are open to everyone, and pro themes only to VIP users.
                if (VIPUtil.isVip() || !entity.isPro()) {
                    mSelectedPosition = position;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(view, entity, position);
                    }
                    // Redraws all rows so the previous row loses its check and the tapped row
                    // gains it.
                    notifyDataSetChanged();
                } else {
                    ToastUtil.showShortToast(holder.itemView.getContext(), view.getContext().getString(R.string.need_unlock_to_use));
                    PremiumActivity.actionStart(holder.itemView.getContext(), "source_theme");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mThemeEntities.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onClick(View view, ThemeEntity entity, int position);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_check)
        ImageView mIvCheck;
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.iv_lock)
        ImageView mIvLock;

        public ViewHolder(ViewGroup parent) {
            // Builds the row from the item_theme layout for the given parent.
            super(parent, R.layout.item_theme);
        }
    }
}
