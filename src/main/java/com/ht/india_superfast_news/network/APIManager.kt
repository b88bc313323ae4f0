/*
 * Holds the Retrofit definition of the four API endpoints, a service that is built on first use
 * and cached against the current base URL, and the mapping of error replies to failures.
 * Repository reads apiService on every call, so a change to Constant.BASE_URL takes effect on the
 * next request.
 */
package com.ht.india_superfast_news.network

import com.google.gson.JsonParser
import com.ht.india_superfast_news.base.BaseViewModel
import com.ht.india_superfast_news.network.response.AboutUsResponse
import com.ht.india_superfast_news.network.response.CategoryResponse
import com.ht.india_superfast_news.network.response.ChannelResponse
import com.ht.india_superfast_news.uils.Constant
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

object APIManager {

    interface APIService {
        /**
         * The paths are relative, so Retrofit joins them to the base URL, which must end in a
         * slash.
         */
        @GET("channels")
        suspend fun getChannelList(): Response<ChannelResponse>

        @GET("channels/{channelId}/videos")
        suspend fun getCategoryVideoList(@Path("channelId") channelId: Int): Response<CategoryResponse>

        @GET("about-us")
        suspend fun getAboutUs(): Response<AboutUsResponse>

        @GET("contact-us")
        suspend fun getContactUs(): Response<AboutUsResponse>
    }

    private var service: APIService? = null
    private var serviceUrl = ""

    /** Built again only when Constant.BASE_URL changes, so requests share one HTTP client. */
    val apiService: APIService
        /**
         * Synchronized, so concurrent callers see one service and the URL it was built for.
         */
        @Synchronized get() {
            if (service == null || serviceUrl != Constant.BASE_URL) {
                serviceUrl = Constant.BASE_URL
                service = Retrofit.Builder()
                    .baseUrl(serviceUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(APIService::class.java)
            }
            return service!!
        }

    /**
     * Maps a non-2xx reply to a Failure with its HTTP code and the "message" that its body
     * carries, or a plain message when it carries none.
     */
    fun getErrorResponse(errorBody: ResponseBody, code: Int): BaseViewModel.ResultOf.Failure {
        val message = runCatching {
            // string() reads the body once. Invalid JSON, a non-object, or a missing or null
            // message throws, and the result becomes null. For example, {"message":"Not found"}
            // with code 404 gives Failure(404, "Not found").
            JsonParser.parseString(errorBody.string()).asJsonObject["message"].asString
        }.getOrNull()
        return BaseViewModel.ResultOf.Failure(code, message ?: "Sorry! Something is wrong, Please try again.")
    }
}
