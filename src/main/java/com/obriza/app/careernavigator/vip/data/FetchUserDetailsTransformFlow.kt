/*
 * Cold flow that, on each collection, collects an untyped upstream flow (Flow<*>) into a
 * FetchUserDetailsTransformCollector built from the downstream collector and application context,
 * which alone decides what reaches downstream.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context

import com.obriza.app.careernavigator.vip.network.Outcome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FetchUserDetailsTransformFlow(
    private val upstream: Flow<*>,
    private val applicationContext: Context
) : Flow<Outcome<VipAuthenticatedUser>> {

    override suspend fun collect(collector: FlowCollector<Outcome<VipAuthenticatedUser>>) {
        upstream.collect(FetchUserDetailsTransformCollector(collector, applicationContext))
    }
}
