/*
 * Wraps each remote call in a cold Flow that emits a single Outcome: a Success carrying the
 * response body or Unit, or a Failure built from the HTTP status and error body. Most functions
 * run their request inside a flow builder and end with catch, which turns a thrown exception into
 * a Failure through catchServiceExceptions, so collectors get errors as values. Calls to the
 * program service need an id token, read from tokens(), a token flow or the account flow.
 * Objective completion and user deletion also pass each Failure to
 * handlePotentialAuthorizationError before emitting it. No request runs until the returned flow is
 * collected.
 */
package com.obriza.app.careernavigator.vip.data

import com.obriza.app.careernavigator.vip.network.AauServiceAPI
import com.obriza.app.careernavigator.vip.network.ExecutionError.Companion.from
import com.obriza.app.careernavigator.vip.network.Outcome
import com.obriza.app.careernavigator.vip.network.Outcome.Failure
import com.obriza.app.careernavigator.vip.network.Outcome.Success
import com.obriza.app.careernavigator.vip.network.VipService
import com.obriza.app.careernavigator.vip.network.VipServiceAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

/**
 * Holds no state of its own; each call builds a new flow, and collecting that flow again sends the
 * request again.
 */
object VipDataRepository {
    suspend fun fetchProgramProfile(): Flow<Outcome<VipProgramProfile>> =
        flow {
            // tokens() is called inside the flow body, so it runs at collection time and anything
            // it throws reaches the catch below.
            VipService.vipApi.retrieveProgramProfile(tokens().idToken).let { response ->
                if (response.isSuccessful) emit(Success(response.body()))
                else
                    emit(
                        Failure(
                            from(response.code(), response.errorBody()?.string())
                        )
                    )
            }
        }.catch {
            // catch handles only upstream exceptions, so an exception thrown by the collector of
            // this flow is not turned into a Failure.
            emit(catchServiceExceptions(it))
        }

    /**
     * When fetchTokens emits a Failure, its error is passed on unchanged and completeObjective is
     * never called.
     */
    suspend fun requestCompleteObjective(objectiveIdentifier: String): Flow<Outcome<Unit>> =
        fetchTokens().transform { token ->
            when (token) {
                is Success -> {
                    val response = VipService.vipApi
                        .completeObjective(
                            token.value.idToken,
                            VipServiceAPI.VipCompleteObjectiveRequest(objectiveIdentifier)
                        )
                    // The response body is ignored; a successful call emits Success with Unit.
                    if (response.isSuccessful) emit(Success(Unit))
                    else emit(Failure(from(response.code(), response.errorBody()?.string())))
                }
                is Failure -> emit(Failure(token.error))
            }
        }.map { outcome ->
            // Failed requests may mean the session is no longer authorized
            if (outcome is Failure) handlePotentialAuthorizationError(outcome.error)
            // The check runs only for its side effect, and the outcome goes on unchanged.
            outcome
        }.catch {
            // Placed after map, this also converts exceptions thrown by
            // handlePotentialAuthorizationError into a Failure.
            emit(catchServiceExceptions(it))
        }

    /**
     * CreateAccountInfo takes its values by position in a different order from this parameter list
     * (password second, userName after lastName), so keep that order if either side changes.
     */
    suspend fun createAccount(
        email: String,
        userName: String,
        firstName: String,
        lastName: String,
        password: String,
        zip: String,
        dob: String
    ): Flow<Outcome<Unit>> =
        flow {
            // A network exception is caught below and emitted as a Failure.
            VipService.aauApi
                .createAccount(
                    AauServiceAPI.CreateAccountInfo(
                        email,
                        password,
                        firstName,
                        lastName,
                        userName,
                        zip,
                        dob
                    )
                )
                .let { response ->
                    if (response.isSuccessful) emit(Success(Unit))
                    else
                        emit(
                            Failure(
                                from(response.code(), response.errorBody()?.string())
                            )
                        )
                }
        }.catch {
            emit(catchServiceExceptions(it))
        }

    suspend fun requestConfirmAccount(
        email: String,
        code: String,
        userName: String,
        firstName: String,
        lastName: String,
        zip: String,
        dob: String
    ): Flow<Outcome<Unit>> =
        flow {
            // ConfirmAccountInfo takes firstName and lastName before userName, which differs from
            // the parameter order above.
            VipService.aauApi
               .confirmAccount(
                   AauServiceAPI.ConfirmAccountInfo(
                       email, code, firstName, lastName, userName, zip, dob
                   )
               )
               .let { response ->
                   if (response.isSuccessful) emit(Success(Unit))
                   else emit(Failure(from(response.code(), response.errorBody()?.string())))
               }
        }.catch {
            emit(catchServiceExceptions(it))
        }

