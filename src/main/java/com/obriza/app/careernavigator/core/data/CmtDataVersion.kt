/*
 * Stores one version number per content type, keyed by the type string, so one row each.
 */
package com.obriza.app.careernavigator.core.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "data_version_table")
class CmtDataVersion(
    @PrimaryKey var contentType: String,
    var version: Int
) {
    companion object {
        val MOS_VERSION = "cmt_mos_version"
    }
}
