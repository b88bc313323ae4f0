/*
 * On a television configuration, the test lets LauncherActivity load the channels, then builds
 * HomeActivity from the intent the launcher started. It then drives the side bar with D-pad keys.
 * The key helper dispatches a key-down and then runs the looper for 100 ms so that focus and
 * layout changes take effect. The bar's width is measured against CommonUtils.getWidthInPercent
 * for the same activity: 5 percent when collapsed and 16 percent when open, with the logo shown
 * only when the bar is open.
 */
package com.ht.india_superfast_news.feature

import android.view.KeyEvent
import android.view.View
import com.ht.india_superfast_news.ApiTest
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.feature.side_menu.videos.VideosFragment
import com.ht.india_superfast_news.uils.CommonUtils
import com.ht.india_superfast_news.uils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class HomeActivityTest : ApiTest() {

    @Test
    fun theSideBarOpensSwitchesAndClosesWithTheDpad() {
        reply("/channels", channelsJson())
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        // The channel list filling is the sign that the /channels reply arrived. The 2000 ms run
        // then lets the launcher issue its start.
        waitUntil { Constant.channelList.isNotEmpty() }
        runFor(2000)
        val activity = Robolectric.buildActivity(
            HomeActivity::class.java, shadowOf(launcher).nextStartedActivity
        ).setup().get()
        runFor(100)
        val navBar = activity.findViewById<View>(R.id.blfNavBar)
        val logo = activity.findViewById<View>(R.id.imgLogo)
        val key = { code: Int -> activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code)); runFor(100) }
        val width = { percent: Int -> CommonUtils.getWidthInPercent(activity, percent) }
        // CHANNEL is the first channel in the reply, whose id is 3.
        assertEquals(3, Constant.CHANNEL.id)
        assertEquals(width(5), navBar.layoutParams.width)
        assertEquals(View.GONE, logo.visibility)

        // Key events go to the focused view, so each step sets focus explicitly before a key is
        // pressed.
        activity.findViewById<View>(R.id.layoutHome).requestFocus()
        key(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(width(16), navBar.layoutParams.width)
        assertEquals(View.VISIBLE, logo.visibility)

        activity.findViewById<View>(R.id.layoutVideos).requestFocus()
        key(KeyEvent.KEYCODE_DPAD_CENTER)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is VideosFragment)
        assertEquals(width(5), navBar.layoutParams.width)

        activity.findViewById<View>(R.id.layoutVideos).requestFocus()
        key(KeyEvent.KEYCODE_DPAD_LEFT)
        assertEquals(width(16), navBar.layoutParams.width)
        key(KeyEvent.KEYCODE_DPAD_RIGHT)
        assertEquals(width(5), navBar.layoutParams.width)

        activity.findViewById<View>(R.id.layoutVideos).requestFocus()
        key(KeyEvent.KEYCODE_DPAD_LEFT)
        // The first back press only collapses the open bar, and the activity stays open. The
        // second back press finishes it.
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(width(5), navBar.layoutParams.width)
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