    /**
     * The inner map works on each Outcome from signIn and copies the id, access and refresh tokens
     * into a TokensDto.
     */
    fun login(email: String, password: String): Flow<Outcome<TokensDto>> =
        AuthenticationClient.getInstance()
            .signIn(email, password)
            .map { challenge ->
                challenge.map {
                    TokensDto(
                        idToken = it.idToken,
                        accessToken = it.accessToken,
                        refreshToken = it.refreshToken
                    )
                }
            }

    /**
     * As in createAccount, exceptions here are converted to a Failure by the catch below.
     */
    fun resendVerification(email: String): Flow<Outcome<NewDeliveryDetails>> =
        flow {
            VipService.aauApi
                .resendVerification(AauServiceAPI.ReverifyInfo(email))
                .let { response ->
                    if (response.isSuccessful)
                        emit(Success(response.body()))
                    else
                        emit(Failure(from(response.code(), response.errorBody()?.string())))
                }
        }
            .catch { emit(catchServiceExceptions(it)) }

    suspend fun refreshTokens(username: String, refreshToken: String): Flow<Outcome<TokensDto>> =
        flow {
            AuthenticationClient.getInstance()
                .refresh(username, refreshToken)
                .map {
                    // The refresh token in the emitted TokensDto is the one passed in; the refresh
                    // result's own refresh token is not read.
                    TokensDto(
                        idToken = it.idToken,
                        accessToken = it.accessToken,
                        refreshToken = refreshToken
                    )
                }
                .let { emit(it) }
        }

    /**
     * As in createAccount, an exception thrown while mapping is caught below and emitted as a
     * Failure.
     */
    suspend fun requestDeleteUser(): Flow<Outcome<Unit>> =
        AccountRepository.fetchAccount()
            .map { account ->
                account.map { it.idToken }
            }
            .map { token ->
                token.map {
                    // deleteAccount is called inside the outcome's map, so it runs only when the
                    // account lookup gave an id token. A non-successful response is thrown. When
                    // it reaches the catch below, it arrives as a Failure wrapping
                    // OtherExecutionError and not as the from(...) error itself.
                    VipService.aauApi.deleteAccount(it)
                }
            }
            .map { response ->
                response.map { it ->
                    if (it.isSuccessful) Unit
                    else throw from(it.code(), it.errorBody()?.string())
                }
            }
            .map { outcome ->
                if (outcome is Failure) handlePotentialAuthorizationError(outcome.error)
                // Only Failures that are still inside the outcome at this step go through the
                // authorization check.
                outcome
            }
            .catch { emit(catchServiceExceptions(it)) }

    suspend fun fetchCurrentObjectiveToDo(): Flow<Outcome<CurrentObjectiveToDo?>> =
        flow {
            // The nullable result type lets Success carry a null when the response has no body.
            VipService.vipApi.fetchCurrentObjectiveToDo(tokens().idToken).let { response ->
                when {
                    response.isSuccessful -> emit(Success(response.body()))
                    else -> emit(
                        Failure(
                            from(response.code(), response.errorBody()?.string())
                        )
                    )
                }
            }
        }.catch {
            emit(catchServiceExceptions(it))
        }

    suspend fun fetchGroupCompletionSummary(groupId: String): Flow<Outcome<GroupCompletionSummary>> =
        flow {
            // groupId is passed before the id token, which follows the API method's parameter
            // order.
            VipService.vipApi
                .fetchUserProgressForGroup(groupId, tokens().idToken)
                .let { response ->
                    when {
                        response.isSuccessful -> emit(Success(response.body()))
                        else -> emit(
                            Failure(
                                from(response.code(), response.errorBody()?.string())
                            )
                        )
                    }
                }
        }.catch {
            emit(catchServiceExceptions(it))
        }

    /**
     * Every Throwable is wrapped the same way as PartnerServiceError.OtherExecutionError, so after
     * this point the error type alone does not distinguish a thrown HTTP error from a network
     * exception.
     */
    fun catchServiceExceptions(it: Throwable) =
        Failure(PartnerServiceError.OtherExecutionError(it))

}
