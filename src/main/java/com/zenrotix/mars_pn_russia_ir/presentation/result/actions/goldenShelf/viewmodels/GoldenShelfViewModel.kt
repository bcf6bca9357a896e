/*
 * Turns an Action's golden-shelf entries into LiveData for the screen. For each entry it adds the
 * product name and image from the repository and sums two facing counts. setGoldenItems does the
 * work in viewModelScope on Dispatchers.Default and publishes with postValue, so observers get the
 * results on the main thread. getProduct and getProductByName are suspend calls that pass straight
 * to the repository.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.goldenShelf.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.GoldenShelf
import com.zenrotix.mars_pn_russia_ir.domain.goldenShelfRepository.GoldenShelfRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldenShelfViewModel(
    val repository: GoldenShelfRepository
) : ViewModel() {
    /**
     * Holds null when the action has no golden shelf, so observers must treat a null list as
     * nothing to show.
     */
    private val goldenShelfLiveData = MutableLiveData<List<GoldenShelf>?>()
    /**
     * Sum of each entry's main count, kept as a string ready for display.
     */
    private val facingInGoldenShelfLiveData = MutableLiveData<String>()
    /**
     * Sum of each entry's others count, kept as a string ready for display.
     */
    private val facingOutGoldenShelfLiveData = MutableLiveData<String>()

    val goldenShelf: LiveData<List<GoldenShelf>?>
        get() = goldenShelfLiveData
    val facingInGoldenShelf: LiveData<String>
        get() = facingInGoldenShelfLiveData
    val facingOutGoldenShelf: LiveData<String>
        get() = facingOutGoldenShelfLiveData

    /**
     * Changes the action's own entries in place. Example: entries (main 3, others 1) and (main 2,
     * others 0) publish facingIn "5" and facingOut "1".
     */
    fun setGoldenItems(action: Action) {
        viewModelScope.launch(Dispatchers.Default) {
            var sumMain = 0
            var sumOthers = 0
            // The null branch still posts "0" for both totals, so the counters reset instead of
            // showing the previous action's values.
            if (action.goldenShelf == null) {
                goldenShelfLiveData.postValue(null)
                facingOutGoldenShelfLiveData.postValue(sumOthers.toString())
                facingInGoldenShelfLiveData.postValue(sumMain.toString())
            } else {
                for (good in action.goldenShelf) {
                    val product = getProduct(good.value.toLong())
                    sumMain += good.main
                    sumOthers += good.others
                    // An entry with no matching product gets a null name and image, which also
                    // clears values left on the same object by an earlier call.
                    if (product != null) {
                        good.displayName = product.displayName
                        good.productImageUrl = product.imageUrl
                    } else {
                        good.displayName = null
                        good.productImageUrl = null
                    }
                }
                // Posts the same list instance whose entries were just filled in.
                goldenShelfLiveData.postValue(action.goldenShelf)
                facingOutGoldenShelfLiveData.postValue(sumOthers.toString())
                facingInGoldenShelfLiveData.postValue(sumMain.toString())
            }
        }
    }


    suspend fun getProduct(id: Long): AvailableProduct? {
        return repository.getProduct(id)
    }


    suspend fun getProductByName(name: String): AvailableProduct? {
        return repository.productClickWithOnlyName(name)
    }
}
