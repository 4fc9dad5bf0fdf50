/*
 * Displays each file from a caller-owned list as a parallax image that opens the related diary
 * when tapped. The list is kept by reference, so item count and contents follow whatever the
 * caller last wrote. Every created view and every bind is passed to a spring animator built on the
 * host RecyclerView, set to slide items in from the bottom.
 */
package com.dravozo.diary.functions.diary.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dravozo.diary.R;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.functions.diary.detail.DetailActivity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.view.spring.springyRecyclerView.SpringyAdapterAnimationType;
import com.dravozo.diary.view.spring.springyRecyclerView.SpringyAdapterAnimator;
import com.gjiazhe.scrollparallaximageview.ScrollParallaxImageView;
import com.gjiazhe.scrollparallaximageview.parallaxstyle.VerticalMovingStyle;

import java.util.List;

/**
 * 图片墙
 */
public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {

	private List<FileEntity> fileEntities;
	private Context context;
	private SpringyAdapterAnimator mSpringAnimator;

	public GalleryAdapter(Context context, List<FileEntity> fileEntities, RecyclerView recyclerView) {
		this.context = context;
		this.fileEntities = fileEntities;

		mSpringAnimator = new SpringyAdapterAnimator(recyclerView);
		mSpringAnimator.setSpringAnimationType(SpringyAdapterAnimationType.SLIDE_FROM_BOTTOM);
		mSpringAnimator.addConfig(85, 15);

	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
		mSpringAnimator.onSpringItemCreate(view);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		mSpringAnimator.onSpringItemBind(holder.itemView, position);
		final FileEntity fileEntity = fileEntities.get(position);
		holder.ivImage.setParallaxStyles(new VerticalMovingStyle());
		// override with one size asks Glide for an image sized to the screen width in both
		// dimensions, whatever the view's measured size.
		Glide.with(context).load(fileEntity.getUrl()).override(ScreenUtil.getScreenWidth(context))
				.into(holder.ivImage);

		// The listener is replaced on each bind and captures this row's entity, so a recycled
		// holder opens the diary of the file it currently shows.
		holder.itemView.setOnClickListener(new NoDoubleClickListener() {
			@Override
			protected void onNoDoubleClick(View v) {
				DetailActivity.actionStart(v.getContext(), fileEntity.getDiaryId());
			}
		});
	}

	@Override
	public int getItemCount() {
		return fileEntities.size();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		public ViewHolder(View itemView) {
			super(itemView);
			// Binding in the constructor fills ivImage before any onBindViewHolder call uses it.
			ButterKnife.bind(this, itemView);
		}
		@BindView(R.id.gallery_image_iv)
		ScrollParallaxImageView ivImage;
	}

}
