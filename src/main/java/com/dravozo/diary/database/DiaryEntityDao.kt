/*
 * Reads and writes diary rows in t_diary through Room. Only the single-row lookup suspends; the
 * other calls block. Paging reads rows newest diary_ts first.
 */
package com.dravozo.diary.database

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.dravozo.diary.entity.DiaryEntity

@Dao
interface DiaryEntityDao {
    /**
     * A row with the same id replaces the stored one instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(data: DiaryEntity)

    @Delete
    fun delete(data: DiaryEntity)

    @Query("delete from t_diary where id = :id")
    fun delete(id: String)

    @Query("delete from t_diary")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun add(data: List<DiaryEntity>)

    @Update
    fun update(data: DiaryEntity)

    @Query("select * from t_diary where id = :id")
    suspend fun get(id: String): DiaryEntity?

    @Query("select * from t_diary order by diary_ts desc")
    fun dataSource(): DataSource.Factory<Int, DiaryEntity>

    /**
     * Returns the number of rows, or zero when the table is empty.
     */
    @Query("select count(*) from t_diary")
    fun getCount(): Long
}
