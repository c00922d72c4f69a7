/*
 * Provides the SQLite schema behind VipDatabase through Room, with ten tables. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, opens and validates those tables;
 * createInvalidationTracker registers the same ten tables for change notification; clearAllTables
 * empties them. Rows hang off two roots, VipAuthenticatedUserCore and VipAssetCore, through
 * foreign keys that cascade on delete, so removing a user or an asset removes the rows chained
 * beneath it. Eleven DAO accessors each build their implementation on first call and return that
 * same instance afterwards. The table lists in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables must be kept in step with each other.
 */
package com.obriza.app.careernavigator.vip.data;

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

/**
 * Concrete database class whose fields cache one DAO per accessor; each cache starts null and is
 * filled at most once by its accessor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VipDatabase_Impl extends VipDatabase {
  // Volatile so that a DAO stored inside the synchronized block in vipDao is seen fully built by
  // threads that read this field on the unlocked fast path.
  private volatile VipDao _vipDao;

  // This and each remaining field caches the DAO for one accessor below, following the same
  // null-until-first-call rule as _vipDao.
  private volatile VipUserDao _vipUserDao;

  private volatile VipNotificationDao _vipNotificationDao;

  private volatile VipInteractionDao _vipInteractionDao;

  private volatile VipLeaderboardEntryDao _vipLeaderboardEntryDao;

  private volatile VipActivityDao _vipActivityDao;

  private volatile VipActivityInteractionDao _vipActivityInteractionDao;

  private volatile VipAssetDao _vipAssetDao;

  private volatile VipAchievementDao _vipAchievementDao;

  private volatile VipObjectiveDao _vipObjectiveDao;

  private volatile VipLeaderboardDao _vipLeaderboardDao;

  // Builds the SQLite open helper for the file and factory named in configuration. On open, the
  // RoomOpenHelper callback uses the version and identity hashes passed here to decide whether to
  // create the schema, migrate it, or validate what is already on disk.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives schema version 30; RoomOpenHelper compares it with the file's version
    // to decide between creating, migrating or just opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(30) {
      // Runs on a new database. Each statement uses IF NOT EXISTS, so existing tables are left as
      // they are. A table may name a parent created later in the list, as VipLeaderboardEntry does
      // with VipLeaderboardCore, because SQLite resolves foreign key targets when rows are
      // written, not when the table is created.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Root of the user side: notifications, interactions and activities point at this
        // identifier, and each of those rows is deleted with its user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipAuthenticatedUserCore` (`identifier` TEXT NOT NULL, `email` TEXT NOT NULL, `username` TEXT NOT NULL, `qrCodeImageURL` TEXT NOT NULL, PRIMARY KEY(`identifier`))");
        // associatedUserIdentifier is nullable. A row with NULL there is tied to no user, and
        // SQLite applies no foreign key check to it. isRead is an INTEGER column that may not be
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipNotification` (`identifier` TEXT NOT NULL, `text` TEXT NOT NULL, `sent` TEXT NOT NULL, `isRead` INTEGER NOT NULL, `associatedUserIdentifier` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`associatedUserIdentifier`) REFERENCES `VipAuthenticatedUserCore`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Index on the foreign key column lets the cascade from a user delete, and lookups by
        // user, find child rows without scanning the whole table.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VipNotification_associatedUserIdentifier` ON `VipNotification` (`associatedUserIdentifier`)");
        // leaderboard, score, rank and objective may be NULL on any row; only identifier, type and
        // occurred are required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipInteractionCore` (`identifier` TEXT NOT NULL, `type` TEXT NOT NULL, `occurred` TEXT NOT NULL, `associatedUserIdentifier` TEXT, `leaderboard` TEXT, `score` INTEGER, `rank` INTEGER, `objective` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`associatedUserIdentifier`) REFERENCES `VipAuthenticatedUserCore`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VipInteractionCore_associatedUserIdentifier` ON `VipInteractionCore` (`associatedUserIdentifier`)");
        // _id is an AUTOINCREMENT integer key, so SQLite hands out ever-increasing ids and does
        // not reuse one from a deleted row. Each entry has two parents: deleting either its
        // interaction or its leaderboard deletes the entry.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipLeaderboardEntry` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `rank` INTEGER NOT NULL, `score` INTEGER NOT NULL, `username` TEXT NOT NULL, `associatedInteractionIdentifier` TEXT, `associatedLeaderboardIdentifier` TEXT, FOREIGN KEY(`associatedInteractionIdentifier`) REFERENCES `VipInteractionCore`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`associatedLeaderboardIdentifier`) REFERENCES `VipLeaderboardCore`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // One index per parent column, so each of the two cascades can locate its entries.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VipLeaderboardEntry_associatedInteractionIdentifier` ON `VipLeaderboardEntry` (`associatedInteractionIdentifier`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VipLeaderboardEntry_associatedLeaderboardIdentifier` ON `VipLeaderboardEntry` (`associatedLeaderboardIdentifier`)");
        // Activities belong to a user. asset is a required text column, but it is not a foreign
        // key, so its value is not checked against VipAssetCore.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipActivityCore` (`identifier` TEXT NOT NULL, `occurred` TEXT NOT NULL, `asset` TEXT NOT NULL, `associatedUserIdentifier` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`associatedUserIdentifier`) REFERENCES `VipAuthenticatedUserCore`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VipActivityCore_associatedUserIdentifier` ON `VipActivityCore` (`associatedUserIdentifier`)");
        // Second level under users: deleting a user cascades to its activities, and from each
        // activity to these rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipActivityInteraction` (`identifier` TEXT NOT NULL, `occurred` TEXT NOT NULL, `summary` TEXT NOT NULL, `associatedActivity` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`associatedActivity`) REFERENCES `VipActivityCore`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VipActivityInteraction_associatedActivity` ON `VipActivityInteraction` (`associatedActivity`)");
        // Root of the asset side, with no foreign keys. parent is plain text that is not
        // constrained to another asset row, and all beacon_ columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipAssetCore` (`identifier` TEXT NOT NULL, `name` TEXT NOT NULL, `iconImageURL` TEXT NOT NULL, `backgroundImageURL` TEXT NOT NULL, `parent` TEXT, `beacon_identifier` TEXT, `beacon_major` INTEGER, `beacon_minor` INTEGER, `beacon_title` TEXT, `beacon_nearbyText` TEXT, PRIMARY KEY(`identifier`))");
        // Achievements, like leaderboards in the next table, cascade away with their asset, and
        // each achievement in turn takes its VipObjectiveCore rows with it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipAchievementCore` (`identifier` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `associatedAssetIdentifier` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`associatedAssetIdentifier`) REFERENCES `VipAssetCore`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VipAchievementCore_associatedAssetIdentifier` ON `VipAchievementCore` (`associatedAssetIdentifier`)");
        // Deleting a leaderboard also deletes its VipLeaderboardEntry rows through that table's
        // second foreign key. numberOfEntries is a stored value that no constraint keeps equal to
        // the actual entry count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipLeaderboardCore` (`identifier` TEXT NOT NULL, `title` TEXT NOT NULL, `numberOfEntries` INTEGER NOT NULL, `associatedAssetIdentifier` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`associatedAssetIdentifier`) REFERENCES `VipAssetCore`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VipLeaderboardCore_associatedAssetIdentifier` ON `VipLeaderboardCore` (`associatedAssetIdentifier`)");
        // Composite primary key: objective X under achievements A and B is two separate rows,
        // while a second X under A conflicts. The achievement column is NOT NULL, so every
        // objective belongs to some achievement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VipObjectiveCore` (`identifier` TEXT NOT NULL, `objectiveType` TEXT NOT NULL, `iconImageURL` TEXT NOT NULL, `name` TEXT NOT NULL, `notCompletedDescription` TEXT NOT NULL, `completedDescription` TEXT NOT NULL, `code` TEXT, `associatedAchievementIdentifier` TEXT NOT NULL, PRIMARY KEY(`identifier`, `associatedAchievementIdentifier`), FOREIGN KEY(`associatedAchievementIdentifier`) REFERENCES `VipAchievementCore`(`identifier`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_VipObjectiveCore_associatedAchievementIdentifier` ON `VipObjectiveCore` (`associatedAchievementIdentifier`)");
        // Room's bookkeeping table, which holds the identity hash of the schema that wrote this
        // file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that RoomOpenHelper checks against the one passed to its
        // constructor on later opens. OR REPLACE lets this statement run again without a
        // uniqueness failure.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '05392b03d3219ceaffb213e8cb392b2f')");
      }

      // Drops all ten tables and then tells each registered callback. RoomOpenHelper uses this for
      // destructive fallback before calling createAllTables again. room_master_table is not
      // dropped here; createAllTables rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS keeps this from failing on a partly built database where some tables were
        // never created.
        _db.execSQL("DROP TABLE IF EXISTS `VipAuthenticatedUserCore`");
        _db.execSQL("DROP TABLE IF EXISTS `VipNotification`");
        _db.execSQL("DROP TABLE IF EXISTS `VipInteractionCore`");
        _db.execSQL("DROP TABLE IF EXISTS `VipLeaderboardEntry`");
        _db.execSQL("DROP TABLE IF EXISTS `VipActivityCore`");
        _db.execSQL("DROP TABLE IF EXISTS `VipActivityInteraction`");
        _db.execSQL("DROP TABLE IF EXISTS `VipAssetCore`");
        _db.execSQL("DROP TABLE IF EXISTS `VipAchievementCore`");
        _db.execSQL("DROP TABLE IF EXISTS `VipLeaderboardCore`");
        _db.execSQL("DROP TABLE IF EXISTS `VipObjectiveCore`");
        // The callback list may be null, so it is checked before looping. Indexing by position
        // avoids creating an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run after the tables are gone, so each one sees the database before it is
            // rebuilt.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new database, so callbacks see the full, empty schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Order matters here: the connection is recorded, foreign keys are switched on, and change
      // tracking is set up before any user callback runs.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first so that library calls made from the callbacks below already find the open
        // database.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the tracker on this connection, which it needs before it can report table
        // changes to observers.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, once keys and tracking are already active.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration and removes Room's full-text sync triggers, if any exist, so a
      // migration can alter tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the expected shape (columns, foreign keys and indices), reads the
      // actual shape from the file with TableInfo.read, and on the first difference returns a
      // failure naming that table with both shapes in the message. Success is returned only when
      // all ten match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 4 matches this table's four columns.
        final HashMap<String, TableInfo.Column> _columnsVipAuthenticatedUserCore = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, declared type, NOT NULL flag, position in the primary key (1 here, 0
        // for non-key columns), default value (none) and origin of the column.
        _columnsVipAuthenticatedUserCore.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAuthenticatedUserCore.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAuthenticatedUserCore.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAuthenticatedUserCore.put("qrCodeImageURL", new TableInfo.Column("qrCodeImageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // This root table has no foreign keys or indices, so both sets stay empty and the table
        // read from disk must have none either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipAuthenticatedUserCore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVipAuthenticatedUserCore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVipAuthenticatedUserCore = new TableInfo("VipAuthenticatedUserCore", _columnsVipAuthenticatedUserCore, _foreignKeysVipAuthenticatedUserCore, _indicesVipAuthenticatedUserCore);
        final TableInfo _existingVipAuthenticatedUserCore = TableInfo.read(_db, "VipAuthenticatedUserCore");
        // equals compares the table's columns, foreign keys and indices, so any extra, missing or
        // changed one fails validation.
        if (!_infoVipAuthenticatedUserCore.equals(_existingVipAuthenticatedUserCore)) {
          // Message lists the expected shape, then the one found, for the single table that
          // failed.
          return new RoomOpenHelper.ValidationResult(false, "VipAuthenticatedUserCore(com.obriza.app.careernavigator.vip.data.VipAuthenticatedUserCore).\n"
                  + " Expected:\n" + _infoVipAuthenticatedUserCore + "\n"
                  + " Found:\n" + _existingVipAuthenticatedUserCore);
        }
        final HashMap<String, TableInfo.Column> _columnsVipNotification = new HashMap<String, TableInfo.Column>(5);
        _columnsVipNotification.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNotification.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNotification.put("sent", new TableInfo.Column("sent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipNotification.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Expected as nullable (false), matching the column created without NOT NULL; a NOT NULL
        // column on disk would fail validation.
        _columnsVipNotification.put("associatedUserIdentifier", new TableInfo.Column("associatedUserIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipNotification = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are parent table, ON DELETE action, ON UPDATE action, child columns and parent
        // columns, matching the FOREIGN KEY clause in createAllTables.
        _foreignKeysVipNotification.add(new TableInfo.ForeignKey("VipAuthenticatedUserCore", "CASCADE", "NO ACTION", Arrays.asList("associatedUserIdentifier"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesVipNotification = new HashSet<TableInfo.Index>(1);
        // Non-unique index over one column in ascending order. The name must match the CREATE
        // INDEX statement exactly for the sets to compare equal.
        _indicesVipNotification.add(new TableInfo.Index("index_VipNotification_associatedUserIdentifier", false, Arrays.asList("associatedUserIdentifier"), Arrays.asList("ASC")));
        final TableInfo _infoVipNotification = new TableInfo("VipNotification", _columnsVipNotification, _foreignKeysVipNotification, _indicesVipNotification);
        final TableInfo _existingVipNotification = TableInfo.read(_db, "VipNotification");
        if (!_infoVipNotification.equals(_existingVipNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "VipNotification(com.obriza.app.careernavigator.vip.data.VipNotification).\n"
                  + " Expected:\n" + _infoVipNotification + "\n"
                  + " Found:\n" + _existingVipNotification);
        }
        // Capacity 8 covers all eight columns, five of them nullable.
        final HashMap<String, TableInfo.Column> _columnsVipInteractionCore = new HashMap<String, TableInfo.Column>(8);
        _columnsVipInteractionCore.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInteractionCore.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInteractionCore.put("occurred", new TableInfo.Column("occurred", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInteractionCore.put("associatedUserIdentifier", new TableInfo.Column("associatedUserIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInteractionCore.put("leaderboard", new TableInfo.Column("leaderboard", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInteractionCore.put("score", new TableInfo.Column("score", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInteractionCore.put("rank", new TableInfo.Column("rank", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipInteractionCore.put("objective", new TableInfo.Column("objective", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipInteractionCore = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVipInteractionCore.add(new TableInfo.ForeignKey("VipAuthenticatedUserCore", "CASCADE", "NO ACTION", Arrays.asList("associatedUserIdentifier"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesVipInteractionCore = new HashSet<TableInfo.Index>(1);
        _indicesVipInteractionCore.add(new TableInfo.Index("index_VipInteractionCore_associatedUserIdentifier", false, Arrays.asList("associatedUserIdentifier"), Arrays.asList("ASC")));
        final TableInfo _infoVipInteractionCore = new TableInfo("VipInteractionCore", _columnsVipInteractionCore, _foreignKeysVipInteractionCore, _indicesVipInteractionCore);
        final TableInfo _existingVipInteractionCore = TableInfo.read(_db, "VipInteractionCore");
        if (!_infoVipInteractionCore.equals(_existingVipInteractionCore)) {
          return new RoomOpenHelper.ValidationResult(false, "VipInteractionCore(com.obriza.app.careernavigator.vip.data.VipInteractionCore).\n"
                  + " Expected:\n" + _infoVipInteractionCore + "\n"
                  + " Found:\n" + _existingVipInteractionCore);
        }
        final HashMap<String, TableInfo.Column> _columnsVipLeaderboardEntry = new HashMap<String, TableInfo.Column>(6);
        // _id is expected without NOT NULL because the CREATE statement declares it only as
        // INTEGER PRIMARY KEY AUTOINCREMENT. It is key position 1.
        _columnsVipLeaderboardEntry.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipLeaderboardEntry.put("rank", new TableInfo.Column("rank", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipLeaderboardEntry.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipLeaderboardEntry.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipLeaderboardEntry.put("associatedInteractionIdentifier", new TableInfo.Column("associatedInteractionIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipLeaderboardEntry.put("associatedLeaderboardIdentifier", new TableInfo.Column("associatedLeaderboardIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Two foreign keys, one per parent. Both are held in a set, so their order does not affect
        // the comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipLeaderboardEntry = new HashSet<TableInfo.ForeignKey>(2);
        _foreignKeysVipLeaderboardEntry.add(new TableInfo.ForeignKey("VipInteractionCore", "CASCADE", "NO ACTION", Arrays.asList("associatedInteractionIdentifier"), Arrays.asList("identifier")));
        _foreignKeysVipLeaderboardEntry.add(new TableInfo.ForeignKey("VipLeaderboardCore", "CASCADE", "NO ACTION", Arrays.asList("associatedLeaderboardIdentifier"), Arrays.asList("identifier")));
        // Two indices, one per foreign key column, matching the two CREATE INDEX statements.
        final HashSet<TableInfo.Index> _indicesVipLeaderboardEntry = new HashSet<TableInfo.Index>(2);
        _indicesVipLeaderboardEntry.add(new TableInfo.Index("index_VipLeaderboardEntry_associatedInteractionIdentifier", false, Arrays.asList("associatedInteractionIdentifier"), Arrays.asList("ASC")));
        _indicesVipLeaderboardEntry.add(new TableInfo.Index("index_VipLeaderboardEntry_associatedLeaderboardIdentifier", false, Arrays.asList("associatedLeaderboardIdentifier"), Arrays.asList("ASC")));
        final TableInfo _infoVipLeaderboardEntry = new TableInfo("VipLeaderboardEntry", _columnsVipLeaderboardEntry, _foreignKeysVipLeaderboardEntry, _indicesVipLeaderboardEntry);
        final TableInfo _existingVipLeaderboardEntry = TableInfo.read(_db, "VipLeaderboardEntry");
        if (!_infoVipLeaderboardEntry.equals(_existingVipLeaderboardEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "VipLeaderboardEntry(com.obriza.app.careernavigator.vip.data.VipLeaderboardEntry).\n"
                  + " Expected:\n" + _infoVipLeaderboardEntry + "\n"
                  + " Found:\n" + _existingVipLeaderboardEntry);
        }
        final HashMap<String, TableInfo.Column> _columnsVipActivityCore = new HashMap<String, TableInfo.Column>(4);
        _columnsVipActivityCore.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipActivityCore.put("occurred", new TableInfo.Column("occurred", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipActivityCore.put("asset", new TableInfo.Column("asset", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipActivityCore.put("associatedUserIdentifier", new TableInfo.Column("associatedUserIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipActivityCore = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVipActivityCore.add(new TableInfo.ForeignKey("VipAuthenticatedUserCore", "CASCADE", "NO ACTION", Arrays.asList("associatedUserIdentifier"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesVipActivityCore = new HashSet<TableInfo.Index>(1);
        _indicesVipActivityCore.add(new TableInfo.Index("index_VipActivityCore_associatedUserIdentifier", false, Arrays.asList("associatedUserIdentifier"), Arrays.asList("ASC")));
        final TableInfo _infoVipActivityCore = new TableInfo("VipActivityCore", _columnsVipActivityCore, _foreignKeysVipActivityCore, _indicesVipActivityCore);
        final TableInfo _existingVipActivityCore = TableInfo.read(_db, "VipActivityCore");
        if (!_infoVipActivityCore.equals(_existingVipActivityCore)) {
          return new RoomOpenHelper.ValidationResult(false, "VipActivityCore(com.obriza.app.careernavigator.vip.data.VipActivityCore).\n"
                  + " Expected:\n" + _infoVipActivityCore + "\n"
                  + " Found:\n" + _existingVipActivityCore);
        }
        final HashMap<String, TableInfo.Column> _columnsVipActivityInteraction = new HashMap<String, TableInfo.Column>(4);
        _columnsVipActivityInteraction.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipActivityInteraction.put("occurred", new TableInfo.Column("occurred", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipActivityInteraction.put("summary", new TableInfo.Column("summary", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipActivityInteraction.put("associatedActivity", new TableInfo.Column("associatedActivity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipActivityInteraction = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVipActivityInteraction.add(new TableInfo.ForeignKey("VipActivityCore", "CASCADE", "NO ACTION", Arrays.asList("associatedActivity"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesVipActivityInteraction = new HashSet<TableInfo.Index>(1);
        _indicesVipActivityInteraction.add(new TableInfo.Index("index_VipActivityInteraction_associatedActivity", false, Arrays.asList("associatedActivity"), Arrays.asList("ASC")));
        final TableInfo _infoVipActivityInteraction = new TableInfo("VipActivityInteraction", _columnsVipActivityInteraction, _foreignKeysVipActivityInteraction, _indicesVipActivityInteraction);
        final TableInfo _existingVipActivityInteraction = TableInfo.read(_db, "VipActivityInteraction");
        if (!_infoVipActivityInteraction.equals(_existingVipActivityInteraction)) {
          return new RoomOpenHelper.ValidationResult(false, "VipActivityInteraction(com.obriza.app.careernavigator.vip.data.VipActivityInteraction).\n"
                  + " Expected:\n" + _infoVipActivityInteraction + "\n"
                  + " Found:\n" + _existingVipActivityInteraction);
        }
        // Capacity 10 covers the four required columns, parent, and the five beacon_ columns.
        final HashMap<String, TableInfo.Column> _columnsVipAssetCore = new HashMap<String, TableInfo.Column>(10);
        _columnsVipAssetCore.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAssetCore.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAssetCore.put("iconImageURL", new TableInfo.Column("iconImageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAssetCore.put("backgroundImageURL", new TableInfo.Column("backgroundImageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // parent and the beacon_ columns below are nullable, so an asset can be stored with no
        // beacon at all.
        _columnsVipAssetCore.put("parent", new TableInfo.Column("parent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAssetCore.put("beacon_identifier", new TableInfo.Column("beacon_identifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAssetCore.put("beacon_major", new TableInfo.Column("beacon_major", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAssetCore.put("beacon_minor", new TableInfo.Column("beacon_minor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAssetCore.put("beacon_title", new TableInfo.Column("beacon_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAssetCore.put("beacon_nearbyText", new TableInfo.Column("beacon_nearbyText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Like the user root, this table has no foreign keys and no indices.
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipAssetCore = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVipAssetCore = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVipAssetCore = new TableInfo("VipAssetCore", _columnsVipAssetCore, _foreignKeysVipAssetCore, _indicesVipAssetCore);
        final TableInfo _existingVipAssetCore = TableInfo.read(_db, "VipAssetCore");
        if (!_infoVipAssetCore.equals(_existingVipAssetCore)) {
          return new RoomOpenHelper.ValidationResult(false, "VipAssetCore(com.obriza.app.careernavigator.vip.data.VipAssetCore).\n"
                  + " Expected:\n" + _infoVipAssetCore + "\n"
                  + " Found:\n" + _existingVipAssetCore);
        }
        final HashMap<String, TableInfo.Column> _columnsVipAchievementCore = new HashMap<String, TableInfo.Column>(4);
        _columnsVipAchievementCore.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAchievementCore.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAchievementCore.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipAchievementCore.put("associatedAssetIdentifier", new TableInfo.Column("associatedAssetIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipAchievementCore = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVipAchievementCore.add(new TableInfo.ForeignKey("VipAssetCore", "CASCADE", "NO ACTION", Arrays.asList("associatedAssetIdentifier"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesVipAchievementCore = new HashSet<TableInfo.Index>(1);
        _indicesVipAchievementCore.add(new TableInfo.Index("index_VipAchievementCore_associatedAssetIdentifier", false, Arrays.asList("associatedAssetIdentifier"), Arrays.asList("ASC")));
        final TableInfo _infoVipAchievementCore = new TableInfo("VipAchievementCore", _columnsVipAchievementCore, _foreignKeysVipAchievementCore, _indicesVipAchievementCore);
        final TableInfo _existingVipAchievementCore = TableInfo.read(_db, "VipAchievementCore");
        if (!_infoVipAchievementCore.equals(_existingVipAchievementCore)) {
          return new RoomOpenHelper.ValidationResult(false, "VipAchievementCore(com.obriza.app.careernavigator.vip.data.VipAchievementCore).\n"
                  + " Expected:\n" + _infoVipAchievementCore + "\n"
                  + " Found:\n" + _existingVipAchievementCore);
        }
        final HashMap<String, TableInfo.Column> _columnsVipLeaderboardCore = new HashMap<String, TableInfo.Column>(4);
        _columnsVipLeaderboardCore.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipLeaderboardCore.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // numberOfEntries must be an INTEGER that may not be NULL.
        _columnsVipLeaderboardCore.put("numberOfEntries", new TableInfo.Column("numberOfEntries", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipLeaderboardCore.put("associatedAssetIdentifier", new TableInfo.Column("associatedAssetIdentifier", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipLeaderboardCore = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVipLeaderboardCore.add(new TableInfo.ForeignKey("VipAssetCore", "CASCADE", "NO ACTION", Arrays.asList("associatedAssetIdentifier"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesVipLeaderboardCore = new HashSet<TableInfo.Index>(1);
        _indicesVipLeaderboardCore.add(new TableInfo.Index("index_VipLeaderboardCore_associatedAssetIdentifier", false, Arrays.asList("associatedAssetIdentifier"), Arrays.asList("ASC")));
        final TableInfo _infoVipLeaderboardCore = new TableInfo("VipLeaderboardCore", _columnsVipLeaderboardCore, _foreignKeysVipLeaderboardCore, _indicesVipLeaderboardCore);
        final TableInfo _existingVipLeaderboardCore = TableInfo.read(_db, "VipLeaderboardCore");
        if (!_infoVipLeaderboardCore.equals(_existingVipLeaderboardCore)) {
          return new RoomOpenHelper.ValidationResult(false, "VipLeaderboardCore(com.obriza.app.careernavigator.vip.data.VipLeaderboardCore).\n"
                  + " Expected:\n" + _infoVipLeaderboardCore + "\n"
                  + " Found:\n" + _existingVipLeaderboardCore);
        }
        final HashMap<String, TableInfo.Column> _columnsVipObjectiveCore = new HashMap<String, TableInfo.Column>(8);
        // Key position 1; associatedAchievementIdentifier below is position 2. Together they
        // describe the composite key declared in createAllTables.
        _columnsVipObjectiveCore.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipObjectiveCore.put("objectiveType", new TableInfo.Column("objectiveType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipObjectiveCore.put("iconImageURL", new TableInfo.Column("iconImageURL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipObjectiveCore.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipObjectiveCore.put("notCompletedDescription", new TableInfo.Column("notCompletedDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipObjectiveCore.put("completedDescription", new TableInfo.Column("completedDescription", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // code is the one nullable column in this table.
        _columnsVipObjectiveCore.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVipObjectiveCore.put("associatedAchievementIdentifier", new TableInfo.Column("associatedAchievementIdentifier", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVipObjectiveCore = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysVipObjectiveCore.add(new TableInfo.ForeignKey("VipAchievementCore", "CASCADE", "NO ACTION", Arrays.asList("associatedAchievementIdentifier"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesVipObjectiveCore = new HashSet<TableInfo.Index>(1);
        _indicesVipObjectiveCore.add(new TableInfo.Index("index_VipObjectiveCore_associatedAchievementIdentifier", false, Arrays.asList("associatedAchievementIdentifier"), Arrays.asList("ASC")));
        final TableInfo _infoVipObjectiveCore = new TableInfo("VipObjectiveCore", _columnsVipObjectiveCore, _foreignKeysVipObjectiveCore, _indicesVipObjectiveCore);
        final TableInfo _existingVipObjectiveCore = TableInfo.read(_db, "VipObjectiveCore");
        if (!_infoVipObjectiveCore.equals(_existingVipObjectiveCore)) {
          return new RoomOpenHelper.ValidationResult(false, "VipObjectiveCore(com.obriza.app.careernavigator.vip.data.VipObjectiveCore).\n"
                  + " Expected:\n" + _infoVipObjectiveCore + "\n"
                  + " Found:\n" + _existingVipObjectiveCore);
        }
        // Reached only after every table has matched its expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "05392b03d3219ceaffb213e8cb392b2f", "e7c21b8d546e5525d8e0031715d182d7");
    // Combines the context and file name from configuration with the callback above. A null name
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory comes from configuration, so the SQLite helper implementation is chosen when the
    // database is built, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Registers the ten tables whose changes observers can watch. There are no full-text shadow
  // tables and no views, so both maps are empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "VipAuthenticatedUserCore","VipNotification","VipInteractionCore","VipLeaderboardEntry","VipActivityCore","VipActivityInteraction","VipAssetCore","VipAchievementCore","VipLeaderboardCore","VipObjectiveCore");
  }

  // Deletes every row from all ten tables in one transaction, then checkpoints the write-ahead log
  // and compacts the file. The schema and room_master_table are kept.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Defers foreign key checks until commit, so an intermediate state in the sequence of
      // deletes below cannot fail; only the final, empty state is checked.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Parents are deleted before children. Their ON DELETE CASCADE removes matching child rows,
      // and the later DELETEs clear what remains, such as rows whose parent column is NULL.
      _db.execSQL("DELETE FROM `VipAuthenticatedUserCore`");
      _db.execSQL("DELETE FROM `VipNotification`");
      _db.execSQL("DELETE FROM `VipInteractionCore`");
      _db.execSQL("DELETE FROM `VipLeaderboardEntry`");
      _db.execSQL("DELETE FROM `VipActivityCore`");
      _db.execSQL("DELETE FROM `VipActivityInteraction`");
      _db.execSQL("DELETE FROM `VipAssetCore`");
      _db.execSQL("DELETE FROM `VipAchievementCore`");
      _db.execSQL("DELETE FROM `VipLeaderboardCore`");
      _db.execSQL("DELETE FROM `VipObjectiveCore`");
      // Without this mark the finally block rolls everything back, so either all ten tables are
      // emptied or none are.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction on every path, committing only if it was marked successful.
      super.endTransaction();
      // Forces a full write-ahead log checkpoint so the deletions reach the main file. The cursor
      // is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when this connection is still in
      // one; for example, when the caller wrapped this call in its own outer transaction, the rows
      // are deleted but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so Room
  // can check that each one was supplied when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(VipDao.class, VipDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipUserDao.class, VipUserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipNotificationDao.class, VipNotificationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipInteractionDao.class, VipInteractionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipLeaderboardEntryDao.class, VipLeaderboardEntryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipActivityDao.class, VipActivityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipActivityInteractionDao.class, VipActivityInteractionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipAssetDao.class, VipAssetDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipAchievementDao.class, VipAchievementDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipObjectiveDao.class, VipObjectiveDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VipLeaderboardDao.class, VipLeaderboardDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // There are no auto-migrations. An upgrade from an older version relies only on migrations in
  // the configuration or on destructive fallback.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Double-checked lazy creation. The unlocked read handles the common case; the second null check
  // inside the lock stops two threads that both saw null from building two instances. Every later
  // call returns the same VipDao_Impl bound to this database.
  @Override
  public VipDao vipDao() {
    if (_vipDao != null) {
      return _vipDao;
    } else {
      // Locks on the database object itself. All eleven accessors share this lock, so only one DAO
      // is created at a time.
      synchronized(this) {
        if(_vipDao == null) {
          _vipDao = new VipDao_Impl(this);
        }
        // Returned from inside the lock, so the caller gets the instance stored by whichever
        // thread got here first.
        return _vipDao;
      }
    }
  }

  // Same once-only creation as vipDao, with the result cached in _vipUserDao, whose name differs
  // from this method's.
  @Override
  public VipUserDao userDao() {
    if (_vipUserDao != null) {
      return _vipUserDao;
    } else {
      synchronized(this) {
        if(_vipUserDao == null) {
          _vipUserDao = new VipUserDao_Impl(this);
        }
        return _vipUserDao;
      }
    }
  }

  // Builds VipNotificationDao_Impl on first use and hands back that instance for the life of this
  // database object.
  @Override
  public VipNotificationDao notificationDao() {
    if (_vipNotificationDao != null) {
      return _vipNotificationDao;
    } else {
      synchronized(this) {
        if(_vipNotificationDao == null) {
          _vipNotificationDao = new VipNotificationDao_Impl(this);
        }
        return _vipNotificationDao;
      }
    }
  }

  // Same lazy pattern, caching in _vipInteractionDao.
  @Override
  public VipInteractionDao interactionDao() {
    if (_vipInteractionDao != null) {
      return _vipInteractionDao;
    } else {
      synchronized(this) {
        if(_vipInteractionDao == null) {
          _vipInteractionDao = new VipInteractionDao_Impl(this);
        }
        return _vipInteractionDao;
      }
    }
  }

  // Same lazy pattern, caching in _vipLeaderboardEntryDao. This DAO is separate from the one
  // returned by leaderboardDao.
  @Override
  public VipLeaderboardEntryDao leaderboardEntryDao() {
    if (_vipLeaderboardEntryDao != null) {
      return _vipLeaderboardEntryDao;
    } else {
      synchronized(this) {
        if(_vipLeaderboardEntryDao == null) {
          _vipLeaderboardEntryDao = new VipLeaderboardEntryDao_Impl(this);
        }
        return _vipLeaderboardEntryDao;
      }
    }
  }

  // Same lazy pattern, caching in _vipActivityDao.
  @Override
  public VipActivityDao activityDao() {
    if (_vipActivityDao != null) {
      return _vipActivityDao;
    } else {
      synchronized(this) {
        if(_vipActivityDao == null) {
          _vipActivityDao = new VipActivityDao_Impl(this);
        }
        return _vipActivityDao;
      }
    }
  }

  // Same lazy pattern, caching in _vipActivityInteractionDao.
  @Override
  public VipActivityInteractionDao activityInteractionDao() {
    if (_vipActivityInteractionDao != null) {
      return _vipActivityInteractionDao;
    } else {
      synchronized(this) {
        if(_vipActivityInteractionDao == null) {
          _vipActivityInteractionDao = new VipActivityInteractionDao_Impl(this);
        }
        return _vipActivityInteractionDao;
      }
    }
  }

  // Same lazy pattern, caching in _vipAssetDao.
  @Override
  public VipAssetDao assetDao() {
    if (_vipAssetDao != null) {
      return _vipAssetDao;
    } else {
      synchronized(this) {
        if(_vipAssetDao == null) {
          _vipAssetDao = new VipAssetDao_Impl(this);
        }
        return _vipAssetDao;
      }
    }
  }

  // Same lazy pattern, caching in _vipAchievementDao.
  @Override
  public VipAchievementDao achievementDao() {
    if (_vipAchievementDao != null) {
      return _vipAchievementDao;
    } else {
      synchronized(this) {
        if(_vipAchievementDao == null) {
          _vipAchievementDao = new VipAchievementDao_Impl(this);
        }
        return _vipAchievementDao;
      }
    }
  }

  // Same lazy pattern, caching in _vipObjectiveDao.
  @Override
  public VipObjectiveDao objectiveDao() {
    if (_vipObjectiveDao != null) {
      return _vipObjectiveDao;
    } else {
      synchronized(this) {
        if(_vipObjectiveDao == null) {
          _vipObjectiveDao = new VipObjectiveDao_Impl(this);
        }
        return _vipObjectiveDao;
      }
    }
  }

  // Same lazy pattern, caching in _vipLeaderboardDao, the last of the eleven accessors.
  @Override
  public VipLeaderboardDao leaderboardDao() {
    if (_vipLeaderboardDao != null) {
      return _vipLeaderboardDao;
    } else {
      synchronized(this) {
        if(_vipLeaderboardDao == null) {
          _vipLeaderboardDao = new VipLeaderboardDao_Impl(this);
        }
        return _vipLeaderboardDao;
      }
    }
  }
}
