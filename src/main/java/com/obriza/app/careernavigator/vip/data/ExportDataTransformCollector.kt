package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipError
import com.obriza.app.careernavigator.vip.network.VipService

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Requests the user data export for each successful account outcome
 * and emits the result of the request.
 */
class ExportDataTransformCollector(
    private val collector: FlowCollector<Outcome<Unit>>
) : FlowCollector<Outcome<VipAccount>> {

    /**
     * Outcomes other than Success or Failure are dropped without emitting anything.
     */
    override suspend fun emit(value: Outcome<VipAccount>) {
        when (value) {
            is Outcome.Success -> {
                val outcome: Outcome<Unit> = try {
                    // Runs once per successful account outcome, so several accounts upstream mean
                    // several export requests.
                    val response = VipService.vipApi.exportUserData(value.value.idToken)

                    // A non-2xx response is not thrown; its code and error body become an
                    // ExecutionError failure.
                    if (response.isSuccessful) {
                        Outcome.Success(Unit)
                    } else {
                        Outcome.Failure(
                            error = ExecutionError.from(
                                response.code(),
                                response.errorBody()?.string()
                            )
                        )
                    }

                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Any other exception from the request or from reading the error body is reported as
                    // a network error, without its details.
                    Outcome.Failure(VipError.NetworkError)
                }
                collector.emit(outcome)
            }

            is Outcome.Failure -> {
                // Re-wraps the error because an Outcome<VipAccount> failure cannot be emitted as
                // Outcome<Unit>.
                collector.emit(Outcome.Failure(value.error))
            }

            else -> {
            }
        }
    }
}
