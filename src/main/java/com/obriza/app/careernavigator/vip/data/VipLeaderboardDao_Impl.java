package com.obriza.app.careernavigator.vip.data;

import android.database.Cursor;
import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Leaderboards of the assets (table VipLeaderboardCore); reads carry the user's interactions with each.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipLeaderboardDao_Impl extends VipLeaderboardDao {
  // Shared by every method; each call begins and ends its own transaction on it, and the prepared
  // statements below are bound to it.
  private final RoomDatabase __db;

  // Used by the single insert and by insertAll, so both skip existing keys instead of failing.
  private final EntityInsertionAdapter<VipLeaderboardCore> __insertionAdapterOfVipLeaderboardCore;

  // Used only by the vararg insert; it binds the same columns in the same order as the adapter
  // above and differs only in conflict handling.
  private final EntityInsertionAdapter<VipLeaderboardCore> __insertionAdapterOfVipLeaderboardCore_1;

  // Matches on identifier alone, so only the key of the passed object matters.
  private final EntityDeletionOrUpdateAdapter<VipLeaderboardCore> __deletionAdapterOfVipLeaderboardCore;

  private final EntityDeletionOrUpdateAdapter<VipLeaderboardCore> __updateAdapterOfVipLeaderboardCore;

  // One compiled statement reused across calls; deleteAll must acquire it before use and release
  // it afterwards.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only used on reads, to turn an interaction's stored occurred text back into a ZonedDateTime.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  // Only used on reads, to turn an interaction's stored type text back into a VipInteractionType.
  private final InteractionConverter __interactionConverter = new InteractionConverter();

  public VipLeaderboardDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipLeaderboardCore = new EntityInsertionAdapter<VipLeaderboardCore>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: insert(obj) and insertAll return -1 for a row whose key exists (CrudDao.upsert).
        return "INSERT OR IGNORE INTO `VipLeaderboardCore` (`identifier`,`title`,`numberOfEntries`,`associatedAssetIdentifier`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipLeaderboardCore value) {
        // bindString does not accept null on Android, so every nullable column branches to
        // bindNull instead.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // numberOfEntries is a primitive long, so it needs no null branch.
        stmt.bindLong(3, value.getNumberOfEntries());
        if (value.getAssociatedAssetIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedAssetIdentifier());
        }
      }
    };
    this.__insertionAdapterOfVipLeaderboardCore_1 = new EntityInsertionAdapter<VipLeaderboardCore>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipLeaderboardCore` (`identifier`,`title`,`numberOfEntries`,`associatedAssetIdentifier`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipLeaderboardCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getNumberOfEntries());
        if (value.getAssociatedAssetIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedAssetIdentifier());
        }
      }
    };
    this.__deletionAdapterOfVipLeaderboardCore = new EntityDeletionOrUpdateAdapter<VipLeaderboardCore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VipLeaderboardCore` WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipLeaderboardCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
      }
    };
    // The identifier is set to the value it is matched on, so an update never changes a row's key;
    // an object whose key is in no row updates nothing and raises no error.
    this.__updateAdapterOfVipLeaderboardCore = new EntityDeletionOrUpdateAdapter<VipLeaderboardCore>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VipLeaderboardCore` SET `identifier` = ?,`title` = ?,`numberOfEntries` = ?,`associatedAssetIdentifier` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipLeaderboardCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        stmt.bindLong(3, value.getNumberOfEntries());
        if (value.getAssociatedAssetIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedAssetIdentifier());
        }
        // The key is bound again, after the SET values, for the WHERE clause.
        if (value.getIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdentifier());
        }
      }
    };
    // The statement names only VipLeaderboardCore; rows in the interaction and entry tables are
    // not touched by it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM `VipLeaderboardCore`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final VipLeaderboardCore obj) {
    // This is a blocking call, so the check stops it from running inside a coroutine-suspending
    // Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVipLeaderboardCore.insertAndReturnId(obj);
      // It is marked successful only after the insert returns; if the adapter throws,
      // endTransaction runs without it and the insert is rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final VipLeaderboardCore... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVipLeaderboardCore_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The returned ids follow the input order, one per object; an empty list inserts nothing and
  // returns an empty list.
  @Override
  public List<Long> insertAll(final List<? extends VipLeaderboardCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVipLeaderboardCore.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VipLeaderboardCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Any count of deleted rows is discarded; deleting an object whose key is absent is not an
      // error.
      __deletionAdapterOfVipLeaderboardCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VipLeaderboardCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipLeaderboardCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends VipLeaderboardCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is updated in one transaction, so a constraint failure on any element rolls
      // back every update in the call.
      __updateAdapterOfVipLeaderboardCore.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final VipLeaderboardCore obj) {
    __db.beginTransaction();
    try {
      // The inherited upsert runs inside this transaction, so every write it makes commits or
      // rolls back as one.
      final long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VipLeaderboardCore> objList) {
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
    // The statement is acquired before the transaction starts and released in the finally block
    // after it ends, so it is returned to the pool even when the delete throws.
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

  // Every leaderboard, observed.
  @Override
  public LiveData<List<VipLeaderboard>> getAllLeaderboards() {
    // All three tables are listed, so a write to an entry or an interaction also re-runs the
    // query, not only a change to a leaderboard row. The true flag runs it as a transaction, and
    // the callable opens its own transaction too.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VipLeaderboardEntry","VipInteractionCore","VipLeaderboardCore"}, true, new Callable<List<VipLeaderboard>>() {
      @Override
      public List<VipLeaderboard> call() throws Exception {
        __db.beginTransaction();
        try {
          final List<VipLeaderboard> _result = __fetchVipLeaderboardCore();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Every leaderboard with its interactions.
  @Override
  public List<VipLeaderboard> getAll() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // This builds the same tree as getAllLeaderboards, but reads it once on the calling thread
      // and does not observe changes.
      final List<VipLeaderboard> _result = __fetchVipLeaderboardCore();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rows of VipLeaderboardCore, with their child rows.
  private ArrayList<VipLeaderboard> __fetchVipLeaderboardCore() {
    // There is no ORDER BY, so leaderboards come back in whatever order SQLite yields them.
    final String _sql = "SELECT * FROM `VipLeaderboardCore`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The row count sizes the list up front; one VipLeaderboard is added per row.
      final ArrayList<VipLeaderboard> _result = new ArrayList<VipLeaderboard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each row starts child queries while this cursor is still open, which is one reason the
        // whole read runs inside a transaction.
        _result.add(__leaderboardWithInteractions(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The VipLeaderboard is built first, and its own identifier then keys the interaction lookup; a
  // leaderboard with no interactions gets an empty list, not null.
  private VipLeaderboard __leaderboardWithInteractions(final Cursor _cursor) {
    final VipLeaderboard _item = __entityVipLeaderboard(_cursor);
    _item.setInteractions(__fetchVipInteractionCoreByLeaderboard(_item.getIdentifier()));
    return _item;
  }

  // Rows of VipInteractionCore whose leaderboard equals the key, with their child rows.
  private ArrayList<VipInteraction> __fetchVipInteractionCoreByLeaderboard(final String _key) {
    // A null key is bound as NULL, and in SQL leaderboard = NULL matches no row, so a leaderboard
    // with a null identifier gets no interactions.
    final String _sql = "SELECT * FROM `VipInteractionCore` WHERE `leaderboard` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipInteraction> _result = new ArrayList<VipInteraction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The entries are fetched before the interaction object exists, because they are passed to
        // its constructor; a null identifier reads as null and so matches no entries.
        _result.add(__entityVipInteraction(_cursor, __fetchVipLeaderboardEntryByAssociatedInteractionIdentifier(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier")))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipLeaderboardEntry whose associatedInteractionIdentifier equals the key, with their child rows.
  private ArrayList<VipLeaderboardEntry> __fetchVipLeaderboardEntryByAssociatedInteractionIdentifier(final String _key) {
    // The interaction's identifier is the only key used; associatedLeaderboardIdentifier is read
    // into each entry but never filtered on.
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

  // Builds one VipLeaderboard from the cursor's current row; columns are looked up by name.
  private VipLeaderboard __entityVipLeaderboard(final Cursor _cursor) {
    final String _tmpIdentifier;
    // getColumnIndexOrThrow throws if the column is missing, so SELECT * must return every column
    // named here.
    final int _idx_tmpIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    if (_cursor.isNull(_idx_tmpIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_idx_tmpIdentifier);
    }
    final String _tmpTitle;
    final int _idx_tmpTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    if (_cursor.isNull(_idx_tmpTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_idx_tmpTitle);
    }
    // getLong returns 0 for a NULL value, so a NULL numberOfEntries reads as 0.
    final long _tmpNumberOfEntries = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEntries"));
    final String _tmpAssociatedAssetIdentifier;
    final int _idx_tmpAssociatedAssetIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedAssetIdentifier");
    if (_cursor.isNull(_idx_tmpAssociatedAssetIdentifier)) {
      _tmpAssociatedAssetIdentifier = null;
    } else {
      _tmpAssociatedAssetIdentifier = _cursor.getString(_idx_tmpAssociatedAssetIdentifier);
    }
    // This builds only the leaderboard's own columns; __leaderboardWithInteractions attaches its
    // interactions afterwards.
    return new VipLeaderboard(_tmpIdentifier,_tmpTitle,_tmpNumberOfEntries,_tmpAssociatedAssetIdentifier);
  }

  // Builds one VipInteraction from the cursor's current row; columns are looked up by name.
  private VipInteraction __entityVipInteraction(final Cursor _cursor, final List<VipLeaderboardEntry> _entries) {
    final String _tmpIdentifier;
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
    // The type column is read as text and passed to the converter even when it is null; the
    // converter alone decides the result.
    final VipInteractionType _tmpType = __interactionConverter.fromStringToInteraction(_tmpType_string);
    final String _tmpOccurred_string;
    final int _idx_tmpOccurred_string = CursorUtil.getColumnIndexOrThrow(_cursor, "occurred");
    if (_cursor.isNull(_idx_tmpOccurred_string)) {
      _tmpOccurred_string = null;
    } else {
      _tmpOccurred_string = _cursor.getString(_idx_tmpOccurred_string);
    }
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
    // Score and rank are boxed here, so a NULL column stays null rather than becoming 0.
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
    // _entries is the already-fetched child list, passed straight into the new interaction.
    return new VipInteraction(_tmpIdentifier,_tmpType,_tmpOccurred,_tmpAssociatedUserIdentifier,_tmpLeaderboard,_tmpScore,_tmpRank,_tmpObjective,_entries);
  }

  // Builds one VipLeaderboardEntry from the cursor's current row; columns are looked up by name.
  private VipLeaderboardEntry __entityVipLeaderboardEntry(final Cursor _cursor) {
    final Long _tmp_id;
    // _id is the only nullable numeric column of an entry; its NULL stays null.
    final int _idx_tmp_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    if (_cursor.isNull(_idx_tmp_id)) {
      _tmp_id = null;
    } else {
      _tmp_id = _cursor.getLong(_idx_tmp_id);
    }
    // Rank and score are read as primitives here, so a NULL in either reads as 0, unlike an
    // interaction's score and rank.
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
    // Arguments follow the constructor's order: _id, rank, score, username, then the two
    // association keys.
    return new VipLeaderboardEntry(_tmp_id,_tmpRank,_tmpScore,_tmpUsername,_tmpAssociatedInteractionIdentifier,_tmpAssociatedLeaderboardIdentifier);
  }

  // This reports no required converters; the two converters this class uses are created directly
  // as fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
