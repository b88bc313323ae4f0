/*
 * Shows one row per category, and each row holds its own nested list of that category's videos.
 * Tapping a video reports it to the given VideoItemClick. Both levels share one bare ViewHolder
 * and find their views by id on every bind.
 */
package com.ht.india_superfast_news.feature.side_menu.videos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.network.response.Category
import com.ht.india_superfast_news.network.response.Video

/**
 * Each category's name over a row of its videos; picking a video calls onVideoItemSelect.
 */
class CategoryAdapter(
    private val categoryList: List<Category>,
    private val videoItemClick: VideoItemClick
) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount() = categoryList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categoryList[position]
        holder.itemView.findViewById<TextView>(R.id.txtCategory).text = category.name
        // A new VideoAdapter is made per bind, so a recycled row drops the videos of the category
        // it showed before.
        holder.itemView.findViewById<RecyclerView>(R.id.recyclerVideos).adapter =
            VideoAdapter(category.videos)
    }

    /**
     * Declared inner so that its rows can reach the outer adapter's videoItemClick.
     */
    inner class VideoAdapter(private val videoList: List<Video>) :
        RecyclerView.Adapter<ViewHolder>() {

        override fun getItemCount() = videoList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_video, parent, false)
        )

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val video = videoList[position]
            holder.itemView.findViewById<TextView>(R.id.txtVideoTitle).text = video.title
            // Set on every bind, so a recycled row reports the video now at its position.
            holder.itemView.setOnClickListener { videoItemClick.onVideoItemSelect(video) }
        }
    }
}
