/*
 * Displays a diary's attached files as rounded images and passes taps to a listener with the
 * tapped ImageView, the entity and its position. Each bind reads the corner radius from resources
 * and hands the entity's URL to ImageLoader. It then sets a fresh click listener on the image view
 * itself rather than on the whole row.
 */
package com.dravozo.diary.functions.diary.detail.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseViewHolder;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.ImageLoader;

import java.util.List;

public class DetailImageAdapter extends RecyclerView.Adapter<DetailImageAdapter.ViewHolder> {
    private List<FileEntity>   mEntities;
    private OnItemClickListener mOnItemClickListener;

    public DetailImageAdapter(List<FileEntity> mEntities) {
        this.mEntities = mEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FileEntity entity = mEntities.get(position);
        // getDimension returns pixels as a float; the cast truncates, e.g. 8.75 px becomes 8.
        int cornerRadius = (int) holder.itemView.getContext()
                                                .getResources()
                                                .getDimension(R.dimen.corner_radius);
        ImageLoader.loadRoundedCornersImage(entity.getUrl(), cornerRadius, holder.mIvImage);
        // Replaced on every bind so the captured entity and position match what this recycled
        // holder now shows. The ImageView is passed along so the receiver gets the exact view that
        // was tapped.
        holder.mIvImage.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onClick(holder.mIvImage, entity, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mEntities.size();
    }

    public void setOnItemClickListener(DetailImageAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(ImageView ivImage, FileEntity entity, int position);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_image)ImageView mIvImage;

        public ViewHolder(@NonNull ViewGroup parent) {
            super(parent, R.layout.item_detail_image);
        }
    }
}
