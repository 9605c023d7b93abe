/*
 * Room data-access interface for the cache table that fetches either the rows matching one package
 * value or every row.
 */
package app.storage;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * 缓存数据访问对象接口
 * 定义缓存相关的数据访问操作。
 */
@Dao
public interface CacheDao {

    @Query("SELECT * FROM cache WHERE package = :packageName")
    List<CacheEntry> findByPackage(String packageName);

    @Query("SELECT * FROM cache")
    List<CacheEntry> findAll();
}
