/*
 * Declares the Retrofit contract for the backend: login, store, product and visit lists, creating
 * visits and scenes, uploading photos and metadata, checking results, and posting feedback,
 * errors, tasks and logs. Every call is a suspend function, so it must run inside a coroutine.
 * Most calls send the x-www-client header plus optional x-www-id and x-www-mt-id headers, and
 * Retrofit leaves out any header whose value is null. Path ids link the calls: visit ids for
 * scenes, results and feedback, scene ids for photo uploads, and photo ids for metadata and
 * deletion.
 */
package com.zenrotix.mars_pn_russia_ir.data.api

import com.zenrotix.mars_pn_russia_ir.data.entity.Additional
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.QRCodeEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.User
import com.zenrotix.mars_pn_russia_ir.data.entity.store.Store
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.FeedbacksList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.QRCodeAssortment
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.RecognitionErrorListWithNewBbox
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.RecognitionErrorsList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.TaskEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.CheckResult
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.EventNotification
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.LoginInformation
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.PriceList
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.ProductWithMapping
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.TaskReasonDto
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.TimeStampUtc
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.UploadPhoto
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.UploadPhotoRetrofit
import com.zenrotix.mars_pn_russia_ir.data.retrofitData.VersionObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls that return Response hand back the status code and body, so callers check isSuccessful
 * themselves. Calls that return a bare type or Unit make Retrofit throw an HttpException on any
 * non-2xx reply, so their callers must catch it.
 */
interface ServerApi {
    /**
     * Identifies the caller only by x-www-mt-id and client type, and decodes the reply as a list
     * of strings.
     */
    @GET("panel/tokens")
    suspend fun getTokens(@Header("x-www-mt-id") mtId: String, @Header("x-www-client") clientType: String): Response<List<String>>

    /**
     * Sends the wanted store ids as a JSON array body. If-Modified-Since makes the request
     * conditional, but the return type is a bare list. A 304 Not Modified reply is therefore not
     * 2xx, and it reaches the caller as an HttpException rather than an empty list.
     */
    @POST("store/list")
    suspend fun getStoreListByStoreId(
        @Header("x-www-mt-id") mtId: String,
        @Header("x-www-client") clientType: String,
        @Header("If-Modified-Since") ifModifiedSince: String,
        @Body storeList: List<Long>
    ): List<Store>

    /**
     * The only call with neither x-www-id nor x-www-mt-id; the credentials travel in the body. The
     * User is returned directly, so a rejected login throws instead of yielding null.
     */
    @POST("user/login")
    suspend fun authUser(@Header("x-www-client") clientType: String, @Body loginInfo: LoginInformation): User

    /**
     * Shares its path with getStoreListByStoreId but uses GET with no body, so the stores are
     * chosen by the x-www-id header alone. The same 304 rule applies.
     */
    @GET("store/list")
    suspend fun getStoresList(
        @Header("x-www-id") id: String,
        @Header("x-www-client") clientType: String,
        @Header("If-Modified-Since") ifModifiedSince: String
    ): List<Store>
    /**
     * Both identity headers default to null and are then dropped, so a caller passes whichever of
     * x-www-id or x-www-mt-id it holds. As with the store lists, a 304 reply throws.
     */
    @GET("product/list")
    suspend fun getAvailableProductList(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("If-Modified-Since") ifModifiedSince: String,
        @Header("x-www-mt-id") mtId: String? = null
    ): ProductWithMapping

    /**
     * The Visit body is posted and the server's version of the visit comes back inside the
     * Response.
     */
    @POST("visit/create")
    suspend fun createNewVisit(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Body visit: Visit
    ): Response<Visit>

    /**
     * Shares its path with uploadScene and differs only in using PATCH. The visit id must be
     * non-null text, because Retrofit rejects a null path value before sending.
     */
    @PATCH("visit/scene/{visit_id}")
    suspend fun updateScene(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body scene: Scene
    ): Response<Scene>

    @POST("visit/scene/{visit_id}")
    suspend fun uploadScene(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body scene: Scene
    ): Response<Scene>

    /**
     * Returns the photos the server already holds for the visit, decoded into a mutable ArrayList.
     */
    @GET("photo/existed/{visit_id}")
    suspend fun getExistedPhotoInVisit(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String
    ): Response<ArrayList<Photo>>


    /**
     * Reads the result for one visit. checkResultReady uses the same path with a /ready suffix.
     */
    @GET("visit/result/{visit_id}")
    suspend fun getResult(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String
    ): Response<Visit>


    /**
     * Multipart upload of a single part, which carries its own form name and file name.
     * Content-MD5, when given, carries the body digest for the server to check. When it is null,
     * the header is omitted.
     */
    @Multipart
    @POST("photo/upload/scene/{scene_id}")
    suspend fun uploadPhoto(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Header("Content-MD5") md5: String? = null,
        @Path("scene_id") sceneId: String,
        @Part part: MultipartBody.Part
    ): Response<UploadPhotoRetrofit>

