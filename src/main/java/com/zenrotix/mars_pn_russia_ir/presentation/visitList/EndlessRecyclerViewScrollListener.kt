/*
 * Requests further pages for a RecyclerView laid out by a LinearLayoutManager. Each scroll
 * compares the item count with the count seen last time to tell when a requested page has arrived.
 * It calls the subclass's onLoadMore once the last visible item comes within a fixed distance of
 * the end. The loading flag blocks repeated requests until the count grows, and resetState puts
 * the page, count and flag back to their starting values.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.visitList

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerViewScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {

    /**
     * Number of items from the end at which the next page is requested.
     */
    private val visibleThreshold = 5
    private var currentPage = 0
    private var previousTotalItemCount = 0
    private var startingPageIndex = 0
    /**
     * Starts true, so the first onScrolled only records the initial item count and does not
     * request a page.
     */
    private var loading = true

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
        // A shrinking count means the data was replaced, so the page number goes back to the
        // start. An empty list also sets loading, so the next growth is treated as a first load.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = startingPageIndex
            previousTotalItemCount = totalItemCount
            if (totalItemCount==0) { loading = true }
        }
        // Growth while loading means the requested page arrived, and recording the new count
        // reopens paging.
        if (loading && (totalItemCount>previousTotalItemCount)) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // Example: with 20 items and last visible position 16, 16+5=21 is greater than 20, so the
        // page increments and onLoadMore fires. Loading then blocks further calls until the count
        // exceeds 20.
        if (!loading && (lastVisibleItemPosition+visibleThreshold) > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, recyclerView)
            loading = true
        }
    }

    fun resetState() {
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }
}
