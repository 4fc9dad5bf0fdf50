/*
 * Displays one intro page whose title, text and image arrive through the arguments bundle built by
 * newInstance. onCreate copies them into fields and initView puts them on the views. The fields
 * must be filled first, and this holds because the fragment lifecycle runs onCreate before the
 * view is made.
 */
package com.dravozo.diary.functions.user.app_intro

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseFragment

/**
 * Description 应用引导界面
 */
class AppIntroFragment : BaseFragment() {

    companion object {
        const val TITLE = "title"
        const val CONTENT = "content"
        const val IMAGE = "image"

        /**
         * Description 新建Fragment
         */
        fun newInstance(title: String, content: String, image: Int): AppIntroFragment {
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putString(CONTENT, content)
            bundle.putInt(IMAGE, image)
            val fragment = AppIntroFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    var title: String? = null
    var content: String? = null
    var image: Int? = null

    /**
     * Description 数据初始化
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(TITLE)
        content = arguments?.getString(CONTENT)
        // getInt gives 0 for a missing key, so image is null only when there are no arguments at
        // all.
        image = arguments?.getInt(IMAGE)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_app_intro
    }

    override fun initData() {

    }

    override fun initView(view: View) {
        view.findViewById<TextView>(R.id.app_intro_title_tv).text = title
        view.findViewById<TextView>(R.id.app_intro_content_tv).text = content
        if (image != null) {
            view.findViewById<ImageView>(R.id.app_intro_image_iv).setImageResource(image!!)
        }
    }
}
