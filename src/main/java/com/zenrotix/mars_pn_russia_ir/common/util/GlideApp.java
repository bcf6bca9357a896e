/*
 * Static entry point that forwards each call to a static method of com.bumptech.glide.Glide and
 * adds no state or logic of its own. The private constructor keeps it from being instantiated.
 * Every with overload casts the library's result to GlideRequests, so callers get the app's typed
 * request builder, and the cast throws ClassCastException at the call if the library hands back
 * another request manager type.
 */
package com.zenrotix.mars_pn_russia_ir.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.v_2;

import java.io.File;

public final class GlideApp {
  private GlideApp() {}

  /**
   * The lint suppression only silences warnings about calling test-only library members; it
   * changes nothing at runtime.
   */
  @SuppressLint("VisibleForTests")
  public static void enableHardwareBitmaps() {
    com.bumptech.glide.Glide.c();
  }

  @SuppressLint("VisibleForTests")
  public static void isInitialized() {
    com.bumptech.glide.Glide.t();
  }

  @SuppressLint("VisibleForTests")
  public static void tearDown() {
    com.bumptech.glide.Glide.w();
  }

  @SuppressLint("VisibleForTests")
  public static void init(Context context, com.bumptech.glide.GlideBuilder builder) {
    com.bumptech.glide.Glide.init(context, builder);
  }

  @Deprecated
  @SuppressLint("VisibleForTests")
  public static void init(com.bumptech.glide.Glide glide) {
    com.bumptech.glide.Glide.init(glide);
  }

  public static com.bumptech.glide.Glide get(Context context) {
    return com.bumptech.glide.Glide.d(context);
  }

  public static GlideRequests with(Context context) {
    return (GlideRequests) com.bumptech.glide.Glide.C(context);
  }

  @Deprecated
  public static GlideRequests with(Activity activity) {
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }

  public static GlideRequests with(v_2 host) {
    return (GlideRequests) com.bumptech.glide.Glide.F(host);
  }

  @Deprecated
  public static GlideRequests with(Fragment fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

  public static GlideRequests with(androidx.fragment.app.q host) {
    return (GlideRequests) com.bumptech.glide.Glide.E(host);
  }

  /**
   * Glide resolves the view to its hosting Fragment or Activity, so the request follows that
   * host's lifecycle.
   */
  public static GlideRequests with(View view) {
    return (GlideRequests) com.bumptech.glide.Glide.with(view);
  }

  public static File getPhotoCacheDir(Context context) {
    return com.bumptech.glide.Glide.k(context);
  }

  /**
   * The string is passed through as the cache directory name; Glide returns null when the app has
   * no cache directory.
   */
  public static File getPhotoCacheDir(Context context, String str) {
    return com.bumptech.glide.Glide.getPhotoCacheDir(context, str);
  }
}
