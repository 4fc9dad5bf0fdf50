/*
 * Lets the user write a text entry for a tag and submit it through NuanWoViewModel. The screen is
 * started by actionStart, whose title and id extras set the toolbar title and the tag id. Tapping
 * the share menu item checks that the text is non-empty and calls addNuanWo. The result arrives on
 * nuanWoAddData. On true the screen toasts, posts true on "refresh_nuan_wo_list" so list screens
 * can reload, and finishes. On false it only toasts and keeps the typed text for another try.
 */
package com.dravozo.diary.functions.nuanWo

import android.content.Context
import android.content.Intent
import android.widget.EditText

import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.util.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus

class NuanWoAddActivity : BaseActivity() {

    companion object {

        /**
         * 标签类型
         */
        const val TAG_TITLE = "title"

        /**
         * 标签id
         */
        const val TAG_ID = "id"

        /**
         * This is the way shown to start this screen; initView reads back the two extras it puts.
         */
        fun actionStart (context: Context, title: String, id: String) {
            val intent = Intent(context, NuanWoAddActivity::class.java)
            intent.putExtra(TAG_TITLE, title)
            intent.putExtra(TAG_ID, id)
            context.startActivity(intent)
        }

    }

    /**
     * The view model is scoped to this activity, so the observer in initView receives the results
     * of calls made here.
     */
    private val viewModel by viewModels<NuanWoViewModel>()

    var title : String? = null
    var tagId : String? = null

    override fun layout(): Int {
        return R.layout.activity_nuan_wo_add
    }

    override fun initView() {
        // Either extra may be absent, so both fields stay nullable.
        title = intent.getStringExtra(TAG_TITLE)
        tagId = intent.getStringExtra(TAG_ID)
        title?.let {
            findViewById<Toolbar>(R.id.nuan_wo_add_toolbar).title = it
        }
        findViewById<Toolbar>(R.id.nuan_wo_add_toolbar).setNavigationOnClickListener {
            finish()
        }
        findViewById<Toolbar>(R.id.nuan_wo_add_toolbar).inflateMenu(R.menu.menu_nuan_wo_add)
        findViewById<Toolbar>(R.id.nuan_wo_add_toolbar).setOnMenuItemClickListener {
            if (it.itemId == R.id.menu_nuan_wo_share) {
                val content = findViewById<EditText>(R.id.nuan_wo_add_et).text.toString()
                if (content.isEmpty()) {
                    ToastUtil.showShortToast(mContext, "内容不能为空")
                } else {
                    // If there is no tag id, the tap does nothing and shows no toast.
                    tagId?.let { tId ->
                        viewModel.addNuanWo(tId, content)
                    }
                }
            }
            // Returning false reports the menu item click as not consumed.
            false
        }
        findViewById<EditText>(R.id.nuan_wo_add_et).requestFocus()
        // This activity is the lifecycle owner, so updates stop once it is destroyed.
        viewModel.nuanWoAddData.observe(this) { success ->
            if (success) {
                ToastUtil.showLongToast(this, "添加成功，等待审核")
                LiveEventBus.get<Boolean>("refresh_nuan_wo_list").post(true)
                finish()
            } else {
                ToastUtil.showLongToast(this, "添加失败")
            }
        }
    }
}
