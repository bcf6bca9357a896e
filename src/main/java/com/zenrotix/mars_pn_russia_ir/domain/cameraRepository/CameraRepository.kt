/*
 * Keeps the camera flow's photo, scene, scene template and visit records in step through the
 * injected DAOs and a use case. Most methods hand one call straight to a DAO. changePhotoData
 * renames the image file on disk first and rewrites the photo's id and both stored URIs only if
 * the rename works. isMainShelfScene looks up the scene's template, and updatePhotoCount writes a
 * recomputed count back onto the scene.
 */
package com.zenrotix.mars_pn_russia_ir.domain.cameraRepository

import android.net.Uri
import android.util.Log
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.domain.usecases.GetUniquePhotoCountUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import java.io.File

class CameraRepository @Inject constructor(
    private val dao: PhotoDao,
    private val visitDao: VisitDao,
    private val sceneDao: SceneDao,
    private val sceneTemplateDao: SceneTemplateDao,
    private val getUniquePhotoCountUseCase: GetUniquePhotoCountUseCase
) {
    /**
     * Renames a file.
     * Returns a file with the new name and null - if a file with that name already exists
     * or the file was not renamed
     */
    private fun fileRename(uri: Uri, newId: String): File? {
        // Keeps the directory and replaces the file name with the new id, so "/a/b/x.jpg" with
        // newId "p2" becomes "/a/b/p2.jpg".
        val newFileName = (uri.path?.substringBeforeLast("/") + "/" + newId + ".jpg")
        val file = File(newFileName)
        val currentFile = File(uri.path!!)

        // An existing target is never overwritten; the null result tells changePhotoData to leave
        // the database untouched.
        if (file.exists()) {
            return null
        } else {
            // renameTo reports failure by returning false rather than throwing, so both outcomes
            // are logged and mapped to the return value.
            if (currentFile.renameTo(file)) {
                Log.d("CameraRepository", "file renamed")
                return file
            } else {
                Log.d("CameraRepository", "file not renamed")
                return null
            }
        }
    }

    /**
     * Change a photo by changing its ID and file name
     *
     * The photo file is renamed to the new ID and the stored references are updated.
     */
    suspend fun changePhotoData(oldPhotoId: String, newPhotoId: String, uriPhoto: Uri) {
        // The records change only after a successful rename, so the database never points at a
        // file name that was not created.
        val file = fileRename(uri = uriPhoto, newId = newPhotoId)
        if (file != null) {
            // The id is rewritten first because the two URL updates below look the row up by the
            // new id.
            dao.updatePhotoId(oldPhotoId = oldPhotoId, newPhotoId = newPhotoId)
            // photoUrl gets the absolute path string, while uriUploadPhoto below gets the
            // file-scheme URI form of the same file.
            dao.updatePhotoUrl(newPhotoId, Uri.parse(file.absolutePath).toString())
            dao.updateUriUploadPhoto(newPhotoId, Uri.fromFile(file).toString())
        }
    }

    suspend fun deletePhoto(photoId: String) = dao.deletePhoto(photoId)

    suspend fun insertPhoto(
        photoId: String,
        sceneId: String,
        timeStamp: String,
        url: String,
        subSceneId: String?,
        photoDateInMilliseconds: Long,
        uriUploadPhoto: String
    ) {
        val photo = Photo(
            photoId = photoId,
            sceneId = sceneId,
            timeStamp = timeStamp,
            photoUrl = url,
            subSceneId = subSceneId
        ).apply {
            dateInMilliseconds = photoDateInMilliseconds
            this.uriUploadPhoto = uriUploadPhoto
        }
        dao.insertPhoto(photo)
    }

    /**
     * Returns false when the scene is missing, has no template id, the template is missing or its
     * type is null; the type match ignores case, so "Main" also counts.
     */
    suspend fun isMainShelfScene(sceneId: String): Boolean {
        val scene = sceneDao.selectSceneWithSceneId(sceneId)
        val templateId = scene?.sceneTemplateId
        return if (templateId != null) {
            sceneTemplateDao.selectSceneTemplateById(templateId)
                ?.type?.equals("main", ignoreCase = true) == true
        } else false
    }

    fun observeIsVertical(sceneId: String): Flow<Int?> = sceneDao.observeOrientation(sceneId)

    suspend fun selectAllOriginalPhotoByScene(sceneId: String) = dao.selectAllOriginalPhoto(sceneId)

    suspend fun selectAllPhotoInScene(sceneId: String) = dao.getAllPhotoFromScene(sceneId)

    suspend fun selectIsVertical(sceneId: String): Int? = sceneDao.selectOrientation(sceneId)

    suspend fun selectPhoto(photoId: String) = dao.selectPhoto(photoId)

    suspend fun selectPhotoWithOriginalId(photoId: String) = dao.selectPhotoWithOriginalId(photoId)

    suspend fun selectProcessedPhoto(photoId: String) = dao.selectProcessedPhoto(photoId)

    suspend fun selectScene(sceneId: String) = sceneDao.selectSceneWithSceneId(sceneId)

    suspend fun setOrientationNull(sceneId: String) = sceneDao.setOrientationNull(sceneId)

    suspend fun updateCode(visitId: String): Int? = visitDao.getVCode(visitId)

    suspend fun updateIsVertical(orientationValue: Int, sceneId: String) {
        sceneDao.updateOrientation(orientationValue, sceneId)
    }

    /**
     * withPhoto follows the count: 0 stores false and 3 stores true; the count is also returned to
     * the caller.
     */
    suspend fun updatePhotoCount(sceneId: String): Int {
        val newCount = getUniquePhotoCountUseCase(sceneId)
        sceneDao.updatePhotoCountInfoScene(
            photoCount = newCount,
            withPhoto = newCount > 0,
            sceneId = sceneId
        )
        return newCount
    }

    /**
     * isUploaded defaults to false, so passing only a photo id marks the photo as not uploaded.
     */
    suspend fun updatePhotoStatusUploaded(photoId: String, isUploaded: Boolean = false) {
        dao.updateStateUploadFile(photoId, isUploaded)
    }

    suspend fun updateReplacesPhotoId(photoId: String, replacePhotoId: String) {
        dao.updateReplacesPhotoId(photoId, replacePhotoId)
    }

    /**
     * The idInfObject value is what gets stored as the scene's alreadyCreateAndSend field.
     */
    suspend fun updateSceneAlreadyCreateAndSend(sceneId: String, idInfObject: String) =
        sceneDao.updateSceneAlreadyCreateAndSend(alreadyCreateAndSend = idInfObject, sceneId = sceneId)

    companion object {
        const val TAG = "CameraRepository"
    }
}
