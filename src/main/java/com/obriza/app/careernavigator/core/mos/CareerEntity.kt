/*
 * Holds the descriptive fields for one career entry. It is open so it can be subclassed, and only
 * identifier has a default.
 */
package com.obriza.app.careernavigator.core.mos

open class CareerEntity(
    var identifier: String = "",
    var mosCode: String,
    var mosTitle: String,
    var positionType: String,
    var category: String,
    var jobTypes: String,
    var group: String,
    var certificationCount: Int?,
    var bonusText: String?,
    var overview: String,
    var videoURL: String?,
    var shareURL: String?
) {

    /**
     * Quotes each non-null String property but prints the Int count and the nullable strings bare,
     * so an absent value shows as null rather than 'null'.
     */
    override fun toString(): String {
        return "CareerEntity(identifier='$identifier', mosCode='$mosCode', mosTitle='$mosTitle', " +
                "positionType='$positionType', category='$category', jobTypes='$jobTypes', " +
                "group='$group', certificationCount=$certificationCount, bonusText=$bonusText, " +
                "overview='$overview', videoURL=$videoURL, shareURL=$shareURL)"
    }
}
