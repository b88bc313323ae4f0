/*
 * Shows either About Us or Contact Us text from HomeViewModel, chosen by the "type" argument. At
 * start it sets the title (only on TV), starts the matching request, makes the text scroll and
 * then observes aboutUsResponse. Loading shows a progress dialog. Success fills the text, and both
 * success and failure hide the dialog and stop observing.
 */
package com.ht.india_superfast_news.feature.side_menu

import android.text.method.ScrollingMovementMethod
import androidx.core.os.bundleOf

import com.ht.india_superfast_news.R
import com.ht.india_superfast_news.base.BaseFragment
import com.ht.india_superfast_news.base.BaseViewModel
import com.ht.india_superfast_news.databinding.FragmentAboutUsBinding
import com.ht.india_superfast_news.feature.HomeViewModel
import com.ht.india_superfast_news.uils.CommonUtils

class AboutUsFragment() :
    BaseFragment<FragmentAboutUsBinding, HomeViewModel>(HomeViewModel::class.java) {

    /** The type is kept in the arguments, which the system gives back when it recreates this. */
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }

    /**
     * Read from the arguments on each use; requireArguments throws if the fragment was made with
     * the no-argument constructor and given no bundle.
     */
    private val type get() = requireArguments().getInt("type")

    override fun getLayoutRes() = R.layout.fragment_about_us

    override fun initializeController() {
        // Any type other than 0, not only 1, takes the Contact Us path.
        if (type == 0) {
            if (CommonUtils.isTV())
                getBinding()?.txtTitle?.setText("About Us")
            getViewModel().apiGetAboutUs()
        } else {
            if (CommonUtils.isTV())
                getBinding()?.txtTitle?.setText("Contact Us")
            getViewModel().apiGetContactUs()
        }

        // Lets the TextView scroll long content within its own bounds.
        getBinding().txtAboutUsContent.setMovementMethod(ScrollingMovementMethod())

        // LiveData passes its latest value to a new observer, so a result already posted by the
        // request above still arrives.
        setObservers()
    }

    private fun setObservers() {
        getViewModel().aboutUsResponse.observe(this) {
            when (it) {
                is BaseViewModel.ResultOf.Loading -> {
                    showProgressDialog()
                }

                is BaseViewModel.ResultOf.Success -> {
                    hideProgressDialog()
                    getBinding().txtAboutUsContent.text = it.value.content
                    // Detaching after a final result means later values on this shared LiveData no
                    // longer change this screen.
                    getViewModel().aboutUsResponse.removeObservers(this)
                }

                is BaseViewModel.ResultOf.Failure -> {
                    hideProgressDialog()
                    getViewModel().aboutUsResponse.removeObservers(this)
                }
            }
        }
    }
}
