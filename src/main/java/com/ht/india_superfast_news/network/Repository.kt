/*
 * Forwards each API call to APIManager.apiService, which is read afresh on every call so that a
 * new base URL applies.
 */
package com.ht.india_superfast_news.network

object Repository {
    suspend fun callGetChannelList() = APIManager.apiService.getChannelList()

    suspend fun callGetCategoryVideoList(channelId: Int) =
        APIManager.apiService.getCategoryVideoList(channelId)

    suspend fun callGetAboutUs() = APIManager.apiService.getAboutUs()

    suspend fun callGetContactUs() = APIManager.apiService.getContactUs()
}
