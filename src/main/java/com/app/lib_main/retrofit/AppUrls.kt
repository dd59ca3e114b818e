/*
 * Base URLs for the Retrofit services, each ending in a slash as Retrofit requires of a base URL;
 * getAdapterForAws always uses BASE_URL_AWS.
 */
package com.app.lib_main.retrofit

object AppUrls {
    const val BASE_URL = "https://api.openai.com/v1/"
    const val BASE_URL_AWS = "https://api.server.example/api/"
    const val BASE_URL_CP = "https://functions-cp.example/"
    const val BASE_URL_CP_V1 = "https://functions-cp-v1.example/"
    const val BASE_URL_SP = "https://functions-sp.example/"

    const val BASE_URL_SP_PROD =
        "https://functions-sp.example//prodHuawei/"
    const val BASE_URL_SP_DEV = "https://functions-sp.example//dev/"

}
