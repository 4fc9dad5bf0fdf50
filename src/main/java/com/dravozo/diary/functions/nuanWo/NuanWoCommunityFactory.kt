/*
 * Supplies the paging library with a fresh NuanWoCommunityDataSource for tagId each time create is
 * called.
 */
package com.dravozo.diary.functions.nuanWo

import androidx.paging.DataSource

import com.dravozo.diary.bean.nuanWo.NuanWoCommunityBean

class NuanWoCommunityFactory(val tagId: String) : DataSource.Factory<Int, NuanWoCommunityBean>() {
    override fun create(): DataSource<Int, NuanWoCommunityBean> {
        return NuanWoCommunityDataSource(tagId)
    }

}
