/*
 * Declares, for Retrofit, the suspend HTTP calls the app makes to its main backend. These cover
 * login; downloads of products, stores, visits and DMP data; creating and updating visits and
 * scenes; uploading and deleting photos; and posting feedback, errors, tasks and QR scans. Every
 * call sends the client version in x-www-client. Most also take user and solution ids in x-www-id
 * and x-www-mt-id, which default to null so Retrofit omits those headers. Calls returning Response
 * let the caller read the status and error body; calls returning a bare type or nothing throw
 * HttpException on a non-2xx reply.
 */
package com.zenrotix.mars_pn_russia_ir.data.remote.api

import com.zenrotix.mars_pn_russia_ir.data.entity.Additional
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.User
import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeAssortment
import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.RecognitionErrorsList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.TaskEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.CheckResult
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.CreateVisitRequestModel
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.EventNotification
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.LoginInformation
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.PriceList
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMWCListDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductMappingDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.ProductPNListDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SceneCreateDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SceneUpdateDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.StoreDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SubSceneDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.TaskReasonDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.UpdateStateVisitDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.UploadPhoto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.VersionObject
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbackDMPReasonDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.feedbackReason.FeedbacksListDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.DMPAddressProgramDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.ProductDMPDto
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.productDMP.QRCodeDMPDto
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit.create builds the implementation at runtime. Every method is suspend, so calls must run
 * inside a coroutine, and relative paths resolve against the Retrofit instance's base URL.
 */
interface ServerApi {

    /**
     * Only the client version header is sent, with the credentials in the body. The decoded User
     * is returned directly, so a failed login surfaces as an exception rather than as a Response.
     */
    @POST("user/login")
    suspend fun authUser(
        @Header("x-www-client") systemVersion: String,
        @Body userData: LoginInformation,
    ): User

    /**
     * If-Modified-Since carries the caller's timestamp string as given. Because the DTO is
     * returned bare, a 304 or any other non-2xx reply throws instead of yielding an empty result.
     */
    @GET("product/list")
    suspend fun getAvailableProductList(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("If-Modified-Since") dateTime: String,
        @Header("x-www-mt-id") solutionId: String? = null,
    ): ProductPNListDto

    /**
     * Uses the same headers as the product list call but is wrapped in Response, so a 304 or error
     * reply gives a null body that the caller must check.
     */
    @GET("product/list_mwc")
    suspend fun getProductMWC(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("If-Modified-Since") dateTime: String,
        @Header("x-www-mt-id") solutionId: String? = null,
    ): Response<ProductMWCListDto>

    /**
     * Unlike most calls, userId is required here, and no solution id header is sent.
     */
    @GET("store/list")
    suspend fun getStoresList(
        @Header("x-www-id") userId: String,
        @Header("x-www-client") systemVersion: String,
        @Header("If-Modified-Since") dateTime: String,
    ): Response<List<StoreDto>>

    /**
     * Returns at most limit visits for storeId, with the If-Modified-Since timestamp attached.
     * Both id headers are omitted when left null.
     */
    @GET("visit/list")
    suspend fun getVisitsList(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("If-Modified-Since") dateTime: String,
        @Query("store_id") storeId: String,
        @Query("limit") limit: Int,
    ): Response<List<Visit>>

    /**
     * Calls the same endpoint without If-Modified-Since. The timeCreated argument is sent
     * unchanged as the offset query value.
     */
    @GET("visit/list")
    suspend fun getVisitsListWithOffset(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Query("store_id") storeId: String,
        @Query("offset") timeCreated: String,
        @Query("limit") limit: Int,
        @Header("x-www-mt-id") solutionId: String? = null,
    ): Response<List<Visit>>

    /**
     * Sends a POST to the same visit/list path, with the wanted visit ids serialized as the body.
     * solutionId is required, and no user id header is sent.
     */
    @POST("visit/list")
    suspend fun getVisitsListBatch(
        @Header("x-www-mt-id") solutionId: String,
        @Header("x-www-client") systemVersion: String,
        @Header("If-Modified-Since") dateTime: String,
        @Query("limit") limit: Int,
        @Body visitId: List<String>,
    ): Response<List<Visit>>

