/*
 * Lists the channel's video categories in a RecyclerView and opens the player when a video is
 * tapped. The fragment starts the request and then observes the ViewModel's result, showing a
 * progress dialog on Loading and hiding it on Success or Failure.
 */
package com.ht.india_superfast_news.feature.side_menu.videos

import android.content.Intent
import android.util.Log
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.base.BaseFragment
import com.ht.india_superfast_news.base.BaseViewModel
import com.ht.india_superfast_news.databinding.FragmentVideosBinding
import com.ht.india_superfast_news.network.response.Video

class VideosFragment : BaseFragment<FragmentVideosBinding, VideoViewModel>(VideoViewModel::class.java) {

    override fun getLayoutRes(): Int = R.layout.fragment_videos

    override fun initializeController() {
        // Observers are attached after this call, and the LiveData keeps its latest value, so no
        // result is missed.
        viewModel.apiGetCategoryVideoList()
        setObservers()
    }

    private fun setObservers() {
        viewModel.categoryResponse.observe(this@VideosFragment) {
            when (it) {
                is BaseViewModel.ResultOf.Loading -> {
                    showProgressDialog()
                }
                is BaseViewModel.ResultOf.Success -> {
                    hideProgressDialog()
                    binding.recyclerVideos.apply {
                        adapter = CategoryAdapter(
                            it.value,
                            object : VideoItemClick {
                                override fun onVideoItemSelect(videos: Video) {
                                    Log.d("PV", "Video Id : ${videos.id}")
                                    // The player gets only the last "/"-separated part of the
                                    // link; a link ending in "/watch/abc123" passes "abc123".
                                    startActivity(
                                        Intent(
                                            requireContext(),
                                            VideoPlayerActivity::class.java
                                        )
                                            .putExtra("videoId", videos.link.split("/").last())
                                    )
                                }

                            }
                        )

                        // Declares that the view's size does not depend on the adapter's contents,
                        // so item changes need not remeasure it.
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                    }
                    // After a final result, every observer this fragment registered is removed, so
                    // later posts no longer update this screen.
                    viewModel.categoryResponse.removeObservers(this@VideosFragment)
                }
                is BaseViewModel.ResultOf.Failure -> {
                    hideProgressDialog()
                    viewModel.categoryResponse.removeObservers(this@VideosFragment)
                }
            }
        }
    }

}
