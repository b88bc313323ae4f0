/*
 * Runs the splash screen: the logo fades in, the channel list is requested from HomeViewModel, and
 * the activity then reacts to the LiveData result it observes. On Loading the shared
 * Constant.channelList is emptied. On Success it is filled, and after a two-second pause the app
 * opens the mobile or TV home screen with the first channel's id. On Failure a toast shows the
 * message and the app stays on this screen.
 */
package com.ht.india_superfast_news.feature

import android.content.Intent
import android.view.View
import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.base.BaseActivity
import com.ht.india_superfast_news.base.BaseViewModel
import com.ht.india_superfast_news.databinding.ActivityLauncherBinding
import com.ht.india_superfast_news.feature.mobile.HomeMobileActivity
import com.ht.india_superfast_news.network.response.Channel
import com.ht.india_superfast_news.uils.CommonUtils
import com.ht.india_superfast_news.uils.Constant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LauncherActivity : BaseActivity<ActivityLauncherBinding, HomeViewModel>(
    genericViewModel = HomeViewModel::class.java
) {

    override fun getLayoutRes(): Int {
        return R.layout.activity_launcher
    }

    override fun onBack() {}

    override fun initializeComponents() {

        binding.lifecycleOwner = this

        // ViewPropertyAnimator starts on its own at the next frame, so no start() call is needed
        // for the 200 ms fade to full opacity.
        binding.splashLogo.animate().alpha(1f).setDuration(200L)

        viewModel.apiGetChannelList()

        setObservers()

    }

    private fun setObservers() {
        // Each state updates the spinner and the shared list that the home screens read.
        viewModel.channelResponse.observe(this) { resultOf ->
            when (resultOf) {
                is BaseViewModel.ResultOf.Loading -> {
                    binding.progressBar.visibility = View.VISIBLE
                    // Clearing on Loading keeps a repeated load from appending the same channels
                    // twice to the shared list.
                    Constant.channelList.clear()
                }

                is BaseViewModel.ResultOf.Success -> {
                    binding.progressBar.visibility = View.GONE
                    Constant.channelList.addAll(resultOf.value)

                    // Two seconds after success the home screen opens; the coroutine is not tied
                    // to this activity's lifecycle.
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(2000)
                        performNavigation()
                    }

                    // Detaching after the first Success or Failure makes navigation or the error
                    // toast happen only once.
                    viewModel.channelResponse.removeObservers(this)
                }

                is BaseViewModel.ResultOf.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    CommonUtils.showLongToast(this@LauncherActivity, resultOf.message)
                    viewModel.channelResponse.removeObservers(this)
                }
            }
        }
    }

    /**
     * Constant.channelList must hold at least one channel here, since index 0 is read unchecked.
     * CommonUtils.isTV() picks HomeActivity, else HomeMobileActivity. finishAffinity() removes the
     * splash and any activities below it in the task, so Back does not return here.
     */
    fun performNavigation() {
        if(!CommonUtils.isTV()) {
            startActivity(
                Intent(this@LauncherActivity, HomeMobileActivity::class.java)
                    .putExtra("channel",Constant.channelList[0].id)
            )
        } else {
            startActivity(
                Intent(this@LauncherActivity, HomeActivity::class.java)
                    .putExtra("channel",Constant.channelList[0].id)
            )
        }
        finishAffinity()
    }


}
