/*
 * Pairs a presenter that fetches statistics for a time and a day count with a view that shows
 * them.
 */
package com.dravozo.diary.functions.statistics.mvp;

import com.dravozo.diary.bean.statistics.StatisticsDataV2Bean;

public interface StatisticsContract {

    interface Presenter {

        void getData(long time, int daysOfWeek);

    }

    interface View {

        void showData(StatisticsDataV2Bean data);

    }

}
