/*
 * Callback contract that hands the clicked view itself to the implementer.
 */
package com.ht.india_superfast_news.base

import android.view.View

interface ItemClickListener {
    fun onItemClickListener(view: View)
}
