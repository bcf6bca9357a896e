/*
 * Maps visit records and the data hung off them (scenes, sub-scenes, photos with bounding boxes,
 * per-scene product presence, feedback lists and actions) between SQLite tables and entity
 * objects. Writes go through per-table insert adapters built once in the constructor, or through
 * direct UPDATE and DELETE statements. Every public method hands its work to
 * DBUtil.performSuspending or FlowUtil.createFlow with the shared database, so each runs on a
 * connection supplied there. Nested reads load parent rows, gather their keys into ArrayMaps, call
 * the private fetch methods level by level to fill child lists, then rewind the parent statement
 * and assemble the tree. A shared IntegerListConverter turns a visit's state history into text on
 * the way in and back into a list on the way out.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.collection.ArrayMap;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;

import kotlinx.coroutines.flow.Flow;

import com.zenrotix.mars_pn_russia_ir.data.converter.IntegerListConverter;
import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity;
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo;
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene;
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action;
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity;
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbacksListEntity;
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product;
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesExists;
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesMissing;
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ActionWithObject;
import com.zenrotix.mars_pn_russia_ir.data.entity.room.FeedBackWithEanAndMissing;
import com.zenrotix.mars_pn_russia_ir.data.entity.room.PhotoWithBboxes;
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneListWithSceneOnly;
import com.zenrotix.mars_pn_russia_ir.data.entity.room.SceneWithPhotosAndProducts;
import com.zenrotix.mars_pn_russia_ir.data.entity.room.ScenesListWithScenes;
import com.zenrotix.mars_pn_russia_ir.data.entity.room.VisitWithSceneOnly;
import com.zenrotix.mars_pn_russia_ir.data.entity.room.VisitWithScenes;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit;
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.VisitHistory;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import androidx.room.coroutines.FlowUtil;

import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Implements every VisitDao operation against one RoomDatabase. The instance keeps no per-call
 * state beyond its final fields, so one object serves all calls, and each call prepares and closes
 * its own statements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VisitDao_Impl implements VisitDao {
  // Database whose connections every method borrows through DBUtil or FlowUtil. The insert
  // adapters and relation fetchers only ever work on the SQLiteConnection handed in by those
  // helpers, never on this field directly.
  private final RoomDatabase __db;

  // Writes Visit rows with INSERT OR REPLACE; insertVisit and insertVisitList go through it.
  private final EntityInsertAdapter<Visit> __insertionAdapterOfVisit;

  // Scene writer behind insertScene; a row whose key conflicts with a stored scene replaces that
  // scene.
  private final EntityInsertAdapter<Scene> __insertionAdapterOfScene;

  // Sub-scene writer behind insertSubScene; isDeleted is carried as an Integer column, not a
  // Boolean, so any integer value passes through unchanged.
  private final EntityInsertAdapter<SubSceneEntity> __insertionAdapterOfSubSceneEntity;

  // Writer for feedback_list_table rows (a ts text plus the owning visit id), used by
  // insertFeedBackList.
  private final EntityInsertAdapter<FeedbacksListEntity> __insertionAdapterOfFeedbacksListEntity;

  // Writer for per-product feedback reasons, which reads later group by visitId; used by
  // insertEanAndMissingProduct.
  private final EntityInsertAdapter<FeedbackReasonProductPNEntity> __insertionAdapterOfFeedbackReasonProductPNEntity;

  // Writer for scene_list_table rows, which the nested reads use as the link between a visit and
  // its scenes.
  private final EntityInsertAdapter<ScenesList> __insertionAdapterOfScenesList;

  // Writer for product_visit_table behind insertProduct; isChecked is a primitive and so is always
  // stored as 0 or 1.
  private final EntityInsertAdapter<Product> __insertionAdapterOfProduct;

  // Records that a product EAN is missing from a scene; fetchProductScenesMissing reads these back
  // grouped by scene id.
  private final EntityInsertAdapter<ProductScenesMissing> __insertionAdapterOfProductScenesMissing;

  // Records that a product EAN is present in a scene; fetchProductScenesExists reads these back
  // grouped by scene id.
  private final EntityInsertAdapter<ProductScenesExists> __insertionAdapterOfProductScenesExists;

  // The one adapter here built on INSERT OR IGNORE: inserting a photo whose key already exists
  // leaves the stored row untouched instead of replacing it.
  private final EntityInsertAdapter<Photo> __insertionAdapterOfPhoto;

  // Bounding-box writer; fetchBoundingBoxes selects the same nineteen columns back in the same
  // order.
  private final EntityInsertAdapter<BoundingBoxEntity> __insertionAdapterOfBoundingBoxEntity;

  // Converts a visit's List<Integer> state history to and from one text column; the Visit insert
  // adapter, updateStateHistory and every method that reads whole Visit rows share this single
  // instance.
  private final IntegerListConverter __integerListConverter;

  // Builds the converter and all eleven insert adapters once. The adapters are anonymous inner
  // classes that read __integerListConverter from this instance each time bind runs, so the
  // converter only has to be assigned before the first insert, which the constructor ensures by
  // setting it here.
  public VisitDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__integerListConverter = new IntegerListConverter();
    this.__insertionAdapterOfVisit = new EntityInsertAdapter<Visit>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Column list and placeholder count must match: fifteen names and fifteen question marks.
        // OR REPLACE removes any stored row that conflicts on a key and writes the new one whole,
        // so each column takes the passed object's value, and a field that is null in the object
        // becomes NULL in the table.
        return "INSERT OR REPLACE INTO `visits_table` (`id`,`idStore`,`start`,`finish`,`state`,`vcode`,`osaBefore`,`osaAfter`,`osaMwcBefore`,`osaMwcAfter`,`visitIdMT`,`stateHistory`,`startDateInMilliseconds`,`flagGetResultOk`,`flagRepeatOSA`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds fields by 1-based position in the column order above; reordering that list without
      // renumbering these calls would put values into the wrong columns.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Visit entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getIdStore() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getIdStore());
        }
        if (entity.getStart() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getStart());
        }
        if (entity.getFinish() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFinish());
        }
        // state is a primitive int and is always bound; there is no null branch for it.
        statement.bindLong(5, entity.getState());
        // vcode is boxed, so an absent code is stored as NULL rather than 0.
        if (entity.getVcode() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getVcode());
        }
        if (entity.getOsaBefore() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, entity.getOsaBefore());
        }
        if (entity.getOsaAfter() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getOsaAfter());
        }
        if (entity.getOsaMwcBefore() == null) {
          statement.bindNull(9);
        } else {
          statement.bindDouble(9, entity.getOsaMwcBefore());
        }
        if (entity.getOsaMwcAfter() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getOsaMwcAfter());
        }
        if (entity.getVisitIdMT() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getVisitIdMT());
        }
        // The state history list is flattened to text by the shared converter; if the converter
        // yields null, the column is written as NULL.
        final String _tmp = __integerListConverter.fromIntegerList(entity.getStateHistory());
        if (_tmp == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, _tmp);
        }
        // The store-level list queries sort by this column in descending order; SQLite orders NULL
        // below every number, so a visit stored with NULL here comes last in those lists.
        if (entity.getStartDateInMilliseconds() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getStartDateInMilliseconds());
        }
        if (entity.getFlagGetResultOk() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getFlagGetResultOk());
        }
        if (entity.getFlagRepeatOSA() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFlagRepeatOSA());
        }
      }
    };
    this.__insertionAdapterOfScene = new EntityInsertAdapter<Scene>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Eighteen columns, eighteen placeholders. fetchScenes and
        // fetchScenesWithPhotosAndProducts select the same columns in the same order and read them
        // by position, so a column added here has to be added there at the same index.
        return "INSERT OR REPLACE INTO `scene_table` (`id`,`scene_name`,`visit_id`,`state`,`photoCount`,`sceneTemplateId`,`cloneNum`,`sceneOrder`,`articleDmp`,`cloneable`,`instancesCount`,`isSceneWithPhoto`,`orientation`,`required`,`sceneAlreadyCreateAndSend`,`isOfflineScene`,`firstPhotoUrl`,`photosCountDoesNotMatch`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binds scene fields by position. Each nullable Boolean goes through a nullable Integer so
      // that null, false and true end up as NULL, 0 and 1.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final Scene entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        if (entity.getScene_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getScene_name());
        }
        if (entity.getVisit_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVisit_id());
        }
        // state and photoCount are primitives and always bound as integers, never NULL.
        statement.bindLong(4, entity.getState());
        statement.bindLong(5, entity.getPhotoCount());
        if (entity.getSceneTemplateId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, entity.getSceneTemplateId());
        }
        // cloneNum is also primitive, so it is written even when the entity never set it
        // explicitly.
        statement.bindLong(7, entity.getCloneNum());
        if (entity.getSceneOrder() == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, entity.getSceneOrder());
        }
        if (entity.getArticleDmp() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getArticleDmp());
        }
        // Boolean-to-integer step: TRUE becomes 1, FALSE becomes 0, null stays null and is written
        // as NULL. The readers reverse this, treating any non-zero value as true.
        final Integer _tmp;
        if (entity.getCloneable() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getCloneable() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp);
        }
        if (entity.getInstancesCount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getInstancesCount());
        }
        final Integer _tmp_1;
        if (entity.isSceneWithPhoto() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isSceneWithPhoto() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmp_1);
        }
        if (entity.getOrientation() == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, entity.getOrientation());
        }
        final Integer _tmp_2;
        if (entity.getRequired() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getRequired() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmp_2);
        }
        if (entity.getSceneAlreadyCreateAndSend() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getSceneAlreadyCreateAndSend());
        }
        final Integer _tmp_3;
        if (entity.isOfflineScene() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = entity.isOfflineScene() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        if (entity.getFirstPhotoUrl() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getFirstPhotoUrl());
        }
        final Integer _tmp_4;
        if (entity.getPhotosCountDoesNotMatch() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getPhotosCountDoesNotMatch() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfSubSceneEntity = new EntityInsertAdapter<SubSceneEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Five columns; isDeleted is stored as whatever Integer the entity holds, with no boolean
        // conversion in either direction.
        return "INSERT OR REPLACE INTO `sub_scene_table` (`id`,`idTemplate`,`cloneNum`,`sceneId`,`isDeleted`) VALUES (?,?,?,?,?)";
      }

      // Binds id and sceneId as nullable text, the two template and clone numbers as primitives.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final SubSceneEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        // idTemplate and cloneNum are primitives and always bound.
        statement.bindLong(2, entity.getIdTemplate());
        statement.bindLong(3, entity.getCloneNum());
        if (entity.getSceneId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSceneId());
        }
        // A null isDeleted is written as NULL; fetchSubScenes reads NULL back as null, keeping the
        // three-way distinction.
        if (entity.isDeleted() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.isDeleted());
        }
      }
    };
    this.__insertionAdapterOfFeedbacksListEntity = new EntityInsertAdapter<FeedbacksListEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Both columns are text; ts goes to position 1 and visitId to position 2.
        return "INSERT OR REPLACE INTO `feedback_list_table` (`ts`,`visitId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FeedbacksListEntity entity) {
        if (entity.getTs() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTs());
        }
        if (entity.getVisitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVisitId());
        }
      }
    };
    this.__insertionAdapterOfFeedbackReasonProductPNEntity = new EntityInsertAdapter<FeedbackReasonProductPNEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // ean is a primitive long and always bound; the four remaining columns are nullable text.
        return "INSERT OR REPLACE INTO `feedback_reason_product_pn_table` (`ean`,`reason`,`visitId`,`virtualStockReason`,`isaOsaReason`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final FeedbackReasonProductPNEntity entity) {
        // EAN written as an integer; the reader gets it back with getLong at position 0.
        statement.bindLong(1, entity.getEan());
        if (entity.getReason() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getReason());
        }
        if (entity.getVisitId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getVisitId());
        }
        if (entity.getVirtualStockReason() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getVirtualStockReason());
        }
        if (entity.getIsaOsaReason() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getIsaOsaReason());
        }
      }
    };
    this.__insertionAdapterOfScenesList = new EntityInsertAdapter<ScenesList>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Same two-column shape as feedback_list_table: a ts text and the owning visitId.
        return "INSERT OR REPLACE INTO `scene_list_table` (`ts`,`visitId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ScenesList entity) {
        if (entity.getTs() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getTs());
        }
        if (entity.getVisitId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getVisitId());
        }
      }
    };
    this.__insertionAdapterOfProduct = new EntityInsertAdapter<Product>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Ten columns bound in this order; missing and onMatching are nullable Booleans, isChecked
        // is not.
        return "INSERT OR REPLACE INTO `product_visit_table` (`visitId`,`ean`,`displayName`,`missing`,`reason`,`imageUrl`,`isChecked`,`onMatching`,`virtualStockReason`,`isaOsaReason`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Product entity) {
        if (entity.getVisitId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getVisitId());
        }
        statement.bindLong(2, entity.getEan());
        if (entity.getDisplayName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getDisplayName());
        }
        // missing follows the NULL, 0, 1 encoding used for every nullable Boolean in this class.
        final Integer _tmp;
        if (entity.getMissing() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getMissing() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getReason() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getReason());
        }
        if (entity.getImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getImageUrl());
        }
        // isChecked is a primitive boolean, so this column is written as 0 or 1 and never NULL.
        final int _tmp_1 = entity.isChecked() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final Integer _tmp_2;
        if (entity.getOnMatching() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = entity.getOnMatching() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        if (entity.getVirtualStockReason() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVirtualStockReason());
        }
        if (entity.getIsaOsaReason() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getIsaOsaReason());
        }
      }
    };
    this.__insertionAdapterOfProductScenesMissing = new EntityInsertAdapter<ProductScenesMissing>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Pairs a scene id with the EAN of a product missing from it; missingEan is a primitive
        // long.
        return "INSERT OR REPLACE INTO `product_scene_missing_table` (`sceneId`,`missingEan`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductScenesMissing entity) {
        if (entity.getSceneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSceneId());
        }
        // missingEan has no null branch; a zero EAN in the entity is written as 0.
        statement.bindLong(2, entity.getMissingEan());
      }
    };
    this.__insertionAdapterOfProductScenesExists = new EntityInsertAdapter<ProductScenesExists>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Pairs a scene id with the EAN of a product found in the scene; existEan is a primitive
        // long.
        return "INSERT OR REPLACE INTO `product_scene_exist_table` (`sceneId`,`existEan`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final ProductScenesExists entity) {
        if (entity.getSceneId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getSceneId());
        }
        statement.bindLong(2, entity.getExistEan());
      }
    };
    this.__insertionAdapterOfPhoto = new EntityInsertAdapter<Photo>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR IGNORE a second insertPhoto for an existing key does nothing, so changing a
        // stored photo's URL goes through updatePhotoUrl instead. The eleven columns match the
        // SELECT in fetchPhotos position by position.
        return "INSERT OR IGNORE INTO `photo_table` (`photoId`,`sceneId`,`timeStamp`,`photoUrl`,`originalId`,`subSceneId`,`stateUploadFile`,`uriUploadPhoto`,`counterAttemptConnector`,`dateInMilliseconds`,`replacesPhotoId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Photo entity) {
        if (entity.getPhotoId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getPhotoId());
        }
        if (entity.getSceneId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSceneId());
        }
        if (entity.getTimeStamp() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getTimeStamp());
        }
        if (entity.getPhotoUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPhotoUrl());
        }
        if (entity.getOriginalId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOriginalId());
        }
        if (entity.getSubSceneId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubSceneId());
        }
        // stateUploadFile is written as 1, 0 or NULL; selectAllVisitWithPhotoCount counts a photo
        // as sent only when this column equals 1.
        final Integer _tmp;
        if (entity.getStateUploadFile() == null) {
          _tmp = null;
        } else {
          _tmp = entity.getStateUploadFile() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp);
        }
        if (entity.getUriUploadPhoto() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getUriUploadPhoto());
        }
        // The counterAttemptConnector column is filled from getUploadAttemptCount, and fetchPhotos
        // reads it back into setUploadAttemptCount, so field and column differ in name but carry
        // the same value.
        if (entity.getUploadAttemptCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, entity.getUploadAttemptCount());
        }
        // dateInMilliseconds is a nullable Long; NULL is written when the photo has no timestamp
        // value.
        if (entity.getDateInMilliseconds() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, entity.getDateInMilliseconds());
        }
        if (entity.getReplacesPhotoId() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getReplacesPhotoId());
        }
      }
    };
    this.__insertionAdapterOfBoundingBoxEntity = new EntityInsertAdapter<BoundingBoxEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Nineteen columns; fetchBoundingBoxes selects them in the same order and rebuilds the
        // entity from positions 0 to 18.
        return "INSERT OR REPLACE INTO `bounding_box_table` (`bboxId`,`photoId`,`x1`,`y1`,`x2`,`y2`,`sku`,`skuConf`,`brand`,`brandConf`,`technology`,`technologyConf`,`category`,`categoryConf`,`price`,`isDuplicate`,`grd`,`productBaseCode`,`isError`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BoundingBoxEntity entity) {
        if (entity.getBboxId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBboxId());
        }
        if (entity.getPhotoId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPhotoId());
        }
        // Box corners are primitive floats, always bound and widened to double for SQLite.
        statement.bindDouble(3, entity.getX1());
        statement.bindDouble(4, entity.getY1());
        statement.bindDouble(5, entity.getX2());
        statement.bindDouble(6, entity.getY2());
        if (entity.getSku() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSku());
        }
        // Each confidence value is a nullable Float, so a missing score stays NULL instead of
        // becoming 0.
        if (entity.getSkuConf() == null) {
          statement.bindNull(8);
        } else {
          statement.bindDouble(8, entity.getSkuConf());
        }
        if (entity.getBrand() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBrand());
        }
        if (entity.getBrandConf() == null) {
          statement.bindNull(10);
        } else {
          statement.bindDouble(10, entity.getBrandConf());
        }
        if (entity.getTechnology() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getTechnology());
        }
        if (entity.getTechnologyConf() == null) {
          statement.bindNull(12);
        } else {
          statement.bindDouble(12, entity.getTechnologyConf());
        }
        if (entity.getCategory() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getCategory());
        }
        if (entity.getCategoryConf() == null) {
          statement.bindNull(14);
        } else {
          statement.bindDouble(14, entity.getCategoryConf());
        }
        if (entity.getPrice() == null) {
          statement.bindNull(15);
        } else {
          statement.bindDouble(15, entity.getPrice());
        }
        // isDuplicate and isError use the same nullable-Boolean encoding as the scene flags: NULL,
        // 0 or 1.
        final Integer _tmp;
        if (entity.isDuplicate() == null) {
          _tmp = null;
        } else {
          _tmp = entity.isDuplicate() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp);
        }
        if (entity.getGrd() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getGrd());
        }
        // productBaseCode is a nullable Long bound as an integer with no narrowing.
        if (entity.getProductBaseCode() == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, entity.getProductBaseCode());
        }
        final Integer _tmp_1;
        if (entity.isError() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = entity.isError() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_1);
        }
      }
    };
  }

  // Returns an empty list because the only converter, IntegerListConverter, is created in the
  // constructor rather than supplied from outside.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Appends to each list in _map the action_object_table rows whose nameAction equals that list's
  // key. Callers create one empty list per key beforehand, and this method only adds to them, so a
  // key with no matching rows keeps an empty list. fetchActions calls it with action names as
  // keys.
  private void fetchActionObjects(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<ActionObject>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    // No keys means nothing to look up, so no statement is prepared at all.
    if (_mapKeySet.isEmpty()) {
      return;
    }
    // SQLite caps how many ? parameters one statement may bind, and 999 is the cap used here. A
    // larger map is split by RelationUtil.recursiveFetchArrayMap into sub-maps of at most 999
    // keys, each passed back into this method; the sub-maps hold the same list objects, so rows
    // still land in the caller's lists. Example: 2,500 keys run as three queries of 999, 999 and
    // 502 keys.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchActionObjects(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    // The IN list is built at run time because its length depends on the key count. Example: three
    // keys give ... WHERE `nameAction` IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `value`,`fact`,`target`,`color`,`remains`,`problem`,`nameAction`,`reason`,`imageUrl`,`actionObjectKey` FROM `action_object_table` WHERE `nameAction` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    // Binds keys in the key set's iteration order; that order is irrelevant to IN, and each ?
    // receives exactly one key because the placeholder count came from the same set's size.
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      // A null key binds NULL, which matches no row because NULL = NULL is not true in SQL.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Finds the routing column by name; if it were absent the method returns with every list
      // left as it was, while the finally block still closes the statement. The public readers
      // instead use getColumnIndexOrThrow and fail loudly.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "nameAction");
      if (_itemKeyIndex == -1) {
        return;
      }
      // One pass over the result routes each row to the list for its nameAction. Order within a
      // list follows the order SQLite returns rows, which this query leaves unspecified.
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          // A row is added only when the map holds a list for its key; otherwise it is skipped
          // without error.
          final ArrayList<ActionObject> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final ActionObject _item_1;
            final String _tmpValue;
            if (_stmt.isNull(0)) {
              _tmpValue = null;
            } else {
              _tmpValue = _stmt.getText(0);
            }
            final int _tmpFact;
            // fact and target are read as primitives: a NULL column reads as 0, and a value
            // outside int range wraps because of the narrowing cast.
            _tmpFact = (int) (_stmt.getLong(1));
            final int _tmpTarget;
            _tmpTarget = (int) (_stmt.getLong(2));
            final String _tmpColor;
            if (_stmt.isNull(3)) {
              _tmpColor = null;
            } else {
              _tmpColor = _stmt.getText(3);
            }
            final String _tmpRemains;
            if (_stmt.isNull(4)) {
              _tmpRemains = null;
            } else {
              _tmpRemains = _stmt.getText(4);
            }
            final Integer _tmpProblem;
            if (_stmt.isNull(5)) {
              _tmpProblem = null;
            } else {
              // problem keeps NULL as null; only non-null values pass through the int cast.
              _tmpProblem = (int) (_stmt.getLong(5));
            }
            // The constructor takes the first six columns; nameAction, reason, imageUrl and
            // actionObjectKey are applied afterwards through setters.
            _item_1 = new ActionObject(_tmpValue,_tmpFact,_tmpTarget,_tmpColor,_tmpRemains,_tmpProblem);
            final String _tmpNameAction;
            if (_stmt.isNull(6)) {
              _tmpNameAction = null;
            } else {
              _tmpNameAction = _stmt.getText(6);
            }
            // nameAction is read from position 6 by index, independently of _itemKeyIndex, though
            // both point to the same column.
            _item_1.setNameAction(_tmpNameAction);
            final String _tmpReason;
            if (_stmt.isNull(7)) {
              _tmpReason = null;
            } else {
              _tmpReason = _stmt.getText(7);
            }
            _item_1.setReason(_tmpReason);
            final String _tmpImageUrl;
            if (_stmt.isNull(8)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _stmt.getText(8);
            }
            _item_1.setImageUrl(_tmpImageUrl);
            final int _tmpActionObjectKey;
            // actionObjectKey is read as a primitive int; a NULL would read as 0.
            _tmpActionObjectKey = (int) (_stmt.getLong(9));
            _item_1.setActionObjectKey(_tmpActionObjectKey);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // Closing in finally releases the statement even when a column read throws or the method
      // returns early at the missing-column check.
      _stmt.close();
    }
  }

  // Loads actions for a set of visit ids and, for each action, its action objects and average
  // widths. The action query runs once to collect action names, is rewound, both child tables are
  // fetched by name, and a second pass over the same rows builds the ActionWithObject values.
  private void fetchActions(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<ActionWithObject>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchActions(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `name`,`rate`,`fact`,`factFaces`,`target`,`targetFaces`,`state`,`sumSize`,`linear`,`value`,`visitId`,`actionKey` FROM `action_table` WHERE `visitId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // visitId routes each action into _map, whose keys are the visit ids supplied by
      // getVisitWithScenes.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "visitId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Both child maps are keyed by action name (column 0, `name`), which the child fetchers
      // match against the nameAction column of their tables.
      final ArrayMap<String, ArrayList<ActionObject>> _collectionActionObjectTable = new ArrayMap<String, ArrayList<ActionObject>>();
      final ArrayMap<String, ArrayList<AverageWidth>> _collectionAverageWidthTable = new ArrayMap<String, ArrayList<AverageWidth>>();
      // The first pass only gathers distinct non-null action names; containsKey keeps a repeated
      // name from replacing the list already created for it.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(0)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(0);
        }
        if (_tmpKey != null) {
          // The same name is registered in both child maps, so each action can later find both its
          // objects and its widths.
          if (!_collectionActionObjectTable.containsKey(_tmpKey)) {
            _collectionActionObjectTable.put(_tmpKey, new ArrayList<ActionObject>());
          }
        }
        final String _tmpKey_1;
        if (_stmt.isNull(0)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(0);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionAverageWidthTable.containsKey(_tmpKey_1)) {
            _collectionAverageWidthTable.put(_tmpKey_1, new ArrayList<AverageWidth>());
          }
        }
      }
      // reset rewinds the statement to before its first row while keeping the bound visit ids, so
      // the second loop reads the same rows again.
      _stmt.reset();
      // Both child fetches must finish before the second pass, because that pass hands the filled
      // lists straight to each ActionWithObject.
      fetchActionObjects(_connection, _collectionActionObjectTable);
      fetchAverageWidths(_connection, _collectionAverageWidthTable);
      // The second pass builds one ActionWithObject per action row and appends it to the list for
      // the row's visit.
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          // Rows whose visit id has no list in _map are skipped.
          final ArrayList<ActionWithObject> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final ActionWithObject _item_1;
            final Action _tmpAction;
            final String _tmpName;
            if (_stmt.isNull(0)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(0);
            }
            final float _tmpRate;
            // rate, fact and target are primitive floats: NULL reads as 0, and the double-to-float
            // cast can drop precision.
            _tmpRate = (float) (_stmt.getDouble(1));
            final float _tmpFact;
            _tmpFact = (float) (_stmt.getDouble(2));
            final Integer _tmpFactFaces;
            if (_stmt.isNull(3)) {
              _tmpFactFaces = null;
            } else {
              _tmpFactFaces = (int) (_stmt.getLong(3));
            }
            final float _tmpTarget;
            _tmpTarget = (float) (_stmt.getDouble(4));
            final Integer _tmpTargetFaces;
            if (_stmt.isNull(5)) {
              _tmpTargetFaces = null;
            } else {
              _tmpTargetFaces = (int) (_stmt.getLong(5));
            }
            final int _tmpState;
            _tmpState = (int) (_stmt.getLong(6));
            final Float _tmpSumSize;
            if (_stmt.isNull(7)) {
              _tmpSumSize = null;
            } else {
              _tmpSumSize = (float) (_stmt.getDouble(7));
            }
            final Boolean _tmpLinear;
            final Integer _tmp;
            if (_stmt.isNull(8)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(8));
            }
            // linear follows the stored-boolean rule: NULL stays null, 0 is false, any other
            // integer is true, so a stored 2 reads as true.
            _tmpLinear = _tmp == null ? null : _tmp != 0;
            final String _tmpValue;
            if (_stmt.isNull(9)) {
              _tmpValue = null;
            } else {
              _tmpValue = _stmt.getText(9);
            }
            // The constructor receives the first ten columns; visitId and actionKey are set
            // through the setters that follow.
            _tmpAction = new Action(_tmpName,_tmpRate,_tmpFact,_tmpFactFaces,_tmpTarget,_tmpTargetFaces,_tmpState,_tmpSumSize,_tmpLinear,_tmpValue);
            final String _tmpVisitId;
            if (_stmt.isNull(10)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _stmt.getText(10);
            }
            _tmpAction.setVisitId(_tmpVisitId);
            final int _tmpActionKey;
            _tmpActionKey = (int) (_stmt.getLong(11));
            _tmpAction.setActionKey(_tmpActionKey);
            // Child lists come from the maps filled by action name, so two actions with the same
            // name, even under different visits, receive the same list object and share its
            // contents.
            final ArrayList<ActionObject> _tmpActionObjectsCollection;
            final String _tmpKey_1;
            if (_stmt.isNull(0)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _stmt.getText(0);
            }
            if (_tmpKey_1 != null) {
              _tmpActionObjectsCollection = _collectionActionObjectTable.get(_tmpKey_1);
            } else {
              // An action with a NULL name gets a fresh empty list, since no child entry was
              // created for a null key.
              _tmpActionObjectsCollection = new ArrayList<ActionObject>();
            }
            final ArrayList<ActionObject> _tmpActionObjectsCollection_1 = _tmpActionObjectsCollection;
            final ArrayList<AverageWidth> _tmpAverageWidthsCollection;
            final String _tmpKey_2;
            if (_stmt.isNull(0)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _stmt.getText(0);
            }
            if (_tmpKey_2 != null) {
              _tmpAverageWidthsCollection = _collectionAverageWidthTable.get(_tmpKey_2);
            } else {
              _tmpAverageWidthsCollection = new ArrayList<AverageWidth>();
            }
            final ArrayList<AverageWidth> _tmpAverageWidthsCollection_1 = _tmpAverageWidthsCollection;
            // The wrapper holds the action together with its object and width lists, each empty
            // rather than null when nothing matched.
            _item_1 = new ActionWithObject(_tmpAction,_tmpActionObjectsCollection_1,_tmpAverageWidthsCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Appends to each list the average_width_table rows whose nameAction equals its key;
  // fetchActions supplies action names as keys. Batching, binding and routing work as in the other
  // fetchers.
  private void fetchAverageWidths(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<AverageWidth>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchAverageWidths(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Five columns read back by position 0 to 4 below.
    _stringBuilder.append("SELECT `name`,`width`,`count`,`nameAction`,`key` FROM `average_width_table` WHERE `nameAction` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Rows are routed by nameAction, the same column the IN clause filters on.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "nameAction");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<AverageWidth> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final AverageWidth _item_1;
            final String _tmpName;
            if (_stmt.isNull(0)) {
              _tmpName = null;
            } else {
              _tmpName = _stmt.getText(0);
            }
            final int _tmpWidth;
            // width and count are primitive ints, so a NULL in either reads as 0.
            _tmpWidth = (int) (_stmt.getLong(1));
            final int _tmpCount;
            _tmpCount = (int) (_stmt.getLong(2));
            // Built from name, width and count; nameAction and key are set after construction.
            _item_1 = new AverageWidth(_tmpName,_tmpWidth,_tmpCount);
            final String _tmpNameAction;
            if (_stmt.isNull(3)) {
              _tmpNameAction = null;
            } else {
              _tmpNameAction = _stmt.getText(3);
            }
            _item_1.setNameAction(_tmpNameAction);
            final int _tmpKey_1;
            _tmpKey_1 = (int) (_stmt.getLong(4));
            _item_1.setKey(_tmpKey_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Attaches bounding boxes to photos: each list in _map is keyed by a photo id and receives the
  // bounding_box_table rows with that photoId. fetchPhotos calls it once per batch of photos.
  private void fetchBoundingBoxes(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<BoundingBoxEntity>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchBoundingBoxes(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Columns are read back by position 0 to 18 below, so this list has to keep the order used by
    // the bounding-box insert adapter.
    _stringBuilder.append("SELECT `bboxId`,`photoId`,`x1`,`y1`,`x2`,`y2`,`sku`,`skuConf`,`brand`,`brandConf`,`technology`,`technologyConf`,`category`,`categoryConf`,`price`,`isDuplicate`,`grd`,`productBaseCode`,`isError` FROM `bounding_box_table` WHERE `photoId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Routing uses photoId, matching the photo-id keys that fetchPhotos registered.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "photoId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<BoundingBoxEntity> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final BoundingBoxEntity _item_1;
            final String _tmpBboxId;
            if (_stmt.isNull(0)) {
              _tmpBboxId = null;
            } else {
              _tmpBboxId = _stmt.getText(0);
            }
            final String _tmpPhotoId;
            if (_stmt.isNull(1)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _stmt.getText(1);
            }
            final float _tmpX1;
            // Corner coordinates are primitive floats: a NULL reads as 0.0, and stored doubles are
            // narrowed to float.
            _tmpX1 = (float) (_stmt.getDouble(2));
            final float _tmpY1;
            _tmpY1 = (float) (_stmt.getDouble(3));
            final float _tmpX2;
            _tmpX2 = (float) (_stmt.getDouble(4));
            final float _tmpY2;
            _tmpY2 = (float) (_stmt.getDouble(5));
            final String _tmpSku;
            if (_stmt.isNull(6)) {
              _tmpSku = null;
            } else {
              _tmpSku = _stmt.getText(6);
            }
            final Float _tmpSkuConf;
            if (_stmt.isNull(7)) {
              _tmpSkuConf = null;
            } else {
              _tmpSkuConf = (float) (_stmt.getDouble(7));
            }
            final String _tmpBrand;
            if (_stmt.isNull(8)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _stmt.getText(8);
            }
            final Float _tmpBrandConf;
            if (_stmt.isNull(9)) {
              _tmpBrandConf = null;
            } else {
              _tmpBrandConf = (float) (_stmt.getDouble(9));
            }
            final String _tmpTechnology;
            if (_stmt.isNull(10)) {
              _tmpTechnology = null;
            } else {
              _tmpTechnology = _stmt.getText(10);
            }
            final Float _tmpTechnologyConf;
            if (_stmt.isNull(11)) {
              _tmpTechnologyConf = null;
            } else {
              _tmpTechnologyConf = (float) (_stmt.getDouble(11));
            }
            final String _tmpCategory;
            if (_stmt.isNull(12)) {
              _tmpCategory = null;
            } else {
              _tmpCategory = _stmt.getText(12);
            }
            final Float _tmpCategoryConf;
            if (_stmt.isNull(13)) {
              _tmpCategoryConf = null;
            } else {
              _tmpCategoryConf = (float) (_stmt.getDouble(13));
            }
            final Float _tmpPrice;
            if (_stmt.isNull(14)) {
              _tmpPrice = null;
            } else {
              _tmpPrice = (float) (_stmt.getDouble(14));
            }
            final Boolean _tmpDuplicate;
            final Integer _tmp;
            if (_stmt.isNull(15)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(15));
            }
            // isDuplicate goes back to Boolean: NULL to null, 0 to false, any non-zero value to
            // true.
            _tmpDuplicate = _tmp == null ? null : _tmp != 0;
            final String _tmpGrd;
            if (_stmt.isNull(16)) {
              _tmpGrd = null;
            } else {
              _tmpGrd = _stmt.getText(16);
            }
            final Long _tmpProductBaseCode;
            if (_stmt.isNull(17)) {
              _tmpProductBaseCode = null;
            } else {
              // productBaseCode stays a full Long with no narrowing, unlike most integer columns
              // read here.
              _tmpProductBaseCode = _stmt.getLong(17);
            }
            final Boolean _tmpIsError;
            final Integer _tmp_1;
            if (_stmt.isNull(18)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) (_stmt.getLong(18));
            }
            _tmpIsError = _tmp_1 == null ? null : _tmp_1 != 0;
            // All nineteen values go through the constructor; no setters are involved for boxes.
            _item_1 = new BoundingBoxEntity(_tmpBboxId,_tmpPhotoId,_tmpX1,_tmpY1,_tmpX2,_tmpY2,_tmpSku,_tmpSkuConf,_tmpBrand,_tmpBrandConf,_tmpTechnology,_tmpTechnologyConf,_tmpCategory,_tmpCategoryConf,_tmpPrice,_tmpDuplicate,_tmpGrd,_tmpProductBaseCode,_tmpIsError);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Loads feedback_list_table rows for the given visit ids and attaches each visit's product
  // feedback reasons. The reasons are grouped by visitId (column 1), the same key as the feedback
  // rows themselves, so every feedback row of one visit receives that visit's full reason list.
  private void fetchFeedbackLists(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<FeedBackWithEanAndMissing>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchFeedbackLists(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only two columns: ts at position 0 and visitId at position 1.
    _stringBuilder.append("SELECT `ts`,`visitId` FROM `feedback_list_table` WHERE `visitId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Rows route to _map by visitId, the visit ids passed down from getVisitWithScenes.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "visitId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Map from visit id to its reasons; keys are created in the first pass and the lists filled
      // by fetchFeedbackReasonProducts.
      final ArrayMap<String, ArrayList<FeedbackReasonProductPNEntity>> _collectionFeedbackReasonProductTable = new ArrayMap<String, ArrayList<FeedbackReasonProductPNEntity>>();
      while (_stmt.step()) {
        // The child key is the row's visitId, not its ts.
        final String _tmpKey = _stmt.isNull(1) ? null : _stmt.getText(1);
        if (_tmpKey != null) {
          if (!_collectionFeedbackReasonProductTable.containsKey(_tmpKey)) {
            _collectionFeedbackReasonProductTable.put(_tmpKey, new ArrayList<FeedbackReasonProductPNEntity>());
          }
        }
      }
      // Rewind with the visit ids still bound so the second loop replays the same feedback rows.
      _stmt.reset();
      // Must run before the second pass, which hands the filled lists to each
      // FeedBackWithEanAndMissing.
      fetchFeedbackReasonProducts(_connection, _collectionFeedbackReasonProductTable);
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<FeedBackWithEanAndMissing> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final FeedBackWithEanAndMissing _item_1;
            final FeedbacksListEntity _tmpFeedbacksListEntity;
            final String _tmpTs;
            if (_stmt.isNull(0)) {
              _tmpTs = null;
            } else {
              _tmpTs = _stmt.getText(0);
            }
            final String _tmpVisitId;
            if (_stmt.isNull(1)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _stmt.getText(1);
            }
            // The feedback entity is built from both columns through its constructor.
            _tmpFeedbacksListEntity = new FeedbacksListEntity(_tmpTs,_tmpVisitId);
            final ArrayList<FeedbackReasonProductPNEntity> _tmpFeedbackReasonProductTablesCollection;
            // Several feedback rows of one visit get the same reason list object, because the
            // lookup key is their shared visitId.
            final String _tmpKey_1 = _stmt.isNull(1) ? null : _stmt.getText(1);
            if (_tmpKey_1 != null) {
              _tmpFeedbackReasonProductTablesCollection = _collectionFeedbackReasonProductTable.get(_tmpKey_1);
            } else {
              _tmpFeedbackReasonProductTablesCollection = new ArrayList<FeedbackReasonProductPNEntity>();
            }
            // Pairs the feedback row with its reason list; the list is empty when the visit has no
            // stored reasons.
            _item_1 = new FeedBackWithEanAndMissing(_tmpFeedbacksListEntity,_tmpFeedbackReasonProductTablesCollection);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Appends to each list the feedback_reason_product_pn_table rows whose visitId equals its key.
  private void fetchFeedbackReasonProducts(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<FeedbackReasonProductPNEntity>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchFeedbackReasonProducts(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Five columns read back by position in table order.
    _stringBuilder.append("SELECT `ean`,`reason`,`visitId`,`virtualStockReason`,`isaOsaReason` FROM `feedback_reason_product_pn_table` WHERE `visitId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Routing uses visitId, the same value as the map keys set by fetchFeedbackLists.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "visitId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<FeedbackReasonProductPNEntity> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final FeedbackReasonProductPNEntity _item_1;
            final long _tmpEan;
            // ean is read as a primitive long; a NULL would read as 0.
            _tmpEan = _stmt.getLong(0);
            final String _tmpReason;
            if (_stmt.isNull(1)) {
              _tmpReason = null;
            } else {
              _tmpReason = _stmt.getText(1);
            }
            final String _tmpVisitId;
            if (_stmt.isNull(2)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _stmt.getText(2);
            }
            final String _tmpVirtualStockReason;
            if (_stmt.isNull(3)) {
              _tmpVirtualStockReason = null;
            } else {
              _tmpVirtualStockReason = _stmt.getText(3);
            }
            final String _tmpIsaOsaReason;
            if (_stmt.isNull(4)) {
              _tmpIsaOsaReason = null;
            } else {
              _tmpIsaOsaReason = _stmt.getText(4);
            }
            // The constructor takes all five columns in table order.
            _item_1 = new FeedbackReasonProductPNEntity(_tmpEan,_tmpReason,_tmpVisitId,_tmpVirtualStockReason,_tmpIsaOsaReason);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Loads photos for a set of scene ids and attaches each photo's bounding boxes. Child keys are
  // photo ids, so the boxes for every photo of every requested scene come from one batched IN
  // query before any photo object is built.
  private void fetchPhotos(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<PhotoWithBboxes>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchPhotos(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Eleven columns in the same order as the photo insert adapter; positions 0 to 10 are read
    // below.
    _stringBuilder.append("SELECT `photoId`,`sceneId`,`timeStamp`,`photoUrl`,`originalId`,`subSceneId`,`stateUploadFile`,`uriUploadPhoto`,`counterAttemptConnector`,`dateInMilliseconds`,`replacesPhotoId` FROM `photo_table` WHERE `sceneId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Rows route to _map by sceneId, the scene-id keys registered by
      // fetchScenesWithPhotosAndProducts.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sceneId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Map from photo id to its boxes, filled by fetchBoundingBoxes between the two passes.
      final ArrayMap<String, ArrayList<BoundingBoxEntity>> _collectionBoundingBoxEntity = new ArrayMap<String, ArrayList<BoundingBoxEntity>>();
      while (_stmt.step()) {
        final String _tmpKey;
        // The box map is keyed by photo id (column 0), not by the routing column sceneId.
        if (_stmt.isNull(0)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(0);
        }
        if (_tmpKey != null) {
          if (!_collectionBoundingBoxEntity.containsKey(_tmpKey)) {
            _collectionBoundingBoxEntity.put(_tmpKey, new ArrayList<BoundingBoxEntity>());
          }
        }
      }
      // Rewinds with bindings kept so the same photo rows are read a second time.
      _stmt.reset();
      // Fills the box lists before any PhotoWithBboxes is built, since the second pass hands them
      // over directly.
      fetchBoundingBoxes(_connection, _collectionBoundingBoxEntity);
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<PhotoWithBboxes> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final PhotoWithBboxes _item_1;
            final Photo _tmpPhoto;
            final String _tmpPhotoId;
            if (_stmt.isNull(0)) {
              _tmpPhotoId = null;
            } else {
              _tmpPhotoId = _stmt.getText(0);
            }
            final String _tmpSceneId;
            if (_stmt.isNull(1)) {
              _tmpSceneId = null;
            } else {
              _tmpSceneId = _stmt.getText(1);
            }
            final String _tmpTimeStamp;
            if (_stmt.isNull(2)) {
              _tmpTimeStamp = null;
            } else {
              _tmpTimeStamp = _stmt.getText(2);
            }
            final String _tmpPhotoUrl;
            if (_stmt.isNull(3)) {
              _tmpPhotoUrl = null;
            } else {
              _tmpPhotoUrl = _stmt.getText(3);
            }
            final String _tmpOriginalId;
            if (_stmt.isNull(4)) {
              _tmpOriginalId = null;
            } else {
              _tmpOriginalId = _stmt.getText(4);
            }
            final String _tmpSubSceneId;
            if (_stmt.isNull(5)) {
              _tmpSubSceneId = null;
            } else {
              _tmpSubSceneId = _stmt.getText(5);
            }
            // The constructor takes the first six columns; upload state, upload URI, attempt
            // count, timestamp and replaced-photo id are applied through setters.
            _tmpPhoto = new Photo(_tmpPhotoId,_tmpSceneId,_tmpTimeStamp,_tmpPhotoUrl,_tmpOriginalId,_tmpSubSceneId);
            final Boolean _tmpStateUploadFile;
            final Integer _tmp;
            if (_stmt.isNull(6)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(6));
            }
            // stateUploadFile back to Boolean: NULL to null, 0 to false, any non-zero value to
            // true.
            _tmpStateUploadFile = _tmp == null ? null : _tmp != 0;
            _tmpPhoto.setStateUploadFile(_tmpStateUploadFile);
            final String _tmpUriUploadPhoto;
            if (_stmt.isNull(7)) {
              _tmpUriUploadPhoto = null;
            } else {
              _tmpUriUploadPhoto = _stmt.getText(7);
            }
            _tmpPhoto.setUriUploadPhoto(_tmpUriUploadPhoto);
            final Integer _tmpUploadAttemptCount;
            if (_stmt.isNull(8)) {
              _tmpUploadAttemptCount = null;
            } else {
              _tmpUploadAttemptCount = (int) (_stmt.getLong(8));
            }
            // The counterAttemptConnector column (position 8) feeds setUploadAttemptCount,
            // mirroring the insert adapter.
            _tmpPhoto.setUploadAttemptCount(_tmpUploadAttemptCount);
            final Long _tmpDateInMilliseconds;
            if (_stmt.isNull(9)) {
              _tmpDateInMilliseconds = null;
            } else {
              _tmpDateInMilliseconds = _stmt.getLong(9);
            }
            _tmpPhoto.setDateInMilliseconds(_tmpDateInMilliseconds);
            final String _tmpReplacesPhotoId;
            if (_stmt.isNull(10)) {
              _tmpReplacesPhotoId = null;
            } else {
              _tmpReplacesPhotoId = _stmt.getText(10);
            }
            _tmpPhoto.setReplacesPhotoId(_tmpReplacesPhotoId);
            // Boxes are looked up by this photo's id from the map filled above.
            final ArrayList<BoundingBoxEntity> _tmpBoundingBoxEntitiesCollection;
            final String _tmpKey_1;
            if (_stmt.isNull(0)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _stmt.getText(0);
            }
            // A photo whose id is NULL gets a fresh empty box list, since no entry exists for a
            // null key.
            if (_tmpKey_1 != null) {
              _tmpBoundingBoxEntitiesCollection = _collectionBoundingBoxEntity.get(_tmpKey_1);
            } else {
              _tmpBoundingBoxEntitiesCollection = new ArrayList<BoundingBoxEntity>();
            }
            final ArrayList<BoundingBoxEntity> _tmpBoundingBoxEntitiesCollection_1 = _tmpBoundingBoxEntitiesCollection;
            // Each PhotoWithBboxes joins one photo and its boxes; the box list is empty, not null,
            // for a photo without boxes.
            _item_1 = new PhotoWithBboxes(_tmpPhoto,_tmpBoundingBoxEntitiesCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Appends to each scene's list the product_scene_exist_table rows for that sceneId;
  // fetchScenesWithPhotosAndProducts supplies the scene ids.
  private void fetchProductScenesExists(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<ProductScenesExists>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchProductScenesExists(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Only two columns, sceneId and existEan, which are exactly the entity's constructor
    // arguments.
    _stringBuilder.append("SELECT `sceneId`,`existEan` FROM `product_scene_exist_table` WHERE `sceneId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sceneId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<ProductScenesExists> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final ProductScenesExists _item_1;
            final String _tmpSceneId;
            if (_stmt.isNull(0)) {
              _tmpSceneId = null;
            } else {
              _tmpSceneId = _stmt.getText(0);
            }
            final long _tmpExistEan;
            // existEan is read as a primitive long; a NULL reads as 0.
            _tmpExistEan = _stmt.getLong(1);
            _item_1 = new ProductScenesExists(_tmpSceneId,_tmpExistEan);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Works like fetchProductScenesExists but reads product_scene_missing_table.
  private void fetchProductScenesMissing(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<ProductScenesMissing>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchProductScenesMissing(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Selects sceneId and missingEan for the given scene ids.
    _stringBuilder.append("SELECT `sceneId`,`missingEan` FROM `product_scene_missing_table` WHERE `sceneId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sceneId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<ProductScenesMissing> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final ProductScenesMissing _item_1;
            final String _tmpSceneId;
            if (_stmt.isNull(0)) {
              _tmpSceneId = null;
            } else {
              _tmpSceneId = _stmt.getText(0);
            }
            final long _tmpMissingEan;
            // Each row becomes its own entry, so identical rows stored twice would appear twice in
            // the list.
            _tmpMissingEan = _stmt.getLong(1);
            _item_1 = new ProductScenesMissing(_tmpSceneId,_tmpMissingEan);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Loads scene_list_table rows for the given visit ids and attaches bare Scene rows, without
  // photos or products, to each. Scenes are grouped by visitId and selected by
  // scene_table.visit_id, so every scene list of a visit receives all scenes of that visit.
  private void fetchSceneListsWithSceneOnly(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<VisitWithSceneOnly>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchSceneListsWithSceneOnly(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same two-column read as the scene-list half of fetchSceneListsWithScenes.
    _stringBuilder.append("SELECT `ts`,`visitId` FROM `scene_list_table` WHERE `visitId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "visitId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Map from visit id to scenes, filled by fetchScenes after the first pass.
      final ArrayMap<String, ArrayList<Scene>> _collectionScene = new ArrayMap<String, ArrayList<Scene>>();
      while (_stmt.step()) {
        // The child key is taken from visitId (column 1), the same column that routes rows into
        // _map.
        final String _tmpKey = _stmt.isNull(1) ? null : _stmt.getText(1);
        if (_tmpKey != null) {
          if (!_collectionScene.containsKey(_tmpKey)) {
            _collectionScene.put(_tmpKey, new ArrayList<Scene>());
          }
        }
      }
      // Rewind with the visit ids still bound so the scene-list rows can be replayed after the
      // child fetch.
      _stmt.reset();
      // Loads plain scenes only; photos, products and sub-scenes are not read on this path.
      fetchScenes(_connection, _collectionScene);
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<VisitWithSceneOnly> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final VisitWithSceneOnly _item_1;
            final ScenesList _tmpScenesList;
            final String _tmpTs;
            if (_stmt.isNull(0)) {
              _tmpTs = null;
            } else {
              _tmpTs = _stmt.getText(0);
            }
            final String _tmpVisitId;
            if (_stmt.isNull(1)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _stmt.getText(1);
            }
            _tmpScenesList = new ScenesList(_tmpTs,_tmpVisitId);
            final ArrayList<Scene> _tmpScenesCollection;
            // Several scene-list rows for one visit share one scene list object, since both look
            // up by visitId.
            final String _tmpKey_1 = _stmt.isNull(1) ? null : _stmt.getText(1);
            if (_tmpKey_1 != null) {
              _tmpScenesCollection = _collectionScene.get(_tmpKey_1);
            } else {
              _tmpScenesCollection = new ArrayList<Scene>();
            }
            final ArrayList<Scene> _tmpScenesCollection_1 = _tmpScenesCollection;
            // Wraps the scene-list row with its scenes; the list is empty when the visit has no
            // scenes.
            _item_1 = new VisitWithSceneOnly(_tmpScenesList,_tmpScenesCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Loads scene lists like fetchSceneListsWithSceneOnly but attaches fully loaded
  // SceneWithPhotosAndProducts values through fetchScenesWithPhotosAndProducts. getVisitWithScenes
  // is the only caller.
  private void fetchSceneListsWithScenes(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<VisitWithScenes>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchSceneListsWithScenes(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Identical SELECT to the bare-scene variant; only the attached child type differs.
    _stringBuilder.append("SELECT `ts`,`visitId` FROM `scene_list_table` WHERE `visitId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "visitId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Map from visit id to fully loaded scenes.
      final ArrayMap<String, ArrayList<SceneWithPhotosAndProducts>> _collectionScene = new ArrayMap<String, ArrayList<SceneWithPhotosAndProducts>>();
      while (_stmt.step()) {
        final String _tmpKey = _stmt.isNull(1) ? null : _stmt.getText(1);
        if (_tmpKey != null) {
          if (!_collectionScene.containsKey(_tmpKey)) {
            _collectionScene.put(_tmpKey, new ArrayList<SceneWithPhotosAndProducts>());
          }
        }
      }
      _stmt.reset();
      // Starts the deepest chain of the class: scenes, then photos, then bounding boxes, plus
      // missing products, present products and sub-scenes per scene.
      fetchScenesWithPhotosAndProducts(_connection, _collectionScene);
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<VisitWithScenes> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final VisitWithScenes _item_1;
            final ScenesList _tmpScenesList;
            final String _tmpTs;
            if (_stmt.isNull(0)) {
              _tmpTs = null;
            } else {
              _tmpTs = _stmt.getText(0);
            }
            final String _tmpVisitId;
            if (_stmt.isNull(1)) {
              _tmpVisitId = null;
            } else {
              _tmpVisitId = _stmt.getText(1);
            }
            _tmpScenesList = new ScenesList(_tmpTs,_tmpVisitId);
            final ArrayList<SceneWithPhotosAndProducts> _tmpScenesCollection;
            // The lookup is by visitId, so all scene lists of one visit share the same scene list
            // object.
            final String _tmpKey_1 = _stmt.isNull(1) ? null : _stmt.getText(1);
            if (_tmpKey_1 != null) {
              _tmpScenesCollection = _collectionScene.get(_tmpKey_1);
            } else {
              _tmpScenesCollection = new ArrayList<SceneWithPhotosAndProducts>();
            }
            final ArrayList<SceneWithPhotosAndProducts> _tmpScenesCollection_1 = _tmpScenesCollection;
            // Builds the scene-list wrapper around the shared list of loaded scenes.
            _item_1 = new VisitWithScenes(_tmpScenesList,_tmpScenesCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Loads scene_table rows for a set of visit ids and attaches to each scene its photos with
  // boxes, missing and present product EANs, and sub-scenes. All four child maps are keyed by
  // scene id (column 0), so each child table is read with one batched IN query over all scenes
  // before any scene object is built.
  private void fetchScenesWithPhotosAndProducts(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<SceneWithPhotosAndProducts>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchScenesWithPhotosAndProducts(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Eighteen columns matching the scene insert adapter's order; positions 0 to 17 are read
    // below.
    _stringBuilder.append("SELECT `id`,`scene_name`,`visit_id`,`state`,`photoCount`,`sceneTemplateId`,`cloneNum`,`sceneOrder`,`articleDmp`,`cloneable`,`instancesCount`,`isSceneWithPhoto`,`orientation`,`required`,`sceneAlreadyCreateAndSend`,`isOfflineScene`,`firstPhotoUrl`,`photosCountDoesNotMatch` FROM `scene_table` WHERE `visit_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // The routing column is visit_id, matched against the visit-id keys of _map.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "visit_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Four child maps, one per related table, all keyed by scene id.
      final ArrayMap<String, ArrayList<PhotoWithBboxes>> _collectionPhoto = new ArrayMap<String, ArrayList<PhotoWithBboxes>>();
      final ArrayMap<String, ArrayList<ProductScenesMissing>> _collectionProductsScenesMissing = new ArrayMap<String, ArrayList<ProductScenesMissing>>();
      final ArrayMap<String, ArrayList<ProductScenesExists>> _collectionProductsScenesExists = new ArrayMap<String, ArrayList<ProductScenesExists>>();
      final ArrayMap<String, ArrayList<SubSceneEntity>> _collectionSubSceneEntity = new ArrayMap<String, ArrayList<SubSceneEntity>>();
      // The first pass registers each non-null scene id in all four child maps; a repeated id
      // keeps the lists created at its first sighting.
      while (_stmt.step()) {
        final String _tmpKey;
        if (_stmt.isNull(0)) {
          _tmpKey = null;
        } else {
          _tmpKey = _stmt.getText(0);
        }
        if (_tmpKey != null) {
          if (!_collectionPhoto.containsKey(_tmpKey)) {
            _collectionPhoto.put(_tmpKey, new ArrayList<PhotoWithBboxes>());
          }
        }
        final String _tmpKey_1;
        if (_stmt.isNull(0)) {
          _tmpKey_1 = null;
        } else {
          _tmpKey_1 = _stmt.getText(0);
        }
        if (_tmpKey_1 != null) {
          if (!_collectionProductsScenesMissing.containsKey(_tmpKey_1)) {
            _collectionProductsScenesMissing.put(_tmpKey_1, new ArrayList<ProductScenesMissing>());
          }
        }
        final String _tmpKey_2;
        if (_stmt.isNull(0)) {
          _tmpKey_2 = null;
        } else {
          _tmpKey_2 = _stmt.getText(0);
        }
        if (_tmpKey_2 != null) {
          if (!_collectionProductsScenesExists.containsKey(_tmpKey_2)) {
            _collectionProductsScenesExists.put(_tmpKey_2, new ArrayList<ProductScenesExists>());
          }
        }
        final String _tmpKey_3;
        if (_stmt.isNull(0)) {
          _tmpKey_3 = null;
        } else {
          _tmpKey_3 = _stmt.getText(0);
        }
        if (_tmpKey_3 != null) {
          if (!_collectionSubSceneEntity.containsKey(_tmpKey_3)) {
            _collectionSubSceneEntity.put(_tmpKey_3, new ArrayList<SubSceneEntity>());
          }
        }
      }
      // Rewind with bindings kept; the child fetches below prepare their own statements on the
      // same connection.
      _stmt.reset();
      // Each fetch fills its own map in place from a different table; all four have to finish
      // before the second pass hands the lists to the scene wrappers.
      fetchPhotos(_connection, _collectionPhoto);
      fetchProductScenesMissing(_connection, _collectionProductsScenesMissing);
      fetchProductScenesExists(_connection, _collectionProductsScenesExists);
      fetchSubScenes(_connection, _collectionSubSceneEntity);
      // The second pass builds one SceneWithPhotosAndProducts per scene row and appends it to its
      // visit's list.
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<SceneWithPhotosAndProducts> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final SceneWithPhotosAndProducts _item_1;
            final Scene _tmpScene;
            final String _tmpId;
            if (_stmt.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(0);
            }
            final String _tmpScene_name;
            if (_stmt.isNull(1)) {
              _tmpScene_name = null;
            } else {
              _tmpScene_name = _stmt.getText(1);
            }
            final String _tmpVisit_id;
            if (_stmt.isNull(2)) {
              _tmpVisit_id = null;
            } else {
              _tmpVisit_id = _stmt.getText(2);
            }
            final int _tmpState;
            _tmpState = (int) (_stmt.getLong(3));
            final int _tmpPhotoCount;
            _tmpPhotoCount = (int) (_stmt.getLong(4));
            final Integer _tmpSceneTemplateId;
            if (_stmt.isNull(5)) {
              _tmpSceneTemplateId = null;
            } else {
              _tmpSceneTemplateId = (int) (_stmt.getLong(5));
            }
            final int _tmpCloneNum;
            _tmpCloneNum = (int) (_stmt.getLong(6));
            final Integer _tmpSceneOrder;
            if (_stmt.isNull(7)) {
              _tmpSceneOrder = null;
            } else {
              _tmpSceneOrder = (int) (_stmt.getLong(7));
            }
            final Long _tmpArticleDmp;
            if (_stmt.isNull(8)) {
              _tmpArticleDmp = null;
            } else {
              _tmpArticleDmp = _stmt.getLong(8);
            }
            // The Scene constructor takes nine columns; the other nine are applied with the
            // setters that follow.
            _tmpScene = new Scene(_tmpId,_tmpScene_name,_tmpVisit_id,_tmpState,_tmpPhotoCount,_tmpSceneTemplateId,_tmpCloneNum,_tmpSceneOrder,_tmpArticleDmp);
            final Boolean _tmpCloneable;
            final Integer _tmp;
            if (_stmt.isNull(9)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(9));
            }
            // cloneable back to Boolean: NULL to null, 0 to false, any non-zero value to true.
            _tmpCloneable = _tmp == null ? null : _tmp != 0;
            _tmpScene.setCloneable(_tmpCloneable);
            final Integer _tmpInstancesCount;
            if (_stmt.isNull(10)) {
              _tmpInstancesCount = null;
            } else {
              _tmpInstancesCount = (int) (_stmt.getLong(10));
            }
            _tmpScene.setInstancesCount(_tmpInstancesCount);
            final Boolean _tmpIsSceneWithPhoto;
            final Integer _tmp_1;
            if (_stmt.isNull(11)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) (_stmt.getLong(11));
            }
            _tmpIsSceneWithPhoto = _tmp_1 == null ? null : _tmp_1 != 0;
            _tmpScene.setSceneWithPhoto(_tmpIsSceneWithPhoto);
            final Integer _tmpOrientation;
            if (_stmt.isNull(12)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = (int) (_stmt.getLong(12));
            }
            _tmpScene.setOrientation(_tmpOrientation);
            final Boolean _tmpRequired;
            final Integer _tmp_2;
            if (_stmt.isNull(13)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(13));
            }
            _tmpRequired = _tmp_2 == null ? null : _tmp_2 != 0;
            _tmpScene.setRequired(_tmpRequired);
            final String _tmpSceneAlreadyCreateAndSend;
            if (_stmt.isNull(14)) {
              _tmpSceneAlreadyCreateAndSend = null;
            } else {
              _tmpSceneAlreadyCreateAndSend = _stmt.getText(14);
            }
            _tmpScene.setSceneAlreadyCreateAndSend(_tmpSceneAlreadyCreateAndSend);
            final Boolean _tmpOfflineScene;
            final Integer _tmp_3;
            if (_stmt.isNull(15)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(15));
            }
            _tmpOfflineScene = _tmp_3 == null ? null : _tmp_3 != 0;
            _tmpScene.setOfflineScene(_tmpOfflineScene);
            final String _tmpFirstPhotoUrl;
            if (_stmt.isNull(16)) {
              _tmpFirstPhotoUrl = null;
            } else {
              _tmpFirstPhotoUrl = _stmt.getText(16);
            }
            _tmpScene.setFirstPhotoUrl(_tmpFirstPhotoUrl);
            final Boolean _tmpPhotosCountDoesNotMatch;
            final Integer _tmp_4;
            if (_stmt.isNull(17)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(17));
            }
            _tmpPhotosCountDoesNotMatch = _tmp_4 == null ? null : _tmp_4 != 0;
            _tmpScene.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch);
            // Child lookups use the scene id; a scene with a NULL id gets fresh empty lists for
            // all four relations.
            final ArrayList<PhotoWithBboxes> _tmpPhotosCollection;
            final String _tmpKey_1;
            if (_stmt.isNull(0)) {
              _tmpKey_1 = null;
            } else {
              _tmpKey_1 = _stmt.getText(0);
            }
            if (_tmpKey_1 != null) {
              _tmpPhotosCollection = _collectionPhoto.get(_tmpKey_1);
            } else {
              _tmpPhotosCollection = new ArrayList<PhotoWithBboxes>();
            }
            final ArrayList<PhotoWithBboxes> _tmpPhotosCollection_1 = _tmpPhotosCollection;
            final ArrayList<ProductScenesMissing> _tmpProductsScenesMissingCollection;
            final String _tmpKey_2;
            if (_stmt.isNull(0)) {
              _tmpKey_2 = null;
            } else {
              _tmpKey_2 = _stmt.getText(0);
            }
            if (_tmpKey_2 != null) {
              _tmpProductsScenesMissingCollection = _collectionProductsScenesMissing.get(_tmpKey_2);
            } else {
              _tmpProductsScenesMissingCollection = new ArrayList<ProductScenesMissing>();
            }
            final ArrayList<ProductScenesMissing> _tmpProductsScenesMissingCollection_1 = _tmpProductsScenesMissingCollection;
            final ArrayList<ProductScenesExists> _tmpProductsScenesExistsCollection;
            final String _tmpKey_3;
            if (_stmt.isNull(0)) {
              _tmpKey_3 = null;
            } else {
              _tmpKey_3 = _stmt.getText(0);
            }
            if (_tmpKey_3 != null) {
              _tmpProductsScenesExistsCollection = _collectionProductsScenesExists.get(_tmpKey_3);
            } else {
              _tmpProductsScenesExistsCollection = new ArrayList<ProductScenesExists>();
            }
            final ArrayList<ProductScenesExists> _tmpProductsScenesExistsCollection_1 = _tmpProductsScenesExistsCollection;
            final ArrayList<SubSceneEntity> _tmpSubScenesCollection;
            final String _tmpKey_4;
            if (_stmt.isNull(0)) {
              _tmpKey_4 = null;
            } else {
              _tmpKey_4 = _stmt.getText(0);
            }
            if (_tmpKey_4 != null) {
              _tmpSubScenesCollection = _collectionSubSceneEntity.get(_tmpKey_4);
            } else {
              _tmpSubScenesCollection = new ArrayList<SubSceneEntity>();
            }
            final ArrayList<SubSceneEntity> _tmpSubScenesCollection_1 = _tmpSubScenesCollection;
            // Argument order: scene, photos, missing products, present products, sub-scenes.
            _item_1 = new SceneWithPhotosAndProducts(_tmpScene,_tmpPhotosCollection_1,_tmpProductsScenesMissingCollection_1,_tmpProductsScenesExistsCollection_1,_tmpSubScenesCollection_1);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Appends plain Scene objects whose visit_id equals each key; no child tables are read.
  // fetchSceneListsWithSceneOnly is the caller.
  private void fetchScenes(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<Scene>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchScenes(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same column list and order as the scene insert adapter; values are read by position.
    _stringBuilder.append("SELECT `id`,`scene_name`,`visit_id`,`state`,`photoCount`,`sceneTemplateId`,`cloneNum`,`sceneOrder`,`articleDmp`,`cloneable`,`instancesCount`,`isSceneWithPhoto`,`orientation`,`required`,`sceneAlreadyCreateAndSend`,`isOfflineScene`,`firstPhotoUrl`,`photosCountDoesNotMatch` FROM `scene_table` WHERE `visit_id` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Rows route by visit_id, matching the visit-id keys of the scene-list level.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "visit_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<Scene> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final Scene _item_1;
            final String _tmpId;
            if (_stmt.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(0);
            }
            final String _tmpScene_name;
            if (_stmt.isNull(1)) {
              _tmpScene_name = null;
            } else {
              _tmpScene_name = _stmt.getText(1);
            }
            final String _tmpVisit_id;
            if (_stmt.isNull(2)) {
              _tmpVisit_id = null;
            } else {
              _tmpVisit_id = _stmt.getText(2);
            }
            final int _tmpState;
            _tmpState = (int) (_stmt.getLong(3));
            final int _tmpPhotoCount;
            _tmpPhotoCount = (int) (_stmt.getLong(4));
            final Integer _tmpSceneTemplateId;
            if (_stmt.isNull(5)) {
              _tmpSceneTemplateId = null;
            } else {
              _tmpSceneTemplateId = (int) (_stmt.getLong(5));
            }
            final int _tmpCloneNum;
            _tmpCloneNum = (int) (_stmt.getLong(6));
            final Integer _tmpSceneOrder;
            if (_stmt.isNull(7)) {
              _tmpSceneOrder = null;
            } else {
              _tmpSceneOrder = (int) (_stmt.getLong(7));
            }
            final Long _tmpArticleDmp;
            if (_stmt.isNull(8)) {
              _tmpArticleDmp = null;
            } else {
              _tmpArticleDmp = _stmt.getLong(8);
            }
            // Built the same way as in fetchScenesWithPhotosAndProducts: the constructor takes
            // nine columns and setters apply the rest.
            _item_1 = new Scene(_tmpId,_tmpScene_name,_tmpVisit_id,_tmpState,_tmpPhotoCount,_tmpSceneTemplateId,_tmpCloneNum,_tmpSceneOrder,_tmpArticleDmp);
            final Boolean _tmpCloneable;
            final Integer _tmp;
            if (_stmt.isNull(9)) {
              _tmp = null;
            } else {
              _tmp = (int) (_stmt.getLong(9));
            }
            _tmpCloneable = _tmp == null ? null : _tmp != 0;
            _item_1.setCloneable(_tmpCloneable);
            final Integer _tmpInstancesCount;
            if (_stmt.isNull(10)) {
              _tmpInstancesCount = null;
            } else {
              _tmpInstancesCount = (int) (_stmt.getLong(10));
            }
            _item_1.setInstancesCount(_tmpInstancesCount);
            final Boolean _tmpIsSceneWithPhoto;
            final Integer _tmp_1;
            if (_stmt.isNull(11)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = (int) (_stmt.getLong(11));
            }
            _tmpIsSceneWithPhoto = _tmp_1 == null ? null : _tmp_1 != 0;
            _item_1.setSceneWithPhoto(_tmpIsSceneWithPhoto);
            final Integer _tmpOrientation;
            if (_stmt.isNull(12)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = (int) (_stmt.getLong(12));
            }
            _item_1.setOrientation(_tmpOrientation);
            final Boolean _tmpRequired;
            final Integer _tmp_2;
            if (_stmt.isNull(13)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = (int) (_stmt.getLong(13));
            }
            _tmpRequired = _tmp_2 == null ? null : _tmp_2 != 0;
            _item_1.setRequired(_tmpRequired);
            final String _tmpSceneAlreadyCreateAndSend;
            if (_stmt.isNull(14)) {
              _tmpSceneAlreadyCreateAndSend = null;
            } else {
              _tmpSceneAlreadyCreateAndSend = _stmt.getText(14);
            }
            _item_1.setSceneAlreadyCreateAndSend(_tmpSceneAlreadyCreateAndSend);
            final Boolean _tmpOfflineScene;
            final Integer _tmp_3;
            if (_stmt.isNull(15)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = (int) (_stmt.getLong(15));
            }
            _tmpOfflineScene = _tmp_3 == null ? null : _tmp_3 != 0;
            _item_1.setOfflineScene(_tmpOfflineScene);
            final String _tmpFirstPhotoUrl;
            if (_stmt.isNull(16)) {
              _tmpFirstPhotoUrl = null;
            } else {
              _tmpFirstPhotoUrl = _stmt.getText(16);
            }
            _item_1.setFirstPhotoUrl(_tmpFirstPhotoUrl);
            final Boolean _tmpPhotosCountDoesNotMatch;
            final Integer _tmp_4;
            if (_stmt.isNull(17)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = (int) (_stmt.getLong(17));
            }
            _tmpPhotosCountDoesNotMatch = _tmp_4 == null ? null : _tmp_4 != 0;
            _item_1.setPhotosCountDoesNotMatch(_tmpPhotosCountDoesNotMatch);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Appends to each scene's list the sub_scene_table rows whose sceneId equals the key.
  private void fetchSubScenes(@NonNull final SQLiteConnection _connection,
      @NonNull final ArrayMap<String, ArrayList<SubSceneEntity>> _map) {
    final Set<String> _mapKeySet = _map.keySet();
    if (_mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        fetchSubScenes(_connection, map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = new StringBuilder();
    // Five columns in the insert adapter's order, read by position.
    _stringBuilder.append("SELECT `id`,`idTemplate`,`cloneNum`,`sceneId`,`isDeleted` FROM `sub_scene_table` WHERE `sceneId` IN (");
    final int _inputSize = _mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    int _argIndex = 1;
    for (String _item : _mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, _item);
      }
      _argIndex++;
    }
    try {
      // Routing uses sceneId, matching the scene-id keys registered by
      // fetchScenesWithPhotosAndProducts.
      final int _itemKeyIndex = SQLiteStatementUtil.getColumnIndex(_stmt, "sceneId");
      if (_itemKeyIndex == -1) {
        return;
      }
      while (_stmt.step()) {
        final String _key;
        if (_stmt.isNull(_itemKeyIndex)) {
          _key = null;
        } else {
          _key = _stmt.getText(_itemKeyIndex);
        }
        if (_key != null) {
          final ArrayList<SubSceneEntity> _tmpRelation = _map.get(_key);
          if (_tmpRelation != null) {
            final SubSceneEntity _item_1;
            final String _tmpId;
            if (_stmt.isNull(0)) {
              _tmpId = null;
            } else {
              _tmpId = _stmt.getText(0);
            }
            final int _tmpIdTemplate;
            _tmpIdTemplate = (int) (_stmt.getLong(1));
            final int _tmpCloneNum;
            _tmpCloneNum = (int) (_stmt.getLong(2));
            final String _tmpSceneId;
            if (_stmt.isNull(3)) {
              _tmpSceneId = null;
            } else {
              _tmpSceneId = _stmt.getText(3);
            }
            final Integer _tmpIsDeleted;
            if (_stmt.isNull(4)) {
              _tmpIsDeleted = null;
            } else {
              // isDeleted is read as a nullable Integer, mirroring the insert adapter, with no
              // boolean conversion.
              _tmpIsDeleted = (int) (_stmt.getLong(4));
            }
            // The constructor takes all five columns; no setters are needed.
            _item_1 = new SubSceneEntity(_tmpId,_tmpIdTemplate,_tmpCloneNum,_tmpSceneId,_tmpIsDeleted);
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      _stmt.close();
    }
  }

  // Deletes every row of visits_table in one statement inside a write transaction; scenes, photos
  // and the other tables are not touched by this SQL.
  @Override
  public Object deleteVisitList(final Continuation<? super Unit> $completion) {
    // Arguments false, true mean a writable connection inside a transaction; the single-statement
    // readers pass true, false, and the nested readers true, true.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM visits_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the store id for a visit id, or null both when no visit matches and when the matching
  // row's idStore is NULL.
  @Override
  public Object selectStoreIdByVisitId(final String visitId,
      final Continuation<? super String> $completion) {
    // Read-only without a transaction, since a single SELECT needs no grouping with other
    // statements.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT idStore FROM visits_table WHERE id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null visitId binds NULL, and id = NULL is never true in SQL, so a null argument always
        // yields null.
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        // Only the first row is read; extra rows, if any, are left unread.
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Inserts or replaces one visit inside a write transaction.
  @Override
  public Object insertVisit(final Visit visit, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfVisit.insert(_connection, visit);
      return Unit.INSTANCE;
    }, $completion);
  }

  // The whole list is written in one transaction, so an exception part-way rolls back the rows
  // already inserted; an empty list writes nothing.
  @Override
  public Object insertVisitList(final List<Visit> visitList,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfVisit.insert(_connection, visitList);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Runs VisitDao's default insertVisitWithScenes body with this DAO as receiver inside one
  // transaction, so the several inserts it makes commit together or roll back together.
  @Override
  public Object insertVisitWithScenes(final ScenesListWithScenes scenesListWithScenes,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> VisitDao.DefaultImpls.insertVisitWithScenes(VisitDao_Impl.this, scenesListWithScenes, __cont), $completion);
  }

  // Same arrangement for insertVisitWithScenesOnly: the interface's default body runs inside one
  // transaction.
  @Override
  public Object insertVisitWithScenesOnly(final SceneListWithSceneOnly sceneListWithSceneOnly,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performInTransactionSuspending(__db, (__cont) -> VisitDao.DefaultImpls.insertVisitWithScenesOnly(VisitDao_Impl.this, sceneListWithSceneOnly, __cont), $completion);
  }

  // Inserts or replaces one scene row in a write transaction.
  @Override
  public Object insertScene(final Scene scene, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfScene.insert(_connection, scene);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces one sub-scene row in a write transaction.
  @Override
  public Object insertSubScene(final SubSceneEntity subSceneEntity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfSubSceneEntity.insert(_connection, subSceneEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns the most recent visit of a store by startDateInMilliseconds, or null when the store
  // has no visits.
  @Override
  public Object selectLastVisitByStoreId(final String id, final Continuation<? super Visit> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Example: visits with start values 100, 300 and NULL return the 300 one, because SQLite
      // sorts NULL below every number and so last under DESC.
      final String _sql = "SELECT * from visits_table WHERE idStore=? ORDER BY startDateInMilliseconds DESC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // SELECT * leaves column positions to the table definition, so each position is resolved
        // by name; a missing column throws at once instead of yielding misread data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idStore");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfVcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vcode");
        final int _columnIndexOfOsaBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaBefore");
        final int _columnIndexOfOsaAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaAfter");
        final int _columnIndexOfOsaMwcBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcBefore");
        final int _columnIndexOfOsaMwcAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcAfter");
        final int _columnIndexOfVisitIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitIdMT");
        final int _columnIndexOfStateHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateHistory");
        final int _columnIndexOfStartDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateInMilliseconds");
        final int _columnIndexOfFlagGetResultOk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagGetResultOk");
        final int _columnIndexOfFlagRepeatOSA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagRepeatOSA");
        final Visit _result;
        // At most one row exists because of LIMIT 1; no row falls through to the null result.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpIdStore;
          if (_stmt.isNull(_columnIndexOfIdStore)) {
            _tmpIdStore = null;
          } else {
            _tmpIdStore = _stmt.getText(_columnIndexOfIdStore);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          // state is read as a primitive; a NULL would read as 0.
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Integer _tmpVcode;
          if (_stmt.isNull(_columnIndexOfVcode)) {
            _tmpVcode = null;
          } else {
            _tmpVcode = (int) (_stmt.getLong(_columnIndexOfVcode));
          }
          final Float _tmpOsaBefore;
          if (_stmt.isNull(_columnIndexOfOsaBefore)) {
            _tmpOsaBefore = null;
          } else {
            // OSA values are stored as doubles and narrowed to Float here.
            _tmpOsaBefore = (float) (_stmt.getDouble(_columnIndexOfOsaBefore));
          }
          final Float _tmpOsaAfter;
          if (_stmt.isNull(_columnIndexOfOsaAfter)) {
            _tmpOsaAfter = null;
          } else {
            _tmpOsaAfter = (float) (_stmt.getDouble(_columnIndexOfOsaAfter));
          }
          final Float _tmpOsaMwcBefore;
          if (_stmt.isNull(_columnIndexOfOsaMwcBefore)) {
            _tmpOsaMwcBefore = null;
          } else {
            _tmpOsaMwcBefore = (float) (_stmt.getDouble(_columnIndexOfOsaMwcBefore));
          }
          final Float _tmpOsaMwcAfter;
          if (_stmt.isNull(_columnIndexOfOsaMwcAfter)) {
            _tmpOsaMwcAfter = null;
          } else {
            _tmpOsaMwcAfter = (float) (_stmt.getDouble(_columnIndexOfOsaMwcAfter));
          }
          final String _tmpVisitIdMT;
          if (_stmt.isNull(_columnIndexOfVisitIdMT)) {
            _tmpVisitIdMT = null;
          } else {
            _tmpVisitIdMT = _stmt.getText(_columnIndexOfVisitIdMT);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStateHistory)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStateHistory);
          }
          final List<Integer> _tmpStateHistory;
          // The converter receives null when the column is NULL; what it returns for null is up to
          // that converter.
          _tmpStateHistory = __integerListConverter.toIntegerList(_tmp);
          // The constructor takes twelve columns; startDateInMilliseconds and the two flag strings
          // are applied through the setters below.
          _result = new Visit(_tmpId,_tmpIdStore,_tmpStart,_tmpFinish,_tmpState,_tmpVcode,_tmpOsaBefore,_tmpOsaAfter,_tmpOsaMwcBefore,_tmpOsaMwcAfter,_tmpVisitIdMT,_tmpStateHistory);
          // Each of these three keeps NULL as null rather than substituting 0 or an empty string.
          _result.setStartDateInMilliseconds(_stmt.isNull(_columnIndexOfStartDateInMilliseconds) ? null : _stmt.getLong(_columnIndexOfStartDateInMilliseconds));
          _result.setFlagGetResultOk(_stmt.isNull(_columnIndexOfFlagGetResultOk) ? null : _stmt.getText(_columnIndexOfFlagGetResultOk));
          _result.setFlagRepeatOSA(_stmt.isNull(_columnIndexOfFlagRepeatOSA) ? null : _stmt.getText(_columnIndexOfFlagRepeatOSA));
        } else {
          // No matching row gives null rather than an exception.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the visit's vcode, or null when no visit matches or its vcode is NULL; a caller cannot
  // tell these two cases apart.
  @Override
  public Object getVCode(final String visitId, final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT vcode FROM visits_table WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final Integer _result;
        // vcode is read as a nullable Integer; a stored value beyond int range would wrap under
        // the cast.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Emits the vcode now and again after every invalidation of visits_table, so a write to any
  // visit, not only this one, makes the query run again and emit.
  @Override
  public Flow<Integer> getVCodeFlow(final String visitId) {
    // First argument false: the query is not wrapped in a transaction; the table array names what
    // the flow watches.
    return FlowUtil.createFlow(__db, false, new String[] {"visits_table"}, (_connection) -> {
      final String _sql = "SELECT vcode FROM visits_table WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads one full Visit by id, all fifteen columns, or null when none matches.
  @Override
  public Object findVisit(final String visitId, final Continuation<? super Visit> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // The id filter is the only condition; whether more than one row can match depends on the
      // table's key, so only the first is read.
      final String _sql = "SELECT * from visits_table where id= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idStore");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfVcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vcode");
        final int _columnIndexOfOsaBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaBefore");
        final int _columnIndexOfOsaAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaAfter");
        final int _columnIndexOfOsaMwcBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcBefore");
        final int _columnIndexOfOsaMwcAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcAfter");
        final int _columnIndexOfVisitIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitIdMT");
        final int _columnIndexOfStateHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateHistory");
        final int _columnIndexOfStartDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateInMilliseconds");
        final int _columnIndexOfFlagGetResultOk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagGetResultOk");
        final int _columnIndexOfFlagRepeatOSA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagRepeatOSA");
        final Visit _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpIdStore;
          if (_stmt.isNull(_columnIndexOfIdStore)) {
            _tmpIdStore = null;
          } else {
            _tmpIdStore = _stmt.getText(_columnIndexOfIdStore);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Integer _tmpVcode;
          if (_stmt.isNull(_columnIndexOfVcode)) {
            _tmpVcode = null;
          } else {
            _tmpVcode = (int) (_stmt.getLong(_columnIndexOfVcode));
          }
          final Float _tmpOsaBefore;
          if (_stmt.isNull(_columnIndexOfOsaBefore)) {
            _tmpOsaBefore = null;
          } else {
            _tmpOsaBefore = (float) (_stmt.getDouble(_columnIndexOfOsaBefore));
          }
          final Float _tmpOsaAfter;
          if (_stmt.isNull(_columnIndexOfOsaAfter)) {
            _tmpOsaAfter = null;
          } else {
            _tmpOsaAfter = (float) (_stmt.getDouble(_columnIndexOfOsaAfter));
          }
          final Float _tmpOsaMwcBefore;
          if (_stmt.isNull(_columnIndexOfOsaMwcBefore)) {
            _tmpOsaMwcBefore = null;
          } else {
            _tmpOsaMwcBefore = (float) (_stmt.getDouble(_columnIndexOfOsaMwcBefore));
          }
          final Float _tmpOsaMwcAfter;
          if (_stmt.isNull(_columnIndexOfOsaMwcAfter)) {
            _tmpOsaMwcAfter = null;
          } else {
            _tmpOsaMwcAfter = (float) (_stmt.getDouble(_columnIndexOfOsaMwcAfter));
          }
          final String _tmpVisitIdMT;
          if (_stmt.isNull(_columnIndexOfVisitIdMT)) {
            _tmpVisitIdMT = null;
          } else {
            _tmpVisitIdMT = _stmt.getText(_columnIndexOfVisitIdMT);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStateHistory)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStateHistory);
          }
          final List<Integer> _tmpStateHistory;
          _tmpStateHistory = __integerListConverter.toIntegerList(_tmp);
          _result = new Visit(_tmpId,_tmpIdStore,_tmpStart,_tmpFinish,_tmpState,_tmpVcode,_tmpOsaBefore,_tmpOsaAfter,_tmpOsaMwcBefore,_tmpOsaMwcAfter,_tmpVisitIdMT,_tmpStateHistory);
          _result.setStartDateInMilliseconds(_stmt.isNull(_columnIndexOfStartDateInMilliseconds) ? null : _stmt.getLong(_columnIndexOfStartDateInMilliseconds));
          _result.setFlagGetResultOk(_stmt.isNull(_columnIndexOfFlagGetResultOk) ? null : _stmt.getText(_columnIndexOfFlagGetResultOk));
          _result.setFlagRepeatOSA(_stmt.isNull(_columnIndexOfFlagRepeatOSA) ? null : _stmt.getText(_columnIndexOfFlagRepeatOSA));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the finish text for a visit; null both for no row and for a NULL finish, so an
  // unfinished visit and an unknown id look the same.
  @Override
  public Object selectFinishTimeInVisit(final String visitId,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT finish FROM visits_table WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns the state for the visit id. Every write in this class stores state as an integer, so a
  // null result here comes from no matching visit.
  @Override
  public Object selectStateFromVisit(final String visitId,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT state FROM visits_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Same SQL and result as selectStateFromVisit: the state, or null when no visit matches.
  @Override
  public Object selectStateFromVisitOrNull(final String visitId,
      final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT state FROM visits_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final Integer _result;
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Loads one visit with its scene lists (each holding fully loaded scenes), its feedback lists
  // with reasons, and its actions with objects and widths. Running read-only inside a transaction
  // (true, true) lets the parent row and all child queries see one consistent database state.
  @Override
  public Object getVisitWithScenes(final String visitId,
      final Continuation<? super ScenesListWithScenes> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "SELECT * from visits_table where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idStore");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfVcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vcode");
        final int _columnIndexOfOsaBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaBefore");
        final int _columnIndexOfOsaAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaAfter");
        final int _columnIndexOfOsaMwcBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcBefore");
        final int _columnIndexOfOsaMwcAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcAfter");
        final int _columnIndexOfVisitIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitIdMT");
        final int _columnIndexOfStateHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateHistory");
        final int _columnIndexOfStartDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateInMilliseconds");
        final int _columnIndexOfFlagGetResultOk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagGetResultOk");
        final int _columnIndexOfFlagRepeatOSA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagRepeatOSA");
        // Three relation maps, each keyed by visit id, filled by the child fetchers before the
        // visit object is built.
        final ArrayMap<String, ArrayList<VisitWithScenes>> _collectionScene = new ArrayMap<String, ArrayList<VisitWithScenes>>();
        final ArrayMap<String, ArrayList<FeedBackWithEanAndMissing>> _collectionFeedbackLists = new ArrayMap<String, ArrayList<FeedBackWithEanAndMissing>>();
        final ArrayMap<String, ArrayList<ActionWithObject>> _collectionAction = new ArrayMap<String, ArrayList<ActionWithObject>>();
        // The first pass over the visit rows only records keys, adding each visit id once to each
        // of the three maps.
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionScene.containsKey(_tmpKey)) {
              _collectionScene.put(_tmpKey, new ArrayList<VisitWithScenes>());
            }
          }
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_1 != null) {
            if (!_collectionFeedbackLists.containsKey(_tmpKey_1)) {
              _collectionFeedbackLists.put(_tmpKey_1, new ArrayList<FeedBackWithEanAndMissing>());
            }
          }
          final String _tmpKey_2;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_2 = null;
          } else {
            _tmpKey_2 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_2 != null) {
            if (!_collectionAction.containsKey(_tmpKey_2)) {
              _collectionAction.put(_tmpKey_2, new ArrayList<ActionWithObject>());
            }
          }
        }
        // Rewind with the visit id still bound so the row can be read again for the result.
        _stmt.reset();
        // Three independent loads on the same connection, each appending into its own map's lists;
        // with no matching visit the maps are empty and each fetcher returns at once.
        fetchSceneListsWithScenes(_connection, _collectionScene);
        fetchFeedbackLists(_connection, _collectionFeedbackLists);
        fetchActions(_connection, _collectionAction);
        final ScenesListWithScenes _result;
        // Only the first row becomes the result; with no matching visit the method returns null.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpIdStore;
          if (_stmt.isNull(_columnIndexOfIdStore)) {
            _tmpIdStore = null;
          } else {
            _tmpIdStore = _stmt.getText(_columnIndexOfIdStore);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Integer _tmpVcode;
          if (_stmt.isNull(_columnIndexOfVcode)) {
            _tmpVcode = null;
          } else {
            _tmpVcode = (int) (_stmt.getLong(_columnIndexOfVcode));
          }
          final Float _tmpOsaBefore;
          if (_stmt.isNull(_columnIndexOfOsaBefore)) {
            _tmpOsaBefore = null;
          } else {
            _tmpOsaBefore = (float) (_stmt.getDouble(_columnIndexOfOsaBefore));
          }
          final Float _tmpOsaAfter;
          if (_stmt.isNull(_columnIndexOfOsaAfter)) {
            _tmpOsaAfter = null;
          } else {
            _tmpOsaAfter = (float) (_stmt.getDouble(_columnIndexOfOsaAfter));
          }
          final Float _tmpOsaMwcBefore;
          if (_stmt.isNull(_columnIndexOfOsaMwcBefore)) {
            _tmpOsaMwcBefore = null;
          } else {
            _tmpOsaMwcBefore = (float) (_stmt.getDouble(_columnIndexOfOsaMwcBefore));
          }
          final Float _tmpOsaMwcAfter;
          if (_stmt.isNull(_columnIndexOfOsaMwcAfter)) {
            _tmpOsaMwcAfter = null;
          } else {
            _tmpOsaMwcAfter = (float) (_stmt.getDouble(_columnIndexOfOsaMwcAfter));
          }
          final String _tmpVisitIdMT;
          if (_stmt.isNull(_columnIndexOfVisitIdMT)) {
            _tmpVisitIdMT = null;
          } else {
            _tmpVisitIdMT = _stmt.getText(_columnIndexOfVisitIdMT);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStateHistory)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStateHistory);
          }
          final List<Integer> _tmpStateHistory;
          _tmpStateHistory = __integerListConverter.toIntegerList(_tmp);
          // The embedded Visit is built exactly as in findVisit, constructor plus three setters.
          final Visit _tmpVisit = new Visit(_tmpId,_tmpIdStore,_tmpStart,_tmpFinish,_tmpState,_tmpVcode,_tmpOsaBefore,_tmpOsaAfter,_tmpOsaMwcBefore,_tmpOsaMwcAfter,_tmpVisitIdMT,_tmpStateHistory);
          _tmpVisit.setStartDateInMilliseconds(_stmt.isNull(_columnIndexOfStartDateInMilliseconds) ? null : _stmt.getLong(_columnIndexOfStartDateInMilliseconds));
          _tmpVisit.setFlagGetResultOk(_stmt.isNull(_columnIndexOfFlagGetResultOk) ? null : _stmt.getText(_columnIndexOfFlagGetResultOk));
          _tmpVisit.setFlagRepeatOSA(_stmt.isNull(_columnIndexOfFlagRepeatOSA) ? null : _stmt.getText(_columnIndexOfFlagRepeatOSA));
          final ArrayList<VisitWithScenes> _tmpScenesCollection;
          final String _tmpKey_3;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_3 = null;
          } else {
            _tmpKey_3 = _stmt.getText(_columnIndexOfId);
          }
          // Child lists are looked up by the visit id; a NULL id gets fresh empty lists.
          if (_tmpKey_3 != null) {
            _tmpScenesCollection = _collectionScene.get(_tmpKey_3);
          } else {
            _tmpScenesCollection = new ArrayList<VisitWithScenes>();
          }
          final ArrayList<VisitWithScenes> _tmpScenesCollection_1 = _tmpScenesCollection;
          final ArrayList<FeedBackWithEanAndMissing> _tmpFeedbackLists;
          final String _tmpKey_4;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_4 = null;
          } else {
            _tmpKey_4 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_4 != null) {
            _tmpFeedbackLists = _collectionFeedbackLists.get(_tmpKey_4);
          } else {
            _tmpFeedbackLists = new ArrayList<FeedBackWithEanAndMissing>();
          }
          final ArrayList<FeedBackWithEanAndMissing> _tmpFeedbackLists_1 = _tmpFeedbackLists;
          final ArrayList<ActionWithObject> _tmpActionsCollection;
          final String _tmpKey_5;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_5 = null;
          } else {
            _tmpKey_5 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_5 != null) {
            _tmpActionsCollection = _collectionAction.get(_tmpKey_5);
          } else {
            _tmpActionsCollection = new ArrayList<ActionWithObject>();
          }
          final ArrayList<ActionWithObject> _tmpActionsCollection_1 = _tmpActionsCollection;
          // The aggregate holds the visit, its scene lists, feedback lists and actions; each list
          // is empty, not null, when the visit has no such rows.
          _result = new ScenesListWithScenes(_tmpVisit,_tmpScenesCollection_1,_tmpFeedbackLists_1,_tmpActionsCollection_1);
        } else {
          // No visit row means no aggregate at all.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns every visit of a store, newest start first, each with its scene lists and their bare
  // scenes; no matching visit gives an empty list, not null.
  @Override
  public Object getVisitWithScenesListFromDbOnly(final String id,
      final Continuation<? super List<SceneListWithSceneOnly>> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      // Same ordering as the newest-visit query, without LIMIT, so all matching visits come back.
      final String _sql = "SELECT * from visits_table where idStore = ? ORDER BY startDateInMilliseconds DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idStore");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfVcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vcode");
        final int _columnIndexOfOsaBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaBefore");
        final int _columnIndexOfOsaAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaAfter");
        final int _columnIndexOfOsaMwcBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcBefore");
        final int _columnIndexOfOsaMwcAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcAfter");
        final int _columnIndexOfVisitIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitIdMT");
        final int _columnIndexOfStateHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateHistory");
        final int _columnIndexOfStartDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateInMilliseconds");
        final int _columnIndexOfFlagGetResultOk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagGetResultOk");
        final int _columnIndexOfFlagRepeatOSA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagRepeatOSA");
        // One map entry per visit id; fetchSceneListsWithSceneOnly fills them with one batched
        // query per level, split into 999-key batches when a store has more visits.
        final ArrayMap<String, ArrayList<VisitWithSceneOnly>> _collectionScene = new ArrayMap<String, ArrayList<VisitWithSceneOnly>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionScene.containsKey(_tmpKey)) {
              _collectionScene.put(_tmpKey, new ArrayList<VisitWithSceneOnly>());
            }
          }
        }
        // Rewind so the second loop re-reads the visits in the same descending order.
        _stmt.reset();
        fetchSceneListsWithSceneOnly(_connection, _collectionScene);
        // Created before the loop, so a store with no visits returns an empty list.
        final List<SceneListWithSceneOnly> _result = new ArrayList<SceneListWithSceneOnly>();
        // Each row becomes one SceneListWithSceneOnly in result order.
        while (_stmt.step()) {
          final SceneListWithSceneOnly _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpIdStore;
          if (_stmt.isNull(_columnIndexOfIdStore)) {
            _tmpIdStore = null;
          } else {
            _tmpIdStore = _stmt.getText(_columnIndexOfIdStore);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Integer _tmpVcode;
          if (_stmt.isNull(_columnIndexOfVcode)) {
            _tmpVcode = null;
          } else {
            _tmpVcode = (int) (_stmt.getLong(_columnIndexOfVcode));
          }
          final Float _tmpOsaBefore;
          if (_stmt.isNull(_columnIndexOfOsaBefore)) {
            _tmpOsaBefore = null;
          } else {
            _tmpOsaBefore = (float) (_stmt.getDouble(_columnIndexOfOsaBefore));
          }
          final Float _tmpOsaAfter;
          if (_stmt.isNull(_columnIndexOfOsaAfter)) {
            _tmpOsaAfter = null;
          } else {
            _tmpOsaAfter = (float) (_stmt.getDouble(_columnIndexOfOsaAfter));
          }
          final Float _tmpOsaMwcBefore;
          if (_stmt.isNull(_columnIndexOfOsaMwcBefore)) {
            _tmpOsaMwcBefore = null;
          } else {
            _tmpOsaMwcBefore = (float) (_stmt.getDouble(_columnIndexOfOsaMwcBefore));
          }
          final Float _tmpOsaMwcAfter;
          if (_stmt.isNull(_columnIndexOfOsaMwcAfter)) {
            _tmpOsaMwcAfter = null;
          } else {
            _tmpOsaMwcAfter = (float) (_stmt.getDouble(_columnIndexOfOsaMwcAfter));
          }
          final String _tmpVisitIdMT;
          if (_stmt.isNull(_columnIndexOfVisitIdMT)) {
            _tmpVisitIdMT = null;
          } else {
            _tmpVisitIdMT = _stmt.getText(_columnIndexOfVisitIdMT);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStateHistory)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStateHistory);
          }
          final List<Integer> _tmpStateHistory;
          _tmpStateHistory = __integerListConverter.toIntegerList(_tmp);
          final Visit _tmpVisit = new Visit(_tmpId,_tmpIdStore,_tmpStart,_tmpFinish,_tmpState,_tmpVcode,_tmpOsaBefore,_tmpOsaAfter,_tmpOsaMwcBefore,_tmpOsaMwcAfter,_tmpVisitIdMT,_tmpStateHistory);
          _tmpVisit.setStartDateInMilliseconds(_stmt.isNull(_columnIndexOfStartDateInMilliseconds) ? null : _stmt.getLong(_columnIndexOfStartDateInMilliseconds));
          _tmpVisit.setFlagGetResultOk(_stmt.isNull(_columnIndexOfFlagGetResultOk) ? null : _stmt.getText(_columnIndexOfFlagGetResultOk));
          _tmpVisit.setFlagRepeatOSA(_stmt.isNull(_columnIndexOfFlagRepeatOSA) ? null : _stmt.getText(_columnIndexOfFlagRepeatOSA));
          final ArrayList<VisitWithSceneOnly> _tmpScenesCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpScenesCollection = _collectionScene.get(_tmpKey_1);
          } else {
            _tmpScenesCollection = new ArrayList<VisitWithSceneOnly>();
          }
          final ArrayList<VisitWithSceneOnly> _tmpScenesCollection_1 = _tmpScenesCollection;
          // Appending in row order keeps the outer query's ORDER BY in the returned list.
          _item = new SceneListWithSceneOnly(_tmpVisit,_tmpScenesCollection_1);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Loads one visit by id with its scene lists and bare scenes, or null when the id matches
  // nothing.
  @Override
  public Object getVisitWithScenesOnly(final String id,
      final Continuation<? super SceneListWithSceneOnly> $completion) {
    return DBUtil.performSuspending(__db, true, true, (_connection) -> {
      final String _sql = "SELECT * from visits_table where id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idStore");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfVcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vcode");
        final int _columnIndexOfOsaBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaBefore");
        final int _columnIndexOfOsaAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaAfter");
        final int _columnIndexOfOsaMwcBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcBefore");
        final int _columnIndexOfOsaMwcAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcAfter");
        final int _columnIndexOfVisitIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitIdMT");
        final int _columnIndexOfStateHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateHistory");
        final int _columnIndexOfStartDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateInMilliseconds");
        final int _columnIndexOfFlagGetResultOk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagGetResultOk");
        final int _columnIndexOfFlagRepeatOSA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagRepeatOSA");
        final ArrayMap<String, ArrayList<VisitWithSceneOnly>> _collectionScene = new ArrayMap<String, ArrayList<VisitWithSceneOnly>>();
        while (_stmt.step()) {
          final String _tmpKey;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey != null) {
            if (!_collectionScene.containsKey(_tmpKey)) {
              _collectionScene.put(_tmpKey, new ArrayList<VisitWithSceneOnly>());
            }
          }
        }
        // Rewind after collecting the id so the row can be mapped after the scene lists are
        // fetched.
        _stmt.reset();
        fetchSceneListsWithSceneOnly(_connection, _collectionScene);
        final SceneListWithSceneOnly _result;
        // Only the first row is used, as in getVisitWithScenes.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpIdStore;
          if (_stmt.isNull(_columnIndexOfIdStore)) {
            _tmpIdStore = null;
          } else {
            _tmpIdStore = _stmt.getText(_columnIndexOfIdStore);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Integer _tmpVcode;
          if (_stmt.isNull(_columnIndexOfVcode)) {
            _tmpVcode = null;
          } else {
            _tmpVcode = (int) (_stmt.getLong(_columnIndexOfVcode));
          }
          final Float _tmpOsaBefore;
          if (_stmt.isNull(_columnIndexOfOsaBefore)) {
            _tmpOsaBefore = null;
          } else {
            _tmpOsaBefore = (float) (_stmt.getDouble(_columnIndexOfOsaBefore));
          }
          final Float _tmpOsaAfter;
          if (_stmt.isNull(_columnIndexOfOsaAfter)) {
            _tmpOsaAfter = null;
          } else {
            _tmpOsaAfter = (float) (_stmt.getDouble(_columnIndexOfOsaAfter));
          }
          final Float _tmpOsaMwcBefore;
          if (_stmt.isNull(_columnIndexOfOsaMwcBefore)) {
            _tmpOsaMwcBefore = null;
          } else {
            _tmpOsaMwcBefore = (float) (_stmt.getDouble(_columnIndexOfOsaMwcBefore));
          }
          final Float _tmpOsaMwcAfter;
          if (_stmt.isNull(_columnIndexOfOsaMwcAfter)) {
            _tmpOsaMwcAfter = null;
          } else {
            _tmpOsaMwcAfter = (float) (_stmt.getDouble(_columnIndexOfOsaMwcAfter));
          }
          final String _tmpVisitIdMT;
          if (_stmt.isNull(_columnIndexOfVisitIdMT)) {
            _tmpVisitIdMT = null;
          } else {
            _tmpVisitIdMT = _stmt.getText(_columnIndexOfVisitIdMT);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStateHistory)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStateHistory);
          }
          final List<Integer> _tmpStateHistory;
          _tmpStateHistory = __integerListConverter.toIntegerList(_tmp);
          final Visit _tmpVisit = new Visit(_tmpId,_tmpIdStore,_tmpStart,_tmpFinish,_tmpState,_tmpVcode,_tmpOsaBefore,_tmpOsaAfter,_tmpOsaMwcBefore,_tmpOsaMwcAfter,_tmpVisitIdMT,_tmpStateHistory);
          _tmpVisit.setStartDateInMilliseconds(_stmt.isNull(_columnIndexOfStartDateInMilliseconds) ? null : _stmt.getLong(_columnIndexOfStartDateInMilliseconds));
          _tmpVisit.setFlagGetResultOk(_stmt.isNull(_columnIndexOfFlagGetResultOk) ? null : _stmt.getText(_columnIndexOfFlagGetResultOk));
          _tmpVisit.setFlagRepeatOSA(_stmt.isNull(_columnIndexOfFlagRepeatOSA) ? null : _stmt.getText(_columnIndexOfFlagRepeatOSA));
          final ArrayList<VisitWithSceneOnly> _tmpScenesCollection;
          final String _tmpKey_1;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfId);
          }
          if (_tmpKey_1 != null) {
            _tmpScenesCollection = _collectionScene.get(_tmpKey_1);
          } else {
            _tmpScenesCollection = new ArrayList<VisitWithSceneOnly>();
          }
          final ArrayList<VisitWithSceneOnly> _tmpScenesCollection_1 = _tmpScenesCollection;
          _result = new SceneListWithSceneOnly(_tmpVisit,_tmpScenesCollection_1);
        } else {
          // No visit row gives null rather than an empty aggregate.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads only the stateHistory column and wraps the converted list in a VisitHistory; returns
  // null when no visit matches.
  @Override
  public Object selectStateHistoryFromVisit(final String visitId,
      final Continuation<? super VisitHistory> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT stateHistory FROM visits_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final VisitHistory _result;
        if (_stmt.step()) {
          final String _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(0);
          }
          final List<Integer> _tmpStateHistory;
          // A NULL column is passed to the converter as null, so the wrapped list is whatever the
          // converter returns for null.
          _tmpStateHistory = __integerListConverter.toIntegerList(_tmp);
          // The wrapper is created even when the history converts to null; only a missing row
          // returns null.
          _result = new VisitHistory(_tmpStateHistory);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Finds the newest other visit of the same store: rows with the given store id, excluding
  // currentVisitId, newest start first, first one only.
  @Override
  public Object selectPreviousVisitIdByStoreId(final String currentStoreVisit,
      final String currentVisitId, final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Example: a store with visits A (start 500), B (400) and current C (600) returns A. If
      // currentVisitId is null, id != NULL is never true, so no row matches and the result is
      // null.
      final String _sql = "SELECT id from visits_table WHERE idStore=? AND id!=? ORDER BY startDateInMilliseconds DESC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (currentStoreVisit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentStoreVisit);
        }
        // Placeholder 2 carries the id to exclude.
        _argIndex = 2;
        if (currentVisitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentVisitId);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets finish for one visit. Parameters come as (visitId, finishTime), but the SQL binds
  // finishTime first and visitId second, following the placeholder order; an id that matches
  // nothing updates zero rows without error.
  @Override
  public Object setFinishVisit(final String visitId, final String finishTime,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Only the finish column changes; state and the OSA values keep their stored values.
      final String _sql = "UPDATE visits_table SET finish = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // finishTime goes to placeholder 1 because finish = ? precedes the WHERE clause.
        int _argIndex = 1;
        if (finishTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, finishTime);
        }
        _argIndex = 2;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets finish, state and the four OSA values in one statement; a null Float writes NULL,
  // clearing that column instead of leaving it unchanged.
  @Override
  public Object updateVisit(final String visitId, final String finishTime, final int state,
      final Float osaBeforeValue, final Float osaAfterValue, final Float osaBeforeValueMwc,
      final Float osaAfterValueMwc, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // Seven placeholders bound 1 to 7 below: finish, state, the four OSA values, then the id in
      // the WHERE clause.
      final String _sql = "UPDATE visits_table SET finish = ?, state = ?, osaBefore = ?, osaAfter = ?, osaMwcBefore =?,osaMwcAfter =?  WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (finishTime == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, finishTime);
        }
        _argIndex = 2;
        // state is a primitive, so this update always writes a state value.
        _stmt.bindLong(_argIndex, state);
        _argIndex = 3;
        // Float values are widened to double for binding, and the readers narrow them back to
        // Float.
        if (osaBeforeValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, osaBeforeValue);
        }
        _argIndex = 4;
        if (osaAfterValue == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, osaAfterValue);
        }
        _argIndex = 5;
        if (osaBeforeValueMwc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, osaBeforeValueMwc);
        }
        _argIndex = 6;
        if (osaAfterValueMwc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindDouble(_argIndex, osaAfterValueMwc);
        }
        _argIndex = 7;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Inserts or replaces one scene list row in a write transaction.
  @Override
  public Object insertSceneList(final ScenesList scenesList2,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfScenesList.insert(_connection, scenesList2);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces one feedback list row in a write transaction.
  @Override
  public Object insertFeedBackList(final FeedbacksListEntity feedbacksListEntity2,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfFeedbacksListEntity.insert(_connection, feedbacksListEntity2);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces one product feedback reason row in a write transaction.
  @Override
  public Object insertEanAndMissingProduct(
      final FeedbackReasonProductPNEntity feedbackReasonProductPNEntity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfFeedbackReasonProductPNEntity.insert(_connection, feedbackReasonProductPNEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces one product row in a write transaction.
  @Override
  public Object insertProduct(final Product product, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfProduct.insert(_connection, product);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces one scene-to-missing-EAN row in a write transaction.
  @Override
  public Object insertMissingProductInScene(
      final ProductScenesMissing productScenesMissingEntity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfProductScenesMissing.insert(_connection, productScenesMissingEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces one scene-to-present-EAN row in a write transaction.
  @Override
  public Object insertExistProductsInScene(final ProductScenesExists productScenesExistsEntity,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfProductScenesExists.insert(_connection, productScenesExistsEntity);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Uses the photo adapter's INSERT OR IGNORE, so inserting an existing photo key leaves the
  // stored photo as it was and raises no error.
  @Override
  public Object insertPhoto(final Photo photo, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfPhoto.insert(_connection, photo);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Inserts or replaces one bounding box in a write transaction.
  @Override
  public Object insertBbox(final BoundingBoxEntity bbox, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertionAdapterOfBoundingBoxEntity.insert(_connection, bbox);
      return Unit.INSTANCE;
    }, $completion);
  }

  // Counts every row in photo_table, across all visits and scenes.
  @Override
  public Object countAllPhotos(final Continuation<? super Integer> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // COUNT(*) produces exactly one row even for an empty table, so the result is a number, 0
      // when there are no photos.
      final String _sql = "SELECT COUNT(*) FROM photo_table";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final Integer _result;
        // The null branches stay for the general single-column pattern; with COUNT they yield the
        // count.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Changes only photoUrl for one photo id; every other photo column keeps its value.
  @Override
  public Object updatePhotoUrl(final String photoId, final String newPhotoUrl,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // New URL binds to placeholder 1 and the photo id to placeholder 2, the reverse of the
      // parameter order.
      final String _sql = "UPDATE photo_table SET photoUrl = ? where photoId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (newPhotoUrl == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newPhotoUrl);
        }
        _argIndex = 2;
        if (photoId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, photoId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Writes a new state for one visit; the SQL matches updateState apart from spacing.
  @Override
  public Object updateStateForVisit(final String idVisit, final int state,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The new state binds first, the visit id second.
      final String _sql = "UPDATE visits_table SET state=? WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (idVisit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, idVisit);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Loads a full visit by id with the same query and mapping as findVisit.
  @Override
  public Object selectOfflineVisit(final String id, final Continuation<? super Visit> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM visits_table WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idStore");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfVcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vcode");
        final int _columnIndexOfOsaBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaBefore");
        final int _columnIndexOfOsaAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaAfter");
        final int _columnIndexOfOsaMwcBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcBefore");
        final int _columnIndexOfOsaMwcAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcAfter");
        final int _columnIndexOfVisitIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitIdMT");
        final int _columnIndexOfStateHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateHistory");
        final int _columnIndexOfStartDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateInMilliseconds");
        final int _columnIndexOfFlagGetResultOk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagGetResultOk");
        final int _columnIndexOfFlagRepeatOSA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagRepeatOSA");
        final Visit _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpIdStore;
          if (_stmt.isNull(_columnIndexOfIdStore)) {
            _tmpIdStore = null;
          } else {
            _tmpIdStore = _stmt.getText(_columnIndexOfIdStore);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Integer _tmpVcode;
          if (_stmt.isNull(_columnIndexOfVcode)) {
            _tmpVcode = null;
          } else {
            _tmpVcode = (int) (_stmt.getLong(_columnIndexOfVcode));
          }
          final Float _tmpOsaBefore;
          if (_stmt.isNull(_columnIndexOfOsaBefore)) {
            _tmpOsaBefore = null;
          } else {
            _tmpOsaBefore = (float) (_stmt.getDouble(_columnIndexOfOsaBefore));
          }
          final Float _tmpOsaAfter;
          if (_stmt.isNull(_columnIndexOfOsaAfter)) {
            _tmpOsaAfter = null;
          } else {
            _tmpOsaAfter = (float) (_stmt.getDouble(_columnIndexOfOsaAfter));
          }
          final Float _tmpOsaMwcBefore;
          if (_stmt.isNull(_columnIndexOfOsaMwcBefore)) {
            _tmpOsaMwcBefore = null;
          } else {
            _tmpOsaMwcBefore = (float) (_stmt.getDouble(_columnIndexOfOsaMwcBefore));
          }
          final Float _tmpOsaMwcAfter;
          if (_stmt.isNull(_columnIndexOfOsaMwcAfter)) {
            _tmpOsaMwcAfter = null;
          } else {
            _tmpOsaMwcAfter = (float) (_stmt.getDouble(_columnIndexOfOsaMwcAfter));
          }
          final String _tmpVisitIdMT;
          if (_stmt.isNull(_columnIndexOfVisitIdMT)) {
            _tmpVisitIdMT = null;
          } else {
            _tmpVisitIdMT = _stmt.getText(_columnIndexOfVisitIdMT);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStateHistory)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStateHistory);
          }
          final List<Integer> _tmpStateHistory;
          _tmpStateHistory = __integerListConverter.toIntegerList(_tmp);
          _result = new Visit(_tmpId,_tmpIdStore,_tmpStart,_tmpFinish,_tmpState,_tmpVcode,_tmpOsaBefore,_tmpOsaAfter,_tmpOsaMwcBefore,_tmpOsaMwcAfter,_tmpVisitIdMT,_tmpStateHistory);
          _result.setStartDateInMilliseconds(_stmt.isNull(_columnIndexOfStartDateInMilliseconds) ? null : _stmt.getLong(_columnIndexOfStartDateInMilliseconds));
          _result.setFlagGetResultOk(_stmt.isNull(_columnIndexOfFlagGetResultOk) ? null : _stmt.getText(_columnIndexOfFlagGetResultOk));
          _result.setFlagRepeatOSA(_stmt.isNull(_columnIndexOfFlagRepeatOSA) ? null : _stmt.getText(_columnIndexOfFlagRepeatOSA));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Finds a visit by visitIdMT, or null when none matches.
  @Override
  public Object selectVisitByMTVisitId(final String visitIdMT,
      final Continuation<? super Visit> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Without ORDER BY, when several visits share a visitIdMT, which one is returned is not
      // fixed by the SQL.
      final String _sql = "SELECT * FROM visits_table WHERE visitIdMT= ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitIdMT == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitIdMT);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idStore");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfVcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vcode");
        final int _columnIndexOfOsaBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaBefore");
        final int _columnIndexOfOsaAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaAfter");
        final int _columnIndexOfOsaMwcBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcBefore");
        final int _columnIndexOfOsaMwcAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcAfter");
        final int _columnIndexOfVisitIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitIdMT");
        final int _columnIndexOfStateHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateHistory");
        final int _columnIndexOfStartDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateInMilliseconds");
        final int _columnIndexOfFlagGetResultOk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagGetResultOk");
        final int _columnIndexOfFlagRepeatOSA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagRepeatOSA");
        final Visit _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpIdStore;
          if (_stmt.isNull(_columnIndexOfIdStore)) {
            _tmpIdStore = null;
          } else {
            _tmpIdStore = _stmt.getText(_columnIndexOfIdStore);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Integer _tmpVcode;
          if (_stmt.isNull(_columnIndexOfVcode)) {
            _tmpVcode = null;
          } else {
            _tmpVcode = (int) (_stmt.getLong(_columnIndexOfVcode));
          }
          final Float _tmpOsaBefore;
          if (_stmt.isNull(_columnIndexOfOsaBefore)) {
            _tmpOsaBefore = null;
          } else {
            _tmpOsaBefore = (float) (_stmt.getDouble(_columnIndexOfOsaBefore));
          }
          final Float _tmpOsaAfter;
          if (_stmt.isNull(_columnIndexOfOsaAfter)) {
            _tmpOsaAfter = null;
          } else {
            _tmpOsaAfter = (float) (_stmt.getDouble(_columnIndexOfOsaAfter));
          }
          final Float _tmpOsaMwcBefore;
          if (_stmt.isNull(_columnIndexOfOsaMwcBefore)) {
            _tmpOsaMwcBefore = null;
          } else {
            _tmpOsaMwcBefore = (float) (_stmt.getDouble(_columnIndexOfOsaMwcBefore));
          }
          final Float _tmpOsaMwcAfter;
          if (_stmt.isNull(_columnIndexOfOsaMwcAfter)) {
            _tmpOsaMwcAfter = null;
          } else {
            _tmpOsaMwcAfter = (float) (_stmt.getDouble(_columnIndexOfOsaMwcAfter));
          }
          final String _tmpVisitIdMT;
          if (_stmt.isNull(_columnIndexOfVisitIdMT)) {
            _tmpVisitIdMT = null;
          } else {
            _tmpVisitIdMT = _stmt.getText(_columnIndexOfVisitIdMT);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStateHistory)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStateHistory);
          }
          final List<Integer> _tmpStateHistory;
          _tmpStateHistory = __integerListConverter.toIntegerList(_tmp);
          _result = new Visit(_tmpId,_tmpIdStore,_tmpStart,_tmpFinish,_tmpState,_tmpVcode,_tmpOsaBefore,_tmpOsaAfter,_tmpOsaMwcBefore,_tmpOsaMwcAfter,_tmpVisitIdMT,_tmpStateHistory);
          _result.setStartDateInMilliseconds(_stmt.isNull(_columnIndexOfStartDateInMilliseconds) ? null : _stmt.getLong(_columnIndexOfStartDateInMilliseconds));
          _result.setFlagGetResultOk(_stmt.isNull(_columnIndexOfFlagGetResultOk) ? null : _stmt.getText(_columnIndexOfFlagGetResultOk));
          _result.setFlagRepeatOSA(_stmt.isNull(_columnIndexOfFlagRepeatOSA) ? null : _stmt.getText(_columnIndexOfFlagRepeatOSA));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Same statement shape as updateStateForVisit: state first, id second.
  @Override
  public Object updateState(final String id, final int state,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE visits_table SET state =? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, state);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Replaces the whole state history with the given list; no merge with the stored history happens
  // here.
  @Override
  public Object updateStateHistory(final String id, final List<Integer> newHistory,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE visits_table SET stateHistory = ? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The list is turned into text by the shared converter; a null from the converter writes
        // NULL.
        final String _tmp = __integerListConverter.fromIntegerList(newHistory);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Moves a visit to another store id; here parameter order (newStoreId, id) matches placeholder
  // order.
  @Override
  public Object updateStoreId(final String newStoreId, final String id,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE visits_table SET idStore =? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (newStoreId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, newStoreId);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Sets start text and vcode for one visit; vCode is a primitive and always written, so this call
  // cannot clear vcode to NULL.
  @Override
  public Object updateOfflineVisit(final String visitId, final String startVisit,
      final int vCode, final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // finish, state and the other columns are not touched.
      final String _sql = "UPDATE visits_table SET start = ?, vcode=? WHERE id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (startVisit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, startVisit);
        }
        _argIndex = 2;
        // vCode binds as an integer at placeholder 2, between the start text and the id.
        _stmt.bindLong(_argIndex, vCode);
        _argIndex = 3;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns visitIdMT for a visit id, or null for no row or a NULL column.
  @Override
  public Object selectVisitIdMT(final String id, final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT visitIdMT FROM visits_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Stores the result flag as text; a null flag clears the column.
  @Override
  public Object updateFlagGetResultOk(final String visitId, final String flagGetResultOk,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE visits_table set flagGetResultOk=? WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (flagGetResultOk == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, flagGetResultOk);
        }
        _argIndex = 2;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Stores the repeat-OSA flag as text; a null flag clears the column.
  @Override
  public Object updateFlagRepeatOSA(final String visitId, final String flagRepeatOSA,
      final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final String _sql = "UPDATE visits_table set flagRepeatOSA=? WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (flagRepeatOSA == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, flagRepeatOSA);
        }
        _argIndex = 2;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads the repeat-OSA flag written by updateFlagRepeatOSA; null for no row or an unset flag.
  @Override
  public Object selectFlagRepeatOSA(final String visitId,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT flagRepeatOSA from visits_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Reads the result flag written by updateFlagGetResultOk; null for no row or an unset flag.
  @Override
  public Object getFlagGetResultOk(final String visitId,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT flagGetResultOk from visits_table WHERE id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (visitId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, visitId);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns a single Visit with the same query and mapping as selectLastVisitByStoreId: newest by
  // startDateInMilliseconds, or null.
  @Override
  public Object selectAllVisitListWithStoreId(final String currentStoreVisit,
      final Continuation<? super Visit> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // LIMIT 1 after the descending sort keeps only the newest start.
      final String _sql = "SELECT * from visits_table WHERE idStore=? ORDER BY startDateInMilliseconds DESC LIMIT 1";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (currentStoreVisit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentStoreVisit);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idStore");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfVcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vcode");
        final int _columnIndexOfOsaBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaBefore");
        final int _columnIndexOfOsaAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaAfter");
        final int _columnIndexOfOsaMwcBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcBefore");
        final int _columnIndexOfOsaMwcAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcAfter");
        final int _columnIndexOfVisitIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitIdMT");
        final int _columnIndexOfStateHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateHistory");
        final int _columnIndexOfStartDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateInMilliseconds");
        final int _columnIndexOfFlagGetResultOk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagGetResultOk");
        final int _columnIndexOfFlagRepeatOSA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagRepeatOSA");
        final Visit _result;
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpIdStore;
          if (_stmt.isNull(_columnIndexOfIdStore)) {
            _tmpIdStore = null;
          } else {
            _tmpIdStore = _stmt.getText(_columnIndexOfIdStore);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Integer _tmpVcode;
          if (_stmt.isNull(_columnIndexOfVcode)) {
            _tmpVcode = null;
          } else {
            _tmpVcode = (int) (_stmt.getLong(_columnIndexOfVcode));
          }
          final Float _tmpOsaBefore;
          if (_stmt.isNull(_columnIndexOfOsaBefore)) {
            _tmpOsaBefore = null;
          } else {
            _tmpOsaBefore = (float) (_stmt.getDouble(_columnIndexOfOsaBefore));
          }
          final Float _tmpOsaAfter;
          if (_stmt.isNull(_columnIndexOfOsaAfter)) {
            _tmpOsaAfter = null;
          } else {
            _tmpOsaAfter = (float) (_stmt.getDouble(_columnIndexOfOsaAfter));
          }
          final Float _tmpOsaMwcBefore;
          if (_stmt.isNull(_columnIndexOfOsaMwcBefore)) {
            _tmpOsaMwcBefore = null;
          } else {
            _tmpOsaMwcBefore = (float) (_stmt.getDouble(_columnIndexOfOsaMwcBefore));
          }
          final Float _tmpOsaMwcAfter;
          if (_stmt.isNull(_columnIndexOfOsaMwcAfter)) {
            _tmpOsaMwcAfter = null;
          } else {
            _tmpOsaMwcAfter = (float) (_stmt.getDouble(_columnIndexOfOsaMwcAfter));
          }
          final String _tmpVisitIdMT;
          if (_stmt.isNull(_columnIndexOfVisitIdMT)) {
            _tmpVisitIdMT = null;
          } else {
            _tmpVisitIdMT = _stmt.getText(_columnIndexOfVisitIdMT);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStateHistory)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStateHistory);
          }
          final List<Integer> _tmpStateHistory;
          _tmpStateHistory = __integerListConverter.toIntegerList(_tmp);
          _result = new Visit(_tmpId,_tmpIdStore,_tmpStart,_tmpFinish,_tmpState,_tmpVcode,_tmpOsaBefore,_tmpOsaAfter,_tmpOsaMwcBefore,_tmpOsaMwcAfter,_tmpVisitIdMT,_tmpStateHistory);
          _result.setStartDateInMilliseconds(_stmt.isNull(_columnIndexOfStartDateInMilliseconds) ? null : _stmt.getLong(_columnIndexOfStartDateInMilliseconds));
          _result.setFlagGetResultOk(_stmt.isNull(_columnIndexOfFlagGetResultOk) ? null : _stmt.getText(_columnIndexOfFlagGetResultOk));
          _result.setFlagRepeatOSA(_stmt.isNull(_columnIndexOfFlagRepeatOSA) ? null : _stmt.getText(_columnIndexOfFlagRepeatOSA));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Lists all visits, newest first, with three photo counts per visit, each computed by a
  // correlated subquery over photo_table joined to scene_table on the visit's id.
  @Override
  public Object selectAllVisitWithPhotoCount(final Continuation<? super List<VisitWithPhotoCount>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Only photos whose originalId is NULL are counted; sentCount takes those with
      // stateUploadFile = 1, unsentCount those with 0 or NULL. Example: five such photos, three
      // uploaded, give 5, 3 and 2, while a photo with an originalId counts in none. For photos
      // written by this class's adapter, which stores only 1, 0 or NULL, sent plus unsent equals
      // the original count.
      final String _sql = "SELECT v.id, v.idStore, v.start, v.finish, v.state, v.vcode, v.visitIdMT, COALESCE((SELECT COUNT(*) FROM photo_table p JOIN scene_table s ON p.sceneId = s.id   WHERE s.visit_id = v.id AND p.originalId IS NULL), 0) AS originalPhotoCount, COALESCE((SELECT COUNT(*) FROM photo_table p JOIN scene_table s ON p.sceneId = s.id   WHERE s.visit_id = v.id AND p.originalId IS NULL AND p.stateUploadFile = 1), 0) AS sentCount, COALESCE((SELECT COUNT(*) FROM photo_table p JOIN scene_table s ON p.sceneId = s.id   WHERE s.visit_id = v.id AND p.originalId IS NULL AND (p.stateUploadFile = 0 OR p.stateUploadFile IS NULL)), 0) AS unsentCount FROM visits_table v ORDER BY v.startDateInMilliseconds DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<VisitWithPhotoCount> _result = new ArrayList<VisitWithPhotoCount>();
        while (_stmt.step()) {
          final VisitWithPhotoCount _item;
          final String _tmpId;
          if (_stmt.isNull(0)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(0);
          }
          final String _tmpIdStore;
          if (_stmt.isNull(1)) {
            _tmpIdStore = null;
          } else {
            _tmpIdStore = _stmt.getText(1);
          }
          final String _tmpStart;
          if (_stmt.isNull(2)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(2);
          }
          final String _tmpFinish;
          if (_stmt.isNull(3)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(3);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(4));
          final Integer _tmpVcode;
          if (_stmt.isNull(5)) {
            _tmpVcode = null;
          } else {
            _tmpVcode = (int) (_stmt.getLong(5));
          }
          final String _tmpVisitIdMT;
          if (_stmt.isNull(6)) {
            _tmpVisitIdMT = null;
          } else {
            _tmpVisitIdMT = _stmt.getText(6);
          }
          final int _tmpOriginalPhotoCount;
          // The counts are read as primitives; COALESCE around each COUNT means they are never
          // NULL, and a visit with no scenes gets 0 in all three.
          _tmpOriginalPhotoCount = (int) (_stmt.getLong(7));
          final int _tmpSentCount;
          _tmpSentCount = (int) (_stmt.getLong(8));
          final int _tmpUnsentCount;
          _tmpUnsentCount = (int) (_stmt.getLong(9));
          // Values are read by position 0 to 9 in SELECT order, so reordering the SELECT means
          // reordering these reads.
          _item = new VisitWithPhotoCount(_tmpId,_tmpIdStore,_tmpStart,_tmpFinish,_tmpState,_tmpVcode,_tmpVisitIdMT,_tmpOriginalPhotoCount,_tmpSentCount,_tmpUnsentCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Returns one Visit for a store: the first row SQLite yields for idStore = ?, with no ORDER BY
  // or LIMIT, so which visit comes back among several is not fixed by the query; none gives null.
  @Override
  public Object selectAllVisitWithStoreId(final String currentStoreVisit,
      final Continuation<? super Visit> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Unlike the newest-visit queries, no sort is applied.
      final String _sql = "SELECT * from visits_table WHERE idStore=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (currentStoreVisit == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, currentStoreVisit);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfIdStore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "idStore");
        final int _columnIndexOfStart = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start");
        final int _columnIndexOfFinish = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "finish");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfVcode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vcode");
        final int _columnIndexOfOsaBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaBefore");
        final int _columnIndexOfOsaAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaAfter");
        final int _columnIndexOfOsaMwcBefore = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcBefore");
        final int _columnIndexOfOsaMwcAfter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "osaMwcAfter");
        final int _columnIndexOfVisitIdMT = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "visitIdMT");
        final int _columnIndexOfStateHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "stateHistory");
        final int _columnIndexOfStartDateInMilliseconds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startDateInMilliseconds");
        final int _columnIndexOfFlagGetResultOk = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagGetResultOk");
        final int _columnIndexOfFlagRepeatOSA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flagRepeatOSA");
        final Visit _result;
        // Only the first row is read; any further rows are dropped when the statement closes.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpIdStore;
          if (_stmt.isNull(_columnIndexOfIdStore)) {
            _tmpIdStore = null;
          } else {
            _tmpIdStore = _stmt.getText(_columnIndexOfIdStore);
          }
          final String _tmpStart;
          if (_stmt.isNull(_columnIndexOfStart)) {
            _tmpStart = null;
          } else {
            _tmpStart = _stmt.getText(_columnIndexOfStart);
          }
          final String _tmpFinish;
          if (_stmt.isNull(_columnIndexOfFinish)) {
            _tmpFinish = null;
          } else {
            _tmpFinish = _stmt.getText(_columnIndexOfFinish);
          }
          final int _tmpState;
          _tmpState = (int) (_stmt.getLong(_columnIndexOfState));
          final Integer _tmpVcode;
          if (_stmt.isNull(_columnIndexOfVcode)) {
            _tmpVcode = null;
          } else {
            _tmpVcode = (int) (_stmt.getLong(_columnIndexOfVcode));
          }
          final Float _tmpOsaBefore;
          if (_stmt.isNull(_columnIndexOfOsaBefore)) {
            _tmpOsaBefore = null;
          } else {
            _tmpOsaBefore = (float) (_stmt.getDouble(_columnIndexOfOsaBefore));
          }
          final Float _tmpOsaAfter;
          if (_stmt.isNull(_columnIndexOfOsaAfter)) {
            _tmpOsaAfter = null;
          } else {
            _tmpOsaAfter = (float) (_stmt.getDouble(_columnIndexOfOsaAfter));
          }
          final Float _tmpOsaMwcBefore;
          if (_stmt.isNull(_columnIndexOfOsaMwcBefore)) {
            _tmpOsaMwcBefore = null;
          } else {
            _tmpOsaMwcBefore = (float) (_stmt.getDouble(_columnIndexOfOsaMwcBefore));
          }
          final Float _tmpOsaMwcAfter;
          if (_stmt.isNull(_columnIndexOfOsaMwcAfter)) {
            _tmpOsaMwcAfter = null;
          } else {
            _tmpOsaMwcAfter = (float) (_stmt.getDouble(_columnIndexOfOsaMwcAfter));
          }
          final String _tmpVisitIdMT;
          if (_stmt.isNull(_columnIndexOfVisitIdMT)) {
            _tmpVisitIdMT = null;
          } else {
            _tmpVisitIdMT = _stmt.getText(_columnIndexOfVisitIdMT);
          }
          final String _tmp;
          if (_stmt.isNull(_columnIndexOfStateHistory)) {
            _tmp = null;
          } else {
            _tmp = _stmt.getText(_columnIndexOfStateHistory);
          }
          final List<Integer> _tmpStateHistory;
          _tmpStateHistory = __integerListConverter.toIntegerList(_tmp);
          _result = new Visit(_tmpId,_tmpIdStore,_tmpStart,_tmpFinish,_tmpState,_tmpVcode,_tmpOsaBefore,_tmpOsaAfter,_tmpOsaMwcBefore,_tmpOsaMwcAfter,_tmpVisitIdMT,_tmpStateHistory);
          _result.setStartDateInMilliseconds(_stmt.isNull(_columnIndexOfStartDateInMilliseconds) ? null : _stmt.getLong(_columnIndexOfStartDateInMilliseconds));
          _result.setFlagGetResultOk(_stmt.isNull(_columnIndexOfFlagGetResultOk) ? null : _stmt.getText(_columnIndexOfFlagGetResultOk));
          _result.setFlagRepeatOSA(_stmt.isNull(_columnIndexOfFlagRepeatOSA) ? null : _stmt.getText(_columnIndexOfFlagRepeatOSA));
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }
}
