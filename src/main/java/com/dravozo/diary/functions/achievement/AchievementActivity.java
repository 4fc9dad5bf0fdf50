/*
 * Shows medals in a two-column grid and opens a detail dialog for the medal that is tapped. The
 * adapter supplies the full medal list. After initView asks the presenter for medals, showMedals
 * marks each adapter medal whose type matches a returned one as obtained and copies its obtain
 * time. It then refreshes the grid. The presenter calls back through AchievementContract.View.
 */
package com.dravozo.diary.functions.achievement;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.functions.achievement.adapter.AchievementAdapter;
import com.dravozo.diary.functions.achievement.dialog.AchievementDialog;
import com.dravozo.diary.functions.achievement.mvp.AchievementContract;
import com.dravozo.diary.functions.achievement.mvp.AchievementPresenter;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration;

import java.util.List;

public class AchievementActivity extends BaseActivity implements AchievementContract.View {

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AchievementActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private AchievementPresenter mPresenter;

    private AchievementAdapter mAdapter;

    /**
     * Built in the constructor, so the presenter already exists when initView calls getMedal.
     */
    public AchievementActivity() {
        mPresenter = new AchievementPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_achievement;
    }

    @Override
    protected void initView() {
        mAdapter = new AchievementAdapter();
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The span count of 2 matches the GridLayoutManager above; the 15dp gap is converted to
        // pixels for the screen density.
        mRvList.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dip2px(mContext, 15.0F), false));
        mRvList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new AchievementAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, MedalEntity medalEntity, int position) {
                AchievementDialog dialog = AchievementDialog.newInstance(medalEntity);
                // The dialog class's simple name serves as the fragment tag.
                dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
            }
        });
        //获取勋章数据
        mPresenter.getMedal();
    }

    @Override
    public void showMedals(List<MedalEntity> medalEntities) {
        // A null or empty list leaves the grid unchanged and skips the refresh.
        if (medalEntities != null && medalEntities.size() > 0) {
            for (MedalEntity medalEntity : medalEntities) {
                // Every returned medal is compared with every adapter medal. For example, returned
                // types [1, 3] against adapter types [1, 2, 3] mark the first and third cells, and
                // a returned type missing from the adapter is ignored. Medals are only ever set as
                // obtained here, never cleared.
                for (MedalEntity medal : mAdapter.getMedalEntities()) {
                    if (medalEntity.getMedalType() == medal.getMedalType()) {
                        medal.setObtain(true);
                        medal.setObtainTime(medalEntity.getObtainTime());
                    }
                }
            }
            // One full refresh after all matches, rather than one per changed item.
            mAdapter.notifyDataSetChanged();
        }
    }
}
