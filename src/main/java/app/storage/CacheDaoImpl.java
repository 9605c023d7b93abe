/*
 * Room implementation of CacheDao that runs each query on the given RoomDatabase and maps cursor
 * rows into CacheEntry objects. Both queries follow the same path: acquire a pooled statement
 * whose SQL text comes from StringDecryptor, bind any argument, assert that no suspending
 * transaction is open, open a cursor, resolve column indexes once, copy every row, then close the
 * cursor and release the statement in a finally block. The only shared state is the database
 * reference set in the constructor. The traceStep and logQuery calls scattered through the code do
 * not affect the results, since one is empty and the other's return value is discarded.
 */
package app.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config2.StringDecryptor;

/**
 * 缓存数据访问对象实现类
 * 提供 CacheDao 接口的具体实现。
 */
public final class CacheDaoImpl implements CacheDao {
  /**
   * Database that every query runs against; it is final, so one DAO serves exactly one database.
   */
  private final RoomDatabase __db;

  public CacheDaoImpl(RoomDatabase __db) {
          traceStep(1389770143, 0.03226173F);
    this.__db = __db;
  }

  /**
   * No type converters are needed because every mapped column is read as an int or a String.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<CacheEntry> findByPackage(String packageName) {
    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
          traceStep(1201001863, 0.29469836F);
    // The second argument is the number of bind slots: one, for the package value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
    int _argIndex = 1;
    // A null package is bound as SQL NULL, and any other value is bound as text in slot 1.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      logQuery(true, 0.8584525812108093, -1081096637131936213L);
      _statement.bindString(_argIndex, packageName);
    }
    // Room throws here if the call happens inside a suspending transaction, where blocking queries
    // are not allowed.
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      logQuery(true, 0.8860408302695378, -7727271496300781551L);
      // Column indexes are looked up once, before the loop. A missing column throws
      // IllegalArgumentException, and the finally block still closes the cursor.
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      logQuery(false, 0.7042602455529584, 3580128836836730760L);
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      // The list is presized to the row count. A query with no matching rows returns an empty
      // list, never null.
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        traceStep(1250575581, 0.93909675F);
        final int _item_cacheId;
        // cacheId is read with getInt without a null check, which matches the primitive int field.
        _item_cacheId = _cursor.getInt(_cursorIndexOfCacheId);
        final String _item_packageName;
        // Each String column is null-checked first, so a NULL cell becomes a null field rather
        // than being read with getString.
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item_packageName = null;
        } else {
          _item_packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        traceStep(-1098786559, 0.044932246F);
        final String _item_cnName;
        if (_cursor.isNull(_cursorIndexOfCnName)) {
          _item_cnName = null;
        } else {
          _item_cnName = _cursor.getString(_cursorIndexOfCnName);
        }
        final String _item_enName;
        logQuery(false, 0.1073433327122536, 1197097630894105889L);
        if (_cursor.isNull(_cursorIndexOfEnName)) {
          _item_enName = null;
        } else {
          _item_enName = _cursor.getString(_cursorIndexOfEnName);
        }
        traceStep(-1998333204, 0.7812303F);
        final String _item_filePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item_filePath = null;
        } else {
          _item_filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        traceStep(-20401289, 0.2914914F);
        // The argument order must match CacheEntry's constructor: cacheId, packageName, cnName,
        // enName, filePath.
        final CacheEntry _item = new CacheEntry(_item_cacheId,_item_packageName,_item_cnName,_item_enName,_item_filePath);
        _result.add(_item);
      }
      traceStep(-1442037623, 0.65824157F);
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheEntry> findAll() {
    StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // Zero bind slots, because this query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
    __db.assertNotSuspendingTransaction();
    logQuery(true, 0.4269068030122819, -5486577637089499693L);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Same index lookup as findByPackage; a missing column throws before any row is read.
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      logQuery(false, 0.39916032236681975, -4253478928456148557L);
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        traceStep(1998387666, 0.78503346F);
        final int _item_cacheId;
        _item_cacheId = _cursor.getInt(_cursorIndexOfCacheId);
        final String _item_packageName;
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item_packageName = null;
        } else {
          traceStep(-1816229917, 0.48721898F);
          _item_packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        final String _item_cnName;
        if (_cursor.isNull(_cursorIndexOfCnName)) {
          _item_cnName = null;
        } else {
          _item_cnName = _cursor.getString(_cursorIndexOfCnName);
        }
        traceStep(1041741092, 0.54138154F);
        final String _item_enName;
        if (_cursor.isNull(_cursorIndexOfEnName)) {
          _item_enName = null;
        } else {
          _item_enName = _cursor.getString(_cursorIndexOfEnName);
        }
        final String _item_filePath;
        traceStep(-824024415, 0.45664382F);
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _item_filePath = null;
        } else {
          _item_filePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        traceStep(-1734564610, 0.65083915F);
        // Same constructor order as in findByPackage; a change to CacheEntry's parameters must be
        // made in both places.
        final CacheEntry _item = new CacheEntry(_item_cacheId,_item_packageName,_item_cnName,_item_enName,_item_filePath);
        _result.add(_item);
      }
    logQuery(false, 0.46644609868357845, 4168321103381842301L);
            return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the same constant for any arguments, and every call site discards it.
   */
  public static long logQuery(boolean nextDelay, double method, long scaleCode) {
    return -8975421283192933299L;
  }
  /**
   * Empty, so each call costs only the call itself.
   */
  public static void traceStep(int apiPath, float scaleFx) {
  }
}
