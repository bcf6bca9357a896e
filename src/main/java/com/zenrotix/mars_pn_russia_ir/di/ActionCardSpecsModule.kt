/*
 * Registers one ActionCardSpec per ActionType in a Hilt map multibinding in the singleton
 * component, keyed by @ActionTypeKey, so code that injects the map can look up how to render a
 * card for an action's type. Each spec bundles lambdas that turn an action, a context value and sh
 * into a title, a subtitle, sometimes an extra text, an AlertSpec and, for MARS_2024, a progress
 * value. Most specs decide success by comparing action.rate to exactly 100f. Dagger reports
 * duplicate map keys as an error, so each ActionType may appear on only one provider here.
 */
package com.zenrotix.mars_pn_russia_ir.di

import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.computeMars2024Rate
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.model.ActionType
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpec
import com.zenrotix.mars_pn_russia_ir.domain.actionCard.spec.ActionCardSpecImpl
import com.zenrotix.mars_pn_russia_ir.presentation.actionCard.model.AlertSpec
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

/**
 * Declared as an object, so Dagger calls the providers statically and needs no module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object ActionCardSpecsModule {

    /**
     * The subtitle and the alert both treat a fact of exactly 0f as complete. For example, fact 3
     * with isaOsaReasonsFilled false gives WARNING, and the same fact with the reasons filled
     * gives DONE.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.ISA_OSA)
    fun isaOsa(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.ISA_OSA,
        { _, _, sh -> sh.getString(R.string.delta_isa_osa_title) },
        { action, _, sh ->
            if (action.fact == 0f) {
                sh.getString(R.string.result_fragment_found_all_goods)
            } else {
                // Objects whose remains parse to a positive number
                val outOfStock = action.actionObject?.count { it.remains?.toIntOrNull()?.let { remains -> remains > 0 } == true } ?: 0
                // A null actionObject list counts as 0, so the subtitle still formats.
                sh.getString(R.string.ISAOSA_subtitle, outOfStock.toString())
            }
        },
        alert = { action, ctx ->
            if (action.fact == 0f || ctx.isaOsaReasonsFilled) AlertSpec.DONE else AlertSpec.WARNING
        }
    )

    /**
     * Success here comes from computeMars2024Rate over sptLinear, linearAverageWidth and rate, not
     * from the stored rate alone. The subtitle, the alert and the progress value all call it with
     * the same inputs so they agree, and the progress builder returns null when no action is
     * given.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.MARS_2024)
    fun mars2024(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.MARS_2024,
        { _, _, sh -> sh.getString(R.string.result_representation_name_title) },
        { action, _, sh ->
            val realRate = computeMars2024Rate(action.sptLinear, action.linearAverageWidth, action.rate)
            // Uses >= rather than the exact == 100f test found elsewhere, so a computed rate above
            // 100 also counts as success.
            if (realRate >= 100f) {
                sh.getString(R.string.result_card_success_state)
            } else {
                // A null linear takes the else branch, like false.
                if (action.linear == true) {
                    // Fact and target are truncated by toInt before formatting, so 7.9 shows as 7.
                    sh.getString(
                        R.string.representation_subtitle_sm,
                        action.fact.toInt().toString(),
                        action.target.toInt().toString()
                    )
                } else {
                    sh.getString(
                        R.string.representation_subtitle_m,
                        action.fact.toInt().toString(), action.target.toInt().toString()
                    )
                }
            }
        },
        alert = { action, _ ->
            val realRate = computeMars2024Rate(action.sptLinear, action.linearAverageWidth, action.rate)
            if (realRate >= 100f) AlertSpec.DONE else AlertSpec.WARNING
        },
        progressValueBuilder = { action -> action?.let { computeMars2024Rate(it.sptLinear, it.linearAverageWidth, it.rate) } }
    )

    /**
     * The alert depends only on rate, while the subtitle counts products regardless of rate.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.PRICE_MONITORING)
    fun priceMonitoring(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.PRICE_MONITORING,
        { _, _, sh -> sh.getString(R.string.price_monitoring_action_title) },
        { action, _, sh ->
            // Number of distinct products by EAN
            val productsCount = action.priceMonitoring?.distinctBy { it.ean }?.size ?: 0
            // For example, three entries sharing two EANs give "2". A null priceMonitoring list
            // gives "0".
            sh.getString(R.string.price_monitoring_action_subtitle, productsCount.toString())
        },
        alert = { action, _ ->
            if (action.rate == 100f) AlertSpec.DONE else AlertSpec.WARNING
        }
    )

    /**
     * Exact float equality, so a rate of 99.9 shows the failure text and a WARNING.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.PLANOGRAM)
    fun planogram(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.PLANOGRAM,
        { _, _, sh -> sh.getString(R.string.planogram_name_title) },
        { action, _, sh ->
            if (action.rate == 100f) {
                sh.getString(R.string.result_card_success_state)
            } else {
                sh.getString(R.string.result_card_failure_state)
            }
        },
        alert = { action, _ ->
            if (action.rate == 100f) AlertSpec.DONE else AlertSpec.WARNING
        }
    )

    /**
     * The title formats ctx.assortType. The positional lambda after the subtitle yields a notice
     * only when ctx.state equals action.state and osaObject has non-target items; otherwise it
     * yields an empty string.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.OSA)
    fun osa(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.OSA,
        { _, ctx, sh -> sh.getString(R.string.result_osa_action_title, ctx.assortType) },

        { action, _, sh ->
            if (action.rate == 100f) {
                sh.getString(R.string.osa_all_products_found)
            } else {
                // The subtraction is done in Float before truncating, so target 10 and fact 7.6
                // give 2.4, which shows as 2.
                val notFount = action.target - action.fact
                // Unlike most specs here, the format arguments are passed as Int values rather
                // than strings.
                sh.getString(R.string.osa_products_not_found, notFount.toInt(), action.target.toInt())
            }
        },

        { action, ctx, sh ->
            if (ctx.state == action.state && action.osaObject?.notTarget?.isNotEmpty() == true) {
                sh.getString(R.string.action_card_osa_not_target_exist)
            } else {
                ""
            }
        },

        { action, _ ->
            if (action.rate == 100f) AlertSpec.DONE else AlertSpec.WARNING
        }
    )

    /**
     * Unlike OSA, the extra-text lambda here ignores state, and full completion hides the alert
     * instead of marking it DONE.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.OSA_MWC)
    fun osaMWC(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.OSA_MWC,
        { _, ctx, sh ->
            if (ctx.assortType == "MR") {
                // Taken only when assortType is exactly "MR"; any other value, including a
                // different case, uses the generic OSA title.
                sh.getString(R.string.mwc_c2a_title_MR)
            } else {
                sh.getString(R.string.result_osa_action_title, ctx.assortType)
            }
        },
        { action, _, sh ->
            if (action.rate == 100f) {
                sh.getString(R.string.result_fragment_found_all_goods)
            } else {
                sh.getString(R.string.result_osa_found_products_target_action, action.fact.toInt().toString(), action.target.toInt().toString())
            }
        },
        { action, _, sh ->
            if (action.osaMWCObject?.notTarget?.isNotEmpty() == true) sh.getString(R.string.mwc_c2a_annotation) else ""
        },
        { action, _ ->
            if (action.rate == 100f) AlertSpec.HIDDEN else AlertSpec.WARNING
        }
    )

    /**
     * The extra-text lambda returns ctx.assortType unchanged, and the alert is hidden at a rate of
     * 100.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.OSA_TSP)
    fun osaTsp(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.OSA_TSP,
        { _, _, sh -> sh.getString(R.string.osa_tsp_title) },
        { action, _, sh ->
            if (action.rate == 100f) {
                sh.getString(R.string.result_fragment_found_all_goods)
            } else {
                // Each value is truncated before subtracting, so target 10 and fact 7.6 give 10 -
                // 7 = 3, whereas OSA shows 2 for the same numbers.
                val notFount = action.target.toInt() - action.fact.toInt()
                sh.getString(R.string.osa_products_not_found, notFount.toString(), action.target.toInt().toString())
            }
        },
        { _, ctx, _ -> ctx.assortType },
        { action, _ ->
            if (action.rate == 100f) AlertSpec.HIDDEN else AlertSpec.WARNING
        }
    )

    /**
     * Same success and failure texts as the planogram spec, but a rate of 100 hides the alert
     * instead of returning DONE.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.GOLDEN_SHELF)
    fun goldenShelf(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.GOLDEN_SHELF,
        { _, _, sh ->
            sh.getString(R.string.gold_shelf_title)
        },
        { action, _, sh ->
            if (action.rate == 100f) {
                sh.getString(R.string.result_card_success_state)
            } else {
                sh.getString(R.string.result_card_failure_state)
            }
        },
        alert = { action, _ ->
            if (action.rate == 100f) AlertSpec.HIDDEN else AlertSpec.WARNING
        }
    )

    /**
     * The subtitle ignores rate, and it formats fact and target with Float.toString, so 3f shows
     * as "3.0" rather than the truncated integers used elsewhere.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.DEDICATED_SECTION)
    fun dedicatedSection(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.DEDICATED_SECTION,
        { _, _, sh ->
            sh.getString(R.string.dedicated_section_name_title)
        },
        { action, _, sh ->
            sh.getString(R.string.dedicated_section_name_annotation, action.fact.toString(), action.target.toString())
        },
        alert = { action, _ ->
            if (action.rate == 100f) AlertSpec.DONE else AlertSpec.WARNING
        }
    )

    /**
     * A rate of exactly 100 replaces the fact/target counts with the shared success text.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.ADJOINED_SECTION)
    fun adjoinedSection(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.ADJOINED_SECTION,
        { _, _, sh -> sh.getString(R.string.adjoined_section_title) },
        { action, _, sh ->
            if (action.rate == 100f) {
                sh.getString(R.string.result_card_success_state)
            } else {
                sh.getString(R.string.adjoined_section_subtitle, action.fact.toInt().toString(), action.target.toInt().toString())
            }
        },
        alert = { action, _ ->
            if (action.rate == 100f) AlertSpec.DONE else AlertSpec.WARNING
        }
    )

    /**
     * Shares hangings_name_subtitle with SUPER_PREMIUM_HANGINGS, so a change to that resource
     * affects both cards. Only the titles differ.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.HANGINGS_2024)
    fun hangings2024(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.HANGINGS_2024,
        { _, _, sh -> sh.getString(R.string.result_hinges_name_title) },
        { action, _, sh ->
            if (action.rate == 100f) {
                sh.getString(R.string.result_card_success_state)
            } else {
                sh.getString(R.string.hangings_name_subtitle, action.fact.toInt().toString(), action.target.toInt().toString())
            }
        },
        alert = { action, _ ->
            if (action.rate == 100f) AlertSpec.DONE else AlertSpec.WARNING
        }
    )

    /**
     * Behaves the same as HANGINGS_2024 apart from the title resource.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.SUPER_PREMIUM_HANGINGS)
    fun hangingsSuperPremium(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.SUPER_PREMIUM_HANGINGS,
        { _, _, sh -> sh.getString(R.string.hangings_super_premium_title) },
        { action, _, sh ->
            if (action.rate == 100f) {
                sh.getString(R.string.result_card_success_state)
            } else {
                sh.getString(R.string.hangings_name_subtitle, action.fact.toInt().toString(), action.target.toInt().toString())
            }
        },
        alert = { action, _ ->
            if (action.rate == 100f) AlertSpec.DONE else AlertSpec.WARNING
        }
    )

    /**
     * The subtitle always shows the truncated fact and target as Int arguments, even at a rate of
     * 100.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.TOP_TWELVE)
    fun topTwelve(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.TOP_TWELVE,
        { _, _, sh -> sh.getString(R.string.top_twelve_title) },
        { action, _, sh ->
            sh.getString(R.string.top_twelve_subtitle, action.fact.toInt(), action.target.toInt())
        },
        alert = { action, _ ->
            if (action.rate == 100f) AlertSpec.DONE else AlertSpec.WARNING
        }
    )

    /**
     * The message of the last dmpObjects entry, when present, becomes the subtitle whatever the
     * rate. The rate only chooses which fallback text is used when that message is missing.
     */
    @Provides
    @IntoMap
    @ActionTypeKey(ActionType.DMP_ACTION)
    fun dmpAction(): ActionCardSpec = ActionCardSpecImpl(
        ActionType.DMP_ACTION,
        { _, _, sh -> sh.getString(R.string.DMP_name_title) },
        { action, _, sh ->
            val subtitle = action.dmpObjects?.lastOrNull()?.message?.message
            // The alert applies this same exact 100f test on its own, so a custom message can
            // appear alongside a WARNING.
            if (action.rate == 100f) {
                subtitle ?: sh.getString(R.string.result_card_success_state)
            } else {
                subtitle ?: sh.getString(R.string.result_card_failure_state)
            }
        },
        alert = { action, _ ->
            if (action.rate == 100f) AlertSpec.DONE else AlertSpec.WARNING
        }
    )
}
