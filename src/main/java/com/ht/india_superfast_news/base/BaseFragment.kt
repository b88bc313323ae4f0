/*
 * Base for fragments built on a data-bound layout with their own view model, plus one blocking
 * progress dialog. The binding and view model are set in onCreateView. Only after that does
 * onViewCreated call initializeController, so a subclass can use both there.
 */
package com.ht.india_superfast_news.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ht.india_superfast_news.R

/**
 * Inflates the data-bound layout of getLayoutRes(), makes the view model of the given class and
 * then calls initializeController().
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel>(
    private val genericViewModel: Class<VM>
) : Fragment() {

    /**
     * The getters are renamed so that Java sees binding() and viewModel() next to the explicit
     * getBinding() and getViewModel().
     */
    @get:JvmName("binding")
    lateinit var binding: B

    @get:JvmName("viewModel")
    lateinit var viewModel: VM

    private var progressDialog: Dialog? = null

    fun getBinding(): B = binding

    fun getViewModel(): VM = viewModel

    abstract fun getLayoutRes(): Int

    abstract fun initializeController()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        // The view model is scoped to this fragment, not to its activity, so it is a different
        // instance from the activity's.
        viewModel = ViewModelProvider(this)[genericViewModel]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeController()
    }

    fun showProgressDialog() {
        // The dialog is built once per fragment and then reused. It is not cancelable, so only
        // hideProgressDialog closes it.
        if (progressDialog == null) {
            progressDialog = Dialog(requireContext()).apply {
                setContentView(R.layout.dialog_progress)
                setCancelable(false)
            }
        }
        progressDialog!!.show()
    }

    fun hideProgressDialog() {
        // Does nothing when the dialog was never shown.
        progressDialog?.dismiss()
    }
}
