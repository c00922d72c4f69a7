/*
 * Implements RecruiterDao against a RoomDatabase. The constructor prepares two insert adapters and
 * two reusable delete statements, and each write method runs its statement inside a transaction
 * that commits only if the statement finishes without throwing. Reads come in two forms:
 * getSuggestions returns a plain cursor at once, while the other three wrap their query in
 * LiveData that re-runs whenever the named table changes. Each row is copied field by field into
 * RecruiterStation objects, turning the flat location and address columns back into nested
 * objects.
 */
package com.obriza.app.careernavigator.core.recruiter;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecruiterDao_Impl implements RecruiterDao {
  private final RoomDatabase __db;

  // Each adapter pairs an INSERT OR REPLACE statement with a bind method that copies one entity's
  // fields into its numbered placeholders.
  private final EntityInsertionAdapter<RecruiterStation> __insertionAdapterOfRecruiterStation;

  private final EntityInsertionAdapter<ZipGeo> __insertionAdapterOfZipGeo;

  // Pooled delete statements, acquired and released around each delete call so the compiled SQL is
  // reused.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecruiterStations;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllZioGeo;

  public RecruiterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRecruiterStation = new EntityInsertionAdapter<RecruiterStation>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a fresh row id, while any
        // other _id replaces the row with that id. For example a new station with _id 0 gets the
        // next free id, while _id 7 overwrites row 7.
        return "INSERT OR REPLACE INTO `recruiter_stations` (`_id`,`title`,`identifier`,`phone`,`longitude`,`latitude`,`state`,`street`,`city`,`zip`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecruiterStation value) {
        // Placeholder numbers follow the column list in the query, so longitude is 5 and latitude
        // 6; reordering one side without the other swaps the values.
        stmt.bindLong(1, value._id);
        if (value.title == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.title);
        }
        if (value.identifier == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.identifier);
        }
        if (value.phone == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.phone);
        }
        // A null location stores both coordinate columns as NULL; a present location always stores
        // numbers, since its fields are primitive doubles.
        if (value.location != null) {
          stmt.bindDouble(5, value.location.longitude);
          stmt.bindDouble(6, value.location.latitude);
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // A null address sets all four address columns to NULL; otherwise each column is NULL only
        // when its own field is.
        if (value.address != null) {
          if (value.address.state == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, value.address.state);
          }
          if (value.address.street == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, value.address.street);
          }
          if (value.address.city == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, value.address.city);
          }
          if (value.address.zip == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, value.address.zip);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__insertionAdapterOfZipGeo = new EntityInsertionAdapter<ZipGeo>(__db) {
      @Override
      public String createQuery() {
        // Unlike the station insert, the id is bound as given, so a zip row with _id 0 is stored
        // under 0 and each later 0 replaces it.
        return "INSERT OR REPLACE INTO `zip_geo` (`_id`,`latitude`,`longitude`,`zip`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ZipGeo value) {
        stmt.bindLong(1, value._id);
        stmt.bindDouble(2, value.latitude);
        stmt.bindDouble(3, value.longitude);
        if (value.zip == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.zip);
        }
      }
    };
    this.__preparedStmtOfDeleteAllRecruiterStations = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from recruiter_stations";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllZioGeo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "Delete from ZIP_GEO";
        return _query;
      }
    };
  }

  @Override
  public List<Long> addAllRecruiterStations(final List<RecruiterStation> notes) {
    __db.assertNotSuspendingTransaction();
    // The whole list goes in under one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      // Returns the row ids in the same order as the input list.
      List<Long> _result = __insertionAdapterOfRecruiterStation.insertAndReturnIdsList(notes);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> addAllZipGeo(final List<ZipGeo> zipGeo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfZipGeo.insertAndReturnIdsList(zipGeo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRecruiterStations() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed before the transaction and handed back in finally after it
    // ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecruiterStations.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllRecruiterStations.release(_stmt);
    }
  }

  @Override
  public void deleteAllZioGeo() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllZioGeo.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllZioGeo.release(_stmt);
    }
  }

  @Override
  public LiveData<List<RecruiterStation>> getAllStations() {
    final String _sql = "Select * from RECRUITER_STATIONS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The callable runs the query when the LiveData becomes active and again each time
    // RECRUITER_STATIONS changes; false means it does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RECRUITER_STATIONS"}, false, new Callable<List<RecruiterStation>>() {
      @Override
      public List<RecruiterStation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the table does not matter here; a
          // missing column throws.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfZip = CursorUtil.getColumnIndexOrThrow(_cursor, "zip");
          // Presized to the row count; an empty table yields an empty list, not null.
          final List<RecruiterStation> _result = new ArrayList<RecruiterStation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecruiterStation.Location _tmpLocation;
            // Location is null only when both coordinate columns are NULL, matching how bind
            // stores a null location.
            if (_cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = new RecruiterStation.Location();
              _tmpLocation.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpLocation.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final RecruiterStation.Address _tmpAddress;
            // Address is null only when all four address columns are NULL; otherwise each missing
            // part becomes a null field.
            if (_cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfZip)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = new RecruiterStation.Address();
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpAddress.state = null;
              } else {
                _tmpAddress.state = _cursor.getString(_cursorIndexOfState);
              }
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpAddress.street = null;
              } else {
                _tmpAddress.street = _cursor.getString(_cursorIndexOfStreet);
              }
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpAddress.city = null;
              } else {
                _tmpAddress.city = _cursor.getString(_cursorIndexOfCity);
              }
              if (_cursor.isNull(_cursorIndexOfZip)) {
                _tmpAddress.zip = null;
              } else {
                _tmpAddress.zip = _cursor.getString(_cursorIndexOfZip);
              }
            }
            final RecruiterStation _item = new RecruiterStation();
            _item._id = _cursor.getLong(_cursorIndexOfId);
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _item.identifier = null;
            } else {
              _item.identifier = _cursor.getString(_cursorIndexOfIdentifier);
            }
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _item.phone = null;
            } else {
              _item.phone = _cursor.getString(_cursorIndexOfPhone);
            }
            // These assignments replace the default Location and Address objects the entity's
            // field initializers create, so either field can end up null.
            _item.location = _tmpLocation;
            _item.address = _tmpAddress;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query only when the callable is garbage-collected, because the
      // LiveData reuses the same bound statement on every re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Cursor getSuggestions(final String searchQuery) {
    final String _sql = "Select * from RECRUITER_STATIONS where city like ? Order by city,state";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null query binds NULL, and LIKE NULL matches no row, so the cursor comes back empty.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Unlike the LiveData queries, this cursor is not refreshed when the table changes.
    return __db.query(_statement);
  }

  @Override
  public LiveData<RecruiterStation.Location> getSuggestedLocation(final String searchQuery) {
    // Only the first match in city, state order is returned; a search for "Spring%" yields the row
    // whose city sorts first, with state breaking ties.
    final String _sql = "Select latitude,longitude from RECRUITER_STATIONS where city like ? Order by city,state Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"RECRUITER_STATIONS"}, false, new Callable<RecruiterStation.Location>() {
      @Override
      public RecruiterStation.Location call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RecruiterStation.Location _result;
          // Column 0 is latitude and column 1 longitude, matching the SELECT order; with no
          // matching row the LiveData emits null.
          if(_cursor.moveToFirst()) {
            _result = new RecruiterStation.Location();
            _result.latitude = _cursor.getDouble(0);
            _result.longitude = _cursor.getDouble(1);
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

  @Override
  public LiveData<RecruiterStation.Location> getZipFromSearch(final String searchQuery) {
    final String _sql = "Select latitude,longitude from zip_geo where zip = ? Limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    // Tracks zip_geo rather than recruiter_stations, so only changes to the zip table re-run it;
    // the zip must match exactly, not through LIKE.
    return __db.getInvalidationTracker().createLiveData(new String[]{"zip_geo"}, false, new Callable<RecruiterStation.Location>() {
      @Override
      public RecruiterStation.Location call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RecruiterStation.Location _result;
          if(_cursor.moveToFirst()) {
            _result = new RecruiterStation.Location();
            _result.latitude = _cursor.getDouble(0);
            _result.longitude = _cursor.getDouble(1);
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

  // Returns an empty list because none of these queries need type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
