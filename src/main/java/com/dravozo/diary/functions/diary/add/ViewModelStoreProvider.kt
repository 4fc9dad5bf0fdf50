/*
 * Supplies the given activity's ViewModelStore as a function object, with each call returning the
 * activity's current store.
 */
package com.dravozo.diary.functions.diary.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }

}
