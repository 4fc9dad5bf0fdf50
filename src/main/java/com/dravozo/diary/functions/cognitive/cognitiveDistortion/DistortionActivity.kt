/*
 * Shows the cognitive distortion list as a standalone screen by placing a new DistortionFragment
 * into container_fl when the view is initialized. actionStart launches it from any Context.
 */
package com.dravozo.diary.functions.cognitive.cognitiveDistortion

import android.content.Context
import android.content.Intent
import com.dravozo.diary.R
import com.dravozo.diary.base.BaseActivity

/**
 * @Description:  认知扭曲清单
 */
class DistortionActivity : BaseActivity()
{
    companion object
    {
        fun actionStart(context: Context)
        {
            val intent = Intent(context, DistortionActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayout(): Int
    {
        return R.layout.activity_distortion
    }

    override fun initView()
    {
        supportFragmentManager.beginTransaction().replace(R.id.container_fl, DistortionFragment.newInstance()).commit()
    }
}
