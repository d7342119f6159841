/*
 * Shows a bottom-anchored dialog listing up to two name and phone pairs passed in as arguments.
 * newInstance puts the four strings into the arguments bundle, and onCreate copies them into
 * fields under the same keys. onViewCreated then shows or hides each row and fills its text.
 * onActivityCreated makes the dialog cancelable, full width and anchored to the bottom, with a
 * dimmed background. A tap on the outer layout closes the dialog, while taps on the inner content
 * are consumed so they do not.
 */
package com.brivavex.golf.ui.home.team.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brivavex.golf.R
import com.brivavex.golf.dialogs.BaseDialogFragment

class TeamCarryFragment : BaseDialogFragment() {

    /**
     * These stay null when the arguments are missing or lack the key, and onViewCreated then hides
     * the matching row.
     */
    private var carryName1: String? = null
    private var carryName2: String? = null
    private var carryPhone1: String? = null
    private var carryPhone2: String? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            dialog.setCancelable(true)
            dialog.setCanceledOnTouchOutside(true)
            // The !! assumes that a dialog present at this point already has a window.
            window!!.setWindowAnimations(R.style.AnimBottom)
            // Replaces the default dialog frame with a transparent drawable, so only the inflated
            // layout is drawn.
            window.setBackgroundDrawable(
                ContextCompat.getDrawable(requireContext(), android.R.color.transparent)
            )
            window.setWindowAnimations(R.style.AnimBottom)
            // The window uses full width and content height and sits at the bottom, and a dim of
            // 0.5 half-darkens the screen behind it.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
            val params = window.attributes
            params.dimAmount = 0.5f
            window.attributes = params
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            carryName1 = it.getString("carryName1")
            carryName2 = it.getString("carryName2")
            carryPhone1 = it.getString("carryPhone1")
            carryPhone2 = it.getString("carryPhone2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_team_carry, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whether a row shows depends only on the name. An empty or null name hides the row even
        // when a phone is given, and a name with a null phone shows the row with empty phone text.
        if (TextUtils.isEmpty(carryName1)) {
            requireView().findViewById<LinearLayout>(R.id.ll_1)?.visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_1)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.et_carry_name1)?.text = carryName1
            requireView().findViewById<TextView>(R.id.et_carry_phone1)?.text = carryPhone1
        }


        if (TextUtils.isEmpty(carryName2)) {
            requireView().findViewById<LinearLayout>(R.id.ll_2)?.visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_2)?.visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.et_carry_name2)?.text = carryName2
            requireView().findViewById<TextView>(R.id.et_carry_phone2)?.text = carryPhone2
        }

        // The outer layout acts as the tap-outside area. dismissAllowingStateLoss still closes the
        // dialog after the host's state has been saved, rather than throwing.
        requireView().findViewById<RelativeLayout>(R.id.rl_content)?.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // consume clicks on the content so they don't dismiss the dialog
        requireView().findViewById<LinearLayout>(R.id.ll_content)?.setOnClickListener {
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            carryName1: String?,
            carryPhone1: String?,
            carryName2: String?,
            carryPhone2: String?,
        ): TeamCarryFragment {
            // The parameters come in the order name1, phone1, name2, phone2, which differs from
            // the order the keys are put. Only the key strings must match the ones read in
            // onCreate.
            val fragment = TeamCarryFragment()
            val bundle = Bundle()
            bundle.putString("carryName1", carryName1)
            bundle.putString("carryName2", carryName2)
            bundle.putString("carryPhone1", carryPhone1)
            bundle.putString("carryPhone2", carryPhone2)
            fragment.arguments = bundle
            return fragment
        }
    }
}
