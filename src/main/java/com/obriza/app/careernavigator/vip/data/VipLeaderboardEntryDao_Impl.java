/*
 * Stores and reads leaderboard entries through Room. Each write or read opens a transaction, runs
 * one adapter or query, marks success and ends the transaction in a finally block, so a thrown
 * exception rolls the work back. The constructor builds four adapters once on the shared database:
 * an IGNORE insert for insert(obj) and insertAll, an ABORT insert for the vararg insert, a delete
 * keyed on _id and an update that rewrites every column keyed on _id. deleteAll borrows one shared
 * compiled statement and hands it back after its transaction ends. Reads go through
 * __fetchVipLeaderboardEntry, which walks a cursor and builds each object with
 * __entityVipLeaderboardEntry.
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
 * Leaderboard entries; _id is AUTOINCREMENT, so an entry inserted with a null _id gets a new one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipLeaderboardEntryDao_Impl extends VipLeaderboardEntryDao {
  // The database that every adapter and query here runs on; each method opens and ends its
  // transaction on it, so a call made while the caller already holds a transaction nests inside
  // that transaction.
  private final RoomDatabase __db;

  // Serves insert(obj) and insertAll, so those two return -1 per skipped row instead of throwing.
  private final EntityInsertionAdapter<VipLeaderboardEntry> __insertionAdapterOfVipLeaderboardEntry;

  // Binds exactly as the adapter above but with OR ABORT; only the vararg insert uses it, so a
  // duplicate there throws and the enclosing transaction undoes every row of that call.
  private final EntityInsertionAdapter<VipLeaderboardEntry> __insertionAdapterOfVipLeaderboardEntry_1;

  // Matches on _id alone; an entry with a null _id binds NULL, which never compares equal to a
  // stored key, so nothing is deleted.
  private final EntityDeletionOrUpdateAdapter<VipLeaderboardEntry> __deletionAdapterOfVipLeaderboardEntry;

  // Seven parameters: the six SET values, then _id again for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<VipLeaderboardEntry> __updateAdapterOfVipLeaderboardEntry;

  // Compiled once and reused by deleteAll through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public VipLeaderboardEntryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipLeaderboardEntry = new EntityInsertionAdapter<VipLeaderboardEntry>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: insert(obj) and insertAll return -1 for a row whose key exists (CrudDao.upsert).
        return "INSERT OR IGNORE INTO `VipLeaderboardEntry` (`_id`,`rank`,`score`,`username`,`associatedInteractionIdentifier`,`associatedLeaderboardIdentifier`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipLeaderboardEntry value) {
        // Parameter indices 1 to 6 follow the column list of createQuery; moving one without the
        // other stores values in the wrong columns.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        // rank and score are primitive longs and are always bound, while the nullable text fields
        // bind NULL when absent.
        stmt.bindLong(2, value.getRank());
        stmt.bindLong(3, value.getScore());
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getAssociatedInteractionIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssociatedInteractionIdentifier());
        }
        if (value.getAssociatedLeaderboardIdentifier() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssociatedLeaderboardIdentifier());
        }
      }
    };
    this.__insertionAdapterOfVipLeaderboardEntry_1 = new EntityInsertionAdapter<VipLeaderboardEntry>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipLeaderboardEntry` (`_id`,`rank`,`score`,`username`,`associatedInteractionIdentifier`,`associatedLeaderboardIdentifier`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipLeaderboardEntry value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        stmt.bindLong(2, value.getRank());
        stmt.bindLong(3, value.getScore());
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getAssociatedInteractionIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssociatedInteractionIdentifier());
        }
        if (value.getAssociatedLeaderboardIdentifier() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssociatedLeaderboardIdentifier());
        }
      }
    };
    this.__deletionAdapterOfVipLeaderboardEntry = new EntityDeletionOrUpdateAdapter<VipLeaderboardEntry>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VipLeaderboardEntry` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipLeaderboardEntry value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
      }
    };
    this.__updateAdapterOfVipLeaderboardEntry = new EntityDeletionOrUpdateAdapter<VipLeaderboardEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VipLeaderboardEntry` SET `_id` = ?,`rank` = ?,`score` = ?,`username` = ?,`associatedInteractionIdentifier` = ?,`associatedLeaderboardIdentifier` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipLeaderboardEntry value) {
        // _id is SET to the same value the WHERE clause matches, so an update never changes an
        // entry's key.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        stmt.bindLong(2, value.getRank());
        stmt.bindLong(3, value.getScore());
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        if (value.getAssociatedInteractionIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssociatedInteractionIdentifier());
        }
        if (value.getAssociatedLeaderboardIdentifier() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAssociatedLeaderboardIdentifier());
        }
        // The key is bound again, after the SET values, for the WHERE clause.
        if (value.get_id() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so entries of every leaderboard are removed.
        final String _query = "DELETE FROM `VipLeaderboardEntry`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final VipLeaderboardEntry obj) {
    // Room's guard against running this blocking call from a suspending transaction's coroutine
    // context; it throws IllegalStateException in that case.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when the row was skipped; for example, inserting an entry
      // whose _id 7 is already stored returns -1 and leaves row 7 as it was.
      final long _result = __insertionAdapterOfVipLeaderboardEntry.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on every path; when an exception skips setTransactionSuccessful, ending the
      // transaction rolls the insert back.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final VipLeaderboardEntry... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come back in argument order; a key conflict throws, and because
      // setTransactionSuccessful is then skipped, rows inserted earlier in the same call are
      // rolled back too.
      final List<Long> _result = __insertionAdapterOfVipLeaderboardEntry_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VipLeaderboardEntry> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One result per element, in order, with -1 for each element skipped as a duplicate; a list
      // of new, existing and new entries yields a row id, -1 and a row id.
      final List<Long> _result = __insertionAdapterOfVipLeaderboardEntry.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VipLeaderboardEntry obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle reports how many rows were removed, which is dropped here; deleting an entry that
      // is not stored passes silently.
      __deletionAdapterOfVipLeaderboardEntry.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VipLeaderboardEntry obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An entry whose _id is not stored is not created; the statement just matches no row.
      __updateAdapterOfVipLeaderboardEntry.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends VipLeaderboardEntry> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per element inside this single transaction, so an ABORT on any element also
      // undoes the updates made before it.
      __updateAdapterOfVipLeaderboardEntry.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final VipLeaderboardEntry obj) {
    __db.beginTransaction();
    try {
      // The parent's upsert, with any inserts and updates it makes through this object, runs
      // inside this transaction; their own begin and end calls nest in it, so the whole upsert
      // commits or rolls back as one.
      final long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VipLeaderboardEntry> objList) {
    __db.beginTransaction();
    try {
      // Every element shares this one transaction, so a failure on any of them undoes the whole
      // list.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Taken before the transaction and released in the finally block after it ends, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that executeUpdateDelete returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Every entry across all leaderboards.
  @Override
  public List<VipLeaderboardEntry> getAll() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reading inside a transaction gives all rows from one consistent state of the table.
      final List<VipLeaderboardEntry> _result = __fetchVipLeaderboardEntry();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rows of VipLeaderboardEntry, with their child rows.
  private ArrayList<VipLeaderboardEntry> __fetchVipLeaderboardEntry() {
    final String _sql = "SELECT * FROM `VipLeaderboardEntry`";
    // No bind arguments; the pooled query is released in the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false leaves the cursor uncopied, and null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount pre-sizes the list to the number of rows.
      final ArrayList<VipLeaderboardEntry> _result = new ArrayList<VipLeaderboardEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityVipLeaderboardEntry(_cursor));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if building an entry throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one VipLeaderboardEntry from the cursor's current row; columns are looked up by name.
  private VipLeaderboardEntry __entityVipLeaderboardEntry(final Cursor _cursor) {
    final Long _tmp_id;
    // Throws IllegalArgumentException if the result set has no _id column.
    final int _idx_tmp_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    if (_cursor.isNull(_idx_tmp_id)) {
      _tmp_id = null;
    } else {
      _tmp_id = _cursor.getLong(_idx_tmp_id);
    }
    // rank and score are read as primitive longs with no null check.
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

  // Lists the type converters that must be supplied to the database from outside; none, since no
  // column here needs conversion.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
