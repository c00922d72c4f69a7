/*
 * Reads VIP achievements, leaderboards and activities from a Room database and builds display
 * objects with their nested child records. Each public read runs one join against VipAssetCore and
 * walks the cursor once to collect parent identifiers into an ArrayMap of empty holders. It then
 * rewinds, lets a private fetch method fill those holders with an IN (...) query, and walks again
 * to build the results. Fetchers chain: achievements load objectives, each objective its
 * interaction, each interaction its leaderboard entries; leaderboards load interactions and their
 * entries; activities load activity interactions. Every read and its nested queries run inside one
 * transaction.
 */
package com.obriza.app.careernavigator.vip.data;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VipDao_Impl implements VipDao {
  // Database that every query, transaction and invalidation observer in this class goes through;
  // set once by the constructor and never replaced.
  private final RoomDatabase __db;

  
  // Turns the stored type text of VipInteractionCore rows into VipInteractionType; both
  // interaction fetchers share this one instance.
  private final InteractionConverter __interactionConverter = new InteractionConverter();

  // Parses stored occurred text into ZonedDateTime for activities, interactions and activity
  // interactions; a NULL column is handed to it as null rather than skipped.
  private final ZonedDateTimeConverter __zonedDateTimeConverter = new ZonedDateTimeConverter();

  // Maps the objectiveType text of VipObjectiveCore rows to VipObjectiveType while objectives are
  // built.
  private final ObjectiveConverter __objectiveConverter = new ObjectiveConverter();

  // Only stores the database; the LiveData and Flow reads run their queries later, when Room
  // evaluates them, not during the method call itself.
  public VipDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  // Observable list of achievements that have a matching VipAssetCore row; the inner join drops
  // any achievement whose associatedAssetIdentifier finds no asset. Each item carries its
  // objectives, each objective its interaction, and each interaction its leaderboard entries.
  @Override
  public LiveData<List<VipAchievementDisplayObject>> getAchievementsForDisplay() {
    final String _sql = "select VipAchievementCore.identifier, VipAchievementCore.title,VipAchievementCore.subtitle,VipAchievementCore.associatedAssetIdentifier, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipAchievementCore inner join VipAssetCore on associatedAssetIdentifier = VipAssetCore.identifier";
    // Acquired once per call and reused every time the LiveData re-runs its query; it is released
    // only when the callable is finalized, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The observed tables cover every table read here and by the nested fetchers, so a change to
    // an objective, interaction or leaderboard entry re-runs the whole read; true marks the
    // computation as transactional.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VipLeaderboardEntry",
        "VipInteractionCore","VipObjectiveCore","VipAchievementCore","VipAssetCore"}, true, new Callable<List<VipAchievementDisplayObject>>() {
      // Releasing in finalize ties the statement's lifetime to the callable, which lives as long
      // as the LiveData that holds it.
      @Override
      protected void finalize() {
        _statement.release();
      }
      @Override
      public List<VipAchievementDisplayObject> call() throws Exception {
        // The transaction keeps the parent cursor and the child IN queries on one consistent view;
        // without it a write between them could pair achievements with objectives from a different
        // state.
        __db.beginTransaction();
        try {
          // Passing true lets Room copy the cursor into memory when its window cannot hold every
          // row, which matters because this cursor is walked twice.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Keyed by achievement identifier from column 0; each value starts as an empty list
            // that the fetch fills in place. Rows that repeat an identifier share one list.
            final ArrayMap<String, ArrayList<VipObjective>> _collectionObjectiveCore = new ArrayMap<String, ArrayList<VipObjective>>();
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(0);
              if (_collectionObjectiveCore.get(_key) == null) {
                _collectionObjectiveCore.put(_key, new ArrayList<VipObjective>());
              }
            }
            // Rewinds to before the first row so the build loop sees every row again; without it
            // moveToNext would fail at once and the list would come back empty.
            _cursor.moveToPosition(-1);
            // Runs the objectives query for all collected keys and appends to the same list
            // objects held in the map, so the lookups below see the filled lists.
            __fetchRelationshipVipObjectiveCore(_collectionObjectiveCore);
            // Sized from the row count: one display object per joined row.
            final List<VipAchievementDisplayObject> _result = new ArrayList<VipAchievementDisplayObject>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VipAchievementDisplayObject _item;
              final String _tmpIdentifier;
              // Each text column is null-checked, so a NULL becomes a null field on the display
              // object.
              if (_cursor.isNull(0)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(0);
              }
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(2)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(2);
              }
              final String _tmpAssociatedAssetIdentifier;
              if (_cursor.isNull(3)) {
                _tmpAssociatedAssetIdentifier = null;
              } else {
                _tmpAssociatedAssetIdentifier = _cursor.getString(3);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(4)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(4);
              }
              final String _tmpBackgroundImageUrl;
              if (_cursor.isNull(5)) {
                _tmpBackgroundImageUrl = null;
              } else {
                _tmpBackgroundImageUrl = _cursor.getString(5);
              }
              final ArrayList<VipObjective> _tmpObjectivesCore;
              // Column 0 is read again as the lookup key; the first pass stored every column-0
              // value, null included, so the lookup finds a list and the empty-list branch only
              // guards against a miss.
              final String _tmpKey = _cursor.getString(0);
              _tmpObjectivesCore = _collectionObjectiveCore.get(_tmpKey);
              if (_tmpObjectivesCore == null) {
                _item = new VipAchievementDisplayObject(_tmpIdentifier,_tmpTitle,_tmpSubtitle,_tmpAssociatedAssetIdentifier,new ArrayList<VipObjective>(),_tmpIconUrl,_tmpBackgroundImageUrl);
              } else {
                _item = new VipAchievementDisplayObject(_tmpIdentifier,_tmpTitle,_tmpSubtitle,_tmpAssociatedAssetIdentifier,_tmpObjectivesCore,_tmpIconUrl,_tmpBackgroundImageUrl);
              }
              _result.add(_item);
            }
            // Marked successful only after every row is built; an exception before this point ends
            // the transaction unmarked and propagates out of call.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Observable single achievement built the same way as the list read; it emits null when no
  // achievement has this identifier or its asset row is missing.
  @Override
  public LiveData<VipAchievementDisplayObject> getAchievementWithIDForDisplay(final String identifier) {
    final String _sql = "select VipAchievementCore.identifier, VipAchievementCore.title,VipAchievementCore.subtitle,VipAchievementCore.associatedAssetIdentifier, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipAchievementCore inner join VipAssetCore on associatedAssetIdentifier = VipAssetCore.identifier where VipAchievementCore.identifier=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier is bound as SQL NULL; identifier=NULL is never true in SQL, so the query
    // returns no rows and the LiveData emits null.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    // Observes the same five tables as the list read, so a change to any achievement's objectives
    // or interactions also re-runs this single-item query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VipLeaderboardEntry",
        "VipInteractionCore","VipObjectiveCore","VipAchievementCore","VipAssetCore"}, true, new Callable<VipAchievementDisplayObject>() {
      @Override
      protected void finalize() {
        _statement.release();
      }
      @Override
      public VipAchievementDisplayObject call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final ArrayMap<String, ArrayList<VipObjective>> _collectionObjectiveCore = new ArrayMap<String, ArrayList<VipObjective>>();
            // The key pass still walks every row even though only the first row is used below.
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(0);
              if (_collectionObjectiveCore.get(_key) == null) {
                _collectionObjectiveCore.put(_key, new ArrayList<VipObjective>());
              }
            }
            // Rewind needed even here, because moveToFirst follows a full pass that left the
            // cursor after the last row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipVipObjectiveCore(_collectionObjectiveCore);
            final VipAchievementDisplayObject _result;
            // Only the first matching row becomes the result; any further rows are ignored,
            // although their objectives were fetched too.
            if(_cursor.moveToFirst()) {
              final String _tmpIdentifier;
              if (_cursor.isNull(0)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(0);
              }
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final String _tmpSubtitle;
              if (_cursor.isNull(2)) {
                _tmpSubtitle = null;
              } else {
                _tmpSubtitle = _cursor.getString(2);
              }
              final String _tmpAssociatedAssetIdentifier;
              if (_cursor.isNull(3)) {
                _tmpAssociatedAssetIdentifier = null;
              } else {
                _tmpAssociatedAssetIdentifier = _cursor.getString(3);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(4)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(4);
              }
              final String _tmpBackgroundImageUrl;
              if (_cursor.isNull(5)) {
                _tmpBackgroundImageUrl = null;
              } else {
                _tmpBackgroundImageUrl = _cursor.getString(5);
              }
              final ArrayList<VipObjective> _tmpObjectivesCore;
              final String _tmpKey = _cursor.getString(0);
              _tmpObjectivesCore = _collectionObjectiveCore.get(_tmpKey);
              if (_tmpObjectivesCore == null) {
                _result = new VipAchievementDisplayObject(_tmpIdentifier,_tmpTitle,_tmpSubtitle,_tmpAssociatedAssetIdentifier,new ArrayList<VipObjective>(),_tmpIconUrl,_tmpBackgroundImageUrl);
              } else {
                _result = new VipAchievementDisplayObject(_tmpIdentifier,_tmpTitle,_tmpSubtitle,_tmpAssociatedAssetIdentifier,_tmpObjectivesCore,_tmpIconUrl,_tmpBackgroundImageUrl);
              }
            } else {
              // No matching row: the result is null and the transaction is still marked
              // successful, since nothing failed.
              _result = null;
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
    });
  }

  // Observable list of every leaderboard; the left outer join keeps leaderboards with no matching
  // asset, and their icon and background URLs then come back null. Each item gets the interactions
  // recorded against it, with their leaderboard entries.
  @Override
  public LiveData<List<VipLeaderboardDisplayObject>> getLeaderboardsForDisplay() {
    final String _sql = "select VipLeaderboardCore.identifier, VipLeaderboardCore.title,VipLeaderboardCore.numberOfEntries,VipLeaderboardCore.associatedAssetIdentifier, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipLeaderboardCore left outer join VipAssetCore on associatedAssetIdentifier = VipAssetCore.identifier";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // VipObjectiveCore is not observed because this path fetches interactions by leaderboard and
    // never reads the objective table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VipLeaderboardEntry",
        "VipInteractionCore","VipLeaderboardCore","VipAssetCore"}, true, new Callable<List<VipLeaderboardDisplayObject>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }
      @Override
      public List<VipLeaderboardDisplayObject> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Keyed by leaderboard identifier; the fetch appends every interaction whose
            // leaderboard column equals a key.
            final ArrayMap<String, ArrayList<VipInteraction>> _collectionInteractionsCore = new ArrayMap<String, ArrayList<VipInteraction>>();
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(0);
              if (_collectionInteractionsCore.get(_key) == null) {
                _collectionInteractionsCore.put(_key, new ArrayList<VipInteraction>());
              }
            }
            // Rewind so the build loop starts again from the first leaderboard row.
            _cursor.moveToPosition(-1);
            // Loads interactions and, beneath them, leaderboard entries for all collected
            // leaderboards in one nested pass.
            __fetchRelationshipVipInteractionCoreByLeaderboard(_collectionInteractionsCore);
            final List<VipLeaderboardDisplayObject> _result = new ArrayList<VipLeaderboardDisplayObject>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VipLeaderboardDisplayObject _item;
              final String _tmpIdentifier;
              if (_cursor.isNull(0)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(0);
              }
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final long _tmpNumberOfEntries;
              // numberOfEntries is read as a primitive long with no null check, unlike the text
              // columns around it.
              _tmpNumberOfEntries = _cursor.getLong(2);
              final String _tmpAssociatedAssetIdentifier;
              if (_cursor.isNull(3)) {
                _tmpAssociatedAssetIdentifier = null;
              } else {
                _tmpAssociatedAssetIdentifier = _cursor.getString(3);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(4)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(4);
              }
              final String _tmpBackgroundImageUrl;
              if (_cursor.isNull(5)) {
                _tmpBackgroundImageUrl = null;
              } else {
                _tmpBackgroundImageUrl = _cursor.getString(5);
              }
              final ArrayList<VipInteraction> _tmpInteractionsCore;
              final String _tmpKey = _cursor.getString(0);
              _tmpInteractionsCore = _collectionInteractionsCore.get(_tmpKey);
              if (_tmpInteractionsCore == null) {
                // The constructor takes no interactions, so they are attached afterwards through
                // setInteractions, with a fresh empty list when the lookup misses.
                _item = new VipLeaderboardDisplayObject(_tmpIdentifier,_tmpTitle,_tmpNumberOfEntries,_tmpAssociatedAssetIdentifier,_tmpIconUrl,_tmpBackgroundImageUrl);
                _item.setInteractions(new ArrayList<VipInteraction>());
              } else {
                _item = new VipLeaderboardDisplayObject(_tmpIdentifier,_tmpTitle,_tmpNumberOfEntries,_tmpAssociatedAssetIdentifier,_tmpIconUrl,_tmpBackgroundImageUrl);
                _item.setInteractions(_tmpInteractionsCore);
              }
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
    });
  }

  // Same leaderboard query narrowed to one identifier but exposed as a Flow; it emits a new object
  // each time one of the listed tables changes, or null when no leaderboard has that identifier.
  @Override
  public Flow<VipLeaderboardDisplayObject> getLeaderboardWithIDForDisplay(final String identifier) {
    final String _sql = "select VipLeaderboardCore.identifier, VipLeaderboardCore.title,VipLeaderboardCore.numberOfEntries,VipLeaderboardCore.associatedAssetIdentifier, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipLeaderboardCore left outer join VipAssetCore on associatedAssetIdentifier = VipAssetCore.identifier where VipLeaderboardCore.identifier=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier binds SQL NULL, which the equality never matches, so the flow emits null.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    // true asks Room to run the callable inside a transaction; the statement is kept across
    // emissions and released only in finalize.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"VipLeaderboardEntry","VipInteractionCore","VipLeaderboardCore","VipAssetCore"}, new Callable<VipLeaderboardDisplayObject>() {
      @Override
      protected void finalize() {
        _statement.release();
      }
      @Override
      public VipLeaderboardDisplayObject call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final ArrayMap<String, ArrayList<VipInteraction>> _collectionInteractionsCore = new ArrayMap<String, ArrayList<VipInteraction>>();
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(0);
              if (_collectionInteractionsCore.get(_key) == null) {
                _collectionInteractionsCore.put(_key, new ArrayList<VipInteraction>());
              }
            }
            // Rewind after the key pass so moveToFirst below reads the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipVipInteractionCoreByLeaderboard(_collectionInteractionsCore);
            final VipLeaderboardDisplayObject _result;
            // Only the first row is used; a leaderboard without an asset still matches here
            // because of the outer join.
            if(_cursor.moveToFirst()) {
              final String _tmpIdentifier;
              if (_cursor.isNull(0)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(0);
              }
              final String _tmpTitle;
              if (_cursor.isNull(1)) {
                _tmpTitle = null;
              } else {
                _tmpTitle = _cursor.getString(1);
              }
              final long _tmpNumberOfEntries;
              _tmpNumberOfEntries = _cursor.getLong(2);
              final String _tmpAssociatedAssetIdentifier;
              if (_cursor.isNull(3)) {
                _tmpAssociatedAssetIdentifier = null;
              } else {
                _tmpAssociatedAssetIdentifier = _cursor.getString(3);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(4)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(4);
              }
              final String _tmpBackgroundImageUrl;
              if (_cursor.isNull(5)) {
                _tmpBackgroundImageUrl = null;
              } else {
                _tmpBackgroundImageUrl = _cursor.getString(5);
              }
              final ArrayList<VipInteraction> _tmpInteractionsCore;
              final String _tmpKey = _cursor.getString(0);
              _tmpInteractionsCore = _collectionInteractionsCore.get(_tmpKey);
              if (_tmpInteractionsCore == null) {
                _result = new VipLeaderboardDisplayObject(_tmpIdentifier,_tmpTitle,_tmpNumberOfEntries,_tmpAssociatedAssetIdentifier,_tmpIconUrl,_tmpBackgroundImageUrl);
                _result.setInteractions(new ArrayList<VipInteraction>());
              } else {
                _result = new VipLeaderboardDisplayObject(_tmpIdentifier,_tmpTitle,_tmpNumberOfEntries,_tmpAssociatedAssetIdentifier,_tmpIconUrl,_tmpBackgroundImageUrl);
                _result.setInteractions(_tmpInteractionsCore);
              }
            } else {
              _result = null;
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
    });
  }

  // Observable list of activities joined to their asset through the asset column; the inner join
  // drops activities whose asset has no row. Column 4 is the asset's name, so each activity
  // carries the asset's name and images alongside its activity interactions.
  @Override
  public LiveData<List<VipActivityDisplayObject>> getActivitiesForDisplay() {
    final String _sql = "select VipActivityCore.identifier, VipActivityCore.occurred,VipActivityCore.asset,VipActivityCore.associatedUserIdentifier,VipAssetCore.name, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipActivityCore inner join VipAssetCore on asset = VipAssetCore.identifier";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the three tables read on this path are observed; achievement, objective and leaderboard
    // changes do not re-run it.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VipActivityInteraction",
        "VipActivityCore","VipAssetCore"}, true, new Callable<List<VipActivityDisplayObject>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }
      @Override
      public List<VipActivityDisplayObject> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Keyed by activity identifier; filled with the VipActivityInteraction rows whose
            // associatedActivity matches.
            final ArrayMap<String, ArrayList<VipActivityInteraction>> _collectionInteractions = new ArrayMap<String, ArrayList<VipActivityInteraction>>();
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(0);
              if (_collectionInteractions.get(_key) == null) {
                _collectionInteractions.put(_key, new ArrayList<VipActivityInteraction>());
              }
            }
            // Rewind so the build loop sees every activity row after the key pass.
            _cursor.moveToPosition(-1);
            __fetchRelationshipVipActivityInteraction(_collectionInteractions);
            // Seven columns per row here, one more than the achievement and leaderboard reads,
            // because the asset name is selected too.
            final List<VipActivityDisplayObject> _result = new ArrayList<VipActivityDisplayObject>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VipActivityDisplayObject _item;
              final String _tmpIdentifier;
              if (_cursor.isNull(0)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(0);
              }
              final org.threeten.bp.ZonedDateTime _tmpOccurred;
              final String _tmp;
              if (_cursor.isNull(1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(1);
              }
              // occurred is stored as text and parsed by the shared converter; a NULL column
              // reaches it as null.
              _tmpOccurred = __zonedDateTimeConverter.fromStringToZonedDateTime(_tmp);
              final String _tmpAsset;
              if (_cursor.isNull(2)) {
                _tmpAsset = null;
              } else {
                _tmpAsset = _cursor.getString(2);
              }
              final String _tmpAssociatedUserIdentifier;
              if (_cursor.isNull(3)) {
                _tmpAssociatedUserIdentifier = null;
              } else {
                _tmpAssociatedUserIdentifier = _cursor.getString(3);
              }
              final String _tmpAssociatedAssetName;
              if (_cursor.isNull(4)) {
                _tmpAssociatedAssetName = null;
              } else {
                _tmpAssociatedAssetName = _cursor.getString(4);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(5)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(5);
              }
              final String _tmpBackgroundImageUrl;
              if (_cursor.isNull(6)) {
                _tmpBackgroundImageUrl = null;
              } else {
                _tmpBackgroundImageUrl = _cursor.getString(6);
              }
              final ArrayList<VipActivityInteraction> _tmpInteractions;
              final String _tmpKey = _cursor.getString(0);
              _tmpInteractions = _collectionInteractions.get(_tmpKey);
              if (_tmpInteractions == null) {
                _item = new VipActivityDisplayObject(_tmpIdentifier,_tmpOccurred,_tmpAsset,_tmpAssociatedUserIdentifier,new ArrayList<VipActivityInteraction>(),_tmpAssociatedAssetName,_tmpIconUrl,_tmpBackgroundImageUrl);
              } else {
                _item = new VipActivityDisplayObject(_tmpIdentifier,_tmpOccurred,_tmpAsset,_tmpAssociatedUserIdentifier,_tmpInteractions,_tmpAssociatedAssetName,_tmpIconUrl,_tmpBackgroundImageUrl);
              }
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
    });
  }

  // Observable single activity with its asset data and activity interactions; emits null when no
  // activity has this identifier or its asset row is missing.
  @Override
  public LiveData<VipActivityDisplayObject> getActivityWithIDForDisplay(final String identifier) {
    final String _sql = "select VipActivityCore.identifier, VipActivityCore.occurred,VipActivityCore.asset,VipActivityCore.associatedUserIdentifier,VipAssetCore.name, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipActivityCore inner join VipAssetCore on asset = VipAssetCore.identifier where VipActivityCore.identifier=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null identifier binds SQL NULL, which never equals anything, so the LiveData emits null.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identifier);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"VipActivityInteraction",
        "VipActivityCore","VipAssetCore"}, true, new Callable<VipActivityDisplayObject>() {
      @Override
      protected void finalize() {
        _statement.release();
      }
      @Override
      public VipActivityDisplayObject call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final ArrayMap<String, ArrayList<VipActivityInteraction>> _collectionInteractions = new ArrayMap<String, ArrayList<VipActivityInteraction>>();
            while (_cursor.moveToNext()) {
              final String _key;
              _key = _cursor.getString(0);
              if (_collectionInteractions.get(_key) == null) {
                _collectionInteractions.put(_key, new ArrayList<VipActivityInteraction>());
              }
            }
            // Rewind so moveToFirst below starts from the first row.
            _cursor.moveToPosition(-1);
            __fetchRelationshipVipActivityInteraction(_collectionInteractions);
            final VipActivityDisplayObject _result;
            // Only the first matching row is turned into the result.
            if(_cursor.moveToFirst()) {
              final String _tmpIdentifier;
              if (_cursor.isNull(0)) {
                _tmpIdentifier = null;
              } else {
                _tmpIdentifier = _cursor.getString(0);
              }
              final org.threeten.bp.ZonedDateTime _tmpOccurred;
              final String _tmp;
              if (_cursor.isNull(1)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(1);
              }
              _tmpOccurred = __zonedDateTimeConverter.fromStringToZonedDateTime(_tmp);
              final String _tmpAsset;
              if (_cursor.isNull(2)) {
                _tmpAsset = null;
              } else {
                _tmpAsset = _cursor.getString(2);
              }
              final String _tmpAssociatedUserIdentifier;
              if (_cursor.isNull(3)) {
                _tmpAssociatedUserIdentifier = null;
              } else {
                _tmpAssociatedUserIdentifier = _cursor.getString(3);
              }
              final String _tmpAssociatedAssetName;
              if (_cursor.isNull(4)) {
                _tmpAssociatedAssetName = null;
              } else {
                _tmpAssociatedAssetName = _cursor.getString(4);
              }
              final String _tmpIconUrl;
              if (_cursor.isNull(5)) {
                _tmpIconUrl = null;
              } else {
                _tmpIconUrl = _cursor.getString(5);
              }
              final String _tmpBackgroundImageUrl;
              if (_cursor.isNull(6)) {
                _tmpBackgroundImageUrl = null;
              } else {
                _tmpBackgroundImageUrl = _cursor.getString(6);
              }
              final ArrayList<VipActivityInteraction> _tmpInteractions;
              final String _tmpKey = _cursor.getString(0);
              _tmpInteractions = _collectionInteractions.get(_tmpKey);
              if (_tmpInteractions == null) {
                _result = new VipActivityDisplayObject(_tmpIdentifier,_tmpOccurred,_tmpAsset,_tmpAssociatedUserIdentifier,new ArrayList<VipActivityInteraction>(),_tmpAssociatedAssetName,_tmpIconUrl,_tmpBackgroundImageUrl);
              } else {
                _result = new VipActivityDisplayObject(_tmpIdentifier,_tmpOccurred,_tmpAsset,_tmpAssociatedUserIdentifier,_tmpInteractions,_tmpAssociatedAssetName,_tmpIconUrl,_tmpBackgroundImageUrl);
              }
            } else {
              // No row matched: the result is null and the transaction still ends as successful.
              _result = null;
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
    });
  }


  // Earned achievements only (every objective has an interaction), the latest completed first.
  // Read at once on the calling thread, like the display reads above but without LiveData.
  @Override
  public List<VipAchievementDisplayObject> getLatestCompletedAchievementsForDisplay() {
    // The outer NOT EXISTS keeps an achievement only if none of its objectives lacks a
    // VipInteractionCore row; an achievement with no objectives passes too. Example: A has o1 and
    // o2, both with interactions, and is kept; B has o3 with none and is dropped. Order uses the
    // greatest occurred among the achievement's interactions; max compares the stored text, and an
    // achievement with no interactions gets NULL, which SQLite places last in descending order.
    final String _sql = "select VipAchievementCore.identifier, VipAchievementCore.title,VipAchievementCore.subtitle,VipAchievementCore.associatedAssetIdentifier, VipAssetCore.iconImageURL,VipAssetCore.backgroundImageURL from VipAchievementCore inner join VipAssetCore on associatedAssetIdentifier = VipAssetCore.identifier where not exists (select 1 from VipObjectiveCore where VipObjectiveCore.associatedAchievementIdentifier = VipAchievementCore.identifier and not exists (select 1 from VipInteractionCore where VipInteractionCore.objective = VipObjectiveCore.identifier)) order by (select max(VipInteractionCore.occurred) from VipInteractionCore inner join VipObjectiveCore on VipInteractionCore.objective = VipObjectiveCore.identifier where VipObjectiveCore.associatedAchievementIdentifier = VipAchievementCore.identifier) desc";
    // No bind arguments; the statement serves this single read and is released in the outer
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking read from within a suspending transaction's
    // coroutine context; it throws instead of running.
    __db.assertNotSuspendingTransaction();
    try {
      __db.beginTransaction();
      try {
        final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
        try {
          final ArrayMap<String, ArrayList<VipObjective>> _collectionObjectiveCore = new ArrayMap<String, ArrayList<VipObjective>>();
          while (_cursor.moveToNext()) {
            final String _key;
            _key = _cursor.getString(0);
            if (_collectionObjectiveCore.get(_key) == null) {
              _collectionObjectiveCore.put(_key, new ArrayList<VipObjective>());
            }
          }
          // Rewind so the build loop sees every kept achievement after the key pass.
          _cursor.moveToPosition(-1);
          // Within this transaction the filter has already required an interaction for every
          // objective of each kept achievement, so each objective built here finds a non-null
          // interaction.
          __fetchRelationshipVipObjectiveCore(_collectionObjectiveCore);
          // Capacity equals the number of achievements that passed the filter; the list keeps the
          // query's descending order.
          final List<VipAchievementDisplayObject> _result = new ArrayList<VipAchievementDisplayObject>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VipAchievementDisplayObject _item;
            final String _tmpIdentifier;
            if (_cursor.isNull(0)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getString(0);
            }
            final String _tmpTitle;
            if (_cursor.isNull(1)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(1);
            }
            final String _tmpSubtitle;
            if (_cursor.isNull(2)) {
              _tmpSubtitle = null;
            } else {
              _tmpSubtitle = _cursor.getString(2);
            }
            final String _tmpAssociatedAssetIdentifier;
            if (_cursor.isNull(3)) {
              _tmpAssociatedAssetIdentifier = null;
            } else {
              _tmpAssociatedAssetIdentifier = _cursor.getString(3);
            }
            final String _tmpIconUrl;
            if (_cursor.isNull(4)) {
              _tmpIconUrl = null;
            } else {
              _tmpIconUrl = _cursor.getString(4);
            }
            final String _tmpBackgroundImageUrl;
            if (_cursor.isNull(5)) {
              _tmpBackgroundImageUrl = null;
            } else {
              _tmpBackgroundImageUrl = _cursor.getString(5);
            }
            final ArrayList<VipObjective> _tmpObjectivesCore;
            final String _tmpKey = _cursor.getString(0);
            _tmpObjectivesCore = _collectionObjectiveCore.get(_tmpKey);
            if (_tmpObjectivesCore == null) {
              _item = new VipAchievementDisplayObject(_tmpIdentifier,_tmpTitle,_tmpSubtitle,_tmpAssociatedAssetIdentifier,new ArrayList<VipObjective>(),_tmpIconUrl,_tmpBackgroundImageUrl);
            } else {
              _item = new VipAchievementDisplayObject(_tmpIdentifier,_tmpTitle,_tmpSubtitle,_tmpAssociatedAssetIdentifier,_tmpObjectivesCore,_tmpIconUrl,_tmpBackgroundImageUrl);
            }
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
    } finally {
      // Released here because nothing re-runs this query, unlike the observable reads that keep
      // their statements.
      _statement.release();
    }
  }
  // Reports no converter classes to be supplied from outside; the three converters this class uses
  // are created as its own fields.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills, in place, the list of VipLeaderboardEntry rows for each interaction identifier key,
  // matching on associatedInteractionIdentifier. Both interaction fetchers call it after
  // collecting their interaction identifiers, so entries nest under interactions whichever way
  // those were reached.
  private void __fetchRelationshipVipLeaderboardEntry(final ArrayMap<String, ArrayList<VipLeaderboardEntry>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // With 2500 keys the loop sends chunks of 999 and 999 and then the 502 left over. The chunks
    // hold the same list objects as the caller's map, so filling a chunk fills the caller's lists
    // and nothing is copied back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is greater than 999. If it is, recursively fetch on chunked maps.
      ArrayMap<String, ArrayList<VipLeaderboardEntry>> _tmpInnerMap = new ArrayMap<String, ArrayList<VipLeaderboardEntry>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipVipLeaderboardEntry(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<VipLeaderboardEntry>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; skipped when the key count is an exact multiple of the
      // chunk size, since the loop already sent every full chunk.
      if (_tmpIndex > 0) {
        __fetchRelationshipVipLeaderboardEntry(_tmpInnerMap);
      }
      // Returns without a direct query, because every key has already been handled through a
      // chunk.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per key is appended, so the argument count equals the key-set size, at most
    // 999 on this path.
    _stringBuilder.append("SELECT `_id`,`rank`,`score`,`username`,`associatedInteractionIdentifier`,`associatedLeaderboardIdentifier` FROM `VipLeaderboardEntry` WHERE `associatedInteractionIdentifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Arguments are bound in key-set order from index 1; a null key binds SQL NULL, which IN never
    // matches, so its list stays empty.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // false: this cursor is walked only once, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Looked up by name rather than position; if the column is absent the method returns with
      // every list unchanged, and the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "associatedInteractionIdentifier");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices mirror the SELECT column order; changing that column list means
      // changing them too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfRank = 1;
      final int _cursorIndexOfScore = 2;
      final int _cursorIndexOfUsername = 3;
      final int _cursorIndexOfAssociatedInteractionIdentifier = 4;
      final int _cursorIndexOfAssociatedLeaderboardIdentifier = 5;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Each row is appended, in cursor order, to the list for its interaction; a key not in the
        // map is skipped.
        final ArrayList<VipLeaderboardEntry> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final VipLeaderboardEntry _item_1;
          // _id may be NULL and becomes a null Long, while rank and score are primitives read
          // without a null check.
          final Long _tmpId;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getLong(_cursorIndexOfId);
          }
          final long _tmpRank;
          _tmpRank = _cursor.getLong(_cursorIndexOfRank);
          final long _tmpScore;
          _tmpScore = _cursor.getLong(_cursorIndexOfScore);
          final String _tmpUsername;
          if (_cursor.isNull(_cursorIndexOfUsername)) {
            _tmpUsername = null;
          } else {
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
          }
          final String _tmpAssociatedInteractionIdentifier;
          if (_cursor.isNull(_cursorIndexOfAssociatedInteractionIdentifier)) {
            _tmpAssociatedInteractionIdentifier = null;
          } else {
            _tmpAssociatedInteractionIdentifier = _cursor.getString(_cursorIndexOfAssociatedInteractionIdentifier);
          }
          final String _tmpAssociatedLeaderboardIdentifier;
          if (_cursor.isNull(_cursorIndexOfAssociatedLeaderboardIdentifier)) {
            _tmpAssociatedLeaderboardIdentifier = null;
          } else {
            _tmpAssociatedLeaderboardIdentifier = _cursor.getString(_cursorIndexOfAssociatedLeaderboardIdentifier);
          }
          _item_1 = new VipLeaderboardEntry(_tmpId,_tmpRank,_tmpScore,_tmpUsername,_tmpAssociatedInteractionIdentifier,_tmpAssociatedLeaderboardIdentifier);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Resolves one VipInteraction per objective identifier: keys arrive with null values and each is
  // replaced by an interaction whose objective column matches. When several interactions share an
  // objective, each later row overwrites the earlier, so with i1 then i2 for o1 the map ends
  // holding i2. Keys with no interaction stay null.
  private void __fetchRelationshipVipInteractionCoreByObjective(
      final ArrayMap<String, VipInteraction> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is greater than 999. If it is, recursively fetch on chunked maps.
      ArrayMap<String, VipInteraction> _tmpInnerMap = new ArrayMap<String, VipInteraction>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Chunks carry keys with null values only, because results here are stored by replacing
        // values, not by appending to a shared list.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipVipInteractionCoreByObjective(_tmpInnerMap);
          // Copies the chunk's filled values back into the caller's map; without this the caller
          // would see only the nulls it passed in.
          _map.putAll((Map<? extends String, ? extends VipInteraction>) _tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, VipInteraction>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipVipInteractionCoreByObjective(_tmpInnerMap);
        // Same copy-back for the last partial chunk.
        _map.putAll((Map<? extends String, ? extends VipInteraction>) _tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same columns in the same order as the by-leaderboard query, so the index constants below are
    // identical in both fetchers.
    _stringBuilder.append("SELECT `identifier`,`type`,`occurred`,`associatedUserIdentifier`,`leaderboard`,`score`,`rank`,`objective` FROM `VipInteractionCore` WHERE `objective` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // true because this cursor is walked twice, once for interaction identifiers and once to build
    // interactions.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "objective");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdentifier = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfOccurred = 2;
      final int _cursorIndexOfAssociatedUserIdentifier = 3;
      final int _cursorIndexOfLeaderboard = 4;
      final int _cursorIndexOfScore = 5;
      final int _cursorIndexOfRank = 6;
      final int _cursorIndexOfObjective = 7;
      // Keyed by interaction identifier, one empty list each, for the leaderboard-entry fetch, the
      // next level of nesting below the objective.
      final ArrayMap<String, ArrayList<VipLeaderboardEntry>> _collectionLeaderboardEntries = new ArrayMap<String, ArrayList<VipLeaderboardEntry>>();
      while (_cursor.moveToNext()) {
        final String _key;
        _key = _cursor.getString(_cursorIndexOfIdentifier);
        if (_collectionLeaderboardEntries.get(_key) == null) {
          _collectionLeaderboardEntries.put(_key, new ArrayList<VipLeaderboardEntry>());
        }
      }
      // Rewind so the build loop sees every interaction row after the entries fetch.
      _cursor.moveToPosition(-1);
      __fetchRelationshipVipLeaderboardEntry(_collectionLeaderboardEntries);
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // containsKey rather than a null check on get, because every value starts out null and get
        // would make each key look absent.
        if (_map.containsKey(_tmpKey)) {
          final VipInteraction _item_1;
          final String _tmpIdentifier;
          if (_cursor.isNull(_cursorIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
          }
          final VipInteractionType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          _tmpType = __interactionConverter.fromStringToInteraction(_tmp);
          final org.threeten.bp.ZonedDateTime _tmpOccurred;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOccurred)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfOccurred);
          }
          _tmpOccurred = __zonedDateTimeConverter.fromStringToZonedDateTime(_tmp_1);
          final String _tmpAssociatedUserIdentifier;
          if (_cursor.isNull(_cursorIndexOfAssociatedUserIdentifier)) {
            _tmpAssociatedUserIdentifier = null;
          } else {
            _tmpAssociatedUserIdentifier = _cursor.getString(_cursorIndexOfAssociatedUserIdentifier);
          }
          final String _tmpLeaderboard;
          if (_cursor.isNull(_cursorIndexOfLeaderboard)) {
            _tmpLeaderboard = null;
          } else {
            _tmpLeaderboard = _cursor.getString(_cursorIndexOfLeaderboard);
          }
          // score and rank are nullable here and become null Longs, unlike the primitive rank and
          // score of leaderboard entries.
          final Long _tmpScore;
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmpScore = null;
          } else {
            _tmpScore = _cursor.getLong(_cursorIndexOfScore);
          }
          final Long _tmpRank;
          if (_cursor.isNull(_cursorIndexOfRank)) {
            _tmpRank = null;
          } else {
            _tmpRank = _cursor.getLong(_cursorIndexOfRank);
          }
          final String _tmpObjective;
          if (_cursor.isNull(_cursorIndexOfObjective)) {
            _tmpObjective = null;
          } else {
            _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
          }
          final ArrayList<VipLeaderboardEntry> _tmpLeaderboardEntries;
          // Entries are found by this interaction's own identifier, the key used in the collection
          // pass above.
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpLeaderboardEntries = _collectionLeaderboardEntries.get(_tmpKey_1);
          if (_tmpLeaderboardEntries == null) {
            _item_1 = new VipInteraction(_tmpIdentifier,_tmpType,_tmpOccurred,_tmpAssociatedUserIdentifier,_tmpLeaderboard,_tmpScore,_tmpRank,_tmpObjective,new ArrayList<VipLeaderboardEntry>());
          } else {
            _item_1 = new VipInteraction(_tmpIdentifier,_tmpType,_tmpOccurred,_tmpAssociatedUserIdentifier,_tmpLeaderboard,_tmpScore,_tmpRank,_tmpObjective,_tmpLeaderboardEntries);
          }
          // put replaces any interaction stored earlier for the same objective; this is where
          // later rows win.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each achievement's list the VipObjectiveCore rows whose
  // associatedAchievementIdentifier matches, giving every objective its interaction from the
  // by-objective fetch. That fetch in turn loads leaderboard entries, so one achievement read
  // issues at most four queries when no key set needs chunking.
  private void __fetchRelationshipVipObjectiveCore(
      final ArrayMap<String, ArrayList<VipObjective>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunked like the leaderboard-entry fetch; chunks share the caller's lists, so no copy-back
    // is needed.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is greater than 999. If it is, recursively fetch on chunked maps.
      ArrayMap<String, ArrayList<VipObjective>> _tmpInnerMap = new ArrayMap<String, ArrayList<VipObjective>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipVipObjectiveCore(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<VipObjective>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipVipObjectiveCore(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per achievement key, bound in key-set order; null keys match nothing.
    _stringBuilder.append("SELECT `identifier`,`objectiveType`,`iconImageURL`,`name`,`notCompletedDescription`,`completedDescription`,`code`,`associatedAchievementIdentifier` FROM `VipObjectiveCore` WHERE `associatedAchievementIdentifier` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // true because the objective cursor is walked twice, once for identifiers and once to build
    // objectives.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "associatedAchievementIdentifier");
      // Absent key column: returns with every achievement's list left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdentifier = 0;
      final int _cursorIndexOfObjectiveType = 1;
      final int _cursorIndexOfIconUrl = 2;
      final int _cursorIndexOfName = 3;
      final int _cursorIndexOfNotCompletedDescription = 4;
      final int _cursorIndexOfCompletedDescription = 5;
      final int _cursorIndexOfCode = 6;
      final int _cursorIndexOfAssociatedAchievementIdentifier = 7;
      // Objective identifier to interaction, each value starting null; put without a presence
      // check is enough, since re-putting null for a repeated identifier changes nothing.
      final ArrayMap<String, VipInteraction> _collectionInteractions = new ArrayMap<String, VipInteraction>();
      while (_cursor.moveToNext()) {
        final String _key;
        _key = _cursor.getString(_cursorIndexOfIdentifier);
        _collectionInteractions.put(_key, null);
      }
      // Rewind so objectives are built from the first row after the interaction fetch.
      _cursor.moveToPosition(-1);
      // Afterwards each key holds that objective's interaction, or still null when it has none.
      __fetchRelationshipVipInteractionCoreByObjective(_collectionInteractions);
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Objectives are grouped under the achievement named in associatedAchievementIdentifier;
        // rows whose key is not in the map are skipped.
        final ArrayList<VipObjective> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final VipObjective _item_1;
          final String _tmpIdentifier;
          if (_cursor.isNull(_cursorIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
          }
          final VipObjectiveType _tmpObjectiveType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfObjectiveType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfObjectiveType);
          }
          // The objectiveType text, null for a NULL column, is turned into the enum by the shared
          // converter.
          _tmpObjectiveType = __objectiveConverter.fromStringToObjectiveType(_tmp);
          final String _tmpIconUrl;
          if (_cursor.isNull(_cursorIndexOfIconUrl)) {
            _tmpIconUrl = null;
          } else {
            _tmpIconUrl = _cursor.getString(_cursorIndexOfIconUrl);
          }
          final String _tmpName;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
          } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
          }
          final String _tmpNotCompletedDescription;
          if (_cursor.isNull(_cursorIndexOfNotCompletedDescription)) {
            _tmpNotCompletedDescription = null;
          } else {
            _tmpNotCompletedDescription = _cursor.getString(_cursorIndexOfNotCompletedDescription);
          }
          final String _tmpCompletedDescription;
          if (_cursor.isNull(_cursorIndexOfCompletedDescription)) {
            _tmpCompletedDescription = null;
          } else {
            _tmpCompletedDescription = _cursor.getString(_cursorIndexOfCompletedDescription);
          }
          final String _tmpCode;
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null;
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode);
          }
          final String _tmpAssociatedAchievementIdentifier;
          if (_cursor.isNull(_cursorIndexOfAssociatedAchievementIdentifier)) {
            _tmpAssociatedAchievementIdentifier = null;
          } else {
            _tmpAssociatedAchievementIdentifier = _cursor.getString(_cursorIndexOfAssociatedAchievementIdentifier);
          }
          final VipInteraction _tmpInteraction;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpInteraction = _collectionInteractions.get(_tmpKey_1);
          // Unlike the list-valued relations there is no empty fallback: an objective with no
          // interaction row is built with a null interaction.
          _item_1 = new VipObjective(_tmpIdentifier,_tmpObjectiveType,_tmpIconUrl,_tmpName,_tmpNotCompletedDescription,_tmpCompletedDescription,_tmpCode,_tmpAssociatedAchievementIdentifier,_tmpInteraction);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each leaderboard's list every VipInteractionCore row whose leaderboard column
  // matches, each with its leaderboard entries. Unlike the by-objective fetch nothing is
  // overwritten: three interactions on one leaderboard give a list of three.
  private void __fetchRelationshipVipInteractionCoreByLeaderboard(
      final ArrayMap<String, ArrayList<VipInteraction>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunked like the other list-valued fetchers; the chunks share the caller's lists, so results
    // need no copy-back.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is greater than 999. If it is, recursively fetch on chunked maps.
      ArrayMap<String, ArrayList<VipInteraction>> _tmpInnerMap = new ArrayMap<String, ArrayList<VipInteraction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipVipInteractionCoreByLeaderboard(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<VipInteraction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipVipInteractionCoreByLeaderboard(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Same columns as the by-objective query, filtered on leaderboard instead of objective.
    _stringBuilder.append("SELECT `identifier`,`type`,`occurred`,`associatedUserIdentifier`,`leaderboard`,`score`,`rank`,`objective` FROM `VipInteractionCore` WHERE `leaderboard` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // true because the interaction cursor is walked twice, once for identifiers and once to build
    // interactions.
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "leaderboard");
      // Absent key column: returns with every leaderboard's list left empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdentifier = 0;
      final int _cursorIndexOfType = 1;
      final int _cursorIndexOfOccurred = 2;
      final int _cursorIndexOfAssociatedUserIdentifier = 3;
      final int _cursorIndexOfLeaderboard = 4;
      final int _cursorIndexOfScore = 5;
      final int _cursorIndexOfRank = 6;
      final int _cursorIndexOfObjective = 7;
      // Second-level relation keyed by interaction identifier, filled by the leaderboard-entry
      // fetch before any interaction is built.
      final ArrayMap<String, ArrayList<VipLeaderboardEntry>> _collectionLeaderboardEntries = new ArrayMap<String, ArrayList<VipLeaderboardEntry>>();
      while (_cursor.moveToNext()) {
        final String _key;
        _key = _cursor.getString(_cursorIndexOfIdentifier);
        if (_collectionLeaderboardEntries.get(_key) == null) {
          _collectionLeaderboardEntries.put(_key, new ArrayList<VipLeaderboardEntry>());
        }
      }
      // Rewind so interactions are built from the first row after the entries fetch.
      _cursor.moveToPosition(-1);
      __fetchRelationshipVipLeaderboardEntry(_collectionLeaderboardEntries);
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Lists come from the caller's map; an interaction whose leaderboard is NULL or not among
        // the keys is skipped.
        final ArrayList<VipInteraction> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final VipInteraction _item_1;
          final String _tmpIdentifier;
          if (_cursor.isNull(_cursorIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
          }
          final VipInteractionType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          _tmpType = __interactionConverter.fromStringToInteraction(_tmp);
          final org.threeten.bp.ZonedDateTime _tmpOccurred;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfOccurred)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfOccurred);
          }
          _tmpOccurred = __zonedDateTimeConverter.fromStringToZonedDateTime(_tmp_1);
          final String _tmpAssociatedUserIdentifier;
          if (_cursor.isNull(_cursorIndexOfAssociatedUserIdentifier)) {
            _tmpAssociatedUserIdentifier = null;
          } else {
            _tmpAssociatedUserIdentifier = _cursor.getString(_cursorIndexOfAssociatedUserIdentifier);
          }
          final String _tmpLeaderboard;
          if (_cursor.isNull(_cursorIndexOfLeaderboard)) {
            _tmpLeaderboard = null;
          } else {
            _tmpLeaderboard = _cursor.getString(_cursorIndexOfLeaderboard);
          }
          final Long _tmpScore;
          if (_cursor.isNull(_cursorIndexOfScore)) {
            _tmpScore = null;
          } else {
            _tmpScore = _cursor.getLong(_cursorIndexOfScore);
          }
          final Long _tmpRank;
          if (_cursor.isNull(_cursorIndexOfRank)) {
            _tmpRank = null;
          } else {
            _tmpRank = _cursor.getLong(_cursorIndexOfRank);
          }
          final String _tmpObjective;
          if (_cursor.isNull(_cursorIndexOfObjective)) {
            _tmpObjective = null;
          } else {
            _tmpObjective = _cursor.getString(_cursorIndexOfObjective);
          }
          final ArrayList<VipLeaderboardEntry> _tmpLeaderboardEntries;
          final String _tmpKey_1 = _cursor.getString(_cursorIndexOfIdentifier);
          _tmpLeaderboardEntries = _collectionLeaderboardEntries.get(_tmpKey_1);
          if (_tmpLeaderboardEntries == null) {
            _item_1 = new VipInteraction(_tmpIdentifier,_tmpType,_tmpOccurred,_tmpAssociatedUserIdentifier,_tmpLeaderboard,_tmpScore,_tmpRank,_tmpObjective,new ArrayList<VipLeaderboardEntry>());
          } else {
            _item_1 = new VipInteraction(_tmpIdentifier,_tmpType,_tmpOccurred,_tmpAssociatedUserIdentifier,_tmpLeaderboard,_tmpScore,_tmpRank,_tmpObjective,_tmpLeaderboardEntries);
          }
          // Appended in cursor order; the SELECT has no ORDER BY, so list order is whatever order
          // SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Appends to each activity's list the VipActivityInteraction rows whose associatedActivity
  // matches the key. No further relation is loaded beneath them, so the cursor is walked only
  // once.
  private void __fetchRelationshipVipActivityInteraction(
      final ArrayMap<String, ArrayList<VipActivityInteraction>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Chunked like the other list-valued fetchers; the chunks share the caller's lists, so filling
    // a chunk fills the caller's map.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // check if size is greater than 999. If it is, recursively fetch on chunked maps.
      ArrayMap<String, ArrayList<VipActivityInteraction>> _tmpInnerMap = new ArrayMap<String, ArrayList<VipActivityInteraction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipVipActivityInteraction(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<VipActivityInteraction>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipVipActivityInteraction(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder per activity key, bound in key-set order; a null key binds SQL NULL and
    // matches nothing.
    _stringBuilder.append("SELECT `identifier`,`occurred`,`summary`,`associatedActivity` FROM `VipActivityInteraction` WHERE `associatedActivity` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // false: the cursor is read in a single pass, so no copy is requested.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Absent key column: returns with every activity's list left empty, and the finally still
      // closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "associatedActivity");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed indices mirror the four SELECT columns; reordering that column list means updating
      // them.
      final int _cursorIndexOfIdentifier = 0;
      final int _cursorIndexOfOccurred = 1;
      final int _cursorIndexOfSummary = 2;
      final int _cursorIndexOfAssociatedActivity = 3;
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<VipActivityInteraction> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final VipActivityInteraction _item_1;
          final String _tmpIdentifier;
          if (_cursor.isNull(_cursorIndexOfIdentifier)) {
            _tmpIdentifier = null;
          } else {
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
          }
          final org.threeten.bp.ZonedDateTime _tmpOccurred;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfOccurred)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfOccurred);
          }
          // The occurred text, null for a NULL column, is parsed by the same converter the
          // activity reads use.
          _tmpOccurred = __zonedDateTimeConverter.fromStringToZonedDateTime(_tmp);
          final String _tmpSummary;
          if (_cursor.isNull(_cursorIndexOfSummary)) {
            _tmpSummary = null;
          } else {
            _tmpSummary = _cursor.getString(_cursorIndexOfSummary);
          }
          final String _tmpAssociatedActivity;
          if (_cursor.isNull(_cursorIndexOfAssociatedActivity)) {
            _tmpAssociatedActivity = null;
          } else {
            _tmpAssociatedActivity = _cursor.getString(_cursorIndexOfAssociatedActivity);
          }
          _item_1 = new VipActivityInteraction(_tmpIdentifier,_tmpOccurred,_tmpSummary,_tmpAssociatedActivity);
          // Appended in cursor order; with no ORDER BY in the query, order within an activity's
          // list is not fixed by SQL.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
