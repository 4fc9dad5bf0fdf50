/*
 * Shows the user's diaries as book-flip pages in a ViewPager2. initView attaches a NotebookAdapter
 * over this activity's own list and then starts the fetch. A successful response refills that same
 * list in place and notifies the pager's adapter. The RxJava subscription is kept so that
 * onDestroy can dispose it.
 */
package com.dravozo.diary.functions.diary.notebook

import android.content.Context
import android.content.Intent

import androidx.viewpager2.widget.ViewPager2

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.entity.DiaryEntity
import com.dravozo.diary.entity.DiaryListEntity
import com.dravozo.diary.network.Response
import com.dravozo.diary.network.RetrofitClient
import com.dravozo.diary.network.api.DiaryService
import com.dravozo.diary.network.scheduler.SchedulerProvider
import com.dravozo.diary.util.PreferenceUtil
import com.wajahatkarim3.easyflipviewpager.BookFlipPageTransformer2

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import kotlin.jvm.JvmStatic

class NotebookActivity : BaseActivity() {

    /**
     * This same instance is handed to NotebookAdapter. It is only cleared and refilled, never
     * reassigned, so the adapter always sees the current contents.
     */
    private val list: ArrayList<DiaryEntity> = ArrayList()

    private var disposable: Disposable? = null

    override fun onDestroy() {
        // Disposing before super.onDestroy stops a late response from reaching onNext and touching
        // this activity's views.
        disposable?.dispose()
        super.onDestroy()
    }

    override fun layout(): Int {
        return R.layout.activity_notebook
    }

    override fun initView() {
        val notebookAdapter = NotebookAdapter(this, list)
        findViewById<ViewPager2>(R.id.notebook_vp).apply {
            adapter = notebookAdapter
        }
        val pageTransformer = BookFlipPageTransformer2()
        pageTransformer.setEnableScale(true)
        pageTransformer.setScaleAmountPercent(10f)
        findViewById<ViewPager2>(R.id.notebook_vp).apply {
            clipToPadding = true
            setPageTransformer(pageTransformer)
        }
        // Runs after the adapter is attached, so the notify in onNext has an adapter to reach.
        getDiaries()
    }

    /**
     * Asks for up to 100 diaries for the stored user id, passing the current time in milliseconds.
     */
    private fun getDiaries() {
        RetrofitClient.getService(DiaryService::class.java)
            .getDiaryList(
                PreferenceUtil.getString("user_id"),
                System.currentTimeMillis(),
                100
            )
            .compose(SchedulerProvider.getInstance().applySchedulers())
            .subscribe(object : Observer<Response<DiaryListEntity>> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }
                override fun onNext(listResponse: Response<DiaryListEntity>) {
                    // A response that is not a success leaves the list and pages as they were.
                    if (listResponse.isSuccess()) {
                        list.clear()
                        list.addAll(listResponse.data!!.list!!)
                        val adapter = findViewById<ViewPager2>(R.id.notebook_vp).adapter
                        // The notify only happens while the pager still holds a NotebookAdapter.
                        if (adapter is NotebookAdapter) {
                            findViewById<ViewPager2>(R.id.notebook_vp).adapter?.notifyDataSetChanged()
                        }
                    }

                }

                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })
    }

    companion object {

        /**
         * 启动入口
         *
         * @param context
         */
        @JvmStatic
        fun actionStart(context: Context) {
            // The intent carries no extras because the activity loads its own data.
            context.startActivity(Intent(context, NotebookActivity::class.java))
        }
    }
}
