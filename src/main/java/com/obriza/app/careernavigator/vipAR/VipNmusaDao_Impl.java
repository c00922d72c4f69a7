/*
 * Stores and reads VipNmusaItemEntity rows through Room, and turns each row into a VipNmusaItem
 * that also carries its CallOutItem, RelatedCareersEntity and ScavengerHuntItem child rows. Writes
 * go through four statement adapters built once in the constructor, and each public write runs in
 * its own transaction that rolls back if the adapter throws. The two reads return Flows that
 * re-run whenever any of the four tables changes. Each run walks the main cursor twice. The first
 * pass collects parent ids into three maps, the fetch helpers then fill those maps with child rows
 * using batched IN queries, and the second pass builds the result objects from the filled lists.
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

@SuppressWarnings({"unchecked", "deprecation", "CanBeFinal"})
public final class VipNmusaDao_Impl extends VipNmusaDao {
  // Shared by every adapter, write method, Flow query and fetch helper, so all of them work on the
  // same connection pool and invalidation tracker.
  private final RoomDatabase __db;

  // Used by the single insert and by insertAll. With OR IGNORE, a row whose key already exists is
  // skipped instead of failing, and the returned row id for that entity is -1.
  private final EntityInsertionAdapter<VipNmusaItemEntity> __insertionAdapterOfVipNmusaItemEntity;

  // Used only by the vararg insert. It binds exactly like the IGNORE adapter and differs only in
  // its conflict clause, so a change to the column list must be made in both.
  private final EntityInsertionAdapter<VipNmusaItemEntity> __insertionAdapterOfVipNmusaItemEntity_1;

  // Deletes by key alone; every other field of the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<VipNmusaItemEntity> __deletionAdapterOfVipNmusaItemEntity;

  // Rewrites every column of the row whose id matches the entity's id.
  private final EntityDeletionOrUpdateAdapter<VipNmusaItemEntity> __updateAdapterOfVipNmusaItemEntity;

  // All four adapters are created once here and reused for every call, so the instance should live
  // as long as the database it wraps.
  public VipNmusaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipNmusaItemEntity = new EntityInsertionAdapter<VipNmusaItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The column order here fixes the parameter indices in bind: id is 1, displayName is 2,
        // and so on up to voiceOverFilename at 12.
        return "INSERT OR IGNORE INTO `VipNmusaItemEntity` (`id`,`displayName`,`analyticsKey`,`historyName`,`requiresAccount`,`requiredAchievementID`,`arModelFilename`,`videoURL`,`displayImage`,`displayHistory`,`history`,`voiceOverFilename`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VipNmusaItemEntity entity) {
        // Each nullable string binds SQL NULL instead of calling bindString with null. The same
        // pattern repeats for every string column below.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        if (entity.getAnalyticsKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAnalyticsKey());
        }
        if (entity.getHistoryName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHistoryName());
        }
        // Booleans are stored as integers, 1 for true and 0 for false. The read paths turn any
        // nonzero value back into true.
        final int _tmp = entity.getRequiresAccount() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getRequiredAchievementID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRequiredAchievementID());
        }
        if (entity.getArModelFilename() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getArModelFilename());
        }
        if (entity.getVideoURL() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoURL());
        }
        if (entity.getDisplayImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDisplayImage());
        }
        // Same 1/0 encoding for displayHistory at parameter 10, matching its place in the column
        // list.
        final int _tmp_1 = entity.getDisplayHistory() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getHistory() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHistory());
        }
        if (entity.getVoiceOverFilename() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVoiceOverFilename());
        }
      }
    };
    this.__insertionAdapterOfVipNmusaItemEntity_1 = new EntityInsertionAdapter<VipNmusaItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipNmusaItemEntity` (`id`,`displayName`,`analyticsKey`,`historyName`,`requiresAccount`,`requiredAchievementID`,`arModelFilename`,`videoURL`,`displayImage`,`displayHistory`,`history`,`voiceOverFilename`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VipNmusaItemEntity entity) {
        // Parameter indices must stay in step with the ABORT statement's column list, which is the
        // same as the IGNORE adapter's.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        if (entity.getAnalyticsKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAnalyticsKey());
        }
        if (entity.getHistoryName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHistoryName());
        }
        final int _tmp = entity.getRequiresAccount() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getRequiredAchievementID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRequiredAchievementID());
        }
        if (entity.getArModelFilename() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getArModelFilename());
        }
        if (entity.getVideoURL() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoURL());
        }
        if (entity.getDisplayImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDisplayImage());
        }
        final int _tmp_1 = entity.getDisplayHistory() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getHistory() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHistory());
        }
        if (entity.getVoiceOverFilename() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVoiceOverFilename());
        }
      }
    };
    this.__deletionAdapterOfVipNmusaItemEntity = new EntityDeletionOrUpdateAdapter<VipNmusaItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A null id binds NULL, and in SQL `id = NULL` is never true, so such an entity deletes
        // nothing.
        return "DELETE FROM `VipNmusaItemEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VipNmusaItemEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfVipNmusaItemEntity = new EntityDeletionOrUpdateAdapter<VipNmusaItemEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The SET part takes parameters 1 to 12 in insert order, and the WHERE key is parameter
        // 13. Because both come from the same entity, id is rewritten to its own value. OR ABORT
        // makes a constraint violation fail the statement.
        return "UPDATE OR ABORT `VipNmusaItemEntity` SET `id` = ?,`displayName` = ?,`analyticsKey` = ?,`historyName` = ?,`requiresAccount` = ?,`requiredAchievementID` = ?,`arModelFilename` = ?,`videoURL` = ?,`displayImage` = ?,`displayHistory` = ?,`history` = ?,`voiceOverFilename` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VipNmusaItemEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        if (entity.getAnalyticsKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAnalyticsKey());
        }
        if (entity.getHistoryName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getHistoryName());
        }
        final int _tmp = entity.getRequiresAccount() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getRequiredAchievementID() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRequiredAchievementID());
        }
        if (entity.getArModelFilename() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getArModelFilename());
        }
        if (entity.getVideoURL() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getVideoURL());
        }
        if (entity.getDisplayImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getDisplayImage());
        }
        final int _tmp_1 = entity.getDisplayHistory() ? 1 : 0;
        statement.bindLong(10, _tmp_1);
        if (entity.getHistory() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getHistory());
        }
        if (entity.getVoiceOverFilename() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getVoiceOverFilename());
        }
        // The WHERE key is bound last. Only the row whose stored id equals this value is changed,
        // and a null id matches no row.
        if (entity.getId() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getId());
        }
      }
    };
  }

  // Inserts one entity in its own transaction and returns its row id. A duplicate key yields -1
  // instead of an exception because this path uses the IGNORE adapter.
  @Override
  public long insert(@NonNull final VipNmusaItemEntity obj) {
    // Room's check against starting a blocking transaction while a suspending one is active. Every
    // write method here calls it before beginTransaction, except the upsert methods.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfVipNmusaItemEntity.insertAndReturnId(obj);
      // The commit is marked only after the insert returns. If it throws, endTransaction in
      // finally rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts all arguments in one transaction. With the ABORT adapter, one existing key throws and
  // rolls back every row inserted earlier in the same call.
  @NonNull
  @Override
  public List<Long> insert(@NonNull final VipNmusaItemEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned ids are in argument order. An existing id throws.
      final List<Long> _result = __insertionAdapterOfVipNmusaItemEntity_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts the list in one transaction with the IGNORE adapter. The returned list has one entry
  // per input in the same order, with -1 for each entity skipped as a duplicate. For example,
  // inserting [a, b] where b's id already exists gives [rowIdOfA, -1].
  @NonNull
  @Override
  public List<Long> insertAll(@NonNull final List<? extends VipNmusaItemEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfVipNmusaItemEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose id matches obj's id. If no row matches, the transaction still commits
  // and nothing changes.
  @Override
  public void delete(@NonNull final VipNmusaItemEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVipNmusaItemEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the single UPDATE for obj. A missing id changes no row and is not treated as an error.
  @Override
  public void update(@NonNull final VipNmusaItemEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipNmusaItemEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handleMultiple runs the update once per element inside this one transaction, so an exception
  // on any element undoes the updates already applied to earlier ones.
  @Override
  public void updateAll(@NonNull final List<? extends VipNmusaItemEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVipNmusaItemEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Wraps the superclass upsert in one transaction so all the writes it makes commit or roll back
  // together. Its return value is passed through unchanged.
  @Override
  public long upsert(@NonNull final VipNmusaItemEntity entity) {
    __db.beginTransaction();
    try {
      final long _result = super.upsert(entity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // List form of upsert. The whole list is handled inside one transaction, so a failure part way
  // leaves no partial changes.
  @Override
  public void upsert(@NonNull final List<? extends VipNmusaItemEntity> entities) {
    __db.beginTransaction();
    try {
      super.upsert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns an empty list because every column maps to a string or a boolean directly, so no type
  // converters are involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Emits the full list of items, each with its three child lists, and emits again whenever any of
  // the four listed tables changes. Child tables are listed because edits to them alter the
  // embedded lists even if the main table is untouched.
  @Override
  public Flow<List<VipNmusaItem>> getAll() {
    final String _sql = "SELECT * FROM VipNmusaItemEntity";
    // Acquired once per Flow and reused on every re-run. It is returned to Room's pool only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true argument runs the callable inside a transaction, matching the begin/end pair in
    // call().
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CallOutItem",
        "RelatedCareersEntity",
        "ScavengerHuntItem",
        "VipNmusaItemEntity"}, new Callable<List<VipNmusaItem>>() {
      @Override
      @NonNull
      public List<VipNmusaItem> call() throws Exception {
        // One transaction covers the main query and the three child queries, so every emission
        // sees a consistent snapshot of all four tables.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Column positions are looked up by name once per run. A missing column throws here
            // instead of giving wrong values in the loop.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfAnalyticsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsKey");
            final int _cursorIndexOfHistoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "historyName");
            final int _cursorIndexOfRequiresAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAccount");
            final int _cursorIndexOfRequiredAchievementID = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredAchievementID");
            final int _cursorIndexOfArModelFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "arModelFilename");
            final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayImage");
            final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "displayHistory");
            final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
            final int _cursorIndexOfVoiceOverFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceOverFilename");
            // Each map is keyed by parent id and holds the list that will later be handed to that
            // parent's VipNmusaItem. The fetch helpers add into these same list objects.
            final ArrayMap<String, ArrayList<CallOutItem>> _collectionCallOut = new ArrayMap<String, ArrayList<CallOutItem>>();
            final ArrayMap<String, ArrayList<RelatedCareersEntity>> _collectionRelatedCareers = new ArrayMap<String, ArrayList<RelatedCareersEntity>>();
            final ArrayMap<String, ArrayList<ScavengerHuntItem>> _collectionScavengerHuntItems = new ArrayMap<String, ArrayList<ScavengerHuntItem>>();
            // The first pass only registers ids with empty lists. A repeated id finds its list
            // already present and does not create a second one.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<CallOutItem> _tmpRelation = _collectionCallOut.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<CallOutItem>();
                _collectionCallOut.put(_tmpKey, _tmpRelation);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<RelatedCareersEntity> _tmpRelation_1 = _collectionRelatedCareers.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<RelatedCareersEntity>();
                _collectionRelatedCareers.put(_tmpKey_1, _tmpRelation_1);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<ScavengerHuntItem> _tmpRelation_2 = _collectionScavengerHuntItems.get(_tmpKey_2);
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = new ArrayList<ScavengerHuntItem>();
                _collectionScavengerHuntItems.put(_tmpKey_2, _tmpRelation_2);
              }
            }
            // Rewinds to before the first row, so the next loop's moveToNext starts at row 0 again
            // after the first pass reached the end.
            _cursor.moveToPosition(-1);
            // Each helper queries its child table for all collected ids at once and appends the
            // rows in place. They must run before the second pass reads the lists.
            __fetchRelationshipCallOutItemAscomObrizaAppCareernavigatorVipARCallOutItem(_collectionCallOut);
            __fetchRelationshipRelatedCareersEntityAscomObrizaAppCareernavigatorVipARRelatedCareersEntity(_collectionRelatedCareers);
            __fetchRelationshipScavengerHuntItemAscomObrizaAppCareernavigatorVipARScavengerHuntItem(_collectionScavengerHuntItems);
            // Sized to the row count so the list does not grow while rows are added.
            final List<VipNmusaItem> _result = new ArrayList<VipNmusaItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final String _item;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _item = null;
              } else {
                _item = _cursor.getString(_cursorIndexOfId);
              }
              final String _item_1;
              if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                _item_1 = null;
              } else {
                _item_1 = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final String _item_2;
              if (_cursor.isNull(_cursorIndexOfAnalyticsKey)) {
                _item_2 = null;
              } else {
                _item_2 = _cursor.getString(_cursorIndexOfAnalyticsKey);
              }
              final String _item_3;
              if (_cursor.isNull(_cursorIndexOfHistoryName)) {
                _item_3 = null;
              } else {
                _item_3 = _cursor.getString(_cursorIndexOfHistoryName);
              }
              final boolean _tmpRequiresAccount;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfRequiresAccount);
              // Any nonzero stored value reads as true. For example, 1 gives true and 0 gives
              // false, matching what the adapters write.
              _tmpRequiresAccount = _tmp != 0;
              final String _item_4;
              if (_cursor.isNull(_cursorIndexOfRequiredAchievementID)) {
                _item_4 = null;
              } else {
                _item_4 = _cursor.getString(_cursorIndexOfRequiredAchievementID);
              }
              final String _item_5;
              if (_cursor.isNull(_cursorIndexOfArModelFilename)) {
                _item_5 = null;
              } else {
                _item_5 = _cursor.getString(_cursorIndexOfArModelFilename);
              }
              final String _item_6;
              if (_cursor.isNull(_cursorIndexOfVideoURL)) {
                _item_6 = null;
              } else {
                _item_6 = _cursor.getString(_cursorIndexOfVideoURL);
              }
              final String _item_7;
              if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
                _item_7 = null;
              } else {
                _item_7 = _cursor.getString(_cursorIndexOfDisplayImage);
              }
              final boolean _tmpDisplayHistory;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayHistory);
              _tmpDisplayHistory = _tmp_1 != 0;
              final String _item_8;
              if (_cursor.isNull(_cursorIndexOfHistory)) {
                _item_8 = null;
              } else {
                _item_8 = _cursor.getString(_cursorIndexOfHistory);
              }
              final String _item_9;
              if (_cursor.isNull(_cursorIndexOfVoiceOverFilename)) {
                _item_9 = null;
              } else {
                _item_9 = _cursor.getString(_cursorIndexOfVoiceOverFilename);
              }
              // Looks up the list the fetch step filled for this id. The empty-list fallback keeps
              // the constructor from ever receiving null.
              ArrayList<CallOutItem> _tmpCallOutItemsCollection = null;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              _tmpCallOutItemsCollection = _collectionCallOut.get(_tmpKey_3);
              if (_tmpCallOutItemsCollection == null) {
                _tmpCallOutItemsCollection = new ArrayList<CallOutItem>();
              }
              ArrayList<RelatedCareersEntity> _tmpRelatedCareersCollection = null;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              _tmpRelatedCareersCollection = _collectionRelatedCareers.get(_tmpKey_4);
              if (_tmpRelatedCareersCollection == null) {
                _tmpRelatedCareersCollection = new ArrayList<RelatedCareersEntity>();
              }
              ArrayList<ScavengerHuntItem> _tmpScavengerHuntItemCollection = null;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              _tmpScavengerHuntItemCollection = _collectionScavengerHuntItems.get(_tmpKey_5);
              if (_tmpScavengerHuntItemCollection == null) {
                _tmpScavengerHuntItemCollection = new ArrayList<ScavengerHuntItem>();
              }
              // The item gets the same list objects that live in the maps, not copies, and the
              // items are added in cursor order.
              final VipNmusaItem _item_10 = new VipNmusaItem(_item,_item_1,_item_2,_item_3,_tmpRequiresAccount,_item_4,_item_5,_item_6,_item_7,_tmpDisplayHistory,_item_8,_item_9,_tmpCallOutItemsCollection,_tmpRelatedCareersCollection,_tmpScavengerHuntItemCollection);
              _result.add(_item_10);
            }
            // The transaction only reads, so marking it successful just ends it normally. Any
            // exception above skips this line and endTransaction rolls back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement cannot be released after each run because the Flow may run the query again
      // on later table changes. It goes back to the pool only when this callable is garbage
      // collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits the item with the given id, or null when no row matches, and re-emits on changes to any
  // of the four tables.
  @Override
  public Flow<VipNmusaItem> getNmusaItem(@NonNull final String id) {
    final String _sql = "SELECT * FROM VipNmusaItemEntity WHERE id = ?";
    // The id is bound once when the Flow is built, so the same value is used on every re-run. A
    // different id needs a new Flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and `id = NULL` matches no row, so that Flow only ever emits null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Same table list as getAll, because the item embeds rows from all three child tables.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"CallOutItem",
        "RelatedCareersEntity",
        "ScavengerHuntItem",
        "VipNmusaItemEntity"}, new Callable<VipNmusaItem>() {
      @Override
      @Nullable
      public VipNmusaItem call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfAnalyticsKey = CursorUtil.getColumnIndexOrThrow(_cursor, "analyticsKey");
            final int _cursorIndexOfHistoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "historyName");
            final int _cursorIndexOfRequiresAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "requiresAccount");
            final int _cursorIndexOfRequiredAchievementID = CursorUtil.getColumnIndexOrThrow(_cursor, "requiredAchievementID");
            final int _cursorIndexOfArModelFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "arModelFilename");
            final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "videoURL");
            final int _cursorIndexOfDisplayImage = CursorUtil.getColumnIndexOrThrow(_cursor, "displayImage");
            final int _cursorIndexOfDisplayHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "displayHistory");
            final int _cursorIndexOfHistory = CursorUtil.getColumnIndexOrThrow(_cursor, "history");
            final int _cursorIndexOfVoiceOverFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "voiceOverFilename");
            final ArrayMap<String, ArrayList<CallOutItem>> _collectionCallOut = new ArrayMap<String, ArrayList<CallOutItem>>();
            final ArrayMap<String, ArrayList<RelatedCareersEntity>> _collectionRelatedCareers = new ArrayMap<String, ArrayList<RelatedCareersEntity>>();
            final ArrayMap<String, ArrayList<ScavengerHuntItem>> _collectionScavengerHuntItems = new ArrayMap<String, ArrayList<ScavengerHuntItem>>();
            // Collects ids from every returned row, even though only the first row becomes the
            // result below.
            while (_cursor.moveToNext()) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfId);
              ArrayList<CallOutItem> _tmpRelation = _collectionCallOut.get(_tmpKey);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<CallOutItem>();
                _collectionCallOut.put(_tmpKey, _tmpRelation);
              }
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
              ArrayList<RelatedCareersEntity> _tmpRelation_1 = _collectionRelatedCareers.get(_tmpKey_1);
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = new ArrayList<RelatedCareersEntity>();
                _collectionRelatedCareers.put(_tmpKey_1, _tmpRelation_1);
              }
              final String _tmpKey_2 = _cursor.getString(_cursorIndexOfId);
              ArrayList<ScavengerHuntItem> _tmpRelation_2 = _collectionScavengerHuntItems.get(_tmpKey_2);
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = new ArrayList<ScavengerHuntItem>();
                _collectionScavengerHuntItems.put(_tmpKey_2, _tmpRelation_2);
              }
            }
            // Resets the cursor so moveToFirst below starts from a known position after the first
            // pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipCallOutItemAscomObrizaAppCareernavigatorVipARCallOutItem(_collectionCallOut);
            __fetchRelationshipRelatedCareersEntityAscomObrizaAppCareernavigatorVipARRelatedCareersEntity(_collectionRelatedCareers);
            __fetchRelationshipScavengerHuntItemAscomObrizaAppCareernavigatorVipARScavengerHuntItem(_collectionScavengerHuntItems);
            final VipNmusaItem _result;
            // Only the first row is used. With no rows, the result is null, and the Flow emits
            // that null.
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
              final String _tmpHistoryName;
              if (_cursor.isNull(_cursorIndexOfHistoryName)) {
                _tmpHistoryName = null;
              } else {
                _tmpHistoryName = _cursor.getString(_cursorIndexOfHistoryName);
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
              final String _tmpArModelFilename;
              if (_cursor.isNull(_cursorIndexOfArModelFilename)) {
                _tmpArModelFilename = null;
              } else {
                _tmpArModelFilename = _cursor.getString(_cursorIndexOfArModelFilename);
              }
              final String _tmpVideoURL;
              if (_cursor.isNull(_cursorIndexOfVideoURL)) {
                _tmpVideoURL = null;
              } else {
                _tmpVideoURL = _cursor.getString(_cursorIndexOfVideoURL);
              }
              final String _tmpDisplayImage;
              if (_cursor.isNull(_cursorIndexOfDisplayImage)) {
                _tmpDisplayImage = null;
              } else {
                _tmpDisplayImage = _cursor.getString(_cursorIndexOfDisplayImage);
              }
              final boolean _tmpDisplayHistory;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayHistory);
              _tmpDisplayHistory = _tmp_1 != 0;
              final String _tmpHistory;
              if (_cursor.isNull(_cursorIndexOfHistory)) {
                _tmpHistory = null;
              } else {
                _tmpHistory = _cursor.getString(_cursorIndexOfHistory);
              }
              final String _tmpVoiceOverFilename;
              if (_cursor.isNull(_cursorIndexOfVoiceOverFilename)) {
                _tmpVoiceOverFilename = null;
              } else {
                _tmpVoiceOverFilename = _cursor.getString(_cursorIndexOfVoiceOverFilename);
              }
              ArrayList<CallOutItem> _tmpCallOutItemsCollection = null;
              final String _tmpKey_3 = _cursor.getString(_cursorIndexOfId);
              _tmpCallOutItemsCollection = _collectionCallOut.get(_tmpKey_3);
              if (_tmpCallOutItemsCollection == null) {
                _tmpCallOutItemsCollection = new ArrayList<CallOutItem>();
              }
              ArrayList<RelatedCareersEntity> _tmpRelatedCareersCollection = null;
              final String _tmpKey_4 = _cursor.getString(_cursorIndexOfId);
              _tmpRelatedCareersCollection = _collectionRelatedCareers.get(_tmpKey_4);
              if (_tmpRelatedCareersCollection == null) {
                _tmpRelatedCareersCollection = new ArrayList<RelatedCareersEntity>();
              }
              ArrayList<ScavengerHuntItem> _tmpScavengerHuntItemCollection = null;
              final String _tmpKey_5 = _cursor.getString(_cursorIndexOfId);
              _tmpScavengerHuntItemCollection = _collectionScavengerHuntItems.get(_tmpKey_5);
              if (_tmpScavengerHuntItemCollection == null) {
                _tmpScavengerHuntItemCollection = new ArrayList<ScavengerHuntItem>();
              }
              _result = new VipNmusaItem(_tmpId,_tmpDisplayName,_tmpAnalyticsKey,_tmpHistoryName,_tmpRequiresAccount,_tmpRequiredAchievementID,_tmpArModelFilename,_tmpVideoURL,_tmpDisplayImage,_tmpDisplayHistory,_tmpHistory,_tmpVoiceOverFilename,_tmpCallOutItemsCollection,_tmpRelatedCareersCollection,_tmpScavengerHuntItemCollection);
            } else {
              // Null is a normal emission here, which is why call() is marked Nullable.
              _result = null;
            }
            // The read-only transaction ends normally here. An exception thrown earlier leaves it
            // unmarked, so endTransaction rolls it back.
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

  // Appends CallOutItem rows to the list in _map whose key equals the row's associatedARItem.
  // Results go into the caller's existing lists, and the method returns nothing.
  private void __fetchRelationshipCallOutItemAscomObrizaAppCareernavigatorVipARCallOutItem(
      @NonNull final ArrayMap<String, ArrayList<CallOutItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // With no keys there is nothing to query, and an empty IN list would also not be valid.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // More than 999 keys are split into chunks of at most 999 and handled by recursive calls,
    // keeping each query within SQLite's long-standing default of 999 bound parameters. For
    // example, 2500 keys become calls with 999, 999 and 502 keys.
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<CallOutItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<CallOutItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map holds the same list objects as _map, so rows fetched for a chunk land
        // directly in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipCallOutItemAscomObrizaAppCareernavigatorVipARCallOutItem(_tmpInnerMap);
          // Clearing drops only the inner map's references. The lists stay filled and are still
          // held by _map.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Handles the final partial chunk. In the 2500-key example these are the last 502 keys.
      if (_tmpIndex > 0) {
        __fetchRelationshipCallOutItemAscomObrizaAppCareernavigatorVipARCallOutItem(_tmpInnerMap);
      }
      // Returns here so the full set of keys is never queried again in one statement after the
      // chunks.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `callOutId`,`title`,`text`,`associatedARItem` FROM `CallOutItem` WHERE `associatedARItem` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one "?" per key, separated by commas. For example, 3 keys give "IN (?,?,?)".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Parameters are bound in keySet iteration order, one per key starting at index 1. The order
    // does not matter for IN.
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
      // getColumnIndex returns -1 instead of throwing when the column is absent. In that case no
      // child rows are added and every list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "associatedARItem");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above and must change with it.
      final int _cursorIndexOfCallOutId = 0;
      final int _cursorIndexOfTitle = 1;
      final int _cursorIndexOfText = 2;
      final int _cursorIndexOfAssociatedARItem = 3;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Looks up the target list by the row's foreign key. A row whose key is not in the map is
        // skipped.
        final ArrayList<CallOutItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _item_1;
          if (_cursor.isNull(_cursorIndexOfCallOutId)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getString(_cursorIndexOfCallOutId);
          }
          final String _item_2;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _item_2 = null;
          } else {
            _item_2 = _cursor.getString(_cursorIndexOfTitle);
          }
          final String _item_3;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _item_3 = null;
          } else {
            _item_3 = _cursor.getString(_cursorIndexOfText);
          }
          final String _item_4;
          if (_cursor.isNull(_cursorIndexOfAssociatedARItem)) {
            _item_4 = null;
          } else {
            _item_4 = _cursor.getString(_cursorIndexOfAssociatedARItem);
          }
          // The four values are passed in SELECT order: callOutId, title, text, associatedARItem.
          final CallOutItem _item_5 = new CallOutItem(_item_1,_item_2,_item_3,_item_4);
          _tmpRelation.add(_item_5);
        }
      }
    } finally {
      // Closed in finally so an exception while building items does not leak the cursor.
      _cursor.close();
    }
  }

  // Appends RelatedCareersEntity rows to the list whose key equals the row's arItemId. It follows
  // the same empty check, 999-key chunking and in-place filling as the CallOutItem helper.
  private void __fetchRelationshipRelatedCareersEntityAscomObrizaAppCareernavigatorVipARRelatedCareersEntity(
      @NonNull final ArrayMap<String, ArrayList<RelatedCareersEntity>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunks of at most 999 keys keep each IN query within the parameter limit. For example, 1000
    // keys give calls with 999 and 1 key.
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<RelatedCareersEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<RelatedCareersEntity>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The inner map shares the caller's list objects, so each chunk's results reach _map
        // without copying.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipRelatedCareersEntityAscomObrizaAppCareernavigatorVipARRelatedCareersEntity(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipRelatedCareersEntityAscomObrizaAppCareernavigatorVipARRelatedCareersEntity(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `relatedCareer`,`arItemId` FROM `RelatedCareersEntity` WHERE `arItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    // For example, 2 keys produce "IN (?,?)", each bound below in iteration order.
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
      // If arItemId is missing from the cursor, the method returns and the lists stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "arItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Positions 0 and 1 follow the SELECT order, relatedCareer then arItemId.
      final int _cursorIndexOfRelatedCareer = 0;
      final int _cursorIndexOfArItemId = 1;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Child rows whose arItemId is not among the requested keys find no list and are ignored.
        final ArrayList<RelatedCareersEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _item_1;
          if (_cursor.isNull(_cursorIndexOfRelatedCareer)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getString(_cursorIndexOfRelatedCareer);
          }
          final String _item_2;
          if (_cursor.isNull(_cursorIndexOfArItemId)) {
            _item_2 = null;
          } else {
            _item_2 = _cursor.getString(_cursorIndexOfArItemId);
          }
          // Every matching row becomes one RelatedCareersEntity, so duplicate child rows appear
          // twice in the list.
          final RelatedCareersEntity _item_3 = new RelatedCareersEntity(_item_1,_item_2);
          _tmpRelation.add(_item_3);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends ScavengerHuntItem rows to the list whose key equals the row's arItemId. It follows the
  // same empty check, chunking and in-place filling as the other two helpers.
  private void __fetchRelationshipScavengerHuntItemAscomObrizaAppCareernavigatorVipARScavengerHuntItem(
      @NonNull final ArrayMap<String, ArrayList<ScavengerHuntItem>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // At most 999 keys go into each query. For example, 1998 keys give exactly two full chunks,
    // and the trailing-chunk call below is skipped because _tmpIndex is 0.
    if (_map.size() > 999) {
      final ArrayMap<String, ArrayList<ScavengerHuntItem>> _tmpInnerMap = new ArrayMap<String, ArrayList<ScavengerHuntItem>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Entries are copied by index from _map, so the chunks cover the keys in the map's own
        // order without repeats.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipScavengerHuntItemAscomObrizaAppCareernavigatorVipARScavengerHuntItem(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipScavengerHuntItemAscomObrizaAppCareernavigatorVipARScavengerHuntItem(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `mlObjectDisplayName`,`mlObjectKey`,`objectiveDisplayText`,`objectiveIdentifier`,`arItemId` FROM `ScavengerHuntItem` WHERE `arItemId` IN (");
    final int _inputSize = __mapKeySet.size();
    // For example, 4 keys produce "IN (?,?,?,?)", matching the argument count passed to acquire.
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
      // arItemId is the fifth selected column. The name lookup guards against its absence, in
      // which case no rows are added.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "arItemId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 4 follow the SELECT column order and must be kept in step with it.
      final int _cursorIndexOfMlObjectDisplayName = 0;
      final int _cursorIndexOfMlObjectKey = 1;
      final int _cursorIndexOfObjectiveDisplayText = 2;
      final int _cursorIndexOfObjectiveIdentifier = 3;
      final int _cursorIndexOfArItemId = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // The list found here is the one the caller's second pass will hand to the matching
        // VipNmusaItem.
        final ArrayList<ScavengerHuntItem> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final String _item_1;
          if (_cursor.isNull(_cursorIndexOfMlObjectDisplayName)) {
            _item_1 = null;
          } else {
            _item_1 = _cursor.getString(_cursorIndexOfMlObjectDisplayName);
          }
          final String _item_2;
          if (_cursor.isNull(_cursorIndexOfMlObjectKey)) {
            _item_2 = null;
          } else {
            _item_2 = _cursor.getString(_cursorIndexOfMlObjectKey);
          }
          final String _item_3;
          if (_cursor.isNull(_cursorIndexOfObjectiveDisplayText)) {
            _item_3 = null;
          } else {
            _item_3 = _cursor.getString(_cursorIndexOfObjectiveDisplayText);
          }
          final String _item_4;
          if (_cursor.isNull(_cursorIndexOfObjectiveIdentifier)) {
            _item_4 = null;
          } else {
            _item_4 = _cursor.getString(_cursorIndexOfObjectiveIdentifier);
          }
          final String _item_5;
          if (_cursor.isNull(_cursorIndexOfArItemId)) {
            _item_5 = null;
          } else {
            _item_5 = _cursor.getString(_cursorIndexOfArItemId);
          }
          // The constructor arguments follow the SELECT order: mlObjectDisplayName, mlObjectKey,
          // objectiveDisplayText, objectiveIdentifier, arItemId.
          final ScavengerHuntItem _item_6 = new ScavengerHuntItem(_item_1,_item_2,_item_3,_item_4,_item_5);
          _tmpRelation.add(_item_6);
        }
      }
    } finally {
      // The cursor is closed whether the loop finishes or throws. The pooled statement is not
      // released here.
      _cursor.close();
    }
  }
}
