/*
 * Inflates or wraps the fragment_osa_accordion layout and keeps typed references to its
 * NestedScrollView root and twenty-nine views inside it, so callers reach them as fields instead
 * of repeated id lookups. Both inflate overloads end in bind, which looks up every id under the
 * root in a fixed order. It calls the private constructor only when all twenty-nine are found. As
 * a result every instance holds only non-null references, and since all fields are final, nothing
 * changes after construction. The first absent view stops binding with a NullPointerException that
 * names its id resource.
 */
package com.zenrotix.mars_pn_russia_ir.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotix.mars_pn_russia_ir.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOsaAccordionBinding implements ViewBinding {
    /**
     * Top view of the layout, kept private and exposed only through getRoot; its declared type
     * NestedScrollView lets getRoot return it without a cast at the call site.
     */
    private final NestedScrollView rootView;

    /**
     * Each public view field below is assigned once in the constructor and is never null, because
     * bind reaches the constructor only after every lookup has returned a view; callers can use
     * them without null checks.
     */
    public final MaterialCardView cardOsaAccordionMissingList;

    public final MaterialCardView cardOsaAccordionNoTargetList;

    public final MaterialCardView cardOsaAccordionTargetList;

    public final ConstraintLayout constrainInsideOsaAccordionNoTargetList;

    public final ConstraintLayout constrainInsideOsaAccordionTargetList;

    public final ConstraintLayout constrainOsaAccordion;

    public final ConstraintLayout constraintLayoutRefreshGetResultOsa;

    public final ConstraintLayout constraintMissingOsa;

    public final ImageView missingOsaAlertAccordion;

    public final ImageView noTargetOsaAlertAccordion;

    public final TextView osaCountAccordionNoTargetList;

    public final TextView osaCountAccordionTargetList;

    public final TextView osaNameAccordion;

    public final TextView osaNameAccordionCount;

    public final TextView osaNameAccordionNoTargetList;

    public final TextView osaNameAccordionTargetList;

    /**
     * This binding sets no adapter or layout manager on this or the other two RecyclerView fields;
     * it only hands out the references.
     */
    public final RecyclerView osaRecyclerAccordion;

    public final RecyclerView osaRecyclerAccordionNoTargetCount;

    public final RecyclerView osaRecyclerAccordionTargetCount;

    public final ProgressBar progressResultOsa;

    public final ImageView targetOsaAlertAccordion;

    public final TextView textGetResultOsa;

    public final TextView textOsaAccordionMissingList;

    public final TextView textOsaAccordionNoTargetList;

    public final TextView textOsaAccordionTargetList;

    public final ImageView upDownExpandMissingOsa;

    public final ImageView upDownExpandNoTargetOsa;

    public final ImageView upDownExpandTargetOsa;

    public final MaterialTextView visitCode;

    /**
     * Private, so the only way to get an instance is through bind, which guarantees non-null
     * arguments. The parameter order must match the argument order in bind's return statement:
     * several neighbours share a type, so a swap would still compile and go unnoticed.
     */
    private FragmentOsaAccordionBinding(NestedScrollView rootView,
            MaterialCardView cardOsaAccordionMissingList,
            MaterialCardView cardOsaAccordionNoTargetList,
            MaterialCardView cardOsaAccordionTargetList,
            ConstraintLayout constrainInsideOsaAccordionNoTargetList,
            ConstraintLayout constrainInsideOsaAccordionTargetList,
            ConstraintLayout constrainOsaAccordion,
            ConstraintLayout constraintLayoutRefreshGetResultOsa,
            ConstraintLayout constraintMissingOsa, ImageView missingOsaAlertAccordion,
            ImageView noTargetOsaAlertAccordion, TextView osaCountAccordionNoTargetList,
            TextView osaCountAccordionTargetList, TextView osaNameAccordion,
            TextView osaNameAccordionCount, TextView osaNameAccordionNoTargetList,
            TextView osaNameAccordionTargetList, RecyclerView osaRecyclerAccordion,
            RecyclerView osaRecyclerAccordionNoTargetCount,
            RecyclerView osaRecyclerAccordionTargetCount, ProgressBar progressResultOsa,
            ImageView targetOsaAlertAccordion, TextView textGetResultOsa,
            TextView textOsaAccordionMissingList, TextView textOsaAccordionNoTargetList,
            TextView textOsaAccordionTargetList, ImageView upDownExpandMissingOsa,
            ImageView upDownExpandNoTargetOsa, ImageView upDownExpandTargetOsa,
            MaterialTextView visitCode) {
        this.rootView = rootView;
        this.cardOsaAccordionMissingList = cardOsaAccordionMissingList;
        this.cardOsaAccordionNoTargetList = cardOsaAccordionNoTargetList;
        this.cardOsaAccordionTargetList = cardOsaAccordionTargetList;
        this.constrainInsideOsaAccordionNoTargetList = constrainInsideOsaAccordionNoTargetList;
        this.constrainInsideOsaAccordionTargetList = constrainInsideOsaAccordionTargetList;
        this.constrainOsaAccordion = constrainOsaAccordion;
        this.constraintLayoutRefreshGetResultOsa = constraintLayoutRefreshGetResultOsa;
        this.constraintMissingOsa = constraintMissingOsa;
        this.missingOsaAlertAccordion = missingOsaAlertAccordion;
        this.noTargetOsaAlertAccordion = noTargetOsaAlertAccordion;
        this.osaCountAccordionNoTargetList = osaCountAccordionNoTargetList;
        this.osaCountAccordionTargetList = osaCountAccordionTargetList;
        this.osaNameAccordion = osaNameAccordion;
        this.osaNameAccordionCount = osaNameAccordionCount;
        this.osaNameAccordionNoTargetList = osaNameAccordionNoTargetList;
        this.osaNameAccordionTargetList = osaNameAccordionTargetList;
        this.osaRecyclerAccordion = osaRecyclerAccordion;
        this.osaRecyclerAccordionNoTargetCount = osaRecyclerAccordionNoTargetCount;
        this.osaRecyclerAccordionTargetCount = osaRecyclerAccordionTargetCount;
        this.progressResultOsa = progressResultOsa;
        this.targetOsaAlertAccordion = targetOsaAlertAccordion;
        this.textGetResultOsa = textGetResultOsa;
        this.textOsaAccordionMissingList = textOsaAccordionMissingList;
        this.textOsaAccordionNoTargetList = textOsaAccordionNoTargetList;
        this.textOsaAccordionTargetList = textOsaAccordionTargetList;
        this.upDownExpandMissingOsa = upDownExpandMissingOsa;
        this.upDownExpandNoTargetOsa = upDownExpandNoTargetOsa;
        this.upDownExpandTargetOsa = upDownExpandTargetOsa;
        this.visitCode = visitCode;
    }

    /**
     * Returns the exact view that was passed to bind, narrowed to NestedScrollView; for an
     * inflated binding this is the layout's own root, not the parent.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere; the caller must add it to a hierarchy itself.
     */
    public static FragmentOsaAccordionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOsaAccordionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than the parent, which bind needs; passing parent still lets the inflater build layout
        // params suited to that container.
        View root = inflater.inflate(R.layout.fragment_osa_accordion, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; the null parent from the one-argument overload works only because that
        // overload passes false.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing child view in the freshly inflated layout makes bind throw, so a layout edit
        // that drops one of these ids fails here at inflation time.
        return bind(root);
    }

    /**
     * Binds an already inflated view tree; rootView must itself be a NestedScrollView and must
     * contain all twenty-nine ids, or an exception is thrown.
     */
    public static FragmentOsaAccordionBinding bind(View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // The labeled block holds every lookup, and the return at its end means code after the
        // block runs only when a break has fired, so reaching it always signals a missing view.
        missingId: {
            // A null result from findChildViewById is read as "view absent". No step retries or falls back to
            // a default view.
            id = R.id.card_osa_accordion_missing_list;
            // findChildViewById is generic and its result is cast to the declared type, so a view
            // that exists under this id but is of another class fails with ClassCastException
            // rather than the missing-view message.
            MaterialCardView cardOsaAccordionMissingList = ViewBindings.findChildViewById(rootView, id);
            if (cardOsaAccordionMissingList == null) {
                break missingId;
            }

            id = R.id.card_osa_accordion_no_target_list;
            // Each step reassigns id before its lookup so that, whichever check breaks, id already
            // names the view that failed.
            MaterialCardView cardOsaAccordionNoTargetList = ViewBindings.findChildViewById(rootView, id);
            if (cardOsaAccordionNoTargetList == null) {
                break missingId;
            }

            id = R.id.card_osa_accordion_target_list;
            MaterialCardView cardOsaAccordionTargetList = ViewBindings.findChildViewById(rootView, id);
            if (cardOsaAccordionTargetList == null) {
                break missingId;
            }

            id = R.id.constrain_inside_osa_accordion_no_target_list;
            ConstraintLayout constrainInsideOsaAccordionNoTargetList = ViewBindings.findChildViewById(rootView, id);
            if (constrainInsideOsaAccordionNoTargetList == null) {
                break missingId;
            }

            id = R.id.constrain_inside_osa_accordion_target_list;
            ConstraintLayout constrainInsideOsaAccordionTargetList = ViewBindings.findChildViewById(rootView, id);
            if (constrainInsideOsaAccordionTargetList == null) {
                break missingId;
            }

            id = R.id.constrain_osa_accordion;
            ConstraintLayout constrainOsaAccordion = ViewBindings.findChildViewById(rootView, id);
            if (constrainOsaAccordion == null) {
                break missingId;
            }

            // The ids are checked in ASCII order of their names, which is why
            // constraintLayout_refresh_get_result_osa comes before constraint_missing_osa, and
            // only the first absent id in this order is reported. For example, if both
            // progress_result_osa and visitCode are absent, the exception names
            // progress_result_osa and visitCode is never looked up.
            id = R.id.constraintLayout_refresh_get_result_osa;
            ConstraintLayout constraintLayoutRefreshGetResultOsa = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutRefreshGetResultOsa == null) {
                break missingId;
            }

            id = R.id.constraint_missing_osa;
            ConstraintLayout constraintMissingOsa = ViewBindings.findChildViewById(rootView, id);
            if (constraintMissingOsa == null) {
                break missingId;
            }

            id = R.id.missing_osa_alert_accordion;
            ImageView missingOsaAlertAccordion = ViewBindings.findChildViewById(rootView, id);
            if (missingOsaAlertAccordion == null) {
                break missingId;
            }

            id = R.id.no_target_osa_alert_accordion;
            ImageView noTargetOsaAlertAccordion = ViewBindings.findChildViewById(rootView, id);
            if (noTargetOsaAlertAccordion == null) {
                break missingId;
            }

            id = R.id.osa_count_accordion_no_target_list;
            TextView osaCountAccordionNoTargetList = ViewBindings.findChildViewById(rootView, id);
            if (osaCountAccordionNoTargetList == null) {
                break missingId;
            }

            id = R.id.osa_count_accordion_target_list;
            TextView osaCountAccordionTargetList = ViewBindings.findChildViewById(rootView, id);
            if (osaCountAccordionTargetList == null) {
                break missingId;
            }

            id = R.id.osa_name_accordion;
            TextView osaNameAccordion = ViewBindings.findChildViewById(rootView, id);
            if (osaNameAccordion == null) {
                break missingId;
            }

            id = R.id.osa_name_accordion_count;
            TextView osaNameAccordionCount = ViewBindings.findChildViewById(rootView, id);
            if (osaNameAccordionCount == null) {
                break missingId;
            }

            id = R.id.osa_name_accordion_no_target_list;
            TextView osaNameAccordionNoTargetList = ViewBindings.findChildViewById(rootView, id);
            if (osaNameAccordionNoTargetList == null) {
                break missingId;
            }

            id = R.id.osa_name_accordion_target_list;
            TextView osaNameAccordionTargetList = ViewBindings.findChildViewById(rootView, id);
            if (osaNameAccordionTargetList == null) {
                break missingId;
            }

            id = R.id.osa_recycler_accordion;
            RecyclerView osaRecyclerAccordion = ViewBindings.findChildViewById(rootView, id);
            if (osaRecyclerAccordion == null) {
                break missingId;
            }

            id = R.id.osa_recycler_accordion_no_target_count;
            RecyclerView osaRecyclerAccordionNoTargetCount = ViewBindings.findChildViewById(rootView, id);
            if (osaRecyclerAccordionNoTargetCount == null) {
                break missingId;
            }

            id = R.id.osa_recycler_accordion_target_count;
            RecyclerView osaRecyclerAccordionTargetCount = ViewBindings.findChildViewById(rootView, id);
            if (osaRecyclerAccordionTargetCount == null) {
                break missingId;
            }

            id = R.id.progress_result_osa;
            ProgressBar progressResultOsa = ViewBindings.findChildViewById(rootView, id);
            if (progressResultOsa == null) {
                break missingId;
            }

            id = R.id.target_osa_alert_accordion;
            ImageView targetOsaAlertAccordion = ViewBindings.findChildViewById(rootView, id);
            if (targetOsaAlertAccordion == null) {
                break missingId;
            }

            id = R.id.text_get_result_osa;
            TextView textGetResultOsa = ViewBindings.findChildViewById(rootView, id);
            if (textGetResultOsa == null) {
                break missingId;
            }

            id = R.id.text_osa_accordion_missing_list;
            TextView textOsaAccordionMissingList = ViewBindings.findChildViewById(rootView, id);
            if (textOsaAccordionMissingList == null) {
                break missingId;
            }

            id = R.id.text_osa_accordion_no_target_list;
            TextView textOsaAccordionNoTargetList = ViewBindings.findChildViewById(rootView, id);
            if (textOsaAccordionNoTargetList == null) {
                break missingId;
            }

            id = R.id.text_osa_accordion_target_list;
            TextView textOsaAccordionTargetList = ViewBindings.findChildViewById(rootView, id);
            if (textOsaAccordionTargetList == null) {
                break missingId;
            }

            id = R.id.up_down_expand_missing_osa;
            ImageView upDownExpandMissingOsa = ViewBindings.findChildViewById(rootView, id);
            if (upDownExpandMissingOsa == null) {
                break missingId;
            }

            id = R.id.up_down_expand_no_target_osa;
            ImageView upDownExpandNoTargetOsa = ViewBindings.findChildViewById(rootView, id);
            if (upDownExpandNoTargetOsa == null) {
                break missingId;
            }

            id = R.id.up_down_expand_target_osa;
            ImageView upDownExpandTargetOsa = ViewBindings.findChildViewById(rootView, id);
            if (upDownExpandTargetOsa == null) {
                break missingId;
            }

            // The last lookup; visitCode is declared as MaterialTextView, so a plain TextView
            // under this id would fail the cast rather than be accepted.
            id = R.id.visitCode;
            MaterialTextView visitCode = ViewBindings.findChildViewById(rootView, id);
            if (visitCode == null) {
                break missingId;
            }

            // The rootView cast happens only after all lookups succeed, so a tree whose root is
            // not a NestedScrollView still runs every lookup and then fails here with
            // ClassCastException.
            return new FragmentOsaAccordionBinding((NestedScrollView) rootView,
                    cardOsaAccordionMissingList, cardOsaAccordionNoTargetList,
                    cardOsaAccordionTargetList, constrainInsideOsaAccordionNoTargetList,
                    constrainInsideOsaAccordionTargetList, constrainOsaAccordion,
                    constraintLayoutRefreshGetResultOsa, constraintMissingOsa,
                    missingOsaAlertAccordion, noTargetOsaAlertAccordion,
                    osaCountAccordionNoTargetList, osaCountAccordionTargetList, osaNameAccordion,
                    osaNameAccordionCount, osaNameAccordionNoTargetList, osaNameAccordionTargetList,
                    osaRecyclerAccordion, osaRecyclerAccordionNoTargetCount,
                    osaRecyclerAccordionTargetCount, progressResultOsa, targetOsaAlertAccordion,
                    textGetResultOsa, textOsaAccordionMissingList, textOsaAccordionNoTargetList,
                    textOsaAccordionTargetList, upDownExpandMissingOsa, upDownExpandNoTargetOsa,
                    upDownExpandTargetOsa, visitCode);
        }
        // Reached only through a break, with id holding the first absent view's id;
        // getResourceName turns it into package:type/entry form, so the message reads like Missing
        // required view with ID: <package>:id/visitCode.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is a NullPointerException rather than a dedicated type, so callers that want
        // to handle a mismatched layout have to catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
