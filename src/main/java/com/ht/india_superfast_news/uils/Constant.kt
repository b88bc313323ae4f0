/*
 * Global mutable state: the API base URL, read on each request, the channel list and the current
 * channel. CHANNEL throws if it is read before it is set.
 */
package com.ht.india_superfast_news.uils

import com.ht.india_superfast_news.network.response.Channel

object Constant {
    /**
     * The API's base address. It points at the stand-in in stubs/ on this machine; tests point it
     * at their own server.
     */
    var BASE_URL = "http://localhost:8765/"

    /** The channel on show, picked from channelList by the home screens. */
    lateinit var CHANNEL: Channel

    /** Filled by LauncherActivity from the API's channel list. */
    val channelList = ArrayList<Channel>()
}
