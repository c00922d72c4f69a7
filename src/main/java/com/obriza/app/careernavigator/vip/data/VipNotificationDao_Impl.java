/*
 * Stores and reads the signed-in user's notifications through Room, keyed on the string
 * identifier. Each write or read opens a transaction, runs one adapter or query, marks success and
 * ends in finally, so an exception rolls everything back. On every bind and read, the sent
 * timestamp passes through one shared ZonedDateTimeConverter, and isRead is stored as 1 or 0. An
 * IGNORE insert serves insert(obj) and insertAll and an ABORT insert serves the vararg insert.
 * delete and update match on identifier, and deleteAll reuses one shared compiled statement.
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
 * Notifications of the signed-in user (table VipNotification).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipNotificationDao_Impl extends VipNotificationDao {
  // The database on which every adapter and query runs and on which each method opens its
  // transaction.
  private final RoomDatabase __db;

  // Serves insert(obj) and insertAll, which therefore report -1 rather than throwing on a known
  // identifier.
  private final EntityInsertionAdapter<VipNotification> __insertionAdapterOfVipNotification;

  // The ABORT variant, used only by the vararg insert.
  private final EntityInsertionAdapter<VipNotification> __insertionAdapterOfVipNotification_1;

  // Matches the identifier only; the other fields of the passed notification are not consulted.
  private final EntityDeletionOrUpdateAdapter<VipNotification> __deletionAdapterOfVipNotification;

  // Six parameters: the five SET values, then identifier for the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<VipNotification> __updateAdapterOfVipNotification;

  // Compiled once; deleteAll borrows and returns it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance, shared by all three binding adapters and the row reader, turns sent
  // into its stored string and back.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  public VipNotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVipNotification = new EntityInsertionAdapter<VipNotification>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: insert(obj) and insertAll return -1 for a row whose key exists (CrudDao.upsert).
        return "INSERT OR IGNORE INTO `VipNotification` (`identifier`,`text`,`sent`,`isRead`,`associatedUserIdentifier`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipNotification value) {
        // Parameters 1 to 5 follow the column order in createQuery.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        // When the converter yields null, the sent column gets NULL.
        final String _tmp_3 = __zonedDateTimeConverter.toStringFromZonedDateTime(value.getSent());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        // The boolean is stored as an integer, true as 1 and false as 0.
        final int _tmp_4 = value.isRead() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        if (value.getAssociatedUserIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssociatedUserIdentifier());
        }
      }
    };
    this.__insertionAdapterOfVipNotification_1 = new EntityInsertionAdapter<VipNotification>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `VipNotification` (`identifier`,`text`,`sent`,`isRead`,`associatedUserIdentifier`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipNotification value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final String _tmp_3 = __zonedDateTimeConverter.toStringFromZonedDateTime(value.getSent());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        final int _tmp_4 = value.isRead() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        if (value.getAssociatedUserIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssociatedUserIdentifier());
        }
      }
    };
    this.__deletionAdapterOfVipNotification = new EntityDeletionOrUpdateAdapter<VipNotification>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `VipNotification` WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipNotification value) {
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
      }
    };
    this.__updateAdapterOfVipNotification = new EntityDeletionOrUpdateAdapter<VipNotification>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `VipNotification` SET `identifier` = ?,`text` = ?,`sent` = ?,`isRead` = ?,`associatedUserIdentifier` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VipNotification value) {
        // identifier is SET to the value the WHERE clause matches, so an update never changes a
        // notification's key.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        final String _tmp_3 = __zonedDateTimeConverter.toStringFromZonedDateTime(value.getSent());
        if (_tmp_3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_3);
        }
        final int _tmp_4 = value.isRead() ? 1 : 0;
        stmt.bindLong(4, _tmp_4);
        if (value.getAssociatedUserIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAssociatedUserIdentifier());
        }
        // The key is bound again, after the SET values, for the WHERE clause.
        if (value.getIdentifier() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIdentifier());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so the notifications of every user are removed.
        final String _query = "DELETE FROM `VipNotification`";
        return _query;
      }
    };
  }

  @Override
  public long insert(final VipNotification obj) {
    // Throws IllegalStateException if this blocking call runs from a suspending transaction's
    // coroutine context.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id, or -1 if the identifier is already stored; inserting
      // notification "n1" twice gives a row id and then -1, and the second call leaves the stored
      // text and isRead unchanged.
      final long _result = __insertionAdapterOfVipNotification.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final VipNotification... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Ids come in argument order; a duplicate identifier throws and, with
      // setTransactionSuccessful skipped, undoes the rows already inserted by this call.
      final List<Long> _result = __insertionAdapterOfVipNotification_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends VipNotification> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One result per element, with -1 for each element whose identifier already exists.
      final List<Long> _result = __insertionAdapterOfVipNotification.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VipNotification obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A notification that is not stored leaves the table unchanged, with no error.
      __deletionAdapterOfVipNotification.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VipNotification obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only a stored identifier is rewritten; an unknown one matches no row and is not inserted.
      __updateAdapterOfVipNotification.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends VipNotification> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One UPDATE per element within this transaction; a constraint failure on any element rolls
      // them all back.
      __updateAdapterOfVipNotification.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final VipNotification obj) {
    __db.beginTransaction();
    try {
      // The parent's upsert, and whatever inserts and updates it makes, runs inside this
      // transaction; their nested begin and end calls join it, so the upsert succeeds or fails as
      // a whole.
      final long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends VipNotification> objList) {
    __db.beginTransaction();
    try {
      // One transaction covers the whole list.
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Borrowed before the transaction and given back in finally once it has ended, even on
    // failure.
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

  // Every notification, in table order.
  @Override
  public List<VipNotification> getAllNotifications() {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Reading inside a transaction gives every row from one consistent state of the table.
      final List<VipNotification> _result = __fetchVipNotification();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Rows of VipNotification, with their child rows.
  private ArrayList<VipNotification> __fetchVipNotification() {
    final String _sql = "SELECT * FROM `VipNotification`";
    // No bind arguments; the pooled query is released below together with the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cursor is not copied first, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Pre-sized to the row count.
      final ArrayList<VipNotification> _result = new ArrayList<VipNotification>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(__entityVipNotification(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Builds one VipNotification from the cursor's current row; columns are looked up by name.
  private VipNotification __entityVipNotification(final Cursor _cursor) {
    final String _tmpIdentifier;
    // Throws IllegalArgumentException if the result set lacks this column; the same holds for
    // every lookup below.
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
    // sent is read as a string first and converted after; a NULL column hands null to the
    // converter.
    final int _idx_tmpSent_string = CursorUtil.getColumnIndexOrThrow(_cursor, "sent");
    if (_cursor.isNull(_idx_tmpSent_string)) {
      _tmpSent_string = null;
    } else {
      _tmpSent_string = _cursor.getString(_idx_tmpSent_string);
    }
    final org.threeten.bp.ZonedDateTime _tmpSent = __zonedDateTimeConverter.fromStringToZonedDateTime(_tmpSent_string);
    // Any nonzero integer reads as true and zero as false, matching the 1 or 0 the adapters write.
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

  // No converters need to be supplied from outside; ZonedDateTimeConverter is created by the field
  // above.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
