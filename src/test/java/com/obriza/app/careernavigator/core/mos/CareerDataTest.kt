/*
 * Reads careers JSON with Moshi adapters and the repository's RequirementsTypeConverter, checking
 * the fallbacks for values it does not know and the failure when the careers are missing.
 */
package com.obriza.app.careernavigator.core.mos

import com.obriza.app.careernavigator.R
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The careers document read by the committed Moshi adapters, with the repository's converter. */
@RunWith(RobolectricTestRunner::class)
class CareerDataTest {
    private val moshi = Moshi.Builder().add(RequirementsTypeConverter()).build()
    private val adapter = moshi.adapter(CareerData::class.java)

    @Test
    fun unknownRequirementTypeBecomesOtherAndUnknownCategoryGetsLogistics() {
        // "Swim" and "Space" are a requirement type and a category the test expects to go
        // unmapped.
        val career = moshi.adapter(Career::class.java).fromJson(
            """{"mosCode":"1","mosTitle":"T","positionType":"Enlisted","category":"Space","jobTypes":"Officer",
               "group":"g","overview":"o","requirements":[{"displayOrder":1,"requirement":"r","type":"Swim",
               "relatedMosIdentifier":"x"}],"skills":[]}""")!!
        assertEquals(RequirementType.Other, career.requirements[0].type)
        assertEquals(R.drawable.career_background_support_logistics, career.getCategoryImage())
        // A career holding these fallbacks is expected to be invalid.
        assertTrue(!career.isValid)
    }

    @Test(expected = JsonDataException::class)
    fun documentWithoutCareersFails() {
        // A document with only versions and no careers list makes the adapter throw.
        adapter.fromJson("""{"schemaVersion":1,"dataVersion":2}""")
    }
}
