/*
 * Reply shape of a channel's video list: named categories, each with its videos.
 */
package com.ht.india_superfast_news.network.response

data class CategoryResponse(val status: Boolean, val category: ArrayList<Category>)

data class Category(val name: String, val videos: ArrayList<Video>)

/** A video; the last path segment of link is its id for the player. */
data class Video(val id: Int, val title: String, val link: String)