    /**
     * Downloads one visit's result, decoded into the same Visit type that the list calls use.
     * visitId fills the path segment.
     */
    @GET("visit/result/{visit_id}")
    suspend fun getResult(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
    ): Response<Visit>

    /**
     * Returns a CheckResult for the visit and the type query; it does not download the result
     * itself.
     */
    @GET("visit/result/{visit_id}/ready")
    suspend fun checkResultReady(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Query("type") type: String,
    ): Response<CheckResult>

    /**
     * Sends the new visit request and returns the created Visit. Check isSuccessful before using
     * the body, which is null on an error status.
     */
    @POST("visit/create")
    suspend fun createNewVisit(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Body newVisit: CreateVisitRequestModel,
    ): Response<Visit>

    /**
     * Returns the server's VersionObject for the object kind named in the type query.
     */
    @GET("panel/version")
    suspend fun checkObjectVersion(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Query("type") type: String,
    ): Response<VersionObject>

    /**
     * Sends a POST to store/list with the numeric store ids as the body, whereas getStoresList
     * uses GET. solutionId is required here.
     */
    @POST("store/list")
    suspend fun getStoreListByStoreId(
        @Header("x-www-mt-id") solutionId: String,
        @Header("x-www-client") systemVersion: String,
        @Header("If-Modified-Since") dateTime: String,
        @Body storesId: List<Long>,
    ): Response<List<StoreDto>>

    @Multipart
    @POST("photo/upload/v2/{photo_id}")
    suspend fun uploadPhotoV2(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Header("Content-MD5") md5: String? = null,
        @Path("photo_id") photoId: String,
        @Part file: MultipartBody.Part,
        @PartMap topHeaders: Map<String, @JvmSuppressWildcards RequestBody>,
    ): Response<UploadPhoto>

    /**
     * Has no return type, so the reply body is discarded and a non-2xx status throws
     * HttpException.
     */
    @POST("visit/error/{visit_id}")
    suspend fun postErrorRecognition(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body recognitionErrorsList: RecognitionErrorsList,
    )

    /**
     * Response<Unit> keeps the status code readable while ignoring any body, so an HTTP error
     * status does not throw; network failures still do.
     */
    @DELETE("photo/{photo_id}")
    suspend fun deletePhoto(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("photo_id") photoId: String,
    ): Response<Unit>

    /**
     * Posts one event for the visit; as with deletePhoto, only the status of the Response is
     * available.
     */
    @POST("visit/event/{visit_id}")
    suspend fun postEventNotification(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body eventNotification: EventNotification,
    ): Response<Unit>


    /**
     * Returns the raw ResponseBody, which the caller has to read or close to release the
     * connection.
     */
    @POST("visit/feedback/{visit_id}")
    suspend fun postFeedBack(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body feedbackList: FeedbacksListDto,
    ): Response<ResponseBody>

    /**
     * Posts price feedback. With no return type, an error status throws, so callers need to catch
     * it.
     */
    @POST("visit/price/{visit_id}")
    suspend fun postPriceFeedBack(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body priceList: PriceList,
    )

    /**
     * Sends a DELETE on the versioned scene path, with the visit in the path and the scene named
     * by the scene_id query.
     */
    @DELETE("visit/scene_v2/{visit_id}")
    suspend fun deleteScene(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Query("scene_id") sceneId: String,
    )

    /**
     * POST on this path creates a scene and PUT on the same path updates one; both return the
     * resulting Scene wrapped in Response.
     */
    @POST("visit/scene_v2/{visit_id}")
    suspend fun createScene(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body sceneCreateDto: SceneCreateDto,
    ): Response<Scene>

    /**
     * Differs from createScene only in the HTTP method and the body type.
     */
    @PUT("visit/scene_v2/{visit_id}")
    suspend fun updateScene(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body sceneUpdateDto: SceneUpdateDto,
    ): Response<Scene>

    /**
     * Sends no If-Modified-Since header, unlike the product and DMP catalogue downloads.
     */
    @GET("product/posm_qr/list")
    suspend fun getQRCodeAssortment(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
    ): Response<List<QRCodeAssortment>>

    /**
     * The path here holds a scene id, not a visit id, and the sub-scene goes in the body.
     */
    @POST("visit/subscene/{scene_id}")
    suspend fun sendSubScene(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("scene_id") sceneId: String,
        @Body subSceneDto: SubSceneDto,
    ): Response<ResponseBody>

