package com.dravozo.diary.functions.diary.diaryList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Makes the diary list's ViewModel on the given repository.
 */
class DiaryViewModelFactory(private val repository: DiaryRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DiaryViewModel(repository) as T
    }
}
