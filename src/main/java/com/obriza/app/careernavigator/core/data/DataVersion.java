package com.obriza.app.careernavigator.core.data;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One stored version per content type ("mos version", "recruiter version", "zip version").
 */
@Entity(tableName = "data_version")
public class DataVersion {

    /**
     * Primary key, so each content type holds one row; inserting the same type again conflicts.
     */
    @PrimaryKey
    @NonNull
    public String contentType = "";

    public int version;

    /**
     * Room uses this no-argument constructor and then fills the public fields.
     */
    public DataVersion() {}

    public DataVersion(@NonNull String contentType, int version) {
        this.contentType = contentType;
        this.version = version;
    }
}
