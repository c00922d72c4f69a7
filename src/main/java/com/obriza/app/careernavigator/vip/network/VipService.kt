/*
 * Creates one Moshi instance and one OkHttp client shared by two Retrofit instances that differ
 * only in base URL, then exposes an API proxy from each. Both APIs therefore parse JSON with the
 * same three converters and send requests through the same interceptors.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.data.InteractionConverter
import com.obriza.app.careernavigator.vip.data.ObjectiveConverter
import com.obriza.app.careernavigator.vip.data.ZonedDateTimeConverter
import com.squareup.moshi.Moshi

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object VipService {
    // region Retrofit

    val moshi: Moshi = Moshi.Builder()
        .add(ZonedDateTimeConverter())
        .add(ObjectiveConverter())
        .add(InteractionConverter())
        .build()

    /**
     * The header interceptor is an application interceptor, so it runs before any network
     * interceptor; when logging is enabled, the logged request already carries what it adds.
     */
    private val okHttpClient = OkHttpClient.Builder().apply {
        if (VipNetworkConfig.enableLogging) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            networkInterceptors().add(logging)
        }
        interceptors().add(VipNetworkConfig.vipHeaderInterceptor)
    }.build()

    private val vipRetrofit = Retrofit.Builder()
        .baseUrl(VipNetworkConfig.VIP_BASE_API)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    private val aauRetrofit = Retrofit.Builder()
        .baseUrl(VipNetworkConfig.AAU_BASE_API)
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * Each proxy is created once, when the object initializes, and the getters below return these
     * same instances.
     */
    internal val vipApi = vipRetrofit.create(VipServiceAPI::class.java)
    internal val aauApi = aauRetrofit.create(AauServiceAPI::class.java)

    fun getVipApi(): VipServiceAPI = vipApi
    fun getAauApi(): AauServiceAPI = aauApi
}
