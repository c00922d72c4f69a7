/*
 * Reads and writes the VipActivityInteraction table through Room for the VipActivityInteractionDao
 * contract. Four statement adapters and one table-wide delete are built once in the constructor
 * over the same RoomDatabase, and a shared ZonedDateTimeConverter encodes occurred to text on
 * write and decodes it on read. Every public method wraps its work in begin, mark-successful and
 * end calls, so a throw part-way leaves no partial change. getAll reads all interaction rows in a
 * single query and maps each one through __entityVipActivityInteraction.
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
 * Interactions of an activity (table VipActivityInteraction).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipActivityInteractionDao_Impl extends VipActivityInteractionDao {
  // Database for all statements below; calls made while a transaction is already open on it join
  // that transaction.
  private final RoomDatabase __db;

  // Backs insert(obj) and insertAll; compiled once, re-bound per row.
  private final EntityInsertionAdapter<VipActivityInteraction> __insertionAdapterOfVipActivityInteraction;

  // Backs only the vararg insert.
  private final EntityInsertionAdapter<VipActivityInteraction> __insertionAdapterOfVipActivityInteraction_1;

  // Deletes by identifier only; the object's other fields are not consulted.
  private final EntityDeletionOrUpdateAdapter<VipActivityInteraction> __deletionAdapterOfVipActivityInteraction;

  // Backs update and updateAll, rewriting every column of the row with the same identifier.
  private final EntityDeletionOrUpdateAdapter<VipActivityInteraction> __updateAdapterOfVipActivityInteraction;

  // Reusable table-wide delete used by deleteAll.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Shared by every bind and every read, so occurred text written here is always decoded by the
  // same converter class.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  public VipActivityInteractionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipActivityInteraction = new EntityInsertionAdapter<VipActivityInteraction>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: insert(obj) and insertAll return -1 for a row whose key exists (CrudDao.upsert).
        return "INSERT OR IGNORE INTO `VipActivityInteraction` (`identifier`,`occurred`,`summary`,`associatedActivity`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipActivityInteraction value) {
        // Null fields are bound with bindNull rather than passed to bindString; each column below
        // follows the same rule.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        // A null occurred, or a null converter result, is stored as NULL.
        final String _tmp_2 = __zonedDateTimeConverter.toStringFromZonedDateTime(value.getOccurred());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        // A null associatedActivity is stored as NULL, which attaches the interaction to no
        // activity: VipActivityDao's per-activity lookup, which matches with `=`, never returns
        // it.
        if (value.getAssociatedActivity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedActivity());
        }
      }
    };
    this.__insertionAdapterOfVipActivityInteraction_1 = new EntityInsertionAdapter<VipActivityInteraction>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipActivityInteraction` (`identifier`,`occurred`,`summary`,`associatedActivity`) VALUES (?,?,?,?)";
      }

      // Binds columns exactly as the ignoring adapter does; the two differ only in their conflict
      // clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, VipActivityInteraction value) {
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
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        if (value.getAssociatedActivity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedActivity());
        }
      }
    };
    this.__deletionAdapterOfVipActivityInteraction = new EntityDeletionOrUpdateAdapter<VipActivityInteraction>(__db) {
      @Override
      public String createQuery() {
        // A missing identifier deletes zero rows and is not an error.
        return "DELETE FROM `VipActivityInteraction` WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipActivityInteraction value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
      }
    };
    this.__updateAdapterOfVipActivityInteraction = new EntityDeletionOrUpdateAdapter<VipActivityInteraction>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT: a constraint failure aborts the statement and rolls back the enclosing
        // transaction; an unknown identifier updates nothing.
        return "UPDATE OR ABORT `VipActivityInteraction` SET `identifier` = ?,`occurred` = ?,`summary` = ?,`associatedActivity` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipActivityInteraction value) {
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
        if (value.getSummary() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSummary());
        }
        if (value.getAssociatedActivity() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedActivity());
        }
        // The key is bound again, after the SET values, for the WHERE clause.
        if (value.getIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdentifier());
        }
      }
    };
    // Compiled once; handed out again after each release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `VipActivityInteraction`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final VipActivityInteraction obj) {
    // Fails fast if called from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite rowid of the inserted row, not its text identifier.
      final long _result = __insertionAdapterOfVipActivityInteraction.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final VipActivityInteraction... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key throws partway; since setTransactionSuccessful is skipped, the rows
      // inserted earlier in the batch are rolled back too. Ids are returned in argument order.
      final List<Long> _result = __insertionAdapterOfVipActivityInteraction_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VipActivityInteraction> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Order is kept, with -1 for each ignored row: [existing X, new Y] gives [-1, rowid of Y].
      final List<Long> _result = __insertionAdapterOfVipActivityInteraction.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VipActivityInteraction obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected row count from handle is discarded, so the caller cannot see whether a row
      // was removed.
      __deletionAdapterOfVipActivityInteraction.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VipActivityInteraction obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An object whose identifier is not stored leaves the table unchanged, and the call still
      // succeeds.
      __updateAdapterOfVipActivityInteraction.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends VipActivityInteraction> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows are updated in one transaction; one failure undoes the rest.
      __updateAdapterOfVipActivityInteraction.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final VipActivityInteraction obj) {
    __db.beginTransaction();
    try {
      // Every statement super.upsert issues runs inside this transaction and commits or rolls back
      // with it.
      final long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VipActivityInteraction> objList) {
    __db.beginTransaction();
    try {
      // The list form is wrapped the same way, so a failure on one element undoes the whole list.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the
    // statement returns to reuse even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Clears all interactions of every activity; the returned row count is ignored.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Every activity interaction, of any activity.
  @Override
  public List<VipActivityInteraction> getAll() {
    __db.assertNotSuspendingTransaction();
    // The single read runs inside a transaction like every write in this DAO.
    __db.beginTransaction();
    try {
      final List<VipActivityInteraction> _result = __fetchVipActivityInteraction();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rows of VipActivityInteraction, with their child rows.
  private ArrayList<VipActivityInteraction> __fetchVipActivityInteraction() {
    final String _sql = "SELECT * FROM `VipActivityInteraction`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // One query covers the whole table, with no per-row follow-up queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from getCount before mapping; an empty table yields an empty list.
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

  // Builds one VipActivityInteraction from the cursor's current row; columns are looked up by name.
  private VipActivityInteraction __entityVipActivityInteraction(final Cursor _cursor) {
    final String _tmpIdentifier;
    // Column indexes are resolved by name on every row; a missing column throws here.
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
    // Decodes occurred with the converter that encoded it on write.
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
    // Arguments are positional and follow the constructor order of identifier, occurred, summary,
    // associatedActivity.
    return new VipActivityInteraction(_tmpIdentifier,_tmpOccurred,_tmpSummary,_tmpAssociatedActivity);
  }

  // Returns an empty list, since this DAO builds its own ZonedDateTimeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
