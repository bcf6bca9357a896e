/*
 * Builds navigation requests that carry the visit screen's data to its follow-up screens in an
 * AndroidX Navigation graph. Each companion factory takes the values one destination needs, fills
 * in any default flags, and wraps them in a private data class that implements NavDirections, so
 * callers only ever see the interface. When a NavController receives one, it reads actionId to
 * find the graph action and reads arguments to get a Bundle. Every arguments read builds a new
 * Bundle: strings, ints and booleans are written directly, and object values go through Parcelable
 * or Serializable according to their declared type. The keys written must match the argument names
 * declared for each action's destination.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated. The companion object is the only
 * entry point, and each of its factories returns a direction for one action leaving the visit
 * details screen.
 */
class VisitDetailsFragmentDirections private constructor() {

    /**
     * Every factory here is a pure pass-through. It forwards its parameters to the matching
     * private data class and returns that object typed as NavDirections. No validation happens
     * before the Bundle is built, so a bad value only shows up when arguments is read.
     */
    companion object {
        /**
         * Opens the OSA screen. readOnly and ifIsaOsaExist default to false. For example,
         * actionVisitDetailsFragmentToOsaFragment("v1", osa, 2, action, type) yields a Bundle with
         * seven entries, state 2 and both flags false.
         */
        fun actionVisitDetailsFragmentToOsaFragment(
            visitId: String,
            osaObjects: OsaObject,
            state: Int,
            action: Action,
            assortType: AssortTypes,
            readOnly: Boolean = false,
            ifIsaOsaExist: Boolean = false
        ): NavDirections = ActionVisitDetailsFragmentToOsaFragment(
            visitId,
            osaObjects,
            state,
            action,
            assortType,
            readOnly,
            ifIsaOsaExist
        )

        /**
         * userId and userIdMT are nullable and are passed through unchanged. subSceneId may be
         * omitted, in which case it takes its default, or null may be passed explicitly. Either
         * way the value lands in the Bundle exactly as given.
         */
        fun actionVisitDetailsFragmentToPhotoWithBoundingBoxFragment(
            userId: String?,
            shelfId: String,
            visit: Visit,
            userIdMT: String?,
            state: Int,
            subSceneId: String? = ""
        ): NavDirections = ActionVisitDetailsFragmentToPhotoWithBoundingBoxFragment(
            userId,
            shelfId,
            visit,
            userIdMT,
            state,
            subSceneId
        )

        /**
         * visitIsFinish defaults to false when omitted, so callers showing a finished visit must
         * pass true explicitly.
         */
        fun visitDetailFragmentToPriceMonitoringFragment(
            visitId: String,
            action: Action,
            state: Int,
            visitIsFinish: Boolean = false
        ): NavDirections = VisitDetailFragmentToPriceMonitoringFragment(visitId, action, state, visitIsFinish)

        /**
         * The golden shelf direction needs only the visit id and the action; no state and no flags
         * travel with it.
         */
        fun actionVisitDetailFragmentToGoldenShelfFragment(
            visitId: String,
            action: Action
        ): NavDirections = ActionVisitDetailFragmentToGoldenShelfFragment(visitId, action)

        /**
         * Parameter order is visitId, state, action, unlike the price monitoring factory, which
         * takes visitId, action, state. Because Int and Action are different types, swapped
         * positions fail to compile rather than silently mixing values.
         */
        fun actionVisitDetailFragmentToOsaTSPFragment(
            visitId: String,
            state: Int,
            action: Action
        ): NavDirections = ActionVisitDetailFragmentToOsaTSPFragment(visitId, state, action)

        /**
         * Carries the same OsaObject type as the OSA direction, but without an action, an assort
         * type or any boolean flags.
         */
        fun actionVisitDetailFragmentToProductAvailabilityFragment(
            visitId: String,
            state: Int,
            osaObjects: OsaObject
        ): NavDirections = ActionVisitDetailFragmentToProductAvailabilityFragment(visitId, state, osaObjects)

        fun actionVisitDetailsFragmentToFacingFragment(
            visitId: String,
            action: Action
        ): NavDirections = ActionVisitDetailsFragmentToFacingFragment(visitId, action)

        fun actionVisitDetailsFragmentToHingesFragment2024(
            visitId: String,
            action: Action
        ): NavDirections = ActionVisitDetailsFragmentToHingesFragment2024(visitId, action)

        /**
         * assortType here is a plain String, whereas the OSA direction takes an AssortTypes value.
         * The two are written to the Bundle differently: putString here, versus the Parcelable or
         * Serializable path there. Each destination must therefore read the value with the
         * matching getter.
         */
        fun actionVisitDetailsFragmentToIsaOsaFragment(
            visitId: String,
            actionObjects: ArrayActionObject,
            state: Int,
            assortType: String
        ): NavDirections = ActionVisitDetailsFragmentToIsaOsaFragment(visitId, actionObjects, state, assortType)

        /**
         * Single-argument direction: the whole product detail event object is the only payload,
         * stored under one key.
         */
        fun actionVisitDetailsFragmentToProductDetailsFragment(
            productDetailArgs: EventOpenProductDetail
        ): NavDirections = ActionVisitDetailsFragmentToProductDetailsFragment(productDetailArgs)

        fun actionVisitDetailsFragmentToRepresentationFragment2024(
            visitId: String,
            action: Action
        ): NavDirections = ActionVisitDetailsFragmentToRepresentationFragment2024(visitId, action)

        /**
         * Returns to the visits list carrying the store and both nullable user ids. No visit id or
         * action is included.
         */
        fun actionVisitDetailsFragmentToVisitsListFragmentDest(
            storeItem: Store,
            userId: String?,
            userIdMT: String?
        ): NavDirections = ActionVisitDetailsFragmentToVisitsListFragmentDest(storeItem, userId, userIdMT)

        /**
         * This factory and the dedicated section one take visitCode rather than visitId. The value
         * is stored under the "visitCode" key, so the destination must declare and read that key,
         * not "visitId".
         */
        fun visitDetailFragmentToDMPFragment(
            visitCode: String,
            action: Action
        ): NavDirections = VisitDetailFragmentToDMPFragment(visitCode, action)

        fun visitDetailFragmentToDedicatedSection(
            visitCode: String,
            action: Action
        ): NavDirections = VisitDetailFragmentToDedicatedSection(visitCode, action)

        /**
         * Carries both visitId and visitCode, along with a state and a String assort type. All
         * five values end up in the Bundle.
         */
        fun visitDetailFragmentToOsaMWC(
            visitId: String,
            state: Int,
            action: Action,
            visitCode: String,
            assortType: String
        ): NavDirections = VisitDetailFragmentToOsaMWC(visitId, state, action, visitCode, assortType)

        /**
         * Planogram direction: visit id plus action, the same two-key shape as several others
         * here.
         */
        fun visitDetailFragmentToPlanogramFragment(
            visitId: String,
            action: Action
        ): NavDirections = VisitDetailFragmentToPlanogramFragment(visitId, action)

        /**
         * Adjoined section direction: two keys, "visitId" and "action".
         */
        fun visitDetailsToAdjoinedSection(
            visitId: String,
            action: Action
        ): NavDirections = VisitDetailsToAdjoinedSection(visitId, action)

        /**
         * Super premium hangings direction: two keys, "visitId" and "action".
         */
        fun visitDetailsToHangingsSuperPremium(
            visitId: String,
            action: Action
        ): NavDirections = VisitDetailsToHangingsSuperPremium(visitId, action)
    }