    /**
     * Posts an UploadPhoto body to photo/{photo_id} and decodes the same type back from the reply.
     */
    @POST("photo/{photo_id}")
    suspend fun uploadPhotoMetadata(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("photo_id") photoId: String? = null, @Body uploadPhotoData: UploadPhoto
    ): Response<UploadPhoto>

    /**
     * Returns Unit, so a failed deletion is seen only as a thrown exception.
     */
    @DELETE("photo/{photo_id}")
    suspend fun deletePhoto(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("photo_id") photoId: String
    )

    /**
     * The type query names the object whose version is asked for. Note that the header order here
     * differs from most calls, which is harmless because Retrofit binds each argument by its
     * annotation, not its position.
     */
    @GET("panel/version")
    suspend fun checkObjectVersion(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-mt-id") mtId: String? = null,
        @Header("x-www-client") clientType: String,
        @Query("type") type: String
    ): Response<VersionObject>


    /**
     * The type query is sent as given; a null is not allowed because the parameter is
     * non-nullable.
     */
    @GET("visit/result/{visit_id}/ready")
    suspend fun checkResultReady(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Query("type") type: String
    ): Response<CheckResult>

    /**
     * Unlike the other visit posts, this one keeps the raw ResponseBody, so the caller must close
     * it or read it fully.
     */
    @POST("visit/feedback/{visit_id}")
    suspend fun postFeedBack(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body feedbacksList: FeedbacksList
    ): Response<ResponseBody>



    /**
     * This call and postErrorRecognitionNewBBox post to the same path, differing only in the body
     * type serialized.
     */
    @POST("visit/error/{visit_id}")
    suspend fun postErrorRecognition(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body errorsList: RecognitionErrorsList
    )


    @POST("visit/error/{visit_id}")
    suspend fun postErrorRecognitionNewBBox(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body errorsList: RecognitionErrorListWithNewBbox
    )

    /**
     * Like the other Unit-returning posts below, a non-2xx reply throws and any reply body is
     * discarded.
     */
    @POST("visit/price/{visit_id}")
    suspend fun postPriceFeedBack(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body priceList: PriceList
    )

    @POST("visit/additional/{visit_id}")
    suspend fun sendDMPInfo(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body additional: Additional
    )

    @POST("visit/state/{visit_id}")
    suspend fun updateStateVisit(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body timeStampUtc: TimeStampUtc
    )

    @POST("visit/event/{visit_id}")
    suspend fun postEventNotification(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body critical: EventNotification
    )

    /**
     * The RequestBody is sent as built by the caller, with its own content type, so no converter
     * touches the log content.
     */
    @POST("logging")
    suspend fun sendQrLog(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Body logs: RequestBody
    ): Response<ResponseBody>

    /**
     * Same shape as sendQrLog, but posts to a separate logging_network path.
     */
    @POST("logging_network")
    suspend fun sendNetworkInformationLog(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Body logs: RequestBody
    ): Response<ResponseBody>



    /**
     * Takes no path or query input; the reply lists QRCodeAssortment entries.
     */
    @GET("product/posm_qr/list")
    suspend fun getQRCodeAssortment(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null
    ): Response<List<QRCodeAssortment>>

    /**
     * Pages visits for one store, with limit capping the page size. This form has no offset and
     * adds If-Modified-Since, so it reads the first page conditionally. A 304 here returns a
     * Response rather than throwing.
     */
    @GET("visit/list")
    suspend fun getVisitsList(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-mt-id") mtId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("If-Modified-Since") ifModifiedSince: String,
        @Query("store_id") storeId: String, // Query param
        @Query("limit") limit: Int // Query page limiter
    ): Response<List<Visit>>


    /**
     * Same path as getVisitsList, with offset passed as text and no If-Modified-Since header. The
     * x-www-mt-id header comes last in the argument list, so callers usually name it.
     */
    @GET("visit/list")
    suspend fun getVisitsListWithOffset(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Query("store_id") storeId: String, // Query param
        @Query("offset") offset: String, // Query param
        @Query("limit") limit: Int, // Query page limiter
        @Header("x-www-mt-id") mtId: String? = null
    ): Response<List<Visit>>

    /**
     * The date query is sent as the caller formats it. The reply is a list of strings.
     */
    @GET("visit/bad_list")
    suspend fun getBadVisitList(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-mt-id") mtId: String? = null,
        @Header("x-www-client") clientType: String,
        @Query("date") date: String
    ): Response<ArrayList<String>>

    /**
     * The QR code body is posted against the visit; the task_id-based sendQRCodeFeedback posts
     * later reasons against a task instead.
     */
    @POST("visit/posm_qr/task/{visit_id}")
    suspend fun sendQRCode(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body qrCode: QRCodeEntity
    )

    @POST("visit/task/{visit_id}")
    suspend fun sendTask(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("visit_id") visitId: String,
        @Body task: TaskEntity
    )

    @POST("visit/posm/feedback/{task_id}")
    suspend fun sendQRCodeFeedback(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") clientType: String,
        @Header("x-www-mt-id") mtId: String? = null,
        @Path("task_id") task_id: String,
        @Body reason: TaskReasonDto
    )
}
