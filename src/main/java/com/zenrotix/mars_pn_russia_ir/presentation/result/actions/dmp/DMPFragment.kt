/*
 * Shows the DMP action for one visit: it reads the visit code and an Action from the navigation
 * arguments, sets up the action bar with an up arrow and a small-text subtitle, and fills two text
 * views from the action's DMP objects. onCreateView must run before onViewCreated, because the
 * binding it creates is read through a getter that throws while unset. initDMPView picks three
 * targets from the list, HTML-escapes them, inserts them into string resources and parses the
 * result as HTML through fromHtml.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.dmp

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.navigation.fragment.navArgs
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.common.AppBaseFragment
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.DMPObjects
import com.zenrotix.mars_pn_russia_ir.databinding.FragmentDmpBinding
import com.zenrotix.mars_pn_russia_ir.presentation.MainActivity

class DMPFragment : AppBaseFragment(R.layout.fragment_dmp) {
    private var _dmpBinding: FragmentDmpBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned the binding.
     */
    private val dmpBinding get() = _dmpBinding!!

    private var action: Action? = null
    /**
     * Set in onViewCreated from the navigation arguments, so reading it earlier throws.
     */
    private lateinit var visitCode: String

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _dmpBinding = FragmentDmpBinding.inflate(inflater, container, false)
        return dmpBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).supportActionBar?.show()
        (activity as MainActivity).supportActionBar?.setHomeButtonEnabled(true)
        (activity as MainActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as MainActivity).supportActionBar?.title = ""

        (activity as MainActivity).addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            // Returns false even after handling the up button, so the event is not reported as
            // consumed and other handlers may still receive it.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        uiRouter.navigateBack()
                    }
                }
                return false
            }
        }, viewLifecycleOwner)

        // Reads the fragment's argument bundle through DMPFragmentArgs, which throws if visitCode
        // or action is missing or null.
        val args: DMPFragmentArgs by navArgs()
        visitCode = args.visitCode
        action = args.action

        if (Build.VERSION.SDK_INT >= 24) {
            (activity as MainActivity).supportActionBar?.subtitle =
                Html.fromHtml(
                    "<small>${getString(R.string.action_title_dmp)}</small>",
                    Html.FROM_HTML_MODE_COMPACT
                )
        } else {
            (activity as MainActivity).supportActionBar?.subtitle = Html.fromHtml(
                "<small>${getString(R.string.action_title_dmp)}</small>"
            )
        }

        dmpBinding.visitCode.text = visitCode

        // When the action has no DMP objects, both task texts keep their layout defaults.
        action?.dmpObjects?.let {
            initDMPView(it)
        }
    }

    private fun initDMPView(dmpObjects: ArrayList<DMPObjects>) {
        // Takes only the first matching entry, so duplicates of the same type and priority are
        // ignored. If nothing matches, the target is null and toString yields the literal text
        // null, which is then displayed.
        val priorityOneGoal =
            dmpObjects.firstOrNull { it.type == "wet" && it.priority == 1 }?.target
        // Escaping stops target text from being parsed as markup by fromHtml; for example A&B
        // becomes A&amp;B and is shown again as A&B.
        val encodePriorityOneGoal = TextUtils.htmlEncode(priorityOneGoal.toString())

        val priorityOneTask=
            dmpObjects.firstOrNull { it.type == "dry" && it.priority == 1 }?.target
        val encodePriorityOneTask = TextUtils.htmlEncode(priorityOneTask.toString())

        val priorityTwoGoal =
            dmpObjects.firstOrNull { it.type == "wet" && it.priority == 2 }?.target
        val encodePriorityTwoGoal = TextUtils.htmlEncode(priorityTwoGoal.toString())

        // The resource's format arguments are the priority-one wet target first and the dry target
        // second.
        dmpBinding.dmpPriorityOneTaskText.text =
            fromHtml(
                getString(
                    R.string.dmp_priority_one_task_text,
                    encodePriorityOneGoal,
                    encodePriorityOneTask
                )
            )
        dmpBinding.dmpPriorityTwoTaskText.text =
            fromHtml(getString(R.string.dmp_priority_two_task_text, encodePriorityTwoGoal))
    }

    /**
     * Html.fromHtml with a mode flag exists only from API 24 (N); older versions fall back to the
     * one-argument form.
     */
    fun fromHtml(html: String): Spanned {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(html)
        }
    }
}
