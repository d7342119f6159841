/*
 * Gives a dialog fragment BaseView behaviour: a loading dialog created on demand, errors shown as
 * short toasts, and an AutoDispose converter tied to this fragment's lifecycle.
 */
package com.brivavex.golf.dialogs

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import autodispose2.AutoDispose
import autodispose2.AutoDisposeConverter
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider
import com.brivavex.golf.base.BaseView
import com.brivavex.golf.utils.ToastUtils
import com.brivavex.golf.weight.LoadingDialog

/**
 * A dialog fragment that can serve as the view of a request (BaseObserver shows and hides its
 * loading dialog).
 */
open class BaseDialogFragment : DialogFragment(), BaseView {
    private var loadingDialog: LoadingDialog? = null

    override fun showLoading() {
        // Created on first use and reused after; requireContext throws when the fragment is not
        // attached, so showLoading must run while attached.
        val dialog = loadingDialog ?: LoadingDialog(requireContext())
        loadingDialog = dialog
        // Repeated showLoading calls leave one visible dialog instead of showing it again.
        if (!dialog.isShowing) dialog.show()
    }

    override fun hideLoading() {
        // Does nothing before the first showLoading; the dialog object is kept for reuse.
        loadingDialog?.dismiss()
    }

    override fun onError(errMsg: String?, code: Int) {
        // The code is not used; the message alone is toasted, null included.
        ToastUtils.showShort(errMsg)
    }

    /**
     * Streams bound with this converter are disposed at the fragment's ON_DESTROY, not its view's.
     */
    override fun <T : Any> bindAutoDispose(): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY))
}