    /**
     * Holding the arguments as data class properties gives value-based equals and hashCode, so two
     * directions built from equal inputs compare equal. The flag defaults repeat the factory's, so
     * the class also builds correctly when the flags are left out.
     */
    private data class ActionVisitDetailsFragmentToOsaFragment(
        val visitId: String,
        val osaObjects: OsaObject,
        val state: Int,
        val action: Action,
        val assortType: AssortTypes,
        val readOnly: Boolean = false,
        val ifIsaOsaExist: Boolean = false
    ) : NavDirections {
        /**
         * Resource id of the action in the navigation graph. NavController.navigate resolves it
         * against the current destination and throws if that destination cannot resolve it, so the
         * failure surfaces at navigation time.
         */
        override val actionId: Int = R.id.action_visitDetailsFragment_to_osaFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                // The getter has no backing field, so every read builds a new Bundle from the
                // properties. Since all properties are vals, repeated reads produce Bundles with
                // equal contents.
                val result = Bundle()
                result.putString("visitId", this.visitId)
                // The branch is chosen by the declared class OsaObject, not by the runtime object,
                // so every call takes the same branch and the cast below matches that check.
                // Parcelable is tested first, so a type implementing both interfaces is written as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(OsaObject::class.java)) {
                    result.putParcelable("osaObjects", this.osaObjects as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
                    result.putSerializable("osaObjects", this.osaObjects as Serializable)
                } else {
                    // Reached only when OsaObject implements neither interface. In that case every
                    // read of arguments throws, at the point navigation asks for the Bundle. A
                    // Kotlin enum class would take the Serializable branch, because Java enums are
                    // Serializable.
                    throw UnsupportedOperationException(
                        OsaObject::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // state is written with putInt; any Int, including 0 or a negative number, is
                // stored exactly as given.
                result.putInt("state", this.state)

                // The same Parcelable-then-Serializable selection is applied to Action, and it
                // repeats unchanged in every direction below that carries an action.
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Both booleans are always written, so the destination finds an explicit false
                // rather than a missing key when the caller kept the defaults.
                result.putBoolean("readOnly", this.readOnly)
                result.putBoolean("ifIsaOsaExist", this.ifIsaOsaExist)
                // assortType is written last. Bundle lookups are by key, so the order of the put
                // calls has no effect on what the destination reads.
                if (Parcelable::class.java.isAssignableFrom(AssortTypes::class.java)) {
                    result.putParcelable("assortType", this.assortType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AssortTypes::class.java)) {
                    result.putSerializable("assortType", this.assortType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AssortTypes::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The returned Bundle holds seven keys: visitId, osaObjects, state, action,
                // readOnly, ifIsaOsaExist and assortType.
                return result
            }
    }

    /**
     * This is the only direction here that carries a whole Visit rather than an id for it,
     * alongside a shelf id, a sub-scene id and two nullable user ids.
     */
    private data class ActionVisitDetailsFragmentToPhotoWithBoundingBoxFragment(
        val userId: String?,
        val shelfId: String,
        val visit: Visit,
        val userIdMT: String?,
        val state: Int,
        val subSceneId: String? = ""
    ) : NavDirections {
        /**
         * Action id for the photo screen. It must name an action that starts at the visit details
         * destination for navigate to accept it.
         */
        override val actionId: Int = R.id.action_visitDetailsFragment_to_photoWithBoundingBoxFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // putString accepts null, so a null userId is stored as a null entry under its key
                // rather than being skipped.
                result.putString("userId", this.userId)
                result.putString("shelfId", this.shelfId)
                // Visit goes through the same selection by declared type: Parcelable first, then
                // Serializable, otherwise an exception on every read.
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putParcelable("visit", this.visit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putSerializable("visit", this.visit as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Visit::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putString("userIdMT", this.userIdMT)
                // subSceneId is nullable; whatever the caller passed, including null, is stored
                // under this key.
                result.putString("subSceneId", this.subSceneId)
                // Six keys in total for this direction. For example, state 4 is stored as the int
                // 4 under "state".
                result.putInt("state", this.state)
                return result
            }
    }

    /**
     * Price monitoring is the only direction here that carries visitIsFinish, in addition to the
     * visit id, action and state.
     */
    private data class VisitDetailFragmentToPriceMonitoringFragment(
        val visitId: String,
        val action: Action,
        val state: Int,
        val visitIsFinish: Boolean = false
    ) : NavDirections {
        /**
         * This id, like the DMP, dedicated section, OSA MWC and planogram ones, is referenced
         * directly by action name rather than by an action_ prefixed id.
         */
        override val actionId: Int = R.id.visitDetailFragmentToPriceMonitoringFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putInt("state", this.state)
                // Always written, holding false unless the caller passed true.
                result.putBoolean("visitIsFinish", this.visitIsFinish)
                return result
            }
    }

    /**
     * Golden shelf direction with two values, the visitId string and the action.
     */
    private data class ActionVisitDetailFragmentToGoldenShelfFragment(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId: Int = R.id.action_visitDetailFragment_to_goldenShelfFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Three-value direction: visit id, state and action.
     */
    private data class ActionVisitDetailFragmentToOsaTSPFragment(
        val visitId: String,
        val state: Int,
        val action: Action
    ) : NavDirections {
        override val actionId: Int = R.id.action_visitDetailFragment_to_osaTSPFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                // For example, with state 1 the Bundle holds visitId, the int 1 under "state", and
                // the action, for three entries in total.
                result.putInt("state", this.state)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Product availability receives the OSA object without an action, so only three keys are
     * produced.
     */
    private data class ActionVisitDetailFragmentToProductAvailabilityFragment(
        val visitId: String,
        val state: Int,
        val osaObjects: OsaObject
    ) : NavDirections {
        override val actionId: Int = R.id.action_visitDetailFragment_to_productAvailabilityFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                result.putInt("state", this.state)
                // osaObjects goes through the Parcelable or Serializable check by its declared
                // class, just as in the OSA direction.
                if (Parcelable::class.java.isAssignableFrom(OsaObject::class.java)) {
                    result.putParcelable("osaObjects", this.osaObjects as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
                    result.putSerializable("osaObjects", this.osaObjects as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        OsaObject::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Facing direction, with the same two-key shape as the golden shelf one: "visitId" and
     * "action".
     */
    private data class ActionVisitDetailsFragmentToFacingFragment(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId: Int = R.id.action_visitDetailsFragment_to_facingFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Hinges direction: two keys, and no state.
     */
    private data class ActionVisitDetailsFragmentToHingesFragment2024(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId: Int = R.id.action_visitDetailsFragment_to_hingesFragment2024

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * The IsaOsa direction carries several actions bundled as one ArrayActionObject rather than a
     * single Action, plus a state and a String assort type.
     */
    private data class ActionVisitDetailsFragmentToIsaOsaFragment(
        val visitId: String,
        val actionObjects: ArrayActionObject,
        val state: Int,
        val assortType: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_visitDetailsFragment_to_isaOsaFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                // ArrayActionObject must implement Parcelable or Serializable for this Bundle to
                // be built; otherwise the else branch throws on each read.
                if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
                    result.putParcelable("actionObjects", this.actionObjects as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
                    result.putSerializable("actionObjects", this.actionObjects as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        ArrayActionObject::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                result.putInt("state", this.state)
                // assortType is a String here and is written with putString, so the destination
                // reads it as a string.
                result.putString("assortType", this.assortType)
                return result
            }
    }

    /**
     * Wraps one EventOpenProductDetail, giving a Bundle with a single key.
     */
    private data class ActionVisitDetailsFragmentToProductDetailsFragment(
        val productDetailArgs: EventOpenProductDetail
    ) : NavDirections {
        override val actionId: Int = R.id.action_visitDetailsFragment_to_productDetailsFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
                    result.putParcelable("productDetailArgs", this.productDetailArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
                    // This branch is used only when EventOpenProductDetail is not Parcelable but
                    // is Serializable.
                    result.putSerializable(
                        "productDetailArgs",
                        this.productDetailArgs as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        EventOpenProductDetail::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Representation direction: visit id plus action, two keys.
     */
    private data class ActionVisitDetailsFragmentToRepresentationFragment2024(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId: Int = R.id.action_visitDetailsFragment_to_representationFragment2024

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Goes back to the visits list with a Store and two optional user ids; there is no action or
     * visit id in this Bundle.
     */
    private data class ActionVisitDetailsFragmentToVisitsListFragmentDest(
        val storeItem: Store,
        val userId: String?,
        val userIdMT: String?
    ) : NavDirections {
        override val actionId: Int = R.id.action_visitDetailsFragment_to_visitsListFragment_dest

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The store is written under "storeItem", chosen by the same declared-type check
                // as the other object values.
                if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
                    result.putParcelable("storeItem", this.storeItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    result.putSerializable("storeItem", this.storeItem as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Store::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Both user ids may be null and are then stored as null entries, for three keys in
                // total.
                result.putString("userId", this.userId)
                result.putString("userIdMT", this.userIdMT)
                return result
            }
    }

    /**
     * DMP direction keyed by visit code rather than visit id.
     */
    private data class VisitDetailFragmentToDMPFragment(
        val visitCode: String,
        val action: Action
    ) : NavDirections {
        override val actionId: Int = R.id.visitDetailFragmentToDMPFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Stored under "visitCode", so this destination differs from those that read
                // "visitId".
                result.putString("visitCode", this.visitCode)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Same shape as the DMP direction: "visitCode" plus "action".
     */
    private data class VisitDetailFragmentToDedicatedSection(
        val visitCode: String,
        val action: Action
    ) : NavDirections {
        override val actionId: Int = R.id.visitDetailFragmentToDedicatedSection

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitCode", this.visitCode)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * This direction writes five keys, combining visit id, state, action, visit code and assort
     * type.
     */
    private data class VisitDetailFragmentToOsaMWC(
        val visitId: String,
        val state: Int,
        val action: Action,
        val visitCode: String,
        val assortType: String
    ) : NavDirections {
        override val actionId: Int = R.id.visitDetailFragmentToOsaMWC

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                result.putInt("state", this.state)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Both strings are written after the action. For example, visitId "v1", state 0,
                // visitCode "c1" and assortType "A" produce five entries, with the int 0 under
                // "state".
                result.putString("visitCode", this.visitCode)
                result.putString("assortType", this.assortType)

                return result
            }
    }

    /**
     * Planogram direction with two keys.
     */
    private data class VisitDetailFragmentToPlanogramFragment(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId: Int = R.id.visitDetailFragmentToPlanogramFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Adjoined section direction with two keys, "visitId" and "action".
     */
    private data class VisitDetailsToAdjoinedSection(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId: Int = R.id.visitDetailsToAdjoinedSection

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                return result
            }
    }

    /**
     * Hangings direction with the same two-key shape.
     */
    private data class VisitDetailsToHangingsSuperPremium(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId: Int = R.id.visitDetailsToHangingsSuperPremium

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // visitId is written first, then the action through the usual
                // Parcelable-or-Serializable selection.
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        Action::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // Like every arguments getter here, this returns a fresh Bundle, holding two keys
                // for this action.
                return result
            }
    }
}
