/*
 * Maps a designation string to one of a fixed set of entries, each carrying an objective
 * identifier; unknown or null input yields NULL, whose identifier is "N/A".
 */
package com.obriza.app.careernavigator.vip.data

enum class CnavMasterMos(
    val objectiveId: String
) {
    NULL("N/A"),
    PILOT_CAREER("OB-cfdaae6c-8204-4009-894f-311b9c8d8d25"),
    I_CANT_HEAR_YOU("OB-33f6922e-f5c2-4169-b649-c66f58eaa2d4"),
    PERSHINGS_OWN("OB-93433f72-9ebb-4c9a-abe5-c5675e5b2a71"),
    ARMY_MULES("OB-50cbb86b-dd33-4db6-8b5f-39c40df8ecef"),
    LEWIS_AND_CLARK("OB-90466ba2-04dc-4979-aaae-dd5a5c4dec41");

    companion object {
        /**
         * Returns an entry, not a Boolean, and several designations share one entry: "31K" and
         * "64F" both give ARMY_MULES.
         */
        fun isAcceptable(mosDesignation: String?) = when (mosDesignation) {
            "12Y", "35G" -> LEWIS_AND_CLARK
            "15A", "15W", "15Q", "15P" -> PILOT_CAREER
            "31K" -> ARMY_MULES
            "42C", "42S", "42R" -> PERSHINGS_OWN
            "64F", "64D", "64A", "68R", "64", "64C" -> ARMY_MULES
            "72C" -> I_CANT_HEAR_YOU
            else -> NULL
        }
    }
}
