/*
 * Reads and writes the stored user in a RoomDatabase through VipAuthenticatedUserCore and the
 * tables that reference it. The constructor builds one statement adapter per kind of write: an
 * ignoring insert, an aborting insert, a delete and an update keyed on identifier, and a delete of
 * every row. Each public write opens a transaction, runs its adapter and commits only if nothing
 * threw. Reads start from __userCore, which takes at most one user row. __user then adds that
 * user's interactions with their leaderboard entries, notifications, and activities with their
 * activity interactions, each fetched by the user's identifier. The LiveData reads re-run those
 * queries whenever one of the tables they name changes.
 */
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
 * The signed-in user (table VipAuthenticatedUserCore, one row); VipAuthenticatedUser reads carry the
 * user's notifications, interactions and activities.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipUserDao_Impl extends VipUserDao {
  // Every adapter, shared statement and query below runs against this database. Its transactions
  // nest, so the upsert overrides can wrap the base-class upsert in one outer transaction.
  private final RoomDatabase __db;

  // Backs the single insert and insertAll.
  private final EntityInsertionAdapter<VipAuthenticatedUserCore> __insertionAdapterOfVipAuthenticatedUserCore;

  // Backs only the vararg insert. It has the same columns and bind order as the adapter above and
  // differs only in its conflict clause.
  private final EntityInsertionAdapter<VipAuthenticatedUserCore> __insertionAdapterOfVipAuthenticatedUserCore_1;

  // Deletes by identifier alone: no other field of the passed object is bound, so only its key has
  // to match a row.
  private final EntityDeletionOrUpdateAdapter<VipAuthenticatedUserCore> __deletionAdapterOfVipAuthenticatedUserCore;

  // Rewrites all four columns of the row whose identifier matches the passed object's. If no row
  // matches, nothing changes and no exception is raised.
  private final EntityDeletionOrUpdateAdapter<VipAuthenticatedUserCore> __updateAdapterOfVipAuthenticatedUserCore;

  // Backs deleteAll; it is acquired and released on each call so the compiled statement can be
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Parses the occurred and sent text columns into ZonedDateTime while interaction, notification,
  // activity and activity-interaction objects are built.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  // Parses the type column of VipInteractionCore rows into VipInteractionType.
  private final InteractionConverter __interactionConverter = new InteractionConverter();

  public VipUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipAuthenticatedUserCore = new EntityInsertionAdapter<VipAuthenticatedUserCore>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: insert(obj) and insertAll return -1 for a row whose key exists (CrudDao.upsert).
        return "INSERT OR IGNORE INTO `VipAuthenticatedUserCore` (`identifier`,`email`,`username`,`qrCodeImageURL`) VALUES (?,?,?,?)";
      }

      // Positions 1 to 4 follow the column list of the query above. Each nullable field goes
      // through bindNull when null, so it reaches the table as SQL NULL rather than being passed
      // to bindString.
      @Override
      public void bind(SupportSQLiteStatement stmt, VipAuthenticatedUserCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getQrCodeImageURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQrCodeImageURL());
        }
      }
    };
    this.__insertionAdapterOfVipAuthenticatedUserCore_1 = new EntityInsertionAdapter<VipAuthenticatedUserCore>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipAuthenticatedUserCore` (`identifier`,`email`,`username`,`qrCodeImageURL`) VALUES (?,?,?,?)";
      }

      // Binds exactly like the ignoring adapter, so a row written by either insert path has the
      // same column values.
      @Override
      public void bind(SupportSQLiteStatement stmt, VipAuthenticatedUserCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getQrCodeImageURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQrCodeImageURL());
        }
      }
    };
    this.__deletionAdapterOfVipAuthenticatedUserCore = new EntityDeletionOrUpdateAdapter<VipAuthenticatedUserCore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VipAuthenticatedUserCore` WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipAuthenticatedUserCore value) {
        // A null identifier binds NULL, and because NULL = NULL is never true in SQL, such an
        // object deletes no row.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
      }
    };
    this.__updateAdapterOfVipAuthenticatedUserCore = new EntityDeletionOrUpdateAdapter<VipAuthenticatedUserCore>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT: if a constraint fails, the statement aborts and the exception leaves
        // the caller's transaction uncommitted.
        return "UPDATE OR ABORT `VipAuthenticatedUserCore` SET `identifier` = ?,`email` = ?,`username` = ?,`qrCodeImageURL` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipAuthenticatedUserCore value) {
        // Positions 1 and 5 bind the same identifier, so update can change email, username and
        // qrCodeImageURL but never moves a row to a different key.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEmail());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUsername());
        }
        if (value.getQrCodeImageURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getQrCodeImageURL());
        }
        // The key is bound again, after the SET values, for the WHERE clause.
        if (value.getIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIdentifier());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause every row goes, whatever its identifier. The statement names only
        // VipAuthenticatedUserCore, so the child tables read below are not part of it.
        final String _query = "DELETE FROM `VipAuthenticatedUserCore`";
        return _query;
      }
    };
  }

  // Runs the ignoring insert in its own transaction and returns the new rowid. If the adapter
  // throws, setTransactionSuccessful is skipped and endTransaction in finally rolls the insert
  // back.
  @Override
  public long insert(final VipAuthenticatedUserCore obj) {
    // Fails fast when this thread is inside a suspending (coroutine) transaction of this database,
    // where a blocking transaction may not be opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVipAuthenticatedUserCore.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one rowid per object, in argument order, and an empty call returns an empty list. One
  // failing row throws out of the loop before setTransactionSuccessful, so no row of the batch is
  // kept.
  @Override
  public List<Long> insert(final VipAuthenticatedUserCore... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVipAuthenticatedUserCore_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Applies the ignoring adapter to each element inside one transaction. The returned list lines
  // up with the input: for [new user, user whose key is already stored] it would be [its rowid,
  // -1].
  @Override
  public List<Long> insertAll(final List<? extends VipAuthenticatedUserCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVipAuthenticatedUserCore.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes inside one transaction; an object whose identifier matches no row leaves the table
  // unchanged.
  @Override
  public void delete(final VipAuthenticatedUserCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVipAuthenticatedUserCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The affected-row count from handle is dropped, so a caller cannot tell whether a row matched.
  @Override
  public void update(final VipAuthenticatedUserCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipAuthenticatedUserCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each element by its own identifier inside one transaction. An exception on any element
  // discards the updates already made for the earlier ones.
  @Override
  public void updateAll(final List<? extends VipAuthenticatedUserCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipAuthenticatedUserCore.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the base-class upsert in a transaction so that all of its steps commit together or, if
  // one throws, roll back together; its return value is passed through unchanged.
  @Override
  public long upsert(final VipAuthenticatedUserCore obj) {
    __db.beginTransaction();
    try {
      final long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The list form gets the same wrapping: one transaction covers every element the base method
  // processes.
  @Override
  public void upsert(final List<? extends VipAuthenticatedUserCore> objList) {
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
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when execution throws.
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

  // The user, observed; null while signed out.
  @Override
  public LiveData<VipAuthenticatedUser> getUser() {
    // Whenever one of these six tables changes, the callable runs in its own transaction, so the
    // user row and every child list come from one consistent snapshot. The true argument tells the
    // tracker that the computation runs in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VipAuthenticatedUserCore","VipNotification","VipInteractionCore","VipLeaderboardEntry","VipActivityCore","VipActivityInteraction"}, true, new Callable<VipAuthenticatedUser>() {
      @Override
      public VipAuthenticatedUser call() throws Exception {
        __db.beginTransaction();
        try {
          final VipAuthenticatedUser _result = __user();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The user now; null while signed out.
  @Override
  public VipAuthenticatedUser getUserNow() {
    // Blocking read on the calling thread. The transaction keeps the several queries inside __user
    // consistent with each other.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final VipAuthenticatedUser _result = __user();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The user row, observed.
  @Override
  public LiveData<VipAuthenticatedUserCore> getUserCore() {
    // Only VipAuthenticatedUserCore is observed, so changes to notifications, interactions or
    // activities do not re-run this query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VipAuthenticatedUserCore"}, true, new Callable<VipAuthenticatedUserCore>() {
      @Override
      public VipAuthenticatedUserCore call() throws Exception {
        __db.beginTransaction();
        try {
          final VipAuthenticatedUserCore _result = __userCore();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // The user row now.
  @Override
  public VipAuthenticatedUserCore getUserCoreNow() {
    // Blocking single read of the user row; it returns null when the table is empty.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final VipAuthenticatedUserCore _result = __userCore();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  private VipAuthenticatedUserCore __userCore() {
    // LIMIT 1 reads at most one row, so every getter sees a single user even if the table holds
    // more than one.
    final String _sql = "SELECT * FROM `VipAuthenticatedUserCore` LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // On an empty table moveToFirst is false and the method returns null, which every getter
      // passes on.
      if (_cursor.moveToFirst()) {
        return __entityVipAuthenticatedUserCore(_cursor);
      }
      return null;
    } finally {
      // The cursor is closed and the statement released on every path, including the early return
      // above.
      _cursor.close();
      _statement.release();
    }
  }

  // Example: a user row with 2 interactions and 3 activities costs 9 queries. That is 1 for the
  // core row, 3 for the child tables keyed by its identifier, 2 for leaderboard entries (one per
  // interaction) and 3 for activity interactions (one per activity).
  private VipAuthenticatedUser __user() {
    final VipAuthenticatedUserCore _core = __userCore();
    // Returns before any child query is run when no user row exists.
    if (_core == null) {
      return null;
    }
    // Every child query filters on this key. A null identifier would bind NULL, which matches no
    // rows, so every child list would be empty.
    final String _key = _core.getIdentifier();
    return new VipAuthenticatedUser(_key,_core.getEmail(),_core.getUsername(),_core.getQrCodeImageURL(),
        __fetchVipInteractionCoreByAssociatedUserIdentifier(_key),
        __fetchVipNotificationByAssociatedUserIdentifier(_key),
        __fetchVipActivityCoreByAssociatedUserIdentifier(_key));
  }

  // Rows of VipInteractionCore whose associatedUserIdentifier equals the key, with their child rows.
  private ArrayList<VipInteraction> __fetchVipInteractionCoreByAssociatedUserIdentifier(final String _key) {
    // For each interaction row, a nested query loads its leaderboard entries by that row's
    // identifier while this cursor is still open.
    final String _sql = "SELECT * FROM `VipInteractionCore` WHERE `associatedUserIdentifier` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each list is sized to the cursor's row count and filled in cursor order, so an empty
      // result gives an empty list, never null.
      final ArrayList<VipInteraction> _result = new ArrayList<VipInteraction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The identifier column is looked up by name on each row; getColumnIndexOrThrow throws if
        // the table has no such column.
        _result.add(__entityVipInteraction(_cursor, __fetchVipLeaderboardEntryByAssociatedInteractionIdentifier(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier")))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipNotification whose associatedUserIdentifier equals the key, with their child rows.
  private ArrayList<VipNotification> __fetchVipNotificationByAssociatedUserIdentifier(final String _key) {
    final String _sql = "SELECT * FROM `VipNotification` WHERE `associatedUserIdentifier` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipNotification> _result = new ArrayList<VipNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Notifications have no nested query; each row maps straight to one object.
        _result.add(__entityVipNotification(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipActivityCore whose associatedUserIdentifier equals the key, with their child rows.
  private ArrayList<VipActivity> __fetchVipActivityCoreByAssociatedUserIdentifier(final String _key) {
    // For each activity row, a nested query loads its activity interactions by that row's
    // identifier before the activity object is built.
    final String _sql = "SELECT * FROM `VipActivityCore` WHERE `associatedUserIdentifier` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipActivity> _result = new ArrayList<VipActivity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The child list is built first because it is passed into the activity's constructor.
        _result.add(__entityVipActivity(_cursor, __fetchVipActivityInteractionByAssociatedActivity(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier")))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipActivityInteraction whose associatedActivity equals the key, with their child rows.
  private ArrayList<VipActivityInteraction> __fetchVipActivityInteractionByAssociatedActivity(final String _key) {
    // Keyed on associatedActivity, which holds an activity identifier rather than a user
    // identifier.
    final String _sql = "SELECT * FROM `VipActivityInteraction` WHERE `associatedActivity` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipActivityInteraction> _result = new ArrayList<VipActivityInteraction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Activity interactions have no nested query; each row maps straight to one object.
        _result.add(__entityVipActivityInteraction(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipLeaderboardEntry whose associatedInteractionIdentifier equals the key, with their child rows.
  private ArrayList<VipLeaderboardEntry> __fetchVipLeaderboardEntryByAssociatedInteractionIdentifier(final String _key) {
    // Keyed on associatedInteractionIdentifier, which holds the identifier of one
    // VipInteractionCore row.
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
        // Each entry is built from its own row alone; the entries end up as the list passed into
        // the interaction that owns them.
        _result.add(__entityVipLeaderboardEntry(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one VipAuthenticatedUserCore from the cursor's current row; columns are looked up by name.
  private VipAuthenticatedUserCore __entityVipAuthenticatedUserCore(final Cursor _cursor) {
    // Every column is read by name, so the column order of SELECT * does not matter. A NULL column
    // becomes a null field.
    final String _tmpIdentifier;
    final int _idx_tmpIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    if (_cursor.isNull(_idx_tmpIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_idx_tmpIdentifier);
    }
    final String _tmpEmail;
    final int _idx_tmpEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    if (_cursor.isNull(_idx_tmpEmail)) {
      _tmpEmail = null;
    } else {
      _tmpEmail = _cursor.getString(_idx_tmpEmail);
    }
    final String _tmpUsername;
    final int _idx_tmpUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    if (_cursor.isNull(_idx_tmpUsername)) {
      _tmpUsername = null;
    } else {
      _tmpUsername = _cursor.getString(_idx_tmpUsername);
    }
    final String _tmpQrCodeImageURL;
    final int _idx_tmpQrCodeImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "qrCodeImageURL");
    if (_cursor.isNull(_idx_tmpQrCodeImageURL)) {
      _tmpQrCodeImageURL = null;
    } else {
      _tmpQrCodeImageURL = _cursor.getString(_idx_tmpQrCodeImageURL);
    }
    return new VipAuthenticatedUserCore(_tmpIdentifier,_tmpEmail,_tmpUsername,_tmpQrCodeImageURL);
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
    // The type text is passed to the converter even when it is null; what null or unknown text
    // becomes is up to InteractionConverter.
    final VipInteractionType _tmpType = __interactionConverter.fromStringToInteraction(_tmpType_string);
    final String _tmpOccurred_string;
    final int _idx_tmpOccurred_string = CursorUtil.getColumnIndexOrThrow(_cursor, "occurred");
    if (_cursor.isNull(_idx_tmpOccurred_string)) {
      _tmpOccurred_string = null;
    } else {
      _tmpOccurred_string = _cursor.getString(_idx_tmpOccurred_string);
    }
    // The occurred text is handed to the converter in the same way, null included.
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
    // score and rank are boxed Long values read with a null check, so a NULL column stays null
    // here instead of becoming a number.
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
    // The leaderboard entries loaded by the caller for this row's identifier are attached as the
    // last argument.
    return new VipInteraction(_tmpIdentifier,_tmpType,_tmpOccurred,_tmpAssociatedUserIdentifier,_tmpLeaderboard,_tmpScore,_tmpRank,_tmpObjective,_entries);
  }

  // Builds one VipNotification from the cursor's current row; columns are looked up by name.
  private VipNotification __entityVipNotification(final Cursor _cursor) {
    final String _tmpIdentifier;
    final int _idx_tmpIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    if (_cursor.isNull(_idx_tmpIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_idx_tmpIdentifier);
    }
    final String _tmpText;
    final int _idx_tmpText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
    if (_cursor.isNull(_idx_tmpText)) {
      _tmpText = null;
    } else {
      _tmpText = _cursor.getString(_idx_tmpText);
    }
    final String _tmpSent_string;
    final int _idx_tmpSent_string = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
    if (_cursor.isNull(_idx_tmpSent_string)) {
      _tmpSent_string = null;
    } else {
      _tmpSent_string = _cursor.getString(_idx_tmpSent_string);
    }
    final org.threeten.bp.ZonedDateTime _tmpSent = __zonedDateTimeConverter.fromStringToZonedDateTime(_tmpSent_string);
    // isRead is stored as an integer: 0 reads as false and any other value, such as 1, as true.
    // This column is read without a null check.
    final boolean _tmpIsRead = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "isRead")) != 0;
    final String _tmpAssociatedUserIdentifier;
    final int _idx_tmpAssociatedUserIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedUserIdentifier");
    if (_cursor.isNull(_idx_tmpAssociatedUserIdentifier)) {
      _tmpAssociatedUserIdentifier = null;
    } else {
      _tmpAssociatedUserIdentifier = _cursor.getString(_idx_tmpAssociatedUserIdentifier);
    }
    return new VipNotification(_tmpIdentifier,_tmpText,_tmpSent,_tmpIsRead,_tmpAssociatedUserIdentifier);
  }

  // Builds one VipActivity from the cursor's current row; columns are looked up by name.
  private VipActivity __entityVipActivity(final Cursor _cursor, final List<VipActivityInteraction> _interactions) {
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
    // Parsed like occurred in the interaction builder; the asset column below stays plain text.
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
    // The activity interactions loaded by the caller for this row's identifier are attached as the
    // last argument.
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
    // The occurred text is parsed through the shared ZonedDateTime converter, null included.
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
    // associatedActivity links this row back to the activity whose nested query loaded it.
    return new VipActivityInteraction(_tmpIdentifier,_tmpOccurred,_tmpSummary,_tmpAssociatedActivity);
  }

  // Builds one VipLeaderboardEntry from the cursor's current row; columns are looked up by name.
  private VipLeaderboardEntry __entityVipLeaderboardEntry(final Cursor _cursor) {
    // _id is a nullable Long read with a null check.
    final Long _tmp_id;
    final int _idx_tmp_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    if (_cursor.isNull(_idx_tmp_id)) {
      _tmp_id = null;
    } else {
      _tmp_id = _cursor.getLong(_idx_tmp_id);
    }
    // rank and score are read as primitive long without a null check, unlike the nullable rank and
    // score of VipInteraction.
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
    // The two association columns hold the owning interaction's identifier and a leaderboard
    // identifier.
    return new VipLeaderboardEntry(_tmp_id,_tmpRank,_tmpScore,_tmpUsername,_tmpAssociatedInteractionIdentifier,_tmpAssociatedLeaderboardIdentifier);
  }

  // The converters used here are created as fields of this class, so the list of converters the
  // database must supply is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
