/*
 * Declares the Retrofit endpoints of the recruiter-station service: one call returns a data
 * version number, the other the full station list.
 */
package com.obriza.app.careernavigator.core.network;

import com.obriza.app.careernavigator.core.recruiter.RecruiterDataObject;

import retrofit2.Call;
import retrofit2.http.GET;

public interface CNavRecruiterStationInterface {

    //Startup info
    String BaseAPI = "https://api.appbackend.example/recruiting/CNAV/";
    String TESTING_BASE_REST_API = "https://api-test.appbackend.example/recruiting/CNAV/";
    /**
     * Default base URL that NetworkHelper gives Retrofit when no system property overrides it.
     */
    String BASE_REST_API = BaseAPI;


    @GET("getVersion")
    Call<RecruiterStationVersionInfo> getRecruiterStationVersions();

    @GET("getLocations")
    Call<RecruiterDataObject> getRecruiterStationLocations();

    class RecruiterStationVersionInfo {
        public int rsidDataVersion;
    }
}
