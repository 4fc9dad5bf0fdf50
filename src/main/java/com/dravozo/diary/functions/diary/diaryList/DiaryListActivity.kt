/*
 * Shows all diaries in one vertical list. initView wires the toolbar's back button and attaches
 * the adapter and its empty view, then observes daylist from a DiaryViewModel built over a
 * DiaryRepository and hands each new value to the adapter.
 */
package com.dravozo.diary.functions.diary.diaryList

import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.view.recyclerview.EmptyRecyclerView

/**
 * 全部日记: the same diaries as the home list, one under another.
 */
class DiaryListActivity : BaseActivity() {

    override fun getLayout(): Int {
        return R.layout.activity_diary_list
    }

    override fun initView() {
        findViewById<Toolbar>(R.id.diary_list_toolbar).setNavigationOnClickListener { onBackPressed() }
        val adapter = HomeDiaryAdapter(this, false)
        val list = findViewById<EmptyRecyclerView>(R.id.diary_list_rv)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        list.setEmptyView(findViewById<TextView>(R.id.diary_list_no_content_tv))
        // ViewModelProvider returns the same ViewModel for this activity across configuration
        // changes, and observe(this) delivers values only while the screen is started, stopping
        // when it is destroyed.
        ViewModelProvider(this, DiaryViewModelFactory(DiaryRepository())).get(DiaryViewModel::class.java)
            .daylist.observe(this) { adapter.submitList(it) }
    }

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, DiaryListActivity::class.java))
        }
    }
}