    /**
     * The body is a QRCodeDMPDto, which QRCodeDMPEntity.toDto builds from only the scene id and
     * QR, so the entity's state is not part of this request.
     */
    @POST("visit/posm_qr/{visit_id}")
    suspend fun sendQRCodeDMP(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body qrCodeDMPDto: QRCodeDMPDto,
    ): Response<Unit>

    /**
     * The path keeps its trailing slash as written. The timestamp header is passed through as in
     * the product list calls.
     */
    @GET("product/dmp/list/")
    suspend fun getProductDMPList(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Header("If-Modified-Since") dateTime: String,
    ): Response<List<ProductDMPDto>>

    /**
     * Posts the Additional object. The parameter is named sceneDMP, but the path id is the visit.
     */
    @POST("visit/additional/{visit_id}")
    suspend fun sendDMPInfo(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body sceneDMP: Additional,
    )

    /**
     * Uses the same header set as getProductDMPList and returns the address program entries
     * wrapped in Response.
     */
    @GET("product/dmp/address_program")
    suspend fun getDMPAddressProgram(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Header("If-Modified-Since") dateTime: String,
    ): Response<List<DMPAddressProgramDto>>

    /**
     * Sends only the solution id and client version, both required; the reply is a plain list of
     * strings.
     */
    @GET("panel/tokens")
    suspend fun getTokens(
        @Header("x-www-mt-id") solutionId: String,
        @Header("x-www-client") mobileVersion: String,
    ): Response<List<String>>

    /**
     * Sends the visit's new state. There is no return type, so an error status throws
     * HttpException.
     */
    @POST("visit/state/{visit_id}")
    suspend fun updateStateVisit(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body state: UpdateStateVisitDto,
    )

    /**
     * Sends three separate version strings as the brand-version, tech-version and cat-version
     * query parameters; all three are required.
     */
    @GET("product/classes_mapping")
    suspend fun getProductMapping(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Query("brand-version") brandVersion: String,
        @Query("tech-version") technologyVersion: String,
        @Query("cat-version") categoryVersion: String,
    ): Response<ProductMappingDto>

    /**
     * The path id is a scene id and the feedback reason goes in the body. Errors throw, since
     * nothing is returned.
     */
    @POST("visit/dmp/feedback/{scene_id}")
    suspend fun sendDMPFeedback(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("scene_id") sceneId: String,
        @Body feedbackDMPReasonDto: FeedbackDMPReasonDto,
    )

    // The calls below come from the older data/api interface; legacy workers and CheckBadVisitRepository use them.

    @GET("visit/bad_list")
    suspend fun getBadVisitList(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Query("date") date: String,
    ): Response<ArrayList<String>>

    /**
     * Lists the photos the server already holds for the visit, decoded into a mutable ArrayList.
     */
    @GET("photo/existed/{visit_id}")
    suspend fun getExistedPhotoInVisit(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
    ): Response<ArrayList<Photo>>

    /**
     * The body is sent as built, with the content type its caller gave it.
     */
    @POST("logging")
    suspend fun sendLogs(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Body logs: RequestBody,
    ): Response<ResponseBody>

    /**
     * Posts the TaskEntity as it is, so the entity's serialized fields define the request body.
     */
    @POST("visit/task/{visit_id}")
    suspend fun sendTask(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body task: TaskEntity,
    )

    /**
     * Has the same shape as sendTask but handles QR tasks, using a separate posm_qr path and a
     * QRCodeEntity body.
     */
    @POST("visit/posm_qr/task/{visit_id}")
    suspend fun sendQRCodeTask(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("visit_id") visitId: String,
        @Body qrCode: QRCodeEntity,
    )

    /**
     * The path id here is the task id, not a visit id.
     */
    @POST("visit/posm/feedback/{task_id}")
    suspend fun sendQRCodeFeedback(
        @Header("x-www-id") userId: String? = null,
        @Header("x-www-client") systemVersion: String,
        @Header("x-www-mt-id") solutionId: String? = null,
        @Path("task_id") taskId: String,
        @Body reason: TaskReasonDto,
    )
}
