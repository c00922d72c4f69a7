/*
 * Implements version storage and lookup against the data_version table. updateVersion writes a row
 * with INSERT OR REPLACE inside a transaction. getVersion reads the first row for a content type
 * through a pooled query and returns null when there is none.
 */
package com.obriza.app.careernavigator.core.data;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VersionDao_Impl implements VersionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DataVersion> __insertionAdapterOfDataVersion;

  public VersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataVersion = new EntityInsertionAdapter<DataVersion>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes any row that clashes on a unique key before inserting, so storing a
        // version for an existing contentType overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `data_version` (`contentType`,`version`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataVersion value) {
        if (value.contentType == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.contentType);
        }
        stmt.bindLong(2, value.version);
      }
    };
  }

  @Override
  public void updateVersion(final DataVersion version) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDataVersion.insert(version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DataVersion getVersion(final String contentType) {
    // DATA_VERSION and data_version name the same table because SQLite table names are
    // case-insensitive.
    final String _sql = "SELECT * from DATA_VERSION where contentType = ?";
    // The pooled statement must be returned through release in the finally block; 1 is its
    // argument count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (contentType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, contentType);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final DataVersion _result;
      // Only the first row is read, and a contentType with no row returns null, so callers must
      // handle null.
      if(_cursor.moveToFirst()) {
        _result = new DataVersion();
        if (_cursor.isNull(_cursorIndexOfContentType)) {
          _result.contentType = null;
        } else {
          _result.contentType = _cursor.getString(_cursorIndexOfContentType);
        }
        _result.version = _cursor.getInt(_cursorIndexOfVersion);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether or not reading throws, so neither the cursor nor the pooled statement is left
      // open.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
