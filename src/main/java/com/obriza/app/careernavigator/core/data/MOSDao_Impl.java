/*
 * Implements the MOS data access interface on a Room database. Seven insertion adapters write
 * career rows and their child rows: ASVAB scores, descriptions, media files, related careers, tags
 * and tag mappings. One shared statement clears the career table, and the read methods turn rows
 * back into DataMOS, DataTag and MosSearchResultObject objects. Every insert method wraps its
 * adapter call in a transaction, so a batch is stored whole or not at all. getMOS reads one career
 * row, collects its _id into four key maps and passes them to the private relationship fetchers,
 * which fill the child lists before the DataMOS is assembled. The LiveData queries bind their
 * arguments once, keep the statement for each rerun and return it to the pool only in finalize;
 * the blocking queries release it in a finally block.
 */
package com.obriza.app.careernavigator.core.data;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obriza.app.careernavigator.core.mos.DataASVAB;
import com.obriza.app.careernavigator.core.mos.DataDescription;
import com.obriza.app.careernavigator.core.mos.DataMOS;
import com.obriza.app.careernavigator.core.mos.DataMOSCore;
import com.obriza.app.careernavigator.core.mos.DataMediaFile;
import com.obriza.app.careernavigator.core.mos.DataRelatedCareer;
import com.obriza.app.careernavigator.core.mos.DataTag;
import com.obriza.app.careernavigator.core.mos.DataTagMapping;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database handle plus one reusable writer per table. The constructor builds them all,
 * and every method below uses them without rebuilding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MOSDao_Impl implements MOSDao {
  // The single database handle behind every transaction, query and invalidation tracker in this
  // DAO. It comes from the constructor and is never reassigned.
  private final RoomDatabase __db;

  // Writer for career rows. Its binding fills sixteen placeholders in the column order listed in
  // its INSERT text, so adding a column means changing the text and the binding together.
  private final EntityInsertionAdapter<DataMOSCore> __insertionAdapterOfDataMOSCore;

  private final EntityInsertionAdapter<DataASVAB> __insertionAdapterOfDataASVAB;

  private final EntityInsertionAdapter<DataDescription> __insertionAdapterOfDataDescription;

  private final EntityInsertionAdapter<DataMediaFile> __insertionAdapterOfDataMediaFile;

  private final EntityInsertionAdapter<DataRelatedCareer> __insertionAdapterOfDataRelatedCareer;

  // Writer for search tags. Unlike the other writers, it binds _id without nullif, so the caller's
  // _id is stored exactly as given.
  private final EntityInsertionAdapter<DataTag> __insertionAdapterOfDataTag;

  private final EntityInsertionAdapter<DataTagMapping> __insertionAdapterOfDataTagMapping;

  // Reusable DELETE statement for deleteAllMOSs. Each use must acquire it and release it
  // afterwards, so the same compiled statement is shared across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllMOSs;

  // Runs no SQL. Each anonymous adapter only supplies its statement text and the code that binds
  // one object's fields into it. The statement is executed when an insert method calls that
  // adapter with a list or array.
  public MOSDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDataMOSCore = new EntityInsertionAdapter<DataMOSCore>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row whose key collides with an existing one is deleted, and the
        // new row is stored in its place. nullif(?, 0) turns an _id of 0 into NULL. An unsaved
        // object with _id 0 is therefore given a new key, while an object with _id 42 replaces row
        // 42.
        return "INSERT OR REPLACE INTO `mos_table` (`_id`,`career_id`,`career_designation`,`career_name`,`image_url`,`language_id`,`category_name`,`category_id`,`avail_enlisted`,`avail_officer`,`avail_active`,`avail_reserved`,`avail_women`,`avail_entrylevel`,`initTrainingTime`,`aitTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMOSCore value) {
        // Placeholder positions match the column list above one to one: position 1 is _id, 2 is
        // career_id, and so on up to 16 for aitTime. Reordering either side without the other
        // would store values in the wrong columns.
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.career_id);
        // Null object fields are bound with bindNull rather than bindString. Primitive fields such
        // as career_id and language_id have no null case and are always bound as numbers.
        if (value.career_designation == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.career_designation);
        }
        if (value.career_name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.career_name);
        }
        if (value.image_url == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.image_url);
        }
        stmt.bindLong(6, value.language_id);
        if (value.category_name == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.category_name);
        }
        stmt.bindLong(8, value.category_id);
        final int _tmp;
        // SQLite has no boolean type, so each availability flag is stored as 1 for true and 0 for
        // false. getMOS turns them back with a != 0 test, and the search queries compare these
        // columns with bound 1 or 0 values.
        _tmp = value.avail_enlisted ? 1 : 0;
        stmt.bindLong(9, _tmp);
        final int _tmp_1;
        _tmp_1 = value.avail_officer ? 1 : 0;
        stmt.bindLong(10, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.avail_active ? 1 : 0;
        stmt.bindLong(11, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.avail_reserved ? 1 : 0;
        stmt.bindLong(12, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.avail_women ? 1 : 0;
        stmt.bindLong(13, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.avail_entrylevel ? 1 : 0;
        stmt.bindLong(14, _tmp_5);
        // The training times are primitives bound as longs. getMOS reads them back with getInt.
        stmt.bindLong(15, value.initTrainingTime);
        stmt.bindLong(16, value.aitTime);
      }
    };
    this.__insertionAdapterOfDataASVAB = new EntityInsertionAdapter<DataASVAB>(__db) {
      @Override
      public String createQuery() {
        // Uses the same replace-and-nullif pattern as the career writer, over eight ASVAB columns.
        return "INSERT OR REPLACE INTO `asvab_table` (`_id`,`asvab_mos_key`,`asvab_career_id`,`asvab_line_score`,`asvab_composite_id`,`asvab_composite_name`,`asvab_composite_abv`,`asvab_composite_descrip`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataASVAB value) {
        stmt.bindLong(1, value._id);
        // asvab_mos_key links the score to a career. The ASVAB fetcher selects rows whose
        // asvab_mos_key equals a career row's _id, so getMOS finds a score only when this field
        // holds that _id rather than the career_id.
        stmt.bindLong(2, value.asvab_mos_key);
        stmt.bindLong(3, value.asvab_career_id);
        stmt.bindLong(4, value.asvab_line_score);
        stmt.bindLong(5, value.asvab_composite_id);
        if (value.asvab_composite_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.asvab_composite_name);
        }
        if (value.asvab_composite_abv == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.asvab_composite_abv);
        }
        if (value.asvab_composite_descrip == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.asvab_composite_descrip);
        }
      }
    };
    this.__insertionAdapterOfDataDescription = new EntityInsertionAdapter<DataDescription>(__db) {
      @Override
      public String createQuery() {
        // Description rows follow the same pattern. descrip_type_name and descrip_text are also
        // what the search queries filter on and return.
        return "INSERT OR REPLACE INTO `descrip_table` (`_id`,`descrip_mos_key`,`descrip_career_id`,`descrip_id`,`descrip_type_id`,`descrip_type_name`,`descrip_text`,`descrip_order`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataDescription value) {
        stmt.bindLong(1, value._id);
        // descrip_mos_key is matched against a career row's _id, both by the description fetcher
        // and by the join in the search queries.
        stmt.bindLong(2, value.descrip_mos_key);
        stmt.bindLong(3, value.descrip_career_id);
        stmt.bindLong(4, value.descrip_id);
        stmt.bindLong(5, value.descrip_type_id);
        if (value.descrip_type_name == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.descrip_type_name);
        }
        if (value.descrip_text == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.descrip_text);
        }
        stmt.bindLong(8, value.descrip_order);
      }
    };
    this.__insertionAdapterOfDataMediaFile = new EntityInsertionAdapter<DataMediaFile>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns. mMetadataTags and media_metadata_tags are separate columns, each
        // bound from its own field, and only media_metadata_tags is tested by the searches.
        return "INSERT OR REPLACE INTO `media_file_table` (`_id`,`media_mos_key`,`media_type_id`,`media_url`,`media_url_typeId`,`media_md5hash`,`mMetadataTags`,`media_metadata_tags`,`media_file_id`,`media_url_type`,`media_language_id`,`media_name`,`media_language`,`media_size`,`media_descrption`,`media_platform`,`media_platform_id`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataMediaFile value) {
        stmt.bindLong(1, value._id);
        // media_mos_key ties the file to a career row's _id. That _id is the key used by the media
        // fetcher and by the search joins.
        stmt.bindLong(2, value.media_mos_key);
        stmt.bindLong(3, value.media_type_id);
        if (value.media_url == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.media_url);
        }
        stmt.bindLong(5, value.media_url_typeId);
        if (value.media_md5hash == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.media_md5hash);
        }
        if (value.mMetadataTags == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.mMetadataTags);
        }
        // The search queries keep a career only when one of its media rows has media_metadata_tags
        // containing 'MOS Header Image'. This value therefore decides whether a career can appear
        // in search results at all.
        if (value.media_metadata_tags == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.media_metadata_tags);
        }
        stmt.bindLong(9, value.media_file_id);
        if (value.media_url_type == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.media_url_type);
        }
        stmt.bindLong(11, value.media_language_id);
        if (value.media_name == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.media_name);
        }
        if (value.media_language == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.media_language);
        }
        stmt.bindLong(14, value.media_size);
        if (value.media_descrption == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.media_descrption);
        }
        if (value.media_platform == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.media_platform);
        }
        stmt.bindLong(17, value.media_platform_id);
      }
    };
    this.__insertionAdapterOfDataRelatedCareer = new EntityInsertionAdapter<DataRelatedCareer>(__db) {
      @Override
      public String createQuery() {
        // Related-career rows link to a career row's _id through rel_mos_key. The related career
        // itself is described here only by its id, name and designation.
        return "INSERT OR REPLACE INTO `rel_table` (`_id`,`rel_mos_key`,`rel_main_career_id`,`rel_related_career_id`,`rel_related_career_name`,`rel_related_career_desig`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataRelatedCareer value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.rel_mos_key);
        stmt.bindLong(3, value.rel_main_career_id);
        stmt.bindLong(4, value.rel_related_career_id);
        if (value.rel_related_career_name == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.rel_related_career_name);
        }
        if (value.rel_related_career_desig == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.rel_related_career_desig);
        }
      }
    };
    this.__insertionAdapterOfDataTag = new EntityInsertionAdapter<DataTag>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here, so an _id of 0 is written as 0 and not replaced by a new key.
        // The stored _id is what getAllSearchTagPKs later returns.
        return "INSERT OR REPLACE INTO `search_tag_table` (`_id`,`tagId`,`tagDescription`,`tagLanguageId`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataTag value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.tagId);
        if (value.tagDescription == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.tagDescription);
        }
        stmt.bindLong(4, value.tagLanguageId);
      }
    };
    this.__insertionAdapterOfDataTagMapping = new EntityInsertionAdapter<DataTagMapping>(__db) {
      @Override
      public String createQuery() {
        // Mapping rows pair a career key with a tag key. The search queries join mappingCareerKey
        // to MOS_TABLE._id and test tagPK against the caller's tag list.
        return "INSERT OR REPLACE INTO `search_tag_mapping_table` (`_id`,`mappingCareerKey`,`tagPK`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataTagMapping value) {
        stmt.bindLong(1, value._id);
        stmt.bindLong(2, value.mappingCareerKey);
        stmt.bindLong(3, value.tagPK);
      }
    };
    this.__preparedStmtOfDeleteAllMOSs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement names MOS_TABLE only. Rows in the description, ASVAB, media,
        // related-career, tag and mapping tables are not removed by it.
        final String _query = "DELETE FROM MOS_TABLE";
        return _query;
      }
    };
  }

  // Returns one row ID per input career, in input order. All rows go into one transaction. If any
  // insert throws, setTransactionSuccessful is skipped and endTransaction rolls back every row of
  // the batch.
  @Override
  public List<Long> insertMOSs(final List<DataMOSCore> careers) {
    // Room's check that this blocking call is not made from inside a suspending transaction. It
    // throws if it is.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDataMOSCore.insertAndReturnIdsList(careers);
      // Marks the transaction for commit. This line is reached only when the insert returned
      // without throwing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing it if it was marked successful and rolling it back
      // otherwise. The connection is never left inside an open transaction.
      __db.endTransaction();
    }
  }

  // The same all-or-nothing batch as insertMOSs, applied to ASVAB rows. The IDs come back in the
  // order of asvabs.
  @Override
  public List<Long> insertASVAB(final List<DataASVAB> asvabs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDataASVAB.insertAndReturnIdsList(asvabs);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Descriptions are stored as one batch. A failure part-way through leaves none of them in
  // descrip_table.
  @Override
  public List<Long> insertDescriptions(final List<DataDescription> descriptions) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDataDescription.insertAndReturnIdsList(descriptions);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Media rows are stored in one transaction. The returned IDs line up with mediaFiles by
  // position.
  @Override
  public List<Long> insertMediaFiles(final List<DataMediaFile> mediaFiles) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDataMediaFile.insertAndReturnIdsList(mediaFiles);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Related careers are written as one unit, with one row ID per entry in list order.
  @Override
  public List<Long> insertRelatedCareers(final List<DataRelatedCareer> relatedCareers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDataRelatedCareer.insertAndReturnIdsList(relatedCareers);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Takes an array rather than a list but otherwise behaves like the list inserts: one transaction
  // and one row ID per tag, in array order.
  @Override
  public List<Long> insertDataTags(final DataTag[] tags) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDataTag.insertAndReturnIdsList(tags);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Mapping rows are inserted together. Any failure rolls back the whole list.
  @Override
  public List<Long> insertDataTagMappings(final List<DataTagMapping> tagMappings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfDataTagMapping.insertAndReturnIdsList(tagMappings);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Empties MOS_TABLE in one transaction and does not report how many rows were removed.
  @Override
  public void deleteAllMOSs() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in the finally block
    // after the transaction ends. It is returned to the shared slot even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllMOSs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllMOSs.release(_stmt);
    }
  }

  // Returns a LiveData that loads the career whose _id equals mosId, with its descriptions,
  // related careers, ASVAB scores and media files. It emits null when no such row exists. The
  // query is bound once here, and the callable below runs it again each time an observed table
  // changes.
  @Override
  public LiveData<DataMOS> getMOS(final long mosId) {
    final String _sql = "Select * from MOS_TABLE where _id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, mosId);
    // The four child tables are observed along with MOS_TABLE, so a write to descrip_table, for
    // example, also refreshes the career. The true flag marks the query as transactional, which
    // matches the explicit begin and end inside the callable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"descrip_table","rel_table","asvab_table","media_file_table","MOS_TABLE"}, true, new Callable<DataMOS>() {
      @Override
      public DataMOS call() {
        // The transaction wraps the parent read and all four child reads, so the career row and
        // its children are read together, with no write landing between them.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // getColumnIndexOrThrow turns a missing career column into an exception. The child
            // fetchers instead use getColumnIndex and skip absent columns.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfCareerId = CursorUtil.getColumnIndexOrThrow(_cursor, "career_id");
            final int _cursorIndexOfCareerDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "career_designation");
            final int _cursorIndexOfCareerName = CursorUtil.getColumnIndexOrThrow(_cursor, "career_name");
            final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
            final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
            final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
            final int _cursorIndexOfAvailEnlisted = CursorUtil.getColumnIndexOrThrow(_cursor, "avail_enlisted");
            final int _cursorIndexOfAvailOfficer = CursorUtil.getColumnIndexOrThrow(_cursor, "avail_officer");
            final int _cursorIndexOfAvailActive = CursorUtil.getColumnIndexOrThrow(_cursor, "avail_active");
            final int _cursorIndexOfAvailReserved = CursorUtil.getColumnIndexOrThrow(_cursor, "avail_reserved");
            final int _cursorIndexOfAvailWomen = CursorUtil.getColumnIndexOrThrow(_cursor, "avail_women");
            final int _cursorIndexOfAvailEntrylevel = CursorUtil.getColumnIndexOrThrow(_cursor, "avail_entrylevel");
            final int _cursorIndexOfInitTrainingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "initTrainingTime");
            final int _cursorIndexOfAitTime = CursorUtil.getColumnIndexOrThrow(_cursor, "aitTime");
            // There is one map per relationship, keyed by career _id. Each value is the list that
            // a fetcher will fill and that becomes the matching DataMOS field.
            final LongSparseArray<ArrayList<DataDescription>> _collectionDescriptions = new LongSparseArray<ArrayList<DataDescription>>();
            final LongSparseArray<ArrayList<DataRelatedCareer>> _collectionRelatedCareers = new LongSparseArray<ArrayList<DataRelatedCareer>>();
            final LongSparseArray<ArrayList<DataASVAB>> _collectionReqAsvabScores = new LongSparseArray<ArrayList<DataASVAB>>();
            final LongSparseArray<ArrayList<DataMediaFile>> _collectionMediaFiles = new LongSparseArray<ArrayList<DataMediaFile>>();
            // The first pass over the cursor only registers each row's _id, with an empty list, in
            // every map; no entity is built yet. Every row carries the same _id because the query
            // filters on mosId, so each map ends with a single entry.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DataDescription> _tmpDescriptionsCollection = _collectionDescriptions.get(_tmpKey);
              // A key already present keeps its existing list, so a repeated _id does not create a
              // second list.
              if(_tmpDescriptionsCollection == null) {
                _tmpDescriptionsCollection = new ArrayList<DataDescription>();
                _collectionDescriptions.put(_tmpKey, _tmpDescriptionsCollection);
              }
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DataRelatedCareer> _tmpRelatedCareersCollection = _collectionRelatedCareers.get(_tmpKey_1);
              if(_tmpRelatedCareersCollection == null) {
                _tmpRelatedCareersCollection = new ArrayList<DataRelatedCareer>();
                _collectionRelatedCareers.put(_tmpKey_1, _tmpRelatedCareersCollection);
              }
              final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DataASVAB> _tmpReqAsvabScoresCollection = _collectionReqAsvabScores.get(_tmpKey_2);
              if(_tmpReqAsvabScoresCollection == null) {
                _tmpReqAsvabScoresCollection = new ArrayList<DataASVAB>();
                _collectionReqAsvabScores.put(_tmpKey_2, _tmpReqAsvabScoresCollection);
              }
              final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
              ArrayList<DataMediaFile> _tmpMediaFilesCollection = _collectionMediaFiles.get(_tmpKey_3);
              if(_tmpMediaFilesCollection == null) {
                _tmpMediaFilesCollection = new ArrayList<DataMediaFile>();
                _collectionMediaFiles.put(_tmpKey_3, _tmpMediaFilesCollection);
              }
            }
            // Rewinds the cursor after the key pass, so the rows can be read again once the
            // children are loaded.
            _cursor.moveToPosition(-1);
            // The fetchers fill the lists in place. Each call touches only its own map and table,
            // so the order of these four calls does not affect the result.
            __fetchRelationshipdescripTableAscomObrizaAppCareernavigatorCoreMosDataDescription(_collectionDescriptions);
            __fetchRelationshiprelTableAscomObrizaAppCareernavigatorCoreMosDataRelatedCareer(_collectionRelatedCareers);
            __fetchRelationshipasvabTableAscomObrizaAppCareernavigatorCoreMosDataASVAB(_collectionReqAsvabScores);
            __fetchRelationshipmediaFileTableAscomObrizaAppCareernavigatorCoreMosDataMediaFile(_collectionMediaFiles);
            final DataMOS _result;
            // Only the first row becomes the result. On an empty cursor, _result stays null and
            // the LiveData emits null.
            if(_cursor.moveToFirst()) {
              // The empty-list fallback keeps the DataMOS child fields non-null even if a key had
              // no list, so callers can iterate them without a null check.
              ArrayList<DataDescription> _tmpDescriptionsInitial = _collectionDescriptions.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpDescriptionsInitial == null) {
                _tmpDescriptionsInitial = new ArrayList<DataDescription>();
              }
              ArrayList<DataRelatedCareer> _tmpRelatedCareersInitial = _collectionRelatedCareers.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpRelatedCareersInitial == null) {
                _tmpRelatedCareersInitial = new ArrayList<DataRelatedCareer>();
              }
              ArrayList<DataASVAB> _tmpReqAsvabScoresInitial = _collectionReqAsvabScores.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpReqAsvabScoresInitial == null) {
                _tmpReqAsvabScoresInitial = new ArrayList<DataASVAB>();
              }
              ArrayList<DataMediaFile> _tmpMediaFilesInitial = _collectionMediaFiles.get(_cursor.getLong(_cursorIndexOfId));
              if (_tmpMediaFilesInitial == null) {
                _tmpMediaFilesInitial = new ArrayList<DataMediaFile>();
              }
              // Columns are copied field by field. String columns that are NULL in the database
              // come back as null.
              _result = new DataMOS();
              _result._id = _cursor.getLong(_cursorIndexOfId);
              _result.career_id = _cursor.getInt(_cursorIndexOfCareerId);
              _result.career_designation = _cursor.getString(_cursorIndexOfCareerDesignation);
              _result.career_name = _cursor.getString(_cursorIndexOfCareerName);
              _result.image_url = _cursor.getString(_cursorIndexOfImageUrl);
              _result.language_id = _cursor.getInt(_cursorIndexOfLanguageId);
              _result.category_name = _cursor.getString(_cursorIndexOfCategoryName);
              _result.category_id = _cursor.getInt(_cursorIndexOfCategoryId);
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfAvailEnlisted);
              // A stored 0 or 1 becomes false or true; any other non-zero integer would also read
              // as true.
              _result.avail_enlisted = _tmp != 0;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfAvailOfficer);
              _result.avail_officer = _tmp_1 != 0;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfAvailActive);
              _result.avail_active = _tmp_2 != 0;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfAvailReserved);
              _result.avail_reserved = _tmp_3 != 0;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfAvailWomen);
              _result.avail_women = _tmp_4 != 0;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfAvailEntrylevel);
              _result.avail_entrylevel = _tmp_5 != 0;
              _result.initTrainingTime = _cursor.getInt(_cursorIndexOfInitTrainingTime);
              _result.aitTime = _cursor.getInt(_cursorIndexOfAitTime);
              // The lists filled by the fetchers are attached directly, so the DataMOS holds the
              // same ArrayList instances as the maps.
              _result.descriptions = _tmpDescriptionsInitial;
              _result.relatedCareers = _tmpRelatedCareersInitial;
              _result.reqAsvabScores = _tmpReqAsvabScoresInitial;
              _result.mediaFiles = _tmpMediaFilesInitial;
            } else {
              _result = null;
            }
            // Even this read-only transaction is marked successful, so endTransaction commits it
            // instead of rolling it back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // The cursor closes before the transaction ends, because this finally block sits
            // inside the transaction's try.
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The statement must outlive each call because the LiveData reruns it on every invalidation.
      // It goes back to Room's pool only when this callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Each value in searchTagPKs is compared with MOS_TABLE.career_id. The mapping table is joined,
  // but no condition here uses it, so its rows only widen the join before GROUP BY collapses it.
  @Override
  public LiveData<List<MosSearchResultObject>> getMOSsWith(final List<Integer> searchTagPKs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the five columns that fill a MosSearchResultObject. media_url and descrip_text come
    // from the joined media and description tables.
    _stringBuilder.append("SELECT MOS_TABLE._id,MOS_TABLE.career_name,MOS_TABLE.career_designation,MEDIA_FILE_TABLE.media_url, DESCRIP_TABLE.descrip_text FROM MOS_TABLE");
    _stringBuilder.append(" left outer join MEDIA_FILE_TABLE on (MOS_TABLE._id = MEDIA_FILE_TABLE.media_mos_key)");
    _stringBuilder.append(" left outer join DESCRIP_TABLE on (MOS_TABLE._id = DESCRIP_TABLE.descrip_mos_key)");
    _stringBuilder.append(" left outer join SEARCH_TAG_MAPPING_TABLE on (MOS_TABLE._id = SEARCH_TAG_MAPPING_TABLE.mappingCareerKey)");
    // language_id = 1 is fixed in the SQL, so only careers with that language id are returned,
    // whatever the caller passes.
    _stringBuilder.append(" WHERE MOS_TABLE.language_id = 1");
    // The joins are outer joins, but these WHERE tests still require a media row tagged 'MOS
    // Header Image' and a description typed 'Overview'. A career lacking either one is left out.
    _stringBuilder.append(" and MEDIA_FILE_TABLE.media_metadata_tags like '%MOS Header Image%' and DESCRIP_TABLE.descrip_type_name like '%Overview%'");
    _stringBuilder.append(" and MOS_TABLE.career_id in (");
    final int _inputSize = searchTagPKs.size();
    // Adds one placeholder per list entry. A list of three values yields "in (?,?,?)", and
    // _argCount below is also three.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // GROUP BY career_designation returns one row per designation, even when a career has several
    // matching media or description rows. The other columns then come from one of the grouped
    // rows. Results are sorted by name, ignoring case.
    _stringBuilder.append("  GROUP BY MOS_TABLE.career_designation ORDER BY MOS_TABLE.career_name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in list order starting at position 1. A null entry is bound as NULL, which
    // no career_id equals, so it matches nothing.
    for (Integer _item : searchTagPKs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Refreshes when any of the four tables in the SQL changes. The false flag means the query is
    // not transactional, and the callable opens no transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MOS_TABLE","MEDIA_FILE_TABLE","DESCRIP_TABLE","SEARCH_TAG_MAPPING_TABLE"}, false, new Callable<List<MosSearchResultObject>>() {
      @Override
      public List<MosSearchResultObject> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCareerName = CursorUtil.getColumnIndexOrThrow(_cursor, "career_name");
          final int _cursorIndexOfCareerDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "career_designation");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
          final int _cursorIndexOfDescripText = CursorUtil.getColumnIndexOrThrow(_cursor, "descrip_text");
          // getCount sizes the list up front, and each row becomes one result object.
          final List<MosSearchResultObject> _result = new ArrayList<MosSearchResultObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MosSearchResultObject _item;
            _item = new MosSearchResultObject();
            _item._id = _cursor.getLong(_cursorIndexOfId);
            _item.career_name = _cursor.getString(_cursorIndexOfCareerName);
            _item.career_designation = _cursor.getString(_cursorIndexOfCareerDesignation);
            _item.media_url = _cursor.getString(_cursorIndexOfMediaUrl);
            _item.descrip_text = _cursor.getString(_cursorIndexOfDescripText);
            _result.add(_item);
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

  // Returns a LiveData of all tags with tagLanguageId 1, sorted by tagDescription. It reruns
  // whenever search_tag_table changes.
  @Override
  public LiveData<List<DataTag>> getAllTags() {
    final String _sql = "SELECT * from search_tag_table where tagLanguageId = 1 order by tagDescription";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"search_tag_table"}, false, new Callable<List<DataTag>>() {
      @Override
      public List<DataTag> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfTagId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagId");
          final int _cursorIndexOfTagDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "tagDescription");
          final int _cursorIndexOfTagLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "tagLanguageId");
          // Every tag column is copied directly. A NULL tagDescription stays null in the object.
          final List<DataTag> _result = new ArrayList<DataTag>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DataTag _item;
            _item = new DataTag();
            _item._id = _cursor.getLong(_cursorIndexOfId);
            _item.tagId = _cursor.getInt(_cursorIndexOfTagId);
            _item.tagDescription = _cursor.getString(_cursorIndexOfTagDescription);
            _item.tagLanguageId = _cursor.getInt(_cursorIndexOfTagLanguageId);
            _result.add(_item);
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

  // Blocking query that returns the _id of every tag in the given language. There is no ORDER BY,
  // so the order is whatever SQLite yields.
  @Override
  public List<Integer> getAllSearchTagPKs(final int languageId) {
    final String _sql = "SELECT SEARCH_TAG_TABLE._id from SEARCH_TAG_TABLE where tagLanguageId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, languageId);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and returns only after all rows are read.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // Column 0 is the only selected column. A NULL _id is kept as a null Integer rather than
        // read as 0.
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getInt(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the cursor closes, since this call runs it only once.
      _statement.release();
    }
  }

  // LiveData variant of the filtered career search. searchText is matched with LIKE against
  // designation, name and overview text. The four availability flags, the tag filter and the
  // designation filter each switch their own condition on or off through the COALESCE expressions.
  // searchMOSNow builds the same SQL and bindings.
  @Override
  public LiveData<List<MosSearchResultObject>> searchMOS(final String searchText,
      final boolean active, final boolean enlisted, final boolean officer, final boolean reserved,
      final boolean filterTags, final List<Long> tagPKs, final boolean filterDesignations,
      final List<String> designations) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT MOS_TABLE._id,MOS_TABLE.career_name,MOS_TABLE.career_designation,MEDIA_FILE_TABLE.media_url, DESCRIP_TABLE.descrip_text FROM MOS_TABLE");
    _stringBuilder.append(" left outer join MEDIA_FILE_TABLE on (MOS_TABLE._id = MEDIA_FILE_TABLE.media_mos_key)");
    _stringBuilder.append(" left outer join DESCRIP_TABLE on (MOS_TABLE._id = DESCRIP_TABLE.descrip_mos_key)");
    _stringBuilder.append(" left outer join SEARCH_TAG_MAPPING_TABLE on (MOS_TABLE._id = SEARCH_TAG_MAPPING_TABLE.mappingCareerKey)");
    _stringBuilder.append(" WHERE MOS_TABLE.language_id = 1");
    _stringBuilder.append(" and MEDIA_FILE_TABLE.media_metadata_tags like '%MOS Header Image%' and DESCRIP_TABLE.descrip_type_name like '%Overview%'");
    // The same searchText fills all three LIKE placeholders. LIKE adds no wildcards of its own, so
    // text without % must match a whole value, case-insensitively for ASCII letters.
    _stringBuilder.append(" and (MOS_TABLE.career_designation like "); _stringBuilder.append("?");
    _stringBuilder.append(" or MOS_TABLE.career_name like "); _stringBuilder.append("?");
    _stringBuilder.append(" or DESCRIP_TABLE.descrip_text like "); _stringBuilder.append("?");
    // Division by zero yields NULL in SQLite, so each COALESCE only applies its filter when the matching flag is set.
    _stringBuilder.append(" ) and COALESCE(1/(NOT("); _stringBuilder.append("?"); _stringBuilder.append("||"); _stringBuilder.append("?"); _stringBuilder.append("||"); _stringBuilder.append("?"); _stringBuilder.append("||"); _stringBuilder.append("?"); _stringBuilder.append(")),(COALESCE(0/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),MOS_TABLE.avail_active = "); _stringBuilder.append("?"); _stringBuilder.append(") or COALESCE(0/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),MOS_TABLE.avail_enlisted = "); _stringBuilder.append("?"); _stringBuilder.append(") or COALESCE(0/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),MOS_TABLE.avail_officer = "); _stringBuilder.append("?"); _stringBuilder.append(") or COALESCE(0/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),MOS_TABLE.avail_reserved = "); _stringBuilder.append("?"); _stringBuilder.append(") ) ) and COALESCE(1/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),SEARCH_TAG_MAPPING_TABLE.tagPK IN("); final int _inputSize = tagPKs.size(); StringUtil.appendPlaceholders(_stringBuilder, _inputSize); _stringBuilder.append(")) and COALESCE(1/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),MOS_TABLE.career_designation IN("); final int _inputSize_1 = designations.size(); StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1); _stringBuilder.append(")) GROUP BY MOS_TABLE.career_designation ORDER BY MOS_TABLE.career_name COLLATE NOCASE ASC");
    // In the availability clause, || concatenates. Flags bound as 0,0,0,0 give the text '0000',
    // which NOT reads as 0 and turns into 1. 1/1 is 1, so the clause passes every row. Flags
    // 1,0,1,0 give '1010'; NOT gives 0, 1/0 is NULL, and COALESCE falls through to the OR. There,
    // 0/(1-1) is NULL for set flags, which tests the column, and 0/(1-0) is 0 for unset ones. With
    // active and officer set, a row passes when avail_active or avail_officer is 1.
    final String _sql = _stringBuilder.toString();
    // There are seventeen fixed placeholders: three search texts, four flags inside NOT, eight
    // flag pairs, filterTags and filterDesignations. With two tag keys and three designations, the
    // statement has 22 arguments.
    final int _argCount = 17 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Positions 1 to 3 receive searchText. A null searchText binds NULL; LIKE NULL is never true,
    // so the bracketed text test then matches no row.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // Positions 4 to 7 hold the four flags in the concatenated NOT test, in the order active,
    // enlisted, officer, reserved.
    _argIndex = 4;
    final int _tmp;
    _tmp = active ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = enlisted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    final int _tmp_2;
    _tmp_2 = officer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 7;
    final int _tmp_3;
    _tmp_3 = reserved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    // Positions 8 to 15 bind each flag twice in a row. The first copy feeds the 0/(1-?) switch,
    // and the second is the value the avail column must equal, so a set flag tests avail_x = 1.
    _argIndex = 8;
    final int _tmp_4;
    _tmp_4 = active ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 9;
    final int _tmp_5;
    _tmp_5 = active ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 10;
    final int _tmp_6;
    _tmp_6 = enlisted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    _argIndex = 11;
    final int _tmp_7;
    _tmp_7 = enlisted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_7);
    _argIndex = 12;
    final int _tmp_8;
    _tmp_8 = officer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_8);
    _argIndex = 13;
    final int _tmp_9;
    _tmp_9 = officer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_9);
    _argIndex = 14;
    final int _tmp_10;
    _tmp_10 = reserved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_10);
    _argIndex = 15;
    final int _tmp_11;
    _tmp_11 = reserved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_11);
    // filterTags 0 makes 1/(1-0) equal 1, so the tag clause passes every row. filterTags 1 makes
    // it 1/0, which is NULL, and the row then needs a mapping whose tagPK is in tagPKs.
    _argIndex = 16;
    final int _tmp_12;
    _tmp_12 = filterTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_12);
    // Tag keys take positions 17 onward, one per entry. A null entry binds NULL, which IN never
    // matches.
    _argIndex = 17;
    for (Long _item : tagPKs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The index is recomputed from the list size, which puts filterDesignations right after the
    // last tag key. With two tags it is position 19, and the designations follow from position 20.
    _argIndex = 17 + _inputSize;
    final int _tmp_13;
    // filterDesignations works like filterTags: 0 lets every row through, and 1 requires
    // career_designation to be one of the designations.
    _tmp_13 = filterDesignations ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_13);
    _argIndex = 18 + _inputSize;
    for (String _item_1 : designations) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // Observes the same four tables the SQL reads, so a write to any of them reruns the search
    // with the arguments bound above.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MOS_TABLE","MEDIA_FILE_TABLE","DESCRIP_TABLE","SEARCH_TAG_MAPPING_TABLE"}, false, new Callable<List<MosSearchResultObject>>() {
      @Override
      public List<MosSearchResultObject> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCareerName = CursorUtil.getColumnIndexOrThrow(_cursor, "career_name");
          final int _cursorIndexOfCareerDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "career_designation");
          final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
          final int _cursorIndexOfDescripText = CursorUtil.getColumnIndexOrThrow(_cursor, "descrip_text");
          final List<MosSearchResultObject> _result = new ArrayList<MosSearchResultObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MosSearchResultObject _item;
            _item = new MosSearchResultObject();
            _item._id = _cursor.getLong(_cursorIndexOfId);
            _item.career_name = _cursor.getString(_cursorIndexOfCareerName);
            _item.career_designation = _cursor.getString(_cursorIndexOfCareerDesignation);
            _item.media_url = _cursor.getString(_cursorIndexOfMediaUrl);
            _item.descrip_text = _cursor.getString(_cursorIndexOfDescripText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound statement stays alive for reruns until this callable is collected, and only then
      // returns to the pool.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking counterpart of searchMOS, with the same SQL and argument positions. The query runs
  // once on the calling thread and the list is returned directly. A change to either method's SQL
  // or bindings has to be made in the other as well.
  @Override
  public List<MosSearchResultObject> searchMOSNow(final String searchText, final boolean active,
      final boolean enlisted, final boolean officer, final boolean reserved,
      final boolean filterTags, final List<Long> tagPKs, final boolean filterDesignations,
      final List<String> designations) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT MOS_TABLE._id,MOS_TABLE.career_name,MOS_TABLE.career_designation,MEDIA_FILE_TABLE.media_url, DESCRIP_TABLE.descrip_text FROM MOS_TABLE");
    _stringBuilder.append(" left outer join MEDIA_FILE_TABLE on (MOS_TABLE._id = MEDIA_FILE_TABLE.media_mos_key)");
    _stringBuilder.append(" left outer join DESCRIP_TABLE on (MOS_TABLE._id = DESCRIP_TABLE.descrip_mos_key)");
    _stringBuilder.append(" left outer join SEARCH_TAG_MAPPING_TABLE on (MOS_TABLE._id = SEARCH_TAG_MAPPING_TABLE.mappingCareerKey)");
    _stringBuilder.append(" WHERE MOS_TABLE.language_id = 1");
    _stringBuilder.append(" and MEDIA_FILE_TABLE.media_metadata_tags like '%MOS Header Image%' and DESCRIP_TABLE.descrip_type_name like '%Overview%'");
    _stringBuilder.append(" and (MOS_TABLE.career_designation like "); _stringBuilder.append("?");
    _stringBuilder.append(" or MOS_TABLE.career_name like "); _stringBuilder.append("?");
    _stringBuilder.append(" or DESCRIP_TABLE.descrip_text like "); _stringBuilder.append("?");
    // Division by zero yields NULL in SQLite, so each COALESCE only applies its filter when the matching flag is set.
    _stringBuilder.append(" ) and COALESCE(1/(NOT("); _stringBuilder.append("?"); _stringBuilder.append("||"); _stringBuilder.append("?"); _stringBuilder.append("||"); _stringBuilder.append("?"); _stringBuilder.append("||"); _stringBuilder.append("?"); _stringBuilder.append(")),(COALESCE(0/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),MOS_TABLE.avail_active = "); _stringBuilder.append("?"); _stringBuilder.append(") or COALESCE(0/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),MOS_TABLE.avail_enlisted = "); _stringBuilder.append("?"); _stringBuilder.append(") or COALESCE(0/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),MOS_TABLE.avail_officer = "); _stringBuilder.append("?"); _stringBuilder.append(") or COALESCE(0/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),MOS_TABLE.avail_reserved = "); _stringBuilder.append("?"); _stringBuilder.append(") ) ) and COALESCE(1/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),SEARCH_TAG_MAPPING_TABLE.tagPK IN("); final int _inputSize = tagPKs.size(); StringUtil.appendPlaceholders(_stringBuilder, _inputSize); _stringBuilder.append(")) and COALESCE(1/(1-"); _stringBuilder.append("?"); _stringBuilder.append("),MOS_TABLE.career_designation IN("); final int _inputSize_1 = designations.size(); StringUtil.appendPlaceholders(_stringBuilder, _inputSize_1); _stringBuilder.append(")) GROUP BY MOS_TABLE.career_designation ORDER BY MOS_TABLE.career_name COLLATE NOCASE ASC");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 17 + _inputSize + _inputSize_1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 2;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 3;
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    _argIndex = 4;
    final int _tmp;
    _tmp = active ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    final int _tmp_1;
    _tmp_1 = enlisted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 6;
    final int _tmp_2;
    _tmp_2 = officer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_2);
    _argIndex = 7;
    final int _tmp_3;
    _tmp_3 = reserved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_3);
    _argIndex = 8;
    final int _tmp_4;
    _tmp_4 = active ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_4);
    _argIndex = 9;
    final int _tmp_5;
    _tmp_5 = active ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_5);
    _argIndex = 10;
    final int _tmp_6;
    _tmp_6 = enlisted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_6);
    _argIndex = 11;
    final int _tmp_7;
    _tmp_7 = enlisted ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_7);
    _argIndex = 12;
    final int _tmp_8;
    _tmp_8 = officer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_8);
    _argIndex = 13;
    final int _tmp_9;
    _tmp_9 = officer ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_9);
    _argIndex = 14;
    final int _tmp_10;
    _tmp_10 = reserved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_10);
    _argIndex = 15;
    final int _tmp_11;
    _tmp_11 = reserved ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_11);
    _argIndex = 16;
    final int _tmp_12;
    _tmp_12 = filterTags ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_12);
    _argIndex = 17;
    for (Long _item : tagPKs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    _argIndex = 17 + _inputSize;
    final int _tmp_13;
    _tmp_13 = filterDesignations ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_13);
    _argIndex = 18 + _inputSize;
    for (String _item_1 : designations) {
      if (_item_1 == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item_1);
      }
      _argIndex ++;
    }
    // The transaction check runs only after binding, just before the blocking read.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfCareerName = CursorUtil.getColumnIndexOrThrow(_cursor, "career_name");
      final int _cursorIndexOfCareerDesignation = CursorUtil.getColumnIndexOrThrow(_cursor, "career_designation");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "media_url");
      final int _cursorIndexOfDescripText = CursorUtil.getColumnIndexOrThrow(_cursor, "descrip_text");
      final List<MosSearchResultObject> _result = new ArrayList<MosSearchResultObject>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MosSearchResultObject _item_2;
        _item_2 = new MosSearchResultObject();
        _item_2._id = _cursor.getLong(_cursorIndexOfId);
        _item_2.career_name = _cursor.getString(_cursorIndexOfCareerName);
        _item_2.career_designation = _cursor.getString(_cursorIndexOfCareerDesignation);
        _item_2.media_url = _cursor.getString(_cursorIndexOfMediaUrl);
        _item_2.descrip_text = _cursor.getString(_cursorIndexOfDescripText);
        _result.add(_item_2);
      }
      return _result;
    } finally {
      _cursor.close();
      // Released here because, unlike in the LiveData version, nothing reruns this statement.
      _statement.release();
    }
  }

  // Fills each list in _map with the description rows whose descrip_mos_key equals that list's
  // key. getMOS supplies the keys with empty lists. Nothing is returned; the lists are changed in
  // place.
  private void __fetchRelationshipdescripTableAscomObrizaAppCareernavigatorCoreMosDataDescription(
      final LongSparseArray<ArrayList<DataDescription>> _map) {
    // With no keys there is nothing to load, and no query is built.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // When there are more keys than the bind limit, the map is split into consecutive chunks of
      // at most that many keys. Each chunk goes back through this method and takes the
      // single-query path below. With limit L and 2L+5 keys, three queries run, with L, L and 5
      // keys.
      LongSparseArray<ArrayList<DataDescription>> _tmpInnerMap = new LongSparseArray<ArrayList<DataDescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // The chunk receives the same list objects as _map, so rows added during the recursive
        // call land in the caller's lists.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full chunk is queried at once and then replaced by a new, empty one.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipdescripTableAscomObrizaAppCareernavigatorCoreMosDataDescription(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DataDescription>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Flushes the final partial chunk. When the key count is an exact multiple of the limit,
      // _tmpIndex is 0 and no empty query runs.
      if (_tmpIndex > 0) {
        __fetchRelationshipdescripTableAscomObrizaAppCareernavigatorCoreMosDataDescription(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every descrip_table column, filtered by the career keys in the map.
    _stringBuilder.append("SELECT `_id`,`descrip_mos_key`,`descrip_career_id`,`descrip_id`,`descrip_type_id`,`descrip_type_name`,`descrip_text`,`descrip_order` FROM `descrip_table` WHERE `descrip_mos_key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, one placeholder each, so the argument count equals
    // the map size.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without the key column, rows cannot be matched to lists, so the method returns and leaves
      // the lists unchanged. The finally block still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "descrip_mos_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      // getColumnIndex returns -1 for a missing column. Each field copy below is skipped in that
      // case, and the field keeps its default value.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfDescripMosKey = CursorUtil.getColumnIndex(_cursor, "descrip_mos_key");
      final int _cursorIndexOfDescripCareerId = CursorUtil.getColumnIndex(_cursor, "descrip_career_id");
      final int _cursorIndexOfDescripId = CursorUtil.getColumnIndex(_cursor, "descrip_id");
      final int _cursorIndexOfDescripTypeId = CursorUtil.getColumnIndex(_cursor, "descrip_type_id");
      final int _cursorIndexOfDescripTypeName = CursorUtil.getColumnIndex(_cursor, "descrip_type_name");
      final int _cursorIndexOfDescripText = CursorUtil.getColumnIndex(_cursor, "descrip_text");
      final int _cursorIndexOfDescripOrder = CursorUtil.getColumnIndex(_cursor, "descrip_order");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose key is not in the map are ignored. Each matching row is appended to its
        // career's list in cursor order; the SQL has no ORDER BY.
        final ArrayList<DataDescription> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DataDescription _item_1;
          _item_1 = new DataDescription();
          if (_cursorIndexOfId != -1) {
            _item_1._id = _cursor.getLong(_cursorIndexOfId);
          }
          if (_cursorIndexOfDescripMosKey != -1) {
            _item_1.descrip_mos_key = _cursor.getLong(_cursorIndexOfDescripMosKey);
          }
          if (_cursorIndexOfDescripCareerId != -1) {
            _item_1.descrip_career_id = _cursor.getLong(_cursorIndexOfDescripCareerId);
          }
          if (_cursorIndexOfDescripId != -1) {
            _item_1.descrip_id = _cursor.getInt(_cursorIndexOfDescripId);
          }
          if (_cursorIndexOfDescripTypeId != -1) {
            _item_1.descrip_type_id = _cursor.getInt(_cursorIndexOfDescripTypeId);
          }
          if (_cursorIndexOfDescripTypeName != -1) {
            _item_1.descrip_type_name = _cursor.getString(_cursorIndexOfDescripTypeName);
          }
          if (_cursorIndexOfDescripText != -1) {
            _item_1.descrip_text = _cursor.getString(_cursorIndexOfDescripText);
          }
          if (_cursorIndexOfDescripOrder != -1) {
            _item_1.descrip_order = _cursor.getInt(_cursorIndexOfDescripOrder);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return for a missing key column.
      _cursor.close();
    }
  }

  // Fills related-career lists from rel_table, matching rel_mos_key to each map key. It follows
  // the same steps as the description fetcher.
  private void __fetchRelationshiprelTableAscomObrizaAppCareernavigatorCoreMosDataRelatedCareer(
      final LongSparseArray<ArrayList<DataRelatedCareer>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Splits oversized key sets into chunks within the bind limit. Each chunk shares its lists
      // with the caller's map, so results reach the caller directly.
      LongSparseArray<ArrayList<DataRelatedCareer>> _tmpInnerMap = new LongSparseArray<ArrayList<DataRelatedCareer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshiprelTableAscomObrizaAppCareernavigatorCoreMosDataRelatedCareer(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DataRelatedCareer>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries the leftover keys that did not fill a whole chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshiprelTableAscomObrizaAppCareernavigatorCoreMosDataRelatedCareer(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects every rel_table column for the careers whose keys are in the map.
    _stringBuilder.append("SELECT `_id`,`rel_mos_key`,`rel_main_career_id`,`rel_related_career_id`,`rel_related_career_name`,`rel_related_career_desig` FROM `rel_table` WHERE `rel_mos_key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Returns early, leaving the lists empty, if rel_mos_key is absent from the result.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "rel_mos_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfRelMosKey = CursorUtil.getColumnIndex(_cursor, "rel_mos_key");
      final int _cursorIndexOfRelMainCareerId = CursorUtil.getColumnIndex(_cursor, "rel_main_career_id");
      final int _cursorIndexOfRelRelatedCareerId = CursorUtil.getColumnIndex(_cursor, "rel_related_career_id");
      final int _cursorIndexOfRelRelatedCareerName = CursorUtil.getColumnIndex(_cursor, "rel_related_career_name");
      final int _cursorIndexOfRelRelatedCareerDesig = CursorUtil.getColumnIndex(_cursor, "rel_related_career_desig");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Appends each row to the list of the career it points at. Rows for keys outside the map
        // are skipped.
        final ArrayList<DataRelatedCareer> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DataRelatedCareer _item_1;
          _item_1 = new DataRelatedCareer();
          if (_cursorIndexOfId != -1) {
            _item_1._id = _cursor.getLong(_cursorIndexOfId);
          }
          if (_cursorIndexOfRelMosKey != -1) {
            _item_1.rel_mos_key = _cursor.getLong(_cursorIndexOfRelMosKey);
          }
          if (_cursorIndexOfRelMainCareerId != -1) {
            _item_1.rel_main_career_id = _cursor.getLong(_cursorIndexOfRelMainCareerId);
          }
          if (_cursorIndexOfRelRelatedCareerId != -1) {
            _item_1.rel_related_career_id = _cursor.getInt(_cursorIndexOfRelRelatedCareerId);
          }
          if (_cursorIndexOfRelRelatedCareerName != -1) {
            _item_1.rel_related_career_name = _cursor.getString(_cursorIndexOfRelRelatedCareerName);
          }
          if (_cursorIndexOfRelRelatedCareerDesig != -1) {
            _item_1.rel_related_career_desig = _cursor.getString(_cursorIndexOfRelRelatedCareerDesig);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills ASVAB score lists from asvab_table, keyed by asvab_mos_key. It uses the same batching
  // and matching as the other fetchers.
  private void __fetchRelationshipasvabTableAscomObrizaAppCareernavigatorCoreMosDataASVAB(
      final LongSparseArray<ArrayList<DataASVAB>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Chunks keys above the bind limit and recurses on each chunk. The lists are shared, so
      // scores land in the caller's map.
      LongSparseArray<ArrayList<DataASVAB>> _tmpInnerMap = new LongSparseArray<ArrayList<DataASVAB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipasvabTableAscomObrizaAppCareernavigatorCoreMosDataASVAB(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DataASVAB>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // A final, smaller chunk is queried only if keys remain.
      if (_tmpIndex > 0) {
        __fetchRelationshipasvabTableAscomObrizaAppCareernavigatorCoreMosDataASVAB(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // All ASVAB columns are selected for the keys in the map, one placeholder per key.
    _stringBuilder.append("SELECT `_id`,`asvab_mos_key`,`asvab_career_id`,`asvab_line_score`,`asvab_composite_id`,`asvab_composite_name`,`asvab_composite_abv`,`asvab_composite_descrip` FROM `asvab_table` WHERE `asvab_mos_key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If asvab_mos_key is not in the result, scores cannot be assigned to careers, and the lists
      // stay empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "asvab_mos_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfAsvabMosKey = CursorUtil.getColumnIndex(_cursor, "asvab_mos_key");
      final int _cursorIndexOfAsvabCareerId = CursorUtil.getColumnIndex(_cursor, "asvab_career_id");
      final int _cursorIndexOfAsvabLineScore = CursorUtil.getColumnIndex(_cursor, "asvab_line_score");
      final int _cursorIndexOfAsvabCompositeId = CursorUtil.getColumnIndex(_cursor, "asvab_composite_id");
      final int _cursorIndexOfAsvabCompositeName = CursorUtil.getColumnIndex(_cursor, "asvab_composite_name");
      final int _cursorIndexOfAsvabCompositeAbv = CursorUtil.getColumnIndex(_cursor, "asvab_composite_abv");
      final int _cursorIndexOfAsvabCompositeDescrip = CursorUtil.getColumnIndex(_cursor, "asvab_composite_descrip");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Each row becomes a new DataASVAB added to its career's list. Absent columns leave the
        // matching fields at their defaults.
        final ArrayList<DataASVAB> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DataASVAB _item_1;
          _item_1 = new DataASVAB();
          if (_cursorIndexOfId != -1) {
            _item_1._id = _cursor.getLong(_cursorIndexOfId);
          }
          if (_cursorIndexOfAsvabMosKey != -1) {
            _item_1.asvab_mos_key = _cursor.getLong(_cursorIndexOfAsvabMosKey);
          }
          if (_cursorIndexOfAsvabCareerId != -1) {
            _item_1.asvab_career_id = _cursor.getInt(_cursorIndexOfAsvabCareerId);
          }
          if (_cursorIndexOfAsvabLineScore != -1) {
            _item_1.asvab_line_score = _cursor.getInt(_cursorIndexOfAsvabLineScore);
          }
          if (_cursorIndexOfAsvabCompositeId != -1) {
            _item_1.asvab_composite_id = _cursor.getInt(_cursorIndexOfAsvabCompositeId);
          }
          if (_cursorIndexOfAsvabCompositeName != -1) {
            _item_1.asvab_composite_name = _cursor.getString(_cursorIndexOfAsvabCompositeName);
          }
          if (_cursorIndexOfAsvabCompositeAbv != -1) {
            _item_1.asvab_composite_abv = _cursor.getString(_cursorIndexOfAsvabCompositeAbv);
          }
          if (_cursorIndexOfAsvabCompositeDescrip != -1) {
            _item_1.asvab_composite_descrip = _cursor.getString(_cursorIndexOfAsvabCompositeDescrip);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills media lists from media_file_table, keyed by media_mos_key. Every media row for a career
  // is loaded, not just the header image that the searches look for.
  private void __fetchRelationshipmediaFileTableAscomObrizaAppCareernavigatorCoreMosDataMediaFile(
      final LongSparseArray<ArrayList<DataMediaFile>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches to stay within SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Keys beyond the bind limit are processed in chunks through recursion, and each chunk
      // shares its lists with _map.
      LongSparseArray<ArrayList<DataMediaFile>> _tmpInnerMap = new LongSparseArray<ArrayList<DataMediaFile>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipmediaFileTableAscomObrizaAppCareernavigatorCoreMosDataMediaFile(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<DataMediaFile>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Runs the query for any keys left after the last full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipmediaFileTableAscomObrizaAppCareernavigatorCoreMosDataMediaFile(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects all seventeen media columns for the keys in the map.
    _stringBuilder.append("SELECT `_id`,`media_mos_key`,`media_type_id`,`media_url`,`media_url_typeId`,`media_md5hash`,`mMetadataTags`,`media_metadata_tags`,`media_file_id`,`media_url_type`,`media_language_id`,`media_name`,`media_language`,`media_size`,`media_descrption`,`media_platform`,`media_platform_id` FROM `media_file_table` WHERE `media_mos_key` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A result without media_mos_key cannot be matched, so the method returns with the lists
      // unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "media_mos_key");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "_id");
      final int _cursorIndexOfMediaMosKey = CursorUtil.getColumnIndex(_cursor, "media_mos_key");
      final int _cursorIndexOfMediaTypeId = CursorUtil.getColumnIndex(_cursor, "media_type_id");
      final int _cursorIndexOfMediaUrl = CursorUtil.getColumnIndex(_cursor, "media_url");
      final int _cursorIndexOfMediaUrlTypeId = CursorUtil.getColumnIndex(_cursor, "media_url_typeId");
      final int _cursorIndexOfMediaMd5hash = CursorUtil.getColumnIndex(_cursor, "media_md5hash");
      final int _cursorIndexOfMMetadataTags = CursorUtil.getColumnIndex(_cursor, "mMetadataTags");
      final int _cursorIndexOfMediaMetadataTags = CursorUtil.getColumnIndex(_cursor, "media_metadata_tags");
      final int _cursorIndexOfMediaFileId = CursorUtil.getColumnIndex(_cursor, "media_file_id");
      final int _cursorIndexOfMediaUrlType = CursorUtil.getColumnIndex(_cursor, "media_url_type");
      final int _cursorIndexOfMediaLanguageId = CursorUtil.getColumnIndex(_cursor, "media_language_id");
      final int _cursorIndexOfMediaName = CursorUtil.getColumnIndex(_cursor, "media_name");
      final int _cursorIndexOfMediaLanguage = CursorUtil.getColumnIndex(_cursor, "media_language");
      final int _cursorIndexOfMediaSize = CursorUtil.getColumnIndex(_cursor, "media_size");
      final int _cursorIndexOfMediaDescrption = CursorUtil.getColumnIndex(_cursor, "media_descrption");
      final int _cursorIndexOfMediaPlatform = CursorUtil.getColumnIndex(_cursor, "media_platform");
      final int _cursorIndexOfMediaPlatformId = CursorUtil.getColumnIndex(_cursor, "media_platform_id");
      while(_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys not present in the map are dropped. Each kept row becomes its own
        // DataMediaFile, so a career with several files gets all of them in cursor order.
        final ArrayList<DataMediaFile> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final DataMediaFile _item_1;
          _item_1 = new DataMediaFile();
          if (_cursorIndexOfId != -1) {
            _item_1._id = _cursor.getLong(_cursorIndexOfId);
          }
          if (_cursorIndexOfMediaMosKey != -1) {
            _item_1.media_mos_key = _cursor.getLong(_cursorIndexOfMediaMosKey);
          }
          if (_cursorIndexOfMediaTypeId != -1) {
            _item_1.media_type_id = _cursor.getInt(_cursorIndexOfMediaTypeId);
          }
          if (_cursorIndexOfMediaUrl != -1) {
            _item_1.media_url = _cursor.getString(_cursorIndexOfMediaUrl);
          }
          if (_cursorIndexOfMediaUrlTypeId != -1) {
            _item_1.media_url_typeId = _cursor.getInt(_cursorIndexOfMediaUrlTypeId);
          }
          if (_cursorIndexOfMediaMd5hash != -1) {
            _item_1.media_md5hash = _cursor.getString(_cursorIndexOfMediaMd5hash);
          }
          if (_cursorIndexOfMMetadataTags != -1) {
            _item_1.mMetadataTags = _cursor.getString(_cursorIndexOfMMetadataTags);
          }
          if (_cursorIndexOfMediaMetadataTags != -1) {
            _item_1.media_metadata_tags = _cursor.getString(_cursorIndexOfMediaMetadataTags);
          }
          if (_cursorIndexOfMediaFileId != -1) {
            _item_1.media_file_id = _cursor.getInt(_cursorIndexOfMediaFileId);
          }
          if (_cursorIndexOfMediaUrlType != -1) {
            _item_1.media_url_type = _cursor.getString(_cursorIndexOfMediaUrlType);
          }
          if (_cursorIndexOfMediaLanguageId != -1) {
            _item_1.media_language_id = _cursor.getInt(_cursorIndexOfMediaLanguageId);
          }
          if (_cursorIndexOfMediaName != -1) {
            _item_1.media_name = _cursor.getString(_cursorIndexOfMediaName);
          }
          if (_cursorIndexOfMediaLanguage != -1) {
            _item_1.media_language = _cursor.getString(_cursorIndexOfMediaLanguage);
          }
          if (_cursorIndexOfMediaSize != -1) {
            _item_1.media_size = _cursor.getLong(_cursorIndexOfMediaSize);
          }
          if (_cursorIndexOfMediaDescrption != -1) {
            _item_1.media_descrption = _cursor.getString(_cursorIndexOfMediaDescrption);
          }
          if (_cursorIndexOfMediaPlatform != -1) {
            _item_1.media_platform = _cursor.getString(_cursorIndexOfMediaPlatform);
          }
          if (_cursorIndexOfMediaPlatformId != -1) {
            _item_1.media_platform_id = _cursor.getInt(_cursorIndexOfMediaPlatformId);
          }
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
