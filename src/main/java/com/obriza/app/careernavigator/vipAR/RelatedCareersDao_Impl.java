/*
 * Implements the Room data access object for RelatedCareersEntity rows, each a pair of
 * relatedCareer and arItemId, on one RoomDatabase. Writes go through four statement adapters built
 * in the constructor, and each write call runs in its own transaction, including the two upserts
 * that wrap the superclass logic. Reads return Flows from CoroutinesRoom.createFlow, which rerun a
 * Callable whenever a watched table changes; each Callable reads its cursor inside a transaction
 * and always closes it. The career lookup joins to VipARCareerItemCore, collects the item ids it
 * finds, then has two helper methods fill callout and related-career lists for those ids before
 * building a single CareersARItem.
 */
package com.obriza.app.careernavigator.vipAR;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RelatedCareersDao_Impl extends RelatedCareersDao {
  // Database that every adapter, query and transaction in this class runs on; the adapters are
  // bound to it at construction.
  private final RoomDatabase __db;

  // INSERT OR IGNORE adapter shared by the single insert and insertAll: a row whose key already
  // exists is skipped instead of raising, and the insert reports -1 for it in place of a row id.
  private final EntityInsertionAdapter<RelatedCareersEntity> __insertionAdapterOfRelatedCareersEntity;

  // Second insertion adapter, used only by the vararg insert.
  private final EntityInsertionAdapter<RelatedCareersEntity> __insertionAdapterOfRelatedCareersEntity_1;

  // Deletes the row matching both columns; an entity with a null field binds NULL, and SQL's `=
  // NULL` never matches, so such an entity deletes nothing.
  private final EntityDeletionOrUpdateAdapter<RelatedCareersEntity> __deletionAdapterOfRelatedCareersEntity;

  // Update adapter whose statement has four slots: 1 and 2 are the new values, 3 and 4 the WHERE
  // key, all taken from the same entity.
  private final EntityDeletionOrUpdateAdapter<RelatedCareersEntity> __updateAdapterOfRelatedCareersEntity;

  public RelatedCareersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRelatedCareersEntity = new EntityInsertionAdapter<RelatedCareersEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "INSERT OR IGNORE INTO `RelatedCareersEntity` (`relatedCareer`,`arItemId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelatedCareersEntity entity) {
        // A null getter value is bound as SQL NULL instead of being passed to bindString; the
        // other adapters repeat this pattern for each slot.
        if (entity.getRelatedCareer() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRelatedCareer());
        }
        if (entity.getArItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArItemId());
        }
      }
    };
    this.__insertionAdapterOfRelatedCareersEntity_1 = new EntityInsertionAdapter<RelatedCareersEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `RelatedCareersEntity` (`relatedCareer`,`arItemId`) VALUES (?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelatedCareersEntity entity) {
        if (entity.getRelatedCareer() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRelatedCareer());
        }
        if (entity.getArItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArItemId());
        }
      }
    };
    this.__deletionAdapterOfRelatedCareersEntity = new EntityDeletionOrUpdateAdapter<RelatedCareersEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RelatedCareersEntity` WHERE `relatedCareer` = ? AND `arItemId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelatedCareersEntity entity) {
        if (entity.getRelatedCareer() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRelatedCareer());
        }
        if (entity.getArItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArItemId());
        }
      }
    };
    this.__updateAdapterOfRelatedCareersEntity = new EntityDeletionOrUpdateAdapter<RelatedCareersEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "UPDATE OR ABORT `RelatedCareersEntity` SET `relatedCareer` = ?,`arItemId` = ? WHERE `relatedCareer` = ? AND `arItemId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RelatedCareersEntity entity) {
        // Slots 1 and 2 fill the SET clause.
        if (entity.getRelatedCareer() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRelatedCareer());
        }
        if (entity.getArItemId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getArItemId());
        }
        // Slots 3 and 4 fill the WHERE clause and read the same getters again, so the row is found
        // by the values the entity holds now.
        if (entity.getRelatedCareer() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getRelatedCareer());
        }
        if (entity.getArItemId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getArItemId());
        }
      }
    };
  }

  @Override
  public long insert(final RelatedCareersEntity relatedCareer) {
    // Guards against running this blocking call while a suspending Room transaction is open.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id, or -1 when the IGNORE clause skipped a row that has the same key.
      final long _result = __insertionAdapterOfRelatedCareersEntity.insertAndReturnId(relatedCareer);
      // Marking success before endTransaction is what commits; if the insert throws, the finally
      // block ends the transaction without this mark and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final RelatedCareersEntity... relatedCareer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids follow the order of the arguments; a clashing row throws.
      final List<Long> _result = __insertionAdapterOfRelatedCareersEntity_1.insertAndReturnIdsList(relatedCareer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends RelatedCareersEntity> relatedCareer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the vararg insert, this uses the IGNORE adapter: a clashing row yields -1 in the
      // list, and the remaining rows are still inserted in the same transaction.
      final List<Long> _result = __insertionAdapterOfRelatedCareersEntity.insertAndReturnIdsList(relatedCareer);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RelatedCareersEntity relatedCareersEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the count of deleted rows, which this method discards.
      __deletionAdapterOfRelatedCareersEntity.handle(relatedCareersEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RelatedCareersEntity relatedCareersEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A missing row is not an error; the update simply affects zero rows.
      __updateAdapterOfRelatedCareersEntity.handle(relatedCareersEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends RelatedCareersEntity> relatedCareers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All updates share one transaction, so a failure on any entity rolls back those applied
      // before it.
      __updateAdapterOfRelatedCareersEntity.handleMultiple(relatedCareers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final RelatedCareersEntity relatedCareersEntity) {
    // Statements that super.upsert issues on this database join this transaction and commit or
    // roll back together.
    __db.beginTransaction();
    try {
      final long _result = super.upsert(relatedCareersEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends RelatedCareersEntity> relatedCareersEntityList) {
    // Wraps the whole list in one transaction so a failure partway leaves no partial upsert.
    __db.beginTransaction();
    try {
      super.upsert(relatedCareersEntityList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<RelatedCareersEntity>> getAll() {
    final String _sql = "SELECT * FROM RelatedCareersEntity";
    // The query takes no arguments, hence a bind count of 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The Flow watches RelatedCareersEntity and re-runs the Callable after each change to that
    // table.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"RelatedCareersEntity"}, new Callable<List<RelatedCareersEntity>>() {
      @Override
      @NonNull
      public List<RelatedCareersEntity> call() throws Exception {
        // The read runs in a transaction so every row of one emission comes from the same state of
        // the table.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Column indexes are resolved once by name before the loop; a missing column throws at
            // this point.
            final int _cursorIndexOfRelatedCareer = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedCareer");
            final int _cursorIndexOfArItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "arItemId");
            // The list is sized from the row count, and an empty table emits an empty list rather
            // than null.
            final List<RelatedCareersEntity> _result = new ArrayList<RelatedCareersEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final RelatedCareersEntity _item;
              final String _tmpRelatedCareer;
              if (_cursor.isNull(_cursorIndexOfRelatedCareer)) {
                _tmpRelatedCareer = null;
              } else {
                _tmpRelatedCareer = _cursor.getString(_cursorIndexOfRelatedCareer);
              }
              final String _tmpArItemId;
              if (_cursor.isNull(_cursorIndexOfArItemId)) {
                _tmpArItemId = null;
              } else {
                _tmpArItemId = _cursor.getString(_cursorIndexOfArItemId);
              }
              _item = new RelatedCareersEntity(_tmpRelatedCareer,_tmpArItemId);
              _result.add(_item);
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<String> getRelatedCareer(final String arItemId) {
    final String _sql = "SELECT relatedCareer FROM RelatedCareersEntity WHERE arItemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, which `arItemId = NULL` never matches, so the Flow then emits null.
    if (arItemId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, arItemId);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"RelatedCareersEntity"}, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final String _result;
            // Only the first row is used; with several rows for one arItemId and no ORDER BY,
            // SQLite picks which comes first, and no rows gives null.
            if (_cursor.moveToFirst()) {
              if (_cursor.isNull(0)) {
                _result = null;
              } else {
                _result = _cursor.getString(0);
              }
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CareersARItem> getCareerARItemFromCareerDesignation(final String careerDesignation) {
    // SELECT * returns the columns of both joined tables, which is why the item columns below are
    // found by name.
    final String _sql = "SELECT * FROM RelatedCareersEntity JOIN VipARCareerItemCore ON RelatedCareersEntity.arItemId = VipARCareerItemCore.id WHERE RelatedCareersEntity.relatedCareer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (careerDesignation == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, careerDesignation);
    }
    // CallOutItem is watched too, since the helper reads it, so a change to any of the three
    // tables re-emits.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CallOutItem","RelatedCareersEntity","VipARCareerItemCore"}, new Callable<CareersARItem>() {
      @Override
      @Nullable
      public CareersARItem call() throws Exception {
        __db.beginTransaction();
        try {
          // The cursor is walked twice, once to gather ids and once to build the result.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfAnalyticsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsKey");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfArImgName = CursorUtil.getColumnIndexOrThrow(_cursor, "arImgName");
            final int _cursorIndexOfRequiresAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAccount");
            final int _cursorIndexOfRequiredAchievementID = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredAchievementID");
            // Both maps are keyed by item id; their lists start empty and are filled in place by
            // the helper methods.
            final ArrayMap<String, ArrayList<CallOutItem>> _collectionListOfCallOutItem = new ArrayMap<String, ArrayList<CallOutItem>>();
            final ArrayMap<String, ArrayList<RelatedCareersEntity>> _collectionListOfRelatedCareersEntity = new ArrayMap<String, ArrayList<RelatedCareersEntity>>();
            // First pass: one list per distinct id, and repeated ids reuse the list already
            // stored.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<CallOutItem> _tmpListCallOutItem = _collectionListOfCallOutItem.get(_tmpKey);
              if (_tmpListCallOutItem == null) {
                _tmpListCallOutItem = new ArrayList<CallOutItem>();
                _collectionListOfCallOutItem.put(_tmpKey, _tmpListCallOutItem);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<RelatedCareersEntity> _tmpListRelatedCareersEntity = _collectionListOfRelatedCareersEntity.get(_tmpKey_1);
              if (_tmpListRelatedCareersEntity == null) {
                _tmpListRelatedCareersEntity = new ArrayList<RelatedCareersEntity>();
                _collectionListOfRelatedCareersEntity.put(_tmpKey_1, _tmpListRelatedCareersEntity);
              }
            }
            // Rewinds the cursor to before the first row after the gathering pass.
            _cursor.moveToPosition(-1);
            // The helpers add to the very list objects held in these maps, so they must finish
            // before the lists are read below.
            fetchRelationshipCallOutItem(_collectionListOfCallOutItem);
            fetchRelationshipRelatedCareersEntity(_collectionListOfRelatedCareersEntity);
            final CareersARItem _result;
            // Only the first joined row builds the result; if the designation matched items A and
            // B, both get lists fetched, but only A's row is turned into an object.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpDisplayName;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _tmpAnalyticsKey;
              if (_cursor.isNull(_cursorIndexOfAnalyticsKey)) {
                _tmpAnalyticsKey = null;
              } else {
                _tmpAnalyticsKey = _cursor.getString(_cursorIndexOfAnalyticsKey);
              }
              final String _tmpFilename;
              if (_cursor.isNull(_cursorIndexOfFilename)) {
                _tmpFilename = null;
              } else {
                _tmpFilename = _cursor.getString(_cursorIndexOfFilename);
              }
              final String _tmpArImgName;
              if (_cursor.isNull(_cursorIndexOfArImgName)) {
                _tmpArImgName = null;
              } else {
                _tmpArImgName = _cursor.getString(_cursorIndexOfArImgName);
              }
              final boolean _tmpRequiresAccount;
              final int _tmp;
              // requiresAccount is stored as an integer: 1 gives true, 0 gives false, and any
              // other nonzero value also gives true.
              _tmp = _cursor.getInt(_cursorIndexOfRequiresAccount);
              _tmpRequiresAccount = _tmp != 0;
              final String _tmpRequiredAchievementID;
              if (_cursor.isNull(_cursorIndexOfRequiredAchievementID)) {
                _tmpRequiredAchievementID = null;
              } else {
                _tmpRequiredAchievementID = _cursor.getString(_cursorIndexOfRequiredAchievementID);
              }
              // Falls back to an empty list so the CareersARItem never receives a null list.
              ArrayList<CallOutItem> _tmpCallOuts_1 = _collectionListOfCallOutItem.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpCallOuts_1 == null) {
                _tmpCallOuts_1 = new ArrayList<CallOutItem>();
              }
              ArrayList<RelatedCareersEntity> _tmpRelatedCareersEntityList_1 = _collectionListOfRelatedCareersEntity.get(_cursor.getString(_cursorIndexOfId));
              if (_tmpRelatedCareersEntityList_1 == null) {
                _tmpRelatedCareersEntityList_1 = new ArrayList<RelatedCareersEntity>();
              }
              _result = new CareersARItem(_tmpId,_tmpDisplayName,_tmpAnalyticsKey,_tmpFilename,_tmpArImgName,_tmpCallOuts_1,_tmpRelatedCareersEntityList_1,_tmpRequiresAccount,_tmpRequiredAchievementID);
            } else {
              // No joined row for the designation makes the Flow emit null.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Adds to each list in _map every CallOutItem whose associatedARItem equals that list's key,
  // querying in batches when there are too many keys.
  private void fetchRelationshipCallOutItem(
      @NonNull final ArrayMap<String, ArrayList<CallOutItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means no query, which also avoids sending an empty IN () clause.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // For a limit of N and 2N+2 keys, two full batches of N are sent, then a final batch of 2.
      ArrayMap<String, ArrayList<CallOutItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<CallOutItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so filling a batch fills the caller's
        // lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipCallOutItem(_tmpInnerMap);
          // A fresh map starts the next batch once the full one has been fetched.
          _tmpInnerMap = new ArrayMap<String, ArrayList<CallOutItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial batch; it is skipped when the key count is an exact multiple of
      // the limit.
      if (_tmpIndex > 0) {
        fetchRelationshipCallOutItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `callOutId`,`title`,`text`,`associatedARItem` FROM `CallOutItem` WHERE `associatedARItem` IN (");
    final int _inputSize = __mapKeySet.size();
    // One placeholder per key, matching the argument count acquired below.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order, which is the order of the placeholders; order does not
    // matter to IN.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "associatedARItem");
      // If the key column is absent, the method returns early and the lists stay empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order of the SELECT built above.
      final int _cursorIndexOfCallOutId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfAssociatedARItem = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Keys are compared by string equality, and a row whose key is not in the map is skipped.
        final ArrayList<CallOutItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final CallOutItem _item_1;
          final String _tmpCallOutId;
          if (_cursor.isNull(_cursorIndexOfCallOutId)) {
            _tmpCallOutId = null;
          } else {
            _tmpCallOutId = _cursor.getString(_cursorIndexOfCallOutId);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          final String _tmpAssociatedARItem;
          if (_cursor.isNull(_cursorIndexOfAssociatedARItem)) {
            _tmpAssociatedARItem = null;
          } else {
            _tmpAssociatedARItem = _cursor.getString(_cursorIndexOfAssociatedARItem);
          }
          _item_1 = new CallOutItem(_tmpCallOutId,_tmpTitle,_tmpText,_tmpAssociatedARItem);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Adds to each list in _map every RelatedCareersEntity whose arItemId equals that list's key,
  // with the same batching as the callout helper.
  private void fetchRelationshipRelatedCareersEntity(
      @NonNull final ArrayMap<String, ArrayList<RelatedCareersEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty key set returns at once, with no IN () query sent.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Fetch in batches that stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch reuses the caller's list objects, so the recursive calls fill them directly.
      ArrayMap<String, ArrayList<RelatedCareersEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<RelatedCareersEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _limit = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchRelationshipRelatedCareersEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RelatedCareersEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the leftover keys after the last full batch.
      if (_tmpIndex > 0) {
        fetchRelationshipRelatedCareersEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `relatedCareer`,`arItemId` FROM `RelatedCareersEntity` WHERE `arItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    // The placeholder count equals the key count, so every key is bound once.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "arItemId");
      // Without an arItemId column the lists are left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions follow the two selected columns, relatedCareer first.
      final int _cursorIndexOfRelatedCareer = 0;
      final int _cursorIndexOfArItemId = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row maps back to its list by arItemId, and a row for a key not in the map is skipped.
        final ArrayList<RelatedCareersEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final RelatedCareersEntity _item_1;
          final String _tmpRelatedCareer;
          if (_cursor.isNull(_cursorIndexOfRelatedCareer)) {
            _tmpRelatedCareer = null;
          } else {
            _tmpRelatedCareer = _cursor.getString(_cursorIndexOfRelatedCareer);
          }
          final String _tmpArItemId;
          if (_cursor.isNull(_cursorIndexOfArItemId)) {
            _tmpArItemId = null;
          } else {
            _tmpArItemId = _cursor.getString(_cursorIndexOfArItemId);
          }
          _item_1 = new RelatedCareersEntity(_tmpRelatedCareer,_tmpArItemId);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
