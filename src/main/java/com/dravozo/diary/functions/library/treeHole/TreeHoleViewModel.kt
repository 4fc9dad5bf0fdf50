/*
 * Serves the tree hole list and its edits to the screens: the paged list comes straight from the
 * DAO, while add, get and delete each run in viewModelScope and report back through their own
 * LiveData. Observers of addData and deleteData only ever receive true, set after the matching DAO
 * call returns.
 */
package com.dravozo.diary.functions.library.treeHole

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData

import com.dravozo.diary.database.AppDatabase
import com.dravozo.diary.database.data.TreeHoleEntity
import com.dravozo.diary.util.IDUtil
import com.dravozo.diary.util.PreferenceUtil

import kotlinx.coroutines.launch

class TreeHoleViewModel: ViewModel() {
    /**
     * Built once per ViewModel, loading ten entries per page.
     */
    val dataList = AppDatabase.getInstance().treeHoleDao().dataSource().toLiveData(pageSize = 10)
    val addData = MutableLiveData<Boolean>()
    val treeHoleEntityData = MutableLiveData<TreeHoleEntity>()
    val deleteData = MutableLiveData<Boolean>()

    fun add(content: String, background: String? = null) {
        viewModelScope.launch {
            val id = IDUtil.generateTreeHoleId()
            // The user id is read at insert time, so each entry belongs to whoever is logged in
            // when it is saved.
            val userId = PreferenceUtil.getString("user_id")
            val entity = TreeHoleEntity(
                id = id,
                userId = userId,
                content = content,
                background = background
            )
            AppDatabase.getInstance().treeHoleDao().add(entity)
            addData.value = true
        }
    }

    fun get(id: String) {
        viewModelScope.launch {
            val entity = AppDatabase.getInstance().treeHoleDao().get(id)
            // Observers receive whatever the DAO returns for this id.
            treeHoleEntityData.value = entity
        }
    }

    fun delete(id: String) {
        viewModelScope.launch {
            AppDatabase.getInstance().treeHoleDao().delete(id)
            deleteData.value = true
        }
    }
    fun deleteAll() {
        viewModelScope.launch {
            // Unlike delete, this sets no completion LiveData.
            AppDatabase.getInstance().treeHoleDao().deleteAll()
        }
    }
}
