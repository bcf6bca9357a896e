/*
 * Holds the single required String argument helpImage and converts it to and from a Bundle or a
 * SavedStateHandle under the key "helpImage". Both readers throw IllegalArgumentException when the
 * key is absent or its value is null, so a constructed instance always carries a non-null string.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.representation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RepresentationInfoFragmentArgs(
    val helpImage: String
) : NavArgs {
  /**
   * This uses the same key that fromBundle reads, so a round trip yields an equal data-class
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("helpImage", this.helpImage)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("helpImage", this.helpImage)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RepresentationInfoFragmentArgs {
      bundle.setClassLoader(RepresentationInfoFragmentArgs::class.java.classLoader)
      val __helpImage : String?
      if (bundle.containsKey("helpImage")) {
        __helpImage = bundle.getString("helpImage")
        // getString returns null for a key stored with a null value, so this rejects a
        // present-but-null argument separately from a missing one.
        if (__helpImage == null) {
          throw IllegalArgumentException("Argument \"helpImage\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"helpImage\" is missing and does not have an android:defaultValue")
      }
      return RepresentationInfoFragmentArgs(__helpImage)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RepresentationInfoFragmentArgs {
      val __helpImage : String?
      if (savedStateHandle.contains("helpImage")) {
        __helpImage = savedStateHandle["helpImage"]
        if (__helpImage == null) {
          throw IllegalArgumentException("Argument \"helpImage\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"helpImage\" is missing and does not have an android:defaultValue")
      }
      return RepresentationInfoFragmentArgs(__helpImage)
    }
  }
}
