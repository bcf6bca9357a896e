/*
 * Fetches the current UTC time from a public time service in a background WorkManager job and
 * stores it in shared preferences together with the device's elapsed-realtime reading. doWork sets
 * up the preferences helper, enqueues one asynchronous OkHttp call and then blocks on a latch
 * until the callback finishes. The callback shares two values with doWork: the latch, counted down
 * once on every failure or response path, and a flag set only after the server time has been
 * saved. A set flag gives success, and every other outcome asks WorkManager to retry.
 */
package com.zenrotix.mars_pn_russia_ir.domain.workers;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.zenrotix.mars_pn_russia_ir.common.util.ParseDataKt;
import com.zenrotix.mars_pn_russia_ir.common.util.SharedPreferencesHelper;
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.TimeRetrofit;

import kotlin.coroutines.Continuation;
import com.google.gson.Gson;
import okhttp3.logging.HttpLoggingInterceptor;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CurrentTimeWorker extends CoroutineWorker {
    /**
     * The constructor sets its level to BODY, so request and response bodies are logged in full.
     */
    private final HttpLoggingInterceptor loggingInterceptor =
            new HttpLoggingInterceptor();
    /**
     * All three timeouts are ten seconds, so a stalled connect, read or write ends in onFailure
     * and releases the latch.
     */
    private final OkHttpClient client =
            new OkHttpClient.Builder()
                    .connectTimeout(10L, TimeUnit.SECONDS)
                    .readTimeout(10L, TimeUnit.SECONDS)
                    .writeTimeout(10L, TimeUnit.SECONDS)
                    .addInterceptor(this.loggingInterceptor)
                    .build();
    /**
     * Field initialisers run after super(ctx, params), so the application context is already
     * available here.
     */
    private final SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(getApplicationContext());

    private final Request getTimeRequest =
            new Request.Builder().url("https://www.timeapi.io/api/time/current/zone?timeZone=UTC").build();

    @NonNull
    @Override
    public Object doWork(@NonNull Continuation<? super ListenableWorker.Result> continuation) {
        this.sharedPreferencesHelper.initSharedPref();
        // A count of one matches the single callback, which counts down in every path.
        final CountDownLatch done = new CountDownLatch(1);
        // Atomic because it is written on OkHttp's callback thread and read by the thread waiting
        // on the latch.
        final AtomicBoolean saved = new AtomicBoolean(false);
        this.client
                .newCall(this.getTimeRequest)
                .enqueue(
                        new Callback() {
                            @Override
                            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                                Intrinsics.checkNotNullParameter(call, "call");
                                Intrinsics.checkNotNullParameter(e, "e");
                                // saved stays false here, so the job is retried.
                                Log.e("TimeWorker", "Failed response : " + e);
                                done.countDown();
                            }

                            @Override
                            public void onResponse(
                                    @NonNull Call call, @NonNull Response response)
                                    throws IOException {
                                Intrinsics.checkNotNullParameter(call, "call");
                                Intrinsics.checkNotNullParameter(response, "response");
                                try {
                                    // Non-2xx responses skip the save and lead to a retry.
                                    if (response.isSuccessful()) {
                                        ResponseBody body = response.body();
                                        // A missing body gives a null string, which Gson turns
                                        // into a null result, so nothing is saved.
                                        String jsonString = body != null ? body.string() : null;
                                        TimeRetrofit timeData =
                                                new Gson()
                                                        .fromJson(jsonString, TimeRetrofit.class);
                                        if (timeData != null) {
                                            long dateInMS = ParseDataKt.getDateInMS(timeData.getDateTime());

                                            // Server time is stored with the elapsed realtime of the moment it was received
                                            SharedPreferences sharedPref =
                                                    sharedPreferencesHelper.getSharedPref();
                                            SharedPreferences.Editor edit = sharedPref.edit();
                                            edit.putLong("savedServerTime", dateInMS);
                                            // elapsedRealtime counts from boot, including deep
                                            // sleep, and is not changed when the user adjusts the
                                            // wall clock.
                                            edit.putLong("savedElapsedTime", SystemClock.elapsedRealtime());
                                            edit.apply();
                                            // Set only after both values are in the editor, so
                                            // success always means a full pair was written.
                                            saved.set(true);
                                        }
                                    }
                                } finally {
                                    // Runs even if reading or parsing throws, for example on
                                    // malformed JSON, so the latch is always released and saved
                                    // stays false in that case.
                                    response.close();
                                    done.countDown();
                                }
                            }
                        });

        // This result is returned once the callback has finished and reflects whether the time was saved.
        try {
            done.await();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that the exception cleared.
            Thread.currentThread().interrupt();
            return ListenableWorker.Result.retry();
        }
        ListenableWorker.Result result =
                saved.get() ? ListenableWorker.Result.success() : ListenableWorker.Result.retry();
        Intrinsics.checkNotNullExpressionValue(result, "success(...)");
        return result;
    }

    /**
     * WorkManager supplies ctx and params.
     */
    public CurrentTimeWorker(@NonNull Context ctx, @NonNull
                                 WorkerParameters params) {
        super(ctx, params);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        Intrinsics.checkNotNullParameter(params, "params");
        this.loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
    }
}
