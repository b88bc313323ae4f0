/*
 * startLivePlayer serves a one-segment HLS playlist whose only track is WebVTT text. It waits
 * until the media3 player is playing and returns the activity together with the PlayerView's
 * player. The phone test toggles the overlay by tapping and toggles playback with the button. The
 * television test uses the play/pause media key and checks that the overlay appears and then hides
 * by itself. The last test builds VideoPlayerActivity, reports a network to its callbacks, finds
 * the WebView inside the player view, and calls the bridge's ready methods; only after those calls
 * may the loaded URL contain loadVideo with the id.
 */
package com.ht.india_superfast_news.feature

import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import com.ht.india_superfast_news.ApiTest
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.feature.side_menu.videos.VideoPlayerActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork

@RunWith(RobolectricTestRunner::class)
class PlayersTest : ApiTest() {

    /** Starts LivePlayerActivity on a stream whose only track is text, which plays with no decoder. */
    private fun startLivePlayer(): Pair<LivePlayerActivity, Player> {
        // The playlist has a 60 s target and one 60 s segment, and #EXT-X-ENDLIST marks it
        // complete, so it is treated as a finished playlist rather than a growing live one.
        reply("/live/9.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:60\n#EXTINF:60,\n0.vtt\n#EXT-X-ENDLIST\n")
        // The X-TIMESTAMP-MAP header ties the cue times to the stream clock, and the single cue
        // spans the whole 0 to 60 s segment.
        reply("/live/0.vtt", "WEBVTT\nX-TIMESTAMP-MAP=MPEGTS:0,LOCAL:00:00:00.000\n\n00:00.000 --> 01:00.000\nLive\n")
        val url = server.url("/live/9.m3u8").toString()
        val activity = Robolectric.buildActivity(
            LivePlayerActivity::class.java, Intent().putExtra("streamUrl", url)
        ).setup().get()
        val player = (activity.findViewById<ViewGroup>(R.id.layoutPlayer).getChildAt(0) as PlayerView).player!!
        // This proves that the "streamUrl" extra became the URI of the current media item.
        assertEquals(url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // isPlaying turns true only once the player is ready and playWhenReady is set, so the wait
        // covers loading the playlist and the segment.
        waitUntil { player.isPlaying }
        return activity to player
    }

    @Test
    fun aTapTogglesTheOverlayAndTheButtonPlaybackOnAPhone() {
        val (activity, player) = startLivePlayer()
        val overlay = activity.findViewById<View>(R.id.layoutButton)
        val button = activity.findViewById<View>(R.id.imgPlayPause)
        activity.findViewById<View>(R.id.layoutPlayer).performClick()
        assertEquals(View.VISIBLE, overlay.visibility)
        activity.findViewById<View>(R.id.layoutPlayer).performClick()
        assertEquals(View.GONE, overlay.visibility)

        button.performClick()
        assertFalse(player.playWhenReady)
        // playWhenReady changes immediately on the click, but isPlaying follows only after the
        // player handles the pause, so the test waits before clicking again.
        waitUntil { !player.isPlaying }
        button.performClick()
        assertTrue(player.playWhenReady)
    }

    @Test
    @Config(qualifiers = "television")
    fun thePlayPauseKeyTogglesPlaybackAndShowsTheOverlayOnATelevision() {
        // The leanback feature makes the package manager report a television, in addition to the
        // television resource qualifier.
        shadowOf(RuntimeEnvironment.getApplication().packageManager)
            .setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        val (activity, player) = startLivePlayer()
        val overlay = activity.findViewById<View>(R.id.layoutButton)
        // The event is sent as a key-up, which is the action the play/pause handling is expected
        // to respond to.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertFalse(player.playWhenReady)
        runFor(100)
        assertEquals(View.VISIBLE, overlay.visibility)
        // The overlay is visible 100 ms after the key and hidden by 600 ms, so it hides itself on
        // a timer.
        runFor(500)
        assertEquals(View.GONE, overlay.visibility)
        waitUntil { !player.isPlaying }
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertTrue(player.playWhenReady)
    }

    @Test
    fun videoPlayerHandsTheIdToThePlayerWhenItIsReady() {
        val activity = Robolectric.buildActivity(
            VideoPlayerActivity::class.java, Intent().putExtra("videoId", "xyz789")
        ).setup().get()
        // The player starts once the device reports a network, as Android does on start.
        val network = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        network.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        runFor(100)
        var view: View = activity.findViewById(R.id.playerView)
        // The loop walks down the first child at each level until it reaches the WebView. If some
        // level is not a ViewGroup, the cast throws.
        while (view !is WebView) view = (view as ViewGroup).getChildAt(0)
        val web = shadowOf(view)
        // The test stands in for the web player's page, which calls the bridge when it is ready.
        val bridge = web.getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        assertFalse(web.lastLoadedUrl.orEmpty().contains("loadVideo"))
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        runFor(100)
        // The message argument puts the actual loaded URL into the failure report.
        assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.contains("loadVideo('xyz789'"))
    }
}
