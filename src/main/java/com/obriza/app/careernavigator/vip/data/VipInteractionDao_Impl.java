/*
 * Implements VipInteractionDao with Room's statement and cursor helpers. The constructor prepares
 * the write statements: two inserts that differ only in conflict handling, a delete and an update
 * by identifier, and a delete of every row. Each public method runs one of them inside a
 * transaction on the shared database. Writes take VipInteractionCore and turn type and occurred
 * into strings through the two converter fields. getAll reads every row back as a VipInteraction,
 * converting those strings back and running one further query per row for the VipLeaderboardEntry
 * rows that name it. The upsert methods only wrap the superclass logic in a transaction.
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
 * Interactions of the signed-in user (table VipInteractionCore); reads carry their leaderboard entries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipInteractionDao_Impl extends VipInteractionDao {
  // Every public method opens and closes its transaction on this database, and the adapters below
  // run their statements against it.
  private final RoomDatabase __db;

  // Shared by insert(obj) and insertAll.
  private final EntityInsertionAdapter<VipInteractionCore> __insertionAdapterOfVipInteractionCore;

  // Used only by the vararg insert.
  private final EntityInsertionAdapter<VipInteractionCore> __insertionAdapterOfVipInteractionCore_1;

  // Binds only the identifier, so the other fields of the passed object play no part in which row
  // is deleted.
  private final EntityDeletionOrUpdateAdapter<VipInteractionCore> __deletionAdapterOfVipInteractionCore;

  // Used by update and updateAll; rows are matched by identifier.
  private final EntityDeletionOrUpdateAdapter<VipInteractionCore> __updateAdapterOfVipInteractionCore;

  // Reused by deleteAll, which acquires it on each call and releases it when done.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Turns occurred into the stored string when binding, and back when reading; both directions
  // must agree or times change on read-back.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  // Plays the same role for the type column.
  private final InteractionConverter __interactionConverter = new InteractionConverter();

  // Only builds the statement objects; no SQL is executed here.
  public VipInteractionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipInteractionCore = new EntityInsertionAdapter<VipInteractionCore>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: insert(obj) and insertAll return -1 for a row whose key exists (CrudDao.upsert).
        return "INSERT OR IGNORE INTO `VipInteractionCore` (`identifier`,`type`,`occurred`,`associatedUserIdentifier`,`leaderboard`,`score`,`rank`,`objective`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Placeholders 1 to 8 follow the column list of the INSERT. Each nullable value binds NULL
      // when it is null; strings go through bindString, and score and rank through bindLong.
      // Example: score 120 and rank null bind 120 at 6 and NULL at 7.
      @Override
      public void bind(SupportSQLiteStatement stmt, VipInteractionCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        // type is stored as the converter's string, and a null result from the converter stores
        // NULL.
        final String _tmp_2 = __interactionConverter.fromInteractionToString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        // occurred is stored as text, not a number, so the column holds whatever format the
        // converter writes.
        final String _tmp_3 = __zonedDateTimeConverter.toStringFromZonedDateTime(value.getOccurred());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        if (value.getAssociatedUserIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedUserIdentifier());
        }
        if (value.getLeaderboard() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLeaderboard());
        }
        if (value.getScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getScore());
        }
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
        if (value.getObjective() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjective());
        }
      }
    };
    this.__insertionAdapterOfVipInteractionCore_1 = new EntityInsertionAdapter<VipInteractionCore>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipInteractionCore` (`identifier`,`type`,`occurred`,`associatedUserIdentifier`,`leaderboard`,`score`,`rank`,`objective`) VALUES (?,?,?,?,?,?,?,?)";
      }

      // Binds exactly as the OR IGNORE adapter above; only the conflict clause differs.
      @Override
      public void bind(SupportSQLiteStatement stmt, VipInteractionCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        final String _tmp_2 = __interactionConverter.fromInteractionToString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        final String _tmp_3 = __zonedDateTimeConverter.toStringFromZonedDateTime(value.getOccurred());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        if (value.getAssociatedUserIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedUserIdentifier());
        }
        if (value.getLeaderboard() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLeaderboard());
        }
        if (value.getScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getScore());
        }
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
        if (value.getObjective() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjective());
        }
      }
    };
    // If no row has that identifier, nothing is deleted and no error is raised.
    this.__deletionAdapterOfVipInteractionCore = new EntityDeletionOrUpdateAdapter<VipInteractionCore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VipInteractionCore` WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipInteractionCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
      }
    };
    // Every column, the key included, is rewritten from the object. Because the key is set to the
    // same value it is matched on, the row keeps its identifier. An object whose identifier has no
    // row changes nothing.
    this.__updateAdapterOfVipInteractionCore = new EntityDeletionOrUpdateAdapter<VipInteractionCore>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VipInteractionCore` SET `identifier` = ?,`type` = ?,`occurred` = ?,`associatedUserIdentifier` = ?,`leaderboard` = ?,`score` = ?,`rank` = ?,`objective` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipInteractionCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        final String _tmp_2 = __interactionConverter.fromInteractionToString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        final String _tmp_3 = __zonedDateTimeConverter.toStringFromZonedDateTime(value.getOccurred());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        if (value.getAssociatedUserIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedUserIdentifier());
        }
        if (value.getLeaderboard() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLeaderboard());
        }
        if (value.getScore() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getScore());
        }
        if (value.getRank() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRank());
        }
        if (value.getObjective() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getObjective());
        }
        // The key is bound again, after the SET values, for the WHERE clause.
        if (value.getIdentifier() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentifier());
        }
      }
    };
    // Removes every interaction row, with no condition.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `VipInteractionCore`";
        return _query;
      }
    };
  }

  // Rejects calls from inside a suspending Room transaction, then runs the insert in its own
  // transaction. The row commits only if setTransactionSuccessful is reached; an exception rolls
  // it back before propagating. The result is the new row's id.
  @Override
  public long insert(final VipInteractionCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVipInteractionCore.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // All rows share one transaction, so when one key already exists the ABORT error also rolls back
  // the rows inserted before it in the same call. The ids come back in argument order.
  @Override
  public List<Long> insert(final VipInteractionCore... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVipInteractionCore_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one id per list element, in list order, all within one transaction; an empty list
  // gives an empty result.
  @Override
  public List<Long> insertAll(final List<? extends VipInteractionCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVipInteractionCore.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VipInteractionCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVipInteractionCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VipInteractionCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipInteractionCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All updates share one transaction, so an exception on any element undoes the earlier ones.
  @Override
  public void updateAll(final List<? extends VipInteractionCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipInteractionCore.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Whatever statements super.upsert issues run inside this one transaction and commit or roll
  // back together; the returned id is the one super.upsert gives.
  @Override
  public long upsert(final VipInteractionCore obj) {
    __db.beginTransaction();
    try {
      final long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // If super.upsert throws part way through the list, the transaction is not marked successful and
  // none of the list is written.
  @Override
  public void upsert(final List<? extends VipInteractionCore> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction begins and released in the finally
    // after it ends, so it is handed back even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Every interaction with its entries.
  @Override
  public List<VipInteraction> getAll() {
    __db.assertNotSuspendingTransaction();
    // The main query and each per-row entry query run in one transaction, so they read a
    // consistent state of both tables.
    __db.beginTransaction();
    try {
      final List<VipInteraction> _result = __fetchVipInteractionCore();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rows of VipInteractionCore, with their child rows.
  private ArrayList<VipInteraction> __fetchVipInteractionCore() {
    // SELECT * has no ORDER BY, so rows come back in SQLite's own order; columns are found by
    // name, not by position.
    final String _sql = "SELECT * FROM `VipInteractionCore`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount only presizes the list.
      final ArrayList<VipInteraction> _result = new ArrayList<VipInteraction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each interaction costs one more query, so three interactions cost four queries. Each
        // child query runs while this cursor is still open, keyed by the row's identifier.
        _result.add(__entityVipInteraction(_cursor, __fetchVipLeaderboardEntryByAssociatedInteractionIdentifier(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier")))));
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the statement in finally frees both even if building a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipLeaderboardEntry whose associatedInteractionIdentifier equals the key, with their child rows.
  private ArrayList<VipLeaderboardEntry> __fetchVipLeaderboardEntryByAssociatedInteractionIdentifier(final String _key) {
    // The key is bound as a parameter. A null key binds NULL, and because = NULL matches nothing
    // in SQL, that interaction gets an empty list.
    final String _sql = "SELECT * FROM `VipLeaderboardEntry` WHERE `associatedInteractionIdentifier` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipLeaderboardEntry> _result = new ArrayList<VipLeaderboardEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityVipLeaderboardEntry(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one VipInteraction from the cursor's current row; columns are looked up by name.
  private VipInteraction __entityVipInteraction(final Cursor _cursor, final List<VipLeaderboardEntry> _entries) {
    final String _tmpIdentifier;
    // getColumnIndexOrThrow fails if the column is missing from the result. Each nullable column
    // is checked with isNull first, so a NULL stays null instead of being read as a string or
    // number.
    final int _idx_tmpIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    if (_cursor.isNull(_idx_tmpIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_idx_tmpIdentifier);
    }
    final String _tmpType_string;
    final int _idx_tmpType_string = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
    if (_cursor.isNull(_idx_tmpType_string)) {
      _tmpType_string = null;
    } else {
      _tmpType_string = _cursor.getString(_idx_tmpType_string);
    }
    // The raw string, null included, goes to the converter, which decides the resulting type.
    final VipInteractionType _tmpType = __interactionConverter.fromStringToInteraction(_tmpType_string);
    final String _tmpOccurred_string;
    final int _idx_tmpOccurred_string = CursorUtil.getColumnIndexOrThrow(_cursor, "occurred");
    if (_cursor.isNull(_idx_tmpOccurred_string)) {
      _tmpOccurred_string = null;
    } else {
      _tmpOccurred_string = _cursor.getString(_idx_tmpOccurred_string);
    }
    // This mirrors the write path: the stored text becomes a ZonedDateTime through the same
    // converter.
    final org.threeten.bp.ZonedDateTime _tmpOccurred = __zonedDateTimeConverter.fromStringToZonedDateTime(_tmpOccurred_string);
    final String _tmpAssociatedUserIdentifier;
    final int _idx_tmpAssociatedUserIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedUserIdentifier");
    if (_cursor.isNull(_idx_tmpAssociatedUserIdentifier)) {
      _tmpAssociatedUserIdentifier = null;
    } else {
      _tmpAssociatedUserIdentifier = _cursor.getString(_idx_tmpAssociatedUserIdentifier);
    }
    final String _tmpLeaderboard;
    final int _idx_tmpLeaderboard = CursorUtil.getColumnIndexOrThrow(_cursor, "leaderboard");
    if (_cursor.isNull(_idx_tmpLeaderboard)) {
      _tmpLeaderboard = null;
    } else {
      _tmpLeaderboard = _cursor.getString(_idx_tmpLeaderboard);
    }
    // score and rank stay boxed Longs here, so a missing score is kept distinct from 0.
    final Long _tmpScore;
    final int _idx_tmpScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
    if (_cursor.isNull(_idx_tmpScore)) {
      _tmpScore = null;
    } else {
      _tmpScore = _cursor.getLong(_idx_tmpScore);
    }
    final Long _tmpRank;
    final int _idx_tmpRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
    if (_cursor.isNull(_idx_tmpRank)) {
      _tmpRank = null;
    } else {
      _tmpRank = _cursor.getLong(_idx_tmpRank);
    }
    final String _tmpObjective;
    final int _idx_tmpObjective = CursorUtil.getColumnIndexOrThrow(_cursor, "objective");
    if (_cursor.isNull(_idx_tmpObjective)) {
      _tmpObjective = null;
    } else {
      _tmpObjective = _cursor.getString(_idx_tmpObjective);
    }
    // The entries list is attached as given. Its only caller always passes a freshly built list,
    // so an interaction without entries gets an empty list, not null.
    return new VipInteraction(_tmpIdentifier,_tmpType,_tmpOccurred,_tmpAssociatedUserIdentifier,_tmpLeaderboard,_tmpScore,_tmpRank,_tmpObjective,_entries);
  }

  // Builds one VipLeaderboardEntry from the cursor's current row; columns are looked up by name.
  private VipLeaderboardEntry __entityVipLeaderboardEntry(final Cursor _cursor) {
    final Long _tmp_id;
    // _id is nullable and read with a null check; the next two columns are not.
    final int _idx_tmp_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    if (_cursor.isNull(_idx_tmp_id)) {
      _tmp_id = null;
    } else {
      _tmp_id = _cursor.getLong(_idx_tmp_id);
    }
    // rank and score are read as primitive longs with no isNull check, unlike every other column
    // in this method.
    final long _tmpRank = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "rank"));
    final long _tmpScore = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "score"));
    final String _tmpUsername;
    final int _idx_tmpUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    if (_cursor.isNull(_idx_tmpUsername)) {
      _tmpUsername = null;
    } else {
      _tmpUsername = _cursor.getString(_idx_tmpUsername);
    }
    final String _tmpAssociatedInteractionIdentifier;
    final int _idx_tmpAssociatedInteractionIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedInteractionIdentifier");
    if (_cursor.isNull(_idx_tmpAssociatedInteractionIdentifier)) {
      _tmpAssociatedInteractionIdentifier = null;
    } else {
      _tmpAssociatedInteractionIdentifier = _cursor.getString(_idx_tmpAssociatedInteractionIdentifier);
    }
    final String _tmpAssociatedLeaderboardIdentifier;
    final int _idx_tmpAssociatedLeaderboardIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedLeaderboardIdentifier");
    if (_cursor.isNull(_idx_tmpAssociatedLeaderboardIdentifier)) {
      _tmpAssociatedLeaderboardIdentifier = null;
    } else {
      _tmpAssociatedLeaderboardIdentifier = _cursor.getString(_idx_tmpAssociatedLeaderboardIdentifier);
    }
    return new VipLeaderboardEntry(_tmp_id,_tmpRank,_tmpScore,_tmpUsername,_tmpAssociatedInteractionIdentifier,_tmpAssociatedLeaderboardIdentifier);
  }

  // Returns no classes: the two converters are created directly as fields of this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
