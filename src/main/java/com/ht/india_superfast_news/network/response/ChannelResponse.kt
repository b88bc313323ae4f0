/*
 * Reply shape of the channel list, with a status flag.
 */
package com.ht.india_superfast_news.network.response

data class ChannelResponse(val status: Boolean, val channel: ArrayList<Channel>)

/** A channel; link is its HLS stream. */
data class Channel(val id: Int, val link: String)
