/*
 * Signs in with email and password and emits exactly one Outcome. A successful response with a
 * body replaces the stored account and is emitted as Success. Any other response turns its error
 * body and HTTP status into a Failure. Before the request, the notification channel is created and
 * a Firebase token is fetched so it can be sent as the device id.
 */
package com.obriza.app.careernavigator.vip.data

import android.content.Context

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.VipNotificationManager
import com.obriza.app.careernavigator.vip.network.VipService

import kotlinx.coroutines.flow.FlowCollector

internal class SignInFetchAccount(
    private val applicationContext: Context,
    private val email: String,
    private val password: String,
) {
    suspend fun collectInto(collector: FlowCollector<Outcome<VipAccount>>) {
        VipNotificationManager.createVipUpdatesNotificationChannel(applicationContext)
        val firebaseToken = VipNotificationManager.getFirebaseToken(applicationContext)
        val loginResponse =
            if (firebaseToken.isNullOrEmpty()) {
                VipService.aauApi.login(
                    loginInfo =
                        AauServiceAPI.VipLoginRequestData(
                            email = email,
                            password = password,
                        ),
                )
            } else {
                VipService.aauApi.login(
                    loginInfo =
                        AauServiceAPI.VipLoginRequestDataWithDeviceId(
                            email = email,
                            password = password,
                            deviceId = firebaseToken,
                        ),
                )
            }
        val signInResponse: VipJsonAccount? = loginResponse.body()
        // Both checks are needed: a 2xx response with a null body falls to the Failure branch.
        // errorBody() is then null, and ExecutionError.from gets only the 2xx status code.
        if (loginResponse.isSuccessful && signInResponse != null) {
            // delete old account and save this one
            VipDataRepository.accountStorage.deleteAccount()
            VipDataRepository.accountStorage.updateAccount(signInResponse)
            collector.emit(Outcome.Success(signInResponse))
        } else {
            collector.emit(
                Outcome.Failure(
                    ExecutionError.from(
                        jsonString = loginResponse.errorBody()?.string(),
                        statusCode = loginResponse.code(),
                    ),
                ),
            )
        }
    }
}
