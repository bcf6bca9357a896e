package com.zenrotix.mars_pn_russia_ir.domain.photoRepository;

import cj.Continuation;

import com.zenrotix.mars_pn_russia_ir.data.entity.Photo;

import java.util.List;

import xi.Unit;

/**
 * Every method is continuation-based: the result is delivered through the continuation parameter,
 * which is why the declared return type is Object rather than the photo type.
 */
public interface PhotoRepository {
   Object getAllPhotosFromScene(String sceneId, Continuation<? super List<Photo>> continuation);

   Object getPhotoById(String photoId, Continuation<? super Photo> continuation);

   Object selectPreviewPhotoUrlForScene(String sceneId, Continuation<? super String> continuation);

   Object getPhotoByDateInMilliseconds(long dateInMilliseconds, Continuation<? super Photo> continuation);

   Object deletePhoto(String photoId, Continuation<? super Unit> continuation);
}
