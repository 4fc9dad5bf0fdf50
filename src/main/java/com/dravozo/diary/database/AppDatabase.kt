package com.dravozo.diary.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.dravozo.diary.App
import com.dravozo.diary.database.data.TreeHoleEntity
import com.dravozo.diary.entity.DiaryEntity

/**
 * The app's local store: the diaries shown by the home list (read through the checked-in
 * DiaryEntityDao_Impl) and the tree hole's notes.
 */
@Database(entities = [DiaryEntity::class, TreeHoleEntity::class], version = 1, exportSchema = false)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    fun diaryEntityDao(): DiaryEntityDao = DiaryEntityDao_Impl(this)

    abstract fun treeHoleDao(): TreeHoleDao

    companion object {
        private var instance: AppDatabase? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AppDatabase {
            return instance ?: Room.databaseBuilder(App.getApplication(), AppDatabase::class.java, "diary.db")
                .allowMainThreadQueries()
                .build()
                .also { instance = it }
        }
    }
}
