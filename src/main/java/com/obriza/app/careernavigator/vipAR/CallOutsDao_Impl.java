/*
 * Stores and reads CallOutItem rows, each identified by the pair of associatedARItem and
 * callOutId. Writes go through four adapters built in the constructor, and each call runs in its
 * own transaction on the shared database. Delete and update match on that pair. Reads are Flows
 * that Room re-runs whenever the CallOutItem table changes, and they skip a transaction because
 * each one is a single query.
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

/**
 * Room DAO for CallOutItem rows, keyed by (associatedARItem, callOutId) as VipARDatabase_Impl
 * creates the table.
 */
@SuppressWarnings("unchecked")
public final class CallOutsDao_Impl extends CallOutsDao {
  /**
   * Database shared by every adapter and flow here.
   */
  private final RoomDatabase __db;

  /**
   * Used by the single insert and insertAll. OR IGNORE drops a row that conflicts with an existing
   * one instead of failing.
   */
  private final EntityInsertionAdapter<CallOutItem> __insertionAdapterOfCallOutItem;

  /**
   * Used only by the vararg insert, whose batch fails as a whole on a conflict.
   */
  private final EntityInsertionAdapter<CallOutItem> __insertionAdapterOfCallOutItem_1;

  /**
   * Matches on both key columns, so a row is deleted only when associatedARItem and callOutId both
   * match.
   */
  private final EntityDeletionOrUpdateAdapter<CallOutItem> __deletionAdapterOfCallOutItem;

  /**
   * Rewrites all four columns of the row matched by the entity's own key pair.
   */
  private final EntityDeletionOrUpdateAdapter<CallOutItem> __updateAdapterOfCallOutItem;

  public CallOutsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCallOutItem = new EntityInsertionAdapter<CallOutItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `CallOutItem` (`callOutId`,`title`,`text`,`associatedARItem`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallOutItem value) {
        // Positions 1 to 4 follow the INSERT column list. A null field becomes SQL NULL.
        if (value.getCallOutId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallOutId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getAssociatedARItem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedARItem());
        }
      }
    };
    this.__insertionAdapterOfCallOutItem_1 = new EntityInsertionAdapter<CallOutItem>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `CallOutItem` (`callOutId`,`title`,`text`,`associatedARItem`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallOutItem value) {
        if (value.getCallOutId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallOutId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getAssociatedARItem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedARItem());
        }
      }
    };
    this.__deletionAdapterOfCallOutItem = new EntityDeletionOrUpdateAdapter<CallOutItem>(__db) {
      @Override
      public String createQuery() {
        // The key binds associatedARItem first and callOutId second to follow this WHERE order,
        // which is the reverse of the INSERT column order.
        return "DELETE FROM `CallOutItem` WHERE `associatedARItem` = ? AND `callOutId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallOutItem value) {
        if (value.getAssociatedARItem() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getAssociatedARItem());
        }
        if (value.getCallOutId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCallOutId());
        }
      }
    };
    this.__updateAdapterOfCallOutItem = new EntityDeletionOrUpdateAdapter<CallOutItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `CallOutItem` SET `callOutId` = ?,`title` = ?,`text` = ?,`associatedARItem` = ? WHERE `associatedARItem` = ? AND `callOutId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CallOutItem value) {
        // Positions 1 to 4 set the new values, and 5 and 6 locate the row using the same object's
        // key. An update can therefore change title and text, but it keeps the row at the same
        // key.
        if (value.getCallOutId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCallOutId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getText());
        }
        if (value.getAssociatedARItem() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAssociatedARItem());
        }
        if (value.getAssociatedARItem() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssociatedARItem());
        }
        if (value.getCallOutId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCallOutId());
        }
      }
    };
  }

  @Override
  public long insert(final CallOutItem obj) {
    // Throws if the caller is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCallOutItem.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final CallOutItem... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCallOutItem_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CallOutItem> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfCallOutItem.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CallOutItem obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCallOutItem.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CallOutItem obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCallOutItem.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends CallOutItem> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCallOutItem.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final CallOutItem obj) {
    __db.beginTransaction();
    try {
      long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends CallOutItem> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CallOutItem>> getAll() {
    final String _sql = "SELECT * FROM CallOutItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CallOutItem"}, new Callable<List<CallOutItem>>() {
      @Override
      public List<CallOutItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallOutId = CursorUtil.getColumnIndexOrThrow(_cursor, "callOutId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAssociatedARItem = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedARItem");
          final List<CallOutItem> _result = new ArrayList<CallOutItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CallOutItem _item;
            final String _tmpCallOutId;
            // Each column is checked for NULL so that a missing value reaches CallOutItem as null.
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
            _item = new CallOutItem(_tmpCallOutId,_tmpTitle,_tmpText,_tmpAssociatedARItem);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is reused by every re-run of the flow, so it is released only when this
        // callable is garbage collected.
        _statement.release();
      }
    });
  }

  @Override
  public Flow<CallOutItem> getCallOutItem(final String callOutID) {
    final String _sql = "SELECT * FROM CallOutItem WHERE callOutId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (callOutID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, callOutID);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"CallOutItem"}, new Callable<CallOutItem>() {
      @Override
      public CallOutItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCallOutId = CursorUtil.getColumnIndexOrThrow(_cursor, "callOutId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfAssociatedARItem = CursorUtil.getColumnIndexOrThrow(_cursor, "associatedARItem");
          final CallOutItem _result;
          // A callOutId may repeat across AR items; the first matching row is returned, or null.
          if(_cursor.moveToFirst()) {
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
            _result = new CallOutItem(_tmpCallOutId,_tmpTitle,_tmpText,_tmpAssociatedARItem);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because these queries use no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
