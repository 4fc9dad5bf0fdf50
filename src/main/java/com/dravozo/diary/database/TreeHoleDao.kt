/*
 * Room access to t_tree_hole rows, mostly through suspending calls. Inserts and updates overwrite
 * on a key conflict, and paging lists entries newest create_time first.
 */
package com.dravozo.diary.database

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravozo.diary.database.data.TreeHoleEntity

@Dao
interface TreeHoleDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(data: TreeHoleEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(data: List<TreeHoleEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(data: TreeHoleEntity)

    @Query("select * from t_tree_hole where id = :id")
    suspend fun get(id: String): TreeHoleEntity

    @Query("delete from t_tree_hole")
    suspend fun deleteAll()

    /**
     * Unlike its neighbours, this delete blocks instead of suspending.
     */
    @Delete
    fun delete(data: TreeHoleEntity)

    @Query("delete from t_tree_hole where id = :id")
    suspend fun delete(id: String)

    /**
     * The factory feeds pages of rows to paging, and Room invalidates it whenever the table
     * changes.
     */
    @Query("select * from t_tree_hole order by create_time desc")
    fun dataSource(): DataSource.Factory<Int, TreeHoleEntity>
}
