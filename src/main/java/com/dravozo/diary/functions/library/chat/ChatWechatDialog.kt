/*
 * Shows a centered dialog with two buttons, each of which copies a contact ID to the clipboard and
 * then tries to open the matching messaging app. A click copies first and shows a toast. It then
 * checks that the package is installed, and only then starts the app's launcher activity by
 * explicit component. The dialog dismisses after every click, whether or not the app opened.
 */
package com.dravozo.diary.functions.library.chat

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.dravozo.diary.R
import com.dravozo.diary.base.BaseDialog
import com.dravozo.diary.util.SystemUtil
import com.dravozo.diary.util.ToastUtil

class ChatWechatDialog : BaseDialog() {

    companion object {
        /**
         * The bundle is empty; it is attached so the fragment has non-null arguments.
         */
        fun newInstance(): ChatWechatDialog {
            val args = Bundle()
            val fragment = ChatWechatDialog()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * The passed dialog is not used; only the gravity is set.
     */
    override fun setDialog(dialog: Dialog?) {
        setGravity(Gravity.CENTER)
    }

    override fun initView(view: View?) {
        // Views are looked up in mView, not in the view parameter.
        val chat_wechat_open_tv = mView.findViewById<TextView>(R.id.chat_wechat_open_tv)
        chat_wechat_open_tv.setOnClickListener {
            // The service is cast as nullable, so when it is absent the copy is skipped, but the
            // copied toast still shows.
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val data = ClipData.newPlainText("wechat", "example_wechat_id")
            clipboard?.setPrimaryClip(data)
            ToastUtil.showShortToast(mContext, "微信号已复制")
            // The install check gates the launch, so startActivity is not called for a missing
            // package; the component names the app's launcher activity directly.
            if (SystemUtil.checkApkInstalled(mContext, "com.tencent.mm")) {
                val intent = Intent()
                val cmp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI")
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = cmp
                startActivity(intent)
                ToastUtil.showShortToast(mContext, "正在打开微信")
            } else {
                ToastUtil.showShortToast(mContext, "没有安装微信")
            }
            // Dismisses in both branches, after any launch has been requested.
            dismiss()
        }

        val chat_qq_open_tv = mView.findViewById<TextView>(R.id.chat_qq_open_tv)
        chat_qq_open_tv.setOnClickListener {
            // Same flow as the WeChat button, using the QQ package and its splash activity.
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val data = ClipData.newPlainText("qq", "10000000")
            clipboard?.setPrimaryClip(data)
            ToastUtil.showShortToast(mContext, "QQ号已复制")
            if (SystemUtil.checkApkInstalled(mContext, "com.tencent.mobileqq")) {
                val intent = Intent()
                val cmp = ComponentName(
                    "com.tencent.mobileqq",
                    "com.tencent.mobileqq.activity.SplashActivity"
                )
                intent.action = Intent.ACTION_MAIN
                intent.addCategory(Intent.CATEGORY_LAUNCHER)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.component = cmp
                startActivity(intent)
                ToastUtil.showShortToast(mContext, "正在打开QQ")
            } else {
                ToastUtil.showShortToast(mContext, "没有安装QQ")
            }
            dismiss()
        }
    }

    override fun layoutId(): Int = R.layout.dialog_chat_wechat

    override fun styleId(): Int = R.style.dialog_center
}
