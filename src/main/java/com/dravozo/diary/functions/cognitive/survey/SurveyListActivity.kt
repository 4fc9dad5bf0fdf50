/*
 * Hosts the survey result list fragment and a floating button that opens the screen for taking a
 * new self-test.
 */
package com.dravozo.diary.functions.cognitive.survey

import android.content.Context
import android.content.Intent

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton

class SurveyListActivity : BaseActivity() {
    override fun getLayout(): Int {
        return R.layout.activity_survey_list
    }

    override fun initView() {
        // replace is used instead of add, so the container holds only one list fragment even if
        // this runs again.
        supportFragmentManager.beginTransaction()
            .replace(R.id.survey_container_fl, SurveyListFragment.newInstance())
            .commit()
        val fab: FloatingActionButton = findViewById(R.id.survey_add_fab)
        fab.setOnClickListener {
            //点击添加自测
            CreateSurveyActivity.actionStart(mContext)
        }
    }

    companion object {
        /**
         * Starts this screen with a plain intent that carries no extras.
         */
        fun actionStart(context: Context) {
            context.startActivity(
                Intent(context, SurveyListActivity::class.java)
            )
        }
    }
}
