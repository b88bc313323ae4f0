/*
 * Opens a screen holding a single YouTube player view. The video id is read before the player
 * exists and is captured by the listener that starts playback.
 */
package com.ht.india_superfast_news.feature.side_menu.videos

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ht.india_superfast_news.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/**
 * Plays the YouTube video whose id comes in the "videoId" extra, once the player is ready.
 */
class VideoPlayerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)

        val videoId = intent.extras?.getString("videoId").toString()

        val playerView = findViewById<YouTubePlayerView>(R.id.playerView)
        // The view follows the activity's lifecycle and releases its web player on destroy.
        lifecycle.addObserver(playerView)
        playerView.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            // The player accepts commands only from this point on. loadVideo plays from 0 seconds.
            override fun onReady(youTubePlayer: YouTubePlayer) {
                youTubePlayer.loadVideo(videoId, 0f)
            }
        })
    }
}
