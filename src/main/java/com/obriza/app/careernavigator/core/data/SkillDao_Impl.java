/*
 * Saves, edits and removes Skill rows through Room, binding each Skill's name, icon,
 * relatedMosIdentifier and imageID as SQL parameters. The constructor creates four statement
 * adapters on one database handle. Each public method wraps its adapter, or the inherited upsert,
 * in a transaction that commits only when no exception escapes. The single and list inserts ignore
 * rows that clash with an existing key, the vararg insert aborts on them, and delete and update
 * find a row by name together with relatedMosIdentifier.
 */
package com.obriza.app.careernavigator.core.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obriza.app.careernavigator.core.mos.Skill;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SkillDao_Impl extends SkillDao {
  // All four adapters use this handle, and each public method begins and ends its transaction on
  // it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Skill> __insertionAdapterOfSkill;

  // Differs from the first insert adapter only in OR ABORT, and only the vararg insert uses it.
  private final EntityInsertionAdapter<Skill> __insertionAdapterOfSkill_1;

  private final EntityDeletionOrUpdateAdapter<Skill> __deletionAdapterOfSkill;

  private final EntityDeletionOrUpdateAdapter<Skill> __updateAdapterOfSkill;

  public SkillDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSkill = new EntityInsertionAdapter<Skill>(__db) {
      @Override
      public String createQuery() {
        // With OR IGNORE a clashing row is skipped, and its returned id is -1 rather than an
        // exception.
        return "INSERT OR IGNORE INTO `Skill` (`name`,`icon`,`relatedMosIdentifier`,`imageID`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Skill value) {
        // Each of the four values gets a bindNull branch, and parameter numbers follow the column
        // order in createQuery.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getRelatedMosIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRelatedMosIdentifier());
        }
        if (value.getImageID() == null) {
          stmt.bindNull(4);
        } else {
          // imageID is written as an integer through bindLong.
          stmt.bindLong(4, value.getImageID());
        }
      }
    };
    this.__insertionAdapterOfSkill_1 = new EntityInsertionAdapter<Skill>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `Skill` (`name`,`icon`,`relatedMosIdentifier`,`imageID`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Skill value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getRelatedMosIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRelatedMosIdentifier());
        }
        if (value.getImageID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getImageID());
        }
      }
    };
    this.__deletionAdapterOfSkill = new EntityDeletionOrUpdateAdapter<Skill>(__db) {
      @Override
      public String createQuery() {
        // A null name or identifier binds NULL, and = NULL matches no row in SQL, so such a Skill
        // deletes nothing.
        return "DELETE FROM `Skill` WHERE `name` = ? AND `relatedMosIdentifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Skill value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getRelatedMosIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRelatedMosIdentifier());
        }
      }
    };
    this.__updateAdapterOfSkill = new EntityDeletionOrUpdateAdapter<Skill>(__db) {
      @Override
      public String createQuery() {
        // The WHERE values come from the same object as the SET values, so only icon and imageID
        // can change; a Skill with a new name matches no row and updates nothing.
        return "UPDATE OR ABORT `Skill` SET `name` = ?,`icon` = ?,`relatedMosIdentifier` = ?,`imageID` = ? WHERE `name` = ? AND `relatedMosIdentifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Skill value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIcon());
        }
        if (value.getRelatedMosIdentifier() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRelatedMosIdentifier());
        }
        if (value.getImageID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getImageID());
        }
        // Parameters 5 and 6 pass the WHERE clause the same name and identifier that were bound as
        // 1 and 3.
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getRelatedMosIdentifier() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getRelatedMosIdentifier());
        }
      }
    };
  }

  @Override
  public long insert(final Skill obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfSkill.insertAndReturnId(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final Skill... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A duplicate key throws here, so setTransactionSuccessful is skipped and every row from
      // this call is undone.
      final List<Long> _result = __insertionAdapterOfSkill_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends Skill> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An element whose key already exists gets -1 in its slot, while the other elements are
      // still inserted.
      final List<Long> _result = __insertionAdapterOfSkill.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final Skill obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The deleted-row count from handle is ignored, and a Skill with no matching row is not
      // treated as an error.
      __deletionAdapterOfSkill.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Skill obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSkill.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends Skill> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the UPDATE once for each element within this transaction.
      __updateAdapterOfSkill.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final Skill obj) {
    // Opens the transaction without the suspending-transaction check used elsewhere, then runs the
    // inherited upsert inside it.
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
  public void upsert(final List<? extends Skill> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, since every Skill column is bound directly as text or as an
  // integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
