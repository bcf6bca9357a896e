package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import kotlinx.coroutines.flow.Flow;

import com.zenrotix.mars_pn_russia_ir.data.entity.Photo;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Photo storage. Most methods are suspending: they take a Continuation and return Object.
 */
public interface PhotoDao {
    Object selectPhoto(String photoId, Continuation<? super Photo> cont);

    Object selectProcessedPhoto(String photoId, Continuation<? super Photo> cont);

    Object selectAllOriginalPhoto(String visitId, Continuation<? super List<Photo>> cont);

    Object selectAllOriginalPhotos(Continuation<? super List<Photo>> cont);

    Object selectAllProcessedPhoto(String visitId, Continuation<? super List<Photo>> cont);

    Object selectFirstPhotoCapture(String sceneId, Continuation<? super String> cont);

    Object selectFirstPhotoCaptureSubScene(String subSceneId, Continuation<? super String> cont);

    Object deletePhoto(String photoId, Continuation<? super Unit> cont);

    Object deleteOriginalPhoto(String photoId, Continuation<? super Unit> cont);

    /**
     * The ids come as a Set, so each id appears at most once in the argument.
     */
    Object getPhotosByIds(Set<String> photoId, Continuation<? super List<Photo>> cont);

    Object getAllPhotoFromScene(String sceneId, Continuation<? super List<Photo>> cont);

    Object insertPhoto(Photo data, Continuation<? super Unit> cont);

    Object updatePhotoUrl(String photoId, String URL, Continuation<? super Unit> cont);

    Object updatePhotoId(String oldPhotoId, String newPhotoId, Continuation<? super Unit> cont);

    Object selectPhotoWithOriginalId(String photoId, Continuation<? super String> cont);

    Object getAllPhotoDownloadErrorOrNull(Continuation<? super List<Photo>> cont);

    Object countOriginalPhotos(Continuation<? super Integer> cont);

    Object countCorrectedPhotos(Continuation<? super Integer> cont);

    Object countUnsentPhotos(Continuation<? super Integer> cont);

    Object getNotSuccessPhotoDownload(Set<String> photoIds, Continuation<? super List<Photo>> cont);

    Object getPhotoFromShelfList(Set<String> photoIds, Continuation<? super List<Photo>> cont);

    /**
     * Returns a Flow instead of suspending, so callers collect updates rather than await a single
     * value.
     */
    Flow getPhotoDownloadSuccessAsFlow(Set<String> photoIds);

    Object getUriPhoto(String photoId, Continuation<? super String> cont);

    Object updateStateUploadFile(String photoId, boolean uploaded, Continuation<? super Unit> cont);

    Object updateUriUploadPhoto(String photoId, String newUri, Continuation<? super Unit> cont);

    Object incrementUploadAttempt(String photoId, Continuation<? super Unit> cont);

    Object updateTsLoadingPhoto(String photoId, long ts, Continuation<? super Unit> cont);

    /**
     * Takes no Continuation, so the result comes back synchronously on the calling thread.
     */
    Boolean selectStateUploadFile(String photoId);

    Object getTsInMilliseconds(String photoId, Continuation<? super Long> cont);

    Object getUnsentPhotosForVisit(String visitId, Continuation<? super List<Photo>> cont);

    Object updateReplacesPhotoId(String photoId, String replacesId, Continuation<? super Unit> cont);

    Object selectFirstPhotoProcessed(String visitId, Continuation<? super String> cont);

    /**
     * The argument is a timestamp in milliseconds. A single Photo, or null, is expected.
     */
    Object getPhotoByDateInMilliseconds(long dateInMilliseconds, Continuation<? super Photo> cont);

    /**
     * Yields one ScenePhotoCounts entry per scene of the given visit.
     */
    Object countOriginalPhotosBySceneForVisit(String visitId, Continuation<? super List<ScenePhotoCounts>> cont);
}
