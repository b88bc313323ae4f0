/*
 * Base for Robolectric tests that drive the app against a MockWebServer. Each test registers
 * replies by path, can hold one path until release(), and advances the main looper in 20 ms steps
 * while replies arrive on server threads. startServer points the app's base URL at the server and
 * clears the shared channel list.
 */
package com.ht.india_superfast_news

import android.content.Intent
import android.os.Looper
import com.ht.india_superfast_news.feature.mobile.HomeMobileActivity
import com.ht.india_superfast_news.network.response.Channel
import com.ht.india_superfast_news.uils.Constant
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.concurrent.CountDownLatch

/**
 * Runs the app against an API server on loopback that answers each path with the reply set for
 * it, or 404.
 */
abstract class ApiTest {
    val server = MockWebServer()
    private val replies = HashMap<String, MockResponse>()
    /**
     * The count is one, so once released, every later request for heldPath also passes at once.
     */
    private val held = CountDownLatch(1)

    /** A request for this path gets its reply only after release(). */
    var heldPath: String? = null

    fun release() = held.countDown()

    @Before
    fun startServer() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // This blocks only the server's dispatch thread, so the app sees the request as
                // still pending.
                if (request.path == heldPath) held.await()
                // request.path includes any query string, so a reply must be registered under the
                // exact path.
                return replies[request.path] ?: MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Set after start, because url() needs the bound port. The URL ends in a slash, as
        // Retrofit requires.
        Constant.BASE_URL = server.url("/").toString()
        // The list lives in a global object and would otherwise carry over between tests.
        Constant.channelList.clear()
    }

    @After
    fun stopServer() {
        // Frees a dispatch thread that is still waiting, so shutdown does not hang.
        release()
        server.shutdown()
    }

    fun reply(path: String, body: String, code: Int = 200) {
        replies[path] = MockResponse().setResponseCode(code).setBody(body)
    }

    /** Lets the main looper run until the condition holds, while replies arrive on other threads. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The real sleep lets server threads make progress. The idle then runs whatever they
            // posted to the main thread.
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /** Runs the main looper for the given time, calling frame (what a drawn frame does) each 20 ms. */
    fun runFor(millis: Long, frame: () -> Unit = {}) = repeat((millis / 20).toInt()) {
        // The loop runs millis / 20 times, so runFor(100) gives five frames and any remainder
        // under 20 ms is dropped.
        frame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    lateinit var phoneHome: ActivityController<HomeMobileActivity>

    /** Opens the phone home screen on channel 5, as LauncherActivity does. */
    fun openPhoneHome(): HomeMobileActivity {
        // The list entry and the intent's "channel" extra share id 5.
        Constant.channelList.add(Channel(5, server.url("/live/5.m3u8").toString()))
        val intent = Intent().putExtra("channel", 5)
        phoneHome = Robolectric.buildActivity(HomeMobileActivity::class.java, intent).setup()
        val activity = phoneHome.get()
        runFor(100) // the first frame, which binds the click listeners
        return activity
    }

    fun channelsJson() =
        """{"status":true,"channel":[{"id":3,"link":"${server.url("/live/3.m3u8")}"},{"id":4,"link":"${server.url("/live/4.m3u8")}"}]}"""
}
