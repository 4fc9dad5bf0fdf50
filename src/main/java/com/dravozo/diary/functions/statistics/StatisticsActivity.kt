/*
 * Hosts one of two statistics screens, chosen by the mode extra. Diary mode loads a diary
 * container fragment and the diary menu; any other mode loads the mood fragment and the mood menu.
 * The toolbar items then pass a time range to whichever fragment was built. This only works
 * because the menu and the fragment are chosen from the same mode. actionStart sets the extra and
 * opens the screen.
 */
package com.dravozo.diary.functions.statistics

import android.content.Context
import android.content.Intent

import androidx.appcompat.widget.Toolbar

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.functions.statistics.moodMode.StatisticsMoodFragment
import com.dravozo.diary.util.TimeUtil

class StatisticsActivity: BaseActivity() {

    /**
     * Set once in initView. The menu listener casts it to the concrete type that belongs to the
     * inflated menu.
     */
    private var fragment: BaseFragment? = null

    override fun layout(): Int = R.layout.activity_statistics

    override fun initView() {
        val toolbar = findViewById<Toolbar>(R.id.statistics_toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        // A missing extra falls back to diary mode. Any value other than MODE_DIARY selects the
        // mood screen, not only MODE_MOOD.
        val mode = intent.getIntExtra(MODE, MODE_DIARY)
        fragment = if (mode == MODE_DIARY){
            StatisticsDiaryContainerFragment.newInstance()
        }else{
            StatisticsMoodFragment.newInstance()
        }

        fragment?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.statistics_container_fl, it)
                .commit()
        }

        if (mode == MODE_DIARY)
            toolbar.inflateMenu(R.menu.menu_statistics_diary_mode)
        else
            toolbar.inflateMenu(R.menu.menu_statistics_mood_mode)
        // The diary items pass a range index, 0 for the recent week and 1 for the recent month.
        toolbar.setOnMenuItemClickListener {
            when {
                it.itemId == R.id.menu_statistics_diary_mode_recent_week -> {
                    (fragment as StatisticsDiaryContainerFragment).getData(0)
                }
                it.itemId == R.id.menu_statistics_diary_mode_recent_month -> {
                    (fragment as StatisticsDiaryContainerFragment).getData(1)
                }
                it.itemId == R.id.menu_statistics_mood_mode_this_month -> {
                    (fragment as StatisticsMoodFragment).getData(System.currentTimeMillis(), 0)
                }
                it.itemId == R.id.menu_statistics_mood_mode_last_month -> {
                    // The mood fragment receives a timestamp that falls inside the month to show,
                    // plus an index: the current time with 0 for this month, and the TimeUtil
                    // result with 1 for last month.
                    val lastTime = TimeUtil.getLastTime(System.currentTimeMillis(), "type_recent_month")
                    (fragment as StatisticsMoodFragment).getData(lastTime, 1)
                }
            }
            // Every click is reported as handled, including an item that matches no branch.
            true
        }
    }

    companion object{
        const val MODE = "mode"
        const val MODE_DIARY = 0
        const val MODE_MOOD = 1

        fun actionStart(context: Context, mode: Int = MODE_DIARY){
            val intent = Intent(context, StatisticsActivity::class.java)
            intent.putExtra(MODE, mode)
            context.startActivity(intent)
        }
    }
}
