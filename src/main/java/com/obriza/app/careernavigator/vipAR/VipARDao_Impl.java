/*
 * Implements the VipARDao operations on a Room database for the VipARCareerItemCore table. Writes
 * go through four statement adapters built once in the constructor, and each write runs in its own
 * transaction. Reads return coroutine Flows that rerun their query whenever the
 * VipARCareerItemCore, CallOutItem or RelatedCareersEntity tables change. Each read first collects
 * the ids of the matched rows. It then fills one CallOutItem list and one RelatedCareersEntity
 * list per id with batched IN queries, and builds one CareersARItem per row from its columns plus
 * those lists. All of these queries share one transaction, so parents and children come from the
 * same database state.
 */
package com.obriza.app.careernavigator.vipAR;

import android.database.Cursor;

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

/**
 * Every field is assigned once in the constructor and never reassigned. Each public method opens
 * and closes its own transaction on __db, including the upsert overrides, which take their logic
 * from the VipARDao superclass.
 */
@SuppressWarnings("unchecked")
public final class VipARDao_Impl extends VipARDao {
  /**
   * Database that every adapter and query runs against. It also supplies the transactions and the
   * table invalidation tracking that drives the Flows.
   */
  private final RoomDatabase __db;

  /**
   * Insert adapter with OR IGNORE conflict handling, used by insert(obj) and insertAll.
   */
  private final EntityInsertionAdapter<VipARCareerItemCore> __insertionAdapterOfVipARCareerItemCore;

  /**
   * Insert adapter with OR ABORT conflict handling, used only by the vararg insert.
   */
  private final EntityInsertionAdapter<VipARCareerItemCore> __insertionAdapterOfVipARCareerItemCore_1;

  /**
   * Deletes by primary key; only the id of the passed object is bound.
   */
  private final EntityDeletionOrUpdateAdapter<VipARCareerItemCore> __deletionAdapterOfVipARCareerItemCore;

