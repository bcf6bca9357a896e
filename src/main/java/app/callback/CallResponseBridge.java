/*
 * Adapts an OkHttp Call to a cancellable coroutine continuation. A response resumes the
 * continuation with that response, and an I/O failure on a live call resumes it with a failure
 * result. Invoking the object as a function cancels the call, so one instance can act both as the
 * HTTP callback and as a cancellation handler.
 */
package app.callback;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

final class CallResponseBridge implements Callback, Function1<Throwable, Unit> {
    private final Call call;
    private final CancellableContinuation<Response> continuation;

    public CallResponseBridge(Call call, CancellableContinuation<Response> continuation) {
        this.call         = call;
        this.continuation = continuation;
    }

    /**
     * Any Throwable thrown by cancel is swallowed, so running this as a cancellation handler never
     * propagates an exception.
     */
    public void cancelQuietly(Throwable cause) {
        try {
            call.cancel();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        continuation.resumeWith(response);
    }

    @Override
    public void onFailure(Call call, IOException cause) {
        // A failure resumes the continuation only when the call is not canceled; otherwise nothing
        // resumes it.
        if (!call.isCanceled()) {
            // createFailure wraps the IOException so that resumeWith delivers it to the coroutine
            // as a thrown error rather than as a value.
            continuation.resumeWith(ResultKt.createFailure(cause));
        }
    }

    @Override
    public Unit invoke(Throwable cause) {
        cancelQuietly(cause);
        return Unit.INSTANCE;
    }
}
