/*
 * Builds navigation directions for the two actions leaving the login destination. The action to
 * the database state screen carries no arguments. The action to the shop list carries the user id,
 * placed in a new Bundle under "userId" each time arguments is read.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.login

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenrotix.mars_pn_russia_ir.R

/**
 * The private constructor means the companion factories are the only way in.
 */
class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToShopListFragment(
    public val userId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_loginFragment_to_shopListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("userId", this.userId)
        return result
      }
  }

  public companion object {
    public fun actionLoginFragmentToDbStateFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_dbStateFragment)

    public fun actionLoginFragmentToShopListFragment(userId: String): NavDirections =
            ActionLoginFragmentToShopListFragment(userId)
  }
}
