package com.zenrotix.mars_pn_russia_ir.common.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each set value at most once.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Only one observer gets each value, because the pending flag is cleared by whichever
        // wrapper is notified first.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Deliver each value only once, to the first observer that consumes it
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        // The flag is set before dispatch so the wrapper sees it during delivery; a value replayed
        // to a new subscriber finds it already cleared.
        pending.set(true)
        super.setValue(value)
    }

    /**
     * Used for cases where T is Unit, to make calling easier.
     */
    @MainThread
    fun call() {
        // Goes through setValue, so one observer receives null once.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
