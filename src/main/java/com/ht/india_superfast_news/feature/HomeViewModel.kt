/*
 * Loads the channel list and the About Us and Contact Us text from the API on an IO coroutine. It
 * posts each outcome to LiveData as Loading, then as Success or Failure. Every public call goes
 * through request, which hands the reply body to a mapper that returns the payload or null.
 */
package com.ht.india_superfast_news.feature

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ht.india_superfast_news.base.BaseViewModel
import com.ht.india_superfast_news.network.APIManager
import com.ht.india_superfast_news.network.Repository
import com.ht.india_superfast_news.network.response.AboutUsResponse
import com.ht.india_superfast_news.network.response.Channel
import com.ht.india_superfast_news.network.response.ChannelResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import java.io.IOException

class HomeViewModel(application: Application) : BaseViewModel(application) {

    val channelResponse: MutableLiveData<ResultOf<ArrayList<Channel>>> = MutableLiveData()

    /** Both the About Us and the Contact Us requests post here. */
    val aboutUsResponse: MutableLiveData<ResultOf<AboutUsResponse>> = MutableLiveData()

    fun apiGetChannelList() =
        request(channelResponse, { Repository.callGetChannelList() }) { it: ChannelResponse ->
            // The launch opens the first channel, so an empty list fails too.
            if (it.status && it.channel.isNotEmpty()) it.channel else null
        }

    fun apiGetAboutUs() =
        request(aboutUsResponse, { Repository.callGetAboutUs() }) { if (it.status) it else null }

    fun apiGetContactUs() =
        request(aboutUsResponse, { Repository.callGetContactUs() }) { if (it.status) it else null }

    /**
     * The Loading / Success / Failure pattern of VideoViewModel: value gives the reply's payload,
     * or null when its status is false, which fails like an empty body.
     */
    private fun <R, T> request(
        result: MutableLiveData<ResultOf<T>>,
        call: suspend () -> Response<R>,
        value: (R) -> T?
    ) {
        // The value is posted rather than set, so a request can be started from any thread.
        result.postValue(ResultOf.Loading)
        // Runs in viewModelScope, so the call is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = call()
                if (response.isSuccessful) {
                    // Null when the body is empty or when value rejects it. For example, a channel
                    // reply with status true but no channels ends as Failure(400, …).
                    val data = response.body()?.let(value)
                    result.postValue(
                        if (data != null) ResultOf.Success(data)
                        else ResultOf.Failure(400, "Sorry! Something is wrong, Please try again.")
                    )
                } else {
                    // For a non-2xx reply, the failure keeps the HTTP code, such as 404, and the
                    // server's message if it sent one.
                    result.postValue(APIManager.getErrorResponse(response.errorBody()!!, response.code()))
                }
            } catch (e: IOException) {
                // No reply at all, as when the server is down: the failure carries the cause.
                result.postValue(ResultOf.Failure(0, e.message ?: e.toString(), e))
            }
        }
    }
}
