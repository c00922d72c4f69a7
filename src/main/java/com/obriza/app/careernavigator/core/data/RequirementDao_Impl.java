/*
 * Stores and edits Requirement rows through Room by turning each Requirement into bound SQL
 * parameters. The constructor builds four reusable statement adapters on one database handle. Each
 * public method opens a transaction, runs one adapter or the inherited upsert, marks success and
 * ends the transaction in a finally block, so an exception rolls the work back. The single and
 * list inserts skip rows whose key already exists, while the vararg insert aborts on them. Delete
 * and update find a row by displayOrder together with relatedMosIdentifier.
 */
package com.obriza.app.careernavigator.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obriza.app.careernavigator.core.mos.Requirement;
import com.obriza.app.careernavigator.core.mos.RequirementType;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RequirementDao_Impl extends RequirementDao {
  // Shared by every adapter below, and used to open and close each method's transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Requirement> __insertionAdapterOfRequirement;

  // Used only by the vararg insert; it differs from the first insert adapter only in its conflict
  // clause.
  private final EntityInsertionAdapter<Requirement> __insertionAdapterOfRequirement_1;

  private final EntityDeletionOrUpdateAdapter<Requirement> __deletionAdapterOfRequirement;

  private final EntityDeletionOrUpdateAdapter<Requirement> __updateAdapterOfRequirement;

  public RequirementDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRequirement = new EntityInsertionAdapter<Requirement>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE turns a clash with an existing key into a silent no-op, and insertAndReturnId
        // then reports -1 for that row instead of throwing.
        return "INSERT OR IGNORE INTO `Requirement` (`displayOrder`,`requirement`,`type`,`leadingValue`,`relatedMosIdentifier`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Requirement value) {
        // Parameter numbers must follow the column list in createQuery: 1 displayOrder, 2
        // requirement, 3 type, 4 leadingValue, 5 relatedMosIdentifier. displayOrder is bound
        // without a null check, while the other four fall back to bindNull.
        stmt.bindLong(1, value.getDisplayOrder());
        if (value.getRequirement() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequirement());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          // The enum is stored as its constant name by the helper at the end of the class, so
          // Training is written as the text Training.
          stmt.bindString(3, __RequirementType_enumToString(value.getType()));
        }
        if (value.getLeadingValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLeadingValue());
        }
        if (value.getRelatedMosIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelatedMosIdentifier());
        }
      }
    };
    this.__insertionAdapterOfRequirement_1 = new EntityInsertionAdapter<Requirement>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `Requirement` (`displayOrder`,`requirement`,`type`,`leadingValue`,`relatedMosIdentifier`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Requirement value) {
        stmt.bindLong(1, value.getDisplayOrder());
        if (value.getRequirement() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequirement());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __RequirementType_enumToString(value.getType()));
        }
        if (value.getLeadingValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLeadingValue());
        }
        if (value.getRelatedMosIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelatedMosIdentifier());
        }
      }
    };
    this.__deletionAdapterOfRequirement = new EntityDeletionOrUpdateAdapter<Requirement>(__db) {
      @Override
      public String createQuery() {
        // With a null relatedMosIdentifier the comparison = NULL is never true in SQL, so nothing
        // is deleted.
        return "DELETE FROM `Requirement` WHERE `displayOrder` = ? AND `relatedMosIdentifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Requirement value) {
        stmt.bindLong(1, value.getDisplayOrder());
        if (value.getRelatedMosIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelatedMosIdentifier());
        }
      }
    };
    this.__updateAdapterOfRequirement = new EntityDeletionOrUpdateAdapter<Requirement>(__db) {
      @Override
      public String createQuery() {
        // The SET values and the WHERE values come from the same object, so an update can change
        // requirement, type and leadingValue but cannot move a row to a different key.
        return "UPDATE OR ABORT `Requirement` SET `displayOrder` = ?,`requirement` = ?,`type` = ?,`leadingValue` = ?,`relatedMosIdentifier` = ? WHERE `displayOrder` = ? AND `relatedMosIdentifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Requirement value) {
        stmt.bindLong(1, value.getDisplayOrder());
        if (value.getRequirement() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRequirement());
        }
        if (value.getType() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, __RequirementType_enumToString(value.getType()));
        }
        if (value.getLeadingValue() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLeadingValue());
        }
        if (value.getRelatedMosIdentifier() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRelatedMosIdentifier());
        }
        // Parameters 6 and 7 repeat the key already bound as 1 and 5, this time for the WHERE
        // clause.
        stmt.bindLong(6, value.getDisplayOrder());
        if (value.getRelatedMosIdentifier() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getRelatedMosIdentifier());
        }
      }
    };
  }

  @Override
  public long insert(final Requirement obj) {
    // Fails fast when called inside a suspending transaction, before the blocking transaction is
    // opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfRequirement.insertAndReturnId(obj);
      // Reached only if the insert returns; if it throws, endTransaction in the finally block
      // rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Requirement... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One id per element in input order; a duplicate key throws and rolls back the batch.
      final List<Long> _result = __insertionAdapterOfRequirement_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends Requirement> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Uses the IGNORE adapter, unlike the vararg insert, so an existing key yields -1 in that
      // slot of the returned list while the other rows are still inserted.
      final List<Long> _result = __insertionAdapterOfRequirement.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Requirement obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the deleted-row count, which is dropped here; a key with no matching row
      // deletes nothing and raises no error.
      __deletionAdapterOfRequirement.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Requirement obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRequirement.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends Requirement> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the same UPDATE for each element inside this one transaction, so a failure on any
      // element undoes the earlier ones.
      __updateAdapterOfRequirement.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Requirement obj) {
    // Runs the inherited upsert inside this transaction so its statements commit or roll back
    // together; unlike the other methods, it makes no suspending-transaction check first.
    __db.beginTransaction();
    try {
      final long _result = super.upsert(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void upsert(final List<? extends Requirement> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Empty because the enum column is converted by the private helper below rather than by a Room
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Callers bind NULL before they reach here, so the null branch is not used by them. A constant
  // missing from the switch throws IllegalArgumentException, so a new RequirementType value needs
  // a case here before it can be stored.
  private String __RequirementType_enumToString(final RequirementType _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case ASVAB: return "ASVAB";
      case Training: return "Training";
      case AitTraining: return "AitTraining";
      case Other: return "Other";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }}
  }
}
