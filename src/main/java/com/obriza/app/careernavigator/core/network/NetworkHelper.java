/*
 * Builds one shared set of Retrofit clients for the careers and recruiter-station APIs, all using
 * the same Gson and the same JSON header interceptor. getInstance creates the helper on first use
 * and returns that same object afterwards. Each client reads its base URL from a system property
 * and falls back to the constant on its interface. The shared Gson's boolean deserializer also
 * accepts numbers and strings, not only JSON booleans.
 */
package com.obriza.app.careernavigator.core.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkHelper {

    private static NetworkHelper instance;

    /**
     * Parses dates in the given ISO-like pattern and sends primitive boolean fields through
     * BooleanDeserializer instead of Gson's strict boolean reader.
     */
    public final Gson gson= new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ")
            .registerTypeAdapter(boolean.class, new BooleanDeserializer())
            .create();

    public final CNavNetworkInterface careersService;
    public final CNavRecruiterStationInterface recruiterStationService;
    public final CNavLegacyCareersInterface service;


    /**
     * Creates the helper lazily on the first call; later calls return it without building a new
     * one.
     */
    public static NetworkHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new NetworkHelper(ctx);
        }
        return instance;
    }

    private NetworkHelper(Context context) {
        OkHttpClient.Builder  httpClient = new OkHttpClient.Builder();
        //add a header interceptor
        httpClient.interceptors().add(getNewHeaderInterceptor(context));

        // The services share one builder, so each build() call gets the same header interceptor.
        careersService = new Retrofit.Builder()
                .client(httpClient.build())
                 .baseUrl(System.getProperty("careernavigator.careersApi", CNavNetworkInterface.Companion.getBaseAPI()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build().create(CNavNetworkInterface.class);

        // Recruiter-station client; its base URL comes from the careernavigator.recruitersApi
        // property, else BASE_REST_API.
        recruiterStationService = new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(System.getProperty("careernavigator.recruitersApi", CNavRecruiterStationInterface.BASE_REST_API))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CNavRecruiterStationInterface.class);

        // Legacy careers client; it uses the same property and default base URL as careersService
        // but exposes the CNavLegacyCareersInterface methods.
        service = new Retrofit.Builder()
                .client(httpClient.build())
                .baseUrl(System.getProperty("careernavigator.careersApi", CNavNetworkInterface.Companion.getBaseAPI()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(CNavLegacyCareersInterface.class);
    }

    /**
     * Adds JSON Content-Type and Accept headers to every request; addHeader appends, so a header
     * already present is sent twice.
     */
    private Interceptor getNewHeaderInterceptor(final Context context) {
        return chain -> {
            okhttp3.Request request = chain.request();
            return chain.proceed(request.newBuilder()
                    .addHeader("Content-Type","application/json")
                    .addHeader("Accept","application/json")
                    .build());
        };
    }

    /**
     * A JSON boolean is returned as is, a number is true only when it equals 1, and a string is
     * true only when it is Y in either case. So 1 and "y" give true, while 0, 2, "N" and "true"
     * give false.
     */
    static class BooleanDeserializer implements JsonDeserializer<Boolean> {
        @Override
        public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            boolean isBoolean = true;
            if (json.isJsonPrimitive())
            {
                JsonPrimitive jsonValue = json.getAsJsonPrimitive();
                if (jsonValue.isBoolean())
                {
                    isBoolean = jsonValue.getAsBoolean();
                    return isBoolean;
                }
                else if (jsonValue.isNumber())
                {
                    int intValue = jsonValue.getAsInt();
                    isBoolean = intValue == 1;
                    return isBoolean;
                }
                else if (jsonValue.isString())
                {
                    String value = jsonValue.getAsString();
                    isBoolean = "Y".equalsIgnoreCase(value);
                    return isBoolean;
                }
            }
            // Arrays and objects reach this point and fail the whole parse.
            throw new JsonParseException("Wrong boolean");
        }
    }
}
