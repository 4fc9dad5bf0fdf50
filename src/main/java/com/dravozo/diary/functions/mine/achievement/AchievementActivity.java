/*
 * Shows the medal grid and marks the medals the user has earned. initView builds a two-column grid
 * over the shared medal list, opens a detail dialog on a tap, and then asks the presenter for the
 * user's medals. showMedals merges the returned medals into the adapter's list by type and
 * refreshes it, so it relies on the adapter having been created in initView first.
 */
package com.dravozo.diary.functions.mine.achievement;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dravozo.diary.R;
import com.dravozo.diary.base.BaseActivity;
import com.dravozo.diary.common.Constant;
import com.dravozo.diary.entity.MedalEntity;
import com.dravozo.diary.functions.mine.achievement.adapter.AchievementAdapter;
import com.dravozo.diary.functions.mine.achievement.dialog.AchievementDialog;
import com.dravozo.diary.functions.mine.achievement.mvp.AchievementContract;
import com.dravozo.diary.functions.mine.achievement.mvp.AchievementPresenter;
import com.dravozo.diary.util.ScreenUtil;
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration;

import java.util.List;

public class AchievementActivity extends BaseActivity implements AchievementContract.View {

    private AchievementAdapter mAdapter;
    /**
     * Built at field initialisation with this activity as its view; it is only asked for data at
     * the end of initView, once the adapter exists.
     */
    private AchievementPresenter mPresenter = new AchievementPresenter(this);
    /**
     * The adapter starts from Constant.sMedalEntities. showMedals only ever sets obtained to true;
     * LogoutDialog clears the flags for the next user.
     */
    private List<MedalEntity> medalEntityList = Constant.sMedalEntities;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AchievementActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mAdapter = new AchievementAdapter(medalEntityList);
        // The two columns here match the span count given to the spacing decoration on the next
        // line.
        mRvList.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The 15 dp gap is converted to pixels for the current screen density before it reaches
        // the decoration.
        mRvList.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dip2px(mContext, 15), false));
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new AchievementAdapter.OnItemClickListener() {
            @Override
            public void onClick(View convertView, MedalEntity entity, int position) {
                // Each tap opens a new dialog for the tapped entry, tagged with the dialog class's
                // simple name.
                AchievementDialog dialog = AchievementDialog.newInstance(entity);
                dialog.show(getSupportFragmentManager(), dialog.getClass().getSimpleName());
            }
        });
        // Requested last, so the adapter is already set when showMedals touches it.
        mPresenter.getMedal();
    }

    @Override
    public void showMedals(List<MedalEntity> medalEntities) {
        // A null or empty result changes nothing and skips the refresh.
        if (medalEntities != null && medalEntities.size() > 0) {
            // Matches by medal type in a nested loop, so each returned medal updates every adapter
            // entry of the same type; 3 returned and 10 listed medals make 30 comparisons.
            for (MedalEntity medal1 : medalEntities) {
                for (MedalEntity medal2 : mAdapter.getMedalEntities()) {
                    if (medal1.getMedalType() == medal2.getMedalType()) {
                        medal2.setObtain(true);
                        medal2.setObtainTime(medal1.getObtainTime());
                    }
                }
            }
            // One full refresh after the merge instead of one per match.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_achievement;
    }
}
