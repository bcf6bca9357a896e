/*
 * Packs the seven arguments of the sub-task screen into an Android Bundle or a SavedStateHandle
 * and reads them back out. Both pairs of methods use the same string keys, so an object written by
 * toBundle can be read by fromBundle, and one written by toSavedStateHandle can be read by
 * fromSavedStateHandle. Visit and Store go in as Parcelable or Serializable, the Int and String
 * fields go in as plain values, and every reader rejects a missing key or a disallowed null with
 * IllegalArgumentException.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.subTaskScreen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.domain.model.Store
import java.io.Serializable

/**
 * Only userIdMT and userId may hold null; every other field is non-null, and the readers enforce
 * this.
 */
data class SubTaskScreenFragmentArgs(
    val visit: Visit,
    val store: Store,
    val stepCode: Int,
    val userIdMT: String?,
    val userId: String?,
    val mainSceneName: String,
    val sceneId: String
) : NavArgs {
    /**
     * Writes each field under a key that matches its property name, which is the key fromBundle
     * looks up.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test checks the Visit class, not the runtime object, so each build always takes the
        // same branch. If Visit implements both interfaces, Parcelable wins because it is tested
        // first.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putParcelable("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.putSerializable("visit", this.visit as Serializable)
        } else {
            throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            result.putParcelable("store", this.store as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
            result.putSerializable("store", this.store as Serializable)
        } else {
            throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("stepCode", this.stepCode)
        // A null user id is stored as a key with a null value rather than left out, because
        // fromBundle requires the key to exist even when its value may be null.
        result.putString("userIdMT", this.userIdMT)
        result.putString("userId", this.userId)
        result.putString("mainSceneName", this.mainSceneName)
        result.putString("sceneId", this.sceneId)
        return result
    }

    /**
     * Mirrors toBundle but fills a SavedStateHandle, so that fromSavedStateHandle can rebuild the
     * arguments from it.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same Parcelable-first class test as toBundle, so a Visit gets the same
        // representation in both containers.
        if (Parcelable::class.java.isAssignableFrom(Visit::class.java)) {
            result.set("visit", this.visit as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Visit::class.java)) {
            result.set("visit", this.visit as Serializable)
        } else {
            throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            result.set("store", this.store as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
            result.set("store", this.store as Serializable)
        } else {
            throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Int is boxed on the way in, which is why fromSavedStateHandle reads it back as Int?
        // and checks it for null.
        result.set("stepCode", this.stepCode)
        result.set("userIdMT", this.userIdMT)
        result.set("userId", this.userId)
        result.set("mainSceneName", this.mainSceneName)
        result.set("sceneId", this.sceneId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubTaskScreenFragmentArgs {
            // A Bundle needs a class loader that can see the app's classes before it can rebuild
            // custom Parcelable or Serializable values such as Visit and Store.
            bundle.classLoader = SubTaskScreenFragmentArgs::class.java.classLoader
            // containsKey tells a key that is absent apart from one that is present with a null
            // value. The null case is then handled separately just below.
            if (!bundle.containsKey("visit")) throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            val visit: Visit?
            if (!Parcelable::class.java.isAssignableFrom(Visit::class.java) && !Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The value is cast without a type check, so a value of another type under "visit"
                // fails with ClassCastException instead of IllegalArgumentException.
                visit = bundle["visit"] as Visit?
                if (visit == null) throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("store")) throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
                val store: Store?
                if (!Parcelable::class.java.isAssignableFrom(Store::class.java) && !Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    store = bundle["store"] as Store?
                    if (store == null) throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("stepCode")) throw IllegalArgumentException("Required argument \"stepCode\" is missing and does not have an android:defaultValue")
                    // The key has been shown to exist, but getInt still returns its default 0 if
                    // the stored value is not an Int. For example, a String "3" under "stepCode"
                    // yields 0 here.
                    val stepCode: Int = bundle.getInt("stepCode")
                    // The key must be present even though its value may be null. A Bundle that
                    // holds "userIdMT" mapped to null is accepted, but one that lacks the key is
                    // rejected.
                    if (!bundle.containsKey("userIdMT")) throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
                    val userIDMT: String? = bundle.getString("userIdMT")
                    if (!bundle.containsKey("userId")) throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
                    val userID: String? = bundle.getString("userId")
                    if (!bundle.containsKey("mainSceneName")) throw IllegalArgumentException("Required argument \"mainSceneName\" is missing and does not have an android:defaultValue")
                    // An empty string passes this check, because only null is rejected.
                    val mainSceneName: String = bundle.getString("mainSceneName") ?: throw IllegalArgumentException("Argument \"mainSceneName\" is marked as non-null but was passed a null value.")
                    if (!bundle.containsKey("sceneId")) throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
                    val sceneId: String = bundle.getString("sceneId") ?: throw IllegalArgumentException("Argument \"sceneId\" is marked as non-null but was passed a null value.")
                    return SubTaskScreenFragmentArgs(
                        visit, store, stepCode,
                        userIDMT, userID, mainSceneName, sceneId
                    )
                }
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SubTaskScreenFragmentArgs {
            if (!savedStateHandle.contains("visit")) throw IllegalArgumentException("Required argument \"visit\" is missing and does not have an android:defaultValue")
            val visit: Visit?
            if (!Parcelable::class.java.isAssignableFrom(Visit::class.java) && !Serializable::class.java.isAssignableFrom(Visit::class.java)) {
                throw UnsupportedOperationException(Visit::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // As in fromBundle, the unchecked cast turns a value of the wrong type into
                // ClassCastException.
                visit = savedStateHandle["visit"] as Visit?
                if (visit == null) throw IllegalArgumentException("Argument \"visit\" is marked as non-null but was passed a null value")
                if (!savedStateHandle.contains("store")) throw IllegalArgumentException("Required argument \"store\" is missing and does not have an android:defaultValue")
                val store: Store?
                if (!Parcelable::class.java.isAssignableFrom(Store::class.java) && !Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    throw UnsupportedOperationException(Store::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    store = savedStateHandle["store"] as Store?
                    if (store == null) throw IllegalArgumentException("Argument \"store\" is marked as non-null but was passed a null value")
                    if (!savedStateHandle.contains("stepCode")) throw IllegalArgumentException("Required argument \"stepCode\" is missing and does not have an android:defaultValue")
                    // Unlike Bundle.getInt, reading through the handle gives null for a stored
                    // null instead of 0, so the next line must reject it.
                    val stepCode: Int? = savedStateHandle["stepCode"]
                    if (stepCode == null) throw IllegalArgumentException("Argument \"stepCode\" of type integer does not support null values")
                    if (!savedStateHandle.contains("userIdMT")) throw IllegalArgumentException("Required argument \"userIdMT\" is missing and does not have an android:defaultValue")
                    val userIDMT: String? = savedStateHandle["userIdMT"]
                    if (!savedStateHandle.contains("userId")) throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
                    val userID: String? = savedStateHandle["userId"]
                    if (!savedStateHandle.contains("mainSceneName")) throw IllegalArgumentException("Required argument \"mainSceneName\" is missing and does not have an android:defaultValue")
                    // The explicit String? type lets the elvis operator turn a stored null into an
                    // IllegalArgumentException.
                    val mainSceneName = savedStateHandle.get<String?>("mainSceneName")
                        ?: throw IllegalArgumentException("Argument \"mainSceneName\" is marked as non-null but was passed a null value")
                    if (!savedStateHandle.contains("sceneId")) throw IllegalArgumentException("Required argument \"sceneId\" is missing and does not have an android:defaultValue")
                    val sceneId = savedStateHandle.get<String?>("sceneId")
                        ?: throw IllegalArgumentException("Argument \"sceneId\" is marked as non-null but was passed a null value")
                    // By this point stepCode has been smart-cast to Int by the null check above,
                    // and every non-null field has been checked.
                    return SubTaskScreenFragmentArgs(visit, store, stepCode, userIDMT, userID, mainSceneName, sceneId)
                }
            }
        }
    }
}
