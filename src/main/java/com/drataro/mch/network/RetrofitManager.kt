/*
 * Builds one Retrofit client per base URL, each with a Gson converter, and hands out the two API
 * interfaces they create. Each client is built on its first get and reused after that, so its
 * string resource is read only then. The assets call returns its JSON as an untyped map, and the
 * token registration call returns no body.
 */
package com.drataro.mch.network

import com.drataro.mch.R
import com.drataro.mch.util.UIUtils

import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The assets API and the app server, at their base URL settings.
 */
object RetrofitManager {
    private val openSea by lazy { create(R.string.assets_api_url, OpenSeaApi::class.java) }
    private val server by lazy { create(R.string.app_server_url, ServerApi::class.java) }

    /**
     * baseUrl is a string resource id, read through UIUtils; Retrofit rejects the resolved URL
     * unless it ends in a slash.
     */
    private fun <T> create(baseUrl: Int, api: Class<T>): T {
        return Retrofit.Builder()
            .baseUrl(UIUtils.getString(baseUrl))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)
    }

    fun getOpenSeaApi(): OpenSeaApi {
        return openSea
    }

    fun getServerApi(): ServerApi {
        return server
    }
}

interface OpenSeaApi {
    @GET("api/v1/assets")
    fun assetList(@Query("owner") owner: String, @Query("asset_contract_address") contract: String): Call<Map<String, Any>>
}

interface ServerApi {
    @FormUrlEncoded
    @POST("api/v1/token")
    fun registerToken(@Field("address") address: String, @Field("token") token: String): Call<Void>
}
