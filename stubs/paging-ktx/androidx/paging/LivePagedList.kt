// Stands in for androidx.paging:paging-runtime-ktx (not served): the toLiveData extension that the
// tree hole's list and the diary list call, handed on to paging-runtime's LivePagedListBuilder.
@file:JvmName("LivePagedListKt")

package androidx.paging

import androidx.lifecycle.LiveData

fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(
    pageSize: Int,
    boundaryCallback: PagedList.BoundaryCallback<Value>? = null
): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, pageSize).setBoundaryCallback(boundaryCallback).build()
