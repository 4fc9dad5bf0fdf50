/*
 * Shows a diary's chosen image paths as fixed-size tiles, followed by one add tile while there are
 * fewer than nine images. getItemCount and getItemViewType together place the add tile at the
 * index equal to the path count. onCreateViewHolder inflates a layout by type, and
 * onBindViewHolder sizes every tile and wires its clicks to the single listener: close and preview
 * for image tiles, add for the add tile. The path list is the caller's own list object, so changes
 * the caller makes to it appear once the adapter is notified.
 */
package com.dravozo.diary.functions.diary.edit.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravozo.diary.R;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.ImageLoader;
import com.dravozo.diary.util.ScreenUtil;

import java.util.ArrayList;

public class EditImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADD = 0;
    private static final int TYPE_NORMAL = 1;

    /**
     * The empty list is only a placeholder; the constructor replaces it with the caller's list.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    private Context mContext;

    private OnImageClickListener mOnImageClickListener;

    public EditImageAdapter(Context context, ArrayList<String> imagePaths) {
        mContext = context;
        mImagePaths = imagePaths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == TYPE_ADD) {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_add_image_add, viewGroup, false);
            return new AddViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_add_image_image, viewGroup, false);
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int i) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        // Three tiles share the screen width minus 90 dp. If dip2px gives 270 px for 90 dp on a
        // 1080 px screen, each tile is (1080 - 270) / 3 = 270 px wide.
        int width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 90)) / 3;
        // The height is a fixed 140 dp, whatever the width turns out to be.
        int height = ScreenUtil.dip2px(mContext, 140);
        layoutParams.width = width;
        layoutParams.height = height;
        viewHolder.itemView.setLayoutParams(layoutParams);
        if (viewHolder instanceof ImageViewHolder) {
            // Safe to index here, since image holders are only created for positions below the
            // path count.
            final String imagePath = mImagePaths.get(i);
            int roundCorners = (int) mContext.getResources().getDimension(R.dimen.corner_radius);
            ImageLoader.loadRoundedCornersImage(ImageLoader.resizeImageWidth(imagePath, "300"),
                    roundCorners, ((ImageViewHolder) viewHolder).mIvImage);
            ((ImageViewHolder) viewHolder).mIvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnImageClickListener!= null) {
                        // The holder's position is read at click time, so it reflects any rows
                        // removed since this tile was bound.
                        mOnImageClickListener.onCloseImage(v, imagePath, viewHolder.getAdapterPosition());
                    }
                }
            });
            viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mOnImageClickListener!= null) {
                        mOnImageClickListener.onPreview(((ImageViewHolder) viewHolder).mIvImage, imagePath, viewHolder.getAdapterPosition());
                    }
                }
            });
        } else if (viewHolder instanceof AddViewHolder) {
            ((AddViewHolder) viewHolder).mIvAdd.setColorFilter(viewHolder.itemView.getResources().getColor(R.color.icon_tint), PorterDuff.Mode.SRC_IN);
            viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (mOnImageClickListener!= null) {
                        mOnImageClickListener.onAdd(v);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // With 3 paths there are 4 items and the add tile sits at index 3; with 9 or more paths
        // the count equals the number of paths and no add tile is shown.
        if (mImagePaths.size() < 9) {
            return mImagePaths.size() + 1;
        } else {
            return mImagePaths.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Once there are 9 or more paths, no position reaches mImagePaths.size(), so every row is
        // an image tile.
        if (position == mImagePaths.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_NORMAL;
        }
    }

    /**
     * This holder finds its views with findViewById, while AddViewHolder relies on Butter Knife
     * binding.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView mIvImage;
        ImageView mIvClose;
        public ImageViewHolder(View view) {
            super(view);
            mIvImage = view.findViewById(R.id.iv_image);
            mIvClose = view.findViewById(R.id.iv_close);

        }
    }

    class AddViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_add)
        ImageView mIvAdd;
        public AddViewHolder(View view) {
            super(view);
            // Fills mIvAdd through the add holder's binding class.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * onAdd fires for the add tile; onCloseImage and onPreview receive the tile's path and its
     * current adapter position.
     */
    public interface OnImageClickListener {
        void onAdd(View v);
        void onCloseImage(View v, String path, int pos);
        void onPreview(ImageView v, String path, int pos);
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        mOnImageClickListener = onImageClickListener;
    }
}
