/*
 * Room type converters that store FileEntity lists and integer lists as JSON text columns and read
 * them back with Gson.
 */
package com.dravozo.diary.database

import androidx.room.TypeConverter
import com.dravozo.diary.entity.FileEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class Converters {
    // FileEntity 相关
    @TypeConverter
    fun fileListToString(fileList: List<FileEntity>?): String {
        return Gson().toJson(fileList)
    }

    @TypeConverter
    fun stringToFileList(value: String?): List<FileEntity> {
        // The TypeToken keeps the generic element type, so Gson builds FileEntity objects rather
        // than plain maps.
        return Gson().fromJson(value, object : TypeToken<List<FileEntity>>() {}.type)
    }

    // List<Int> 相关
    @TypeConverter
    fun activityListToString(fileList: List<Int>?): String {
        return Gson().toJson(fileList)
    }

    @TypeConverter
    fun stringToActivityList(value: String?): List<Int> {
        // The same TypeToken approach rebuilds the list as Int elements.
        return Gson().fromJson(value, object : TypeToken<List<Int>>() {}.type)
    }
}
