/*
 * Declares the Retrofit HTTP endpoints for VIP account handling, with the Moshi request bodies for
 * those calls nested as data classes. Each data class is serialized as the JSON body of the
 * matching endpoint. Most calls are suspend functions returning Response, so callers check
 * isSuccessful and read the body or error body themselves. Authenticated calls take the token as
 * the raw Authorization header value, and no prefix is added here.
 */
package com.obriza.app.careernavigator.vip.network

import com.obriza.app.careernavigator.vip.data.VipJsonAccount
import com.squareup.moshi.JsonClass
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface AauServiceAPI {

    /**
     * The two login overloads share one path. Kotlin picks one by the argument's static type, so
     * only the body shape differs.
     */
    @POST("account/VIP/login")
    suspend fun login(@Body loginInfo: VipLoginRequestData): Response<VipJsonAccount>

    /**
     * Same request as the plain login, but the JSON also carries deviceId, so the device is
     * registered during sign-in.
     */
    @POST("account/VIP/login")
    suspend fun login(@Body loginInfo: VipLoginRequestDataWithDeviceId): Response<VipJsonAccount>

    /**
     * Logout is a GET, and the token travels only in the header.
     */
    @GET("account/VIP/logout")
    suspend fun logout(@Header("Authorization") idToken: String): Response<Any>

    /**
     * Refresh parses its reply into the same VipJsonAccount type as login, so callers can store
     * both results the same way.
     */
    @POST("account/VIP/refreshToken")
    suspend fun refreshToken(@Body refreshToken: VipRefreshTokenRequest): Response<VipJsonAccount>

    /**
     * The companion constants are strings that can be passed as this RegistrationComponent header
     * value.
     */
    @POST("account/VIP/register")
    suspend fun registerAccount(@Header("RegistrationComponent") componentType: String, @Body registerInfo: RegisterAccountInfo): Response<Any>

    @POST("account/VIP/resendConfirmationCode")
    suspend fun resendConfirmationCode(@Body resendConfirmationInfo: ResendConfirmationInfo): Response<Any>

    /**
     * Confirmation sends the emailed code along with the profile fields of ConfirmAccountInfo.
     */
    @POST("account/VIP/confirmRegistration")
    suspend fun confirmAccount(@Body confirmInfo: ConfirmAccountInfo): Response<Any>

    @POST("account/VIP/deleteUserAccount")
    suspend fun deleteAccount(@Header("Authorization") idToken: String): Response<Any>

    @POST("account/VIP/updateDeviceId")
    suspend fun updateDeviceID(@Header("Authorization") idToken: String, @Body updateRequest: UpdateDeviceIdRequest): Response<Any>

    @POST("account/VIP/updateAccount")
    suspend fun updateUsername(@Header("Authorization") idToken: String, @Body updateUsernameInfo: UpdateUsernameInfo): Response<Any>

    @POST("account/VIP/changePassword")
    suspend fun changePassword(@Header("Authorization") idToken: String, @Body changePasswordRequest: ChangePasswordRequest): Response<Any>

    @POST("account/VIP/changeEmail/init")
    suspend fun initiateChangeEmail(@Header("Authorization") idToken: String, @Body changeEmailInitInfo: ChangeEmailInitInfo) : Response<Any>

    @POST("account/VIP/changeEmail/confirm")
    suspend fun completeChangeEmail(@Header("Authorization") idToken: String, @Body changeEmailCompleteInfo: ChangeEmailCompleteInfo): Response<Any>

    @POST(" account/VIP/resetPassword/init")
    suspend fun initiateForgotPassword(@Body initiateForgotPasswordRequest: InitiateForgotPasswordRequest): Response<Any>

    @POST(" account/VIP/resetPassword/confirm")
    suspend fun completeForgotPassword(@Body completeForgotPasswordRequest: CompleteForgotPasswordRequest) : Response<Any>

    // Validation endpoints
    @POST("account/VIP/checkEmail")
    suspend fun validateEmail(@Body email: EmailValidationRequest) : Response<Any>

    /**
     * This is not a suspend function. It returns a Call that does nothing until the caller runs
     * execute or enqueue, and with Unit as the type only the status code carries the result.
     */
    @POST("account/VIP/checkZipCode")
    fun validateZipCode(@Body zipCode: ZipCodeValidationRequest): Call<Unit>

    @POST("account/VIP/checkUsername")
    fun validateUsername(@Body username: UsernameValidationRequest): Call<Unit>

    /**
     * These strings are not referenced by any declaration in this interface.
     */
    companion object {
        const val AREXPERIENCE_COMPONENT = "AREXPERIENCE"
        const val CNAV_COMPONENT = "CNAV"
    }

    @JsonClass(generateAdapter = true)
    data class ChangeEmailInitInfo(
        val newEmail: String
    )

    @JsonClass(generateAdapter = true)
    data class ChangeEmailCompleteInfo(
        val confirmationCode: String
    )

    /**
     * The access token goes in the body here, while the token for the Authorization header is
     * passed separately.
     */
    @JsonClass(generateAdapter = true)
    data class ChangePasswordRequest(
        val accessToken: String,
        val currentPassword: String,
        val newPassword: String
    )

    /**
     * dob and zip are sent as plain strings, and no format is checked on the client side.
     */
    @JsonClass(generateAdapter = true)
    data class ConfirmAccountInfo(
        val email : String,
        val confirmationCode : String,
        val firstName : String,
        val lastName : String,
        val username : String,
        val zip : String,
        val dob : String

    )

    @JsonClass(generateAdapter = true)
    data class RegisterAccountInfo(val email : String, val password : String)

    @JsonClass(generateAdapter = true)
    data class ResendConfirmationInfo(val email: String)

    @JsonClass(generateAdapter = true)
    data class UpdateDeviceIdRequest(val deviceId: String)

    @JsonClass(generateAdapter = true)
    data class UpdateUsernameInfo(val username: String)

    @JsonClass(generateAdapter = true)
    data class VipRefreshTokenRequest(val refreshToken: String)

    @JsonClass(generateAdapter = true)
    data class VipLoginRequestData(val email: String, val password: String)

    /**
     * This body is the login payload plus deviceId, and it selects the second login overload.
     */
    @JsonClass(generateAdapter = true)
    data class VipLoginRequestDataWithDeviceId(val email: String, val password: String, val deviceId : String)

    @JsonClass(generateAdapter = true)
    data class ZipCodeValidationRequest(val zipCode: String)

    @JsonClass(generateAdapter = true)
    data class UsernameValidationRequest(val username: String)

    @JsonClass(generateAdapter = true)
    data class EmailValidationRequest(val email: String)

    @JsonClass(generateAdapter = true)
    data class InitiateForgotPasswordRequest(
        val emailAddress : String
    )

    /**
     * The confirmation code, the email address and the new password are sent together in one
     * request to finish the reset.
     */
    @JsonClass(generateAdapter = true)
    data class CompleteForgotPasswordRequest(
        val emailAddress : String,
        val confirmationCode : String,
        val password : String
    )


}
