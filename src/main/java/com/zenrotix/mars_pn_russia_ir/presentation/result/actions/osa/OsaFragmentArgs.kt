/*
 * Carries the arguments a navigation destination receives and converts them to and from the two
 * containers Android hands a fragment or view model: a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each field under a key equal to its property name, and fromBundle and
 * fromSavedStateHandle read the same keys back, so a key renamed in a writer must also be renamed
 * in the matching reader. The two object fields are stored as Parcelable when their class
 * implements it, otherwise as Serializable, and both writers and readers reject a class that is
 * neither. Only ifIsaOsaExist may be absent on read; every other key must be present.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import java.io.Serializable

/**
 * Fields without a default are required. userId and userIdMT may hold null, but the readers still
 * require their keys to exist. ifIsaOsaExist falls back to false.
 */
data class OsaFragmentArgs(
    val visitId: String,
    val osaObjects: OsaObject,
    val state: Int,
    val action: Action,
    val userId: String?,
    val userIdMT: String?,
    val assortType: String,
    val ifIsaOsaExist: Boolean = false
) : NavArgs {
    /**
     * Builds a fresh Bundle holding every field, including a null userId or userIdMT, so
     * fromBundle's presence checks pass on a round trip: with userId = null, putString still
     * records the key and getString later returns null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("visitId", this.visitId)
        // The check is made on the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when a class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(OsaObject::class.java)) {
            result.putParcelable("osaObjects", this.osaObjects as Parcelable)
        } else {
            // A class implementing neither interface cannot be put into a Bundle, so the call
            // throws and the partly filled Bundle is discarded.
            if (!Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
                throw UnsupportedOperationException(OsaObject::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putSerializable("osaObjects", this.osaObjects as Serializable)
        }

        result.putInt("state", this.state)
        // Same declared-class rule as for osaObjects, applied to Action.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.putParcelable("action", this.action as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Action::class.java)) {
                throw UnsupportedOperationException(Action::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("action", this.action as Serializable)
        }

        result.putString("userId", this.userId)
        result.putString("userIdMT", this.userIdMT)
        result.putString("assortType", this.assortType)
        // Written even when false, so a reader gets the stored value rather than its own default.
        result.putBoolean("ifIsaOsaExist", this.ifIsaOsaExist)
        return result
    }

    /**
     * Mirrors toBundle key for key, so fromSavedStateHandle can read the handle returned here. The
     * handle is a new instance, not one a view model already holds.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("visitId", this.visitId)
        if (Parcelable::class.java.isAssignableFrom(OsaObject::class.java)) {
            // The cast only fixes which set overload and static type are used; it does not copy
            // the object.
            result.set("osaObjects", this.osaObjects as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
                throw UnsupportedOperationException(OsaObject::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("osaObjects", this.osaObjects as Serializable)
        }

        result.set("state", this.state)
        // Same declared-class rule as for osaObjects, applied to Action.
        if (Parcelable::class.java.isAssignableFrom(Action::class.java)) {
            result.set("action", this.action as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Action::class.java)) {
                throw UnsupportedOperationException(Action::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("action", this.action as Serializable)
        }

        result.set("userId", this.userId)
        result.set("userIdMT", this.userIdMT)
        result.set("assortType", this.assortType)
        result.set("ifIsaOsaExist", this.ifIsaOsaExist)
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): OsaFragmentArgs {
            // Setting the class loader first lets the Bundle unmarshal the app's own classes when
            // osaObjects or action is read. Without it, reading those values from a Bundle that
            // arrived through a parcel can fail with a class-not-found error.
            bundle.classLoader = OsaFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("visitId")) {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            } else {
                // getString returns null both for a stored null and for a value of another type.
                // Either case is rejected here because visitId is non-null.
                val visitId = bundle.getString("visitId") ?: throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("osaObjects")) {
                    throw IllegalArgumentException("Required argument \"osaObjects\" is missing and does not have an android:defaultValue")
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(OsaObject::class.java) && !Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
                        throw UnsupportedOperationException(OsaObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        // bundle.get returns the raw object. The cast to OsaObject? throws
                        // ClassCastException if a different type is stored under the key, while a
                        // null value reaches the elvis and throws IllegalArgumentException.
                        val osaObjects = bundle.get("osaObjects") as OsaObject? ?: throw IllegalArgumentException("Argument \"osaObjects\" is marked as non-null but was passed a null value.")
                        if (!bundle.containsKey("state")) {
                            throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
                        } else {
                            // state is read with getInt, which yields 0 for a value of another
                            // type rather than throwing, so it needs no null check.
                            val state = bundle.getInt("state")
                            if (!bundle.containsKey("action")) {
                                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
                            } else {
                                if (!Parcelable::class.java.isAssignableFrom(Action::class.java) && !Serializable::class.java.isAssignableFrom(Action::class.java)) {
                                    throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                } else {
                                    val action = bundle.get("action") as Action? ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value.")
                                    if (!bundle.containsKey("userId")) {
                                        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
                                    } else {
                                        // The key must exist, but its value may be null, matching
                                        // the nullable userId property.
                                        val userId = bundle.getString("userId")
                                        if (!bundle.containsKey("userIdMT")) {
                                            throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
                                        } else {
                                            val userIdMT = bundle.getString("userIdMT")
                                            if (!bundle.containsKey("assortType")) {
                                                throw IllegalArgumentException("Required argument \"assortType\" is missing and does not have an android:defaultValue")
                                            } else {
                                                val assortType = bundle.getString("assortType") ?: throw IllegalArgumentException("Argument \"assortType\" is marked as non-null but was passed a null value.")
                                                // The only optional key: when it is absent, false is
                                                // used, the same default the constructor declares.
                                                val ifIsaOsaExist = if (bundle.containsKey("ifIsaOsaExist")) {
                                                    bundle.getBoolean("ifIsaOsaExist")
                                                } else {
                                                    false
                                                }

                                                // Reached only after every required key has passed
                                                // its check, since each failure above throws instead
                                                // of returning.
                                                return OsaFragmentArgs(visitId, osaObjects, state,
                                                    action, userId, userIdMT, assortType, ifIsaOsaExist)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): OsaFragmentArgs {
            // Applies the same key rules as fromBundle. A SavedStateHandle has no class loader to
            // set, and its typed get returns a nullable value even for primitives, so state and
            // ifIsaOsaExist get explicit null checks here.
            if (!savedStateHandle.contains("visitId")) {
                throw IllegalArgumentException("Required argument \"visitId\" is missing and does not have an android:defaultValue")
            } else {
                val visitId = savedStateHandle.get<String>("visitId") ?: throw IllegalArgumentException("Argument \"visitId\" is marked as non-null but was passed a null value")
                if (!savedStateHandle.contains("osaObjects")) {
                    throw IllegalArgumentException("Required argument \"osaObjects\" is missing and does not have an android:defaultValue")
                } else {
                    if (!Parcelable::class.java.isAssignableFrom(OsaObject::class.java) && !Serializable::class.java.isAssignableFrom(OsaObject::class.java)) {
                        throw UnsupportedOperationException(OsaObject::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    } else {
                        val osaObjects = savedStateHandle.get<OsaObject>("osaObjects") ?: throw IllegalArgumentException("Argument \"osaObjects\" is marked as non-null but was passed a null value")
                        if (!savedStateHandle.contains("state")) {
                            throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
                        } else {
                            // Unlike getInt, get<Int> yields null for a key stored with a null
                            // value. That null is rejected here instead of becoming 0.
                            val state = savedStateHandle.get<Int>("state") ?: throw IllegalArgumentException("Argument \"state\" of type integer does not support null values")
                            if (!savedStateHandle.contains("action")) {
                                throw IllegalArgumentException("Required argument \"action\" is missing and does not have an android:defaultValue")
                            } else {
                                if (!Parcelable::class.java.isAssignableFrom(Action::class.java) && !Serializable::class.java.isAssignableFrom(Action::class.java)) {
                                    throw UnsupportedOperationException(Action::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                                } else {
                                    val action = savedStateHandle.get<Action>("action") ?: throw IllegalArgumentException("Argument \"action\" is marked as non-null but was passed a null value")
                                    if (!savedStateHandle.contains("userId")) {
                                        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
                                    } else {
                                        val userId = savedStateHandle.get<String>("userId")
                                        if (!savedStateHandle.contains("userIdMT")) {
                                            throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
                                        } else {
                                            val userIdMT = savedStateHandle.get<String>("userIdMT")
                                            if (!savedStateHandle.contains("assortType")) {
                                                throw IllegalArgumentException("Required argument \"assortType\" is missing and does not have an android:defaultValue")
                                            } else {
                                                val assortType = savedStateHandle.get<String>("assortType") ?: throw IllegalArgumentException("Argument \"assortType\" is marked as non-null but was passed a null value")
                                                val ifIsaOsaExist = if (savedStateHandle.contains("ifIsaOsaExist")) {
                                                    // A key that is present but holds null is an error,
                                                    // while an absent key falls back to false.
                                                    savedStateHandle.get<Boolean>("ifIsaOsaExist") ?: throw IllegalArgumentException("Argument \"ifIsaOsaExist\" of type boolean does not support null values")
                                                } else {
                                                    false
                                                }

                                                return OsaFragmentArgs(visitId, osaObjects, state, action, userId, userIdMT, assortType, ifIsaOsaExist)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
