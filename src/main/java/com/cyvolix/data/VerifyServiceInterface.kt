/*
 * Declares the Retrofit endpoints of a separate verification service under a versioned b2c/0.1
 * prefix. One endpoint creates an integration and one resolves it. redirect and integrationCheck
 * both look up a CheckIntegrationResponse by reference string.
 */
package com.cyvolix.data

import com.cyvolix.data.api.model.CheckIntegrationResponse
import com.cyvolix.data.api.model.CreateIntegrationRequest
import com.cyvolix.data.api.model.CreateIntegrationResponse
import com.cyvolix.data.api.model.IntegrationResponse
import com.cyvolix.data.api.model.ResolveIntegrationRequest
import com.cyvolix.data.api.model.ResolveIntegrationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface VerifyServiceInterface {

    @POST("b2c/0.1/integration/create")
    suspend fun createIntegration(@Body request: CreateIntegrationRequest): CreateIntegrationResponse

    @POST("b2c/0.1/integration/resolve")
    suspend fun resolveIntegration(@Body request: ResolveIntegrationRequest): ResolveIntegrationResponse

    @GET("b2c/0.1/redirect")
    suspend fun redirect(@Query("reference") reference: String): CheckIntegrationResponse

    /**
     * Unlike redirect, this call also needs the integration identifier alongside the reference.
     */
    @GET("b2c/0.1/integration/check")
    suspend fun integrationCheck(
        @Query("reference") reference: String,
        @Query("integration") integration: String
    ): CheckIntegrationResponse

    @GET("b2c/0.1/integration")
    suspend fun integration(): IntegrationResponse
}
