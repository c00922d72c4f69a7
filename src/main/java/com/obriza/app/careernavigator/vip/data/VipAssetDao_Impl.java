/*
 * Reads and writes assets in the VipAssetCore table through a Room database; each row can hold one
 * optional beacon spread over five beacon_* columns. Writes go through four statement adapters and
 * a shared delete-all statement, all built once in the constructor, and each write runs inside a
 * transaction on the same database. The simple reads return flat VipAssetCore rows. getAll instead
 * walks a tree of per-row queries: assets, then their achievements and objectives, then one
 * leaderboard per asset, then the interactions under objectives and leaderboards, and finally the
 * leaderboard entries under each interaction. Private builders turn the cursor's current row into
 * one object each, and three converter instances turn stored strings into typed values.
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
 * Assets (table VipAssetCore, the beacon embedded as beacon_* columns); VipAsset reads carry their
 * achievements and leaderboard.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipAssetDao_Impl extends VipAssetDao {
  // The database every statement and query here runs against. In each write, an exception skips
  // setTransactionSuccessful, so endTransaction rolls the work back instead of committing it.
  private final RoomDatabase __db;

  // Conflict-ignoring insert adapter, used by the single insert and by insertAll. It binds the
  // same ten columns as the adapter below; only the conflict clause differs.
  private final EntityInsertionAdapter<VipAssetCore> __insertionAdapterOfVipAssetCore;

  // Aborting insert adapter, used only by the vararg insert.
  private final EntityInsertionAdapter<VipAssetCore> __insertionAdapterOfVipAssetCore_1;

  // Deletes by identifier alone, so the other fields of the passed object play no part in choosing
  // the row.
  private final EntityDeletionOrUpdateAdapter<VipAssetCore> __deletionAdapterOfVipAssetCore;

  // Rewrites all ten columns of the row whose identifier equals the object's own identifier.
  private final EntityDeletionOrUpdateAdapter<VipAssetCore> __updateAdapterOfVipAssetCore;

  // One compiled DELETE of every VipAssetCore row, acquired and released around each deleteAll
  // call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // These converter instances are created once with the DAO and reused for every row read. Each
  // turns a stored string column back into a typed value.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  private final InteractionConverter __interactionConverter = new InteractionConverter();

  private final ObjectiveConverter __objectiveConverter = new ObjectiveConverter();

  // Only builds the adapters and the shared statement; no SQL is executed here.
  public VipAssetDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipAssetCore = new EntityInsertionAdapter<VipAssetCore>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: insert(obj) and insertAll return -1 for a row whose key exists (CrudDao.upsert).
        return "INSERT OR IGNORE INTO `VipAssetCore` (`identifier`,`name`,`iconImageURL`,`backgroundImageURL`,`parent`,`beacon_identifier`,`beacon_major`,`beacon_minor`,`beacon_title`,`beacon_nearbyText`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds the ten placeholders in the order of the column list above, writing NULL for any
      // absent string instead of calling bindString with null.
      @Override
      public void bind(SupportSQLiteStatement stmt, VipAssetCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIconImageURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconImageURL());
        }
        if (value.getBackgroundImageURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImageURL());
        }
        if (value.getParent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParent());
        }
        // With no beacon, all five beacon_* columns are stored as NULL. With a beacon, major and
        // minor are always written as numbers, but a null beacon identifier still leaves
        // beacon_identifier NULL. Example: a beacon (null, 5, 7) is stored as NULL, 5, 7.
        final VipAssetBeacon _tmpBeacon = value.getBeacon();
        if (_tmpBeacon != null) {
          if (_tmpBeacon.getIdentifier() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBeacon.getIdentifier());
          }
          // Major and minor are bound as numbers with no null check, unlike the string fields
          // around them.
          stmt.bindLong(7, _tmpBeacon.getMajor());
          stmt.bindLong(8, _tmpBeacon.getMinor());
          if (_tmpBeacon.getTitle() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBeacon.getTitle());
          }
          if (_tmpBeacon.getNearbyText() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBeacon.getNearbyText());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__insertionAdapterOfVipAssetCore_1 = new EntityInsertionAdapter<VipAssetCore>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipAssetCore` (`identifier`,`name`,`iconImageURL`,`backgroundImageURL`,`parent`,`beacon_identifier`,`beacon_major`,`beacon_minor`,`beacon_title`,`beacon_nearbyText`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      // Same binding as the ignoring adapter: positions 1 to 10 follow the column list, and a
      // missing beacon yields five NULLs.
      @Override
      public void bind(SupportSQLiteStatement stmt, VipAssetCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIconImageURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconImageURL());
        }
        if (value.getBackgroundImageURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImageURL());
        }
        if (value.getParent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParent());
        }
        final VipAssetBeacon _tmpBeacon = value.getBeacon();
        if (_tmpBeacon != null) {
          if (_tmpBeacon.getIdentifier() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBeacon.getIdentifier());
          }
          stmt.bindLong(7, _tmpBeacon.getMajor());
          stmt.bindLong(8, _tmpBeacon.getMinor());
          if (_tmpBeacon.getTitle() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBeacon.getTitle());
          }
          if (_tmpBeacon.getNearbyText() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBeacon.getNearbyText());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__deletionAdapterOfVipAssetCore = new EntityDeletionOrUpdateAdapter<VipAssetCore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VipAssetCore` WHERE `identifier` = ?";
      }

      // Only the key is bound. A null identifier binds NULL, and since `= NULL` is never true in
      // SQL, no row is deleted in that case.
      @Override
      public void bind(SupportSQLiteStatement stmt, VipAssetCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
      }
    };
    this.__updateAdapterOfVipAssetCore = new EntityDeletionOrUpdateAdapter<VipAssetCore>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure stop the statement with an exception. Because
        // identifier is set to the same value the WHERE clause matches, an update never changes a
        // row's key.
        return "UPDATE OR ABORT `VipAssetCore` SET `identifier` = ?,`name` = ?,`iconImageURL` = ?,`backgroundImageURL` = ?,`parent` = ?,`beacon_identifier` = ?,`beacon_major` = ?,`beacon_minor` = ?,`beacon_title` = ?,`beacon_nearbyText` = ? WHERE `identifier` = ?";
      }

      // Positions 1 to 10 are the SET values in column-list order, and position 11 is the WHERE
      // key.
      @Override
      public void bind(SupportSQLiteStatement stmt, VipAssetCore value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getIconImageURL() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIconImageURL());
        }
        if (value.getBackgroundImageURL() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBackgroundImageURL());
        }
        if (value.getParent() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getParent());
        }
        final VipAssetBeacon _tmpBeacon = value.getBeacon();
        if (_tmpBeacon != null) {
          if (_tmpBeacon.getIdentifier() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpBeacon.getIdentifier());
          }
          stmt.bindLong(7, _tmpBeacon.getMajor());
          stmt.bindLong(8, _tmpBeacon.getMinor());
          if (_tmpBeacon.getTitle() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpBeacon.getTitle());
          }
          if (_tmpBeacon.getNearbyText() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpBeacon.getNearbyText());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // The key is bound again, after the SET values, for the WHERE clause.
        if (value.getIdentifier() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIdentifier());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row goes; the statement names no table other than
        // VipAssetCore.
        final String _query = "DELETE FROM `VipAssetCore`";
        return _query;
      }
    };
  }

  // Returns the row id from insertAndReturnId. The insert commits only once
  // setTransactionSuccessful has been reached.
  @Override
  public long insert(final VipAssetCore obj) {
    // Room's check that this blocking call is not being made from inside a suspending
    // transaction's context; in that case it throws instead of running.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVipAssetCore.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns one row id per argument, in argument order. A duplicate key makes the ABORT adapter
  // throw partway through, so the transaction is never marked successful and endTransaction undoes
  // the rows this call already wrote. Example: insert(a, b), where b's identifier already exists,
  // leaves neither a nor b stored.
  @Override
  public List<Long> insert(final VipAssetCore... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVipAssetCore_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Sends every element through the ignoring adapter inside one transaction and returns the ids in
  // list order. Rows with a new key are kept even when others in the same list are skipped, and an
  // empty list gives an empty id list.
  @Override
  public List<Long> insertAll(final List<? extends VipAssetCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVipAssetCore.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row with the object's identifier. When no such row exists the DELETE affects zero
  // rows, and no error is raised.
  @Override
  public void delete(final VipAssetCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVipAssetCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the matching row. A missing row is not inserted, because the UPDATE simply matches
  // nothing, and the count of changed rows from handle is not passed back.
  @Override
  public void update(final VipAssetCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipAssetCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Updates each element in list order inside one transaction, so a failure on any element rolls
  // back the updates already made for the earlier ones.
  @Override
  public void updateAll(final List<? extends VipAssetCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipAssetCore.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the inherited upsert in a transaction, so the rows it inserts or updates commit
  // together, or roll back together if it throws. Its result is returned unchanged.
  @Override
  public long upsert(final VipAssetCore obj) {
    __db.beginTransaction();
    try {
      final long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // The list form gets the same framing: the inherited method's work for the whole list shares one
  // transaction, so an exception on any element undoes those before it.
  @Override
  public void upsert(final List<? extends VipAssetCore> objList) {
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
    // The statement is acquired before the transaction and released in the finally after
    // endTransaction. That way it goes back to the shared slot whether the delete succeeds or
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Every asset with its achievements and leaderboard.
  @Override
  public List<VipAsset> getAll() {
    __db.assertNotSuspendingTransaction();
    // The whole tree of queries in __fetchVipAssetCore runs inside this one transaction rather
    // than each query on its own.
    __db.beginTransaction();
    try {
      final List<VipAsset> _result = __fetchVipAssetCore();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Assets that have a beacon.
  @Override
  public List<VipAssetCore> getAllAssetsWithBeacons() {
    // The filter matches __entityVipAssetBeacon, which treats a NULL beacon_identifier as no
    // beacon, so every row returned here carries a non-null beacon.
    final String _sql = "SELECT * FROM `VipAssetCore` WHERE `beacon_identifier` IS NOT NULL";
    // acquire takes a query object from Room's pool, sized for the given number of arguments (here
    // none). The finally block closes the cursor and releases the query even if a row fails to
    // build.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getCount sizes the list to the number of matching rows before they are read. An empty
      // result gives an empty list, never null.
      final List<VipAssetCore> _result = new ArrayList<VipAssetCore>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityVipAssetCore(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The asset of one beacon (uuid, major, minor), or null when no asset has it.
  @Override
  public VipAssetCore getAssetCoreForBeaconData(final String uuid, final int major, final int minor) {
    __db.assertNotSuspendingTransaction();
    return __assetCoreForBeaconData(uuid, major, minor);
  }

  // Matches all three beacon columns, and LIMIT 1 keeps at most one row. When several assets share
  // a beacon, which one comes back is not fixed, because the query has no ORDER BY.
  private VipAssetCore __assetCoreForBeaconData(final String uuid, final int major, final int minor) {
    final String _sql = "SELECT * FROM `VipAssetCore` WHERE `beacon_identifier` = ? AND `beacon_major` = ? AND `beacon_minor` = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // A null uuid binds NULL, and `beacon_identifier = NULL` is never true, so a null uuid always
    // yields a null result.
    if (uuid == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, uuid);
    }
    _statement.bindLong(2, major);
    _statement.bindLong(3, minor);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // moveToFirst is false for an empty result, which is how an unknown beacon ends in the null
      // return below.
      if (_cursor.moveToFirst()) {
        return __entityVipAssetCore(_cursor);
      }
      return null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipAssetCore, with their child rows.
  private ArrayList<VipAsset> __fetchVipAssetCore() {
    // Every asset row is read, and each one triggers two more queries, for achievements and for
    // leaderboards, which descend further. Example: 2 assets, each with 1 achievement of 2
    // objectives (1 interaction each) and 1 leaderboard of 3 interactions, cost 1 + 2 × (1 + 1 +
    // 2×2 + 1 + 1 + 3) = 23 queries.
    final String _sql = "SELECT * FROM `VipAssetCore`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipAsset> _result = new ArrayList<VipAsset>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // The asset's identifier is the key for both child queries, which open their own cursors
        // while this one stays on the current row. A NULL identifier matches no children, giving
        // an empty achievement list and a null leaderboard. Only the first leaderboard row is
        // kept.
        _result.add(__entityVipAsset(_cursor, __fetchVipAchievementCoreByAssociatedAssetIdentifier(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier"))), __firstOrNull(__fetchVipLeaderboardCoreByAssociatedAssetIdentifier(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier"))))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipAchievementCore whose associatedAssetIdentifier equals the key, with their child rows.
  private ArrayList<VipAchievement> __fetchVipAchievementCoreByAssociatedAssetIdentifier(final String _key) {
    // A NULL key binds NULL, which `=` never matches, so the result is an empty list. The same
    // holds for every child fetch below.
    final String _sql = "SELECT * FROM `VipAchievementCore` WHERE `associatedAssetIdentifier` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipAchievement> _result = new ArrayList<VipAchievement>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Each achievement's objectives are fetched by its own identifier before the achievement
        // is built, so the subtree is complete when the list is returned.
        _result.add(__entityVipAchievement(_cursor, __fetchVipObjectiveCoreByAssociatedAchievementIdentifier(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier")))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipLeaderboardCore whose associatedAssetIdentifier equals the key, with their child rows.
  private ArrayList<VipLeaderboard> __fetchVipLeaderboardCoreByAssociatedAssetIdentifier(final String _key) {
    final String _sql = "SELECT * FROM `VipLeaderboardCore` WHERE `associatedAssetIdentifier` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipLeaderboard> _result = new ArrayList<VipLeaderboard>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // Every matching leaderboard is built here with its interactions and their entries, even
        // though __fetchVipAssetCore keeps only the first one.
        _result.add(__leaderboardWithInteractions(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The leaderboard is built first, and its interactions are attached afterwards through
  // setInteractions, keyed by the identifier just read, because the constructor takes no
  // interaction list.
  private VipLeaderboard __leaderboardWithInteractions(final Cursor _cursor) {
    final VipLeaderboard _item = __entityVipLeaderboard(_cursor);
    _item.setInteractions(__fetchVipInteractionCoreByLeaderboard(_item.getIdentifier()));
    return _item;
  }

  // Rows of VipObjectiveCore whose associatedAchievementIdentifier equals the key, with their child rows.
  private ArrayList<VipObjective> __fetchVipObjectiveCoreByAssociatedAchievementIdentifier(final String _key) {
    final String _sql = "SELECT * FROM `VipObjectiveCore` WHERE `associatedAchievementIdentifier` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (_key == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, _key);
    }
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final ArrayList<VipObjective> _result = new ArrayList<VipObjective>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // An objective keeps a single interaction. Every row whose objective column equals the
        // objective's identifier is read with its entries, then the first is kept, or null when
        // there is none.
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
    // Reads the same table as __fetchVipInteractionCoreByLeaderboard but keys on the objective
    // column. Both build each interaction together with its leaderboard entries.
    final String _sql = "SELECT * FROM `VipInteractionCore` WHERE `objective` = ?";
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
        _result.add(__entityVipInteraction(_cursor, __fetchVipLeaderboardEntryByAssociatedInteractionIdentifier(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "identifier")))));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Rows of VipInteractionCore whose leaderboard equals the key, with their child rows.
  private ArrayList<VipInteraction> __fetchVipInteractionCoreByLeaderboard(final String _key) {
    // Serves a leaderboard's interactions; unlike the objective case, every matching row is kept.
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
    // The leaf of the tree: entries have no children, so each row is built directly.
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

  // Builds one VipAsset from the cursor's current row; columns are looked up by name.
  private VipAsset __entityVipAsset(final Cursor _cursor, final List<VipAchievement> _achievements, final VipLeaderboard _leaderboard) {
    // Reads the same five asset columns as __entityVipAssetCore and attaches children fetched
    // beforehand. The cursor is not moved here; the caller positions it. getColumnIndexOrThrow
    // throws IllegalArgumentException when a named column is absent.
    final String _tmpIdentifier;
    final int _idx_tmpIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    if (_cursor.isNull(_idx_tmpIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_idx_tmpIdentifier);
    }
    final String _tmpName;
    final int _idx_tmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    if (_cursor.isNull(_idx_tmpName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_idx_tmpName);
    }
    final String _tmpIconImageURL;
    final int _idx_tmpIconImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageURL");
    if (_cursor.isNull(_idx_tmpIconImageURL)) {
      _tmpIconImageURL = null;
    } else {
      _tmpIconImageURL = _cursor.getString(_idx_tmpIconImageURL);
    }
    final String _tmpBackgroundImageURL;
    final int _idx_tmpBackgroundImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageURL");
    if (_cursor.isNull(_idx_tmpBackgroundImageURL)) {
      _tmpBackgroundImageURL = null;
    } else {
      _tmpBackgroundImageURL = _cursor.getString(_idx_tmpBackgroundImageURL);
    }
    final String _tmpParent;
    final int _idx_tmpParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
    if (_cursor.isNull(_idx_tmpParent)) {
      _tmpParent = null;
    } else {
      _tmpParent = _cursor.getString(_idx_tmpParent);
    }
    // The beacon is built from the same row, so it is null under the same rule as for
    // VipAssetCore.
    return new VipAsset(_tmpIdentifier,_tmpName,_tmpIconImageURL,_tmpBackgroundImageURL,_tmpParent,__entityVipAssetBeacon(_cursor),_achievements,_leaderboard);
  }

  // Builds one VipAssetCore from the cursor's current row; columns are looked up by name.
  private VipAssetCore __entityVipAssetCore(final Cursor _cursor) {
    final String _tmpIdentifier;
    final int _idx_tmpIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    if (_cursor.isNull(_idx_tmpIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_idx_tmpIdentifier);
    }
    final String _tmpName;
    final int _idx_tmpName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    if (_cursor.isNull(_idx_tmpName)) {
      _tmpName = null;
    } else {
      _tmpName = _cursor.getString(_idx_tmpName);
    }
    final String _tmpIconImageURL;
    final int _idx_tmpIconImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "iconImageURL");
    if (_cursor.isNull(_idx_tmpIconImageURL)) {
      _tmpIconImageURL = null;
    } else {
      _tmpIconImageURL = _cursor.getString(_idx_tmpIconImageURL);
    }
    final String _tmpBackgroundImageURL;
    final int _idx_tmpBackgroundImageURL = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageURL");
    if (_cursor.isNull(_idx_tmpBackgroundImageURL)) {
      _tmpBackgroundImageURL = null;
    } else {
      _tmpBackgroundImageURL = _cursor.getString(_idx_tmpBackgroundImageURL);
    }
    final String _tmpParent;
    final int _idx_tmpParent = CursorUtil.getColumnIndexOrThrow(_cursor, "parent");
    if (_cursor.isNull(_idx_tmpParent)) {
      _tmpParent = null;
    } else {
      _tmpParent = _cursor.getString(_idx_tmpParent);
    }
    return new VipAssetCore(_tmpIdentifier,_tmpName,_tmpIconImageURL,_tmpBackgroundImageURL,_tmpParent,__entityVipAssetBeacon(_cursor));
  }

  // Builds one VipAssetBeacon from the cursor's current row; columns are looked up by name.
  private VipAssetBeacon __entityVipAssetBeacon(final Cursor _cursor) {
    // A NULL beacon_identifier means no beacon, whatever the other beacon_* columns hold. A beacon
    // written with a null identifier therefore loads back as null and is left out of
    // getAllAssetsWithBeacons.
    if (_cursor.isNull(CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_identifier"))) {
      return null;
    }
    final String _tmpIdentifier;
    final int _idx_tmpIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_identifier");
    // After the check above, this column cannot be NULL here, so the identifier is always a
    // string.
    if (_cursor.isNull(_idx_tmpIdentifier)) {
      _tmpIdentifier = null;
    } else {
      _tmpIdentifier = _cursor.getString(_idx_tmpIdentifier);
    }
    // Major and minor are read with no NULL check; whenever the bind code in this class stores a
    // beacon, it stores both numbers.
    final int _tmpMajor = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_major"));
    final int _tmpMinor = _cursor.getInt(CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_minor"));
    final String _tmpTitle;
    final int _idx_tmpTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_title");
    if (_cursor.isNull(_idx_tmpTitle)) {
      _tmpTitle = null;
    } else {
      _tmpTitle = _cursor.getString(_idx_tmpTitle);
    }
    final String _tmpNearbyText;
    final int _idx_tmpNearbyText = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_nearbyText");
    if (_cursor.isNull(_idx_tmpNearbyText)) {
      _tmpNearbyText = null;
    } else {
      _tmpNearbyText = _cursor.getString(_idx_tmpNearbyText);
    }
    return new VipAssetBeacon(_tmpIdentifier,_tmpMajor,_tmpMinor,_tmpTitle,_tmpNearbyText);
  }

  // Builds one VipAchievement from the cursor's current row; columns are looked up by name.
  private VipAchievement __entityVipAchievement(final Cursor _cursor, final List<VipObjective> _objectives) {
    final String _tmpIdentifier;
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
    final String _tmpSubtitle;
    final int _idx_tmpSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
    if (_cursor.isNull(_idx_tmpSubtitle)) {
      _tmpSubtitle = null;
    } else {
      _tmpSubtitle = _cursor.getString(_idx_tmpSubtitle);
    }
    final String _tmpAssociatedAssetIdentifier;
    final int _idx_tmpAssociatedAssetIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedAssetIdentifier");
    if (_cursor.isNull(_idx_tmpAssociatedAssetIdentifier)) {
      _tmpAssociatedAssetIdentifier = null;
    } else {
      _tmpAssociatedAssetIdentifier = _cursor.getString(_idx_tmpAssociatedAssetIdentifier);
    }
    return new VipAchievement(_tmpIdentifier,_tmpTitle,_tmpSubtitle,_tmpAssociatedAssetIdentifier,_objectives);
  }

  // Builds one VipLeaderboard from the cursor's current row; columns are looked up by name.
  private VipLeaderboard __entityVipLeaderboard(final Cursor _cursor) {
    final String _tmpIdentifier;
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
    // numberOfEntries is read as a primitive long with no NULL check, unlike the string columns.
    final long _tmpNumberOfEntries = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfEntries"));
    final String _tmpAssociatedAssetIdentifier;
    final int _idx_tmpAssociatedAssetIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedAssetIdentifier");
    if (_cursor.isNull(_idx_tmpAssociatedAssetIdentifier)) {
      _tmpAssociatedAssetIdentifier = null;
    } else {
      _tmpAssociatedAssetIdentifier = _cursor.getString(_idx_tmpAssociatedAssetIdentifier);
    }
    return new VipLeaderboard(_tmpIdentifier,_tmpTitle,_tmpNumberOfEntries,_tmpAssociatedAssetIdentifier);
  }

  // Builds one VipObjective from the cursor's current row; columns are looked up by name.
  private VipObjective __entityVipObjective(final Cursor _cursor, final VipInteraction _interaction) {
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
    // The stored objectiveType string, which may be null, is turned into a VipObjectiveType by the
    // converter; what a null string yields is up to that converter.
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
    // The type column is read as a string and converted the same way as objectiveType.
    final VipInteractionType _tmpType = __interactionConverter.fromStringToInteraction(_tmpType_string);
    final String _tmpOccurred_string;
    final int _idx_tmpOccurred_string = CursorUtil.getColumnIndexOrThrow(_cursor, "occurred");
    if (_cursor.isNull(_idx_tmpOccurred_string)) {
      _tmpOccurred_string = null;
    } else {
      _tmpOccurred_string = _cursor.getString(_idx_tmpOccurred_string);
    }
    // occurred is stored as a string and parsed into a ZonedDateTime by the converter.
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
    // Score and rank are nullable here: each is checked with isNull and boxed, whereas a
    // leaderboard entry's rank and score are primitive.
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
    return new VipInteraction(_tmpIdentifier,_tmpType,_tmpOccurred,_tmpAssociatedUserIdentifier,_tmpLeaderboard,_tmpScore,_tmpRank,_tmpObjective,_entries);
  }

  // Builds one VipLeaderboardEntry from the cursor's current row; columns are looked up by name.
  private VipLeaderboardEntry __entityVipLeaderboardEntry(final Cursor _cursor) {
    final Long _tmp_id;
    // _id is read as a nullable Long, so an entry object can carry no row id.
    final int _idx_tmp_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    if (_cursor.isNull(_idx_tmp_id)) {
      _tmp_id = null;
    } else {
      _tmp_id = _cursor.getLong(_idx_tmp_id);
    }
    // Rank and score are read directly as long with no NULL check.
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

  // Returns element 0, or null for an empty list; any further elements are ignored. Each caller
  // passes a list it has just built, so the list is never null.
  private static <T> T __firstOrNull(final List<T> _list) {
    return _list.isEmpty() ? null : _list.get(0);
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
