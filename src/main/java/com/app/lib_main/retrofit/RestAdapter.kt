package com.app.lib_main.retrofit

import android.annotation.SuppressLint
import android.content.Context

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RestAdapter {
    private var mContext: Context? = null

    /**
     * mContext is a static Context field, so passing an Activity here keeps it alive for as long
     * as this object lives.
     */
    @SuppressLint("StaticFieldLeak")
    private fun getOkHttpClient(): OkHttpClient {
        // A new client is built on every call, so each adapter gets its own connection pool.
        val okHttpClient = OkHttpClient.Builder()
        /*
        like a middleware/interceptor but it is done on intermediate level between
        server and client means before every api call it call this lambda function
        */
        okHttpClient.addInterceptor(Interceptor { chain: Interceptor.Chain ->
            // intercepts all the request
            val request = chain.request()
            // The rebuilt request copies the same method and body, so it goes out unchanged.
            val builder = request.newBuilder()
                .method(request.method, request.body)
                .build()
            chain.proceed(builder) // to proceed request
        })
        okHttpClient.connectTimeout(APITimeOut.CONNECTION_TIMEOUT, TimeUnit.SECONDS)
        okHttpClient.readTimeout(APITimeOut.READ_TIMEOUT, TimeUnit.SECONDS)
        okHttpClient.writeTimeout(APITimeOut.WRITE_TIMEOUT, TimeUnit.SECONDS)
        return okHttpClient.build()
    }

    /**
     * apiURL must end in "/" or Retrofit's baseUrl throws.
     */
    fun getAdapter(context: Context, apiURL: String): RestServices {
        mContext = context
        return Retrofit.Builder()
            // The api.base.url setting, when set, points every call at that host instead.
            .baseUrl(System.getProperty("api.base.url") ?: apiURL)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RestServices::class.java)
    }

    fun getAdapterForAws(context: Context): RestServices {
        mContext = context
        return Retrofit.Builder()
            .baseUrl(AppUrls.BASE_URL_AWS)
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RestServices::class.java)
    }
}
