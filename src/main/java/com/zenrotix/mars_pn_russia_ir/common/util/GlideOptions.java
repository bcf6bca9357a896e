package com.zenrotix.mars_pn_russia_ir.common.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * Narrows every chained RequestOptions call to return GlideOptions. Each override only casts the
 * parent's result. The cast holds because the parent returns this instance or a clone of it, and
 * cloning keeps the runtime class.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
  /**
   * Shared presets are built lazily on first request and then reused by every caller.
   */
  private static GlideOptions fitCenterTransform0;
  private static GlideOptions centerInsideTransform1;
  private static GlideOptions centerCropTransform2;
  private static GlideOptions circleCropTransform3;
  private static GlideOptions noTransformation4;
  private static GlideOptions noAnimation5;


  /**
   * Unlike the cached presets below, these factories build a new instance on every call, so their
   * result may be changed further.
   */
  public static <T> GlideOptions option(Option<T> option, T y) {
    return new GlideOptions().set(option, y);
  }

  public static GlideOptions bitmapTransform(Transformation<Bitmap> theClass) {
    return new GlideOptions().transform(theClass);
  }

  public static GlideOptions fitCenterTransform() {
    if (fitCenterTransform0 == null) {
      // autoClone makes any later change to this shared preset act on a copy, so one caller can't
      // alter what other callers receive.
      fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
    }
    return fitCenterTransform0;
  }

  public static GlideOptions centerCropTransform() {
    if (centerCropTransform2 == null) {
      centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
    }
    return centerCropTransform2;
  }

  public static GlideOptions centerInsideTransform() {
    if (centerInsideTransform1 == null) {
      centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
    }
    return centerInsideTransform1;
  }

  public static GlideOptions circleCropTransform() {
    if (circleCropTransform3 == null) {
      circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
    }
    return circleCropTransform3;
  }

  public static GlideOptions noTransformation() {
    if (noTransformation4 == null) {
      noTransformation4 = new GlideOptions().dontTransform().autoClone();
    }
    return noTransformation4;
  }

  public static GlideOptions noAnimation() {
    if (noAnimation5 == null) {
      noAnimation5 = new GlideOptions().dontAnimate().autoClone();
    }
    return noAnimation5;
  }

  public static GlideOptions decodeTypeOf(Class<?> theClass) {
    return new GlideOptions().decode(theClass);
  }

  public static GlideOptions diskCacheStrategyOf(DiskCacheStrategy theClass) {
    return new GlideOptions().diskCacheStrategy(theClass);
  }

  public static GlideOptions priorityOf(Priority priority) {
    return new GlideOptions().priority(priority);
  }

  public static GlideOptions placeholderOf(Drawable drawable) {
    return new GlideOptions().placeholder(drawable);
  }

  public static GlideOptions placeholderOf(int i) {
    return new GlideOptions().placeholder(i);
  }

  public static GlideOptions errorOf(Drawable drawable) {
    return new GlideOptions().error(drawable);
  }

  public static GlideOptions errorOf(int i) {
    return new GlideOptions().error(i);
  }

  public static GlideOptions skipMemoryCacheOf(boolean z) {
    return new GlideOptions().skipMemoryCache(z);
  }

  public static GlideOptions overrideOf(int i, int i2) {
    return new GlideOptions().override(i, i2);
  }

  /**
   * Requests a square target; overrideOf(200) equals overrideOf(200, 200).
   */
  public static GlideOptions overrideOf(int i) {
    return new GlideOptions().override(i);
  }

  public static GlideOptions signatureOf(Key theClass) {
    return new GlideOptions().signature(theClass);
  }

  public static GlideOptions encodeFormatOf(Bitmap.CompressFormat compressFormat) {
    return new GlideOptions().encodeFormat(compressFormat);
  }

  /**
   * Quality is the compression level used with encodeFormat, from 0 to 100.
   */
  public static GlideOptions encodeQualityOf(int i) {
    return new GlideOptions().encodeQuality(i);
  }

  public static GlideOptions formatOf(DecodeFormat theClass) {
    return new GlideOptions().format(theClass);
  }

  /**
   * Frame time is in microseconds; 2_000_000 selects the frame near the two second mark.
   */
  public static GlideOptions frameOf(long j) {
    return new GlideOptions().frame(j);
  }

  public static GlideOptions downsampleOf(DownsampleStrategy theClass) {
    return new GlideOptions().downsample(theClass);
  }

  /**
   * The timeout is in milliseconds.
   */
  public static GlideOptions timeoutOf(int i) {
    return new GlideOptions().timeout(i);
  }

  /**
   * The multiplier must lie between 0 and 1; 0.5f loads at half the target size.
   */
  public static GlideOptions sizeMultiplierOf(float f) {
    return new GlideOptions().sizeMultiplier(f);
  }

  @Override
  public GlideOptions apply(BaseRequestOptions options) {
    return (GlideOptions) super.apply(options);
  }

  @Override
  public GlideOptions timeout(int i) {
    return (GlideOptions) super.timeout(i);
  }

  @Override
  public GlideOptions autoClone() {
    return (GlideOptions) super.autoClone();
  }

  /**
   * After lock, further changes throw unless autoClone is also set, in which case they apply to a
   * copy.
   */
  @Override
  public GlideOptions lock() {
    return (GlideOptions) super.lock();
  }

  @Override
  public GlideOptions centerCrop() {
    return (GlideOptions) super.centerCrop();
  }

  @Override
  public GlideOptions fitCenter() {
    return (GlideOptions) super.fitCenter();
  }

  @Override
  public GlideOptions centerInside() {
    return (GlideOptions) super.centerInside();
  }

  @Override
  public GlideOptions circleCrop() {
    return (GlideOptions) super.circleCrop();
  }

  @Override
  public GlideOptions disallowHardwareConfig() {
    return (GlideOptions) super.disallowHardwareConfig();
  }

  @Override
  public GlideOptions diskCacheStrategy(DiskCacheStrategy theClass) {
    return (GlideOptions) super.diskCacheStrategy(theClass);
  }

  @Override
  public GlideOptions dontAnimate() {
    return (GlideOptions) super.dontAnimate();
  }

  @Override
  public GlideOptions useUnlimitedSourceGeneratorsPool(boolean z) {
    return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(z);
  }

  @Override
  public GlideOptions dontTransform() {
    return (GlideOptions) super.dontTransform();
  }

  @Override
  public GlideOptions useAnimationPool(boolean z) {
    return (GlideOptions) super.useAnimationPool(z);
  }

  @Override
  public GlideOptions encodeFormat(Bitmap.CompressFormat compressFormat) {
    return (GlideOptions) super.encodeFormat(compressFormat);
  }

  @Override
  public GlideOptions encodeQuality(int i) {
    return (GlideOptions) super.encodeQuality(i);
  }

  @Override
  public GlideOptions format(DecodeFormat theClass) {
    return (GlideOptions) super.format(theClass);
  }

  @Override
  public GlideOptions frame(long j) {
    return (GlideOptions) super.frame(j);
  }

  @Override
  public GlideOptions downsample(DownsampleStrategy theClass) {
    return (GlideOptions) super.downsample(theClass);
  }

  @Override
  public GlideOptions priority(Priority priority) {
    return (GlideOptions) super.priority(priority);
  }

  @Override
  public <Y> GlideOptions set(Option<Y> option, Y y) {
    return (GlideOptions) super.set(option, y);
  }

  @Override
  public GlideOptions theme(Resources.Theme theme) {
    return (GlideOptions) super.theme(theme);
  }

  @Override
  public GlideOptions decode(Class<?> theClass) {
    return (GlideOptions) super.decode(theClass);
  }

  @Override
  public GlideOptions onlyRetrieveFromCache(boolean z) {
    return (GlideOptions) super.onlyRetrieveFromCache(z);
  }

  @Override
  public GlideOptions skipMemoryCache(boolean z) {
    return (GlideOptions) super.skipMemoryCache(z);
  }

  @Override
  public GlideOptions sizeMultiplier(float f) {
    return (GlideOptions) super.sizeMultiplier(f);
  }

  @Override
  public GlideOptions optionalCenterCrop() {
    return (GlideOptions) super.optionalCenterCrop();
  }

  @Override
  public GlideOptions optionalFitCenter() {
    return (GlideOptions) super.optionalFitCenter();
  }

  @Override
  public GlideOptions optionalCenterInside() {
    return (GlideOptions) super.optionalCenterInside();
  }

  @Override
  public GlideOptions optionalCircleCrop() {
    return (GlideOptions) super.optionalCircleCrop();
  }

  /**
   * SafeVarargs is allowed only on final, static or private methods, so both varargs overloads
   * must stay final.
   */
  @Override
  @Deprecated
  @SafeVarargs
  public final GlideOptions transforms(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transforms(transformations);
  }

  @Override
  @SafeVarargs
  public final GlideOptions transform(Transformation<Bitmap>... transformations) {
    return (GlideOptions) super.transform(transformations);
  }

  @Override
  public GlideOptions transform(Transformation<Bitmap> theClass) {
    return (GlideOptions) super.transform(theClass);
  }

  @Override
  public <Y> GlideOptions optionalTransform(Class<Y> theClass, Transformation<Y> theClass2) {
    return (GlideOptions) super.optionalTransform(theClass, theClass2);
  }

  @Override
  public GlideOptions optionalTransform(Transformation<Bitmap> theClass) {
    return (GlideOptions) super.optionalTransform(theClass);
  }

  @Override
  public <Y> GlideOptions transform(Class<Y> theClass, Transformation<Y> theClass2) {
    return (GlideOptions) super.transform(theClass, theClass2);
  }

  @Override
  public GlideOptions clone() {
    return (GlideOptions) super.clone();
  }

  @Override
  public GlideOptions placeholder(Drawable drawable) {
    return (GlideOptions) super.placeholder(drawable);
  }

  @Override
  public GlideOptions placeholder(int i) {
    return (GlideOptions) super.placeholder(i);
  }

  @Override
  public GlideOptions fallback(Drawable drawable) {
    return (GlideOptions) super.fallback(drawable);
  }

  @Override
  public GlideOptions fallback(int i) {
    return (GlideOptions) super.fallback(i);
  }

  @Override
  public GlideOptions error(Drawable drawable) {
    return (GlideOptions) super.error(drawable);
  }

  @Override
  public GlideOptions error(int i) {
    return (GlideOptions) super.error(i);
  }

  @Override
  public GlideOptions signature(Key theClass) {
    return (GlideOptions) super.signature(theClass);
  }

  @Override
  public GlideOptions override(int i, int i2) {
    return (GlideOptions) super.override(i, i2);
  }

  @Override
  public GlideOptions override(int i) {
    return (GlideOptions) super.override(i);
  }
}
