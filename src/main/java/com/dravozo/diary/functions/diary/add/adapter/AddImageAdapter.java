/*
 * Lays out up to nine chosen image paths as tiles of equal height, followed by an add tile while
 * fewer than nine are present. The path list belongs to the caller and is read directly, so the
 * caller changes it and then notifies the adapter. Taps go to one OnImageClickListener: the add
 * tile calls onAdd, an image calls onPreview, and an image's close icon calls onCloseImage.
 */
package com.dravozo.diary.functions.diary.add.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravozo.diary.R;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.ImageLoader;
import com.dravozo.diary.util.ScreenUtil;

import java.util.ArrayList;

public class AddImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ADD = 0;
    private static final int TYPE_NORMAL = 1;
    private OnImageClickListener mOnImageClickListener;
    /**
     * The constructor replaces this empty list with the caller's list.
     */
    private ArrayList<String> mImagePaths = new ArrayList<>();
    private Context mContext;

    public AddImageAdapter(Context context, ArrayList<String> imagePaths) {
        mContext = context;
        mImagePaths = imagePaths;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_add_image_add, parent, false);
            return new AddViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_add_image_image, parent, false);
            return new ImageViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        // 动态设置照片高度
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        // Three tiles share the screen width minus 90 dp. For example, a 1080 px screen where
        // dip2px gives 270 yields (1080 - 270) / 3 = 270 px per tile.
        lp.height = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 90.0F)) / 3;
        viewHolder.itemView.setLayoutParams(lp);

        if (viewHolder instanceof ImageViewHolder) {

            // The path is captured at bind time, but the callbacks below look up the position
            // again when clicked.
            final String imagePath = mImagePaths.get(position);

            int radius = (int) mContext.getResources().getDimension(R.dimen.corner_radius);
            ImageLoader.loadRoundedCornersImage(imagePath, radius, ((ImageViewHolder) viewHolder).mIvImage);

            ((ImageViewHolder) viewHolder).mIvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnImageClickListener != null) {
                        // getAdapterPosition gives the row's current place, which can differ from
                        // the bound position after removals. It can also be NO_POSITION (-1) while
                        // updates are pending.
                        mOnImageClickListener.onCloseImage(v, imagePath, viewHolder.getAdapterPosition());
                    }

                }
            });

            viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (mOnImageClickListener != null) {
                        mOnImageClickListener.onPreview(((ImageViewHolder) viewHolder).mIvImage, imagePath, viewHolder.getAdapterPosition());
                    }

                }
            });
        } else if (viewHolder instanceof AddViewHolder) {
            viewHolder.itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View view) {
                    if (mOnImageClickListener != null) {
                        mOnImageClickListener.onAdd(view);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Below nine images the extra item is the add tile, so 4 paths give 5 items. At nine or
        // more there is no add tile.
        if (mImagePaths.size() < 9) {
            return mImagePaths.size() + 1;
        } else {
            return mImagePaths.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot just past the last path is the add tile. With nine paths that position is
        // never requested.
        if (position == mImagePaths.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_NORMAL;
        }
    }

    public void setOnImageClickListener(OnImageClickListener onImageClickListener) {
        this.mOnImageClickListener = onImageClickListener;
    }

    public interface OnImageClickListener {
        void onAdd(View view);

        void onPreview(ImageView imageView, String imagePath, int position);

        void onCloseImage(View view, String imagePath, int position);
    }

    class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(View view) {
            super(view);
        }
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        ImageView mIvImage;
        ImageView mIvClose;

        public ImageViewHolder(View view) {
            super(view);

            // Both views are looked up in item_add_image_image, the layout this holder is created
            // with.
            mIvImage = view.findViewById(R.id.iv_image);
            mIvClose = view.findViewById(R.id.iv_close);
        }
    }

}
