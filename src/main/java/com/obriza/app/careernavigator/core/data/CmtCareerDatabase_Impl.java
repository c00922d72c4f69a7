/*
 * Creates, validates, opens and clears the SQLite database behind CmtCareerDatabase, which has
 * four tables: careers, their requirement and skill rows tagged with relatedMosIdentifier, and one
 * stored version per content type. createOpenHelper wraps a RoomOpenHelper delegate for schema
 * version 1. Room calls into that delegate when the file is first opened, to build, drop, check or
 * finish opening the schema. createInvalidationTracker registers the same four tables so observers
 * hear about writes, and clearAllTables empties all of them together. Each DAO accessor builds its
 * implementation once and then hands that single instance to every caller of this database object.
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

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CmtCareerDatabase_Impl extends CmtCareerDatabase {
  // Each DAO field starts null and is filled on first use by its accessor below. The field is
  // volatile so that a value written inside the synchronized block is seen by threads that read it
  // on the unlocked fast path.
  private volatile CareerDao _careerDao;

  private volatile RequirementDao _requirementDao;

  private volatile SkillDao _skillDao;

  private volatile CmtVersionDao _cmtVersionDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares the identity hash passed after this delegate with the one stored in
    // room_master_table. It falls back to onValidateSchema when it must confirm that the tables on
    // disk match the definitions below.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The column name `group` is an SQL keyword, so the backtick quoting in this statement is
        // required for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `career_table` (`identifier` TEXT NOT NULL, `mos_code` TEXT NOT NULL, `mos_title` TEXT NOT NULL, `position_type` TEXT NOT NULL, `category` TEXT NOT NULL, `job_types` TEXT NOT NULL, `group` TEXT NOT NULL, `certification_count` INTEGER, `bonus_text` TEXT, `overview` TEXT NOT NULL, `video_url` TEXT, `share_url` TEXT, PRIMARY KEY(`identifier`))");
        // No foreign keys are declared, so the schema does not tie these rows to career_table. The
        // composite key allows one row per displayOrder within each relatedMosIdentifier, and
        // Skill below allows one row per name within each relatedMosIdentifier.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Requirement` (`displayOrder` INTEGER NOT NULL, `requirement` TEXT NOT NULL, `type` TEXT NOT NULL, `leadingValue` INTEGER, `relatedMosIdentifier` TEXT NOT NULL, PRIMARY KEY(`displayOrder`, `relatedMosIdentifier`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Skill` (`name` TEXT NOT NULL, `icon` TEXT NOT NULL, `relatedMosIdentifier` TEXT NOT NULL, `imageID` INTEGER, PRIMARY KEY(`name`, `relatedMosIdentifier`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `data_version_table` (`contentType` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`contentType`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // room_master_table holds the identity hash in one fixed row, and INSERT OR REPLACE
        // overwrites that row rather than adding a second.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09a727f233c512ed0e676a79ac261f36')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped and room_master_table stays. Each registered
        // callback is then told that the migration was destructive.
        _db.execSQL("DROP TABLE IF EXISTS `career_table`");
        _db.execSQL("DROP TABLE IF EXISTS `Requirement`");
        _db.execSQL("DROP TABLE IF EXISTS `Skill`");
        _db.execSQL("DROP TABLE IF EXISTS `data_version_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The tables already exist when this runs, because createAllTables is called first; this
        // method only forwards the event to registered callbacks.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is recorded on the base class, then the invalidation tracker is started on
        // this connection, and the callbacks run last so they see a fully set-up database.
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
        // Any FTS content-sync triggers are removed before migrations run, so migration statements
        // do not fire them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected TableInfo, read the real one from
        // the database and compare. The first mismatch returns a failed result that names the
        // table, the entity class and both descriptions, and later tables are not checked.
        final HashMap<String, TableInfo.Column> _columnsCareerTable = new HashMap<String, TableInfo.Column>(12);
        _columnsCareerTable.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("mos_code", new TableInfo.Column("mos_code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("mos_title", new TableInfo.Column("mos_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("position_type", new TableInfo.Column("position_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("job_types", new TableInfo.Column("job_types", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("group", new TableInfo.Column("group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("certification_count", new TableInfo.Column("certification_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("bonus_text", new TableInfo.Column("bonus_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("overview", new TableInfo.Column("overview", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("video_url", new TableInfo.Column("video_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCareerTable.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected table declares no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCareerTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCareerTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCareerTable = new TableInfo("career_table", _columnsCareerTable, _foreignKeysCareerTable, _indicesCareerTable);
        // TableInfo.read describes the table as it exists on disk. A missing table gives an empty
        // description, so the comparison fails.
        final TableInfo _existingCareerTable = TableInfo.read(_db, "career_table");
        if (!_infoCareerTable.equals(_existingCareerTable)) {
          return new RoomOpenHelper.ValidationResult(false, "career_table(com.obriza.app.careernavigator.core.mos.CareerEntity).\n"
                  + " Expected:\n" + _infoCareerTable + "\n"
                  + " Found:\n" + _existingCareerTable);
        }
        final HashMap<String, TableInfo.Column> _columnsRequirement = new HashMap<String, TableInfo.Column>(5);
        // The integer argument is the column's position in the primary key, with 0 meaning it is
        // not part of the key. Here displayOrder is 1 and relatedMosIdentifier is 2, which matches
        // PRIMARY KEY(`displayOrder`, `relatedMosIdentifier`).
        _columnsRequirement.put("displayOrder", new TableInfo.Column("displayOrder", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequirement.put("requirement", new TableInfo.Column("requirement", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequirement.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequirement.put("leadingValue", new TableInfo.Column("leadingValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequirement.put("relatedMosIdentifier", new TableInfo.Column("relatedMosIdentifier", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequirement = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequirement = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequirement = new TableInfo("Requirement", _columnsRequirement, _foreignKeysRequirement, _indicesRequirement);
        final TableInfo _existingRequirement = TableInfo.read(_db, "Requirement");
        if (!_infoRequirement.equals(_existingRequirement)) {
          return new RoomOpenHelper.ValidationResult(false, "Requirement(com.obriza.app.careernavigator.core.mos.Requirement).\n"
                  + " Expected:\n" + _infoRequirement + "\n"
                  + " Found:\n" + _existingRequirement);
        }
        final HashMap<String, TableInfo.Column> _columnsSkill = new HashMap<String, TableInfo.Column>(4);
        _columnsSkill.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("relatedMosIdentifier", new TableInfo.Column("relatedMosIdentifier", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSkill.put("imageID", new TableInfo.Column("imageID", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkill = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkill = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkill = new TableInfo("Skill", _columnsSkill, _foreignKeysSkill, _indicesSkill);
        final TableInfo _existingSkill = TableInfo.read(_db, "Skill");
        if (!_infoSkill.equals(_existingSkill)) {
          return new RoomOpenHelper.ValidationResult(false, "Skill(com.obriza.app.careernavigator.core.mos.Skill).\n"
                  + " Expected:\n" + _infoSkill + "\n"
                  + " Found:\n" + _existingSkill);
        }
        final HashMap<String, TableInfo.Column> _columnsDataVersionTable = new HashMap<String, TableInfo.Column>(2);
        _columnsDataVersionTable.put("contentType", new TableInfo.Column("contentType", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDataVersionTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDataVersionTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDataVersionTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDataVersionTable = new TableInfo("data_version_table", _columnsDataVersionTable, _foreignKeysDataVersionTable, _indicesDataVersionTable);
        final TableInfo _existingDataVersionTable = TableInfo.read(_db, "data_version_table");
        if (!_infoDataVersionTable.equals(_existingDataVersionTable)) {
          return new RoomOpenHelper.ValidationResult(false, "data_version_table(com.obriza.app.careernavigator.core.data.CmtDataVersion).\n"
                  + " Expected:\n" + _infoDataVersionTable + "\n"
                  + " Found:\n" + _existingDataVersionTable);
        }
        // All four tables matched what the entities declare, so opening continues.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "09a727f233c512ed0e676a79ac261f36", "528c86101247bbd2852f38a0b7cbb4a4");
    // The helper comes from the factory in the caller's configuration, which decides the SQLite
    // implementation; the configured name picks the file, and a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // just the four tables named here, and a table added to the schema must also be added here or
    // writes to it will not notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "career_table","Requirement","Skill","data_version_table");
  }

  @Override
  public void clearAllTables() {
    // The call throws if made on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction, so no reader sees some tables emptied while others
      // still hold rows.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `career_table`");
      _db.execSQL("DELETE FROM `Requirement`");
      _db.execSQL("DELETE FROM `Skill`");
      _db.execSQL("DELETE FROM `data_version_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file and
      // VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped when the
      // caller already holds an outer transaction; endTransaction above only closes this nested
      // level.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // For each DAO interface this maps the type converter classes its implementation needs. Room
    // uses the map to pair DAOs with the converters registered on the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(CareerDao.class, CareerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequirementDao.class, RequirementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SkillDao.class, SkillDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CmtVersionDao.class, CmtVersionDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this method and getAutoMigrations below both return
    // empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public CareerDao careerDao() {
    // This is double-checked locking. The unlocked read serves the common case, and the second
    // check inside synchronized(this) stops two threads that both saw null from creating two
    // CareerDao_Impl objects. The other three accessors follow the same pattern.
    if (_careerDao != null) {
      return _careerDao;
    } else {
      synchronized(this) {
        if(_careerDao == null) {
          _careerDao = new CareerDao_Impl(this);
        }
        return _careerDao;
      }
    }
  }

  @Override
  public RequirementDao requirementDao() {
    if (_requirementDao != null) {
      return _requirementDao;
    } else {
      synchronized(this) {
        if(_requirementDao == null) {
          _requirementDao = new RequirementDao_Impl(this);
        }
        return _requirementDao;
      }
    }
  }

  @Override
  public SkillDao skillDao() {
    if (_skillDao != null) {
      return _skillDao;
    } else {
      synchronized(this) {
        if(_skillDao == null) {
          _skillDao = new SkillDao_Impl(this);
        }
        return _skillDao;
      }
    }
  }

  @Override
  public CmtVersionDao versionDao() {
    if (_cmtVersionDao != null) {
      return _cmtVersionDao;
    } else {
      synchronized(this) {
        if(_cmtVersionDao == null) {
          _cmtVersionDao = new CmtVersionDao_Impl(this);
        }
        return _cmtVersionDao;
      }
    }
  }
}
