/*
 * Shows the moods of one month in a five-column grid of day cells and lets the user add a mood to
 * a tapped day. The arrows change a month offset and call getData, which rebuilds the cells,
 * requests that month's moods from DiaryService and hands them to the adapter. Tapping a day asks
 * for login when no user id is stored. Otherwise it opens TodayMoodDialog and, after a successful
 * save, reloads the month. mMonthDisposable holds only the newest month request, so a newer
 * request disposes the older one.
 */
package com.dravozo.diary.functions.today

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.bean.DayDateMoodBean
import com.dravozo.diary.bean.DayMoodBean
import com.dravozo.diary.entity.TodayMoodEntity
import com.dravozo.diary.functions.user.LoginActivity
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ScreenUtil
import com.dravozo.diary.util.TimeUtil
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.view.decoration.GridSpacingItemDecoration

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlinx.android.synthetic.main.activity_all_mood.*

import java.util.ArrayList
import java.util.Calendar

class AllMoodActivity : BaseActivity() {

    /**
     * Each left tap subtracts 1 and each right tap adds 1; getData hides the right arrow at 0, so
     * the value never goes above 0.
     */
    private var mDateClickedCount = 0
    private var mStartTime: Long = 0 //所选月份开始的时间戳
    private var mEndTime: Long = 0    //所选月份结束的时间戳
    /**
     * Its month length and day of month size the grid, and addMood takes the year and month of the
     * saved day from it.
     */
    private var mSelectTimeMillis: Long = System.currentTimeMillis()
    /**
     * The same list object is given to AllMoodAdapter, so getData clears and refills it in place
     * and then tells the adapter to redraw.
     */
    private val list = ArrayList<DayDateMoodBean>()
    private var mMonthDisposable: Disposable? = null

    override fun getLayout(): Int {
        return R.layout.activity_all_mood
    }

    override fun initView() {
        val adapter = AllMoodAdapter(list)
        // Five columns, with 4dp of spacing converted to pixels for the decoration.
        all_mood_list_rv.layoutManager = GridLayoutManager(this, 5)
        all_mood_list_rv.addItemDecoration(
            GridSpacingItemDecoration(5, ScreenUtil.dip2px(this, 4f), true)
        )
        all_mood_list_rv.adapter = adapter
        adapter.listener = object : AllMoodAdapter.OnMoodClickListener {
            override fun onClick(day: String) {
                addMood(day)
            }
        }
        iv_to_left.setOnClickListener {
            mDateClickedCount -= 1
            // Shifts by a calendar month, the month that the query of getData asks for. The day
            // grid and label are built from this value.
            mSelectTimeMillis = TimeUtil.getLastMonthOfDayByInternal(System.currentTimeMillis(), -mDateClickedCount)
            getData()
        }
        iv_to_right.setOnClickListener {
            mDateClickedCount += 1
            mSelectTimeMillis = TimeUtil.getLastMonthOfDayByInternal(System.currentTimeMillis(), -mDateClickedCount)
            getData()
        }
        getData()
    }

    private fun getData() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mSelectTimeMillis
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        list.clear()
        // At offset 0, cells run from 1 to the day of mSelectTimeMillis, e.g. 12 cells on the
        // 12th; any other month gets every day, e.g. 29 cells for February in a leap year.
        if (mDateClickedCount == 0) {
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            for (dateI in 1..day) {
                // Each cell starts with an empty DayMoodBean until setMoodList receives the
                // server's list.
                list.add(DayDateMoodBean(dateI.toString(), DayMoodBean()))
            }
        } else {
            for (dateI in 1..maxDay) {
                list.add(DayDateMoodBean(dateI.toString(), DayMoodBean()))
            }
        }
        val adapter = all_mood_list_rv.adapter
        // The grid redraws before the request, so the empty cells show while it runs.
        adapter?.notifyDataSetChanged()
        // The query range comes from the offset count, the same month as mSelectTimeMillis.
        mStartTime = TimeUtil.getMonthBegin(mDateClickedCount)
        mEndTime = TimeUtil.getMonthEnd(mDateClickedCount)
        iv_to_right.visibility = if (mDateClickedCount == 0) View.GONE else View.VISIBLE
        tv_month.text =
            if (mDateClickedCount == 0) "本月" else TimeUtil.getTime(
                mSelectTimeMillis,
                TimeUtil.DATE_YEAR_MONTH
            )
        // With no stored user id, the query still runs with an empty id.
        val userId = PreferenceUtil.getString("user_id")
        RetrofitClient.getService(DiaryService::class.java)
            .getMoodList(userId ?: "", mStartTime, mEndTime)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<List<DayMoodBean>>> {
                override fun onSubscribe(d: Disposable) {
                    // Disposing the previous request stops a slow reply for a month the user has
                    // left from overwriting the grid.
                    mMonthDisposable?.dispose()
                    mMonthDisposable = d
                }

                override fun onNext(response: Response<List<DayMoodBean>>) {
                    if (adapter is AllMoodAdapter) {
                        // A null data field leaves the empty cells as they are.
                        if (response.data != null)
                            adapter.setMoodList(response.data)
                    }
                }

                override fun onError(e: Throwable) {

                }

                override fun onComplete() {
                }
            })
    }

    private fun addMood(day: String) {
        val userId = PreferenceUtil.getString("user_id")
        // Login is checked at tap time, before the dialog opens, so nothing is saved until the
        // user has logged in.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showShortToast(mContext, R.string.need_to_login_to_use)
            LoginActivity.actionStart(mContext)
            return
        }
        // Builds the tapped day within the shown month, keeping the time of day; e.g. "5" with
        // mSelectTimeMillis in March gives March 5.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = mSelectTimeMillis
        calendar.set(Calendar.DAY_OF_MONTH, day.toInt())
        val time = TimeUtil.getTime(calendar.timeInMillis, TimeUtil.DATE_WITH_CHINESE)
        // The same formatted day goes to the dialog title and, with its millis, into the save
        // request.
        val moodDialog = TodayMoodDialog.newInstance(null, time)
        moodDialog.show(supportFragmentManager, moodDialog.javaClass.simpleName)
        moodDialog.setOnMoodClickListener(object : TodayMoodDialog.OnMoodClickListener {
            override fun onClick(entity: TodayMoodEntity) {
                RetrofitClient.getService(DiaryService::class.java)
                    .addDayMood(userId ?: "", entity.id, time, calendar.timeInMillis, "")
                    .compose(SchedulerProvider.getInstance().applySchedulers())
                    .subscribe(object : Observer<Response<Boolean>> {
                        override fun onSubscribe(d: Disposable) {
                        }

                        override fun onNext(t: Response<Boolean>) {
                            // Only a true result reloads the month; false or null leaves the grid
                            // unchanged without a message.
                            if (t.data == true) {
                                getData()
                            }
                        }

                        override fun onError(e: Throwable) {
                            // Any failure shows the exception message as a toast.
                            ToastUtil.showShortToast(mContext, e.message)
                        }

                        override fun onComplete() {
                        }
                    })
            }
        })
    }

    override fun onDestroy() {
        // Disposing the newest month request stops its onNext from touching the grid after the
        // activity is destroyed.
        mMonthDisposable?.dispose()
        super.onDestroy()
    }

    companion object {

        private const val A_MONTH_TIME_MILLIS = 30 * 24 * 60 * 60 * 1000L

        @JvmStatic
        fun actionStart(context: Context) {
            val intent = Intent(context, AllMoodActivity::class.java)
            context.startActivity(intent)
        }
    }
}
