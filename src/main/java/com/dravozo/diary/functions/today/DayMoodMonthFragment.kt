/*
 * Shows one month of daily moods as a five-column grid and lets the user set a mood for a tapped
 * day. The month comes from the timestamp given to newInstance. initView derives the year and
 * month labels, wires the grid adapter and calls getData, which fills one placeholder per day and
 * then asks the server for that month's moods. Choosing a mood in SelectMoodDialog calls addMood,
 * which on success reloads the month and signals statistics over LiveEventBus. EventManager
 * registration spans onCreate to onDestroy, so UpdateHomeEvent redraws the grid.
 */
package com.dravozo.diary.functions.today

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.bean.DayDateMoodBean
import com.dravozo.diary.bean.DayMoodBean
import com.dravozo.diary.eventbus.EventManager
import com.dravozo.diary.eventbus.event.UpdateHomeEvent
import com.dravozo.diary.entity.MoodEntity
import com.dravozo.diary.functions.diary.add.dialog.SelectMoodDialog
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
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.util.Calendar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DayMoodMonthFragment : BaseFragment() {
    /**
     * Shared by reference with DayMoodAdapter; getData clears and refills it in place, so it must
     * stay the instance the adapter was built with.
     */
    private val list = mutableListOf<DayDateMoodBean>()
    /**
     * Fixes the month shown; in the current month its day of month also caps how many days getData
     * lists.
     */
    var dateLong: Long = System.currentTimeMillis()
    /**
     * Set in initView; getYearMonthString joins it with month, and month also starts the dialog
     * title.
     */
    var year: String? = null
    var month: String? = null

    companion object {
        const val DATE = "date"

        /**
         * The date travels in the arguments bundle so initView can read it back under DATE.
         */
        fun newInstance(date: Long): DayMoodMonthFragment {
            val bundle = Bundle()
            bundle.putLong(DATE, date)
            val fragment = DayMoodMonthFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with unregister in onDestroy, so onRefreshEvent can fire even while the view is
        // torn down.
        EventManager.register(this)
    }

    override fun initData() {
        // do nothing..
    }

    override fun getLayout(): Int {
        return R.layout.fragment_day_mood_month
    }

    override fun initView(view: View) {
        // Bundle.getLong returns 0 for a missing key, so the current-time fallback applies only
        // when there are no arguments at all.
        dateLong = arguments?.getLong(DATE) ?: System.currentTimeMillis()
        year = TimeUtil.getTime(dateLong, TimeUtil.FORMAT_YEAR)
        month = TimeUtil.getTime(dateLong, TimeUtil.FORMAT_MONTH)

        val adapter = DayMoodAdapter(requireContext(), list)
        view.findViewById<RecyclerView>(R.id.day_mood_month_rv).layoutManager = GridLayoutManager(mContext, 5)
        // 4dp converted to pixels for the grid spacing.
        val itemDecoration = ScreenUtil.dip2px(mContext, 4f)
        view.findViewById<RecyclerView>(R.id.day_mood_month_rv).addItemDecoration(
            GridSpacingItemDecoration(5, itemDecoration, true)
        )
        view.findViewById<RecyclerView>(R.id.day_mood_month_rv).adapter = adapter
        adapter.listener = object : DayMoodAdapter.OnMoodClickListener {
            override fun onClick(day: String) {
                // The tapped day number is placed between the month label and the 日 character.
                val showDialog = "$month${day}日"
                SelectMoodDialog.newInstance(showDialog).let {
                    it.show(childFragmentManager, it.javaClass.simpleName)
                    it.setOnItemClickListener(object : SelectMoodDialog.OnItemClickListener {
                        override fun onClick(clickView: View, entity: MoodEntity, position: Int) {
                            // Logged-out users are sent to login instead of saving; addMood
                            // repeats the same check.
                            if(TextUtils.isEmpty(PreferenceUtil.getString("user_id"))) {
                                ToastUtil.showShortToast(mContext, R.string.need_to_login_to_use )
                                LoginActivity.actionStart(mContext)
                            } else {
                                addMood(day, entity.id)
                            }
                        }
                    })
                }
            }
        }
        // Runs after the adapter is attached, because getData looks it up through rootView to
        // notify it.
        getData()
    }

    private fun getData() {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = dateLong
        // Days in the month, e.g. 29 for February of a leap year.
        val date = calendar.getActualMaximum(Calendar.DATE)
        list.clear()
        // Current month only lists days up to today
        if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR) &&
            calendar.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH)
        ) {
            // For the current month the count is dateLong's day, e.g. a timestamp on the 12th
            // lists days 1 to 12.
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            for (i in 1..day) {
                list.add(DayDateMoodBean(i.toString(), DayMoodBean()))
            }
        } else {
            for (i in 1..date) {
                list.add(DayDateMoodBean(i.toString(), DayMoodBean()))
            }
        }

        // Notified now so the blank days appear before the network answers.
        val adapter = rootView.findViewById<RecyclerView>(R.id.day_mood_month_rv).adapter
        adapter?.notifyDataSetChanged()

        val startTime = TimeUtil.getFirstDayDateOfMonth(dateLong)
        val endTime = TimeUtil.getLastDayOfMonth(dateLong)
        // A logged-out user still triggers the request, with an empty id.
        val userId = PreferenceUtil.getString("user_id") ?: ""
        RetrofitClient.getService(DiaryService::class.java).getMoodList(userId, startTime, endTime)
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Any> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(o: Any) {
                    val response = o as Response<List<DayMoodBean>>
                    // Only a DayMoodAdapter with non-null data receives moods; otherwise the
                    // placeholders stay.
                    if (adapter is DayMoodAdapter && response.data != null) {
                        adapter.setMoodList(response.data)
                    }
                }

                // Failures are ignored, leaving only the blank placeholders.
                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    fun addMood(day: String, moodId: Int) {
        val userId = PreferenceUtil.getString("user_id")
        if(TextUtils.isEmpty(userId)) {
            ToastUtil.showShortToast(mContext, R.string.need_to_login_to_use)
            LoginActivity.actionStart(mContext)
            return
        }

        val selectMonthCalendar = Calendar.getInstance()
        selectMonthCalendar.timeInMillis = dateLong
        // Keeps the year, month and clock time of dateLong and swaps only the day, e.g. day "7" on
        // a March page gives 7 March at the same time.
        selectMonthCalendar.set(Calendar.DAY_OF_MONTH, day.toInt())
        val showDate = TimeUtil.getTime(selectMonthCalendar.timeInMillis, TimeUtil.DATE_WITH_CHINESE)

        // Sends user id, mood id, the formatted date, the timestamp and an empty last argument.
        RetrofitClient.getService(DiaryService::class.java)
            .addDayMood(
                userId,
                moodId,
                showDate,
                selectMonthCalendar.timeInMillis,
                ""
            )
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<Boolean>> {
                override fun onSubscribe(d: Disposable) {}

                override fun onNext(booleanResponse: Response<Boolean>) {
                    // Only an explicit true reloads; false or null data changes nothing on screen.
                    if (booleanResponse.data == true) {
                        getData()
                        // Tells observers of this key that mood statistics should refresh.
                        LiveEventBus.get<Boolean>("refresh_statistics_mood_mode").post(true)
                    }
                }

                override fun onError(e: Throwable) {
                    // The error message is shown as a toast and may be null.
                    ToastUtil.showShortToast(mContext, e.message)
                }

                override fun onComplete() {}
            })
    }

    /**
     * Before initView runs both parts are null, and concatenation then yields the text "null".
     */
    fun getYearMonthString() = year + month

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: UpdateHomeEvent) {
        // Redraws the current list without fetching anything new.
        rootView.findViewById<RecyclerView>(R.id.day_mood_month_rv).adapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventManager.unregister(this)
    }
}
