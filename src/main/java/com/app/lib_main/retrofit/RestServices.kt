/*
 * Declares the endpoints that RestAdapter turns into a RestServices implementation. Each method
 * returns a Call, so nothing is sent until the caller runs execute or enqueue, and each path
 * resolves against the base URL the adapter was built with.
 */
package com.app.lib_main.retrofit

import com.app.lib_common.model.request.APIRequest
import com.app.lib_common.model.request.CaptionRequest
import com.app.lib_common.model.response.ApiResponse
import com.app.lib_common.model.response.CaptionResponse

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import com.app.lib_common.model.response.PexelsResponse

interface RestServices {

    @POST("open_ai/api.gen.text ")
    @Headers("Accept: application/json")
    fun generateResult(@Body apiRequest: APIRequest): Call<ApiResponse>

    @POST("gemini_ai/api.analyze.image")
    @Headers("Content-Type: application/json")
    fun generateCaption(@Body request: CaptionRequest): Call<CaptionResponse>

    /**
     * The token is passed on each call because the RestAdapter interceptor adds no headers.
     */
    @GET("v1/search")
    @Headers("Content-Type: application/json")
    fun searchPhotos(
        @Header("Authorization") authToken: String,
        @Query("query") query: String,
        @Query("per_page") perPage: Int
    ): Call<PexelsResponse>
}
