/*
 * Shows one image cell per entry of the static Constant.sTodayMoodList and reports taps to at most
 * one listener. The count and each bind read that list directly. The listener field is read at
 * click time, so a listener set after binding still gets later taps, and with none set the taps
 * are ignored.
 */
package com.dravozo.diary.functions.today;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.diary.R;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.TodayMoodEntity;

/**
 * The mood picker of TodayMoodDialog: one cell per Constant.sTodayMoodList entry; a tap hands the
 * entry to the listener.
 */
public class TodayMoodAdapter extends RecyclerView.Adapter<TodayMoodAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_today_mood, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast below requires the root view of item_today_mood to be an ImageView, since the
        // holder keeps no child views. resId is the drawable shown for this mood.
        final TodayMoodEntity entity = Constant.sTodayMoodList.get(position);
        ((ImageView) holder.itemView).setImageResource(entity.resId);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return Constant.sTodayMoodList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(TodayMoodEntity todayMoodEntity);
    }
}
