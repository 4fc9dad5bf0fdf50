/*
 * Shows the user's files as a vertical list of images fetched from the server in offset-based
 * batches. initView sets up the list and requests offset 0. An endless scroll listener then
 * requests more, using the current item count as the offset, until it reaches the total the server
 * last reported. Results go into mEntityList, the same list the adapter reads. Each request's
 * Disposable is collected so onDestroy can cancel pending work.
 */
package com.dravozo.diary.functions.diary.gallery;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.bean.statistics.FileListBean;
import com.dravozo.diary.entity.FileEntity;
import com.dravozo.diary.helper.NoDoubleClickListener;
import com.dravozo.diary.network.Response;
import com.dravozo.diary.network.RetrofitClient;
import com.dravozo.diary.network.api.DiaryService;
import com.dravozo.diary.network.scheduler.SchedulerProvider;
import com.dravozo.diary.util.PreferenceUtil;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView;
import com.dravozo.diary.view.recyclerview.EndlessRecyclerViewScrollListener;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 所有图片页面
 */
public class GalleryActivity extends BaseActivity {

    @BindView(R.id.gallery_list_rv)
    EmptyRecyclerView mRvList;

    @BindView(R.id.gallery_no_content_tv)
    TextView mTvNoContent;

    @BindView(R.id.iv_close)
    ImageView mIvClose;

    /**
     * Shared by reference with GalleryAdapter, so changes here followed by notifyDataSetChanged
     * are what the list displays.
     */
    private List<FileEntity> mEntityList = new ArrayList<>();
    private GalleryAdapter mAdapter;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    private LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext);
    /**
     * Total from the latest successful response; zero until the first one arrives.
     */
    private long mTotalCount;

    private EndlessRecyclerViewScrollListener mScrollListener = new EndlessRecyclerViewScrollListener(mLinearLayoutManager) {
        @Override
        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            // The loaded count doubles as the next offset. Example: with a reported total of 45
            // and 40 items loaded, 40 < 45 requests offset 40; once 45 are loaded nothing more is
            // asked for. Before the first response the total is 0, so no request fires.
            if (totalItemsCount < mTotalCount){
                getFileList(totalItemsCount);
            }
        }
    };

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, GalleryActivity.class));
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_gallery;
    }

    @Override
    protected void initView() {
        setTransparentStatusBar();

        // With a transparent status bar the content runs under it, so the close button's top
        // margin is pushed down by the bar's height; the cast assumes its parent is a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mIvClose.getLayoutParams();
        layoutParams.topMargin += ScreenUtil.getStatusBarHeight(mContext);
        mIvClose.setLayoutParams(layoutParams);

        mIvClose.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onBackPressed();
            }
        });
        mAdapter = new GalleryAdapter(mContext, mEntityList, mRvList);
        mRvList.setLayoutManager(mLinearLayoutManager);
        mRvList.setAdapter(mAdapter);
        mRvList.setEmptyView(mTvNoContent);
        mRvList.addOnScrollListener(mScrollListener);
        getFileList(0);
    }


    /**
     * 请求数据
     */
    private void getFileList(final int offset) {
        String userId = PreferenceUtil.getString("user_id");
        // Only the offset varies between calls; the other arguments are fixed.
        RetrofitClient.getService(DiaryService.class).getFiles(userId, 0, 20, offset)
                .compose(SchedulerProvider.getInstance().<Response<FileListBean>>applySchedulers())
                .subscribe(new Observer<Response<FileListBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Response<FileListBean> response) {
                        // Failed responses leave the list and the total untouched.
                        if (response.isSuccess()) {
                            mTotalCount = response.getData().getTotal();
                            // Offset 0 means a fresh load, so old entries are cleared before
                            // adding; any other offset appends.
                            if (offset == 0){
                                mEntityList.clear();
                            }
                            mEntityList.addAll(response.getData().getList());
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops pending responses from touching the list and adapter after
        // teardown.
        mDisposables.dispose();
        super.onDestroy();
    }

}
