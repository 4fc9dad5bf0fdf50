// Stands in for androidx.paging:paging-runtime-ktx (not served): the toLiveData extension that the
// tree hole's list calls, handed on to paging-runtime's LivePagedListBuilder.
@file:JvmName("LivePagedListKt")

package androidx.paging

import androidx.lifecycle.LiveData

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(pageSize: Int): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, pageSize).build()
