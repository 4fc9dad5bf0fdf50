/*
 * Hosts a two-page tabbed pager and one floating add button whose icon, text and action follow the
 * current page. Page 0 opens the tree-hole writer. Page 1 opens the chat writer only after three
 * checks: the user is logged in, a non-VIP user has free uses left this month, and no chat has
 * been written today according to ChatFragment.newestTime. The monthly usage count lives in the
 * companion object, so every instance shares it, and it starts as null.
 */
package com.dravozo.diary.functions.library

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment
import com.dravozo.diary.eventbus.EventManager
import com.dravozo.diary.functions.library.chat.ChatAddActivity
import com.dravozo.diary.functions.library.chat.ChatFragment
import com.dravozo.diary.functions.library.treeHole.TreeHoleAddActivity
import com.dravozo.diary.functions.mine.premium.PremiumActivity
import com.dravozo.diary.functions.user.LoginActivity
import com.dravozo.diary.helper.NoDoubleClickListener
import com.dravozo.diary.util.PreferenceUtil
import com.dravozo.diary.util.TimeUtil
import com.dravozo.diary.util.ToastUtil
import com.dravozo.diary.util.VIPUtil
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.tabs.TabLayout

/**
 * 文件库主页
 */
class LibraryFragment : BaseFragment() {

    override fun getLayout(): Int {
        return R.layout.fragment_library
    }

    override fun initData() {
        //通知主页更新未读数
        EventManager.postUpdateHomeUnreadCountEvent()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun initView(view: View) {
        val pagerAdapter = LibraryPagerAdapter(childFragmentManager)
        view.findViewById<ViewPager>(R.id.library_vp).adapter = pagerAdapter
        // Setting the limit to the page count, 2, keeps both pages alive so neither reloads when
        // the user swipes back.
        view.findViewById<ViewPager>(R.id.library_vp).offscreenPageLimit = pagerAdapter.count //预加载
        view.findViewById<TabLayout>(R.id.library_tab_layout)
            .setupWithViewPager(view.findViewById<ViewPager>(R.id.library_vp))

        //快捷添加按钮
        view.findViewById<ViewPager>(R.id.library_vp).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // This runs only when the selection changes, so the button's look before any swipe
            // comes from the layout. Positions other than 0 and 1 leave it unchanged.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    view.findViewById<ExtendedFloatingActionButton>(R.id.library_add_fab).icon =
                        resources.getDrawable(R.drawable.ic_chat_paper_airplane)
                    rootView.findViewById<ExtendedFloatingActionButton>(R.id.library_add_fab).text = "写信"
                } else if(position == 0) {
                    view.findViewById<ExtendedFloatingActionButton>(R.id.library_add_fab).icon =
                        resources.getDrawable(R.drawable.ic_mood_hole_write)
                    view.findViewById<ExtendedFloatingActionButton>(R.id.library_add_fab).text = "倾诉"
                }
            }
        })

        view.findViewById<ExtendedFloatingActionButton>(R.id.library_add_fab).setOnClickListener(object:
        NoDoubleClickListener(){
            override fun onNoDoubleClick(view: View) {
                // An empty or missing user_id means the user is not logged in, and the click ends
                // after sending them to login.
                if(TextUtils.isEmpty(PreferenceUtil.getString("user_id"))) {
                    ToastUtil.showShortToast(mContext,R.string.need_to_login_to_use)
                    LoginActivity.actionStart(mContext)
                } else {
                    if (rootView.findViewById<ViewPager>(R.id.library_vp).currentItem == 1) {
                        // A null count counts as 0. With FREE_CHAT_MAX_COUNT at 1, null gives 1 -
                        // 0 = 1 and passes, while a count of 1 gives 0 and sends a non-VIP user to
                        // the premium screen. VIP users skip the limit.
                        if (!VIPUtil.isVip() && FREE_CHAT_MAX_COUNT - (monthUsedCount?:0) <= 0) {
                            ToastUtil.showLongToast(mContext,view.context
                                .getString(R.string.need_unlock_to_use))
                            PremiumActivity.actionStart(mContext,"source_theme",false)
                        } else if(ChatFragment.newestTime != null && TimeUtil.isSameDay(ChatFragment.newestTime!!,
                                System.currentTimeMillis())){
                            ToastUtil.showShortToast(mContext,"一天只能提问一次哦～")
                        }else {
                            ChatAddActivity.actionStart(mContext)
                        }
                    } else if (rootView.findViewById<ViewPager>(R.id.library_vp).currentItem == 0) {
                        TreeHoleAddActivity.actionStart(mContext)
                    }
                }

            }
        })
    }

    companion object {

        /**
         * Shared by all instances; null is read as no uses this month.
         */
        var monthUsedCount:Int? = null
        //chat 每月可免费使用次数
        const val FREE_CHAT_MAX_COUNT = 1
        //chat 已使用次数存储字段
        const val LIBRARY_CHAT_USED_COUNT = "chat_used_count"

        @JvmStatic
        fun newInstance(): LibraryFragment {
            return LibraryFragment()
        }
    }
}
