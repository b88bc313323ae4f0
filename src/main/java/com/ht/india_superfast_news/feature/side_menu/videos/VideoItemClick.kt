/*
 * Callback for the video picked in CategoryAdapter's nested lists.
 */
package com.ht.india_superfast_news.feature.side_menu.videos

import com.ht.india_superfast_news.network.response.Video

interface VideoItemClick {
    fun onVideoItemSelect(videos: Video)
}
