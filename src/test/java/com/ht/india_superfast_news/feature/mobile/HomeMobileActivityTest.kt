/*
 * The test opens the phone home screen and walks the drawer menu. For each row it opens the drawer
 * with the menu icon and taps the row. It then expects the container to hold that row's fragment
 * type, the title to match, the row to be activated and the drawer to be closed. frames passes
 * computeScroll to runFor, so the drawer's scroller animation advances while 500 ms of looper time
 * runs. Without that, isDrawerOpen would not settle.
 */
package com.ht.india_superfast_news.feature.mobile

import androidx.core.view.GravityCompat
import com.ht.india_superfast_news.ApiTest
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.feature.side_menu.AboutUsFragment
import com.ht.india_superfast_news.feature.side_menu.HomeFragment
import com.ht.india_superfast_news.feature.side_menu.videos.VideosFragment
import com.ht.india_superfast_news.uils.Constant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeMobileActivityTest : ApiTest() {

    @Test
    fun theMenuSwitchesScreensAndBackClosesTheDrawerFirst() {
        val activity = openPhoneHome()
        val binding = activity.getBinding()
        val frames = { runFor(500) { binding.drawerLayout.computeScroll() } }
        val shown = { activity.supportFragmentManager.findFragmentById(R.id.container) }
        // The phone home is opened on the channel with id 5.
        assertEquals(5, Constant.CHANNEL.id)
        assertEquals("Version 1.0", binding.txtVersion.text.toString())
        assertTrue(shown() is HomeFragment)

        for ((row, title, type) in listOf(
            Triple(binding.layoutVideos, "Videos", VideosFragment::class.java),
            Triple(binding.layoutAboutUs, "About Us", AboutUsFragment::class.java),
            Triple(binding.layoutContactUs, "Contact Us", AboutUsFragment::class.java),
            Triple(binding.layoutHome, "Home", HomeFragment::class.java)
        )) {
            binding.imageMenu.performClick()
            frames()
            assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            row.performClick()
            frames()
            assertEquals(type, shown()!!.javaClass)
            assertEquals(title, binding.textTitle.text.toString())
            assertTrue(row.isActivated)
            assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        }
        val home = shown()
        binding.layoutHome.performClick()
        frames()
        // assertSame shows that tapping Home while Home is already shown keeps the existing
        // fragment instance instead of replacing it.
        assertSame(home, shown())

        binding.imageMenu.performClick()
        frames()
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        // With the drawer open, the first back press only closes it. The second back press
        // finishes the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        frames()
        assertFalse(binding.drawerLayout.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
