/*
 * Lists the themes from the shared Constant.sThemeEntities and tracks one selected row, which
 * shows the check mark. The starting selection is the theme whose id matches the stored
 * theme_primary_color preference. Tapping a free theme, or any theme when the user is VIP, moves
 * the selection, tells the listener and redraws all rows. Tapping a pro theme otherwise opens the
 * premium screen.
 */
package com.dravozo.diary.functions.mine.custom.adapter;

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
import com.dravozo.diary.functions.mine.premium.PremiumActivity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.VIPUtil;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {

    /**
     * The shared list is used directly, so its order and size define the rows.
     */
    private List<ThemeEntity> mThemeEntities = Constant.sThemeEntities;
    private OnItemClickListener mOnItemClickListener;
    private int mSelectedPosition;

    public interface OnItemClickListener {
        void onClick(View itemView, ThemeEntity themeEntity, int position);
    }

    /**
     * If no id matches, mSelectedPosition stays 0 and the first row is checked. The preference is
     * read again on every pass, and 16 is compared when nothing is stored.
     */
    public ThemeAdapter(){
        for (int i = 0;i < mThemeEntities.size();i++){
            if (mThemeEntities.get(i).getId() == PreferenceUtil.getInt("theme_primary_color", 16)){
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
        final ThemeEntity themeEntity = mThemeEntities.get(position);
        holder.mTvName.setText(themeEntity.getStrId());
        holder.tvIntro.setText(themeEntity.getIntro());
        holder.mIvCheck.setSelected(mSelectedPosition == position);
        // A new rounded rectangle is built on each bind and filled with the theme's color
        // resource. All eight radii use corner_radius because setCornerRadii takes an x,y pair for
        // each of the four corners.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        float radius = holder.itemView.getResources().getDimension(R.dimen.corner_radius);
        drawable.setCornerRadii(new float[]{radius,radius,radius,radius,radius,radius,radius,radius});
        drawable.setColor(holder.itemView.getResources().getColor(themeEntity.getResId()));
        holder.mIvImage.setImageDrawable(drawable);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The listener fires before notifyDataSetChanged, and the redraw of every row is
                // what clears the previous check mark.
                if (VIPUtil.isVip() || !themeEntity.isPro()) {
                    mSelectedPosition = position;
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClick(v, themeEntity, position);
                    }
                    notifyDataSetChanged();
                } else {
                    PremiumActivity.actionStart(holder.itemView.getContext(), "source_theme", false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mThemeEntities.size();
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.iv_check)
        ImageView mIvCheck;
        @BindView(R.id.item_theme_intro_tv)
        TextView tvIntro;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_theme);
        }
    }

    /**
     * Only one listener is kept, and a new call replaces it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
