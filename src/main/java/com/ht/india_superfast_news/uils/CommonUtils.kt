/*
 * App-wide helpers: a TV check through resources, a long toast, and a share of the screen width.
 * The width share multiplies before dividing, so a 1080 px screen at 33 percent gives 356.
 */
package com.ht.india_superfast_news.uils

import android.content.Context
import android.widget.Toast
import com.ht.india_superfast_news.R

object CommonUtils {
    /** The running app, set by BaseActivity, whose resources answer isTV(). */
    lateinit var appContext: Context

    /** True where the television resources apply (values-television). */
    fun isTV(): Boolean = appContext.resources.getBoolean(R.bool.isTV)

    fun showLongToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    /** The given percent of the screen's width, in pixels. */
    fun getWidthInPercent(context: Context, percent: Int): Int =
        context.resources.displayMetrics.widthPixels * percent / 100
}
