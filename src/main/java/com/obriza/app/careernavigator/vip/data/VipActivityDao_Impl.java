/*
 * Reads and writes the VipActivityCore table through Room for the VipActivityDao contract. The
 * constructor builds one prepared-statement adapter per kind of write, all over the same
 * RoomDatabase and all sharing one ZonedDateTimeConverter that turns occurred into text on write
 * and back on read. Each public method opens a transaction, runs its adapter or query, marks
 * success and ends the transaction in finally, so a throw part-way rolls back the whole call.
 * getAll walks each activity row, runs a second query for that row's interactions, and builds one
 * VipActivity from both.
 */
package com.obriza.app.careernavigator.vip.data;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Activities of the signed-in user (table VipActivityCore); reads carry their interactions.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipActivityDao_Impl extends VipActivityDao {
  // Database that every adapter and query runs on. A method called while another transaction is
  // already open on it joins that transaction instead of committing on its own.
  private final RoomDatabase __db;

  // Backs insert(obj) and insertAll; its statement is compiled once and re-bound for each row.
  private final EntityInsertionAdapter<VipActivityCore> __insertionAdapterOfVipActivityCore;

  // Backs only the vararg insert.
  private final EntityInsertionAdapter<VipActivityCore> __insertionAdapterOfVipActivityCore_1;

  // Matches rows by identifier alone, so the other fields of the passed object play no part in a
  // delete.
  private final EntityDeletionOrUpdateAdapter<VipActivityCore> __deletionAdapterOfVipActivityCore;

  // Backs update and updateAll; rewrites all four columns of the row whose identifier matches,
  // identifier included.
  private final EntityDeletionOrUpdateAdapter<VipActivityCore> __updateAdapterOfVipActivityCore;

  // Table-wide delete, acquired and released around each deleteAll call so the compiled statement
  // can be reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance serves every bind and every read in this DAO, so occurred is encoded
  // and decoded the same way in both directions.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  public VipActivityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipActivityCore = new EntityInsertionAdapter<VipActivityCore>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: insert(obj) and insertAll return -1 for a row whose key exists (CrudDao.upsert).
        return "INSERT OR IGNORE INTO `VipActivityCore` (`identifier`,`occurred`,`asset`,`associatedUserIdentifier`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipActivityCore value) {
        // bindString is never handed null: a null field becomes SQL NULL through bindNull, and the
        // same pattern repeats for every column below.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        // occurred is stored as the converter's string form, so reads must decode it with the same
        // converter; a null result is written as NULL.
        final String _tmp_2 = __zonedDateTimeConverter.toStringFromZonedDateTime(value.getOccurred());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getAsset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAsset());
        }
        if (value.getAssociatedUserIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedUserIdentifier());
        }
      }
    };
    this.__insertionAdapterOfVipActivityCore_1 = new EntityInsertionAdapter<VipActivityCore>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipActivityCore` (`identifier`,`occurred`,`asset`,`associatedUserIdentifier`) VALUES (?,?,?,?)";
      }

      // Binds the same four columns in the same order as the ignoring adapter, so the two must
      // change together.
      @Override
      public void bind(SupportSQLiteStatement stmt, VipActivityCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        final String _tmp_2 = __zonedDateTimeConverter.toStringFromZonedDateTime(value.getOccurred());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getAsset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAsset());
        }
        if (value.getAssociatedUserIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedUserIdentifier());
        }
      }
    };
    this.__deletionAdapterOfVipActivityCore = new EntityDeletionOrUpdateAdapter<VipActivityCore>(__db) {
      @Override
      public String createQuery() {
        // An identifier with no matching row deletes nothing and raises no error.
        return "DELETE FROM `VipActivityCore` WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipActivityCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
      }
    };
    this.__updateAdapterOfVipActivityCore = new EntityDeletionOrUpdateAdapter<VipActivityCore>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: if the new values break a constraint, the statement fails and the surrounding
        // transaction rolls back; an identifier absent from the table updates zero rows without
        // error.
        return "UPDATE OR ABORT `VipActivityCore` SET `identifier` = ?,`occurred` = ?,`asset` = ?,`associatedUserIdentifier` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipActivityCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        final String _tmp_2 = __zonedDateTimeConverter.toStringFromZonedDateTime(value.getOccurred());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getAsset() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAsset());
        }
        if (value.getAssociatedUserIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedUserIdentifier());
        }
        // The key is bound again, after the SET values, for the WHERE clause.
        if (value.getIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdentifier());
        }
      }
    };
    // SharedSQLiteStatement compiles this delete once and hands out the same statement while no
    // other call is using it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `VipActivityCore`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final VipActivityCore obj) {
    // Fails if called from inside a suspending Room transaction, where this blocking path must not
    // run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned long is the SQLite rowid of the new row, not its text identifier.
      final long _result = __insertionAdapterOfVipActivityCore.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final VipActivityCore... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With ABORT, one existing key throws; the exception skips setTransactionSuccessful, so
      // endTransaction rolls back every row of the batch already inserted. Ids come back in
      // argument order.
      final List<Long> _result = __insertionAdapterOfVipActivityCore_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VipActivityCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids follow list order, with -1 where a row was ignored: [new A, existing B] gives [rowid
      // of A, -1], and both results commit together.
      final List<Long> _result = __insertionAdapterOfVipActivityCore.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VipActivityCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the affected row count, which is dropped here, so a caller cannot tell
      // whether any row was found.
      __deletionAdapterOfVipActivityCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VipActivityCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose identifier is not in the table leaves the table unchanged and the call
      // still succeeds.
      __updateAdapterOfVipActivityCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends VipActivityCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated inside one transaction, so a constraint failure on any element rolls
      // back the ones already updated.
      __updateAdapterOfVipActivityCore.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final VipActivityCore obj) {
    __db.beginTransaction();
    try {
      // Every statement that super.upsert runs joins this transaction, so they commit together or,
      // if it throws, roll back together.
      final long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VipActivityCore> objList) {
    __db.beginTransaction();
    try {
      // Same wrapping for the list form: one failure anywhere rolls back the whole list.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row of VipActivityCore; the row count it returns is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Every activity with its interactions.
  @Override
  public List<VipActivity> getAll() {
    __db.assertNotSuspendingTransaction();
    // The transaction lets the activity query and each per-activity interaction query read the
    // same state of both tables.
    __db.beginTransaction();
    try {
      final List<VipActivity> _result = __fetchVipActivityCore();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rows of VipActivityCore, with their child rows.
  private ArrayList<VipActivity> __fetchVipActivityCore() {
    final String _sql = "SELECT * FROM `VipActivityCore`";
    // No bind arguments; the pooled query object goes back through release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list to the row count up front.
      final ArrayList<VipActivity> _result = new ArrayList<VipActivity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // One extra query per activity: with 3 activity rows the read runs 1 + 3 queries. The
        // identifier column index is looked up again on every row.
        _result.add(__entityVipActivity(_cursor, __fetchVipActivityInteractionByAssociatedActivity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier")))));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipActivityInteraction whose associatedActivity equals the key, with their child rows.
  private ArrayList<VipActivityInteraction> __fetchVipActivityInteractionByAssociatedActivity(final String _key) {
    final String _sql = "SELECT * FROM `VipActivityInteraction` WHERE `associatedActivity` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, and `associatedActivity = NULL` matches no row in SQL, so an activity
    // without an identifier gets an empty interaction list.
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An activity with no interactions gets an empty list, not null.
      final ArrayList<VipActivityInteraction> _result = new ArrayList<VipActivityInteraction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityVipActivityInteraction(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one VipActivity from the cursor's current row; columns are looked up by name.
  private VipActivity __entityVipActivity(final Cursor _cursor, final List<VipActivityInteraction> _interactions) {
    final String _tmpIdentifier;
    // getColumnIndexOrThrow throws if the result has no column of that name, so a renamed column
    // fails here at read time.
    final int _idx_tmpIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    if (_cursor.isNull(_idx_tmpIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_idx_tmpIdentifier);
    }
    final String _tmpOccurred_string;
    final int _idx_tmpOccurred_string = CursorUtil.getColumnIndexOrThrow(_cursor, "occurred");
    if (_cursor.isNull(_idx_tmpOccurred_string)) {
      _tmpOccurred_string = null;
    } else {
      _tmpOccurred_string = _cursor.getString(_idx_tmpOccurred_string);
    }
    // The stored text is decoded by the same converter instance the adapters used to encode it.
    final org.threeten.bp.ZonedDateTime _tmpOccurred = __zonedDateTimeConverter.fromStringToZonedDateTime(_tmpOccurred_string);
    final String _tmpAsset;
    final int _idx_tmpAsset = CursorUtil.getColumnIndexOrThrow(_cursor, "asset");
    if (_cursor.isNull(_idx_tmpAsset)) {
      _tmpAsset = null;
    } else {
      _tmpAsset = _cursor.getString(_idx_tmpAsset);
    }
    final String _tmpAssociatedUserIdentifier;
    final int _idx_tmpAssociatedUserIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedUserIdentifier");
    if (_cursor.isNull(_idx_tmpAssociatedUserIdentifier)) {
      _tmpAssociatedUserIdentifier = null;
    } else {
      _tmpAssociatedUserIdentifier = _cursor.getString(_idx_tmpAssociatedUserIdentifier);
    }
    // Arguments are positional and must match the VipActivity constructor: identifier, occurred,
    // asset, associated user, then the interactions list.
    return new VipActivity(_tmpIdentifier,_tmpOccurred,_tmpAsset,_tmpAssociatedUserIdentifier,_interactions);
  }

  // Builds one VipActivityInteraction from the cursor's current row; columns are looked up by name.
  private VipActivityInteraction __entityVipActivityInteraction(final Cursor _cursor) {
    final String _tmpIdentifier;
    final int _idx_tmpIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    if (_cursor.isNull(_idx_tmpIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_idx_tmpIdentifier);
    }
    final String _tmpOccurred_string;
    final int _idx_tmpOccurred_string = CursorUtil.getColumnIndexOrThrow(_cursor, "occurred");
    if (_cursor.isNull(_idx_tmpOccurred_string)) {
      _tmpOccurred_string = null;
    } else {
      _tmpOccurred_string = _cursor.getString(_idx_tmpOccurred_string);
    }
    // Decodes with this DAO's converter, the same converter class the interaction DAO uses when it
    // writes these rows.
    final org.threeten.bp.ZonedDateTime _tmpOccurred = __zonedDateTimeConverter.fromStringToZonedDateTime(_tmpOccurred_string);
    final String _tmpSummary;
    final int _idx_tmpSummary = CursorUtil.getColumnIndexOrThrow(_cursor, "summary");
    if (_cursor.isNull(_idx_tmpSummary)) {
      _tmpSummary = null;
    } else {
      _tmpSummary = _cursor.getString(_idx_tmpSummary);
    }
    final String _tmpAssociatedActivity;
    final int _idx_tmpAssociatedActivity = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedActivity");
    if (_cursor.isNull(_idx_tmpAssociatedActivity)) {
      _tmpAssociatedActivity = null;
    } else {
      _tmpAssociatedActivity = _cursor.getString(_idx_tmpAssociatedActivity);
    }
    // Arguments are passed positionally, so any reorder of the constructor's parameters must be
    // mirrored here.
    return new VipActivityInteraction(_tmpIdentifier,_tmpOccurred,_tmpSummary,_tmpAssociatedActivity);
  }

  // Returns an empty list: this DAO needs no converter supplied from outside, since it creates its
  // own ZonedDateTimeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
