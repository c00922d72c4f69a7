/*
 * Stores achievement objectives in table VipObjectiveCore, keyed on the pair of identifier and
 * associatedAchievementIdentifier. Reads return VipObjective objects, each carrying at most one
 * VipInteraction with that interaction's VipLeaderboardEntry rows. Every write or read opens a
 * transaction, runs one adapter or query, marks success and ends in finally, so a failure rolls
 * back. Reads follow a chain of helpers: an objective query, then a VipInteractionCore query by
 * objective for each objective row, then a VipLeaderboardEntry query by interaction identifier for
 * each interaction, with the __entity methods building objects from cursor rows.
 * getObjectiveWithIdentifier wraps the same chain in LiveData that reruns when any of the three
 * tables changes.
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
 * Objectives of the achievements (table VipObjectiveCore); an objective read carries the interaction that completed it, if any.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipObjectiveDao_Impl extends VipObjectiveDao {
  // The database shared by all adapters and queries; each method opens its transaction on it.
  private final RoomDatabase __db;

  // Serves insert(obj) and insertAll, which report -1 for a skipped row.
  private final EntityInsertionAdapter<VipObjectiveCore> __insertionAdapterOfVipObjectiveCore;

  // The ABORT variant, used by the vararg insert alone.
  private final EntityInsertionAdapter<VipObjectiveCore> __insertionAdapterOfVipObjectiveCore_1;

  // Deletes by identifier together with associatedAchievementIdentifier, so the same identifier
  // under another achievement is kept.
  private final EntityDeletionOrUpdateAdapter<VipObjectiveCore> __deletionAdapterOfVipObjectiveCore;

  // Ten parameters: the eight SET values, then the two key parts for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<VipObjectiveCore> __updateAdapterOfVipObjectiveCore;

  // Compiled once; deleteAll borrows and returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Used only when reading an interaction's occurred column; objectives themselves store no
  // timestamp.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  // Used only when reading an interaction's type column.
  private final InteractionConverter __interactionConverter = new InteractionConverter();

  // Maps objectiveType to its stored string and back, on every bind and every read.
  private final ObjectiveConverter __objectiveConverter = new ObjectiveConverter();

  public VipObjectiveDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipObjectiveCore = new EntityInsertionAdapter<VipObjectiveCore>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: insert(obj) and insertAll return -1 for a row whose key exists (CrudDao.upsert).
        return "INSERT OR IGNORE INTO `VipObjectiveCore` (`identifier`,`objectiveType`,`iconImageURL`,`name`,`notCompletedDescription`,`completedDescription`,`code`,`associatedAchievementIdentifier`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipObjectiveCore value) {
        // Parameters 1 to 8 follow the column list in createQuery; the key parts are 1 and 8.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        // objectiveType is stored as the converter's string, and a null result binds NULL.
        final String _tmp_2 = __objectiveConverter.fromObjectiveTypeToString(value.getObjectiveType());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getIconImageURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconImageURL());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNotCompletedDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotCompletedDescription());
        }
        if (value.getCompletedDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletedDescription());
        }
        if (value.getCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCode());
        }
        if (value.getAssociatedAchievementIdentifier() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssociatedAchievementIdentifier());
        }
      }
    };
    this.__insertionAdapterOfVipObjectiveCore_1 = new EntityInsertionAdapter<VipObjectiveCore>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipObjectiveCore` (`identifier`,`objectiveType`,`iconImageURL`,`name`,`notCompletedDescription`,`completedDescription`,`code`,`associatedAchievementIdentifier`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipObjectiveCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        final String _tmp_2 = __objectiveConverter.fromObjectiveTypeToString(value.getObjectiveType());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getIconImageURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconImageURL());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNotCompletedDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotCompletedDescription());
        }
        if (value.getCompletedDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletedDescription());
        }
        if (value.getCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCode());
        }
        if (value.getAssociatedAchievementIdentifier() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssociatedAchievementIdentifier());
        }
      }
    };
    this.__deletionAdapterOfVipObjectiveCore = new EntityDeletionOrUpdateAdapter<VipObjectiveCore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VipObjectiveCore` WHERE `identifier` = ? AND `associatedAchievementIdentifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipObjectiveCore value) {
        // If either key part is null, NULL is bound, and `=` never matches NULL, so nothing is
        // deleted.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getAssociatedAchievementIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAssociatedAchievementIdentifier());
        }
      }
    };
    this.__updateAdapterOfVipObjectiveCore = new EntityDeletionOrUpdateAdapter<VipObjectiveCore>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VipObjectiveCore` SET `identifier` = ?,`objectiveType` = ?,`iconImageURL` = ?,`name` = ?,`notCompletedDescription` = ?,`completedDescription` = ?,`code` = ?,`associatedAchievementIdentifier` = ? WHERE `identifier` = ? AND `associatedAchievementIdentifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipObjectiveCore value) {
        // Both key parts are SET to the values the WHERE clause matches, so an update never moves
        // an objective to another key.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        final String _tmp_2 = __objectiveConverter.fromObjectiveTypeToString(value.getObjectiveType());
        if (_tmp_2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp_2);
        }
        if (value.getIconImageURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconImageURL());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getNotCompletedDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNotCompletedDescription());
        }
        if (value.getCompletedDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompletedDescription());
        }
        if (value.getCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCode());
        }
        if (value.getAssociatedAchievementIdentifier() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getAssociatedAchievementIdentifier());
        }
        // The key is bound again, after the SET values, for the WHERE clause.
        if (value.getIdentifier() == null) {
          // Parameters 9 and 10 must keep the order of the WHERE clause: identifier first, then
          // the achievement.
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getIdentifier());
        }
        if (value.getAssociatedAchievementIdentifier() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getAssociatedAchievementIdentifier());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the objectives of every achievement are removed.
        final String _query = "DELETE FROM `VipObjectiveCore`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final VipObjectiveCore obj) {
    // Throws IllegalStateException if this blocking call runs from a suspending transaction's
    // coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the new row id, or -1 when OR IGNORE skips the row for a key conflict; storing
      // objective "o1" under achievement "a1" twice gives a row id and then -1.
      final long _result = __insertionAdapterOfVipObjectiveCore.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final VipObjectiveCore... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come in argument order; any conflict throws and undoes the rows this call already
      // inserted.
      final List<Long> _result = __insertionAdapterOfVipObjectiveCore_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VipObjectiveCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Holds -1 in place of each element skipped as a duplicate.
      final List<Long> _result = __insertionAdapterOfVipObjectiveCore.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VipObjectiveCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Removes at most the row matching both key parts, with no error when none matches.
      __deletionAdapterOfVipObjectiveCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VipObjectiveCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on both key parts; nothing is inserted when the pair is absent.
      __updateAdapterOfVipObjectiveCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends VipObjectiveCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per element inside this one transaction; an ABORT on any element rolls back the
      // others too.
      __updateAdapterOfVipObjectiveCore.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final VipObjectiveCore obj) {
    __db.beginTransaction();
    try {
      // The parent's upsert, with the inserts and updates it makes through this object, shares
      // this transaction and commits or rolls back as a whole.
      final long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VipObjectiveCore> objList) {
    __db.beginTransaction();
    try {
      // A failure on any element undoes the whole list.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after it, even if the delete throws.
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

  // The first objective with this identifier, or null.
  @Override
  public LiveData<VipObjective> getObjectiveWithIdentifier(final String id) {
    // The listed tables are every table the mapping reads, so a change to an objective, an
    // interaction or a leaderboard entry reruns the callable; true has Room run it inside a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VipLeaderboardEntry","VipInteractionCore","VipObjectiveCore"}, true, new Callable<VipObjective>() {
      @Override
      public VipObjective call() throws Exception {
        // Each run issues several queries, and the transaction keeps them all on one consistent
        // state.
        __db.beginTransaction();
        try {
          // Keeps only the first row the query returns, and null reaches the LiveData when none
          // matches; the lookup ignores the achievement, so an identifier stored under several
          // achievements yields whichever row comes first.
          final VipObjective _result = __firstOrNull(__fetchVipObjectiveCoreByIdentifier(id));
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Every objective with its interaction.
  @Override
  public List<VipObjective> getAll() {
    // Throws IllegalStateException if called from a suspending transaction's coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every objective, each paired with its first interaction or with null.
      final List<VipObjective> _result = __fetchVipObjectiveCore();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rows of VipObjectiveCore, with their child rows.
  private ArrayList<VipObjective> __fetchVipObjectiveCore() {
    final String _sql = "SELECT * FROM `VipObjectiveCore`";
    // No bind arguments; the pooled query is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is not copied first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized to the number of objectives.
      final ArrayList<VipObjective> _result = new ArrayList<VipObjective>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // For each row, the objective's identifier is looked up in VipInteractionCore and only the
        // first interaction is kept, though the entries of every matching interaction are still
        // fetched; three objectives with two interactions each cost 1 + 3 + 6 = 10 queries.
        _result.add(__entityVipObjective(_cursor, __firstOrNull(__fetchVipInteractionCoreByObjective(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier"))))));
      }
      return _result;
    } finally {
      // The cursor and pooled query are released even if a nested query throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipObjectiveCore whose identifier equals the key, with their child rows.
  private ArrayList<VipObjective> __fetchVipObjectiveCoreByIdentifier(final String _key) {
    // Matches identifier only, not the achievement, so one identifier under several achievements
    // yields several rows.
    final String _sql = "SELECT * FROM `VipObjectiveCore` WHERE `identifier` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, which `=` never matches, so the list comes back empty.
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipObjective> _result = new ArrayList<VipObjective>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Same nested lookup as __fetchVipObjectiveCore, done for each matching row.
        _result.add(__entityVipObjective(_cursor, __firstOrNull(__fetchVipInteractionCoreByObjective(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier"))))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipInteractionCore whose objective equals the key, with their child rows.
  private ArrayList<VipInteraction> __fetchVipInteractionCoreByObjective(final String _key) {
    // Interactions point to their objective through the objective column.
    final String _sql = "SELECT * FROM `VipInteractionCore` WHERE `objective` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL and so finds no interaction.
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipInteraction> _result = new ArrayList<VipInteraction>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each interaction's leaderboard entries are fetched by its identifier and attached as a
        // list, which may be empty.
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
    // Entries point back to their interaction through associatedInteractionIdentifier.
    final String _sql = "SELECT * FROM `VipLeaderboardEntry` WHERE `associatedInteractionIdentifier` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null key binds NULL, which matches no entry.
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipLeaderboardEntry> _result = new ArrayList<VipLeaderboardEntry>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Last step of the chain: entries carry no further rows.
        _result.add(__entityVipLeaderboardEntry(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one VipObjective from the cursor's current row; columns are looked up by name.
  private VipObjective __entityVipObjective(final Cursor _cursor, final VipInteraction _interaction) {
    // The interaction comes in already built by the caller; this method reads only the objective's
    // own eight columns.
    final String _tmpIdentifier;
    final int _idx_tmpIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    if (_cursor.isNull(_idx_tmpIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_idx_tmpIdentifier);
    }
    final String _tmpObjectiveType_string;
    final int _idx_tmpObjectiveType_string = CursorUtil.getColumnIndexOrThrow(_cursor, "objectiveType");
    if (_cursor.isNull(_idx_tmpObjectiveType_string)) {
      _tmpObjectiveType_string = null;
    } else {
      _tmpObjectiveType_string = _cursor.getString(_idx_tmpObjectiveType_string);
    }
    // The stored string is turned back into VipObjectiveType by the same converter that wrote it.
    final VipObjectiveType _tmpObjectiveType = __objectiveConverter.fromStringToObjectiveType(_tmpObjectiveType_string);
    final String _tmpIconImageURL;
    final int _idx_tmpIconImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageURL");
    if (_cursor.isNull(_idx_tmpIconImageURL)) {
      _tmpIconImageURL = null;
    } else {
      _tmpIconImageURL = _cursor.getString(_idx_tmpIconImageURL);
    }
    final String _tmpName;
    final int _idx_tmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    if (_cursor.isNull(_idx_tmpName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_idx_tmpName);
    }
    final String _tmpNotCompletedDescription;
    final int _idx_tmpNotCompletedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "notCompletedDescription");
    if (_cursor.isNull(_idx_tmpNotCompletedDescription)) {
      _tmpNotCompletedDescription = null;
    } else {
      _tmpNotCompletedDescription = _cursor.getString(_idx_tmpNotCompletedDescription);
    }
    final String _tmpCompletedDescription;
    final int _idx_tmpCompletedDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDescription");
    if (_cursor.isNull(_idx_tmpCompletedDescription)) {
      _tmpCompletedDescription = null;
    } else {
      _tmpCompletedDescription = _cursor.getString(_idx_tmpCompletedDescription);
    }
    final String _tmpCode;
    final int _idx_tmpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
    if (_cursor.isNull(_idx_tmpCode)) {
      _tmpCode = null;
    } else {
      _tmpCode = _cursor.getString(_idx_tmpCode);
    }
    final String _tmpAssociatedAchievementIdentifier;
    final int _idx_tmpAssociatedAchievementIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedAchievementIdentifier");
    if (_cursor.isNull(_idx_tmpAssociatedAchievementIdentifier)) {
      _tmpAssociatedAchievementIdentifier = null;
    } else {
      _tmpAssociatedAchievementIdentifier = _cursor.getString(_idx_tmpAssociatedAchievementIdentifier);
    }
    // _interaction is null when no interaction row references this objective.
    return new VipObjective(_tmpIdentifier,_tmpObjectiveType,_tmpIconImageURL,_tmpName,_tmpNotCompletedDescription,_tmpCompletedDescription,_tmpCode,_tmpAssociatedAchievementIdentifier,_interaction);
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
    // The stored type string is turned back into VipInteractionType.
    final VipInteractionType _tmpType = __interactionConverter.fromStringToInteraction(_tmpType_string);
    final String _tmpOccurred_string;
    final int _idx_tmpOccurred_string = CursorUtil.getColumnIndexOrThrow(_cursor, "occurred");
    if (_cursor.isNull(_idx_tmpOccurred_string)) {
      _tmpOccurred_string = null;
    } else {
      _tmpOccurred_string = _cursor.getString(_idx_tmpOccurred_string);
    }
    // The stored occurred string is turned back into a ZonedDateTime.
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
    // score and rank are nullable on an interaction, unlike on a leaderboard entry, so a NULL
    // column stays null.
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
    // The entries list is attached as given, empty when no entry references this interaction.
    return new VipInteraction(_tmpIdentifier,_tmpType,_tmpOccurred,_tmpAssociatedUserIdentifier,_tmpLeaderboard,_tmpScore,_tmpRank,_tmpObjective,_entries);
  }

  // Builds one VipLeaderboardEntry from the cursor's current row; columns are looked up by name.
  private VipLeaderboardEntry __entityVipLeaderboardEntry(final Cursor _cursor) {
    final Long _tmp_id;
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

  // Returns element 0, or null for an empty list; the list must not be null, and the fetch helpers
  // here always return a new list.
  private static <T> T __firstOrNull(final List<T> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  // No converters need to be supplied from outside; all three used here are created by this
  // class's own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
