// STAND-IN (host only): replaces ML Kit's BarcodeScanning entry point, whose detector is native
// code for phones and cannot load on this JVM. The scanner it hands out decodes the same
// InputImage (NV21 frame or bitmap) with ZXing and answers with ML Kit Barcode objects.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient() {
        return new ZxingBarcodeScanner();
    }

    /**
     * Unlike ML Kit, which limits detection to the formats set in the options, this stub ignores
     * the options and tries every format ZXing reads.
     */
    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new ZxingBarcodeScanner();
    }

    private static final class ZxingBarcodeScanner implements BarcodeScanner {
        private final MultiFormatReader reader = new MultiFormatReader();

        ZxingBarcodeScanner() {
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            reader.setHints(hints);
        }

        @Override
        public Task<List<Barcode>> process(InputImage image) {
            if (image.getFormat() == InputImage.IMAGE_FORMAT_BITMAP) {
                return Tasks.forResult(decode(bitmapSource(image.getBitmapInternal())));
            }
            return Tasks.forResult(decode(nv21Source(image.getByteBuffer(), image.getWidth(), image.getHeight())));
        }

        @Override
        public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
            return Tasks.forResult(decode(bitmapSource(bitmap)));
        }

        @Override
        public Task<List<Barcode>> process(ByteBuffer buffer, int width, int height, int rotationDegrees, int format) {
            return Tasks.forResult(decode(nv21Source(buffer, width, height)));
        }

        /**
         * ML Kit decodes MlImage and media.Image input; here these three overloads always give a
         * failed task.
         */
        @Override
        public Task<List<Barcode>> process(MlImage image) {
            return Tasks.forException(new UnsupportedOperationException("MlImage input is not decoded on this host"));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees) {
            return Tasks.forException(new UnsupportedOperationException("media.Image input is not decoded on this host"));
        }

        @Override
        public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
            return Tasks.forException(new UnsupportedOperationException("media.Image input is not decoded on this host"));
        }

        @Override
        public int getDetectorType() {
            return TYPE_BARCODE_SCANNING;
        }

        @Override
        public Feature[] getOptionalFeatures() {
            return new Feature[0];
        }

        @Override
        public void close() {
            reader.reset();
        }

        private static LuminanceSource nv21Source(ByteBuffer buffer, int width, int height) {
            byte[] data = new byte[buffer.remaining()];
            buffer.duplicate().get(data);
            // The Y plane of an NV21 frame is the luminance, width * height bytes.
            return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        }

        private static LuminanceSource bitmapSource(Bitmap bitmap) {
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            return new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        }

        /**
         * Gives at most one barcode per frame, where ML Kit returns every barcode it finds.
         */
        private synchronized List<Barcode> decode(LuminanceSource source) {
            try {
                Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
                return Collections.singletonList(new Barcode(new ZxingBarcodeSource(result)));
            } catch (NotFoundException e) {
                return Collections.emptyList();
            } finally {
                reader.reset();
            }
        }
    }

    /** One ZXing result seen through ML Kit's Barcode interface. */
    private static final class ZxingBarcodeSource implements BarcodeSource {
        private final Result result;

        ZxingBarcodeSource(Result result) {
            this.result = result;
        }

        @Override
        public int getFormat() {
            switch (result.getBarcodeFormat()) {
                case QR_CODE: return Barcode.FORMAT_QR_CODE;
                case EAN_13: return Barcode.FORMAT_EAN_13;
                case EAN_8: return Barcode.FORMAT_EAN_8;
                case UPC_A: return Barcode.FORMAT_UPC_A;
                case UPC_E: return Barcode.FORMAT_UPC_E;
                case CODE_128: return Barcode.FORMAT_CODE_128;
                case CODE_39: return Barcode.FORMAT_CODE_39;
                case CODE_93: return Barcode.FORMAT_CODE_93;
                case CODABAR: return Barcode.FORMAT_CODABAR;
                case ITF: return Barcode.FORMAT_ITF;
                case DATA_MATRIX: return Barcode.FORMAT_DATA_MATRIX;
                case PDF_417: return Barcode.FORMAT_PDF417;
                case AZTEC: return Barcode.FORMAT_AZTEC;
                default: return Barcode.FORMAT_UNKNOWN;
            }
        }

        @Override
        public int getValueType() {
            BarcodeFormat f = result.getBarcodeFormat();
            boolean product = f == BarcodeFormat.EAN_13 || f == BarcodeFormat.EAN_8
                || f == BarcodeFormat.UPC_A || f == BarcodeFormat.UPC_E;
            return product ? Barcode.TYPE_PRODUCT : Barcode.TYPE_TEXT;
        }

        @Override
        public Rect getBoundingBox() {
            Point[] points = getCornerPoints();
            if (points.length == 0) return null;
            Rect rect = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
            for (Point p : points) rect.union(p.x, p.y);
            return rect;
        }

        @Override
        public Point[] getCornerPoints() {
            ResultPoint[] rp = result.getResultPoints();
            if (rp == null) return new Point[0];
            Point[] points = new Point[rp.length];
            for (int i = 0; i < rp.length; i++) points[i] = new Point((int) rp[i].getX(), (int) rp[i].getY());
            return points;
        }

        /**
         * ML Kit parses structured QR content such as URLs, Wi-Fi settings and contacts into typed
         * values; in this stub the getters below always return null and the value type is only
         * product or text.
         */
        @Override public String getRawValue() { return result.getText(); }
        @Override public String getDisplayValue() { return result.getText(); }
        @Override public byte[] getRawBytes() { return result.getRawBytes(); }
        @Override public Barcode.CalendarEvent getCalendarEvent() { return null; }
        @Override public Barcode.ContactInfo getContactInfo() { return null; }
        @Override public Barcode.DriverLicense getDriverLicense() { return null; }
        @Override public Barcode.Email getEmail() { return null; }
        @Override public Barcode.GeoPoint getGeoPoint() { return null; }
        @Override public Barcode.Phone getPhone() { return null; }
        @Override public Barcode.Sms getSms() { return null; }
        @Override public Barcode.UrlBookmark getUrl() { return null; }
        @Override public Barcode.WiFi getWifi() { return null; }
    }
}
