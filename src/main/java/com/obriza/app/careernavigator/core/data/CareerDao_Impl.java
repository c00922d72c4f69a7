/*
 * Maps CareerEntity objects to rows of career_table and reads them back, either as flat search
 * rows or as full Career objects with their Requirement and Skill rows attached. Writes go through
 * insertion, deletion and update adapters built once in the constructor, and each write call runs
 * in its own transaction on the shared RoomDatabase. Reads that build Career objects call
 * __readCareer once per row, and that method issues two more queries, so those reads run inside a
 * transaction. Flow reads are re-run by Room when an observed table changes. Blocking reads fail
 * fast when called inside a suspending Room transaction.
 */
package com.obriza.app.careernavigator.core.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obriza.app.careernavigator.core.mos.Career;
import com.obriza.app.careernavigator.core.mos.CareerEntity;
import com.obriza.app.careernavigator.core.mos.CareerSearchResultObject;
import com.obriza.app.careernavigator.core.mos.Requirement;
import com.obriza.app.careernavigator.core.mos.RequirementType;
import com.obriza.app.careernavigator.core.mos.Skill;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CareerDao_Impl extends CareerDao {
  // Database shared by every adapter and query in this class; every transaction begins and ends on
  // it.
  private final RoomDatabase __db;

  // Used by the single insert and by insertAll. Its OR IGNORE drops a row that conflicts with an
  // existing one instead of failing the call.
  private final EntityInsertionAdapter<CareerEntity> __insertionAdapterOfCareerEntity;

  // Used only by the vararg insert, whose batch fails as a whole on a conflict.
  private final EntityInsertionAdapter<CareerEntity> __insertionAdapterOfCareerEntity_1;

  // Deletes by identifier alone; no other field of the entity takes part in the match.
  private final EntityDeletionOrUpdateAdapter<CareerEntity> __deletionAdapterOfCareerEntity;

  // Rewrites all twelve columns of the row whose identifier matches the entity's identifier.
  private final EntityDeletionOrUpdateAdapter<CareerEntity> __updateAdapterOfCareerEntity;

  // Statement for clearTable, acquired and released around each call so it can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  // Builds every adapter and the shared statement against the given database; none of them runs
  // SQL until a DAO method is called.
  public CareerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCareerEntity = new EntityInsertionAdapter<CareerEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `career_table` (`identifier`,`mos_code`,`mos_title`,`position_type`,`category`,`job_types`,`group`,`certification_count`,`bonus_text`,`overview`,`video_url`,`share_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CareerEntity value) {
        // Binds all twelve columns through the shared helper, so both insert modes stay in step
        // with the column list.
        __bindCareerEntity(stmt, value);
      }
    };
    this.__insertionAdapterOfCareerEntity_1 = new EntityInsertionAdapter<CareerEntity>(__db) {
      @Override
      public String createQuery() {
        // The vararg insert keeps the default ABORT and throws on an existing key.
        return "INSERT OR ABORT INTO `career_table` (`identifier`,`mos_code`,`mos_title`,`position_type`,`category`,`job_types`,`group`,`certification_count`,`bonus_text`,`overview`,`video_url`,`share_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CareerEntity value) {
        __bindCareerEntity(stmt, value);
      }
    };
    this.__deletionAdapterOfCareerEntity = new EntityDeletionOrUpdateAdapter<CareerEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `career_table` WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CareerEntity value) {
        // Only position 1 is bound, because the DELETE has a single placeholder.
        if (value.getIdentifier() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getIdentifier());
        }
      }
    };
    this.__updateAdapterOfCareerEntity = new EntityDeletionOrUpdateAdapter<CareerEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `career_table` SET `identifier` = ?,`mos_code` = ?,`mos_title` = ?,`position_type` = ?,`category` = ?,`job_types` = ?,`group` = ?,`certification_count` = ?,`bonus_text` = ?,`overview` = ?,`video_url` = ?,`share_url` = ? WHERE `identifier` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CareerEntity value) {
        // Positions 1 to 12 take the new values and position 13 takes the WHERE key. Both come
        // from the same identifier, so a row keeps its key, and an entity whose identifier is not
        // in the table changes no row.
        __bindCareerEntity(stmt, value);
        if (value.getIdentifier() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getIdentifier());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties career_table only; rows of the Requirement and Skill tables are not touched by
        // this statement.
        final String _query = "DELETE FROM career_table";
        return _query;
      }
    };
  }

  // Binds 1-based positions 1 to 12 in the exact order of the INSERT and UPDATE column lists. A
  // null field becomes SQL NULL instead of throwing. Reordering either the columns or these calls
  // puts values into the wrong columns.
  private static void __bindCareerEntity(SupportSQLiteStatement stmt, CareerEntity value) {
    if (value.getIdentifier() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getIdentifier());
    }
    if (value.getMosCode() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getMosCode());
    }
    if (value.getMosTitle() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getMosTitle());
    }
    if (value.getPositionType() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getPositionType());
    }
    if (value.getCategory() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getCategory());
    }
    if (value.getJobTypes() == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.getJobTypes());
    }
    if (value.getGroup() == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.getGroup());
    }
    if (value.getCertificationCount() == null) {
      stmt.bindNull(8);
    } else {
      // The Integer count is bound as a long; a null count stays NULL.
      stmt.bindLong(8, value.getCertificationCount());
    }
    if (value.getBonusText() == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindString(9, value.getBonusText());
    }
    if (value.getOverview() == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindString(10, value.getOverview());
    }
    if (value.getVideoURL() == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.getVideoURL());
    }
    if (value.getShareURL() == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.getShareURL());
    }
  }

  @Override
  public long insert(final CareerEntity obj) {
    // Throws if the caller is inside a suspending Room transaction, before this blocking
    // transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfCareerEntity.insertAndReturnId(obj);
      // Without this mark, endTransaction in the finally block rolls the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final CareerEntity... obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCareerEntity_1.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<? extends CareerEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final List<Long> _result = __insertionAdapterOfCareerEntity.insertAndReturnIdsList(obj);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CareerEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCareerEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final CareerEntity obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCareerEntity.handle(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(final List<? extends CareerEntity> obj) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCareerEntity.handleMultiple(obj);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long upsert(final CareerEntity obj) {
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
  public void upsert(final List<? extends CareerEntity> objList) {
    __db.beginTransaction();
    try {
      super.upsert(objList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public Flow<List<Career>> getAllCareers() {
    final String _sql = "SELECT * FROM career_table ORDER BY mos_title ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, true, new String[]{"Requirement","Skill","career_table"}, new Callable<List<Career>>() {
      @Override
      public List<Career> call() throws Exception {
        // The transaction makes the career rows and the per-row Requirement and Skill queries in
        // __readCareer see one consistent state.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final List<Career> _result = new ArrayList<Career>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              _result.add(__readCareer(_cursor));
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
  public List<CareerSearchResultObject> getAllCareersWithCategory(final String category) {
    final String _sql = "SELECT * FROM career_table WHERE category=? COLLATE NOCASE ORDER BY mos_code ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
        final int _cursorIndexOfMosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mos_code");
        final int _cursorIndexOfMosTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mos_title");
        final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
        final List<CareerSearchResultObject> _result = new ArrayList<CareerSearchResultObject>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          // identifier is a Long here, so a text identifier reads as SQLite's numeric value of
          // the text (0 for "cmt-11b").
          final CareerSearchResultObject _item = new CareerSearchResultObject(
              _cursor.getLong(_cursorIndexOfIdentifier),
              _cursor.getString(_cursorIndexOfMosCode),
              _cursor.getString(_cursorIndexOfMosTitle),
              _cursor.getString(_cursorIndexOfOverview));
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Released right after the single run, since this query is not repeated.
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flow<List<CareerDao.CareerSearchObject>> getCareersWithDesignations(
      final List<String> designations) {
    // Each designation binds one placeholder of the IN list.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT identifier, mos_title, mos_code, overview, job_types, category from career_table WHERE mos_code IN (");
    final int _inputSize = designations.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY mos_code ASC");
    final String _sql = _stringBuilder.toString();
    // The query holds exactly _inputSize arguments, one per designation, which the loop below
    // fills in list order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _designation : designations) {
      if (_designation == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _designation);
      }
      _argIndex++;
    }
    return CoroutinesRoom.createFlow(__db, true, new String[]{"career_table"}, __searchObjectsCallable(_statement));
  }

  @Override
  public Flow<List<CareerDao.CareerSearchObject>> searchCareers(final String searchTerm) {
    final String _sql = "SELECT identifier, mos_title, mos_code, overview, job_types, category FROM career_table WHERE mos_code LIKE ? || '%' OR mos_title LIKE '%' || ? || '%' ORDER BY mos_code ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    _argIndex = 2;
    if (searchTerm == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchTerm);
    }
    return CoroutinesRoom.createFlow(__db, true, new String[]{"career_table"}, __searchObjectsCallable(_statement));
  }

  // Shared by both search flows. It reads columns by fixed position, so both SELECT lists must
  // name identifier, mos_title, mos_code, overview, job_types and category in that order.
  // Reordering either query feeds the wrong column into each field.
  private Callable<List<CareerDao.CareerSearchObject>> __searchObjectsCallable(
      final RoomSQLiteQuery _statement) {
    return new Callable<List<CareerDao.CareerSearchObject>>() {
      @Override
      public List<CareerDao.CareerSearchObject> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfIdentifier = 0;
            final int _cursorIndexOfMosTitle = 1;
            final int _cursorIndexOfMosCode = 2;
            final int _cursorIndexOfOverview = 3;
            final int _cursorIndexOfJobTypes = 4;
            final int _cursorIndexOfCategory = 5;
            final List<CareerDao.CareerSearchObject> _result = new ArrayList<CareerDao.CareerSearchObject>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final CareerDao.CareerSearchObject _item = new CareerDao.CareerSearchObject(
                  _cursor.getString(_cursorIndexOfIdentifier),
                  _cursor.getString(_cursorIndexOfMosTitle),
                  _cursor.getString(_cursorIndexOfMosCode),
                  _cursor.getString(_cursorIndexOfOverview),
                  _cursor.getString(_cursorIndexOfJobTypes),
                  _cursor.getString(_cursorIndexOfCategory));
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
    };
  }

  @Override
  public Object getCareerWithCode(final String mosCode,
      final Continuation<? super Career> continuation) {
    final String _sql = "SELECT * FROM career_table WHERE mos_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (mosCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, mosCode);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<Career>() {
      @Override
      public Career call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
          try {
            // No row gives null, although the declared return type is not nullable.
            final Career _result;
            // Only the first row is read. mos_code is not the key used by update and delete, so if
            // several rows share a code, the query does not fix which one comes first.
            if(_cursor.moveToFirst()) {
              _result = __readCareer(_cursor);
            } else {
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // Released in this finally because execute runs the callable once, unlike the flows.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, (Continuation<Career>) continuation);
  }

  // Reads the career row at the cursor and fills its requirements and skills from the rows whose
  // relatedMosIdentifier is the career's identifier.
  private Career __readCareer(final Cursor _cursor) {
    // Column indices are looked up by name on every call. The method therefore works with any
    // SELECT * column order, at the cost of twelve lookups per row.
    final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
    final int _cursorIndexOfMosCode = CursorUtil.getColumnIndexOrThrow(_cursor, "mos_code");
    final int _cursorIndexOfMosTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "mos_title");
    final int _cursorIndexOfPositionType = CursorUtil.getColumnIndexOrThrow(_cursor, "position_type");
    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
    final int _cursorIndexOfJobTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "job_types");
    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
    final int _cursorIndexOfCertificationCount = CursorUtil.getColumnIndexOrThrow(_cursor, "certification_count");
    final int _cursorIndexOfBonusText = CursorUtil.getColumnIndexOrThrow(_cursor, "bonus_text");
    final int _cursorIndexOfOverview = CursorUtil.getColumnIndexOrThrow(_cursor, "overview");
    final int _cursorIndexOfVideoURL = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
    final int _cursorIndexOfShareURL = CursorUtil.getColumnIndexOrThrow(_cursor, "share_url");
    final String _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
    final Integer _tmpCertificationCount;
    // The NULL check comes before getInt so that a missing count reaches Career as null rather
    // than as a number.
    if (_cursor.isNull(_cursorIndexOfCertificationCount)) {
      _tmpCertificationCount = null;
    } else {
      _tmpCertificationCount = _cursor.getInt(_cursorIndexOfCertificationCount);
    }
    // The two child lists come from separate queries run on the caller's open transaction, so each
    // Career costs three queries. For example, getAllCareers over 100 careers runs 1 + 100 × 2 =
    // 201 queries.
    return new Career(
        _tmpIdentifier,
        _cursor.getString(_cursorIndexOfMosCode),
        _cursor.getString(_cursorIndexOfMosTitle),
        _cursor.getString(_cursorIndexOfPositionType),
        _cursor.getString(_cursorIndexOfCategory),
        _cursor.getString(_cursorIndexOfJobTypes),
        _cursor.getString(_cursorIndexOfGroup),
        _tmpCertificationCount,
        _cursor.isNull(_cursorIndexOfBonusText) ? null : _cursor.getString(_cursorIndexOfBonusText),
        _cursor.getString(_cursorIndexOfOverview),
        _cursor.isNull(_cursorIndexOfVideoURL) ? null : _cursor.getString(_cursorIndexOfVideoURL),
        _cursor.isNull(_cursorIndexOfShareURL) ? null : _cursor.getString(_cursorIndexOfShareURL),
        __fetchRequirements(_tmpIdentifier),
        __fetchSkills(_tmpIdentifier));
  }

  private List<Requirement> __fetchRequirements(final String relatedMosIdentifier) {
    // Requirements come back in ascending displayOrder.
    final String _sql = "SELECT `displayOrder`,`requirement`,`type`,`leadingValue`,`relatedMosIdentifier` FROM `Requirement` WHERE `relatedMosIdentifier` = ? ORDER BY `displayOrder`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, relatedMosIdentifier);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Requirement> _result = new ArrayList<Requirement>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _tmpLeadingValue;
        if (_cursor.isNull(3)) {
          _tmpLeadingValue = null;
        } else {
          _tmpLeadingValue = _cursor.getInt(3);
        }
        // Positions 0 to 4 follow the SELECT list. The type text goes through the enum mapper,
        // which throws on an unknown value and so fails the whole Career read.
        _result.add(new Requirement(_cursor.getInt(0), _cursor.getString(1),
            __RequirementType_stringToEnum(_cursor.getString(2)), _tmpLeadingValue,
            _cursor.getString(4)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<Skill> __fetchSkills(final String relatedMosIdentifier) {
    // There is no ORDER BY, so the order of skills is whatever SQLite returns.
    final String _sql = "SELECT `name`,`icon`,`relatedMosIdentifier`,`imageID` FROM `Skill` WHERE `relatedMosIdentifier` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, relatedMosIdentifier);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Skill> _result = new ArrayList<Skill>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Skill _item = new Skill(_cursor.getString(0), _cursor.getString(1), _cursor.getString(2));
        // imageID is not a constructor argument, so it is set afterwards, and a NULL value stays
        // null.
        if (_cursor.isNull(3)) {
          _item.setImageID(null);
        } else {
          _item.setImageID(_cursor.getInt(3));
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because these queries use no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Matches only the exact, case-sensitive constant names. "asvab" or any other spelling throws
  // IllegalArgumentException, while a NULL type gives null.
  private RequirementType __RequirementType_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    } else {switch (_value) {
      case "ASVAB": return RequirementType.ASVAB;
      case "Training": return RequirementType.Training;
      case "AitTraining": return RequirementType.AitTraining;
      case "Other": return RequirementType.Other;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }}
  }
}
