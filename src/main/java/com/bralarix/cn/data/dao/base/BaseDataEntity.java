package com.bralarix.cn.data.dao.base;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.PrimaryKey;

import org.joda.time.DateTime;

/**
 * Shared Room columns for every entity. A null id marks an entity not yet inserted, and the
 * repositories use that to choose between insert and update. Room needs a TypeConverter for
 * DateTime columns.
 */
public abstract class BaseDataEntity {
    /**
     * 数据id
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    private Long id;
    /**
     * 创建日期
     */
    @NonNull
    @ColumnInfo(name = "dateCreated")
    private DateTime dateCreated;
    /**
     * 更新日期
     */
    @NonNull
    @ColumnInfo(name = "lastUpdated")
    private DateTime lastUpdated;

    public DateTime getDateCreated() {
        return dateCreated;
    }

    public Long getId() {
        return id;
    }

    public DateTime getLastUpdated() {
        return lastUpdated;
    }

    public void setDateCreated(DateTime dateCreated) {
        this.dateCreated = dateCreated;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastUpdated(DateTime lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
