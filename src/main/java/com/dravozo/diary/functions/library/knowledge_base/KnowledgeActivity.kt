/*
 * Hosts one KnowledgeFragment: actionStart launches the activity, BaseActivity uses layout() for
 * its layout, and initView puts a new fragment into the container.
 */
package com.dravozo.diary.functions.library.knowledge_base

import android.content.Context
import android.content.Intent

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity

class KnowledgeActivity : BaseActivity() {
    companion object {
        fun actionStart(context: Context) {
            val intent = Intent(context, KnowledgeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun layout(): Int {
        return R.layout.activity_knowledge
    }

    /**
     * Uses replace rather than add, so a repeated call swaps out whatever fragment is already in
     * the container instead of stacking another.
     */
    override fun initView() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.knowledge_container_fl, KnowledgeFragment.newInstance())
            .commit()
    }
}
