/*
 * Keeps a lazily created single AppManager that records activities on a shared stack as they are
 * added, so the latest can be read back and all of them finished together.
 */
package com.dravozo.diary.util

import android.app.Activity
import java.util.Stack

class AppManager private constructor() {

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity {
        // Throws NoSuchElementException when no activity has been added.
        return activityStack.lastElement()
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        activity?.let { activityStack.remove(activity) }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        val len = activityStack.size
        for (i in 0 until len) {
            activityStack[i]?.finish()
        }
        activityStack.clear()
    }

    companion object {
        private val activityStack = Stack<Activity>()

        val instance: AppManager by lazy {
            AppManager()
        }

    }

}
