/*
 * The tests check where LauncherActivity goes after it fetches /channels. On a phone it opens
 * HomeMobileActivity and on a television HomeActivity, and either way it passes the first
 * channel's id as the "channel" extra. A failing reply shows a toast and starts nothing. launch
 * waits for either outcome and then advances the main looper by 2 s, so any delayed start has been
 * issued before a test reads nextStartedActivity.
 */
package com.ht.india_superfast_news.feature

import android.os.Looper
import com.ht.india_superfast_news.ApiTest
import com.ht.india_superfast_news.base.BaseViewModel
import com.ht.india_superfast_news.feature.mobile.HomeMobileActivity
import com.ht.india_superfast_news.network.APIManager
import com.ht.india_superfast_news.uils.Constant
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest : ApiTest() {

    private fun launch(): LauncherActivity {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // Waiting on either a channel list or a toast lets the same helper serve both the success
        // tests and the failure tests.
        waitUntil { Constant.channelList.isNotEmpty() || ShadowToast.getLatestToast() != null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return activity
    }

    @Test
    fun onAPhoneOpensHomeMobileActivityWithTheFirstChannel() {
        reply("/channels", channelsJson())
        val activity = launch()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(HomeMobileActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("channel", 0))
        // The channel list keeps the reply's order, ids 3 then 4.
        assertEquals(listOf(3, 4), Constant.channelList.map { it.id })
        assertTrue(activity.isFinishing)
    }

    @Test
    @Config(qualifiers = "television")
    fun onATelevisionOpensHomeActivity() {
        reply("/channels", channelsJson())
        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("channel", 0))
    }

    @Test
    fun anErrorReplyShowsItsMessageAndOpensNothing() {
        reply("/channels", """{"status":false,"message":"Service closed"}""", 503)
        val activity = launch()
        assertEquals("Service closed", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aReplyWithAFalseStatusOrNoChannelOrNoServerFails() {
        // Three failures run in sequence: a false status with no channels, a true status with an
        // empty list, and no server at all.
        reply("/channels", """{"status":false,"channel":[]}""")
        launch()
        assertEquals("Sorry! Something is wrong, Please try again.", ShadowToast.getTextOfLatestToast())
        // Resetting the toast ensures that the next assertion can only see a toast raised by the
        // following launch.
        ShadowToast.reset()
        reply("/channels", """{"status":true,"channel":[]}""")
        assertNull(shadowOf(launch()).nextStartedActivity)
        assertEquals("Sorry! Something is wrong, Please try again.", ShadowToast.getTextOfLatestToast())
        server.shutdown()
        ShadowToast.reset()
        // With the server shut down there is no reply body, so the toast carries the connection
        // error's text, and only its start is checked.
        assertTrue(launch().let { ShadowToast.getTextOfLatestToast() }.startsWith("Failed to connect"))
    }

    @Test
    fun getErrorResponseWithoutAMessageGivesThePlainOne() {
        // The HTML body has no message field, so the result is a Failure with code 502 and the
        // generic text. Failure is compared with equals.
        val body = ResponseBody.create(MediaType.get("text/html"), "<h1>Bad gateway</h1>")
        assertEquals(
            BaseViewModel.ResultOf.Failure(502, "Sorry! Something is wrong, Please try again."),
            APIManager.getErrorResponse(body, 502)
        )
    }
}
