/*
 * Base for activities built on a data-bound layout and one view model. onCreate builds both,
 * registers Back handling and only then hands over to the subclass.
 */
package com.ht.india_superfast_news.base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.ht.india_superfast_news.uils.CommonUtils

/**
 * Sets the data-bound layout of getLayoutRes(), makes the view model of the given class, and hands
 * Back to onBack(). edgeToEdge draws the screen under the system bars, as LivePlayerActivity does.
 */
abstract class BaseActivity<B : ViewDataBinding, VM : BaseViewModel>(
    private val genericViewModel: Class<VM>,
    private val edgeToEdge: Boolean = false
) : AppCompatActivity() {

    /**
     * The getter is renamed so that Java sees binding() next to the explicit getBinding() below,
     * without a clash of signatures.
     */
    @get:JvmName("binding")
    lateinit var binding: B

    lateinit var viewModel: VM

    fun getBinding(): B = binding

    abstract fun getLayoutRes(): Int

    abstract fun initializeComponents()

    abstract fun onBack()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (edgeToEdge) enableEdgeToEdge()
        // This is set before the layout is inflated and before the subclass runs, so
        // CommonUtils.isTV() works from this point on.
        CommonUtils.appContext = applicationContext
        binding = DataBindingUtil.setContentView(this, getLayoutRes())
        viewModel = ViewModelProvider(this)[genericViewModel]
        // The callback is tied to this activity's lifecycle, so it is removed on destroy. onBack
        // decides everything that Back does.
        onBackPressedDispatcher.addCallback(this) { onBack() }
        // This call comes last, so binding and viewModel are already set when the subclass reads
        // them.
        initializeComponents()
    }
}
