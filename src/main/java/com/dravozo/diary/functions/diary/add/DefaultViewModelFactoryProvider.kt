/*
 * Supplies the given activity's default ViewModel factory as a function object, usable wherever a
 * lambda returning ViewModelProvider.Factory is expected.
 */
package com.dravozo.diary.functions.diary.add

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return this.activity.defaultViewModelProviderFactory
    }

}
