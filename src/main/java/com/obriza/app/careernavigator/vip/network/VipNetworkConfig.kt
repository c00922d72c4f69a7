package com.obriza.app.careernavigator.vip.network

import okhttp3.Interceptor

/**
 * A class that configures various network management components like switching types of network
 * environment and setting common API configurations.
 */
object VipNetworkConfig {

    // Testing Endpoints
    private const val TESTING_VIP_BASE_API: String = "https://intapi.vip-service.example/"
    /**
     * Each environment pairs a VIP API base with an authentication base, and both end in a slash
     * so relative paths can be added.
     */
    private const val TESTING_ARMY_UNIVERSE_BASE_API: String = "https://intauth.studio-auth.example/"

    // Preprod Endpoints
    private const val PREPROD_VIP_BASE_API: String = "https://preprodapi.vip-service.example/"
    private const val PREPROD_ARMY_UNIVERSE_BASE_API: String = "https://preprodauth.studio-auth.example/"

    // Production Endpoints
    private const val PRODUCTION_VIP_BASE_API: String = "https://api.vip-service.example/"
    private const val PRODUCTION_ARMY_UNIVERSE_BASE_API: String = "https://auth.studio-auth.example/"

    /**
     * Network types as well as the expected endpoints for each.
     *
     * [Testing] is used to reference the testing endpoints.
     *
     * [PreProd] is used to reference the preprod endpoints.
     *
     * [Production] is used to reference the production endpoints.
     */
    sealed class NetworkType {
        /**
         * The three objects are matched one by one in the when blocks below, so a new network type
         * must get a branch in each.
         */
        object Testing : NetworkType()
        object PreProd : NetworkType()
        object Production : NetworkType()
    }

    /**
     * Target network for this application. Calls will reflect this and its environment using
     * properties like [VIP_BASE_API] and [AAU_BASE_API].
     */
    var networkType: NetworkType = NetworkType.Production
        set(value) {
            field = value
            VIP_BASE_API = when (value) {
                NetworkType.Testing -> TESTING_VIP_BASE_API
                NetworkType.PreProd -> PREPROD_VIP_BASE_API
                NetworkType.Production -> PRODUCTION_VIP_BASE_API
            }
            AAU_BASE_API = when (value) {
                NetworkType.Testing -> TESTING_ARMY_UNIVERSE_BASE_API
                NetworkType.PreProd -> PREPROD_ARMY_UNIVERSE_BASE_API
                NetworkType.Production -> PRODUCTION_ARMY_UNIVERSE_BASE_API
            }
        }

    /**
     * Endpoint pertaining to the base for the VIP API's environment. Based on [networkType].
     */
    var VIP_BASE_API: String = when (networkType) {
        // The base URL is picked from networkType when this object is first set up and again
        // whenever networkType is assigned.
        NetworkType.Testing -> TESTING_VIP_BASE_API
        NetworkType.PreProd -> PREPROD_VIP_BASE_API
        NetworkType.Production -> PRODUCTION_VIP_BASE_API
    }

    /**
     * Endpoint pertaining to the base for the authentication environment. Based on [networkType].
     */
    var AAU_BASE_API: String = when (networkType) {
        // This uses the same networkType as VIP_BASE_API, so both endpoints point at the same
        // environment.
        NetworkType.Testing -> TESTING_ARMY_UNIVERSE_BASE_API
        NetworkType.PreProd -> PREPROD_ARMY_UNIVERSE_BASE_API
        NetworkType.Production -> PRODUCTION_ARMY_UNIVERSE_BASE_API
    }

    /**
     * If enabled, this will output logging information relevant to this module.
     */
    var enableLogging: Boolean = false

    /**
     * Provides an interceptor that can be added as an interceptor to the client to make basic
     * REST network requests, usually with application/json information.
     */
    val vipHeaderInterceptor: Interceptor
        get() {
            // A new interceptor is built on every call to this getter.
            return Interceptor { chain ->
                val request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/json")
                        .addHeader("Accept", "application/json")
                        .build()
                // The request keeps its method, URL and body, and only gains the two JSON headers,
                // which are added to any existing ones.
                return@Interceptor chain.proceed(request)
            }
        }
}
