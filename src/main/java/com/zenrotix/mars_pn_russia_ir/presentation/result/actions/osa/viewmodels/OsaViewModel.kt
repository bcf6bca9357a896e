/*
 * Turns an OsaObject from a visit result into three display lists (missing products, target
 * objects and not-target objects) and exposes them, along with the visit code, through read-only
 * LiveData. Repository work runs on the IO dispatcher inside viewModelScope, and results are sent
 * with postValue so observers get them on the main thread. setOsaObjects is the main path: it
 * looks up each missing entry's product by name, then applies the reasons and checked flags saved
 * for the same visit through insertEanAndMissingReasonProduct and updateIsCheck. A separate
 * in-memory map keeps a per-element visibility flag that the UI writes and reads back.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.result.actions.osa.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zenrotix.mars_pn_russia_ir.data.entity.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.domain.resultRepository.ResultRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OsaViewModel(val repository: ResultRepository) : ViewModel() {
    private val missingActionObjectLiveData: MutableLiveData<List<Product>> = MutableLiveData()
    private val targetActionObjectLiveData: MutableLiveData<List<ActionObject>> = MutableLiveData()
    private val notTargetActionObjectLiveData: MutableLiveData<List<ActionObject>> =
        MutableLiveData()
    private val vCodeLiveData: MutableLiveData<String> = MutableLiveData()
    private val osaObjectsLiveData: MutableLiveData<OsaObject> = MutableLiveData()
    /**
     * Keyed by element id and held only in memory for as long as the view model lives;
     * returnVisibleElements hands out this same mutable map, so callers can change it directly.
     */
    private val openInvisibleElements: MutableMap<Int, Boolean> = mutableMapOf()

    fun returnVisibleElements() = openInvisibleElements

    fun addVisibleElements(id: Int, isVisible: Boolean) {
        openInvisibleElements[id] = isVisible
    }


    //------------|Get result flag|------------//
    fun updateFlagGetResult(visitId: String) {
        // Nothing reports when the update finishes, so a caller cannot tell if the flag has been
        // written yet.
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateFlagGetResult(visitId, "")
        }
    }

    //------------|Visit Code|------------//
    fun returnVisitCode(visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val code = repository.updateCode(visitId)
            // The repository result is turned into text before posting, so observers of vCode
            // always get a String.
            vCodeLiveData.postValue(code.toString())
        }
    }

    val vCode: LiveData<String>
        get() = vCodeLiveData


    //Save missing reason for product
    fun insertEanAndMissingReasonProduct(ean: Long, reason: String, visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.apply {
                insertEanAndMissing(ean, reason, visitId)
            }
        }
    }

    /**
     * These suspend helpers add no dispatcher of their own and run wherever the caller's coroutine
     * runs; setOsaObjects calls them from the IO dispatcher.
     */
    suspend fun selectEanAndMissing(visitId: String) =
        repository.selectEanAndMissing(visitId)

    suspend fun productClickWithOnlyName(name: String) =
        repository.getProductByName(name)

    suspend fun selectCheckedProducts(visitId: String) =
        repository.selectCheckedProducts(visitId)

    suspend fun selectProductOnMatching(name: String, visitId: String) =
        repository.getOnMatchingProduct(name, visitId)

    //------------|Checked products|------------//
    fun updateIsCheck(product: Product, isChecked: Boolean, visitId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val products = CheckedProducts(
                ean = product.ean,
                isChecked = isChecked,
                visitId = visitId
            )
            // Each row holds the product's ean, the flag and the visit, and setOsaObjects later
            // matches rows to products by ean through selectCheckedProducts.
            insertCheckedProduct(products)
        }
    }

    private suspend fun insertCheckedProduct(products: CheckedProducts) {
        repository.insertCheckedProduct(products)
    }

    private val listMissingProductWithCheckBoxesLiveData: MutableLiveData<List<Product>> =
        MutableLiveData()

    val listMissingProductWithCheckBoxes: LiveData<List<Product>>
        get() = listMissingProductWithCheckBoxesLiveData

    suspend fun setImageUrl(name: String) =
        repository.selectImageUrlByName(name)

    val osaObjects: LiveData<OsaObject>
        get() = osaObjectsLiveData

    val missingActionObject: LiveData<List<Product>>
        get() = missingActionObjectLiveData

    val targetActionObject: LiveData<List<ActionObject>>
        get() = targetActionObjectLiveData

    val notTargetActionObject: LiveData<List<ActionObject>>
        get() = notTargetActionObjectLiveData

    /**
     * The state check compares the whole object's state with the argument and does not depend on
     * the element, so every list is either kept in full or emptied. For example, with
     * osaObjects.state 3 and state 2, three empty lists are posted.
     */
    fun setOsaObjects(osaObjects: OsaObject, visitId: String, state: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val listMissing = mutableListOf<Product>()
            val listTarget = mutableListOf<ActionObject>()
            val listNotTarget = mutableListOf<ActionObject>()
            // A null missing list adds nothing, and the same holds for target and notTarget below.
            osaObjects.missing?.forEach foreachMissing@{ missing ->
                if (osaObjects.state == state) {
                    val product = productClickWithOnlyName(missing.value)
                    // A name that finds no product is skipped, so the missing list can be shorter
                    // than osaObjects.missing.
                    if (product != null) {

                        // The saved reasons and checked rows are queried again for every missing
                        // entry, even though the visit does not change inside the loop.
                        val productList = selectEanAndMissing(visitId)

                        val checkedList = selectCheckedProducts(visitId)

                        val newList = Product(
                            visitCode = visitId,
                            ean = product.ean,
                            name = product.displayName,
                            missing = product.missing,
                            reason = product.reason,
                            imageUrl = product.imageUrl
                        )

                        newList.productColor = missing.color
                        newList.countProducts = missing.remains
                        newList.onMatching =
                            selectProductOnMatching(
                                missing.value,
                                visitId
                            )

                        // The whole list is scanned without stopping, so if several saved rows
                        // share this ean, the last one's reason is used; if none match, the reason
                        // looked up with the product stays.
                        productList.forEach foreachMissingSelected@{ selectedMissing ->
                            if (selectedMissing.ean == newList.ean) {
                                newList.reason = selectedMissing.reason
                            }
                        }

                        // Same rule as for reasons: the last matching row decides isChecked, and
                        // with no match the Product's default is kept.
                        checkedList.forEach foreachMissingChecked@{ isCheckedProduct ->
                            if (isCheckedProduct.ean == newList.ean) {
                                newList.isChecked = isCheckedProduct.isChecked
                            }
                        }
                        listMissing.add(newList)
                    }
                }
            }


            osaObjects.target?.forEach foreachTarget@{ target ->
                if (osaObjects.state == state) {
                    val newList = ActionObject(
                        displayName = target.value,
                        fact = target.fact,
                        target = target.target,
                        color = target.color
                    )
                    // The image URL is looked up by the object's display name, one repository call
                    // per entry.
                    newList.imageUrl = setImageUrl(target.value)
                    listTarget.add(newList)
                }
            }

            osaObjects.notTarget?.forEach foreachNotTarget@{ notTarget ->
                if (osaObjects.state == state) {
                    val newList = ActionObject(
                        displayName = notTarget.value,
                        fact = notTarget.fact,
                        target = notTarget.target,
                        color = notTarget.color
                    )
                    newList.imageUrl = setImageUrl(notTarget.value)
                    listNotTarget.add(newList)
                }
            }
            // All three lists are posted only after every loop ends, so observers never see a
            // partly built list, and empty lists are posted too.
            missingActionObjectLiveData.postValue(listMissing)
            targetActionObjectLiveData.postValue(listTarget)
            notTargetActionObjectLiveData.postValue(listNotTarget)
        }
    }
}
