/*
 * Shows a list of activity ids as icon-and-name rows and reports taps back to a listener with the
 * tapped id. Each bind resolves the id through ThemeUtil to an icon and a string resource, except
 * the free-named activity, whose label is the name passed in at construction. The listener is read
 * on each click, so it can be set or replaced at any time.
 */
package com.dravozo.diary.functions.diary.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseViewHolder;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.ThemeUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
    private List<Integer> dataList = new ArrayList<>();
    private String       otherActivityName;

    private OnItemClickListener onItemClickListener;

    /**
     * With this form the custom name stays null, so a row for the free-named activity gets null
     * label text.
     */
    public ActivityAdapter(List<Integer> dataList) {
        this(dataList, null);
    }

    public ActivityAdapter(List<Integer> dataList, String otherActivityName) {
        // The caller's list is stored, not copied, so later changes to it show only after the
        // adapter is notified.
        this.dataList = dataList;
        this.otherActivityName = otherActivityName;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int id = dataList.get(position);
        holder.ivActivity.setImageResource(ThemeUtil.getActivity(id).getResId());
        // Activity 15 is the user-named "other" activity
        if (id == 15) {
            holder.tvName.setText(otherActivityName);
        } else {
            holder.tvName.setText(ThemeUtil.getActivity(id).getStrId());
        }

        // A new listener is set on every bind because holders are recycled; capturing the id makes
        // each row report the value it shows now.
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checked at click time, so taps made before a listener is registered are dropped.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int id);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_activity)ImageView ivActivity;
        @BindView(R.id.tv_name)TextView      tvName;

        public ViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_activity);
        }

    }
}
