/*
 * Room database holding only the Project entity, reached through one process-wide instance. Joda
 * DateTime columns are stored as epoch milliseconds by the nested converter.
 */
package com.bralarix.cn.data.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.bralarix.cn.data.dao.project.Project;
import com.bralarix.cn.data.dao.project.ProjectDao;

import org.joda.time.DateTime;

/**
 * 应用的 Room 数据库，唯一的表是 project。
 */
@Database(entities = {Project.class}, version = 1, exportSchema = false)
@TypeConverters(CoreDatabase.DateTimeConverter.class)
public abstract class CoreDatabase extends RoomDatabase {

    // The field is volatile, so a thread that sees it non-null also sees the fully built database.
    private static volatile CoreDatabase instance;

    public abstract ProjectDao projectDao();

    // Uses double-checked locking. The second null test inside the lock stops two racing first
    // callers from each building a database. The application context is used so the singleton
    // holds no reference to an activity.
    public static CoreDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CoreDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(),
                            CoreDatabase.class, "core_database").build();
                }
            }
        }
        return instance;
    }

    /**
     * Joda DateTime 与毫秒数互转。
     */
    public static class DateTimeConverter {
        /**
         * A null DateTime is stored as a null column, never as 0. For example, a set value becomes
         * its getMillis count.
         */
        @TypeConverter
        public static Long fromDateTime(DateTime dateTime) {
            return dateTime == null ? null : dateTime.getMillis();
        }

        @TypeConverter
        public static DateTime toDateTime(Long millis) {
            return millis == null ? null : new DateTime(millis);
        }
    }
}
