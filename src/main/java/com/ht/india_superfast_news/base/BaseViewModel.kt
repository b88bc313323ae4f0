/*
 * Gives view models an application-scoped base and a sealed result type whose Loading, Success and
 * Failure cases describe one request's state.
 */
package com.ht.india_superfast_news.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

open class BaseViewModel(application: Application) :
    AndroidViewModel(application) {

    sealed class ResultOf<out T> {
        object Loading : ResultOf<Nothing>()
        data class Success<out R>(val value: R) : ResultOf<R>()
        data class Failure(
            val statusCode: Int,
            val message: String,
            val throwable: Throwable? = null
        ) : ResultOf<Nothing>()
    }
}
