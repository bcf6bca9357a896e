/*
 * Each static method takes a ServerApi receiver, the arguments of the matching interface method, a
 * bit mask and a marker, then makes exactly one call on that receiver. Mask bits follow argument
 * position after the receiver: the first argument is bit 1, the second bit 2, the third bit 4, and
 * so on. Each method tests only the bits for its few defaultable arguments, and every other bit is
 * ignored. A non-null marker always throws UnsupportedOperationException before any argument is
 * resolved. The receiver's result, whatever it is, is returned unchanged.
 */
package app.api;

import kotlin.coroutines.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.Additional;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.RecognitionErrorsList;
import com.zenrotix.mars_pn_russia_ir.data.remote.api.ServerApi;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.CreateVisitRequestModel;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.EventNotification;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.PriceList;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SceneCreateDto;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SceneUpdateDto;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SubSceneDto;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.UpdateStateVisitDto;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbackDMPReasonDto;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbacksListDto;
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.QRCodeDMPDto;

import java.util.Map;

import okhttp3.MultipartBody;

/** Default-argument bridges for ServerApi: set bits in the mask replace the matching arguments with null. */
public abstract class ServerApiDefaults {
    /**
     * Only bit 1 (token) and bit 2 (sceneId) are honoured, and id and type always pass through.
     * Mask 3 sends a null token and a null sceneId; mask 2 keeps the token and drops only sceneId.
     */
    public static Object checkObjectVersion(
            ServerApi self,
            String token,
            String sceneId,
            String id,
            String type,
            Continuation onFinish,
            int mask,
            Object marker) {
        // The marker is checked first, so when one is supplied no argument is resolved and the
        // receiver is never called.
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: checkObjectVersion");
        }
        String resolvedToken   = (mask & 1) != 0 ? null : token;
        String resolvedSceneId = (mask & 2) != 0 ? null : sceneId;
        return self.checkObjectVersion(resolvedToken, resolvedSceneId, id, type, onFinish);
    }

    /**
     * Bit 1 nulls accept and bit 4 nulls token, matching their first and third positions. Bit 2
     * would be ago but is not tested, so ago, sceneId and sceneType are always forwarded. For
     * example, mask 5 gives (null, ago, null, sceneId, sceneType).
     */
    public static Object checkResultReady(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String sceneId,
            String sceneType,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: checkResultReady");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.checkResultReady(resolvedAccept, ago, resolvedToken, sceneId, sceneType, onFinish);
    }

    /**
     * Mask 4 keeps the caller's accept and sends a null token. Bit 8, which is the request model's
     * position, is ignored, so the model always reaches the interface as given.
     */
    public static Object createNewVisit(
            ServerApi self,
            String accept,
            String ago,
            String token,
            CreateVisitRequestModel createVisitRequestModel,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: createNewVisit");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.createNewVisit(resolvedAccept, ago, resolvedToken, createVisitRequestModel, onFinish);
    }

    /**
     * With mask 1 only accept becomes null. sceneId and the create body sit at bits 8 and 16,
     * which this method never reads, so they are forwarded as given.
     */
    public static Object createScene(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String sceneId,
            SceneCreateDto sceneCreateDto,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: createScene");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.createScene(resolvedAccept, ago, resolvedToken, sceneId, sceneCreateDto, onFinish);
    }

    /**
     * Mask 0 forwards every argument unchanged. Bits 1 and 4 null accept and token in any
     * combination, while id always reaches deletePhoto.
     */
    public static Object deletePhoto(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String id,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: deletePhoto");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.deletePhoto(resolvedAccept, ago, resolvedToken, id, onFinish);
    }

    /**
     * Both sceneId and id are forwarded untouched, and only accept (bit 1) and token (bit 4) can
     * be replaced. For example, mask 7 nulls accept and token, but ago survives because bit 2 is
     * not tested.
     */
    public static Object deleteScene(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String sceneId,
            String id,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: deleteScene");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.deleteScene(resolvedAccept, ago, resolvedToken, sceneId, id, onFinish);
    }

    /**
     * Here token is the fourth argument, after sceneId, so bit 8 clears it rather than bit 4. Bit
     * 4 marks sceneId's position, which this method does not test, so mask 4 leaves every argument
     * as given.
     */
    public static Object getAvailableProductList(
            ServerApi self,
            String accept,
            String ago,
            String sceneId,
            String token,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getAvailableProductList");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 8) != 0 ? null : token;
        return self.getAvailableProductList(resolvedAccept, ago, sceneId, resolvedToken, onFinish);
    }

    /**
     * Token comes before sceneId here, so bit 4 clears the token. Mask 9 nulls only accept, since
     * bit 8 (sceneId's position) is ignored.
     */
    public static Object getDMPAddressProgram(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String sceneId,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getDMPAddressProgram");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.getDMPAddressProgram(resolvedAccept, ago, resolvedToken, sceneId, onFinish);
    }

    /**
     * The bit layout is the same as getDMPAddressProgram's: bit 1 for accept and bit 4 for token.
     * sceneId is always forwarded exactly as passed, including when it is null.
     */
    public static Object getProductDMPList(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String sceneId,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getProductDMPList");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.getProductDMPList(resolvedAccept, ago, resolvedToken, sceneId, onFinish);
    }

    /**
     * The argument order matches getAvailableProductList, with sceneId before token, so bit 8
     * clears the token. Mask 9 therefore sends a null accept and a null token together.
     */
    public static Object getProductMWC(
            ServerApi self,
            String accept,
            String ago,
            String sceneId,
            String token,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getProductMWC");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 8) != 0 ? null : token;
        return self.getProductMWC(resolvedAccept, ago, sceneId, resolvedToken, onFinish);
    }

    /**
     * Six arguments are forwarded but only two can be masked: accept by bit 1 and token by bit 4.
     * sceneId, id and matchedProductId occupy bits 8, 16 and 32, which are not read.
     */
    public static Object getProductMapping(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String sceneId,
            String id,
            String matchedProductId,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getProductMapping");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.getProductMapping(resolvedAccept, ago, resolvedToken, sceneId, id, matchedProductId, onFinish);
    }

    /**
     * This bridge has no identifier argument. Bit 1 nulls accept and bit 4 nulls token, so mask 5
     * reduces the call to (null, ago, null, onFinish).
     */
    public static Object getQRCodeAssortment(
            ServerApi self,
            String accept,
            String ago,
            String token,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getQRCodeAssortment");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.getQRCodeAssortment(resolvedAccept, ago, resolvedToken, onFinish);
    }

    /**
     * Bits 1 and 4 clear accept and token. The id at bit 8 is never masked, so a caller that
     * passes mask 13 still sends its id.
     */
    public static Object getResult(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String id,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getResult");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.getResult(resolvedAccept, ago, resolvedToken, id, onFinish);
    }

    /**
     * Unlike most bridges here, the two maskable arguments are accept (bit 1) and contentType (bit
     * 2), while token at bit 8 is always forwarded. status is an int and is passed as is. For
     * example, mask 2 sends the caller's accept with a null contentType.
     */
    public static Object getVisitsList(
            ServerApi self,
            String accept,
            String contentType,
            String ago,
            String token,
            String marketCode,
            int status,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getVisitsList");
        }
        String resolvedAccept      = (mask & 1) != 0 ? null : accept;
        String resolvedContentType = (mask & 2) != 0 ? null : contentType;
        return self.getVisitsList(resolvedAccept, resolvedContentType, ago, token, marketCode, status, onFinish);
    }

    /**
     * The maskable arguments are accept at bit 1 and marketCode at bit 32, its sixth position
     * after the receiver. contentType, ago, token and the int offset always pass through. So mask
     * 33 nulls accept and marketCode, and mask 2 changes nothing here even though it clears
     * contentType in getVisitsList.
     */
    public static Object getVisitsListWithOffset(
            ServerApi self,
            String accept,
            String contentType,
            String ago,
            String token,
            int offset,
            String marketCode,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: getVisitsListWithOffset");
        }
        String resolvedAccept      = (mask & 1) != 0 ? null : accept;
        String resolvedMarketCode  = (mask & 32) != 0 ? null : marketCode;
        return self.getVisitsListWithOffset(resolvedAccept, contentType, ago, token, offset, resolvedMarketCode, onFinish);
    }

    /**
     * Bits 1 and 4 clear accept and token, and visitId and the errors list are forwarded
     * unchanged. Mask 4 therefore yields (accept, ago, null, visitId, list).
     */
    public static Object postErrorRecognition(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String visitId,
            RecognitionErrorsList list,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: postErrorRecognition");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.postErrorRecognition(resolvedAccept, ago, resolvedToken, visitId, list, onFinish);
    }

    /**
     * Only bits 1 and 4 matter here. The notification body is handed on whatever the mask holds.
     */
    public static Object postEventNotification(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String visitId,
            EventNotification eventNotification,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: postEventNotification");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.postEventNotification(resolvedAccept, ago, resolvedToken, visitId, eventNotification, onFinish);
    }

    /**
     * Bits 1 and 4 are the only ones read. Bit 16 marks the feedbacks list's position but has no
     * effect, so the list is always forwarded.
     */
    public static Object postFeedBack(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String visitId,
            FeedbacksListDto createFeedbacksListDto,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: postFeedBack");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.postFeedBack(resolvedAccept, ago, resolvedToken, visitId, createFeedbacksListDto, onFinish);
    }

    /**
     * The layout is the same, with sceneId in place of visitId. Mask 1 clears only accept and
     * leaves token, sceneId and the price list as passed.
     */
    public static Object postPriceFeedBack(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String sceneId,
            PriceList priceListDto,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: postPriceFeedBack");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.postPriceFeedBack(resolvedAccept, ago, resolvedToken, sceneId, priceListDto, onFinish);
    }

    /**
     * accept and token are the maskable pair. For example, mask 6 nulls only the token, because
     * bit 2 (ago) is ignored.
     */
    public static Object sendDMPFeedback(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String visitId,
            FeedbackDMPReasonDto feedbackDMPReasonDto,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: sendDMPFeedback");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.sendDMPFeedback(resolvedAccept, ago, resolvedToken, visitId, feedbackDMPReasonDto, onFinish);
    }

    /**
     * The Additional payload is forwarded untouched. Bits 1 and 4 alone decide whether accept and
     * token reach sendDMPInfo or are replaced by null.
     */
    public static Object sendDMPInfo(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String visitId,
            Additional additional,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: sendDMPInfo");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.sendDMPInfo(resolvedAccept, ago, resolvedToken, visitId, additional, onFinish);
    }

    /**
     * Bit 1 clears accept and bit 4 clears token. sceneId and the QR code payload sit at bits 8
     * and 16 and cannot be nulled through the mask.
     */
    public static Object sendQRCodeDMP(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String sceneId,
            QRCodeDMPDto qrCodeDMPDto,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: sendQRCodeDMP");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.sendQRCodeDMP(resolvedAccept, ago, resolvedToken, sceneId, qrCodeDMPDto, onFinish);
    }

    /**
     * With mask 0 this is a direct forward of all five arguments and the continuation. Any other
     * value can null only accept and token.
     */
    public static Object sendSubScene(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String visitId,
            SubSceneDto subSceneDto,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: sendSubScene");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.sendSubScene(resolvedAccept, ago, resolvedToken, visitId, subSceneDto, onFinish);
    }

    /**
     * accept (bit 1) and token (bit 4) are the only values that can be replaced. sceneId and the
     * update body go through exactly as given.
     */
    public static Object updateScene(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String sceneId,
            SceneUpdateDto sceneUpdateDto,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: updateScene");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.updateScene(resolvedAccept, ago, resolvedToken, sceneId, sceneUpdateDto, onFinish);
    }

    /**
     * Mask 5 sends a null accept and a null token along with the caller's ago, visitId and state
     * body. Other bits change nothing.
     */
    public static Object updateStateVisit(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String visitId,
            UpdateStateVisitDto updateStateVisitDto,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: updateStateVisit");
        }
        String resolvedAccept = (mask & 1) != 0 ? null : accept;
        String resolvedToken  = (mask & 4) != 0 ? null : token;
        return self.updateStateVisit(resolvedAccept, ago, resolvedToken, visitId, updateStateVisitDto, onFinish);
    }

    /**
     * This is the only bridge here with three maskable arguments: accept (bit 1), token (bit 4)
     * and visitId (bit 8). sceneId, the file part and the map sit at bits 16, 32 and 64 and are
     * never replaced. For example, mask 12 sends accept and ago as given, with a null token and a
     * null visitId.
     */
    public static Object uploadPhotoV2(
            ServerApi self,
            String accept,
            String ago,
            String token,
            String visitId,
            String sceneId,
            MultipartBody.Part file,
            Map map,
            Continuation onFinish,
            int mask,
            Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException(
                    "Super calls with default arguments not supported in this target, function: uploadPhotoV2");
        }
        String   resolvedAccept = (mask & 1) != 0 ? null : accept;
        String   resolvedToken  = (mask & 4) != 0 ? null : token;
        String   resolvedVisitId = (mask & 8) != 0 ? null : visitId;
        return self.uploadPhotoV2(resolvedAccept, ago, resolvedToken, resolvedVisitId, sceneId, file, map, onFinish);
    }
}
