/*
 * Shows a dialog that lists MatchPlayBean players in a RecyclerView and keeps the picked players
 * in the adapter's mSelectedUser collection. newInstance stores the list in the arguments,
 * onCreate reads it back into user, and onViewCreated gives it to the adapter once the list view
 * is attached. onActivityCreated styles the window as a dimmed, centred card three quarters of the
 * screen wide. On dismissal the host's listener runs, and the host can then read the picks through
 * getSelectedUser or preset them with setSelectedUser.
 */
package com.brivavex.golf.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivavex.golf.R
import com.brivavex.golf.adapter.SelectGaoShouAdapter
import com.brivavex.golf.bean.MatchPlayBean
import com.brivavex.golf.utils.UiUtils
import java.io.Serializable

/**
 * 选择高手的dialog
 * Use the [SelectGaoShouDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SelectGaoShouDialogFragment : DialogFragment() {
    /**
     * Filled from the arguments in onCreate; stays null when the fragment has no arguments.
     */
    private var user: MutableList<MatchPlayBean>? = null
    /**
     * Set by the host and called after the fragment's own dismiss handling, so the host can read
     * the selection at that point.
     */
    var mOnDismissListener: DialogInterface.OnDismissListener? = null

    /**
     * Created on first use with no data and a reference to this fragment, so setSelectedUser works
     * even before the view exists.
     */
    private val mAdapter by lazy {
        SelectGaoShouAdapter(null, this)
    }

    companion object {
        @JvmStatic
        fun newInstance(user: List<MatchPlayBean>): SelectGaoShouDialogFragment {
            val fragment = SelectGaoShouDialogFragment()
            val args = Bundle()
            // The cast only succeeds if the list passed in is a Serializable implementation at
            // runtime; otherwise it throws ClassCastException.
            args.putSerializable("user", user as Serializable)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val window = this.dialog!!.window!!
        super.onActivityCreated(savedInstanceState)
        window.setWindowAnimations(R.style.AnimBottom)
        window.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                android.R.color.transparent
            )
        )
        window.setWindowAnimations(R.style.AnimBottom)
        // Integer division runs first: a 1080 px wide screen gives 1080 / 4 = 270, times 3 = 810
        // px.
        window.setLayout(UiUtils.getScreenWidth(context) / 4 * 3, WindowManager.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER);
        val params = window.attributes
        params.dimAmount = 0.3f
        window.attributes = params
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            user = it.getSerializable("user") as MutableList<MatchPlayBean>
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val window = dialog!!.window!!
        // The window feature must be requested before any content is set, which is why it happens
        // here, before the layout is inflated.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.fragment_select_gao_shou_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Data is handed over only after the adapter is attached to the RecyclerView.
        mAdapter.setNewData(user)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mOnDismissListener?.onDismiss(dialog)
    }

    /**
     * Returns the adapter's own collection object, so changes made through it reach the adapter
     * directly.
     */
    fun getSelectedUser() = mAdapter.mSelectedUser

    /**
     * Replaces the contents in place, keeping the same collection object the adapter uses.
     */
    fun setSelectedUser(list: List<MatchPlayBean>) {
        mAdapter.mSelectedUser.clear()
        mAdapter.mSelectedUser.addAll(list)
    }
}
