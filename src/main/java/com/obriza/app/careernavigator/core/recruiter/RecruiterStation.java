/*
 * Models one recruiter station as a Room row in recruiter_stations, with coordinates and address
 * flattened into columns through embedded Location and Address objects. isValid checks the
 * required fields, and getAddress builds a multi-line address string.
 */
package com.obriza.app.careernavigator.core.recruiter;

import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.android.gms.maps.model.Marker;

@Entity(tableName = "recruiter_stations")
public class RecruiterStation {

    public static final String
            LOC_TITLE = "title",
            LOC_CITY = "city",
            LOC_LAT = "latitude",
            LOC_LONG = "longitude",
            LOC_STATE = "state",
            STATION_CITY = "station_city",
            STATION_PHONE = "station_phone",
            STATION_STATE = "station_state",
            STATION_ADDRESS = "station_address",
            STATION_STREET = "station_street",
            STATION_ZIP = "station_zip";

    @PrimaryKey(autoGenerate = true)
    public long _id;

    public String title;

    public String identifier;
    public String phone;

    /**
     * Initialized so a new station can be bound or checked without null tests; rows read back from
     * the database can still set these to null.
     */
    @Embedded
    public Location location = new Location();

    @Embedded
    public Address address = new Address();

    //not persisted in the db
    @Ignore
    public Marker marker;

    @Override
    public String toString() {
        return "RecruiterStation{" +
                "title='" + title + '\'' +
                ", identifier='" + identifier + '\'' +
                ", phone='" + phone + '\'' +
                ", location=" + location +
                ", address=" + address.toString() +
                '}';
    }

    /**
     * Requires every text field except zip plus nonzero coordinates; a coordinate of exactly 0.0
     * counts as missing, so a station at latitude 0 fails.
     */
    public boolean isValid () {
        return title != null && identifier != null && phone != null && location.latitude != 0 && location.longitude != 0
                && address.city != null && address.state != null && address.street != null;

    }

    public static class Location {
        public double longitude, latitude;

        @Override
        public String toString() {
            return "Location{" +
                    "longitude=" + longitude +
                    ", latitude=" + latitude +
                    '}';
        }
    }

    public static class Address {
        public String state, street, city, zip;

        public String getAddress () {
            // Puts the street on its own line only when it is non-empty: street "1 Main St", city
            // "Austin", state "TX", zip "78701" gives "1 Main St \nAustin, TX, 78701", while an
            // empty street gives "Austin, TX, 78701".
            return street + (!"".equalsIgnoreCase(street) ? " \n" : "") + city + ", " + state + ", " + zip;
        }

        @Override
        public String toString() {
            return "Address{" +
                    "state='" + state + '\'' +
                    ", street='" + street + '\'' +
                    ", city='" + city + '\'' +
                    ", zip='" + zip + '\'' +
                    '}';
        }
    }
}
