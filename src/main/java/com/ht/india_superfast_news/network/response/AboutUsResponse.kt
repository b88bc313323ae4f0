package com.ht.india_superfast_news.network.response

/** The About Us or the Contact Us text. */
data class AboutUsResponse(val status: Boolean, val content: String)
