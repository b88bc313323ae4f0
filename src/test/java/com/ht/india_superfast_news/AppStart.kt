/*
 * Everything runs on Robolectric's paused main looper, so nothing queued on it runs unless the
 * loop pushes the clock forward. Each pass sleeps 100 ms of real time so that background work can
 * finish, then moves the looper clock by the same 100 ms. It follows any activity the current one
 * started by building that activity in turn. It prints describe's text only when that text
 * changes, and each change restarts the 3000 ms quiet period.
 */
package com.ht.india_superfast_news

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ht.india_superfast_news.feature.LauncherActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The app's start, run by ./start: Robolectric is the host. It does the host's part and no more:
 * launches LauncherActivity as the launcher would (a phone, or a TV with -Dtv=true), runs the main
 * thread in step with the clock, opens each activity that the app starts, and prints what each
 * screen shows, until nothing has changed for 3 s.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        // The qualifier has to be set before the first activity is built, because that activity's
        // resources are resolved when it is created.
        if (System.getProperty("tv") == "true") RuntimeEnvironment.setQualifiers("+television")
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        var activity: Activity = Robolectric.buildActivity(LauncherActivity::class.java, launch).setup().get()
        var shown = ""
        var since = System.currentTimeMillis()
        while (System.currentTimeMillis() - since < 3000) {
            Thread.sleep(100)
            // Without this idleFor, posted and delayed main-thread work would never run, and the
            // app would appear stuck on its first screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // nextStartedActivity removes the intent it returns, so each start is followed only
            // once. The intent needs an explicit component, or the !! throws.
            shadowOf(activity).nextStartedActivity?.let {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(it.component!!.className) as Class<Activity>
                activity = Robolectric.buildActivity(type, it).setup().get()
            }
            val screen = describe(activity)
            if (screen != shown) {
                println(screen)
                shown = screen
                since = System.currentTimeMillis()
            }
        }
    }

    /**
     * The result has a header line, the shown text in view-tree order, and the latest toast if
     * there is one. For example: "== HomeActivity [HomeFragment]\n   shows: News | Videos".
     */
    private fun describe(activity: Activity): String {
        val fragments = (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.joinToString { it.javaClass.simpleName }
        val texts = ArrayList<String>()
        fun collect(view: View) {
            // A view that is hidden or has no visible rectangle is skipped together with its whole
            // subtree.
            if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
            if (view is TextView && view.text.isNotEmpty()) texts.add(view.text.toString())
            if (view is ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(activity.window.decorView)
        return "== ${activity.javaClass.simpleName} [${fragments.orEmpty()}]" +
            (if (activity.isFinishing) " (finishing)" else "") +
            "\n   shows: " + texts.ifEmpty { listOf("(no text)") }.joinToString(" | ") +
            (ShadowToast.getTextOfLatestToast()?.let { "\n   toast: $it" } ?: "")
    }
}
