/*
 * Implements the Room database for six tables through the androidx Room and SQLite support
 * libraries. createOpenHelper wraps a RoomOpenHelper delegate that creates, drops and validates
 * the schema and runs registered callbacks on create and open. The invalidation tracker watches
 * the same six table names. clearAllTables empties them in one transaction, then checkpoints and
 * vacuums. Each DAO getter builds its implementation once on first call and caches it in a
 * volatile field shared by all callers of this database instance.
 */
package com.obriza.app.careernavigator.vipAR;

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
public final class VipARDatabase_Impl extends VipARDatabase {
  // Null until getVipARVersionDao first runs; volatile so a value set inside the synchronized
  // block is visible to threads that read it on the unlocked fast path. The other five DAO fields
  // follow the same rule.
  private volatile VipARVersionDao _vipARVersionDao;

  private volatile VipARDao _vipARDao;

  private volatile VipNmusaDao _vipNmusaDao;

  private volatile CallOutsDao _callOutsDao;

  private volatile RelatedCareersDao _relatedCareersDao;

  private volatile ScavengerHuntItemDao _scavengerHuntItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 4 is the schema version RoomOpenHelper compares with the stored database version to
    // choose between create, migrate or plain open. The first trailing string must equal the
    // identity_hash that createAllTables writes, because RoomOpenHelper checks the stored hash on
    // open. The second is a legacy hash it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps the statement harmless when the table is already there. With version
        // as the only column and the primary key, each version value can be stored once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipARVersionCore` (`version` INTEGER NOT NULL, PRIMARY KEY(`version`))");
        // Only requiredAchievementID may be NULL; every other column is NOT NULL, and
        // onValidateSchema expects exactly this nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipARCareerItemCore` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `analyticsKey` TEXT NOT NULL, `filename` TEXT NOT NULL, `arImgName` TEXT NOT NULL, `requiresAccount` INTEGER NOT NULL, `requiredAchievementID` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipNmusaItemEntity` (`id` TEXT NOT NULL, `displayName` TEXT NOT NULL, `analyticsKey` TEXT NOT NULL, `historyName` TEXT NOT NULL, `requiresAccount` INTEGER NOT NULL, `requiredAchievementID` TEXT, `arModelFilename` TEXT, `videoURL` TEXT, `displayImage` TEXT NOT NULL, `displayHistory` INTEGER NOT NULL, `history` TEXT NOT NULL, `voiceOverFilename` TEXT, PRIMARY KEY(`id`))");
        // The composite key lets one callOutId appear under several associatedARItem values, but
        // only once per item. Key order here must stay associatedARItem then callOutId, matching
        // the positions 1 and 2 expected during validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallOutItem` (`callOutId` TEXT NOT NULL, `title` TEXT NOT NULL, `text` TEXT NOT NULL, `associatedARItem` TEXT NOT NULL, PRIMARY KEY(`associatedARItem`, `callOutId`))");
        // The index name and column must match the TableInfo.Index built in onValidateSchema, or
        // validation of CallOutItem fails.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_CallOutItem_associatedARItem` ON `CallOutItem` (`associatedARItem`)");
        // Each relatedCareer and arItemId pair can be stored only once, so inserting the same pair
        // twice breaks the primary key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RelatedCareersEntity` (`relatedCareer` TEXT NOT NULL, `arItemId` TEXT NOT NULL, PRIMARY KEY(`relatedCareer`, `arItemId`))");
        // The key is arItemId first, then mlObjectDisplayName, so one display name may repeat
        // across different arItemId values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScavengerHuntItem` (`mlObjectDisplayName` TEXT NOT NULL, `mlObjectKey` TEXT NOT NULL, `objectiveDisplayText` TEXT NOT NULL, `objectiveIdentifier` TEXT NOT NULL, `arItemId` TEXT NOT NULL, PRIMARY KEY(`arItemId`, `mlObjectDisplayName`))");
        // room_master_table holds the identity hash that RoomOpenHelper reads back on later opens.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row. Changing this hash without
        // changing the matching constructor argument makes later opens report an identity
        // mismatch.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37a35aae5dc4d6a75a6847d835947045')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Used on destructive migration. It drops the six entity tables but leaves
        // room_master_table, then lets each callback react through onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `VipARVersionCore`");
        _db.execSQL("DROP TABLE IF EXISTS `VipARCareerItemCore`");
        _db.execSQL("DROP TABLE IF EXISTS `VipNmusaItemEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `CallOutItem`");
        _db.execSQL("DROP TABLE IF EXISTS `RelatedCareersEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ScavengerHuntItem`");
        // mCallbacks may be null when no callbacks were registered, so each callback loop checks
        // it first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // RoomOpenHelper calls this after createAllTables, so callbacks see a database whose
        // tables already exist.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set and the invalidation tracker initialised on this connection before
        // the user callbacks run, so any queries they issue are tracked.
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
        // Removes Room's FTS sync triggers before migrations run, so migrations can change tables
        // without leftover triggers firing.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs to be rebuilt after migrations for this schema, so the hook is empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // For each table it builds the expected TableInfo, reads the live one with TableInfo.read,
        // and returns a failure on the first mismatch. Tables are checked in a fixed order, so
        // only the first differing table is reported. Column arguments are name, type affinity,
        // notNull, primary-key position (0 means not in the key), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsVipARVersionCore = new HashMap<String, TableInfo.Column>(1);
        _columnsVipARVersionCore.put("version", new TableInfo.Column("version", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipARVersionCore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVipARVersionCore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVipARVersionCore = new TableInfo("VipARVersionCore", _columnsVipARVersionCore, _foreignKeysVipARVersionCore, _indicesVipARVersionCore);
        final TableInfo _existingVipARVersionCore = TableInfo.read(_db, "VipARVersionCore");
        // Any difference fails validation, for example a changed column type, nullability or key
        // position. The message gives both schemas to show what diverged.
        if (! _infoVipARVersionCore.equals(_existingVipARVersionCore)) {
          return new RoomOpenHelper.ValidationResult(false, "VipARVersionCore(com.obriza.app.careernavigator.vipAR.VipARVersionCore).\n"
                  + " Expected:\n" + _infoVipARVersionCore + "\n"
                  + " Found:\n" + _existingVipARVersionCore);
        }
        // Capacity 7 matches the seven columns. Only requiredAchievementID is nullable, as in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsVipARCareerItemCore = new HashMap<String, TableInfo.Column>(7);
        _columnsVipARCareerItemCore.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipARCareerItemCore.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipARCareerItemCore.put("analyticsKey", new TableInfo.Column("analyticsKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipARCareerItemCore.put("filename", new TableInfo.Column("filename", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipARCareerItemCore.put("arImgName", new TableInfo.Column("arImgName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipARCareerItemCore.put("requiresAccount", new TableInfo.Column("requiresAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipARCareerItemCore.put("requiredAchievementID", new TableInfo.Column("requiredAchievementID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipARCareerItemCore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVipARCareerItemCore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVipARCareerItemCore = new TableInfo("VipARCareerItemCore", _columnsVipARCareerItemCore, _foreignKeysVipARCareerItemCore, _indicesVipARCareerItemCore);
        final TableInfo _existingVipARCareerItemCore = TableInfo.read(_db, "VipARCareerItemCore");
        if (! _infoVipARCareerItemCore.equals(_existingVipARCareerItemCore)) {
          return new RoomOpenHelper.ValidationResult(false, "VipARCareerItemCore(com.obriza.app.careernavigator.vipAR.VipARCareerItemCore).\n"
                  + " Expected:\n" + _infoVipARCareerItemCore + "\n"
                  + " Found:\n" + _existingVipARCareerItemCore);
        }
        // Twelve columns. requiredAchievementID, arModelFilename, videoURL and voiceOverFilename
        // are the only nullable ones, as in the DDL.
        final HashMap<String, TableInfo.Column> _columnsVipNmusaItemEntity = new HashMap<String, TableInfo.Column>(12);
        _columnsVipNmusaItemEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("analyticsKey", new TableInfo.Column("analyticsKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("historyName", new TableInfo.Column("historyName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("requiresAccount", new TableInfo.Column("requiresAccount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("requiredAchievementID", new TableInfo.Column("requiredAchievementID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("arModelFilename", new TableInfo.Column("arModelFilename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("videoURL", new TableInfo.Column("videoURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("displayImage", new TableInfo.Column("displayImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("displayHistory", new TableInfo.Column("displayHistory", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("history", new TableInfo.Column("history", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNmusaItemEntity.put("voiceOverFilename", new TableInfo.Column("voiceOverFilename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipNmusaItemEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVipNmusaItemEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVipNmusaItemEntity = new TableInfo("VipNmusaItemEntity", _columnsVipNmusaItemEntity, _foreignKeysVipNmusaItemEntity, _indicesVipNmusaItemEntity);
        final TableInfo _existingVipNmusaItemEntity = TableInfo.read(_db, "VipNmusaItemEntity");
        if (! _infoVipNmusaItemEntity.equals(_existingVipNmusaItemEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VipNmusaItemEntity(com.obriza.app.careernavigator.vipAR.VipNmusaItemEntity).\n"
                  + " Expected:\n" + _infoVipNmusaItemEntity + "\n"
                  + " Found:\n" + _existingVipNmusaItemEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsCallOutItem = new HashMap<String, TableInfo.Column>(4);
        // Key position 2 for callOutId and 1 for associatedARItem mirror PRIMARY
        // KEY(`associatedARItem`, `callOutId`). Swapping them here or in the DDL alone breaks
        // validation.
        _columnsCallOutItem.put("callOutId", new TableInfo.Column("callOutId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallOutItem.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallOutItem.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallOutItem.put("associatedARItem", new TableInfo.Column("associatedARItem", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallOutItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallOutItem = new HashSet<TableInfo.Index>(1);
        // Non-unique index on one ascending column. Its name, uniqueness, columns and orders must
        // all match the live index.
        _indicesCallOutItem.add(new TableInfo.Index("index_CallOutItem_associatedARItem", false, Arrays.asList("associatedARItem"), Arrays.asList("ASC")));
        final TableInfo _infoCallOutItem = new TableInfo("CallOutItem", _columnsCallOutItem, _foreignKeysCallOutItem, _indicesCallOutItem);
        final TableInfo _existingCallOutItem = TableInfo.read(_db, "CallOutItem");
        if (! _infoCallOutItem.equals(_existingCallOutItem)) {
          return new RoomOpenHelper.ValidationResult(false, "CallOutItem(com.obriza.app.careernavigator.vipAR.CallOutItem).\n"
                  + " Expected:\n" + _infoCallOutItem + "\n"
                  + " Found:\n" + _existingCallOutItem);
        }
        final HashMap<String, TableInfo.Column> _columnsRelatedCareersEntity = new HashMap<String, TableInfo.Column>(2);
        // relatedCareer is key position 1 and arItemId position 2, following the order in the
        // CREATE statement.
        _columnsRelatedCareersEntity.put("relatedCareer", new TableInfo.Column("relatedCareer", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelatedCareersEntity.put("arItemId", new TableInfo.Column("arItemId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelatedCareersEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelatedCareersEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelatedCareersEntity = new TableInfo("RelatedCareersEntity", _columnsRelatedCareersEntity, _foreignKeysRelatedCareersEntity, _indicesRelatedCareersEntity);
        final TableInfo _existingRelatedCareersEntity = TableInfo.read(_db, "RelatedCareersEntity");
        if (! _infoRelatedCareersEntity.equals(_existingRelatedCareersEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RelatedCareersEntity(com.obriza.app.careernavigator.vipAR.RelatedCareersEntity).\n"
                  + " Expected:\n" + _infoRelatedCareersEntity + "\n"
                  + " Found:\n" + _existingRelatedCareersEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsScavengerHuntItem = new HashMap<String, TableInfo.Column>(5);
        // mlObjectDisplayName is position 2 and arItemId position 1, because the DDL lists
        // arItemId first in the key.
        _columnsScavengerHuntItem.put("mlObjectDisplayName", new TableInfo.Column("mlObjectDisplayName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScavengerHuntItem.put("mlObjectKey", new TableInfo.Column("mlObjectKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScavengerHuntItem.put("objectiveDisplayText", new TableInfo.Column("objectiveDisplayText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScavengerHuntItem.put("objectiveIdentifier", new TableInfo.Column("objectiveIdentifier", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScavengerHuntItem.put("arItemId", new TableInfo.Column("arItemId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScavengerHuntItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScavengerHuntItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScavengerHuntItem = new TableInfo("ScavengerHuntItem", _columnsScavengerHuntItem, _foreignKeysScavengerHuntItem, _indicesScavengerHuntItem);
        final TableInfo _existingScavengerHuntItem = TableInfo.read(_db, "ScavengerHuntItem");
        if (! _infoScavengerHuntItem.equals(_existingScavengerHuntItem)) {
          return new RoomOpenHelper.ValidationResult(false, "ScavengerHuntItem(com.obriza.app.careernavigator.vipAR.ScavengerHuntItem).\n"
                  + " Expected:\n" + _infoScavengerHuntItem + "\n"
                  + " Found:\n" + _existingScavengerHuntItem);
        }
        // Reached only when all six tables match, so no error message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "37a35aae5dc4d6a75a6847d835947045", "ea0f71fae423f1af7b0f7873d8ecaa40");
    // The database file name comes from the configuration; a null name gives an in-memory database
    // under the SupportSQLiteOpenHelper contract.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory builds the helper. Because its callback is the RoomOpenHelper above,
    // create, upgrade and open events pass through the delegate.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views exist, so both maps are empty. The tracker watches only
    // the six listed names, which must match the created tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VipARVersionCore","VipARCareerItemCore","VipNmusaItemEntity","CallOutItem","RelatedCareersEntity","ScavengerHuntItem");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so either every table is emptied or, if a statement
      // throws, none are. Delete order does not matter because no foreign keys are declared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `VipARVersionCore`");
      _db.execSQL("DELETE FROM `VipARCareerItemCore`");
      _db.execSQL("DELETE FROM `VipNmusaItemEntity`");
      _db.execSQL("DELETE FROM `CallOutItem`");
      _db.execSQL("DELETE FROM `RelatedCareersEntity`");
      _db.execSQL("DELETE FROM `ScavengerHuntItem`");
      // The transaction commits only if every delete succeeded before this point.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally, so the transaction is closed even when a delete throws.
      // The checkpoint and vacuum below then still run.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log content into the main database file. The returned
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When the caller holds an outer transaction, it is
      // still open after endTransaction and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation declares, so Room can
    // check that they were supplied when the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VipARVersionDao.class, VipARVersionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipARDao.class, VipARDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipNmusaDao.class, VipNmusaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallOutsDao.class, CallOutsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelatedCareersDao.class, RelatedCareersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ScavengerHuntItemDao.class, ScavengerHuntItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set: no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Returns an empty list, so Room applies no automatic migrations between schema versions.
    return Arrays.asList();
  }

  @Override
  public VipARVersionDao getVipARVersionDao() {
    // Double-checked locking. The unlocked read serves later calls; on null the lock is taken on
    // this database and the field rechecked, so concurrent first callers share one
    // VipARVersionDao_Impl.
    if (_vipARVersionDao != null) {
      return _vipARVersionDao;
    } else {
      synchronized(this) {
        if(_vipARVersionDao == null) {
          _vipARVersionDao = new VipARVersionDao_Impl(this);
        }
        return _vipARVersionDao;
      }
    }
  }

  @Override
  public VipARDao getVipARDao() {
    // Same once-only creation as getVipARVersionDao, caching a single VipARDao_Impl per database
    // instance.
    if (_vipARDao != null) {
      return _vipARDao;
    } else {
      synchronized(this) {
        if(_vipARDao == null) {
          _vipARDao = new VipARDao_Impl(this);
        }
        return _vipARDao;
      }
    }
  }

  @Override
  public VipNmusaDao getVipNmusaDao() {
    // Same double-checked pattern; the recheck inside the lock stops a second VipNmusaDao_Impl
    // from being built by a racing thread.
    if (_vipNmusaDao != null) {
      return _vipNmusaDao;
    } else {
      synchronized(this) {
        if(_vipNmusaDao == null) {
          _vipNmusaDao = new VipNmusaDao_Impl(this);
        }
        return _vipNmusaDao;
      }
    }
  }

  @Override
  public CallOutsDao getCallOutsDao() {
    // Same pattern; every caller gets the one CallOutsDao_Impl bound to this database.
    if (_callOutsDao != null) {
      return _callOutsDao;
    } else {
      synchronized(this) {
        if(_callOutsDao == null) {
          _callOutsDao = new CallOutsDao_Impl(this);
        }
        return _callOutsDao;
      }
    }
  }

  @Override
  public RelatedCareersDao getRelatedCareersDao() {
    // Same pattern for RelatedCareersDao; the fast path skips locking once the field is set.
    if (_relatedCareersDao != null) {
      return _relatedCareersDao;
    } else {
      synchronized(this) {
        if(_relatedCareersDao == null) {
          _relatedCareersDao = new RelatedCareersDao_Impl(this);
        }
        return _relatedCareersDao;
      }
    }
  }

  @Override
  public ScavengerHuntItemDao getScavengerHuntItemDao() {
    // Same pattern for ScavengerHuntItemDao; the instance lives as long as this database object.
    if (_scavengerHuntItemDao != null) {
      return _scavengerHuntItemDao;
    } else {
      synchronized(this) {
        if(_scavengerHuntItemDao == null) {
          _scavengerHuntItemDao = new ScavengerHuntItemDao_Impl(this);
        }
        return _scavengerHuntItemDao;
      }
    }
  }
}
