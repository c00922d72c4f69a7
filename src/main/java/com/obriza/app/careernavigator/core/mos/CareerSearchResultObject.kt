/*
 * Holds one search hit's numeric identifier, code, title and overview.
 */
package com.obriza.app.careernavigator.core.mos

class CareerSearchResultObject(
        var identifier: Long,
        var mosCode: String,
        var mosTitle: String,
        val overview: String
) {
    var hasARContent: Boolean = false
}
