/*
 * The tests check that the phone home lists the videos for channel 5 and that tapping items opens
 * the right players. texts flattens a view tree into the strings of its TextViews, and find
 * locates the view showing a given text. The Videos screen is checked in three states: while its
 * reply is held, after the reply is released, and with the server shut down, where the progress
 * dialog must be hidden again and the list left empty.
 */
package com.ht.india_superfast_news.feature.side_menu

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ht.india_superfast_news.ApiTest
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.base.BaseViewModel
import com.ht.india_superfast_news.feature.LivePlayerActivity
import com.ht.india_superfast_news.feature.side_menu.videos.VideoPlayerActivity
import com.ht.india_superfast_news.feature.side_menu.videos.VideosFragment
import com.ht.india_superfast_news.uils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VideoListsTest : ApiTest() {

    private val categories = """{"status":true,"category":[
        {"name":"Politics","videos":[{"id":1,"title":"Budget debate","link":"https://youtu.be/abc123"}]},
        {"name":"Sports","videos":[{"id":2,"title":"Cup final","link":"https://youtu.be/xyz789"}]}]}"""

    /**
     * The walk is depth-first in child order, so each category name comes before its videos. For
     * example: Politics, Budget debate, Sports, Cup final.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * This returns the first TextView, depth-first, whose text equals the given string exactly, or
     * null if there is none.
     */
    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun homeListsTheCategoriesAndOpensTheVideoAndTheLiveStream() {
        reply("/channels/5/videos", categories)
        val activity = openPhoneHome()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as HomeFragment
        val list = fragment.binding.recyclerVideos!!
        // Two children means one row per category.
        waitUntil { list.childCount == 2 }
        assertEquals(listOf("Politics", "Budget debate", "Sports", "Cup final"), texts(list))

        (find(list, "Cup final")!!.parent as View).performClick()
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, video.component!!.className)
        assertEquals("xyz789", video.getStringExtra("videoId"))

        fragment.binding.cardVideo.performClick()
        val live = shadowOf(activity).nextStartedActivity
        assertEquals(LivePlayerActivity::class.java.name, live.component!!.className)
        // The live card opens LivePlayerActivity with the current channel's link as the
        // "streamUrl" extra.
        assertEquals(Constant.CHANNEL.link, live.getStringExtra("streamUrl"))
    }

    @Test
    fun videosShowsTheProgressUntilTheReplyThenTheSameLists() {
        val activity = openPhoneHome()
        reply("/channels/5/videos", categories)
        // The reply is set only after openPhoneHome and is held, so only the Videos request is
        // delayed.
        heldPath = "/channels/5/videos"
        activity.getBinding().layoutVideos.performClick()
        runFor(100)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as VideosFragment
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        release()
        waitUntil { fragment.binding.recyclerVideos.childCount == 2 }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(listOf("Politics", "Budget debate", "Sports", "Cup final"), texts(fragment.binding.recyclerVideos))
    }

    @Test
    fun withNoServerVideosFailsAndHidesTheProgress() {
        val activity = openPhoneHome()
        server.shutdown()
        activity.getBinding().layoutVideos.performClick()
        runFor(100)
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.container) as VideosFragment
        // The test waits for the view model's result to become a Failure. The 100 ms run after it
        // gives the observer time to hide the dialog.
        waitUntil { fragment.getViewModel().categoryResponse.value is BaseViewModel.ResultOf.Failure }
        runFor(100)
        // getLatestDialog may return null if no dialog was ever shown, which counts as not
        // showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing ?: false)
        assertEquals(0, fragment.binding.recyclerVideos.childCount)
    }
}
