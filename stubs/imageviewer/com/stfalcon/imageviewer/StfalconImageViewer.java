// Stand-in for StfalconImageViewer (com.stfalcon.imageviewer, not served): a full-screen viewer
// of the pictures, one a page, swiped sideways, opened at the given one; a tap closes it.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.imageviewer.loader.ImageLoader;

import java.util.List;

public class StfalconImageViewer<T> {

    private final Dialog mDialog;

    private StfalconImageViewer(Builder<T> builder) {
        mDialog = new Dialog(builder.mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        RecyclerView pages = new RecyclerView(builder.mContext);
        pages.setBackgroundColor(Color.BLACK);
        pages.setLayoutManager(new LinearLayoutManager(builder.mContext, RecyclerView.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(pages);
        pages.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each page is a plain ImageView, so pictures cannot be zoomed or swiped away as
                // they can in the library's viewer.
                ImageView page = new ImageView(parent.getContext());
                page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                page.setOnClickListener(v -> mDialog.dismiss());
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                builder.mLoader.loadImage((ImageView) holder.itemView, builder.mImages.get(position));
            }

            @Override
            public int getItemCount() {
                return builder.mImages.size();
            }
        });
        pages.scrollToPosition(builder.mStartPosition);
        mDialog.setContentView(pages);
    }

    public static class Builder<T> {
        private final Context mContext;
        private final List<T> mImages;
        private final ImageLoader<T> mLoader;
        private int mStartPosition;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            mContext = context;
            mImages = images;
            mLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            mStartPosition = position;
            return this;
        }

        /** The real viewer grows out of this thumbnail; this one opens in place. */
        public Builder<T> withTransitionFrom(ImageView imageView) {
            return this;
        }

        public StfalconImageViewer<T> show() {
            StfalconImageViewer<T> viewer = new StfalconImageViewer<>(this);
            viewer.mDialog.show();
            return viewer;
        }
    }
}
