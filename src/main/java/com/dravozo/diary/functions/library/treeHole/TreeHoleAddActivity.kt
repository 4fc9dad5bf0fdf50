/*
 * Screen for writing a new tree-hole entry. The save menu item sends the typed text, together with
 * the chosen background URL, to the view model's add. The background menu item opens
 * ManuscriptDialog, and picking an entry recolors the text and hint, stores the entry's URL in
 * manuscript and loads it as the backdrop. When addData emits, a toast is shown and the screen
 * closes.
 */
package com.dravozo.diary.functions.library.treeHole

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity
import com.dravozo.diary.entity.ManuscriptEntity
import com.dravozo.diary.functions.library.manuscript.ManuscriptDialog
import com.dravozo.diary.util.ImageLoader
import com.dravozo.diary.util.ToastUtil

class TreeHoleAddActivity : BaseActivity() {

    private val viewModel by viewModels<TreeHoleViewModel>()
    /**
     * URL of the background picked in ManuscriptDialog; stays null until one is picked, and is
     * passed to add as it stands, null included.
     */
    var manuscript: String? = null

    override fun layout(): Int = R.layout.activity_tree_hole_add

    override fun initView() {
        findViewById<Toolbar>(R.id.tree_hole_add_toolbar).setNavigationOnClickListener {
            finish()
        }

        findViewById<Toolbar>(R.id.tree_hole_add_toolbar).inflateMenu(R.menu.menu_tree_hole_add)

        findViewById<Toolbar>(R.id.tree_hole_add_toolbar).setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_add_save -> {
                    val string = findViewById<EditText>(R.id.tree_hole_add_et).text.toString()
                    // Only a zero-length string is rejected; text made only of spaces or newlines
                    // is still saved.
                    if (string.isEmpty()) {
                        ToastUtil.showShortToast(mContext, "内容不能为空")
                    } else {
                        // The screen does not close here; it closes only when the addData observer
                        // below fires.
                        viewModel.add(string, manuscript)
                    }
                }
                R.id.menu_background -> {
                    val manuscriptDialog = ManuscriptDialog.newInstance()
                    manuscriptDialog.show(supportFragmentManager, manuscriptDialog.javaClass.simpleName)
                    manuscriptDialog.listener = (object : ManuscriptDialog.OnManuscriptSelectListener {
                        override fun onClick(data: ManuscriptEntity) {
                            // data.textColor must be a string Color.parseColor accepts, such as
                            // #RRGGBB, or this throws IllegalArgumentException.
                            findViewById<EditText>(R.id.tree_hole_add_et).setTextColor(Color.parseColor(data.textColor))
                            findViewById<EditText>(R.id.tree_hole_add_et)
                                .setHintTextColor(Color.parseColor(data.textColor))
                            manuscript = data.url
                            ImageLoader.loadImage(data.url, findViewById<ImageView>(R.id.tree_hole_add_bg_iv))
                        }
                    })
                }
            }


            // Returning false reports the menu item click as not consumed.
            false
        }
        findViewById<EditText>(R.id.tree_hole_add_et).requestFocus()

        viewModel.run {
            // Tied to this activity's lifecycle, so each emission while it is started shows the
            // toast and finishes the screen.
            addData.observe(this@TreeHoleAddActivity) {
                ToastUtil.showShortToast(mContext, "保存成功")
                finish()
            }
        }
    }

    companion object {
        fun actionStart(context: Context) {
            context.startActivity(Intent(context, TreeHoleAddActivity::class.java))
        }
    }

}