  /**
   * Rewrites every column of the row whose id matches the object's id. The id is bound twice, once
   * as the new value and once in WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<VipARCareerItemCore> __updateAdapterOfVipARCareerItemCore;

  /**
   * Only builds the adapters; no SQL runs until a DAO method is called.
   */
  public VipARDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipARCareerItemCore = new EntityInsertionAdapter<VipARCareerItemCore>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR IGNORE leaves an existing row with the same id untouched. insert(obj) and
        // insertAll then report -1 for that object instead of throwing.
        return "INSERT OR IGNORE INTO `VipARCareerItemCore` (`id`,`displayName`,`analyticsKey`,`filename`,`arImgName`,`requiresAccount`,`requiredAchievementID`) VALUES (?,?,?,?,?,?,?)";
      }

      // Binds placeholders 1 to 7 in the column order of the INSERT text. A null string binds SQL
      // NULL, and requiresAccount binds as an integer, so true binds 1 and false binds 0.
      @Override
      public void bind(SupportSQLiteStatement statement, VipARCareerItemCore value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayName());
        }
        if (value.getAnalyticsKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAnalyticsKey());
        }
        if (value.getFilename() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFilename());
        }
        if (value.getArImgName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getArImgName());
        }
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 0 or 1. The reads below turn any
        // nonzero value back into true.
        _tmp = value.getRequiresAccount() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getRequiredAchievementID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRequiredAchievementID());
        }
      }
    };
    this.__insertionAdapterOfVipARCareerItemCore_1 = new EntityInsertionAdapter<VipARCareerItemCore>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipARCareerItemCore` (`id`,`displayName`,`analyticsKey`,`filename`,`arImgName`,`requiresAccount`,`requiredAchievementID`) VALUES (?,?,?,?,?,?,?)";
      }

      // Same binding as the OR IGNORE adapter. Each bind must keep its placeholder numbers in step
      // with its adapter's column list.
      @Override
      public void bind(SupportSQLiteStatement statement, VipARCareerItemCore value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayName());
        }
        if (value.getAnalyticsKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAnalyticsKey());
        }
        if (value.getFilename() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFilename());
        }
        if (value.getArImgName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getArImgName());
        }
        final int _tmp;
        _tmp = value.getRequiresAccount() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getRequiredAchievementID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRequiredAchievementID());
        }
      }
    };
    this.__deletionAdapterOfVipARCareerItemCore = new EntityDeletionOrUpdateAdapter<VipARCareerItemCore>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VipARCareerItemCore` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VipARCareerItemCore value) {
        // A null id binds NULL, and `id` = NULL is never true in SQL, so that call deletes
        // nothing.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfVipARCareerItemCore = new EntityDeletionOrUpdateAdapter<VipARCareerItemCore>(__db) {
      @Override
      public String createQuery() {
        // SET and WHERE both take the object's current id. Changing an object's id and then
        // calling update therefore targets the row with the new id, if one exists, and does not
        // rename the old row.
        return "UPDATE OR ABORT `VipARCareerItemCore` SET `id` = ?,`displayName` = ?,`analyticsKey` = ?,`filename` = ?,`arImgName` = ?,`requiresAccount` = ?,`requiredAchievementID` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, VipARCareerItemCore value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDisplayName());
        }
        if (value.getAnalyticsKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getAnalyticsKey());
        }
        if (value.getFilename() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFilename());
        }
        if (value.getArImgName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getArImgName());
        }
        final int _tmp;
        _tmp = value.getRequiresAccount() ? 1 : 0;
        statement.bindLong(6, _tmp);
        if (value.getRequiredAchievementID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getRequiredAchievementID());
        }
        // Placeholder 8 is the WHERE id and repeats the value bound at placeholder 1.
        if (value.getId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getId());
        }
      }
    };
  }

  /**
   * Runs a single insert in its own transaction. assertNotSuspendingTransaction makes the call
   * fail fast when it is made inside a suspending Room transaction.
   */
  @Override
  public long insert(final VipARCareerItemCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfVipARCareerItemCore.insertAndReturnId(obj);
      // This line is reached only if the insert did not throw. endTransaction in the finally block
      // then commits; after an exception it rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The whole batch is one transaction. If the third of three objects hits an existing id, the
   * exception skips setTransactionSuccessful, and the first two inserts are rolled back as well.
   */
  @Override
  public List<Long> insert(final VipARCareerItemCore... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per object, in the order given. A duplicate throws.
      List<Long> _result = __insertionAdapterOfVipARCareerItemCore_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the OR IGNORE adapter, so nothing throws on an existing id. For a list of new A, existing
   * B and new C, the result holds A's row id, -1, then C's row id, in list order.
   */
  @Override
  public List<Long> insertAll(final List<? extends VipARCareerItemCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfVipARCareerItemCore.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes by id inside a transaction. The affected-row count from handle is dropped, so deleting
   * a row that does not exist is silent.
   */
  @Override
  public void delete(final VipARCareerItemCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVipARCareerItemCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes at most the row with the object's id; if there is none, nothing happens and no error
   * is raised. Because of OR ABORT, a constraint violation throws and the transaction rolls back.
   */
  @Override
  public void update(final VipARCareerItemCore obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipARCareerItemCore.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * handleMultiple runs the update once per element inside this single transaction. A failure on
   * any element rolls back the updates made for the elements before it.
   */
  @Override
  public void updateAll(final List<? extends VipARCareerItemCore> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipARCareerItemCore.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The insert-or-update logic comes from the VipARDao superclass. This override wraps it in one
   * transaction so that its steps commit or roll back together.
   */
  @Override
  public long upsert(final VipARCareerItemCore obj) {
    long _result;
    __db.beginTransaction();
    try {
      // If the superclass calls other methods of this class, their begin and end calls nest inside
      // this transaction. Nothing is committed until the outer endTransaction below.
      _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers the whole list, so an exception on any element undoes the changes
   * already made for earlier elements.
   */
  @Override
  public void upsert(final List<? extends VipARCareerItemCore> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns a Flow that emits the full list when collected, and again after each change to any of
   * the three observed tables. The true argument asks Room to run the callable inside a
   * transaction.
   */
  @Override
  public Flow<List<CareersARItem>> getAll() {
    final String _sql = "SELECT * FROM VipARCareerItemCore";
    // Acquired once per getAll call and reused on every re-emission. It is released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The child tables are observed as well, because an edit to a CallOutItem or
    // RelatedCareersEntity row changes the built CareersARItem even when the parent row stays the
    // same.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CallOutItem",
        "RelatedCareersEntity","VipARCareerItemCore"}, new Callable<List<CareersARItem>>() {
      @Override
      public List<CareersARItem> call() throws Exception {
        // The parent query and both child fetches run in this one transaction, so each emission
        // reflects a single consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Indices are looked up by name once before the loops, so the physical column order
            // does not matter. A missing column makes getColumnIndexOrThrow throw
            // IllegalArgumentException.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfAnalyticsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsKey");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfArImgName = CursorUtil.getColumnIndexOrThrow(_cursor, "arImgName");
            final int _cursorIndexOfRequiresAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAccount");
            final int _cursorIndexOfRequiredAchievementID = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredAchievementID");
            // Each map goes from a parent id to a list that starts empty. The relation fetches
            // below fill these lists in place.
            final ArrayMap<String, ArrayList<CallOutItem>> _collectionCallOutItems = new ArrayMap<String, ArrayList<CallOutItem>>();
            final ArrayMap<String, ArrayList<RelatedCareersEntity>> _collectionRelatedCareers = new ArrayMap<String, ArrayList<RelatedCareersEntity>>();
            // First pass: registers every parent id. The null check keeps an id that appears twice
            // from replacing a list that has already been created.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if(_collectionCallOutItems.get(_tmpKey) == null) {
                _collectionCallOutItems.put(_tmpKey, new ArrayList<CallOutItem>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if(_collectionRelatedCareers.get(_tmpKey_1) == null) {
                _collectionRelatedCareers.put(_tmpKey_1, new ArrayList<RelatedCareersEntity>());
              }
            }
            // Rewinds to before the first row. Without this, the second moveToNext loop would
            // start at the end and return an empty result.
            _cursor.moveToPosition(-1);
            // Both fetches must finish before the items are built. Each item receives the map's
            // list object itself, filled by these calls.
            __fetchRelationshipCallOutItemAscomObrizaAppCareernavigatorVipARCallOutItem(_collectionCallOutItems);
            __fetchRelationshipRelatedCareersEntityAscomObrizaAppCareernavigatorVipARRelatedCareersEntity(_collectionRelatedCareers);
            // Presized to the number of rows the cursor holds.
            final List<CareersARItem> _result = new ArrayList<CareersARItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final CareersARItem _item;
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
              _tmp = _cursor.getInt(_cursorIndexOfRequiresAccount);
              // Any nonzero integer reads as true; for example, a stored 2 becomes true.
              _tmpRequiresAccount = _tmp != 0;
              final String _tmpRequiredAchievementID;
              if (_cursor.isNull(_cursorIndexOfRequiredAchievementID)) {
                _tmpRequiredAchievementID = null;
              } else {
                _tmpRequiredAchievementID = _cursor.getString(_cursorIndexOfRequiredAchievementID);
              }
              // Looks the list up by the row's id again. The fallback to a new empty list means
              // CareersARItem never receives a null list.
              final ArrayList<CallOutItem> _tmpCallOutItemsCollection = _collectionCallOutItems.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<CallOutItem> _tmpCallOutItems;
              if (_tmpCallOutItemsCollection != null) {
                _tmpCallOutItems = _tmpCallOutItemsCollection;
              } else {
                _tmpCallOutItems = new ArrayList<CallOutItem>();
              }
              final ArrayList<RelatedCareersEntity> _tmpRelatedCareersCollection = _collectionRelatedCareers.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<RelatedCareersEntity> _tmpRelatedCareers;
              if (_tmpRelatedCareersCollection != null) {
                _tmpRelatedCareers = _tmpRelatedCareersCollection;
              } else {
                _tmpRelatedCareers = new ArrayList<RelatedCareersEntity>();
              }
              // The constructor's argument order differs from the column order: the two relation
              // lists come between arImgName and requiresAccount.
              _item = new CareersARItem(_tmpId,_tmpDisplayName,_tmpAnalyticsKey,_tmpFilename,_tmpArImgName,_tmpCallOutItems,_tmpRelatedCareers,_tmpRequiresAccount,_tmpRequiredAchievementID);
              _result.add(_item);
            }
            // Marked successful only after every row has been built. An exception earlier skips
            // this line, the transaction rolls back, and the exception leaves call().
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Returns the query to RoomSQLiteQuery's pool only once the callable is garbage collected.
      // The Flow may rerun the query many times before then, so releasing it earlier would break
      // later emissions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Same pipeline as getAll, but for one id. It emits null when no row matches, and it re-emits
   * after changes to any row of the three tables, not only the row with this id.
   */
  @Override
  public Flow<CareersARItem> getARItem(final String id) {
    final String _sql = "SELECT * FROM VipARCareerItemCore WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null id binds NULL; id = NULL matches no row, so the Flow emits null.
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CallOutItem",
        "RelatedCareersEntity","VipARCareerItemCore"}, new Callable<CareersARItem>() {
      @Override
      public CareersARItem call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfAnalyticsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsKey");
            final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
            final int _cursorIndexOfArImgName = CursorUtil.getColumnIndexOrThrow(_cursor, "arImgName");
            final int _cursorIndexOfRequiresAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAccount");
            final int _cursorIndexOfRequiredAchievementID = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredAchievementID");
            final ArrayMap<String, ArrayList<CallOutItem>> _collectionCallOutItems = new ArrayMap<String, ArrayList<CallOutItem>>();
            final ArrayMap<String, ArrayList<RelatedCareersEntity>> _collectionRelatedCareers = new ArrayMap<String, ArrayList<RelatedCareersEntity>>();
            // Registers every returned id, even though only the first row becomes the result.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              if(_collectionCallOutItems.get(_tmpKey) == null) {
                _collectionCallOutItems.put(_tmpKey, new ArrayList<CallOutItem>());
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              if(_collectionRelatedCareers.get(_tmpKey_1) == null) {
                _collectionRelatedCareers.put(_tmpKey_1, new ArrayList<RelatedCareersEntity>());
              }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipCallOutItemAscomObrizaAppCareernavigatorVipARCallOutItem(_collectionCallOutItems);
            __fetchRelationshipRelatedCareersEntityAscomObrizaAppCareernavigatorVipARRelatedCareersEntity(_collectionRelatedCareers);
            final CareersARItem _result;
            // When the query matched nothing, moveToFirst returns false and the emitted value is
            // null.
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
              _tmp = _cursor.getInt(_cursorIndexOfRequiresAccount);
              _tmpRequiresAccount = _tmp != 0;
              final String _tmpRequiredAchievementID;
              if (_cursor.isNull(_cursorIndexOfRequiredAchievementID)) {
                _tmpRequiredAchievementID = null;
              } else {
                _tmpRequiredAchievementID = _cursor.getString(_cursorIndexOfRequiredAchievementID);
              }
              // The fallback empty list guards the case where the id was not registered, so the
              // item never holds a null list.
              final ArrayList<CallOutItem> _tmpCallOutItemsCollection = _collectionCallOutItems.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<CallOutItem> _tmpCallOutItems;
              if (_tmpCallOutItemsCollection != null) {
                _tmpCallOutItems = _tmpCallOutItemsCollection;
              } else {
                _tmpCallOutItems = new ArrayList<CallOutItem>();
              }
              final ArrayList<RelatedCareersEntity> _tmpRelatedCareersCollection = _collectionRelatedCareers.get(_cursor.getString(_cursorIndexOfId));
              final ArrayList<RelatedCareersEntity> _tmpRelatedCareers;
              if (_tmpRelatedCareersCollection != null) {
                _tmpRelatedCareers = _tmpRelatedCareersCollection;
              } else {
                _tmpRelatedCareers = new ArrayList<RelatedCareersEntity>();
              }
              _result = new CareersARItem(_tmpId,_tmpDisplayName,_tmpAnalyticsKey,_tmpFilename,_tmpArImgName,_tmpCallOutItems,_tmpRelatedCareers,_tmpRequiresAccount,_tmpRequiredAchievementID);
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

      // Same deferred release as in getAll: the bound statement has to outlive every re-emission
      // of this Flow.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * No type converters are listed, because every column here is read as a String or as the integer
   * flag.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Appends to each list in _map the CallOutItem rows whose associatedARItem equals that list's
   * key. Lists are mutated in place, so callers see the results through the references they
   * already hold.
   */
  private void __fetchRelationshipCallOutItemAscomObrizaAppCareernavigatorVipARCallOutItem(
      final ArrayMap<String, ArrayList<CallOutItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once, which also ends the chunked recursion below cleanly.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<CallOutItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<CallOutItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies the key and the list reference, not the list, so filling a chunk fills the lists
        // held by _map.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipCallOutItemAscomObrizaAppCareernavigatorVipARCallOutItem(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<CallOutItem>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partial chunk; it is skipped when the key count is an exact multiple of
      // the limit.
      if(_tmpIndex > 0) {
        __fetchRelationshipCallOutItemAscomObrizaAppCareernavigatorVipARCallOutItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The order of the selected columns fixes the cursor positions 0 to 3 used below.
    _stringBuilder.append("SELECT `callOutId`,`title`,`text`,`associatedARItem` FROM `CallOutItem` WHERE `associatedARItem` IN (");
    final int _inputSize = __mapKeySet.size();
    // Writes one placeholder per key, so three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys in key-set iteration order, one after another. Row matching below goes by key
    // value, so this order does not matter.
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
      // Looked up with getColumnIndex rather than the throwing variant. If the column were absent,
      // the method would return and every list would stay empty; the finally block still closes
      // the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "associatedARItem");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions that follow the SELECT column list above. Reordering that list requires
      // changing these constants.
      final int _cursorIndexOfCallOutId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfAssociatedARItem = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // A null here means the row's key was not requested, and such a row is ignored.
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
          // Rows are appended in the order the cursor returns them. The SQL has no ORDER BY, so
          // that order is whatever SQLite produces.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Same batched pattern as the CallOutItem fetch, but it fills each list with the
   * RelatedCareersEntity rows whose arItemId equals the list's key.
   */
  private void __fetchRelationshipRelatedCareersEntityAscomObrizaAppCareernavigatorVipARRelatedCareersEntity(
      final ArrayMap<String, ArrayList<RelatedCareersEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below SQLite's bind-parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      ArrayMap<String, ArrayList<RelatedCareersEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<RelatedCareersEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipRelatedCareersEntityAscomObrizaAppCareernavigatorVipARRelatedCareersEntity(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<RelatedCareersEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        __fetchRelationshipRelatedCareersEntityAscomObrizaAppCareernavigatorVipARRelatedCareersEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The selected columns fix cursor positions 0 and 1, which are used as constants below.
    _stringBuilder.append("SELECT `relatedCareer`,`arItemId` FROM `RelatedCareersEntity` WHERE `arItemId` IN (");
    final int _inputSize = __mapKeySet.size();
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
      // If the key column were absent, the method would return with every list left empty, and the
      // finally block would still close the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "arItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfRelatedCareer = 0;
      final int _cursorIndexOfArItemId = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<RelatedCareersEntity> _tmpRelation = _map.get(_tmpKey);
        // Rows whose arItemId is not a requested key are skipped.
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
          // Appended in cursor order, with no ORDER BY, just like the CallOutItem lists.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // Runs on every exit, including the early return when the key column is missing.
      _cursor.close();
    }
  }
}
