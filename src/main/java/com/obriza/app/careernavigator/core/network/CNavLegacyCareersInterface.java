package com.obriza.app.careernavigator.core.network;

import com.obriza.app.careernavigator.core.data.MosResponseData;
import com.obriza.app.careernavigator.core.data.ServerVersionResponseData;
import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The careers API as the legacy CNavDownloadService calls it: JSON object bodies, answers in the
 * legacy shapes.
 */
public interface CNavLegacyCareersInterface {

    /**
     * Paths resolve against the Retrofit base URL. A Call sends nothing until it is executed or
     * enqueued.
     */
    @POST("getVersion")
    Call<ServerVersionResponseData> getVersion(@Body JsonObject request);

    @POST("getCareers")
    Call<MosResponseData> getCareers(@Body JsonObject request);
}
