/*
 * Implements the data access for ScavengerHuntItem rows on a Room database. The constructor builds
 * four statement adapters (INSERT OR IGNORE, INSERT OR ABORT, DELETE and UPDATE) that bind an
 * item's five string fields to SQL placeholders, and each write method wraps one adapter call in
 * its own transaction. Delete and update find a row by the pair arItemId and mlObjectDisplayName.
 * The upsert overloads run inherited logic inside a transaction, and getAll returns a Flow that
 * reruns a full-table select whenever Room reports the table changed.
 */
package com.obriza.app.careernavigator.vipAR;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class ScavengerHuntItemDao_Impl extends ScavengerHuntItemDao {
  /**
   * Shared by every method: each one begins, marks and ends its transaction on this database.
   */
  private final RoomDatabase __db;

  /**
   * Backs the single insert and insertAll; a row whose key already exists is skipped instead of
   * failing the call.
   */
  private final EntityInsertionAdapter<ScavengerHuntItem> __insertionAdapterOfScavengerHuntItem;

  /**
   * Backs only the vararg insert.
   */
  private final EntityInsertionAdapter<ScavengerHuntItem> __insertionAdapterOfScavengerHuntItem_1;

  /**
   * Matches rows on arItemId and mlObjectDisplayName only; the other three fields of the passed
   * item play no part.
   */
  private final EntityDeletionOrUpdateAdapter<ScavengerHuntItem> __deletionAdapterOfScavengerHuntItem;

  private final EntityDeletionOrUpdateAdapter<ScavengerHuntItem> __updateAdapterOfScavengerHuntItem;

  public ScavengerHuntItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScavengerHuntItem = new EntityInsertionAdapter<ScavengerHuntItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ScavengerHuntItem` (`mlObjectDisplayName`,`mlObjectKey`,`objectiveDisplayText`,`objectiveIdentifier`,`arItemId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScavengerHuntItem value) {
        // Android's bindString rejects null, so each nullable field is bound as SQL NULL instead;
        // placeholders 1 to 5 follow the column order in the INSERT text.
        if (value.getMlObjectDisplayName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMlObjectDisplayName());
        }
        if (value.getMlObjectKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMlObjectKey());
        }
        if (value.getObjectiveDisplayText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObjectiveDisplayText());
        }
        if (value.getObjectiveIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectiveIdentifier());
        }
        if (value.getArItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArItemId());
        }
      }
    };
    this.__insertionAdapterOfScavengerHuntItem_1 = new EntityInsertionAdapter<ScavengerHuntItem>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `ScavengerHuntItem` (`mlObjectDisplayName`,`mlObjectKey`,`objectiveDisplayText`,`objectiveIdentifier`,`arItemId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScavengerHuntItem value) {
        if (value.getMlObjectDisplayName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMlObjectDisplayName());
        }
        if (value.getMlObjectKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMlObjectKey());
        }
        if (value.getObjectiveDisplayText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObjectiveDisplayText());
        }
        if (value.getObjectiveIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectiveIdentifier());
        }
        if (value.getArItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArItemId());
        }
      }
    };
    this.__deletionAdapterOfScavengerHuntItem = new EntityDeletionOrUpdateAdapter<ScavengerHuntItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ScavengerHuntItem` WHERE `arItemId` = ? AND `mlObjectDisplayName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScavengerHuntItem value) {
        // Placeholder 1 is arItemId and 2 is mlObjectDisplayName, matching the WHERE order. A null
        // key binds NULL, and `= NULL` is never true in SQL, so such an item deletes nothing.
        if (value.getArItemId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getArItemId());
        }
        if (value.getMlObjectDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMlObjectDisplayName());
        }
      }
    };
    this.__updateAdapterOfScavengerHuntItem = new EntityDeletionOrUpdateAdapter<ScavengerHuntItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `ScavengerHuntItem` SET `mlObjectDisplayName` = ?,`mlObjectKey` = ?,`objectiveDisplayText` = ?,`objectiveIdentifier` = ?,`arItemId` = ? WHERE `arItemId` = ? AND `mlObjectDisplayName` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScavengerHuntItem value) {
        // Placeholders 1 to 5 take the new column values and 6 to 7 the WHERE key, all read from
        // the same object. For an item with arItemId "a" and display name "b", the row keyed ("a",
        // "b") gets all five columns overwritten, and the key columns are rewritten with the same
        // values.
        if (value.getMlObjectDisplayName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMlObjectDisplayName());
        }
        if (value.getMlObjectKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMlObjectKey());
        }
        if (value.getObjectiveDisplayText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getObjectiveDisplayText());
        }
        if (value.getObjectiveIdentifier() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getObjectiveIdentifier());
        }
        if (value.getArItemId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getArItemId());
        }
        // The key is bound a second time for the WHERE clause, so an update cannot move a row to a
        // new key; the row found is always the one under the object's current key.
        if (value.getArItemId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getArItemId());
        }
        if (value.getMlObjectDisplayName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMlObjectDisplayName());
        }
      }
    };
  }

  @Override
  public long insert(final ScavengerHuntItem obj) {
    // Rejects a blocking call made from inside a coroutine transaction of this database, before
    // any transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfScavengerHuntItem.insertAndReturnId(obj);
      // Marked successful only after the insert returns; if the adapter throws, endTransaction in
      // the finally block rolls the work back. With IGNORE, a skipped row yields -1 from SQLite's
      // insert.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final ScavengerHuntItem... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The list holds one id per input item, in input order. A conflicting item throws.
      List<Long> _result = __insertionAdapterOfScavengerHuntItem_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends ScavengerHuntItem> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfScavengerHuntItem.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScavengerHuntItem obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter's affected-row count is dropped, so deleting an item with no matching row
      // completes quietly.
      __deletionAdapterOfScavengerHuntItem.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final ScavengerHuntItem obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfScavengerHuntItem.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends ScavengerHuntItem> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once per list item inside this one transaction; an exception on any item
      // rolls back the updates already made.
      __updateAdapterOfScavengerHuntItem.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final ScavengerHuntItem obj) {
    __db.beginTransaction();
    try {
      // The inherited upsert runs inside this transaction, so all of its reads and writes commit
      // or roll back together.
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends ScavengerHuntItem> objList) {
    __db.beginTransaction();
    try {
      // Same wrapping as the single-item upsert: the whole list is applied in one transaction.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<ScavengerHuntItem>> getAll() {
    final String _sql = "SELECT * FROM ScavengerHuntItem";
    // The query has no bound arguments, hence a count of 0; the statement is reused on every
    // emission and released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The true flag tells Room to run the Callable as a transaction, and the table-name array is
    // what Room watches to decide when to run the query again and emit a fresh list.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"ScavengerHuntItem"}, new Callable<List<ScavengerHuntItem>>() {
      @Override
      public List<ScavengerHuntItem> call() throws Exception {
        __db.beginTransaction();
        try {
          // The false flag leaves the cursor uncopied and null means no cancellation signal; the
          // cursor is closed in the inner finally even when mapping throws.
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // Indexes are looked up by name once per run, so the column order of SELECT * does not
            // matter; a missing column throws before any row is read.
            final int _cursorIndexOfMlObjectDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "mlObjectDisplayName");
            final int _cursorIndexOfMlObjectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "mlObjectKey");
            final int _cursorIndexOfObjectiveDisplayText = CursorUtil.getColumnIndexOrThrow(_cursor, "objectiveDisplayText");
            final int _cursorIndexOfObjectiveIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "objectiveIdentifier");
            final int _cursorIndexOfArItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "arItemId");
            // Presized to the row count, so the list is not resized while filling; an empty table
            // gives an empty list.
            final List<ScavengerHuntItem> _result = new ArrayList<ScavengerHuntItem>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ScavengerHuntItem _item;
              final String _tmpMlObjectDisplayName;
              // Each column is checked with isNull first so that SQL NULL becomes a Java null
              // instead of a value read from an empty slot.
              if (_cursor.isNull(_cursorIndexOfMlObjectDisplayName)) {
                _tmpMlObjectDisplayName = null;
              } else {
                _tmpMlObjectDisplayName = _cursor.getString(_cursorIndexOfMlObjectDisplayName);
              }
              final String _tmpMlObjectKey;
              if (_cursor.isNull(_cursorIndexOfMlObjectKey)) {
                _tmpMlObjectKey = null;
              } else {
                _tmpMlObjectKey = _cursor.getString(_cursorIndexOfMlObjectKey);
              }
              final String _tmpObjectiveDisplayText;
              if (_cursor.isNull(_cursorIndexOfObjectiveDisplayText)) {
                _tmpObjectiveDisplayText = null;
              } else {
                _tmpObjectiveDisplayText = _cursor.getString(_cursorIndexOfObjectiveDisplayText);
              }
              final String _tmpObjectiveIdentifier;
              if (_cursor.isNull(_cursorIndexOfObjectiveIdentifier)) {
                _tmpObjectiveIdentifier = null;
              } else {
                _tmpObjectiveIdentifier = _cursor.getString(_cursorIndexOfObjectiveIdentifier);
              }
              final String _tmpArItemId;
              if (_cursor.isNull(_cursorIndexOfArItemId)) {
                _tmpArItemId = null;
              } else {
                _tmpArItemId = _cursor.getString(_cursorIndexOfArItemId);
              }
              // Arguments follow the constructor's field order, the same order the INSERT binds
              // them.
              _item = new ScavengerHuntItem(_tmpMlObjectDisplayName,_tmpMlObjectKey,_tmpObjectiveDisplayText,_tmpObjectiveIdentifier,_tmpArItemId);
              _result.add(_item);
            }
            // Commits the read-only transaction; without this call endTransaction would roll it
            // back.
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
        // Returns the shared statement to Room's pool once this Callable is garbage collected,
        // since the Flow may run call() many times.
        _statement.release();
      }
    });
  }

  /**
   * The DAO needs no type converters: every column maps to a String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
