/*
 * Forwards a single uploadLogFile call to a DevServerApi receiver after masking two of its string
 * arguments. A non-null marker aborts with UnsupportedOperationException before the receiver is
 * called, and the receiver's result is returned unchanged.
 */
package app.api;

import kotlin.coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.remote.api.DevServerApi;

import okhttp3.MultipartBody;

/** Default-argument bridge for DevServerApi: set bits in the mask replace the matching arguments with null. */
public abstract class DevServerApiDefaults {
    /**
     * Mask bits follow argument order after the receiver: 1 for flavor, 2 for channel, 4 for
     * customFile and 8 for file. Only bits 1 and 4 are tested, so mask 6 sends a null customFile
     * but keeps channel.
     */
    public static Object uploadLogFile(
            DevServerApi self,
            String flavor,
            String channel,
            String customFile,
            MultipartBody.Part file,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: uploadLogFile");
        }
        String resolvedFlavor     = (mask & 1) != 0 ? null : flavor;
        String resolvedCustomFile = (mask & 4) != 0 ? null : customFile;
        return self.uploadLogFile(resolvedFlavor, channel, resolvedCustomFile, file, onFinish);
    }
}
