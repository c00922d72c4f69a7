/*
 * Checks the recruiter suggestions the database gives over the bundled stations. Before each test
 * the careers stub server is made, the repository is initialized and the database is emptied and
 * refilled from the app's stored data; the test then reads the suggestion cursor's city column row
 * by row.
 */
package com.obriza.app.careernavigator

import com.obriza.app.careernavigator.core.data.CNavDatabase
import com.obriza.app.careernavigator.core.data.CareersDataRepository
import com.obriza.app.careernavigator.stubs.CareersStubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Recruiter search suggestions over the bundled stations. */
@RunWith(RobolectricTestRunner::class)
class FindRecruiterViewModelTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun loadBundledData() {
        CareersStubServer.shared()
        CareersDataRepository.initialize(context, true)
        runBlocking(Dispatchers.IO) {
            // Emptying the tables first keeps an earlier load's rows from adding to this one. The
            // work runs on the IO dispatcher because Room refuses queries on the main thread.
            CNavDatabase.getInstance(context).clearAllTables()
            CareersDataRepository.loadInitialDataFromStorage(context)
        }
    }

    @Test
    fun suggestionsListTheStationsOfMatchingCities() {
        val cities = runBlocking(Dispatchers.IO) {
            // "aus%" is a prefix pattern. The sequence ends at the first null, which comes once
            // moveToNext fails, and use closes the cursor afterwards.
            CNavDatabase.getInstance(context).recruiterDao().getSuggestions("aus%").use { cursor ->
                generateSequence { if (cursor.moveToNext()) cursor.getString(cursor.getColumnIndexOrThrow("city")) else null }.toList()
            }
        }
        // One row per station, so a city with two stations appears twice.
        assertEquals(listOf("Austin", "Austin"), cities)
    }
}
