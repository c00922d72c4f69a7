/*
 * Checks the careers repository against its bundled data under Robolectric: combined job-type and
 * category filters, favorites overriding the search, refilling the career table, and the conflict
 * policies of the skill inserts. Before each test the shared stub server is obtained and the
 * repository initialized. Every table is then cleared and the bundled data loaded again on the IO
 * dispatcher, so no test sees another's writes. The expected code lists below depend on that
 * bundled data and on the order in which the search returns it.
 */
package com.obriza.app.careernavigator.core.data

import com.obriza.app.careernavigator.await
import android.database.sqlite.SQLiteConstraintException
import com.obriza.app.careernavigator.core.mos.JobTypes
import com.obriza.app.careernavigator.core.mos.Skill
import com.obriza.app.careernavigator.stubs.CareersStubServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The bundled careers in the repository: load, keyword search, filters and favorites. */
@RunWith(RobolectricTestRunner::class)
class CareersDataRepositoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun loadBundledData() {
        CareersStubServer.shared()
        CareersDataRepository.initialize(context, true)
        runBlocking(Dispatchers.IO) {
            CNavDatabase.getInstance(context).clearAllTables()
            CareersDataRepository.loadInitialDataFromStorage(context)
        }
    }

    /**
     * Compares results by code only, keeping their order.
     */
    private fun codes(list: List<CareerDao.CareerSearchObject>) = list.map { it.mosCode }

    @Test
    fun jobTypesMustAllMatchWhileAnyCategoryDoes() {
        // Several job types must all hold: Officer alone gives only 15A, while Enlisted together
        // with EntryLevel gives the three careers that have both.
        assertEquals(listOf("15A"), codes(CareersDataRepository.search("", listOf(JobTypes.Officer)).await()))
        assertEquals(listOf("11B", "68W", "91B"),
            codes(CareersDataRepository.search("", listOf(JobTypes.Enlisted, JobTypes.EntryLevel)).await()))
        // Categories combine with or: a career in either of the two categories is listed.
        assertEquals(listOf("11B", "19D", "35F"), codes(CareersDataRepository.search("",
            categories = listOf("Ground Forces", "Signal & Intelligence")).await()))
    }

    @Test
    fun anEmptyCareerTableIsRefilledThoughItsVersionRowStays() {
        val all = codes(CareersDataRepository.search("").await())
        runBlocking(Dispatchers.IO) {
            // Only the career table is emptied; the stored version row stays, and
            // loadCmtCareersFromStorage must still refill the table to the same list.
            CareersDataRepository.db.careerDao().clearTable()
            CareersDataRepository.loadCmtCareersFromStorage(context)
        }
        assertEquals(all, codes(CareersDataRepository.search("").await()))
    }

    @Test
    fun favoritesIgnoreTheSearchTermAndFilters() {
        // With showFavorites set, the term medic and the Officer filter are ignored and exactly
        // the two favorites come back, as 35F then 92Y although they were passed as 92Y then 35F.
        assertEquals(listOf("35F", "92Y"), codes(CareersDataRepository.search("medic", listOf(JobTypes.Officer),
            showFavorites = true, favorites = listOf("92Y", "35F")).await()))
    }

    @Test
    fun aStoredSkillIsSkippedByTheSingleInsertAndRefusedByTheVarargOne() = runBlocking(Dispatchers.IO) {
        val teamwork = Skill("Teamwork", "skill_teamwork", "cmt-11b")
        val dao = CareersDataRepository.db.skillDao()
        // Teamwork for cmt-11b is already in the bundled data, so the single insert skips it and
        // returns -1 as its row id.
        assertEquals(-1L, dao.insert(teamwork))
        // The vararg insert aborts on that same row and throws, even though Grit in the same call
        // is new.
        assertThrows(SQLiteConstraintException::class.java) { dao.insert(teamwork, Skill("Grit", "", "cmt-11b")) }
        // Makes runBlocking's value Unit: assertThrows returns the exception, and JUnit 4 runs
        // only test methods that return void.
        Unit
    }
}
