/*
 * Implements the abstract database for Room: it creates, drops, validates and clears the ten
 * tables and builds the DAO objects on demand. createOpenHelper wraps a delegate in a
 * RoomOpenHelper. On open, that helper creates the tables of a new file and checks the stored
 * identity hash. On a version change it either migrates or, as configured in getInstance, drops
 * every table through dropAllTables and creates them again. onValidateSchema compares each table
 * with the shape its entity expects, and the invalidation tracker is given all ten tables so
 * observers learn of writes.
 */
package com.obriza.app.careernavigator.core.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obriza.app.careernavigator.core.recruiter.RecruiterDao;
import com.obriza.app.careernavigator.core.recruiter.RecruiterDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CNavDatabase_Impl extends CNavDatabase {
  // Each DAO field is filled at most once by its getter below; volatile lets the unlocked fast
  // path see a fully built object.
  private volatile MOSDao _mOSDao;

  private volatile RecruiterDao _recruiterDao;

  private volatile VersionDao _versionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The version 1 passed here matches the version declared on CNavDatabase. RoomOpenHelper
    // compares it with the version stored in the file to choose between creating, migrating or the
    // destructive fallback.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs when the file holds no schema yet; IF NOT EXISTS leaves a table that is already
        // there. Seven of the ten tables key on an AUTOINCREMENT _id, so SQLite never hands out
        // the id of a deleted row again in those tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `mos_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `career_id` INTEGER NOT NULL, `career_designation` TEXT, `career_name` TEXT, `image_url` TEXT, `language_id` INTEGER NOT NULL, `category_name` TEXT, `category_id` INTEGER NOT NULL, `avail_enlisted` INTEGER NOT NULL, `avail_officer` INTEGER NOT NULL, `avail_active` INTEGER NOT NULL, `avail_reserved` INTEGER NOT NULL, `avail_women` INTEGER NOT NULL, `avail_entrylevel` INTEGER NOT NULL, `initTrainingTime` INTEGER NOT NULL, `aitTime` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `asvab_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asvab_mos_key` INTEGER NOT NULL, `asvab_career_id` INTEGER NOT NULL, `asvab_line_score` INTEGER NOT NULL, `asvab_composite_id` INTEGER NOT NULL, `asvab_composite_name` TEXT, `asvab_composite_abv` TEXT, `asvab_composite_descrip` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `descrip_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `descrip_mos_key` INTEGER NOT NULL, `descrip_career_id` INTEGER NOT NULL, `descrip_id` INTEGER NOT NULL, `descrip_type_id` INTEGER NOT NULL, `descrip_type_name` TEXT, `descrip_text` TEXT, `descrip_order` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `media_file_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `media_mos_key` INTEGER NOT NULL, `media_type_id` INTEGER NOT NULL, `media_url` TEXT, `media_url_typeId` INTEGER NOT NULL, `media_md5hash` TEXT, `mMetadataTags` TEXT, `media_metadata_tags` TEXT, `media_file_id` INTEGER NOT NULL, `media_url_type` TEXT, `media_language_id` INTEGER NOT NULL, `media_name` TEXT, `media_language` TEXT, `media_size` INTEGER NOT NULL, `media_descrption` TEXT, `media_platform` TEXT, `media_platform_id` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rel_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rel_mos_key` INTEGER NOT NULL, `rel_main_career_id` INTEGER NOT NULL, `rel_related_career_id` INTEGER NOT NULL, `rel_related_career_name` TEXT, `rel_related_career_desig` TEXT)");
        // search_tag_table keys on _id without AUTOINCREMENT, so an id freed from its largest row
        // can be handed out again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_tag_table` (`_id` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, `tagDescription` TEXT, `tagLanguageId` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_tag_mapping_table` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `mappingCareerKey` INTEGER NOT NULL, `tagPK` INTEGER NOT NULL)");
        // Station coordinates may be NULL here, unlike zip_geo, where latitude and longitude are
        // NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recruiter_stations` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `identifier` TEXT, `phone` TEXT, `longitude` REAL, `latitude` REAL, `state` TEXT, `street` TEXT, `city` TEXT, `zip` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `zip_geo` (`_id` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `zip` TEXT, PRIMARY KEY(`_id`))");
        // data_version keys on contentType, so it holds at most one row per content type.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_version` (`contentType` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`contentType`))");
        // room_master_table stores the identity hash that RoomOpenHelper reads on later opens. A
        // stored hash that matches neither hash passed to RoomOpenHelper makes opening fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at that fixed id, so running this again overwrites
        // the hash instead of adding a row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4ffbc31e96596e780b713e6abb143e27')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used by the destructive fallback. It drops the ten entity tables but not
        // room_master_table, whose hash createAllTables rewrites afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `mos_table`");
        _db.execSQL("DROP TABLE IF EXISTS `asvab_table`");
        _db.execSQL("DROP TABLE IF EXISTS `descrip_table`");
        _db.execSQL("DROP TABLE IF EXISTS `media_file_table`");
        _db.execSQL("DROP TABLE IF EXISTS `rel_table`");
        _db.execSQL("DROP TABLE IF EXISTS `search_tag_table`");
        _db.execSQL("DROP TABLE IF EXISTS `search_tag_mapping_table`");
        _db.execSQL("DROP TABLE IF EXISTS `recruiter_stations`");
        _db.execSQL("DROP TABLE IF EXISTS `zip_geo`");
        _db.execSQL("DROP TABLE IF EXISTS `data_version`");
        // Callbacks registered on the builder hear of the drop only after the tables are gone. The
        // null check covers a builder with no callbacks, which is the case in getInstance.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs after the tables of a new file exist and passes that database to each registered
        // callback.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Saves the connection and sets up the invalidation tracker on it before any callback's
        // onOpen runs.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before migration steps and removes any FTS sync triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds each table's expected columns, reads what the file really holds, and stops at the
        // first mismatch. The capacity 16 is the number of mos_table columns declared below.
        final HashMap<String, TableInfo.Column> _columnsMosTable = new HashMap<String, TableInfo.Column>(16);
        // TableInfo.Column takes the name, the SQL type, the NOT NULL flag, the position in the
        // primary key (1 for _id, 0 for columns outside the key), no default value, and its origin
        // in the entity.
        _columnsMosTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("career_id", new TableInfo.Column("career_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT columns here are nullable (false) and INTEGER ones NOT NULL (true), matching
        // createAllTables. A file where career_designation were NOT NULL would fail the check.
        _columnsMosTable.put("career_designation", new TableInfo.Column("career_designation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("career_name", new TableInfo.Column("career_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("category_name", new TableInfo.Column("category_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("avail_enlisted", new TableInfo.Column("avail_enlisted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("avail_officer", new TableInfo.Column("avail_officer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("avail_active", new TableInfo.Column("avail_active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("avail_reserved", new TableInfo.Column("avail_reserved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("avail_women", new TableInfo.Column("avail_women", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("avail_entrylevel", new TableInfo.Column("avail_entrylevel", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("initTrainingTime", new TableInfo.Column("initTrainingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMosTable.put("aitTime", new TableInfo.Column("aitTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: the entity declares no foreign keys or indices for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMosTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMosTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMosTable = new TableInfo("mos_table", _columnsMosTable, _foreignKeysMosTable, _indicesMosTable);
        // TableInfo.read inspects the table as it exists in the open file.
        final TableInfo _existingMosTable = TableInfo.read(_db, "mos_table");
        // Any difference fails validation. For example, a file whose mos_table lacks aitTime has
        // 15 columns against the 16 expected and stops here, leaving the later tables unchecked.
        if (!_infoMosTable.equals(_existingMosTable)) {
          // The message names the table and its entity and prints both layouts. RoomOpenHelper
          // turns a false result into an exception, so opening stops.
          return new RoomOpenHelper.ValidationResult(false, "mos_table(com.obriza.app.careernavigator.core.mos.DataMOSCore).\n"
                  + " Expected:\n" + _infoMosTable + "\n"
                  + " Found:\n" + _existingMosTable);
        }
        // The capacity 8 is asvab_table's column count; the remaining tables repeat the same steps
        // in the order of the entity list.
        final HashMap<String, TableInfo.Column> _columnsAsvabTable = new HashMap<String, TableInfo.Column>(8);
        _columnsAsvabTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsvabTable.put("asvab_mos_key", new TableInfo.Column("asvab_mos_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsvabTable.put("asvab_career_id", new TableInfo.Column("asvab_career_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsvabTable.put("asvab_line_score", new TableInfo.Column("asvab_line_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsvabTable.put("asvab_composite_id", new TableInfo.Column("asvab_composite_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsvabTable.put("asvab_composite_name", new TableInfo.Column("asvab_composite_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsvabTable.put("asvab_composite_abv", new TableInfo.Column("asvab_composite_abv", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsvabTable.put("asvab_composite_descrip", new TableInfo.Column("asvab_composite_descrip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsvabTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAsvabTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAsvabTable = new TableInfo("asvab_table", _columnsAsvabTable, _foreignKeysAsvabTable, _indicesAsvabTable);
        final TableInfo _existingAsvabTable = TableInfo.read(_db, "asvab_table");
        if (!_infoAsvabTable.equals(_existingAsvabTable)) {
          return new RoomOpenHelper.ValidationResult(false, "asvab_table(com.obriza.app.careernavigator.core.mos.DataASVAB).\n"
                  + " Expected:\n" + _infoAsvabTable + "\n"
                  + " Found:\n" + _existingAsvabTable);
        }
        // descrip_table also has 8 columns.
        final HashMap<String, TableInfo.Column> _columnsDescripTable = new HashMap<String, TableInfo.Column>(8);
        _columnsDescripTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripTable.put("descrip_mos_key", new TableInfo.Column("descrip_mos_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripTable.put("descrip_career_id", new TableInfo.Column("descrip_career_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripTable.put("descrip_id", new TableInfo.Column("descrip_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripTable.put("descrip_type_id", new TableInfo.Column("descrip_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripTable.put("descrip_type_name", new TableInfo.Column("descrip_type_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripTable.put("descrip_text", new TableInfo.Column("descrip_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDescripTable.put("descrip_order", new TableInfo.Column("descrip_order", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDescripTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDescripTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDescripTable = new TableInfo("descrip_table", _columnsDescripTable, _foreignKeysDescripTable, _indicesDescripTable);
        final TableInfo _existingDescripTable = TableInfo.read(_db, "descrip_table");
        if (!_infoDescripTable.equals(_existingDescripTable)) {
          return new RoomOpenHelper.ValidationResult(false, "descrip_table(com.obriza.app.careernavigator.core.mos.DataDescription).\n"
                  + " Expected:\n" + _infoDescripTable + "\n"
                  + " Found:\n" + _existingDescripTable);
        }
        // 17 columns; mMetadataTags and media_metadata_tags are checked as two separate nullable
        // TEXT columns.
        final HashMap<String, TableInfo.Column> _columnsMediaFileTable = new HashMap<String, TableInfo.Column>(17);
        _columnsMediaFileTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_mos_key", new TableInfo.Column("media_mos_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_type_id", new TableInfo.Column("media_type_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_url", new TableInfo.Column("media_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_url_typeId", new TableInfo.Column("media_url_typeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_md5hash", new TableInfo.Column("media_md5hash", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("mMetadataTags", new TableInfo.Column("mMetadataTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_metadata_tags", new TableInfo.Column("media_metadata_tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_file_id", new TableInfo.Column("media_file_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_url_type", new TableInfo.Column("media_url_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_language_id", new TableInfo.Column("media_language_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_name", new TableInfo.Column("media_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_language", new TableInfo.Column("media_language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_size", new TableInfo.Column("media_size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_descrption", new TableInfo.Column("media_descrption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_platform", new TableInfo.Column("media_platform", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMediaFileTable.put("media_platform_id", new TableInfo.Column("media_platform_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMediaFileTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMediaFileTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMediaFileTable = new TableInfo("media_file_table", _columnsMediaFileTable, _foreignKeysMediaFileTable, _indicesMediaFileTable);
        final TableInfo _existingMediaFileTable = TableInfo.read(_db, "media_file_table");
        if (!_infoMediaFileTable.equals(_existingMediaFileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "media_file_table(com.obriza.app.careernavigator.core.mos.DataMediaFile).\n"
                  + " Expected:\n" + _infoMediaFileTable + "\n"
                  + " Found:\n" + _existingMediaFileTable);
        }
        // rel_table has 6 columns.
        final HashMap<String, TableInfo.Column> _columnsRelTable = new HashMap<String, TableInfo.Column>(6);
        _columnsRelTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelTable.put("rel_mos_key", new TableInfo.Column("rel_mos_key", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelTable.put("rel_main_career_id", new TableInfo.Column("rel_main_career_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelTable.put("rel_related_career_id", new TableInfo.Column("rel_related_career_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelTable.put("rel_related_career_name", new TableInfo.Column("rel_related_career_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelTable.put("rel_related_career_desig", new TableInfo.Column("rel_related_career_desig", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelTable = new TableInfo("rel_table", _columnsRelTable, _foreignKeysRelTable, _indicesRelTable);
        final TableInfo _existingRelTable = TableInfo.read(_db, "rel_table");
        if (!_infoRelTable.equals(_existingRelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "rel_table(com.obriza.app.careernavigator.core.mos.DataRelatedCareer).\n"
                  + " Expected:\n" + _infoRelTable + "\n"
                  + " Found:\n" + _existingRelTable);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchTagTable = new HashMap<String, TableInfo.Column>(4);
        // _id still has key position 1 without AUTOINCREMENT, since the column description records
        // the key but not AUTOINCREMENT.
        _columnsSearchTagTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTagTable.put("tagId", new TableInfo.Column("tagId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTagTable.put("tagDescription", new TableInfo.Column("tagDescription", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTagTable.put("tagLanguageId", new TableInfo.Column("tagLanguageId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchTagTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchTagTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchTagTable = new TableInfo("search_tag_table", _columnsSearchTagTable, _foreignKeysSearchTagTable, _indicesSearchTagTable);
        final TableInfo _existingSearchTagTable = TableInfo.read(_db, "search_tag_table");
        if (!_infoSearchTagTable.equals(_existingSearchTagTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_tag_table(com.obriza.app.careernavigator.core.mos.DataTag).\n"
                  + " Expected:\n" + _infoSearchTagTable + "\n"
                  + " Found:\n" + _existingSearchTagTable);
        }
        // The mapping table has 3 columns, all NOT NULL INTEGER.
        final HashMap<String, TableInfo.Column> _columnsSearchTagMappingTable = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchTagMappingTable.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTagMappingTable.put("mappingCareerKey", new TableInfo.Column("mappingCareerKey", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchTagMappingTable.put("tagPK", new TableInfo.Column("tagPK", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchTagMappingTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchTagMappingTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchTagMappingTable = new TableInfo("search_tag_mapping_table", _columnsSearchTagMappingTable, _foreignKeysSearchTagMappingTable, _indicesSearchTagMappingTable);
        final TableInfo _existingSearchTagMappingTable = TableInfo.read(_db, "search_tag_mapping_table");
        if (!_infoSearchTagMappingTable.equals(_existingSearchTagMappingTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_tag_mapping_table(com.obriza.app.careernavigator.core.mos.DataTagMapping).\n"
                  + " Expected:\n" + _infoSearchTagMappingTable + "\n"
                  + " Found:\n" + _existingSearchTagMappingTable);
        }
        // 10 columns; every column except _id is nullable, coordinates included.
        final HashMap<String, TableInfo.Column> _columnsRecruiterStations = new HashMap<String, TableInfo.Column>(10);
        _columnsRecruiterStations.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruiterStations.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruiterStations.put("identifier", new TableInfo.Column("identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruiterStations.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruiterStations.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruiterStations.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruiterStations.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruiterStations.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruiterStations.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecruiterStations.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecruiterStations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecruiterStations = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecruiterStations = new TableInfo("recruiter_stations", _columnsRecruiterStations, _foreignKeysRecruiterStations, _indicesRecruiterStations);
        final TableInfo _existingRecruiterStations = TableInfo.read(_db, "recruiter_stations");
        if (!_infoRecruiterStations.equals(_existingRecruiterStations)) {
          return new RoomOpenHelper.ValidationResult(false, "recruiter_stations(com.obriza.app.careernavigator.core.recruiter.RecruiterStation).\n"
                  + " Expected:\n" + _infoRecruiterStations + "\n"
                  + " Found:\n" + _existingRecruiterStations);
        }
        final HashMap<String, TableInfo.Column> _columnsZipGeo = new HashMap<String, TableInfo.Column>(4);
        _columnsZipGeo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // zip_geo's coordinates are REAL NOT NULL, the opposite of recruiter_stations.
        _columnsZipGeo.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZipGeo.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsZipGeo.put("zip", new TableInfo.Column("zip", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysZipGeo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesZipGeo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoZipGeo = new TableInfo("zip_geo", _columnsZipGeo, _foreignKeysZipGeo, _indicesZipGeo);
        final TableInfo _existingZipGeo = TableInfo.read(_db, "zip_geo");
        if (!_infoZipGeo.equals(_existingZipGeo)) {
          return new RoomOpenHelper.ValidationResult(false, "zip_geo(com.obriza.app.careernavigator.core.recruiter.ZipGeo).\n"
                  + " Expected:\n" + _infoZipGeo + "\n"
                  + " Found:\n" + _existingZipGeo);
        }
        final HashMap<String, TableInfo.Column> _columnsDataVersion = new HashMap<String, TableInfo.Column>(2);
        // contentType is a NOT NULL TEXT key, the only primary key in this schema that is not an
        // INTEGER _id.
        _columnsDataVersion.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataVersion.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataVersion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataVersion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataVersion = new TableInfo("data_version", _columnsDataVersion, _foreignKeysDataVersion, _indicesDataVersion);
        final TableInfo _existingDataVersion = TableInfo.read(_db, "data_version");
        if (!_infoDataVersion.equals(_existingDataVersion)) {
          return new RoomOpenHelper.ValidationResult(false, "data_version(com.obriza.app.careernavigator.core.data.DataVersion).\n"
                  + " Expected:\n" + _infoDataVersion + "\n"
                  + " Found:\n" + _existingDataVersion);
        }
        // Reached only when all ten tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4ffbc31e96596e780b713e6abb143e27", "e43bf4f5bb3a02fad924397dc559af7a");
    // Passes the builder's context and file name, with the RoomOpenHelper as callback, so every
    // create, upgrade and open goes through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from the builder's configuration; by default it is the framework SQLite
    // helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: the schema has no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists all ten tables, so a write to any of them notifies observers of queries that read it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "mos_table","asvab_table","descrip_table","media_file_table","rel_table","search_tag_table","search_tag_mapping_table","recruiter_stations","zip_geo","data_version");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All ten DELETEs run in one transaction; if one throws, setTransactionSuccessful is skipped
      // and endTransaction rolls every table back.
      super.beginTransaction();
      // DELETE keeps the tables and does not reset SQLite's AUTOINCREMENT counters, so new rows
      // continue past the old ids.
      _db.execSQL("DELETE FROM `mos_table`");
      _db.execSQL("DELETE FROM `asvab_table`");
      _db.execSQL("DELETE FROM `descrip_table`");
      _db.execSQL("DELETE FROM `media_file_table`");
      _db.execSQL("DELETE FROM `rel_table`");
      _db.execSQL("DELETE FROM `search_tag_table`");
      _db.execSQL("DELETE FROM `search_tag_mapping_table`");
      _db.execSQL("DELETE FROM `recruiter_stations`");
      _db.execSQL("DELETE FROM `zip_geo`");
      _db.execSQL("DELETE FROM `data_version`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes the logged deletions into the main file before it is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while a caller holds one open;
      // otherwise it rebuilds the file to release the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the type converter classes it needs; MOSDao needs none, and the other two
    // report their own.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(MOSDao.class, Arrays.<Class<?>>asList());
    _typeConvertersMap.put(RecruiterDao.class, RecruiterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VersionDao.class, VersionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so a version change with no migration path falls to the destructive
    // fallback set in getInstance.
    return Arrays.asList();
  }

  @Override
  public MOSDao mosDao() {
    // Fast path: after the first call the DAO is returned without taking the lock.
    if (_mOSDao != null) {
      return _mOSDao;
    } else {
      // Locks on the database object and checks again, so threads racing past the first check
      // build one MOSDao_Impl between them.
      synchronized(this) {
        if(_mOSDao == null) {
          _mOSDao = new MOSDao_Impl(this);
        }
        return _mOSDao;
      }
    }
  }

  @Override
  public RecruiterDao recruiterDao() {
    // Same once-only construction as mosDao, for RecruiterDao_Impl.
    if (_recruiterDao != null) {
      return _recruiterDao;
    } else {
      synchronized(this) {
        if(_recruiterDao == null) {
          _recruiterDao = new RecruiterDao_Impl(this);
        }
        return _recruiterDao;
      }
    }
  }

  @Override
  public VersionDao versionDao() {
    // Same once-only construction as mosDao, for VersionDao_Impl.
    if (_versionDao != null) {
      return _versionDao;
    } else {
      synchronized(this) {
        if(_versionDao == null) {
          _versionDao = new VersionDao_Impl(this);
        }
        return _versionDao;
      }
    }
  }
}
