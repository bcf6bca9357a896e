/*
 * Builds navigation requests that lead away from the result screen. Each companion factory wraps
 * its arguments in a private data class that implements NavDirections. That class pairs a fixed
 * action id with a Bundle that is assembled only when navigation reads arguments. Strings, ints
 * and booleans go into the Bundle directly. Each object argument goes through a type check that
 * stores it as Parcelable or Serializable, or throws if its declared class is neither. No state is
 * shared between directions; each one holds only the values given to its own constructor.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.safeArgs.ArrayActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.AssortTypes
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.io.Serializable

/**
 * The private constructor leaves the companion object as the only way to get directions, and
 * nothing in this class creates an instance of the outer type.
 */
class ResultFragmentDirections private constructor() {
    /**
     * Carries seven values to the OSA screen. readOnly and ifIsaOsaExist default to false, so a
     * caller who omits them still gets both keys in the Bundle, set to false.
     */
    private data class ActionResultFragmentToOsaFragment(
        val visitId: String,
        val osaObjects: OsaObject,
        val state: Int,
        val action: Action,
        val assortType: AssortTypes,
        val readOnly: Boolean = false,
        val ifIsaOsaExist: Boolean = false
    ) : NavDirections {
        /**
         * Each action id is a reference into the app's generated resource ids, so renaming or
         * removing the action in the navigation resources makes this reference fail to compile.
         */
        override val actionId = com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_osaFragment

        /**
         * The compiler cannot prove that OsaObject, Action or AssortTypes implement Parcelable or
         * Serializable, so it would warn about the casts below. The runtime isAssignableFrom
         * checks decide which cast actually runs.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read of arguments, so changes made to one
                // returned Bundle never show up in the next one.
                val result = Bundle()
                result.putString("visitId", this.visitId)
                // The check runs on the declared class OsaObject, not on the runtime object, so
                // the same branch is taken every time in a given build. When a class implements
                // both interfaces, Parcelable wins because it is tested first.
                if (Parcelable::class.java.isAssignableFrom(OsaObject::class.java)) {
                    result.putParcelable("osaObjects", this.osaObjects as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
                    result.putSerializable("osaObjects", this.osaObjects as Serializable)
                } else {
                    // The exception is thrown inside the getter. The failure therefore surfaces
                    // when navigation reads arguments, not when the factory builds the object, and
                    // no partly filled Bundle is ever returned.
                    throw UnsupportedOperationException(OsaObject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The state int is stored exactly as given. No range is checked here, so any
                // meaning of its values belongs to the code that reads the Bundle.
                result.putInt("state", this.state)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Both flags are written on every read, even at their defaults, so these two keys
                // are present in every Bundle this class returns.
                result.putBoolean("readOnly", this.readOnly)
                result.putBoolean("ifIsaOsaExist", this.ifIsaOsaExist)
                // Here assortType is an AssortTypes object and takes the object path. The IsaOsa
                // and OsaMWC directions use the same key with a plain String instead, so a reader
                // must know which direction produced the Bundle.
                if (Parcelable::class.java.isAssignableFrom(AssortTypes::class.java)) {
                    result.putParcelable("assortType", this.assortType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AssortTypes::class.java)) {
                    result.putSerializable("assortType", this.assortType as Serializable)
                } else {
                    throw UnsupportedOperationException(AssortTypes::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // This line is reached only after all three object arguments were stored. The
                // order of the puts does not change the result, because a Bundle is looked up by
                // key.
                return result
            }
    }

    /**
     * Example: ("v1", 2, action) yields a Bundle with visitId "v1", state 2 and the action under
     * the key action.
     */
    private data class ActionResultFragmentToOsaTSPFragment(
        val visitId: String,
        val state: Int,
        val action: Action
    ) : NavDirections {
        override val actionId = com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_osaTSPFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Plain values go in first. Since a failed check below discards the whole Bundle,
                // this order has no visible effect on a successful call.
                result.putString("visitId", this.visitId)
                result.putInt("state", this.state)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Uses the same visitId and state keys as the OSA direction, but the only object it carries is
     * osaObjects. No action key is written.
     */
    private data class ActionResultFragmentToProductAvailabilityFragment(
        val visitId: String,
        val state: Int,
        val osaObjects: OsaObject
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_productAvailabilityFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                result.putInt("state", this.state)
                if (Parcelable::class.java.isAssignableFrom(OsaObject::class.java)) {
                    result.putParcelable("osaObjects", this.osaObjects as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
                    result.putSerializable("osaObjects", this.osaObjects as Serializable)
                } else {
                    throw UnsupportedOperationException(OsaObject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * actionObjects is the only argument that takes the object path. assortType here is a String
     * written with putString.
     */
    private data class ActionResultFragmentToIsaOsaFragment(
        val visitId: String,
        val actionObjects: ArrayActionObject,
        val state: Int,
        val assortType: String
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_isaOsaFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                // If ArrayActionObject is neither Parcelable nor Serializable, the exception
                // message names its class so the failing type can be seen.
                if (Parcelable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
                    result.putParcelable("actionObjects", this.actionObjects as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ArrayActionObject::class.java)) {
                    result.putSerializable("actionObjects", this.actionObjects as Serializable)
                } else {
                    throw UnsupportedOperationException(ArrayActionObject::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("state", this.state)
                // The parameter type is a non-null String, so Kotlin callers cannot put a null
                // under this key.
                result.putString("assortType", this.assortType)
                return result
            }
    }

    /**
     * Leads from the result screen to the result screen again with a new set of values. visit and
     * visitId are separate parameters, and nothing here checks that they belong to the same visit.
     */
    private data class ActionResultFragmentToResultFragment(
        val visit: Visit,
        val visitId: String,
        val state: Int,
        val userId: String?,
        val userIdMT: String?,
        val storeItem: Store,
        val lastVisit: Boolean = false
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_resultFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putParcelable("visit", this.visit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putSerializable("visit", this.visit as Serializable)
                } else {
                    throw UnsupportedOperationException(Visit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("visitId", this.visitId)
                result.putInt("state", this.state)
                // userId and userIdMT are nullable and go to putString unchanged. A null from the
                // caller is stored as null under its key instead of the key being left out.
                result.putString("userId", this.userId)
                result.putString("userIdMT", this.userIdMT)
                // lastVisit defaults to false both in this constructor and in the matching
                // factory. The two defaults must be changed together to stay in step.
                result.putBoolean("lastVisit", this.lastVisit)
                // Store goes through the same choice, Parcelable first and then Serializable. The
                // check runs on every read, although its answer never changes for a given Store
                // class.
                if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
                    result.putParcelable("storeItem", this.storeItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    result.putSerializable("storeItem", this.storeItem as Serializable)
                } else {
                    throw UnsupportedOperationException(Store::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Goes to the visits list carrying only the store and the two optional user ids. No visit,
     * visitId or state key is written.
     */
    private data class ActionResultFragmentToVisitsListFragmentDest(
        val storeItem: Store,
        val userId: String?,
        val userIdMT: String?
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_visitsListFragment_dest

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // When Store fails both checks, the user id keys below are never written and the
                // getter throws.
                if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
                    result.putParcelable("storeItem", this.storeItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    result.putSerializable("storeItem", this.storeItem as Serializable)
                } else {
                    throw UnsupportedOperationException(Store::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("userId", this.userId)
                result.putString("userIdMT", this.userIdMT)
                return result
            }
    }

    /**
     * This is the smallest layout used in this class: a visit id plus one action. The planogram,
     * golden shelf, facing, representation 2024, hinges 2024, adjoined section and hinges super
     * premium directions all write the same two keys and differ only in actionId.
     */
    private data class ActionResultFragmentToPlanogramFragment(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_planogramFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                // Action is checked separately in every direction that carries it. A change to
                // Action's interfaces therefore affects all of these Bundles at once.
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The task screen receives the visit object, the store, both user ids and a stepCode int.
     * Unlike the result-to-result direction, it carries no separate visitId or state.
     */
    private data class ActionResultFragmentToTaskScreenFragment(
        val visit: Visit,
        val userId: String?,
        val storeItem: Store,
        val userIdMT: String?,
        val stepCode: Int
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_taskScreenFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putParcelable("visit", this.visit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putSerializable("visit", this.visit as Serializable)
                } else {
                    throw UnsupportedOperationException(Visit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // userId is written between the two object checks. Because a throw discards the
                // whole Bundle, this placement does not change what a successful call returns.
                result.putString("userId", this.userId)
                if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
                    result.putParcelable("storeItem", this.storeItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    result.putSerializable("storeItem", this.storeItem as Serializable)
                } else {
                    throw UnsupportedOperationException(Store::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("userIdMT", this.userIdMT)
                // stepCode is stored as an int with no range check.
                result.putInt("stepCode", this.stepCode)
                return result
            }
    }

    /**
     * Price monitoring receives a visit id, an action, a state and a visitIsFinish flag. Example:
     * ("v1", action, 3) produces visitIsFinish false in the Bundle, because the flag was left at
     * its default.
     */
    private data class ActionResultFragmentToPriceMonitoringFragment(
        val visitId: String,
        val action: Action,
        val state: Int,
        val visitIsFinish: Boolean = false
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_priceMonitoringFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("state", this.state)
                // The flag is always written, so the key is present even when the caller relied on
                // the default.
                result.putBoolean("visitIsFinish", this.visitIsFinish)
                return result
            }
    }

    /**
     * Has the same visitId plus action layout as the planogram direction. Moving a screen between
     * these directions only changes which action id is used, since the keys match.
     */
    private data class ActionResultFragmentToGoldenShelfFragment(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_goldenShelfFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Facing direction. It writes exactly two keys, visitId and action.
     */
    private data class ActionResultFragmentToFacingFragment(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId = com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_facingFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The photo screen receives userId, shelfId, visit, userIdMT, state and subSceneId. subSceneId
     * is nullable but has a non-null default, so omitting it and passing null explicitly write
     * different values under the same key.
     */
    private data class ActionResultFragmentToPhotoWithBoundingBoxFragment(
        val userId: String?,
        val shelfId: String,
        val visit: Visit,
        val userIdMT: String?,
        val state: Int,
        val subSceneId: String? = ""
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_photoWithBoundingBoxFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Unlike most directions here, this one writes no visitId key. The visit is passed
                // whole, next to the shelfId string.
                result.putString("userId", this.userId)
                result.putString("shelfId", this.shelfId)
                if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putParcelable("visit", this.visit as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                    result.putSerializable("visit", this.visit as Serializable)
                } else {
                    throw UnsupportedOperationException(Visit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("userIdMT", this.userIdMT)
                // A subSceneId passed explicitly as null is stored as null rather than replaced by
                // the default.
                result.putString("subSceneId", this.subSceneId)
                result.putInt("state", this.state)
                return result
            }
    }

    /**
     * The suffix 2024 is part of both the class name and the action id name.
     */
    private data class ActionResultFragmentToRepresentationFragment2024(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_representationFragment2024

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Has the same two-key layout as the representation direction above, but uses its own action
     * id.
     */
    private data class ActionResultFragmentToHingesFragment2024(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.action_resultFragment_to_hingesFragment2024

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * These are the public entry points. Each factory returns its private data class typed as
     * NavDirections, so callers see only actionId and arguments, not the constructor fields.
     */
    companion object {
        /**
         * These defaults repeat those of the data class. The factory always passes every argument,
         * so what a caller gets on omission is decided by the defaults declared here.
         */
        fun actionResultFragmentToOsaFragment(
            visitId: String,
            osaObjects: OsaObject,
            state: Int,
            action: Action,
            assortType: AssortTypes,
            readOnly: Boolean = false,
            ifIsaOsaExist: Boolean = false
        ): NavDirections = ActionResultFragmentToOsaFragment(visitId,
                osaObjects, state, action, assortType, readOnly, ifIsaOsaExist)

        /**
         * state is taken before action here.
         */
        fun actionResultFragmentToOsaTSPFragment(
            visitId: String,
            state: Int,
            action: Action
        ): NavDirections = ActionResultFragmentToOsaTSPFragment(visitId, state, action)

        /**
         * The order here is visitId, state, osaObjects, while the OSA factory takes osaObjects
         * second. Named arguments keep callers from swapping them.
         */
        fun actionResultFragmentToProductAvailabilityFragment(
            visitId: String,
            state: Int,
            osaObjects: OsaObject
        ): NavDirections = ActionResultFragmentToProductAvailabilityFragment(visitId,
                state, osaObjects)

        /**
         * assortType is a String here, not AssortTypes, so a caller holding an AssortTypes value
         * has to turn it into a String before calling.
         */
        fun actionResultFragmentToIsaOsaFragment(
            visitId: String,
            actionObjects: ArrayActionObject,
            state: Int,
            assortType: String
        ): NavDirections = ActionResultFragmentToIsaOsaFragment(visitId,
                actionObjects, state, assortType)

        /**
         * Example: actionResultFragmentToResultFragment(visit, "v1", 1, null, null, store) writes
         * lastVisit false and stores null under both user id keys.
         */
        fun actionResultFragmentToResultFragment(
            visit: Visit,
            visitId: String,
            state: Int,
            userId: String?,
            userIdMT: String?,
            storeItem: Store,
            lastVisit: Boolean = false
        ): NavDirections = ActionResultFragmentToResultFragment(visit, visitId, state, userId,
                userIdMT, storeItem, lastVisit)

        /**
         * The store comes first and the two user ids after it. Either id may be null.
         */
        fun actionResultFragmentToVisitsListFragmentDest(
            storeItem: Store,
            userId: String?,
            userIdMT: String?
        ): NavDirections = ActionResultFragmentToVisitsListFragmentDest(storeItem,
                userId, userIdMT)

        /**
         * The resulting Bundle holds exactly two keys, visitId and action.
         */
        fun actionResultFragmentToPlanogramFragment(visitId: String,
            action: Action): NavDirections = ActionResultFragmentToPlanogramFragment(visitId,
                action)

        /**
         * The parameter order visit, userId, storeItem, userIdMT, stepCode matches the data class,
         * so the positional call lines up field by field.
         */
        fun actionResultFragmentToTaskScreenFragment(
            visit: Visit,
            userId: String?,
            storeItem: Store,
            userIdMT: String?,
            stepCode: Int
        ): NavDirections = ActionResultFragmentToTaskScreenFragment(visit, userId, storeItem,
                userIdMT, stepCode)

        /**
         * state comes after action here, while the OSA TSP factory takes state before action. Both
         * store it under the same key.
         */
        fun actionResultFragmentToPriceMonitoringFragment(
            visitId: String,
            action: Action,
            state: Int,
            visitIsFinish: Boolean = false
        ): NavDirections = ActionResultFragmentToPriceMonitoringFragment(visitId, action,
                state, visitIsFinish)

        /**
         * Golden shelf factory. It takes the same two arguments as the planogram factory.
         */
        fun actionResultFragmentToGoldenShelfFragment(visitId: String,
            action: Action): NavDirections = ActionResultFragmentToGoldenShelfFragment(visitId,
                action)

        /**
         * Facing factory. It takes a visit id and an action.
         */
        fun actionResultFragmentToFacingFragment(visitId: String,
            action: Action): NavDirections = ActionResultFragmentToFacingFragment(visitId,
                action)

        /**
         * shelfId is required, while subSceneId may be left out.
         */
        fun actionResultFragmentToPhotoWithBoundingBoxFragment(
            userId: String?,
            shelfId: String,
            visit: Visit,
            userIdMT: String?,
            state: Int,
            subSceneId: String? = ""
        ): NavDirections = ActionResultFragmentToPhotoWithBoundingBoxFragment(userId, shelfId,
                visit, userIdMT, state, subSceneId)

        /**
         * Builds the representation 2024 direction from a visit id and an action.
         */
        fun actionResultFragmentToRepresentationFragment2024(visitId: String,
            action: Action): NavDirections = ActionResultFragmentToRepresentationFragment2024(visitId,
                action)

        /**
         * Builds the hinges 2024 direction from a visit id and an action.
         */
        fun actionResultFragmentToHingesFragment2024(visitId: String,
            action: Action): NavDirections = ActionResultFragmentToHingesFragment2024(visitId,
                action)

        /**
         * The factories from here down drop the action prefix in their names and build classes
         * declared after the companion. This one carries both visitId and visitCode, together with
         * a String assortType.
         */
        fun resultFragmentToOsaMWC(
            visitId: String,
            state: Int,
            action: Action,
            visitCode: String,
            assortType: String
        ): NavDirections = ResultFragmentToOsaMWC(visitId, state, action, visitCode,
                assortType)

        /**
         * Takes a visit code rather than a visit id. The value is stored under the key visitCode,
         * so a reader has to look up that key.
         */
        fun resultFragmentToDMPFragment(visitCode: String, action: Action): NavDirections =
                ResultFragmentToDMPFragment(visitCode, action)

        /**
         * Although it sits next to the DMP and dedicated section factories, this one stores its
         * string under visitId.
         */
        fun resultFragmentToAdjoinedSection(visitId: String, action: Action): NavDirections =
                ResultFragmentToAdjoinedSection(visitId, action)

        /**
         * Stores its string under visitCode, as the DMP factory does.
         */
        fun resultFragmentToDedicatedSection(visitCode: String, action: Action): NavDirections =
                ResultFragmentToDedicatedSection(visitCode, action)

        /**
         * Stores a visit id and the action under the keys visitId and action.
         */
        fun resultFragmentToHingesSuperPremium(visitId: String, action: Action): NavDirections =
                ResultFragmentToHingesSuperPremium(visitId, action)
    }

    /**
     * This class is declared after the companion. Its position inside the outer class does not
     * affect visibility, so the companion can still construct it although it is private.
     */
    private data class ResultFragmentToHingesSuperPremium(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        /**
         * The action ids from here on have no action_ prefix. Each one must still exist in the
         * navigation resources for this reference to compile.
         */
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.resultFragmentToHingesSuperPremium

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Writes the visitId and action keys under its own action id.
     */
    private data class ResultFragmentToAdjoinedSection(
        val visitId: String,
        val action: Action
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.resultFragmentToAdjoinedSection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitId", this.visitId)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * The DMP direction carries a visit code and an action.
     */
    private data class ResultFragmentToDMPFragment(
        val visitCode: String,
        val action: Action
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.resultFragmentToDMPFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is visitCode, not visitId. A reader that looks up visitId would find
                // nothing in this Bundle.
                result.putString("visitCode", this.visitCode)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * Has the same layout as the DMP direction, visitCode plus action, under a different action
     * id.
     */
    private data class ResultFragmentToDedicatedSection(
        val visitCode: String,
        val action: Action
    ) : NavDirections {
        override val actionId =
            com.zenrotix.mars_pn_russia_ir.R.id.resultFragmentToDedicatedSection

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("visitCode", this.visitCode)
                if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putParcelable("action", this.action as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Action::class.java)) {
                    result.putSerializable("action", this.action as Serializable)
                } else {
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * This is the only direction here that carries both visitId and visitCode.
     */
    private data class ResultFragmentToOsaMWC(
        val visitId: String,
        val state: Int,
        val action: Action,
        val visitCode: String,
        val assortType: String
    ) : NavDirections {
        /**
         * Unlike the other action ids, this one is written on a single line. It still resolves the
         * same way.
         */
        override val actionId = com.zenrotix.mars_pn_russia_ir.R.id.resultFragmentToOsaMWC

        @Suppress("CAST_NEVER_SUCCEEDS")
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
                    throw UnsupportedOperationException(Action::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // visitCode and assortType are plain strings written after the action check. A
                // successful Bundle therefore holds five keys: visitId, state, action, visitCode
                // and assortType.
                result.putString("visitCode", this.visitCode)
                result.putString("assortType", this.assortType)
                return result
            }
    }
}
