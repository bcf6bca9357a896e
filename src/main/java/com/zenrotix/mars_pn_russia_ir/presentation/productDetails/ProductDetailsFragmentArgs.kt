/*
 * Carries one required EventOpenProductDetail value under the key "productDetailArgs", converting
 * it to and from a Bundle or a SavedStateHandle. Each direction checks at run time whether the
 * type is Parcelable or Serializable. Any other type raises UnsupportedOperationException. The
 * readers raise IllegalArgumentException when the key is absent or holds null, so every instance
 * they return holds a non-null value.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.productDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.zenrotix.mars_pn_russia_ir.domain.model.productDetail.EventOpenProductDetail
import java.io.Serializable

data class ProductDetailsFragmentArgs(
  val productDetailArgs: EventOpenProductDetail
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that is both Parcelable and Serializable is always
    // stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
      result.putParcelable("productDetailArgs", this.productDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
      result.putSerializable("productDetailArgs", this.productDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(EventOpenProductDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but writes into a fresh SavedStateHandle under the same key, with the same
   * type checks.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
      result.set("productDetailArgs", this.productDetailArgs as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
      result.set("productDetailArgs", this.productDetailArgs as Serializable)
    } else {
      throw UnsupportedOperationException(EventOpenProductDetail::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
      // The class loader must be set before get, so that Parcelable values of app classes can be
      // unmarshalled.
      bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
      val __productDetailArgs : EventOpenProductDetail?
      if (bundle.containsKey("productDetailArgs")) {
        // This checks only the declared type. The stored value is cast afterwards, and a value of
        // another class fails with ClassCastException instead.
        if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
          __productDetailArgs = bundle.get("productDetailArgs") as EventOpenProductDetail?
        } else {
          throw UnsupportedOperationException(EventOpenProductDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected separately from a missing key, and with
        // a different message.
        if (__productDetailArgs == null) {
          throw IllegalArgumentException("Argument \"productDetailArgs\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productDetailArgs\" is missing and does not have an android:defaultValue")
      }
      // Past both checks the value is known to be non-null, so it can be passed to the non-null
      // constructor parameter.
      return ProductDetailsFragmentArgs(__productDetailArgs)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailsFragmentArgs {
      val __productDetailArgs : EventOpenProductDetail?
      if (savedStateHandle.contains("productDetailArgs")) {
        if (Parcelable::class.java.isAssignableFrom(EventOpenProductDetail::class.java) ||
            Serializable::class.java.isAssignableFrom(EventOpenProductDetail::class.java)) {
          __productDetailArgs = savedStateHandle.get<EventOpenProductDetail?>("productDetailArgs")
        } else {
          throw UnsupportedOperationException(EventOpenProductDetail::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__productDetailArgs == null) {
          throw IllegalArgumentException("Argument \"productDetailArgs\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productDetailArgs\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailsFragmentArgs(__productDetailArgs)
    }
  }
}
