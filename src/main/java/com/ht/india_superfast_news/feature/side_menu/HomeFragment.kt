/*
 * Shows a muted live-stream preview inside a focusable card, and below it a list of video
 * categories loaded through VideoViewModel. The player and its view are built from scratch in
 * onResume and torn down in onPause, so each resume gets a new ExoPlayer attached to layoutPlayer.
 * Clicking the card opens LivePlayerActivity with the same stream URL. Picking a video opens
 * VideoPlayerActivity with an id taken from its link. Buffering reports from the player toggle the
 * progress indicator.
 */
package com.ht.india_superfast_news.feature.side_menu

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.base.BaseFragment
import com.ht.india_superfast_news.base.BaseViewModel
import com.ht.india_superfast_news.base.ItemClickListener
import com.ht.india_superfast_news.databinding.FragmentHomeBinding
import com.ht.india_superfast_news.feature.LivePlayerActivity
import com.ht.india_superfast_news.feature.side_menu.videos.CategoryAdapter
import com.ht.india_superfast_news.feature.side_menu.videos.VideoItemClick
import com.ht.india_superfast_news.feature.side_menu.videos.VideoPlayerActivity
import com.ht.india_superfast_news.feature.side_menu.videos.VideoViewModel
import com.ht.india_superfast_news.network.response.Video
import com.ht.india_superfast_news.uils.Constant

class HomeFragment : BaseFragment<FragmentHomeBinding, VideoViewModel>(VideoViewModel::class.java),
    ItemClickListener, Player.Listener {

    /**
     * Created by initialization() on every onResume and released in onPause, so it must be
     * initialized before onPause or a playback callback reaches it.
     */
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var videoView: PlayerView


    override fun getLayoutRes(): Int = R.layout.fragment_home

    override fun initializeController() {
        binding.itemClickListener = this

        // While focused, the card scrolls the player into view and gets a 4-width stroke, 8f
        // elevation and a visible bottom layout; losing focus reverses all three.
        binding.cardVideo.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.scrollView?.smoothScrollTo(0, binding.layoutPlayer.top)
                binding.cardVideo.strokeWidth = 4
                binding.cardVideo.cardElevation = 8.0f
                binding.layoutBottom?.visibility = View.VISIBLE
            } else {
                binding.cardVideo.strokeWidth = 0
                binding.cardVideo.cardElevation = 0.0f
                binding.layoutBottom?.visibility = View.GONE

            }

        }

        // The request starts before the observer is attached; LiveData still delivers its latest
        // value once observed, so the result is not lost.
        viewModel.apiGetCategoryVideoList()

        setObservers()

    }

    private fun initialization() {
        Log.d("INDIA_SUPERFAST", "Channel URL : ${Constant.CHANNEL.link}")

        videoView = PlayerView(requireContext())
        videoView.apply {
            // Track selection is capped at SD resolution, so the preview never picks a
            // higher-resolution variant of the stream.
            val trackSelector = DefaultTrackSelector(requireContext())
            trackSelector.parameters = trackSelector.buildUponParameters()
                .setMaxVideoSizeSd().build()
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Without controls the preview only plays; interaction goes through the card click
            // instead.
            useController = false

            exoPlayer = ExoPlayer.Builder(binding.root.context)
                .setTrackSelector(trackSelector)
                .build()

            exoPlayer.apply {
                playWhenReady = true
                // The preview starts playing as soon as it is prepared, with sound muted, and does
                // not loop.
                volume = 0f
                repeatMode = Player.REPEAT_MODE_OFF
            }
            player = exoPlayer
            exoPlayer.setMediaSource(getHlsMediaSource())
            exoPlayer.prepare()
            // The fragment listens for playback state changes to drive the progress indicator.
            exoPlayer.addListener(this@HomeFragment)
        }
        binding.layoutPlayer.addView(videoView)
    }

    private fun setObservers() {
        // The observer is removed after the first Success or Failure, so the adapter is set at
        // most once per observer and later updates are ignored.
        viewModel.categoryResponse.observe(this) {
            when (it) {
                is BaseViewModel.ResultOf.Loading -> {}
                is BaseViewModel.ResultOf.Failure -> {
                    viewModel.categoryResponse.removeObservers(this)
                }

                is BaseViewModel.ResultOf.Success -> {
                    binding.recyclerVideos!!.apply {
                        adapter = CategoryAdapter(it.value, object : VideoItemClick {
                            override fun onVideoItemSelect(videos: Video) {
                                startActivity(
                                    Intent(
                                        requireContext(),
                                        VideoPlayerActivity::class.java
                                    ).putExtra("videoId", videos.link.split("/").last())
                                )
                            }
                        })
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false

                    }
                    viewModel.categoryResponse.removeObservers(this)
                }
            }
        }
    }


    /**
     * Each call makes a fresh HTTP data source factory and an HLS source for the channel link.
     */
    private fun getHlsMediaSource(): MediaSource {
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        return HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Constant.CHANNEL.link))
    }

    override fun onItemClickListener(view: View) {
        if (view.id == R.id.cardVideo) {
            startActivity(
                Intent(requireActivity(), LivePlayerActivity::class.java)
                    .putExtra("streamUrl", Constant.CHANNEL.link)
            )
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        super.onPlaybackStateChanged(playbackState)
        // Every state other than buffering, including idle, ready and ended, hides the progress
        // indicator.
        if (playbackState == Player.STATE_BUFFERING)
            binding.progress.visibility = View.VISIBLE
        else
            binding.progress.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // The PlayerView's children are cleared and it is detached from layoutPlayer before the
        // player is released, so the next onResume can add a new view without leaving a stale one
        // behind.
        videoView.removeAllViews()
        binding.layoutPlayer.removeAllViews()
        exoPlayer.release()
    }

    override fun onResume() {
        super.onResume()
        initialization()

    }

}
