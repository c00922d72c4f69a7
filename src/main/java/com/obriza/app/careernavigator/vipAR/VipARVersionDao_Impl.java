/*
 * Reads and writes the VipARVersionCore table, which has the single column version. The
 * constructor builds four statement adapters on the shared database: two inserts that differ only
 * in conflict policy, a delete and an update. Each write method wraps one adapter call, or the
 * superclass's upsert, in a transaction that is marked successful only after that call returns. A
 * throw therefore rolls back every row the call wrote. getVersion reads the largest stored
 * version, or null when the table holds none.
 */
package com.obriza.app.careernavigator.vipAR;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the stored AR data version. The table is `VipARVersionCore`, as
 * VipARDatabase_Impl creates it.
 */
@SuppressWarnings("unchecked")
public final class VipARVersionDao_Impl extends VipARVersionDao {
  /**
   * The database that every adapter below compiles its statement against and every method opens
   * its transaction on.
   */
  private final RoomDatabase __db;

  /**
   * Used by the single insert and by insertAll: a row whose version is already stored is skipped,
   * and insertAndReturnId gives -1 for it instead of throwing.
   */
  private final EntityInsertionAdapter<VipARVersionCore> __insertionAdapterOfVipARVersionCore;

  /**
   * Binds exactly like the adapter above; only its conflict policy differs, and only the vararg
   * insert uses it.
   */
  private final EntityInsertionAdapter<VipARVersionCore> __insertionAdapterOfVipARVersionCore_1;

  private final EntityDeletionOrUpdateAdapter<VipARVersionCore> __deletionAdapterOfVipARVersionCore;

  private final EntityDeletionOrUpdateAdapter<VipARVersionCore> __updateAdapterOfVipARVersionCore;

  public VipARVersionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipARVersionCore = new EntityInsertionAdapter<VipARVersionCore>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `VipARVersionCore` (`version`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipARVersionCore value) {
        stmt.bindLong(1, value.getVersion());
      }
    };
    this.__insertionAdapterOfVipARVersionCore_1 = new EntityInsertionAdapter<VipARVersionCore>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipARVersionCore` (`version`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipARVersionCore value) {
        stmt.bindLong(1, value.getVersion());
      }
    };
    this.__deletionAdapterOfVipARVersionCore = new EntityDeletionOrUpdateAdapter<VipARVersionCore>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by version alone, so a version that is not stored deletes nothing.
        return "DELETE FROM `VipARVersionCore` WHERE `version` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipARVersionCore value) {
        stmt.bindLong(1, value.getVersion());
      }
    };
    this.__updateAdapterOfVipARVersionCore = new EntityDeletionOrUpdateAdapter<VipARVersionCore>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VipARVersionCore` SET `version` = ? WHERE `version` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipARVersionCore value) {
        // Both placeholders take the same version: the WHERE finds the row by it, and the SET
        // writes back the value it already holds, since version is the only column.
        stmt.bindLong(1, value.getVersion());
        stmt.bindLong(2, value.getVersion());
      }
    };
  }

  @Override
  public long insert(final VipARVersionCore obj) {
    // Room refuses this blocking call when it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVipARVersionCore.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final VipARVersionCore... obj) {
    __db.assertNotSuspendingTransaction();
    // If any version in the batch is already stored, ABORT throws before setTransactionSuccessful,
    // so endTransaction also rolls back the rows inserted earlier in the same call. Inserting 4
    // and then an existing 2 leaves 4 out as well.
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVipARVersionCore_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VipARVersionCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter, unlike the vararg insert: with 2 stored and input [2, 5], only 5
      // is written and the list holds -1 in the place for 2.
      List<Long> _result = __insertionAdapterOfVipARVersionCore.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VipARVersionCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVipARVersionCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VipARVersionCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipARVersionCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends VipARVersionCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple updates each element within this one transaction, so a throw on any element
      // rolls back the earlier ones.
      __updateAdapterOfVipARVersionCore.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final VipARVersionCore obj) {
    __db.beginTransaction();
    try {
      // The superclass's upsert runs inside this transaction, so all of its writes commit together
      // or, on a throw, none do.
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VipARVersionCore> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Integer getVersion() {
    // Descending order with LIMIT 1 yields the largest version: with rows 3 and 7 the result is 7.
    final String _sql = "SELECT version FROM VipARVersionCore ORDER BY version DESC LIMIT 1";
    // The query takes zero bind arguments; release() in the finally below hands the pooled query
    // object back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // @Transaction on the query: the read runs inside its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final Integer _result;
        // An empty table gives null, which the repository reads as "no version stored".
        if(_cursor.moveToFirst()) {
          // The isNull check keeps a NULL value from reading as 0 through getInt.
          if (_cursor.isNull(0)) {
            _result = null;
          } else {
            _result = _cursor.getInt(0);
          }
        } else {
          _result = null;
        }
        // The read is marked successful before returning so its transaction ends without a
        // rollback; the cursor is closed and the statement released before endTransaction runs.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empty because version is read and written as a plain integer, which needs no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
