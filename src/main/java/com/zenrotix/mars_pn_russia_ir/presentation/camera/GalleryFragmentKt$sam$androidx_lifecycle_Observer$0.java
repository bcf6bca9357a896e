/*
 * Adapts a Kotlin one-argument function to the AndroidX Observer interface, so each value the
 * observed data emits goes straight to that function. Through FunctionAdapter it exposes the
 * wrapped function, and equality and hash code both come from that function, so two adapters
 * around the same function count as one observer.
 */
package com.zenrotix.mars_pn_russia_ir.presentation.camera;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class GalleryFragmentKt$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {
    private final Function1 function;

    GalleryFragmentKt$sam$androidx_lifecycle_Observer$0(Function1 function) {
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Only objects that are both an Observer and a FunctionAdapter can match, and then only when
     * their wrapped functions compare equal; anything else is unequal.
     */
    public final boolean equals(Object other) {
        FunctionAdapter self;
        boolean result;
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            self = this;
            result = Intrinsics.areEqual(self.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        } else {
            self = this;
            result = false;
        }
        return result;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
