package com.obriza.app.careernavigator.core.recruiter;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "zip_geo")
public class ZipGeo {

    /**
     * Not generated: the id comes from the JSON "identifier" field, and a repeated id replaces the
     * earlier row.
     */
    @PrimaryKey(autoGenerate = false)
    @SerializedName("identifier")
    long _id;

    /**
     * Package-private fields are still mapped by Room and Gson, which read fields without public
     * access.
     */
    double latitude, longitude;
    String zip;

}
