/*
 * Declares the Room database over ten entity tables and hands out one shared instance per process.
 * Callers reach the tables only through the three DAO getters. The first call to getInstance fixes
 * the configuration, including the destructive fallback on version changes.
 */
package com.obriza.app.careernavigator.core.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.obriza.app.careernavigator.core.mos.DataASVAB;
import com.obriza.app.careernavigator.core.mos.DataDescription;
import com.obriza.app.careernavigator.core.mos.DataMOSCore;
import com.obriza.app.careernavigator.core.mos.DataMediaFile;
import com.obriza.app.careernavigator.core.mos.DataRelatedCareer;
import com.obriza.app.careernavigator.core.mos.DataTag;
import com.obriza.app.careernavigator.core.mos.DataTagMapping;
import com.obriza.app.careernavigator.core.recruiter.RecruiterDao;
import com.obriza.app.careernavigator.core.recruiter.RecruiterStation;
import com.obriza.app.careernavigator.core.recruiter.ZipGeo;

/**
 * Recruiter stations, zip geo data, data versions and the legacy careers. One instance per
 * process: the Context is used only by the first call.
 */
@Database(
        entities = {
                DataMOSCore.class,
                DataASVAB.class,
                DataDescription.class,
                DataMediaFile.class,
                DataRelatedCareer.class,
                DataTag.class,
                DataTagMapping.class,
                RecruiterStation.class,
                ZipGeo.class,
                DataVersion.class
        },
        version = 1,
        exportSchema = false
)
public abstract class CNavDatabase extends RoomDatabase {

    // File name inside the app's database directory; a different name would open a separate, empty
    // database.
    public static final String DB_NAME = "CNavDatabase.sqlite";

    // Volatile so a thread that skips the lock still sees a fully built instance.
    private static volatile CNavDatabase instance;

    public abstract MOSDao mosDao();

    public abstract RecruiterDao recruiterDao();

    public abstract VersionDao versionDao();

    public static CNavDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (CNavDatabase.class) {
                // Checked again under the lock so two threads racing past the first check build
                // only one database.
                if (instance == null) {
                    // The application context keeps the database from holding an activity.
                    // fallbackToDestructiveMigration drops and recreates every table, losing their
                    // rows, when the stored version has no migration path.
                    instance = Room.databaseBuilder(
                            context.getApplicationContext(),
                            CNavDatabase.class,
                            DB_NAME
                    ).fallbackToDestructiveMigration().build();
                }
            }
        }
        return instance;
    }
}
