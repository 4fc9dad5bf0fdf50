/*
 * Shows a survey score with a counting animation and, unless saving is turned off or the screen is
 * being recreated, stores it once through SurveyResultViewModel. actionStart puts the score and
 * save flag into the intent, initView reads them back, and saveResult sends the bean, then watches
 * addData to show a failure toast and post the outcome on the "refresh" event channel. Two buttons
 * open the chat and tree-hole entry screens.
 */
package com.dravozo.diary.functions.cognitive.survey

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.bean.SurveyResultBean
import com.dravozo.diary.functions.library.chat.ChatAddActivity
import com.dravozo.diary.functions.library.treeHole.TreeHoleAddActivity
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.king.view.counterview.CounterView

class SurveyResultActivity : BaseActivity() {

    companion object {
        /**
         * Pass needSave = false to show a score without storing another copy of it.
         */
        fun actionStart(context: Context, score: Int, needSave: Boolean = true) {
            val intent = Intent(context, SurveyResultActivity::class.java)
            intent.putExtra(SCORE, score)
            intent.putExtra(NEED_SAVE, needSave)
            context.startActivity(intent)
        }

        const val SCORE = "score"
        const val NEED_SAVE = "need_save"
    }

    private val viewModel by viewModels<SurveyResultViewModel>()

    var score = 0
    var needSave = true
    private var restored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already in place for anything that call
        // triggers; a non-null bundle means the activity is being recreated, for example after
        // rotation, so the save is not repeated.
        restored = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun getLayout() = R.layout.activity_survey_result

    override fun initView() {
        // Missing extras fall back to a score of 0 with saving enabled.
        score = intent.getIntExtra(SCORE, 0)
        needSave = intent.getBooleanExtra(NEED_SAVE, true)
        findViewById<CounterView>(R.id.survey_result_text_tv).showAnimation(score)
        if (needSave && !restored) {
            saveResult()
        }

        findViewById<TextView>(R.id.survey_result_chat_tv).setOnClickListener {
            ChatAddActivity.actionStart(mContext)
        }

        findViewById<TextView>(R.id.survey_result_hole_tv).setOnClickListener {
            TreeHoleAddActivity.actionStart(mContext)
        }
    }

    private fun saveResult() {
        val userId = PreferenceUtil.getString("user_id")
        val result = SurveyResultBean(userId = userId, score = score, createTime = System.currentTimeMillis())
        viewModel.add(result)
        // Notify other screens to reload once the result has been stored
        viewModel.addData.observe(this, Observer {
            // A response without data leaves addData null, which also shows the toast, and the raw
            // value, null included, is still posted.
            if (it != true) {
                ToastUtil.showShortToast(mContext, R.string.save_failed)
            }
            LiveEventBus.get<Boolean>("refresh").post(it)
        })
    }
}
