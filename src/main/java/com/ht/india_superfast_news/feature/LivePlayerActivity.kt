/*
 * Plays an HLS stream full screen with ExoPlayer, taking the stream URL from the "streamUrl"
 * intent extra and limiting video to standard definition. A PlayerView is built in code and added
 * to layoutPlayer, and the built-in controller is replaced by the layoutButton/imgPlayPause
 * overlay. On touch devices, taps toggle the overlay and playback. On leanback TVs, the media
 * play/pause and D-pad center keys toggle playback and flash the overlay for 500 ms. onPause
 * pauses, onResume resumes and onDestroy releases the player, which initialization() creates
 * during onCreate.
 */
package com.ht.india_superfast_news.feature

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.annotation.OptIn
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.databinding.ActivityLivePlayerBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@UnstableApi
class LivePlayerActivity : AppCompatActivity(), Player.Listener {
    private lateinit var binding: ActivityLivePlayerBinding
    /**
     * Created in initialization() and released in onDestroy; onPause and onResume check that it
     * has been initialized before using it.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Must be assigned before getHlsMediaSource() reads it.
     */
    private lateinit var mediaUrl: String
    /**
     * Decides whether the touch listeners are attached; TV control goes through dispatchKeyEvent
     * instead.
     */
    private var isTelevision = false

    @OptIn(markerClass = [UnstableApi::class])
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_player)
        // Must be set before initialization(), which checks it when attaching listeners.
        isTelevision = packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)

        initialization()
    }

    @UnstableApi
    private fun initialization() {

        val extras = intent.extras
        // If the extras or the key are absent, toString() yields the text "null" instead of a
        // Kotlin null.
        mediaUrl = extras?.getString("streamUrl").toString()

        /* Setting ExoPlayer */
        val playerView = PlayerView(binding.root.context)
        val trackSelector = DefaultTrackSelector(binding.root.context)
        // Only video tracks within standard-definition size are selected, whatever the stream
        // offers.
        val trackSelectorParams = trackSelector.buildUponParameters().setMaxVideoSizeSd()

        trackSelector.setParameters(trackSelectorParams)
        playerView.layoutParams =
            LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        // The default controls are off; the layout's own play/pause overlay is used instead.
        playerView.useController = false

        exoPlayer = ExoPlayer.Builder(binding.root.context).setTrackSelector(trackSelector).build()
        // With playWhenReady set, playback begins as soon as prepare() has buffered enough,
        // without a further call.
        exoPlayer.playWhenReady = true
        exoPlayer.repeatMode = Player.REPEAT_MODE_OFF
        playerView.player = exoPlayer
        // The source must be set before prepare(), which loads whatever source is set at that
        // moment.
        exoPlayer.setMediaSource(getHlsMediaSource())
        exoPlayer.prepare()
        exoPlayer.addListener(this)

        binding.layoutPlayer.addView(playerView)

        if(!isTelevision) {
            // Each tap on the video shows or hides the overlay, first setting the icon from the
            // current playing state.
            binding.layoutPlayer.setOnClickListener {
                if (exoPlayer.isPlaying)
                    binding.imgPlayPause.setImageResource(R.drawable.pause)
                else
                    binding.imgPlayPause.setImageResource(R.drawable.play)

                if (binding.layoutButton.visibility == View.VISIBLE)
                    binding.layoutButton.visibility = View.GONE
                else
                    binding.layoutButton.visibility = View.VISIBLE
            }

            binding.imgPlayPause.setOnClickListener {
                // Inverts the current state: while playing this pauses, and otherwise it requests
                // playback.
                exoPlayer.playWhenReady = !exoPlayer.isPlaying
                if (exoPlayer.isPlaying)
                    binding.imgPlayPause.setImageResource(R.drawable.pause)
                else
                    binding.imgPlayPause.setImageResource(R.drawable.play)
            }
        }
    }

    @OptIn(markerClass = [UnstableApi::class])
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Both key-down and key-up are consumed by returning true, but the toggle runs only on
        // ACTION_UP, so one press acts once.
        when (event.keyCode) {
            KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                if (event.action == KeyEvent.ACTION_UP) {
                    //* Toggle play/pause
                    exoPlayer.playWhenReady = !exoPlayer.isPlaying
                    if(exoPlayer.isPlaying)
                        binding.imgPlayPause.setImageResource(R.drawable.play)
                    else
                        binding.imgPlayPause.setImageResource(R.drawable.pause)

                    /* Button view shown */
                    binding.layoutButton.visibility = View.VISIBLE

                    // Flashes the overlay: shown above, hidden again after 500 ms on the main
                    // thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)
                        binding.layoutButton.visibility = View.GONE
                    }

                }
                return true
            }

            KeyEvent.KEYCODE_DPAD_CENTER -> {
                if (event.action == KeyEvent.ACTION_UP) {
                    //* Toggle play/pause
                    exoPlayer.playWhenReady = !exoPlayer.isPlaying
                    if(exoPlayer.isPlaying)
                        binding.imgPlayPause.setImageResource(R.drawable.play)
                    else
                        binding.imgPlayPause.setImageResource(R.drawable.pause)

                    /* Button view shown */
                    binding.layoutButton.visibility = View.VISIBLE

                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)
                        binding.layoutButton.visibility = View.GONE
                    }

                }
                return true
            }

            else -> {
                // All other keys, such as Back, get the default handling.
                return super.dispatchKeyEvent(event)
            }
        }
    }

    @UnstableApi
    private fun getHlsMediaSource(): MediaSource {
        //* HLS source over the default HTTP data source
        val dataSourceFactory = DefaultHttpDataSource.Factory()
        val hlsMediaSourceFactory = HlsMediaSource.Factory(dataSourceFactory)
        return hlsMediaSourceFactory.createMediaSource(MediaItem.fromUri(mediaUrl))
    }

    override fun onPause() {
        super.onPause()
        // Guards against onPause arriving before exoPlayer has been assigned.
        if (::exoPlayer.isInitialized) {
            if (exoPlayer.isPlaying) exoPlayer.playWhenReady = false
        }

    }

    override fun onResume() {
        super.onResume()
        if (::exoPlayer.isInitialized) {
            // Sets playWhenReady only when not already playing, so a running stream is left as is.
            if (!exoPlayer.isPlaying)
                exoPlayer.playWhenReady = true
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the player's decoders and network resources; the player cannot be used after this.
        exoPlayer.release()
    }
}
