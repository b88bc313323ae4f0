/*
 * Fetches the video categories for the configured channel and reports progress through one
 * LiveData: Loading first, then Success or Failure. The request runs on the IO dispatcher in
 * viewModelScope, so every update is posted with postValue from that background thread.
 */
package com.ht.india_superfast_news.feature.side_menu.videos

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ht.india_superfast_news.base.BaseViewModel
import com.ht.india_superfast_news.network.APIManager
import com.ht.india_superfast_news.network.Repository
import com.ht.india_superfast_news.network.response.Category
import com.ht.india_superfast_news.uils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.IOException

class VideoViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds only the latest result, and an observer that attaches later receives that value at
     * once.
     */
    private val _categoryResponse: MutableLiveData<ResultOf<ArrayList<Category>>> =
        MutableLiveData()
    val categoryResponse: MutableLiveData<ResultOf<ArrayList<Category>>>
        get() = _categoryResponse


    /**
     * Loading is posted before the launch, so the screen can show progress before the request
     * starts.
     */
    fun apiGetCategoryVideoList() {
        _categoryResponse.postValue(ResultOf.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            val requestResponse = async {
                // Caught here, as a failed async also fails this launch, whatever catches await().
                try {
                    Repository.callGetCategoryVideoList(Constant.CHANNEL.id)
                } catch (e: IOException) {
                    // No reply at all, as when there is no network: the failure carries the cause.
                    _categoryResponse.postValue(ResultOf.Failure(0, e.message ?: e.toString(), e))
                    null
                }
            }
            // A null here means the IOException branch has already posted its Failure, so the
            // coroutine stops without posting again.
            val response = requestResponse.await() ?: return@launch
            if (response.isSuccessful) {
                val data = response.body()
                if (data != null) {
                    // A successful HTTP reply whose status flag is false is treated like an empty
                    // body: both post code 400 with the same fixed message.
                    if (data.status) {
                        _categoryResponse.postValue(ResultOf.Success(data.category))
                        return@launch
                    }
                    _categoryResponse.postValue(
                        ResultOf.Failure(
                            400,
                            "Sorry! Something is wrong, Please try again."
                        )
                    )
                } else {
                    _categoryResponse.postValue(
                        ResultOf.Failure(
                            400,
                            "Sorry! Something is wrong, Please try again."
                        )
                    )
                }
            } else {
                // For non-success HTTP codes, APIManager turns the error body and the status code
                // into the posted result.
                val errorResponse = APIManager.getErrorResponse(
                    response.errorBody()!!,
                    response.code()
                )
                _categoryResponse.postValue(errorResponse)
            }
        }
    }

}
