/*
 * Carries the four arguments of the visit details screen and converts them to and from a Bundle or
 * a SavedStateHandle under the keys "visit", "storeItem", "userId" and "userIdMT". The writing
 * methods decide at runtime whether Visit and Store are stored as Parcelable or as Serializable,
 * and throw UnsupportedOperationException if a type implements neither. The reading methods check
 * the same keys in a fixed order and stop with IllegalArgumentException at the first key that is
 * absent or, for visit and storeItem, holds null. All four methods spell the key strings
 * separately, so renaming a key means changing it in each of them.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.io.Serializable

/**
 * userId and userIdMT may be null, but their keys must still be present when the arguments are
 * read back.
 */
data class VisitDetailsFragmentArgs(
    val visit: Visit,
    val storeItem: Store,
    val userId : String?,
    val userIdMT : String?
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a type that implements both is written with
     * putParcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the declared class Visit, not on the runtime instance, so the branch
        // taken is the same for every call.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putParcelable("visit", this.visit as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("visit", this.visit as Serializable)
        }

        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            result.putParcelable("storeItem", this.storeItem as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Store::class.java)) {
                throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("storeItem", this.storeItem as Serializable)
        }
        // putString stores a null value under the key, so the key exists even when userId is null
        // and fromBundle's containsKey check still passes.
        result.putString("userId", this.userId)
        result.putString("userIdMT",this.userIdMT)

        return result
    }

    /**
     * Follows the same branch order as toBundle but puts the values into a new SavedStateHandle,
     * so both forms hold the same keys.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result["visit"] = this.visit as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result["visit"] = this.visit as Serializable
        }

        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            result["storeItem"] = this.storeItem as Parcelable
        } else {
            if (!Serializable::class.java.isAssignableFrom(Store::class.java)) {
                throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result["storeItem"] = this.storeItem as Serializable
        }
        result["userId"] = this.userId
        result["userIdMT"] = this.userIdMT
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisitDetailsFragmentArgs {
            // The class loader is set before any value is read so that the Parcelable Visit and
            // Store classes can be unmarshalled with this app's class loader.
            bundle.classLoader = VisitDetailsFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("visit")) {
                throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            }

            // This type check comes after the presence check, so a missing key is reported before
            // an unsupported type.
            if (!Parcelable::class.java.isAssignableFrom(Visit::class.java) && !Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // The cast to Visit? throws ClassCastException if the key holds an object of another
            // type; a null value gets through the cast and is rejected just below.
            val visit = bundle["visit"] as Visit?
            if (visit == null) {
                throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value.")
            }
            if (!bundle.containsKey("storeItem")) {
                throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
            }

            val storeItem:Store?
            if (!Parcelable::class.java.isAssignableFrom(Store::class.java) && !Serializable::class.java.isAssignableFrom(Store::class.java)) {
                throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            storeItem = bundle["storeItem"] as Store?
            if (storeItem == null) {
                throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value.")
            }
            // getString also returns null for a missing key, so containsKey is the only way to
            // tell an absent userId from one that was stored as null.
            if (!bundle.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            val userId = bundle.getString("userId")
            if (!bundle.containsKey("userIdMT")) {
                throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
            }

            val userIdMT = bundle.getString("userIdMT")

            return VisitDetailsFragmentArgs(visit, storeItem, userId,userIdMT)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VisitDetailsFragmentArgs {
            if (!savedStateHandle.contains("visit")) {
                throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(Visit::class.java) && !Serializable::class.java.isAssignableFrom(
                    Visit::class.java
                )
            ) {
                throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // contains has already passed at this point, so a null here means the key was
                // stored with a null value.
                val visit = savedStateHandle.get<Visit>("visit")
                if (visit == null) {
                    throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value")
                }
                if (!savedStateHandle.contains("storeItem")) {
                    throw IllegalArgumentException("Required argument \"storeItem\" is missing and does not have an android:defaultValue")
                } else if (!Parcelable::class.java.isAssignableFrom(Store::class.java) && !Serializable::class.java.isAssignableFrom(
                        Store::class.java
                    )
                ) {
                    throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val storeItem = savedStateHandle.get<Store>("storeItem")
                    if (storeItem == null) {
                        throw IllegalArgumentException("Argument \"storeItem\" is marked as non-null but was passed a null value")
                    }
                    if (!savedStateHandle.contains("userId")) {
                        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
                    } else {
                        val userId = savedStateHandle.get<String>("userId")
                        if (!savedStateHandle.contains("userIdMT")) {
                            throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
                        } else {
                            val userIdMT = savedStateHandle.get<String>("userIdMT")
                            return VisitDetailsFragmentArgs(visit, storeItem, userId, userIdMT)
                        }
                    }
                }
            }
        }
    }
}
