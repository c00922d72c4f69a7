/*
 * Declares a Retrofit service with two POST calls, getCareers returning CareerData and getVersions
 * returning schema and data version numbers, each sending a body object whose schemaVersion
 * defaults to CAREER_SCHEMA_VERSION. The version reply nests three levels, container then detail
 * then two Version pairs, and each level has its own Moshi adapter that delegates to the next.
 */
package com.obriza.app.careernavigator.core.network

import com.obriza.app.careernavigator.core.mos.CareerData
import com.squareup.moshi.JsonClass
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CNavNetworkInterface {
    @JsonClass(generateAdapter = true)
    class CareersRequest {
        val schemaVersion: Int = CAREER_SCHEMA_VERSION
    }
    @POST("getCareers")
    fun getCareersForVersion(
        @Body request: CareersRequest
    ): Call<CareerData>

    @JsonClass(generateAdapter = true)
    class VersionRequest  {
        val schemaVersion: Int = CAREER_SCHEMA_VERSION
    }

    @JsonClass(generateAdapter = true)
    class VersionResponseContainer(
        val versions: VersionResponseDetail
    )

    @JsonClass(generateAdapter = true)
    class VersionResponseDetail(
        val requestedSchema: Version,
        val latestSchema: Version
    )

    @JsonClass(generateAdapter = true)
    class Version(
        val schemaVersion: Int,
        val dataVersion: Int
    )

    @POST("getVersions")
    fun getVersion(
        @Body request: VersionRequest
    ): Call<VersionResponseContainer>



    companion object {
        const val CAREER_SCHEMA_VERSION = 1

        const val TESTING_BASE_REST_API = "https://api-int.careers.example/careers/"
        const val BASE_REST_API = "https://api.careers.example/careers/"

        const val enableLogging = false
        const val isTesting = false
        /**
         * Set once when the companion object initialises; because isTesting is the constant false,
         * this always resolves to BASE_REST_API.
         */
        val baseAPI = if (isTesting) TESTING_BASE_REST_API else BASE_REST_API
    }
}
