/*
 * The About Us and Contact Us rows both show AboutUsFragment, and each row fills txtAboutUsContent
 * from its own path's content field. shown casts the container's fragment. The second test sets
 * heldPath so that the /about-us reply waits until release is called. That keeps the progress
 * dialog open long enough to check it, and then the failed reply must close it.
 */
package com.ht.india_superfast_news.feature.side_menu

import com.ht.india_superfast_news.ApiTest
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.feature.mobile.HomeMobileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AboutUsFragmentTest : ApiTest() {

    private fun HomeMobileActivity.shown() =
        supportFragmentManager.findFragmentById(R.id.container) as AboutUsFragment

    @Test
    fun aboutUsAndContactUsShowTheTextOfTheirOwnRequests() {
        reply("/about-us", """{"status":true,"content":"News as it happens."}""")
        reply("/contact-us", """{"status":true,"content":"desk@news.example"}""")
        val activity = openPhoneHome()

        activity.getBinding().layoutAboutUs.performClick()
        runFor(100)
        waitUntil { activity.shown().binding.txtAboutUsContent.text.isNotEmpty() }
        assertEquals("News as it happens.", activity.shown().binding.txtAboutUsContent.text.toString())
        // On the phone the title view stays empty. The television test below expects "About Us" in
        // it.
        assertEquals("", activity.shown().binding.txtTitle!!.text.toString())

        activity.getBinding().layoutContactUs.performClick()
        runFor(100)
        // The content changes to the contact-us text, which proves the second row made its own
        // request rather than reusing the first reply.
        waitUntil { activity.shown().binding.txtAboutUsContent.text.isNotEmpty() }
        assertEquals("desk@news.example", activity.shown().binding.txtAboutUsContent.text.toString())

        phoneHome.recreate() // a rotation: the system rebuilds the fragment with no arguments
        runFor(100)
        // After recreation the container holds HomeFragment instead of the About Us screen.
        assertTrue(phoneHome.get().supportFragmentManager.findFragmentById(R.id.container) is HomeFragment)
    }

    @Test
    @Config(qualifiers = "television")
    fun aFailedReplyHidesTheProgressAndLeavesTheTextEmptyUnderTheTitle() {
        // The 500 reply carries a message, yet the content is expected to stay empty. The title is
        // still set.
        reply("/about-us", """{"message":"Down for upkeep"}""", 500)
        heldPath = "/about-us"
        val activity = openPhoneHome()
        activity.getBinding().layoutAboutUs.performClick()
        runFor(100)
        // The dialog is checked while the reply is still held, so it must already be showing
        // before any data arrives.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        release()
        waitUntil { !ShadowDialog.getLatestDialog().isShowing }
        assertEquals("About Us", activity.shown().binding.txtTitle!!.text.toString())
        assertEquals("", activity.shown().binding.txtAboutUsContent.text.toString())
    }
}
