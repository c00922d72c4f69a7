/*
 * Reads and writes the version recorded for each content type in data_version_table. The
 * constructor builds an upsert adapter from an insert statement and from an update statement keyed
 * on contentType. updateVersion runs that adapter inside a transaction, and getVersion runs a
 * cancellable single-row lookup through a coroutine call.
 */
package com.obriza.app.careernavigator.core.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CmtVersionDao_Impl implements CmtVersionDao {
  private final RoomDatabase __db;

  private final EntityUpsertionAdapter<CmtDataVersion> __upsertionAdapterOfCmtDataVersion;

  public CmtVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The upsert tries the insert first and, on a key conflict, updates the row that holds the
    // same contentType.
    this.__upsertionAdapterOfCmtDataVersion = new EntityUpsertionAdapter<CmtDataVersion>(new EntityInsertionAdapter<CmtDataVersion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT INTO `data_version_table` (`contentType`,`version`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CmtDataVersion value) {
        // contentType is bound as null when absent, but the column is NOT NULL, so SQLite rejects
        // such a row.
        if (value.getContentType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentType());
        }
        stmt.bindLong(2, value.getVersion());
      }
    }, new EntityDeletionOrUpdateAdapter<CmtDataVersion>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE `data_version_table` SET `contentType` = ?,`version` = ? WHERE `contentType` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CmtDataVersion value) {
        if (value.getContentType() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContentType());
        }
        stmt.bindLong(2, value.getVersion());
        // Parameter 3 repeats contentType for the WHERE clause, so the update rewrites the row
        // whose key equals the value's own contentType. For example, a stored ("A", 3) upserted as
        // ("A", 4) ends as ("A", 4) with no second row.
        if (value.getContentType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContentType());
        }
      }
    });
  }

  @Override
  public void updateVersion(final CmtDataVersion version) {
    // Calls made from inside a suspending transaction are rejected. The insert-or-update pair then
    // runs in its own transaction, so neither half commits alone.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __upsertionAdapterOfCmtDataVersion.upsert(version);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object getVersion(final String type,
      final Continuation<? super CmtDataVersion> continuation) {
    // contentType is the primary key, so at most one row matches. When no row has the given type,
    // the continuation receives null.
    final String _sql = "SELECT * from data_version_table WHERE contentType = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened around this read. The cancellation signal
    // lets a cancelled coroutine abort the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CmtDataVersion>() {
      @Override
      public CmtDataVersion call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final int _cursorIndexOfContentType = CursorUtil.getColumnIndexOrThrow(_cursor, "contentType");
          final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
          final CmtDataVersion _result;
          if(_cursor.moveToFirst()) {
            _result = new CmtDataVersion(_cursor.getString(_cursorIndexOfContentType), _cursor.getInt(_cursorIndexOfVersion));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor and the pooled statement are both released in finally, even on an error or
          // cancellation. The statement returns to RoomSQLiteQuery's pool and must not be used
          // after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, (Continuation<CmtDataVersion>) continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Both columns map to plain String and int values, so no converters are listed.
    return Collections.emptyList();
  }
}
