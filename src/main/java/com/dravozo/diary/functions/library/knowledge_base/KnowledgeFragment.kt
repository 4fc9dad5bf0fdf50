/*
 * Shows the knowledge articles from the static Constant.sKnowledgeList in a vertical RecyclerView.
 * Each row shows a title resolved from a string resource and a background image. A tap opens the
 * article's path in WebActivity under the same title. The adapter keeps no data of its own: the
 * item count and every bind read that shared list directly.
 */
package com.dravozo.diary.functions.library.knowledge_base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.common.Constant
import com.dravozo.diary.helper.WebActivity
import com.dravozo.diary.util.ImageLoader

/**
 * 知识库：Constant.sKnowledgeList 的列表，点开一篇用 WebActivity 显示它的页面
 */
class KnowledgeFragment : BaseFragment() {

    override fun layout(): Int = R.layout.fragment_knowledge

    override fun initView(view: View) {
        view.findViewById<RecyclerView>(R.id.knowledge_list_rv).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = KnowledgeAdapter()
        }
    }

    class KnowledgeAdapter : RecyclerView.Adapter<KnowledgeAdapter.ViewHolder>() {

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivBg: ImageView = view.findViewById(R.id.knowledge_bg_iv)
            val tvTitle: TextView = view.findViewById(R.id.knowledge_title_tv)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_knowledge, parent, false))
        }

        override fun getItemCount(): Int = Constant.sKnowledgeList.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val bean = Constant.sKnowledgeList[position]
            // strId is a string resource id resolved with the row's context. The resolved text is
            // also the title passed to WebActivity.
            val title = holder.itemView.context.getString(bean.strId)
            holder.tvTitle.text = title
            ImageLoader.loadImage(bean.bgUrl, holder.ivBg)
            // The listener is set again on every bind, so a recycled row opens the path of the
            // bean it now shows, not the one it showed before.
            holder.itemView.setOnClickListener {
                WebActivity.actionStart(holder.itemView.context, bean.path, title)
            }
        }
    }

    companion object {
        fun newInstance(): KnowledgeFragment = KnowledgeFragment()
    }
}
