/*
 * Pairs the achievement screen's presenter, which fetches medals, with the view that shows them.
 */
package com.dravozo.diary.functions.achievement.mvp;

import com.dravozo.diary.entity.MedalEntity;

import java.util.List;

public interface AchievementContract {

    interface Presenter {

        void getMedal();

    }

    interface View {

        void showMedals(List<MedalEntity> medalEntities);

    }
}
