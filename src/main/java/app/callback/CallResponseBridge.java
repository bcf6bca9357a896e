package app.callback;

import java.io.IOException;

import mj.l_2;

import rk.d0_2;
import rk.e_2;
import rk.f_2;

import xi.m0_2;
import xi.w_2;
import xi.x_2;

import yj.n_2;

final class CallResponseBridge implements f_2, l_2 {
    private final e_2  call;
    private final n_2 continuation;

    public CallResponseBridge(e_2 call, n_2 continuation) {
        this.call         = call;
        this.continuation = continuation;
    }

    /**
     * Swallows anything cancel throws, so this never propagates an error.
     */
    public void cancelQuietly(Throwable cause) {
        try {
            call.cancel();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void c(e_2 call, d0_2 response) {
        continuation.resumeWith(w_2.b(response));
    }

    @Override
    public void g(e_2 call, IOException cause) {
        // A failure resumes the continuation only when call.n() is false; otherwise nothing
        // resumes it.
        if (!call.n()) {
            continuation.resumeWith(w_2.b(x_2.a(cause)));
        }
    }

    @Override
    public Object invoke(Object cause) {
        // Throws ClassCastException for a non-Throwable argument; null passes the cast.
        cancelQuietly((Throwable) cause);
        return m0_2.a;
    }
}
