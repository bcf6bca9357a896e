/*
 * Connects the app's Room database to SQLite in two ways: it hands out one lazily built DAO
 * implementation per DAO type, and it tells Room how to create, clear, drop, migrate, track and
 * verify the schema. Each DAO implementation is constructed with this database object and cached
 * in a volatile field. Each field is written at most once, inside a block locked on this object,
 * so all callers share one instance per type. When Room opens the file, the delegate from
 * createOpenDelegate does the open-time work: it creates the tables on a fresh file, turns on
 * foreign keys and starts invalidation tracking on each open, and compares each table against its
 * expected shape. The list of table names passed to clearAllTables and the list given to the
 * invalidation tracker are the same. The auto migrations step the schema up to version 65, the
 * version the delegate declares.
 */
package com.zenrotix.mars_pn_russia_ir.data.db;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionObjectDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionObjectDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AdditionalDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AdditionalDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AverageWidthDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AverageWidthDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.EventNotificationDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.EventNotificationDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.FeedbacksListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.FeedbacksListDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCMissingDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCMissingDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsScenesMissingDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsScenesMissingDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.RecognitionErrorsListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.RecognitionErrorsListDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VersionObjectsDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VersionObjectsDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductMWCDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductMWCDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductPNDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductPNDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.DMPAddressProgramDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.DMPAddressProgramDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.ProductDMPDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.ProductDMPDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeAssortmentDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeAssortmentDao_Impl;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDMPDao;
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDMPDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final concrete subclass of Db. The DAO getters declared by Db are answered from the cached
 * fields below. The protected Room hooks (clear, invalidation tracker, migrations, converters,
 * open delegate) describe one fixed schema of entity tables.
 */
@SuppressWarnings("unchecked")
public final class Db_Impl extends Db {


    /**
     * Each of these fields caches one DAO implementation and starts as null. It is written only
     * inside a synchronized(this) block in its getter, but it is read without the lock on the fast
     * path. That is why every field must stay volatile: the write of the fully built object must
     * be visible to threads that never take the lock.
     */
    private volatile ActionDao _actionDao;
    private volatile ActionObjectDao _actionObjectDao;
    private volatile AdditionalDao _additionalDao;
    private volatile AvailableProductDao _availableProductDao;
    private volatile AverageWidthDao _averageWidthDao;
    private volatile BoundingBoxDao _boundingBoxDao;
    private volatile CheckedProductsDao _checkedProductsDao;
    private volatile DMPAddressProgramDao _dMPAddressProgramDao;
    private volatile EventNotificationDao _eventNotificationDao;
    private volatile FeedbackDMPReasonDao _feedbackDMPReasonDao;
    private volatile FeedbackReasonProductMWCDao _feedbackReasonProductMWCDao;
    private volatile FeedbackReasonProductPNDao _feedbackReasonProductPNDao;
    private volatile FeedbacksListDao _feedbacksListDao;
    private volatile OsaObjectDao _osaObjectDao;
    private volatile PhotoDao _photoDao;
    private volatile PriceDao _priceDao;
    private volatile ProductDMPDao _productDMPDao;
    private volatile ProductDao _productDao;
    private volatile ProductMWCDao _productMWCDao;
    private volatile ProductMWCMissingDao _productMWCMissingDao;
    private volatile ProductMappingDao _productMappingDao;
    /**
     * Filled by getProductsExistScenes, whose name differs from the type it returns in the order
     * of its words, so search by type rather than by method name when tracing callers.
     */
    private volatile ProductsExistScenesDao _productsExistScenesDao;
    /**
     * Filled by getProductScenesDao, whose name leaves out the "Missing" that the field's type
     * carries; the getter builds ProductsScenesMissingDao_Impl.
     */
    private volatile ProductsScenesMissingDao _productsScenesMissingDao;
    private volatile QRCodeAssortmentDao _qRCodeAssortmentDao;
    private volatile QRCodeDMPDao _qRCodeDMPDao;
    private volatile RecognitionErrorsListDao _recognitionErrorsListDao;
    private volatile SceneDao _sceneDao;
    private volatile SceneTemplateDao _sceneTemplateDao;
    private volatile ScenesListDao _scenesListDao;
    private volatile SendErrorDao _sendErrorDao;
    private volatile StoreDao _storeDao;
    private volatile SubSceneDao _subSceneDao;
    /**
     * _tokenDao serves getTokenDao, while _tokensDao on the next line serves getMTTokens. The two
     * names differ by one letter but hold different DAO types, so check the type before renaming
     * or swapping either.
     */
    private volatile TokenDao _tokenDao;
    private volatile TokensDao _tokensDao;
    private volatile VersionObjectsDao _versionObjectsDao;
    private volatile VisitDao _visitDao;


    /**
     * Double-checked lazy getter. It returns the cached ProductMappingDao_Impl when one exists;
     * otherwise it builds one under this database's monitor. Every other DAO getter in this class
     * repeats these same steps, so a change to the pattern here has to be mirrored in each of them
     * to keep their behaviour the same.
     */
    @Override
    public ProductMappingDao ProductMappingDao() {
        // Fast path without the lock. Once the field is set, each later call returns the same
        // instance without contending for the monitor, and the volatile read guarantees the caller
        // sees the object fully constructed.
        if (_productMappingDao != null) {
            return _productMappingDao;
        } else {
            // Locks on the database object itself. This is the same monitor every other DAO getter
            // uses, so two threads building different DAOs at the same moment also wait on each
            // other briefly.
            synchronized(this) {
                // Re-check inside the lock, because another thread may have built the DAO between
                // the unlocked read and this thread acquiring the monitor. Without this check a
                // second instance would overwrite the first, and callers could end up holding
                // different objects.
                if(_productMappingDao == null) {
                    // The implementation is handed this database object, which ties the DAO to
                    // this particular database instance rather than to any other one.
                    _productMappingDao = new ProductMappingDao_Impl(this);
                }
                // Returned while the lock is still held, so the value returned is the one this
                // block either found or wrote.
                return _productMappingDao;
            }
        }
    }

    /**
     * Same lazy pattern as ProductMappingDao(). This getter and ProductMappingDao() are named
     * after their return types instead of using the get prefix the other getters use. Because they
     * override methods of Db, any rename on the Db side must use these exact spellings.
     */
    @Override
    public SendErrorDao SendErrorDao() {
        if (_sendErrorDao != null) {
            return _sendErrorDao;
        } else {
            synchronized(this) {
                if(_sendErrorDao == null) {
                    _sendErrorDao = new SendErrorDao_Impl(this);
                }
                return _sendErrorDao;
            }
        }
    }

    /**
     * Deletes the rows of each entity table by passing their names to Room's performClear; the
     * tables themselves and their indexes stay in place. A table added to createAllTables also has
     * to be added to this list, or its rows would survive a clear.
     */
    @Override
    public void clearAllTables() {
        // The true flag tells performClear that the schema declares foreign keys, as
        // scene_template_table's reference to store_table does, so Room can account for
        // foreign-key enforcement while it deletes rows table by table.
        super.performClear(true, "token_table", "mt_token_table", "store_table", "visits_table", "photo_table", "bounding_box_table", "product_visit_table", "scene_table", "available_product_table", "scene_template_table", "feedback_list_table", "recognition_error_list_table", "scene_list_table", "feedback_reason_product_pn_table", "send_error_table", "product_mapping_table", "product_scene_missing_table", "product_scene_exist_table", "action_table", "action_object_table", "osa_object_table", "checked_products_table", "version_objects_table", "average_width_table", "price_table", "additional_table", "qr_code_assortment_table", "sub_scene_table", "product_mwc_table", "product_mwc_missing_table", "feedback_reason_product_mwc_table", "product_dmp_table", "dmp_address_program_table", "feedback_dmp_reason_table", "qr_code_dmp_table", "event_notification_table");
    }


    /**
     * Creates the tracker Room uses to learn which tables a write touched, so observers of those
     * tables can be told to query again. It is built with this database and the full list of
     * entity table names; a table left out of the list would not be tracked.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Left empty because createAllTables declares no FTS table, so there are no shadow tables
        // to map.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Left empty because the schema creates no views, so no view has to be expanded into the
        // tables it reads.
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The names after the two maps are the tracked tables, given in the same order as in the
        // clearAllTables list.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "token_table","mt_token_table","store_table","visits_table","photo_table","bounding_box_table","product_visit_table","scene_table","available_product_table","scene_template_table","feedback_list_table","recognition_error_list_table","scene_list_table","feedback_reason_product_pn_table","send_error_table","product_mapping_table","product_scene_missing_table","product_scene_exist_table","action_table","action_object_table","osa_object_table","checked_products_table","version_objects_table","average_width_table","price_table","additional_table","qr_code_assortment_table","sub_scene_table","product_mwc_table","product_mwc_missing_table","feedback_reason_product_mwc_table","product_dmp_table","dmp_address_program_table","feedback_dmp_reason_table","qr_code_dmp_table","event_notification_table");
    }

    /**
     * Lazily builds and caches ActionDao_Impl. See ProductMappingDao() for why the field is
     * checked once outside the lock and again inside it.
     */
    @Override
    public ActionDao getAction() {
        if (_actionDao != null) {
            return _actionDao;
        } else {
            synchronized(this) {
                if(_actionDao == null) {
                    _actionDao = new ActionDao_Impl(this);
                }
                return _actionDao;
            }
        }
    }

    /**
     * Caches ActionObjectDao_Impl the first time it is requested. Later calls return that same
     * object from the volatile field without taking the lock.
     */
    @Override
    public ActionObjectDao getActionObject() {
        if (_actionObjectDao != null) {
            return _actionObjectDao;
        } else {
            synchronized(this) {
                if(_actionObjectDao == null) {
                    _actionObjectDao = new ActionObjectDao_Impl(this);
                }
                return _actionObjectDao;
            }
        }
    }

    /**
     * Returns the single AdditionalDao_Impl for this database, creating it on first use under the
     * shared monitor.
     */
    @Override
    public AdditionalDao getAdditional() {
        if (_additionalDao != null) {
            return _additionalDao;
        } else {
            synchronized(this) {
                if(_additionalDao == null) {
                    _additionalDao = new AdditionalDao_Impl(this);
                }
                return _additionalDao;
            }
        }
    }

    /**
     * Returns a fresh list of the auto-migration steps in ascending order; their class names give
     * the versions each step connects. The autoMigrationSpecs argument is not read, which fits
     * getRequiredAutoMigrationSpecs asking for no specs. For example, a file at version 62 can be
     * moved by the 62_63, 63_64 and 64_65 steps to reach 65, the version given to the open
     * delegate.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // A new list is built on every call, so a caller that changes it does not affect what the
        // next call returns.
        List<Migration> _autoMigrations = new ArrayList<Migration>();
        _autoMigrations.add(new Db_AutoMigration_43_44_Impl());
        _autoMigrations.add(new Db_AutoMigration_44_45_Impl());
        _autoMigrations.add(new Db_AutoMigration_45_46_Impl());
        _autoMigrations.add(new Db_AutoMigration_46_47_Impl());
        _autoMigrations.add(new Db_AutoMigration_47_48_Impl());
        _autoMigrations.add(new Db_AutoMigration_48_49_Impl());
        _autoMigrations.add(new Db_AutoMigration_49_50_Impl());
        _autoMigrations.add(new Db_AutoMigration_50_51_Impl());
        _autoMigrations.add(new Db_AutoMigration_52_53_Impl());
        _autoMigrations.add(new Db_AutoMigration_53_54_Impl());
        _autoMigrations.add(new Db_AutoMigration_54_55_Impl());
        _autoMigrations.add(new Db_AutoMigration_55_56_Impl());
        _autoMigrations.add(new Db_AutoMigration_56_57_Impl());
        _autoMigrations.add(new Db_AutoMigration_57_58_Impl());
        _autoMigrations.add(new Db_AutoMigration_58_59_Impl());
        _autoMigrations.add(new Db_AutoMigration_59_60_Impl());
        _autoMigrations.add(new Db_AutoMigration_60_61_Impl());
        _autoMigrations.add(new Db_AutoMigration_61_62_Impl());
        _autoMigrations.add(new Db_AutoMigration_62_63_Impl());
        _autoMigrations.add(new Db_AutoMigration_63_64_Impl());
        _autoMigrations.add(new Db_AutoMigration_64_65_Impl());
        return _autoMigrations;
    }

    /**
     * Lazily creates AvailableProductDao_Impl. Its name keeps the Dao suffix that some other
     * getters here drop, and overriding Db fixes these names.
     */
    @Override
    public AvailableProductDao getAvailableProductDao() {
        if (_availableProductDao != null) {
            return _availableProductDao;
        } else {
            synchronized(this) {
                if(_availableProductDao == null) {
                    _availableProductDao = new AvailableProductDao_Impl(this);
                }
                return _availableProductDao;
            }
        }
    }

    /**
     * The getter for AverageWidthDao. The first caller pays for construction, and later callers
     * get the cached instance from the volatile read.
     */
    @Override
    public AverageWidthDao getAverageWidth() {
        if (_averageWidthDao != null) {
            return _averageWidthDao;
        } else {
            synchronized(this) {
                if(_averageWidthDao == null) {
                    _averageWidthDao = new AverageWidthDao_Impl(this);
                }
                return _averageWidthDao;
            }
        }
    }

    /**
     * Builds BoundingBoxDao_Impl once and shares it among all threads that call this method.
     */
    @Override
    public BoundingBoxDao getBoundingBoxDao() {
        if (_boundingBoxDao != null) {
            return _boundingBoxDao;
        } else {
            synchronized(this) {
                if(_boundingBoxDao == null) {
                    _boundingBoxDao = new BoundingBoxDao_Impl(this);
                }
                return _boundingBoxDao;
            }
        }
    }

    /**
     * Lazily creates CheckedProductsDao_Impl with the same check, lock and re-check sequence used
     * by the other getters.
     */
    @Override
    public CheckedProductsDao getCheckedProducts() {
        if (_checkedProductsDao != null) {
            return _checkedProductsDao;
        } else {
            synchronized(this) {
                if(_checkedProductsDao == null) {
                    _checkedProductsDao = new CheckedProductsDao_Impl(this);
                }
                return _checkedProductsDao;
            }
        }
    }

    /**
     * Returns the cached DMPAddressProgramDao_Impl. The field's name starts with a lower-case d
     * followed by the upper-case MP of the type name.
     */
    @Override
    public DMPAddressProgramDao getDMPAddressProgramDao() {
        if (_dMPAddressProgramDao != null) {
            return _dMPAddressProgramDao;
        } else {
            synchronized(this) {
                if(_dMPAddressProgramDao == null) {
                    _dMPAddressProgramDao = new DMPAddressProgramDao_Impl(this);
                }
                return _dMPAddressProgramDao;
            }
        }
    }

    /**
     * Creates EventNotificationDao_Impl on first access. Once the field is non-null it is never
     * replaced, since it is written only when it was null under the lock.
     */
    @Override
    public EventNotificationDao getEventNotificationDao() {
        if (_eventNotificationDao != null) {
            return _eventNotificationDao;
        } else {
            synchronized(this) {
                if(_eventNotificationDao == null) {
                    _eventNotificationDao = new EventNotificationDao_Impl(this);
                }
                return _eventNotificationDao;
            }
        }
    }

    /**
     * Returns FeedbacksListDao, although the method's own spelling is getFeedBacksListDao with a
     * capital B. Match that exact spelling when calling or overriding it.
     */
    @Override
    public FeedbacksListDao getFeedBacksListDao() {
        if (_feedbacksListDao != null) {
            return _feedbacksListDao;
        } else {
            synchronized(this) {
                if(_feedbacksListDao == null) {
                    _feedbacksListDao = new FeedbacksListDao_Impl(this);
                }
                return _feedbacksListDao;
            }
        }
    }

    /**
     * Lazily creates FeedbackDMPReasonDao_Impl; the implementation class sits in the
     * feedbackReason sub-package, as its import shows.
     */
    @Override
    public FeedbackDMPReasonDao getFeedbackDMPReasonDao() {
        if (_feedbackDMPReasonDao != null) {
            return _feedbackDMPReasonDao;
        } else {
            synchronized(this) {
                if(_feedbackDMPReasonDao == null) {
                    _feedbackDMPReasonDao = new FeedbackDMPReasonDao_Impl(this);
                }
                return _feedbackDMPReasonDao;
            }
        }
    }

    /**
     * One shared FeedbackReasonProductMWCDao_Impl per database, built under the shared monitor on
     * first call.
     */
    @Override
    public FeedbackReasonProductMWCDao getFeedbackReasonProductMWCDao() {
        if (_feedbackReasonProductMWCDao != null) {
            return _feedbackReasonProductMWCDao;
        } else {
            synchronized(this) {
                if(_feedbackReasonProductMWCDao == null) {
                    _feedbackReasonProductMWCDao = new FeedbackReasonProductMWCDao_Impl(this);
                }
                return _feedbackReasonProductMWCDao;
            }
        }
    }

    /**
     * One shared FeedbackReasonProductPNDao_Impl per database, created lazily in the same way as
     * its MWC counterpart above.
     */
    @Override
    public FeedbackReasonProductPNDao getFeedbackReasonProductPNDao() {
        if (_feedbackReasonProductPNDao != null) {
            return _feedbackReasonProductPNDao;
        } else {
            synchronized(this) {
                if(_feedbackReasonProductPNDao == null) {
                    _feedbackReasonProductPNDao = new FeedbackReasonProductPNDao_Impl(this);
                }
                return _feedbackReasonProductPNDao;
            }
        }
    }

    /**
     * The name refers to MT tokens, but the method builds a TokensDao_Impl, not the TokenDao that
     * getTokenDao returns.
     */
    @Override
    public TokensDao getMTTokens() {
        if (_tokensDao != null) {
            return _tokensDao;
        } else {
            synchronized(this) {
                if(_tokensDao == null) {
                    _tokensDao = new TokensDao_Impl(this);
                }
                return _tokensDao;
            }
        }
    }

    /**
     * Lazily creates OsaObjectDao_Impl and returns the same instance on every later call.
     */
    @Override
    public OsaObjectDao getOsaObject() {
        if (_osaObjectDao != null) {
            return _osaObjectDao;
        } else {
            synchronized(this) {
                if(_osaObjectDao == null) {
                    _osaObjectDao = new OsaObjectDao_Impl(this);
                }
                return _osaObjectDao;
            }
        }
    }

    /**
     * Caches PhotoDao_Impl. A caller that runs while another thread is still constructing it waits
     * on the monitor and then receives the finished instance.
     */
    @Override
    public PhotoDao getPhotoDao() {
        if (_photoDao != null) {
            return _photoDao;
        } else {
            synchronized(this) {
                if(_photoDao == null) {
                    _photoDao = new PhotoDao_Impl(this);
                }
                return _photoDao;
            }
        }
    }

    /**
     * Returns the single PriceDao_Impl, created under the lock the first time this method is
     * called.
     */
    @Override
    public PriceDao getPrice() {
        if (_priceDao != null) {
            return _priceDao;
        } else {
            synchronized(this) {
                if(_priceDao == null) {
                    _priceDao = new PriceDao_Impl(this);
                }
                return _priceDao;
            }
        }
    }

    /**
     * Lazily creates ProductDMPDao_Impl, whose import comes from the productDMP sub-package.
     */
    @Override
    public ProductDMPDao getProductDMPDao() {
        if (_productDMPDao != null) {
            return _productDMPDao;
        } else {
            synchronized(this) {
                if(_productDMPDao == null) {
                    _productDMPDao = new ProductDMPDao_Impl(this);
                }
                return _productDMPDao;
            }
        }
    }

    /**
     * Returns the cached ProductDao_Impl, building it only when the field is still null.
     */
    @Override
    public ProductDao getProductDao() {
        if (_productDao != null) {
            return _productDao;
        } else {
            synchronized(this) {
                if(_productDao == null) {
                    _productDao = new ProductDao_Impl(this);
                }
                return _productDao;
            }
        }
    }

    /**
     * The MWC product DAO getter. It drops the Dao suffix in its name, but builds
     * ProductMWCDao_Impl with the usual check, lock and re-check sequence.
     */
    @Override
    public ProductMWCDao getProductMWC() {
        if (_productMWCDao != null) {
            return _productMWCDao;
        } else {
            synchronized(this) {
                if(_productMWCDao == null) {
                    _productMWCDao = new ProductMWCDao_Impl(this);
                }
                return _productMWCDao;
            }
        }
    }

    /**
     * Lazily creates ProductMWCMissingDao_Impl, a different type from the ProductMWCDao returned
     * above.
     */
    @Override
    public ProductMWCMissingDao getProductMWCMissingDao() {
        if (_productMWCMissingDao != null) {
            return _productMWCMissingDao;
        } else {
            synchronized(this) {
                if(_productMWCMissingDao == null) {
                    _productMWCMissingDao = new ProductMWCMissingDao_Impl(this);
                }
                return _productMWCMissingDao;
            }
        }
    }

    /**
     * Despite its name, this getter builds and returns ProductsScenesMissingDao_Impl, the DAO for
     * the missing-scene products type.
     */
    @Override
    public ProductsScenesMissingDao getProductScenesDao() {
        if (_productsScenesMissingDao != null) {
            return _productsScenesMissingDao;
        } else {
            synchronized(this) {
                if(_productsScenesMissingDao == null) {
                    _productsScenesMissingDao = new ProductsScenesMissingDao_Impl(this);
                }
                return _productsScenesMissingDao;
            }
        }
    }

    /**
     * Lazily creates ProductsExistScenesDao_Impl; the method name keeps the type's plural
     * "Products" but drops the Dao suffix.
     */
    @Override
    public ProductsExistScenesDao getProductsExistScenes() {
        if (_productsExistScenesDao != null) {
            return _productsExistScenesDao;
        } else {
            synchronized(this) {
                if(_productsExistScenesDao == null) {
                    _productsExistScenesDao = new ProductsExistScenesDao_Impl(this);
                }
                return _productsExistScenesDao;
            }
        }
    }

    /**
     * Returns the cached QRCodeAssortmentDao_Impl, whose import comes from the qrCode sub-package.
     */
    @Override
    public QRCodeAssortmentDao getQRCodeAssortment() {
        if (_qRCodeAssortmentDao != null) {
            return _qRCodeAssortmentDao;
        } else {
            synchronized(this) {
                if(_qRCodeAssortmentDao == null) {
                    _qRCodeAssortmentDao = new QRCodeAssortmentDao_Impl(this);
                }
                return _qRCodeAssortmentDao;
            }
        }
    }

    /**
     * Lazily creates QRCodeDMPDao_Impl; the method spells the type name as Dmp in mixed case,
     * while the type itself uses DMP.
     */
    @Override
    public QRCodeDMPDao getQRCodeDmpDao() {
        if (_qRCodeDMPDao != null) {
            return _qRCodeDMPDao;
        } else {
            synchronized(this) {
                if(_qRCodeDMPDao == null) {
                    _qRCodeDMPDao = new QRCodeDMPDao_Impl(this);
                }
                return _qRCodeDMPDao;
            }
        }
    }

    /**
     * Returns the single RecognitionErrorsListDao_Impl. The method name says ErrorList while the
     * type says ErrorsList.
     */
    @Override
    public RecognitionErrorsListDao getRecognitionErrorListDao() {
        if (_recognitionErrorsListDao != null) {
            return _recognitionErrorsListDao;
        } else {
            synchronized(this) {
                if(_recognitionErrorsListDao == null) {
                    _recognitionErrorsListDao = new RecognitionErrorsListDao_Impl(this);
                }
                return _recognitionErrorsListDao;
            }
        }
    }

    /**
     * No auto migration in this class asks for an AutoMigrationSpec, so the set of required spec
     * classes is empty. A step that needed a spec would have its class listed here.
     */
    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO interface to the type converter classes its implementation reports through its
     * static getRequiredConverters. Room uses this map to learn which converter instances each DAO
     * depends on.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // A new map is built on every call. Its keys are the DAO interfaces, not the _Impl
        // classes.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Each list comes from the DAO implementation itself, so the converters a DAO declares are
        // picked up from that class rather than being repeated in this file.
        _typeConvertersMap.put(TokenDao.class, TokenDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(StoreDao.class, StoreDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(VisitDao.class, VisitDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PhotoDao.class, PhotoDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(BoundingBoxDao.class, BoundingBoxDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductDao.class, ProductDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SceneDao.class, SceneDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AvailableProductDao.class, AvailableProductDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SceneTemplateDao.class, SceneTemplateDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FeedbacksListDao.class, FeedbacksListDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(RecognitionErrorsListDao.class, RecognitionErrorsListDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ScenesListDao.class, ScenesListDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SendErrorDao.class, SendErrorDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductMappingDao.class, ProductMappingDao_Impl.getRequiredConverters());
        // TokensDao is the type handed out by getMTTokens; TokenDao, the key in the first entry,
        // is a separate interface.
        _typeConvertersMap.put(TokensDao.class, TokensDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductsScenesMissingDao.class, ProductsScenesMissingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductsExistScenesDao.class, ProductsExistScenesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ActionDao.class, ActionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ActionObjectDao.class, ActionObjectDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(OsaObjectDao.class, OsaObjectDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CheckedProductsDao.class, CheckedProductsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(VersionObjectsDao.class, VersionObjectsDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AverageWidthDao.class, AverageWidthDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(PriceDao.class, PriceDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(AdditionalDao.class, AdditionalDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(QRCodeAssortmentDao.class, QRCodeAssortmentDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SubSceneDao.class, SubSceneDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductMWCDao.class, ProductMWCDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FeedbackReasonProductMWCDao.class, FeedbackReasonProductMWCDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FeedbackReasonProductPNDao.class, FeedbackReasonProductPNDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductMWCMissingDao.class, ProductMWCMissingDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ProductDMPDao.class, ProductDMPDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DMPAddressProgramDao.class, DMPAddressProgramDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(FeedbackDMPReasonDao.class, FeedbackDMPReasonDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(QRCodeDMPDao.class, QRCodeDMPDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(EventNotificationDao.class, EventNotificationDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Lazily creates SceneDao_Impl and caches it for all later callers.
     */
    @Override
    public SceneDao getSceneDao() {
        if (_sceneDao != null) {
            return _sceneDao;
        } else {
            synchronized(this) {
                if(_sceneDao == null) {
                    _sceneDao = new SceneDao_Impl(this);
                }
                return _sceneDao;
            }
        }
    }

    /**
     * Returns ScenesListDao; the method name uses "SceneList" and the type uses "ScenesList".
     */
    @Override
    public ScenesListDao getSceneListDao() {
        if (_scenesListDao != null) {
            return _scenesListDao;
        } else {
            synchronized(this) {
                if(_scenesListDao == null) {
                    _scenesListDao = new ScenesListDao_Impl(this);
                }
                return _scenesListDao;
            }
        }
    }

    /**
     * Builds SceneTemplateDao_Impl once. Note the plural in getScenesTemplateDao against the
     * singular type name.
     */
    @Override
    public SceneTemplateDao getScenesTemplateDao() {
        if (_sceneTemplateDao != null) {
            return _sceneTemplateDao;
        } else {
            synchronized(this) {
                if(_sceneTemplateDao == null) {
                    _sceneTemplateDao = new SceneTemplateDao_Impl(this);
                }
                return _sceneTemplateDao;
            }
        }
    }

    /**
     * Returns the cached StoreDao_Impl, constructing it on first access under the shared monitor.
     */
    @Override
    public StoreDao getStoreDao() {
        if (_storeDao != null) {
            return _storeDao;
        } else {
            synchronized(this) {
                if(_storeDao == null) {
                    _storeDao = new StoreDao_Impl(this);
                }
                return _storeDao;
            }
        }
    }

    /**
     * Lazily creates SubSceneDao_Impl. It has no Dao suffix in its name, like several other
     * getters in this class.
     */
    @Override
    public SubSceneDao getSubScene() {
        if (_subSceneDao != null) {
            return _subSceneDao;
        } else {
            synchronized(this) {
                if(_subSceneDao == null) {
                    _subSceneDao = new SubSceneDao_Impl(this);
                }
                return _subSceneDao;
            }
        }
    }

    /**
     * Returns TokenDao; see the field comment on _tokenDao for how it differs from the TokensDao
     * given out by getMTTokens.
     */
    @Override
    public TokenDao getTokenDao() {
        if (_tokenDao != null) {
            return _tokenDao;
        } else {
            synchronized(this) {
                if(_tokenDao == null) {
                    _tokenDao = new TokenDao_Impl(this);
                }
                return _tokenDao;
            }
        }
    }

    /**
     * Creates VersionObjectsDao_Impl on first use and returns the same object afterwards.
     */
    @Override
    public VersionObjectsDao getVersionObjects() {
        if (_versionObjectsDao != null) {
            return _versionObjectsDao;
        } else {
            synchronized(this) {
                if(_versionObjectsDao == null) {
                    _versionObjectsDao = new VersionObjectsDao_Impl(this);
                }
                return _versionObjectsDao;
            }
        }
    }

    /**
     * Returns the cached VisitDao_Impl, following the same lazy, lock-guarded construction as the
     * other getters.
     */
    @Override
    public VisitDao getVisitDao() {
        if (_visitDao != null) {
            return _visitDao;
        } else {
            synchronized(this) {
                if(_visitDao == null) {
                    _visitDao = new VisitDao_Impl(this);
                }
                return _visitDao;
            }
        }
    }

    /**
     * Builds the delegate Room calls while opening the file. createAllTables lays out a fresh
     * file. onPreMigrate and onPostMigrate run around migrations. onValidateSchema checks the
     * tables against their expected shape. onOpen prepares each opened connection.
     */
    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // 65 is the schema version this code expects. The first hash string is the identity hash
        // that createAllTables writes into room_master_table. The second is a legacy form that
        // Room can also accept when it compares against an existing file. Changing any table below
        // without changing these values would leave Room comparing against an outdated schema.
        final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(65, "36c53f2389081034770d7317ca708903", "a88605efa24a9decb9c228b4418e6df2") {
            // Creates each entity table and its indexes, then records the identity hash. Every
            // statement uses IF NOT EXISTS, so an object that is already present is skipped
            // instead of causing an error. An existing table whose columns differ is not altered
            // here; that difference is caught by onValidateSchema.
            @Override
            public void createAllTables(SQLiteConnection db) {
                // token_table: idKey is an INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns it
                // when a row is inserted with a null key and does not reuse a number freed by a
                // delete. id is a separate, non-unique text column, indexed by the next statement.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `token_table` (`id` TEXT NOT NULL, `idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dbVersion` INTEGER)");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_token_table_id` ON `token_table` (`id`)");
                // mt_token_table uses the token text as its whole primary key, so inserting the
                // same token twice is a key conflict. The next line also indexes that column.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `mt_token_table` (`token` TEXT NOT NULL, PRIMARY KEY(`token`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_mt_token_table_token` ON `mt_token_table` (`token`)");
                // store_table is keyed by its id text. latitude and longitude are required REAL
                // values, and storeIdMT gets a non-unique index on the next line.
                // scene_template_table points its storeParentId at this id column.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `store_table` (`id` TEXT NOT NULL, `storeAddress` TEXT NOT NULL, `storeName` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `storeLogo` TEXT, `storeIdMT` TEXT, `chicagoCode` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_store_table_storeIdMT` ON `store_table` (`storeIdMT`)");
                // visits_table is keyed by id. start is required text while finish may be null.
                // The unique index on the following line covers (id, start,
                // startDateInMilliseconds).
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `visits_table` (`id` TEXT NOT NULL, `idStore` TEXT NOT NULL, `start` TEXT NOT NULL, `finish` TEXT, `state` INTEGER NOT NULL, `vcode` INTEGER, `osaBefore` REAL, `osaAfter` REAL, `osaMwcBefore` REAL, `osaMwcAfter` REAL, `visitIdMT` TEXT, `stateHistory` TEXT, `startDateInMilliseconds` INTEGER, `flagGetResultOk` TEXT, `flagRepeatOSA` TEXT, PRIMARY KEY(`id`))");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_visits_table_id_start_startDateInMilliseconds` ON `visits_table` (`id`, `start`, `startDateInMilliseconds`)");
                // photo_table is keyed by photoId. sceneId, timeStamp and photoUrl are required,
                // while originalId, subSceneId, stateUploadFile, uriUploadPhoto,
                // counterAttemptConnector, dateInMilliseconds and replacesPhotoId may all be null.
                // The next index covers (photoId, sceneId).
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `photo_table` (`photoId` TEXT NOT NULL, `sceneId` TEXT NOT NULL, `timeStamp` TEXT NOT NULL, `photoUrl` TEXT NOT NULL, `originalId` TEXT, `subSceneId` TEXT, `stateUploadFile` INTEGER, `uriUploadPhoto` TEXT, `counterAttemptConnector` INTEGER, `dateInMilliseconds` INTEGER, `replacesPhotoId` TEXT, PRIMARY KEY(`photoId`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_photo_table_photoId_sceneId` ON `photo_table` (`photoId`, `sceneId`)");
                // bounding_box_table stores four required REAL corners x1, y1, x2, y2 per bboxId.
                // All label, confidence, price and flag columns are nullable, so a row can hold
                // coordinates alone. The next index is on photoId for finding the boxes of one
                // photo.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `bounding_box_table` (`bboxId` TEXT NOT NULL, `photoId` TEXT NOT NULL, `x1` REAL NOT NULL, `y1` REAL NOT NULL, `x2` REAL NOT NULL, `y2` REAL NOT NULL, `sku` TEXT, `skuConf` REAL, `brand` TEXT, `brandConf` REAL, `technology` TEXT, `technologyConf` REAL, `category` TEXT, `categoryConf` REAL, `price` REAL, `isDuplicate` INTEGER, `grd` TEXT, `productBaseCode` INTEGER, `isError` INTEGER, PRIMARY KEY(`bboxId`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_bounding_box_table_photoId` ON `bounding_box_table` (`photoId`)");
                // product_visit_table uses the composite key (visitId, ean). The same ean can
                // appear once per visit: ean 5 under visit A and ean 5 under visit B are two rows,
                // but a second (A, 5) row conflicts. The next index repeats the pair in (ean,
                // visitId) order.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `product_visit_table` (`visitId` TEXT NOT NULL, `ean` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `missing` INTEGER, `reason` TEXT, `imageUrl` TEXT, `isChecked` INTEGER NOT NULL, `onMatching` INTEGER, `virtualStockReason` TEXT, `isaOsaReason` TEXT, PRIMARY KEY(`visitId`, `ean`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_product_visit_table_ean_visitId` ON `product_visit_table` (`ean`, `visitId`)");
                // scene_table: cloneNum is NOT NULL with DEFAULT 1, so an insert that omits it
                // stores 1. The validation block for this table carries the matching default "1".
                // Most other scene columns after sceneTemplateId are nullable.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `scene_table` (`id` TEXT NOT NULL, `scene_name` TEXT NOT NULL, `visit_id` TEXT NOT NULL, `state` INTEGER NOT NULL, `photoCount` INTEGER NOT NULL, `sceneTemplateId` INTEGER, `cloneNum` INTEGER NOT NULL DEFAULT 1, `sceneOrder` INTEGER, `articleDmp` INTEGER, `cloneable` INTEGER, `instancesCount` INTEGER, `isSceneWithPhoto` INTEGER, `orientation` INTEGER, `required` INTEGER, `sceneAlreadyCreateAndSend` TEXT, `isOfflineScene` INTEGER, `firstPhotoUrl` TEXT, `photosCountDoesNotMatch` INTEGER, PRIMARY KEY(`id`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_scene_table_id` ON `scene_table` (`id`)");
                // available_product_table is keyed by ean alone, so there is one row per ean
                // whatever its sceneId, which is nullable here. isChecked and isSelected are
                // required integers.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `available_product_table` (`sceneId` TEXT, `ean` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `missing` INTEGER, `reason` TEXT, `imageUrl` TEXT, `cat` TEXT, `subcat` TEXT, `brand` TEXT, `tech` TEXT, `compressedUrl` TEXT, `isChecked` INTEGER NOT NULL, `sourceImageURL` TEXT, `isSelected` INTEGER NOT NULL, PRIMARY KEY(`ean`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_available_product_table_ean` ON `available_product_table` (`ean`)");
                // scene_template_table has its own autoincrement tableId, while id is a required
                // integer that defaults to 0. storeParentId references store_table(id) with ON
                // DELETE CASCADE, so deleting a store deletes its templates, but only while
                // foreign keys are enabled, which onOpen switches on. A null storeParentId is not
                // checked against store_table.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `scene_template_table` (`tableId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storeParentId` TEXT, `id` INTEGER NOT NULL DEFAULT 0, `type` TEXT NOT NULL, `name` TEXT NOT NULL, `state` INTEGER NOT NULL, `cloneable` INTEGER NOT NULL, `classificationType` INTEGER, `detectionType` INTEGER, `required` INTEGER, `subSceneTemplateEntity` TEXT, `sceneOrder` INTEGER, `instancesCount` INTEGER, FOREIGN KEY(`storeParentId`) REFERENCES `store_table`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // The foreign-key column gets its own index here, and the next line adds a second
                // index on (storeParentId, state) for lookups filtered by both.
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_scene_template_table_storeParentId` ON `scene_template_table` (`storeParentId`)");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_scene_template_table_storeParentId_state` ON `scene_template_table` (`storeParentId`, `state`)");
                // feedback_list_table is keyed by the ts text and has no secondary index; visitId
                // may be null.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `feedback_list_table` (`ts` TEXT NOT NULL, `visitId` TEXT, PRIMARY KEY(`ts`))");
                // recognition_error_list_table holds only the ts key column, and the next
                // statement indexes that same column.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `recognition_error_list_table` (`ts` TEXT NOT NULL, PRIMARY KEY(`ts`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_recognition_error_list_table_ts` ON `recognition_error_list_table` (`ts`)");
                // scene_list_table uses ts as its key, and the next line gives visitId its own
                // index.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `scene_list_table` (`ts` TEXT NOT NULL, `visitId` TEXT, PRIMARY KEY(`ts`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_scene_list_table_visitId` ON `scene_list_table` (`visitId`)");
                // feedback_reason_product_pn_table's primary key is ean alone; the following line
                // adds a unique index on (ean, visitId). reason, visitId and both extra reason
                // columns may be null.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `feedback_reason_product_pn_table` (`ean` INTEGER NOT NULL, `reason` TEXT, `visitId` TEXT, `virtualStockReason` TEXT, `isaOsaReason` TEXT, PRIMARY KEY(`ean`))");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_feedback_reason_product_pn_table_ean_visitId` ON `feedback_reason_product_pn_table` (`ean`, `visitId`)");
                // send_error_table is keyed by bboxId. sceneId, photoId and correctEan are
                // required, while the four coordinates may be null. The next line indexes bboxId.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `send_error_table` (`sceneId` TEXT NOT NULL, `bboxId` TEXT NOT NULL, `photoId` TEXT NOT NULL, `correctEan` INTEGER NOT NULL, `x1` REAL, `y1` REAL, `x2` REAL, `y2` REAL, PRIMARY KEY(`bboxId`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_send_error_table_bboxId` ON `send_error_table` (`bboxId`)");
                // product_mapping_table stores only nullable tech, brand and cat text besides the
                // autoincrement idKey, so the same triple can appear in several rows.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `product_mapping_table` (`idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tech` TEXT, `brand` TEXT, `cat` TEXT)");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_product_mapping_table_idKey` ON `product_mapping_table` (`idKey`)");
                // product_scene_missing_table stores only pairs. The (sceneId, missingEan) key
                // means a given ean is listed at most once per scene: scene S with ean 9 can be
                // inserted once, and a repeat of (S, 9) conflicts.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `product_scene_missing_table` (`sceneId` TEXT NOT NULL, `missingEan` INTEGER NOT NULL, PRIMARY KEY(`sceneId`, `missingEan`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_product_scene_missing_table_sceneId_missingEan` ON `product_scene_missing_table` (`sceneId`, `missingEan`)");
                // product_scene_exist_table mirrors the missing table, using existEan, and the
                // same one-row-per-pair rule applies.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `product_scene_exist_table` (`sceneId` TEXT NOT NULL, `existEan` INTEGER NOT NULL, PRIMARY KEY(`sceneId`, `existEan`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_product_scene_exist_table_sceneId_existEan` ON `product_scene_exist_table` (`sceneId`, `existEan`)");
                // action_table is keyed by the autoincrement actionKey, which is listed last, and
                // linear defaults to 0. The unique index on the next line allows one row per
                // (visitId, name, state). Since visitId may be null, and SQLite treats nulls in a
                // unique index as distinct, rows with a null visitId are not limited by that
                // index.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `action_table` (`name` TEXT NOT NULL, `rate` REAL NOT NULL, `fact` REAL NOT NULL, `factFaces` INTEGER, `target` REAL NOT NULL, `targetFaces` INTEGER, `state` INTEGER NOT NULL, `sumSize` REAL, `linear` INTEGER DEFAULT 0, `value` TEXT, `visitId` TEXT, `actionKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_action_table_visitId_name_state` ON `action_table` (`visitId`, `name`, `state`)");
                // In action_object_table, fact and target are required INTEGER columns, unlike the
                // REAL columns of the same names in action_table. The unique (nameAction, value)
                // index on the next line allows each value at most once per nameAction.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `action_object_table` (`value` TEXT NOT NULL, `fact` INTEGER NOT NULL, `target` INTEGER NOT NULL, `color` TEXT, `remains` TEXT, `problem` INTEGER, `nameAction` TEXT, `reason` TEXT, `imageUrl` TEXT, `actionObjectKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_action_object_table_nameAction_value` ON `action_object_table` (`nameAction`, `value`)");
                // In osa_object_table every data column is nullable. The unique index on the next
                // line allows one row per (visitId, state), with null values counted as distinct.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `osa_object_table` (`missing` TEXT, `target` TEXT, `notTarget` TEXT, `visitId` TEXT, `state` INTEGER, `actionOSAObjectKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_osa_object_table_visitId_state` ON `osa_object_table` (`visitId`, `state`)");
                // checked_products_table is keyed by ean and gets a further unique (ean, visitId)
                // index on the next line. isChecked is required.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `checked_products_table` (`ean` INTEGER NOT NULL, `isChecked` INTEGER NOT NULL, `visitId` TEXT, PRIMARY KEY(`ean`))");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_checked_products_table_ean_visitId` ON `checked_products_table` (`ean`, `visitId`)");
                // version_objects_table keeps one required integer version for each type text,
                // which is its key.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `version_objects_table` (`type` TEXT NOT NULL, `version` INTEGER NOT NULL, PRIMARY KEY(`type`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_version_objects_table_type` ON `version_objects_table` (`type`)");
                // average_width_table requires width and count as integers. The unique
                // (nameAction, name) index on the next line allows one row per name under each
                // nameAction. The key column is literally named key, which the backticks quote.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `average_width_table` (`name` TEXT NOT NULL, `width` INTEGER NOT NULL, `count` INTEGER NOT NULL, `nameAction` TEXT, `key` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_average_width_table_nameAction_name` ON `average_width_table` (`nameAction`, `name`)");
                // price_table: priceType is required text while price may be null. The unique
                // (ean, visitId, state) index on the next line allows one price row per
                // combination; for example, ean 7 in visit A may have one row in state 0 and
                // another in state 1.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `price_table` (`ean` INTEGER NOT NULL, `price` REAL, `priceType` TEXT NOT NULL, `validation` INTEGER, `visitId` TEXT, `state` INTEGER, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_price_table_ean_visitId_state` ON `price_table` (`ean`, `visitId`, `state`)");
                // additional_table holds one required sceneEAN per sceneId key, and the next line
                // also indexes sceneId.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `additional_table` (`sceneId` TEXT NOT NULL, `sceneEAN` INTEGER NOT NULL, PRIMARY KEY(`sceneId`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_additional_table_sceneId` ON `additional_table` (`sceneId`)");
                // qr_code_assortment_table is keyed by qrCode, and the next line puts a unique
                // index on the same column; name is required.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `qr_code_assortment_table` (`name` TEXT NOT NULL, `qrCode` TEXT NOT NULL, PRIMARY KEY(`qrCode`))");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_qr_code_assortment_table_qrCode` ON `qr_code_assortment_table` (`qrCode`)");
                // In sub_scene_table, idTemplate, cloneNum and sceneId are required and isDeleted
                // may be null. A unique (id, sceneId) index follows.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `sub_scene_table` (`id` TEXT NOT NULL, `idTemplate` INTEGER NOT NULL, `cloneNum` INTEGER NOT NULL, `sceneId` TEXT NOT NULL, `isDeleted` INTEGER, PRIMARY KEY(`id`))");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_sub_scene_table_id_sceneId` ON `sub_scene_table` (`id`, `sceneId`)");
                // product_mwc_table is keyed by grd text. Here ean is nullable TEXT, unlike the
                // INTEGER ean columns in other tables, and no secondary index is created.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `product_mwc_table` (`grd` TEXT NOT NULL, `ean` TEXT, `productBaseCode` INTEGER, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `category` TEXT NOT NULL, `brand` TEXT NOT NULL, `technology` TEXT NOT NULL, PRIMARY KEY(`grd`))");
                // product_mwc_missing_table is keyed by grd alone, so there is one row per grd
                // whatever its visitId. onMatching and missing are required integers.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `product_mwc_missing_table` (`grd` TEXT NOT NULL, `displayName` TEXT NOT NULL, `visitId` TEXT NOT NULL, `onMatching` INTEGER NOT NULL, `missing` INTEGER NOT NULL, `missingReason` TEXT, PRIMARY KEY(`grd`))");
                // feedback_reason_product_mwc_table is keyed by productBaseCode, with a unique
                // (productBaseCode, visitId) index on the next line. mwcReason and visitId are
                // both required.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `feedback_reason_product_mwc_table` (`productBaseCode` INTEGER NOT NULL, `mwcReason` TEXT NOT NULL, `visitId` TEXT NOT NULL, PRIMARY KEY(`productBaseCode`))");
                SQLite.execSQL(db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_feedback_reason_product_mwc_table_productBaseCode_visitId` ON `feedback_reason_product_mwc_table` (`productBaseCode`, `visitId`)");
                // product_dmp_table declares defaults for four required columns (imageUrl,
                // isRetail, dmpType, dmpPromoType), so an insert that omits them still meets NOT
                // NULL. The validation block repeats these defaults as the same SQL text. article
                // gets an index on the next line.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `product_dmp_table` (`idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article` INTEGER NOT NULL, `displayName` TEXT NOT NULL, `imageUrl` TEXT NOT NULL DEFAULT '', `isRetail` INTEGER NOT NULL DEFAULT false, `dmpType` TEXT NOT NULL DEFAULT '', `dmpPromoType` TEXT NOT NULL DEFAULT '')");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_product_dmp_table_article` ON `product_dmp_table` (`article`)");
                // In dmp_address_program_table every column is required, start and finish are
                // stored as text, and chicagoCode is indexed on the next line.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `dmp_address_program_table` (`idKey` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article` INTEGER NOT NULL, `chicagoCode` TEXT NOT NULL, `start` TEXT NOT NULL, `finish` TEXT NOT NULL, `state` INTEGER NOT NULL)");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_dmp_address_program_table_chicagoCode` ON `dmp_address_program_table` (`chicagoCode`)");
                // feedback_dmp_reason_table holds one required reason per sceneId and has no index
                // beyond its key.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `feedback_dmp_reason_table` (`sceneId` TEXT NOT NULL, `reason` TEXT NOT NULL, PRIMARY KEY(`sceneId`))");
                // qr_code_dmp_table is keyed by sceneId, all of its columns are required, and
                // visitId is indexed on the next line.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `qr_code_dmp_table` (`sceneId` TEXT NOT NULL, `sceneQr` TEXT NOT NULL, `state` INTEGER NOT NULL, `visitId` TEXT NOT NULL, PRIMARY KEY(`sceneId`))");
                SQLite.execSQL(db, "CREATE INDEX IF NOT EXISTS `index_qr_code_dmp_table_visitId` ON `qr_code_dmp_table` (`visitId`)");
                // event_notification_table is keyed by eventId. userId and useridMT may be null,
                // and no secondary index is created.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `event_notification_table` (`eventId` TEXT NOT NULL, `visitId` TEXT NOT NULL, `type` TEXT NOT NULL, `state` INTEGER NOT NULL, `timeStamp` TEXT NOT NULL, `userId` TEXT, `useridMT` TEXT, PRIMARY KEY(`eventId`))");
                // Room's own bookkeeping table. It is created after every entity statement above
                // has run, so the hash row below is written only if none of them threw.
                SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the same identity hash passed to the RoomOpenDelegate constructor. INSERT
                // OR REPLACE overwrites an existing row with this id, so running the method again
                // still leaves a single row.
                SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '36c53f2389081034770d7317ca708903')");
            }

            // Drops each entity table created in createAllTables, using IF EXISTS so a table that
            // is already missing is skipped. SQLite removes a table's indexes along with the
            // table. room_master_table is not in this list.
            @Override
            public void dropAllTables(SQLiteConnection db) {
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `token_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `mt_token_table`");
                // store_table is dropped before scene_template_table, which references it. With
                // foreign keys on, SQLite's implicit delete during the drop cascades into the
                // template rows before that table itself is dropped a few lines later.
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `store_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `visits_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `photo_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `bounding_box_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `product_visit_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `scene_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `available_product_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `scene_template_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `feedback_list_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `recognition_error_list_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `scene_list_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `feedback_reason_product_pn_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `send_error_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `product_mapping_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `product_scene_missing_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `product_scene_exist_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `action_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `action_object_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `osa_object_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `checked_products_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `version_objects_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `average_width_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `price_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `additional_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `qr_code_assortment_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `sub_scene_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `product_mwc_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `product_mwc_missing_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `feedback_reason_product_mwc_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `product_dmp_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `dmp_address_program_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `feedback_dmp_reason_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `qr_code_dmp_table`");
                SQLite.execSQL(db, "DROP TABLE IF EXISTS `event_notification_table`");
            }

            // Nothing extra runs after the tables are created here; createAllTables does all of
            // the setup.
            @Override
            public void onCreate(SQLiteConnection db) {
            }

            // Runs on each opened connection, after any creation or migration.
            @Override
            public void onOpen(SQLiteConnection db) {
                SQLite.execSQL(db, "PRAGMA foreign_keys = ON");
                // Attaches the tracker from createInvalidationTracker to this connection.
                // Db_Impl.this is needed because this code runs inside the anonymous delegate,
                // where a plain this would mean the delegate.
                Db_Impl.this.internalInitInvalidationTracker(db);
            }

            // No post-migration work is needed for this schema.
            @Override
            public void onPostMigrate(SQLiteConnection db) {
            }

            // Runs before migrations are applied.
            @Override
            public void onPreMigrate(SQLiteConnection db) {
                // Removes any FTS sync triggers Room keeps, so migrations run without them. The
                // schema in createAllTables declares no FTS table.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks each table in the file against the shape this code expects. It builds a
            // TableInfo from the expected columns, foreign keys and indexes, reads the real one
            // with TableInfo.read, and returns a failed result at the first mismatch. Tables after
            // a failing one are not checked in that call. A success result is returned only when
            // all of them match.
            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(
                    SQLiteConnection db) {
                // Each Column takes the name, the declared type, a not-null flag, the position in
                // the primary key (0 when not part of it), the default value as SQL text or null,
                // and the source marker. For token_table, id is required but outside the key,
                // idKey is key position 1, and dbVersion may be null, matching the CREATE
                // statement. Each map's capacity equals the number of columns put into it.
                final HashMap<String, TableInfo.Column> _columnsToken = new HashMap<String, TableInfo.Column>(3);
                _columnsToken.put("id", new TableInfo.Column("id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsToken.put("idKey", new TableInfo.Column("idKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsToken.put("dbVersion", new TableInfo.Column("dbVersion", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysToken = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesToken = new HashSet<TableInfo.Index>(1);
                // Index takes the name, a unique flag, the columns and one sort order per column.
                // false here matches the plain CREATE INDEX used for index_token_table_id.
                _indicesToken.add(new TableInfo.Index("index_token_table_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoToken = new TableInfo("token_table", _columnsToken, _foreignKeysToken, _indicesToken);
                // Reads the table's current columns, foreign keys and indexes from the file
                // itself, so the comparison reflects what was actually created or migrated.
                final TableInfo _existingToken = TableInfo.read(db, "token_table");
                // A single difference in a column type, nullability, key position, default,
                // foreign key or index makes this comparison fail, and the method returns right
                // away.
                if (!_infoToken.equals(_existingToken)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found descriptions so the difference can be read straight from it.
                    return new RoomOpenDelegate.ValidationResult(false, "token_table(com.zenrotix.mars_pn_russia_ir.data.entity.User).\n"
                            + " Expected:\n" + _infoToken + "\n"
                            + " Found:\n" + _existingToken);
                }
                // mt_token_table expects only token, as required text at key position 1, plus its
                // non-unique index, matching the single-column key in createAllTables.
                final HashMap<String, TableInfo.Column> _columnsMtTokenTable = new HashMap<String, TableInfo.Column>(1);
                _columnsMtTokenTable.put("token", new TableInfo.Column("token", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMtTokenTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMtTokenTable = new HashSet<TableInfo.Index>(1);
                _indicesMtTokenTable.add(new TableInfo.Index("index_mt_token_table_token", false, Arrays.asList("token"), Arrays.asList("ASC")));
                final TableInfo _infoMtTokenTable = new TableInfo("mt_token_table", _columnsMtTokenTable, _foreignKeysMtTokenTable, _indicesMtTokenTable);
                final TableInfo _existingMtTokenTable = TableInfo.read(db, "mt_token_table");
                if (!_infoMtTokenTable.equals(_existingMtTokenTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "mt_token_table(com.zenrotix.mars_pn_russia_ir.data.entity.Tokens).\n"
                            + " Expected:\n" + _infoMtTokenTable + "\n"
                            + " Found:\n" + _existingMtTokenTable);
                }
                // store_table expects id at key position 1, required storeAddress, storeName,
                // latitude and longitude, and nullable storeLogo, storeIdMT and chicagoCode. It
                // has no foreign keys of its own, even though scene_template_table refers to it.
                final HashMap<String, TableInfo.Column> _columnsStore = new HashMap<String, TableInfo.Column>(8);
                _columnsStore.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("storeAddress", new TableInfo.Column("storeAddress", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("storeName", new TableInfo.Column("storeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("storeLogo", new TableInfo.Column("storeLogo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("storeIdMT", new TableInfo.Column("storeIdMT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsStore.put("chicagoCode", new TableInfo.Column("chicagoCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStore = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStore = new HashSet<TableInfo.Index>(1);
                _indicesStore.add(new TableInfo.Index("index_store_table_storeIdMT", false, Arrays.asList("storeIdMT"), Arrays.asList("ASC")));
                final TableInfo _infoStore = new TableInfo("store_table", _columnsStore, _foreignKeysStore, _indicesStore);
                final TableInfo _existingStore = TableInfo.read(db, "store_table");
                if (!_infoStore.equals(_existingStore)) {
                    return new RoomOpenDelegate.ValidationResult(false, "store_table(com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity).\n"
                            + " Expected:\n" + _infoStore + "\n"
                            + " Found:\n" + _existingStore);
                }
                // visits_table expects id as the only key column. start and state are required,
                // and the other thirteen columns may be null. A required finish, for example,
                // would fail this check, because createAllTables leaves finish nullable.
                final HashMap<String, TableInfo.Column> _columnsVisits = new HashMap<String, TableInfo.Column>(15);
                _columnsVisits.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("idStore", new TableInfo.Column("idStore", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("finish", new TableInfo.Column("finish", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("vcode", new TableInfo.Column("vcode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("osaBefore", new TableInfo.Column("osaBefore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("osaAfter", new TableInfo.Column("osaAfter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("osaMwcBefore", new TableInfo.Column("osaMwcBefore", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("osaMwcAfter", new TableInfo.Column("osaMwcAfter", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("visitIdMT", new TableInfo.Column("visitIdMT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("stateHistory", new TableInfo.Column("stateHistory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("startDateInMilliseconds", new TableInfo.Column("startDateInMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("flagGetResultOk", new TableInfo.Column("flagGetResultOk", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVisits.put("flagRepeatOSA", new TableInfo.Column("flagRepeatOSA", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVisits = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVisits = new HashSet<TableInfo.Index>(1);
                // true marks this index unique, matching CREATE UNIQUE INDEX in createAllTables; a
                // plain index of the same name and columns would not pass.
                _indicesVisits.add(new TableInfo.Index("index_visits_table_id_start_startDateInMilliseconds", true, Arrays.asList("id", "start", "startDateInMilliseconds"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoVisits = new TableInfo("visits_table", _columnsVisits, _foreignKeysVisits, _indicesVisits);
                final TableInfo _existingVisits = TableInfo.read(db, "visits_table");
                if (!_infoVisits.equals(_existingVisits)) {
                    return new RoomOpenDelegate.ValidationResult(false, "visits_table(com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit).\n"
                            + " Expected:\n" + _infoVisits + "\n"
                            + " Found:\n" + _existingVisits);
                }
                // photo_table expects photoId at key position 1, four required text columns in
                // total, and seven nullable ones. The upload state and counter columns are
                // expected as INTEGER.
                final HashMap<String, TableInfo.Column> _columnsPhoto = new HashMap<String, TableInfo.Column>(11);
                _columnsPhoto.put("photoId", new TableInfo.Column("photoId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoto.put("sceneId", new TableInfo.Column("sceneId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoto.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoto.put("photoUrl", new TableInfo.Column("photoUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoto.put("originalId", new TableInfo.Column("originalId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoto.put("subSceneId", new TableInfo.Column("subSceneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoto.put("stateUploadFile", new TableInfo.Column("stateUploadFile", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoto.put("uriUploadPhoto", new TableInfo.Column("uriUploadPhoto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoto.put("counterAttemptConnector", new TableInfo.Column("counterAttemptConnector", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoto.put("dateInMilliseconds", new TableInfo.Column("dateInMilliseconds", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPhoto.put("replacesPhotoId", new TableInfo.Column("replacesPhotoId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPhoto = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPhoto = new HashSet<TableInfo.Index>(1);
                _indicesPhoto.add(new TableInfo.Index("index_photo_table_photoId_sceneId", false, Arrays.asList("photoId", "sceneId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoPhoto = new TableInfo("photo_table", _columnsPhoto, _foreignKeysPhoto, _indicesPhoto);
                final TableInfo _existingPhoto = TableInfo.read(db, "photo_table");
                if (!_infoPhoto.equals(_existingPhoto)) {
                    return new RoomOpenDelegate.ValidationResult(false, "photo_table(com.zenrotix.mars_pn_russia_ir.data.entity.Photo).\n"
                            + " Expected:\n" + _infoPhoto + "\n"
                            + " Found:\n" + _existingPhoto);
                }
                // bounding_box_table expects the four corners as required REAL values, and sku,
                // brand, technology and category each paired with a nullable REAL confidence.
                // isDuplicate, productBaseCode and isError are nullable INTEGER.
                final HashMap<String, TableInfo.Column> _columnsBoundingBox = new HashMap<String, TableInfo.Column>(19);
                _columnsBoundingBox.put("bboxId", new TableInfo.Column("bboxId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("photoId", new TableInfo.Column("photoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("x1", new TableInfo.Column("x1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("y1", new TableInfo.Column("y1", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("x2", new TableInfo.Column("x2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("y2", new TableInfo.Column("y2", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("sku", new TableInfo.Column("sku", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("skuConf", new TableInfo.Column("skuConf", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("brandConf", new TableInfo.Column("brandConf", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("technology", new TableInfo.Column("technology", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("technologyConf", new TableInfo.Column("technologyConf", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("categoryConf", new TableInfo.Column("categoryConf", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("isDuplicate", new TableInfo.Column("isDuplicate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("grd", new TableInfo.Column("grd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("productBaseCode", new TableInfo.Column("productBaseCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsBoundingBox.put("isError", new TableInfo.Column("isError", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBoundingBox = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBoundingBox = new HashSet<TableInfo.Index>(1);
                _indicesBoundingBox.add(new TableInfo.Index("index_bounding_box_table_photoId", false, Arrays.asList("photoId"), Arrays.asList("ASC")));
                final TableInfo _infoBoundingBox = new TableInfo("bounding_box_table", _columnsBoundingBox, _foreignKeysBoundingBox, _indicesBoundingBox);
                final TableInfo _existingBoundingBox = TableInfo.read(db, "bounding_box_table");
                if (!_infoBoundingBox.equals(_existingBoundingBox)) {
                    return new RoomOpenDelegate.ValidationResult(false, "bounding_box_table(com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity).\n"
                            + " Expected:\n" + _infoBoundingBox + "\n"
                            + " Found:\n" + _existingBoundingBox);
                }
                // product_visit_table shows a composite key in this form: visitId has key position
                // 1 and ean has position 2, matching PRIMARY KEY(`visitId`, `ean`). Swapping the
                // positions would fail the check even with the same columns.
                final HashMap<String, TableInfo.Column> _columnsProductVisit = new HashMap<String, TableInfo.Column>(10);
                _columnsProductVisit.put("visitId", new TableInfo.Column("visitId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductVisit.put("ean", new TableInfo.Column("ean", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductVisit.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductVisit.put("missing", new TableInfo.Column("missing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductVisit.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductVisit.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductVisit.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductVisit.put("onMatching", new TableInfo.Column("onMatching", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductVisit.put("virtualStockReason", new TableInfo.Column("virtualStockReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductVisit.put("isaOsaReason", new TableInfo.Column("isaOsaReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductVisit = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductVisit = new HashSet<TableInfo.Index>(1);
                // The index lists ean before visitId, the reverse of the key's order, exactly as
                // the CREATE INDEX statement does.
                _indicesProductVisit.add(new TableInfo.Index("index_product_visit_table_ean_visitId", false, Arrays.asList("ean", "visitId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoProductVisit = new TableInfo("product_visit_table", _columnsProductVisit, _foreignKeysProductVisit, _indicesProductVisit);
                final TableInfo _existingProductVisit = TableInfo.read(db, "product_visit_table");
                if (!_infoProductVisit.equals(_existingProductVisit)) {
                    return new RoomOpenDelegate.ValidationResult(false, "product_visit_table(com.zenrotix.mars_pn_russia_ir.data.entity.products.Product).\n"
                            + " Expected:\n" + _infoProductVisit + "\n"
                            + " Found:\n" + _existingProductVisit);
                }
                // scene_table expects id as the key, required scene_name, visit_id, state and
                // photoCount, and cloneNum with a default. The remaining columns are nullable.
                final HashMap<String, TableInfo.Column> _columnsScene = new HashMap<String, TableInfo.Column>(18);
                _columnsScene.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("scene_name", new TableInfo.Column("scene_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("visit_id", new TableInfo.Column("visit_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("photoCount", new TableInfo.Column("photoCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("sceneTemplateId", new TableInfo.Column("sceneTemplateId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The default is given as the SQL text "1", matching DEFAULT 1 in the CREATE
                // statement, so a file where cloneNum has no default, or a different one, fails
                // validation.
                _columnsScene.put("cloneNum", new TableInfo.Column("cloneNum", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("sceneOrder", new TableInfo.Column("sceneOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("articleDmp", new TableInfo.Column("articleDmp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("cloneable", new TableInfo.Column("cloneable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("instancesCount", new TableInfo.Column("instancesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("isSceneWithPhoto", new TableInfo.Column("isSceneWithPhoto", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("orientation", new TableInfo.Column("orientation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("sceneAlreadyCreateAndSend", new TableInfo.Column("sceneAlreadyCreateAndSend", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("isOfflineScene", new TableInfo.Column("isOfflineScene", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("firstPhotoUrl", new TableInfo.Column("firstPhotoUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsScene.put("photosCountDoesNotMatch", new TableInfo.Column("photosCountDoesNotMatch", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysScene = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesScene = new HashSet<TableInfo.Index>(1);
                _indicesScene.add(new TableInfo.Index("index_scene_table_id", false, Arrays.asList("id"), Arrays.asList("ASC")));
                final TableInfo _infoScene = new TableInfo("scene_table", _columnsScene, _foreignKeysScene, _indicesScene);
                final TableInfo _existingScene = TableInfo.read(db, "scene_table");
                if (!_infoScene.equals(_existingScene)) {
                    return new RoomOpenDelegate.ValidationResult(false, "scene_table(com.zenrotix.mars_pn_russia_ir.data.entity.Scene).\n"
                            + " Expected:\n" + _infoScene + "\n"
                            + " Found:\n" + _existingScene);
                }
                // available_product_table expects ean as the only key column while sceneId is
                // nullable. This confirms that a row is identified by ean alone, not by a scene
                // and ean pair.
                final HashMap<String, TableInfo.Column> _columnsAvailableProduct = new HashMap<String, TableInfo.Column>(14);
                _columnsAvailableProduct.put("sceneId", new TableInfo.Column("sceneId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("ean", new TableInfo.Column("ean", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("missing", new TableInfo.Column("missing", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("cat", new TableInfo.Column("cat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("subcat", new TableInfo.Column("subcat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("tech", new TableInfo.Column("tech", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("compressedUrl", new TableInfo.Column("compressedUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("sourceImageURL", new TableInfo.Column("sourceImageURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAvailableProduct.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAvailableProduct = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAvailableProduct = new HashSet<TableInfo.Index>(1);
                _indicesAvailableProduct.add(new TableInfo.Index("index_available_product_table_ean", false, Arrays.asList("ean"), Arrays.asList("ASC")));
                final TableInfo _infoAvailableProduct = new TableInfo("available_product_table", _columnsAvailableProduct, _foreignKeysAvailableProduct, _indicesAvailableProduct);
                final TableInfo _existingAvailableProduct = TableInfo.read(db, "available_product_table");
                if (!_infoAvailableProduct.equals(_existingAvailableProduct)) {
                    return new RoomOpenDelegate.ValidationResult(false, "available_product_table(com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct).\n"
                            + " Expected:\n" + _infoAvailableProduct + "\n"
                            + " Found:\n" + _existingAvailableProduct);
                }
                // scene_template_table expects tableId as key position 1 and id as a required
                // INTEGER defaulting to "0". storeParentId is nullable text.
                final HashMap<String, TableInfo.Column> _columnsSceneTemplateTable = new HashMap<String, TableInfo.Column>(13);
                _columnsSceneTemplateTable.put("tableId", new TableInfo.Column("tableId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("storeParentId", new TableInfo.Column("storeParentId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The "0" default mirrors DEFAULT 0 in createAllTables. Without it there, the
                // column would be required with no default and this check would fail.
                _columnsSceneTemplateTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("cloneable", new TableInfo.Column("cloneable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("classificationType", new TableInfo.Column("classificationType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("detectionType", new TableInfo.Column("detectionType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("subSceneTemplateEntity", new TableInfo.Column("subSceneTemplateEntity", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("sceneOrder", new TableInfo.Column("sceneOrder", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneTemplateTable.put("instancesCount", new TableInfo.Column("instancesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSceneTemplateTable = new HashSet<TableInfo.ForeignKey>(1);
                // ForeignKey takes the referenced table, the on-delete action, the on-update
                // action, the local columns and the referenced columns. So "CASCADE" and "NO
                // ACTION" here match ON DELETE CASCADE and ON UPDATE NO ACTION in the CREATE
                // statement.
                _foreignKeysSceneTemplateTable.add(new TableInfo.ForeignKey("store_table", "CASCADE", "NO ACTION", Arrays.asList("storeParentId"), Arrays.asList("id")));
                final HashSet<TableInfo.Index> _indicesSceneTemplateTable = new HashSet<TableInfo.Index>(2);
                // Both indexes of this table are expected, and neither is unique.
                _indicesSceneTemplateTable.add(new TableInfo.Index("index_scene_template_table_storeParentId", false, Arrays.asList("storeParentId"), Arrays.asList("ASC")));
                _indicesSceneTemplateTable.add(new TableInfo.Index("index_scene_template_table_storeParentId_state", false, Arrays.asList("storeParentId", "state"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoSceneTemplateTable = new TableInfo("scene_template_table", _columnsSceneTemplateTable, _foreignKeysSceneTemplateTable, _indicesSceneTemplateTable);
                final TableInfo _existingSceneTemplateTable = TableInfo.read(db, "scene_template_table");
                if (!_infoSceneTemplateTable.equals(_existingSceneTemplateTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "scene_template_table(com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity).\n"
                            + " Expected:\n" + _infoSceneTemplateTable + "\n"
                            + " Found:\n" + _existingSceneTemplateTable);
                }
                // feedback_list_table expects ts as the required key and visitId as nullable.
                final HashMap<String, TableInfo.Column> _columnsFeedbackListTable = new HashMap<String, TableInfo.Column>(2);
                _columnsFeedbackListTable.put("ts", new TableInfo.Column("ts", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbackListTable.put("visitId", new TableInfo.Column("visitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackListTable = new HashSet<TableInfo.ForeignKey>(0);
                // An empty index set is expected, matching the absence of any CREATE INDEX for
                // this table.
                final HashSet<TableInfo.Index> _indicesFeedbackListTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeedbackListTable = new TableInfo("feedback_list_table", _columnsFeedbackListTable, _foreignKeysFeedbackListTable, _indicesFeedbackListTable);
                final TableInfo _existingFeedbackListTable = TableInfo.read(db, "feedback_list_table");
                if (!_infoFeedbackListTable.equals(_existingFeedbackListTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "feedback_list_table(com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbacksListEntity).\n"
                            + " Expected:\n" + _infoFeedbackListTable + "\n"
                            + " Found:\n" + _existingFeedbackListTable);
                }
                // recognition_error_list_table expects just the ts key and one non-unique index on
                // it.
                final HashMap<String, TableInfo.Column> _columnsRecognitionErrorListTable = new HashMap<String, TableInfo.Column>(1);
                _columnsRecognitionErrorListTable.put("ts", new TableInfo.Column("ts", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecognitionErrorListTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecognitionErrorListTable = new HashSet<TableInfo.Index>(1);
                _indicesRecognitionErrorListTable.add(new TableInfo.Index("index_recognition_error_list_table_ts", false, Arrays.asList("ts"), Arrays.asList("ASC")));
                final TableInfo _infoRecognitionErrorListTable = new TableInfo("recognition_error_list_table", _columnsRecognitionErrorListTable, _foreignKeysRecognitionErrorListTable, _indicesRecognitionErrorListTable);
                final TableInfo _existingRecognitionErrorListTable = TableInfo.read(db, "recognition_error_list_table");
                if (!_infoRecognitionErrorListTable.equals(_existingRecognitionErrorListTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "recognition_error_list_table(com.zenrotix.mars_pn_russia_ir.data.entity.visit.RecognitionErrorsList).\n"
                            + " Expected:\n" + _infoRecognitionErrorListTable + "\n"
                            + " Found:\n" + _existingRecognitionErrorListTable);
                }
                // scene_list_table expects ts as the key, a nullable visitId, and a non-unique
                // index on visitId.
                final HashMap<String, TableInfo.Column> _columnsSceneListTable = new HashMap<String, TableInfo.Column>(2);
                _columnsSceneListTable.put("ts", new TableInfo.Column("ts", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSceneListTable.put("visitId", new TableInfo.Column("visitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSceneListTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSceneListTable = new HashSet<TableInfo.Index>(1);
                _indicesSceneListTable.add(new TableInfo.Index("index_scene_list_table_visitId", false, Arrays.asList("visitId"), Arrays.asList("ASC")));
                final TableInfo _infoSceneListTable = new TableInfo("scene_list_table", _columnsSceneListTable, _foreignKeysSceneListTable, _indicesSceneListTable);
                final TableInfo _existingSceneListTable = TableInfo.read(db, "scene_list_table");
                if (!_infoSceneListTable.equals(_existingSceneListTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "scene_list_table(com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList).\n"
                            + " Expected:\n" + _infoSceneListTable + "\n"
                            + " Found:\n" + _existingSceneListTable);
                }
                // feedback_reason_product_pn_table expects ean alone at key position 1. All four
                // other columns are nullable text.
                final HashMap<String, TableInfo.Column> _columnsFeedbackReasonProductPnTable = new HashMap<String, TableInfo.Column>(5);
                _columnsFeedbackReasonProductPnTable.put("ean", new TableInfo.Column("ean", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbackReasonProductPnTable.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbackReasonProductPnTable.put("visitId", new TableInfo.Column("visitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbackReasonProductPnTable.put("virtualStockReason", new TableInfo.Column("virtualStockReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbackReasonProductPnTable.put("isaOsaReason", new TableInfo.Column("isaOsaReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackReasonProductPnTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeedbackReasonProductPnTable = new HashSet<TableInfo.Index>(1);
                // Unique over (ean, visitId), matching the CREATE UNIQUE INDEX for this table.
                _indicesFeedbackReasonProductPnTable.add(new TableInfo.Index("index_feedback_reason_product_pn_table_ean_visitId", true, Arrays.asList("ean", "visitId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoFeedbackReasonProductPnTable = new TableInfo("feedback_reason_product_pn_table", _columnsFeedbackReasonProductPnTable, _foreignKeysFeedbackReasonProductPnTable, _indicesFeedbackReasonProductPnTable);
                final TableInfo _existingFeedbackReasonProductPnTable = TableInfo.read(db, "feedback_reason_product_pn_table");
                if (!_infoFeedbackReasonProductPnTable.equals(_existingFeedbackReasonProductPnTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "feedback_reason_product_pn_table(com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity).\n"
                            + " Expected:\n" + _infoFeedbackReasonProductPnTable + "\n"
                            + " Found:\n" + _existingFeedbackReasonProductPnTable);
                }
                // send_error_table expects bboxId at key position 1 even though sceneId is listed
                // first. Key position depends on the PRIMARY KEY clause, not on column order. The
                // coordinates here are nullable REAL.
                final HashMap<String, TableInfo.Column> _columnsSendErrorTable = new HashMap<String, TableInfo.Column>(8);
                _columnsSendErrorTable.put("sceneId", new TableInfo.Column("sceneId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSendErrorTable.put("bboxId", new TableInfo.Column("bboxId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSendErrorTable.put("photoId", new TableInfo.Column("photoId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSendErrorTable.put("correctEan", new TableInfo.Column("correctEan", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSendErrorTable.put("x1", new TableInfo.Column("x1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSendErrorTable.put("y1", new TableInfo.Column("y1", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSendErrorTable.put("x2", new TableInfo.Column("x2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSendErrorTable.put("y2", new TableInfo.Column("y2", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSendErrorTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSendErrorTable = new HashSet<TableInfo.Index>(1);
                _indicesSendErrorTable.add(new TableInfo.Index("index_send_error_table_bboxId", false, Arrays.asList("bboxId"), Arrays.asList("ASC")));
                final TableInfo _infoSendErrorTable = new TableInfo("send_error_table", _columnsSendErrorTable, _foreignKeysSendErrorTable, _indicesSendErrorTable);
                final TableInfo _existingSendErrorTable = TableInfo.read(db, "send_error_table");
                if (!_infoSendErrorTable.equals(_existingSendErrorTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "send_error_table(com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendError).\n"
                            + " Expected:\n" + _infoSendErrorTable + "\n"
                            + " Found:\n" + _existingSendErrorTable);
                }
                // product_mapping_table expects the autoincrement idKey as the key and three
                // nullable text columns.
                final HashMap<String, TableInfo.Column> _columnsProductMappingTable = new HashMap<String, TableInfo.Column>(4);
                _columnsProductMappingTable.put("idKey", new TableInfo.Column("idKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMappingTable.put("tech", new TableInfo.Column("tech", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMappingTable.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMappingTable.put("cat", new TableInfo.Column("cat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductMappingTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductMappingTable = new HashSet<TableInfo.Index>(1);
                _indicesProductMappingTable.add(new TableInfo.Index("index_product_mapping_table_idKey", false, Arrays.asList("idKey"), Arrays.asList("ASC")));
                final TableInfo _infoProductMappingTable = new TableInfo("product_mapping_table", _columnsProductMappingTable, _foreignKeysProductMappingTable, _indicesProductMappingTable);
                final TableInfo _existingProductMappingTable = TableInfo.read(db, "product_mapping_table");
                if (!_infoProductMappingTable.equals(_existingProductMappingTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "product_mapping_table(com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMapping).\n"
                            + " Expected:\n" + _infoProductMappingTable + "\n"
                            + " Found:\n" + _existingProductMappingTable);
                }
                // product_scene_missing_table expects sceneId at key position 1 and missingEan at
                // 2, both required.
                final HashMap<String, TableInfo.Column> _columnsProductScenesMissingTable = new HashMap<String, TableInfo.Column>(2);
                _columnsProductScenesMissingTable.put("sceneId", new TableInfo.Column("sceneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductScenesMissingTable.put("missingEan", new TableInfo.Column("missingEan", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductScenesMissingTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductScenesMissingTable = new HashSet<TableInfo.Index>(1);
                _indicesProductScenesMissingTable.add(new TableInfo.Index("index_product_scene_missing_table_sceneId_missingEan", false, Arrays.asList("sceneId", "missingEan"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoProductScenesMissingTable = new TableInfo("product_scene_missing_table", _columnsProductScenesMissingTable, _foreignKeysProductScenesMissingTable, _indicesProductScenesMissingTable);
                final TableInfo _existingProductScenesMissingTable = TableInfo.read(db, "product_scene_missing_table");
                if (!_infoProductScenesMissingTable.equals(_existingProductScenesMissingTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "product_scene_missing_table(com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesMissing).\n"
                            + " Expected:\n" + _infoProductScenesMissingTable + "\n"
                            + " Found:\n" + _existingProductScenesMissingTable);
                }
                // product_scene_exist_table expects the same layout, with existEan at key position
                // 2.
                final HashMap<String, TableInfo.Column> _columnsProductScenesExistTable = new HashMap<String, TableInfo.Column>(2);
                _columnsProductScenesExistTable.put("sceneId", new TableInfo.Column("sceneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductScenesExistTable.put("existEan", new TableInfo.Column("existEan", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductScenesExistTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductScenesExistTable = new HashSet<TableInfo.Index>(1);
                _indicesProductScenesExistTable.add(new TableInfo.Index("index_product_scene_exist_table_sceneId_existEan", false, Arrays.asList("sceneId", "existEan"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoProductScenesExistTable = new TableInfo("product_scene_exist_table", _columnsProductScenesExistTable, _foreignKeysProductScenesExistTable, _indicesProductScenesExistTable);
                final TableInfo _existingProductScenesExistTable = TableInfo.read(db, "product_scene_exist_table");
                if (!_infoProductScenesExistTable.equals(_existingProductScenesExistTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "product_scene_exist_table(com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesExists).\n"
                            + " Expected:\n" + _infoProductScenesExistTable + "\n"
                            + " Found:\n" + _existingProductScenesExistTable);
                }
                // action_table expects required name, rate, fact, target and state, with rate,
                // fact and target as REAL. actionKey is key position 1, although it is the last
                // column declared.
                final HashMap<String, TableInfo.Column> _columnsActionTable = new HashMap<String, TableInfo.Column>(12);
                _columnsActionTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionTable.put("rate", new TableInfo.Column("rate", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionTable.put("fact", new TableInfo.Column("fact", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionTable.put("factFaces", new TableInfo.Column("factFaces", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionTable.put("target", new TableInfo.Column("target", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionTable.put("targetFaces", new TableInfo.Column("targetFaces", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionTable.put("sumSize", new TableInfo.Column("sumSize", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The "0" default matches DEFAULT 0 on linear. The column itself stays nullable,
                // as the false not-null flag shows.
                _columnsActionTable.put("linear", new TableInfo.Column("linear", "INTEGER", false, 0, "0", TableInfo.CREATED_FROM_ENTITY));
                _columnsActionTable.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionTable.put("visitId", new TableInfo.Column("visitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionTable.put("actionKey", new TableInfo.Column("actionKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActionTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActionTable = new HashSet<TableInfo.Index>(1);
                // Unique over (visitId, name, state), in that column order.
                _indicesActionTable.add(new TableInfo.Index("index_action_table_visitId_name_state", true, Arrays.asList("visitId", "name", "state"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoActionTable = new TableInfo("action_table", _columnsActionTable, _foreignKeysActionTable, _indicesActionTable);
                final TableInfo _existingActionTable = TableInfo.read(db, "action_table");
                if (!_infoActionTable.equals(_existingActionTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "action_table(com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action).\n"
                            + " Expected:\n" + _infoActionTable + "\n"
                            + " Found:\n" + _existingActionTable);
                }
                // action_object_table expects value, fact and target as required, with fact and
                // target as INTEGER here. The other columns are nullable, and actionObjectKey is
                // key position 1.
                final HashMap<String, TableInfo.Column> _columnsActionObjectTable = new HashMap<String, TableInfo.Column>(10);
                _columnsActionObjectTable.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionObjectTable.put("fact", new TableInfo.Column("fact", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionObjectTable.put("target", new TableInfo.Column("target", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionObjectTable.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionObjectTable.put("remains", new TableInfo.Column("remains", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionObjectTable.put("problem", new TableInfo.Column("problem", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionObjectTable.put("nameAction", new TableInfo.Column("nameAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionObjectTable.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionObjectTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsActionObjectTable.put("actionObjectKey", new TableInfo.Column("actionObjectKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysActionObjectTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesActionObjectTable = new HashSet<TableInfo.Index>(1);
                _indicesActionObjectTable.add(new TableInfo.Index("index_action_object_table_nameAction_value", true, Arrays.asList("nameAction", "value"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoActionObjectTable = new TableInfo("action_object_table", _columnsActionObjectTable, _foreignKeysActionObjectTable, _indicesActionObjectTable);
                final TableInfo _existingActionObjectTable = TableInfo.read(db, "action_object_table");
                if (!_infoActionObjectTable.equals(_existingActionObjectTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "action_object_table(com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject).\n"
                            + " Expected:\n" + _infoActionObjectTable + "\n"
                            + " Found:\n" + _existingActionObjectTable);
                }
                // osa_object_table expects only actionOSAObjectKey as required; missing, target,
                // notTarget, visitId and state are all nullable.
                final HashMap<String, TableInfo.Column> _columnsOsaObjectTable = new HashMap<String, TableInfo.Column>(6);
                _columnsOsaObjectTable.put("missing", new TableInfo.Column("missing", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOsaObjectTable.put("target", new TableInfo.Column("target", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOsaObjectTable.put("notTarget", new TableInfo.Column("notTarget", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOsaObjectTable.put("visitId", new TableInfo.Column("visitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOsaObjectTable.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsOsaObjectTable.put("actionOSAObjectKey", new TableInfo.Column("actionOSAObjectKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOsaObjectTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOsaObjectTable = new HashSet<TableInfo.Index>(1);
                _indicesOsaObjectTable.add(new TableInfo.Index("index_osa_object_table_visitId_state", true, Arrays.asList("visitId", "state"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoOsaObjectTable = new TableInfo("osa_object_table", _columnsOsaObjectTable, _foreignKeysOsaObjectTable, _indicesOsaObjectTable);
                final TableInfo _existingOsaObjectTable = TableInfo.read(db, "osa_object_table");
                if (!_infoOsaObjectTable.equals(_existingOsaObjectTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "osa_object_table(com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject).\n"
                            + " Expected:\n" + _infoOsaObjectTable + "\n"
                            + " Found:\n" + _existingOsaObjectTable);
                }
                // checked_products_table expects ean as key position 1, a required isChecked and a
                // nullable visitId.
                final HashMap<String, TableInfo.Column> _columnsCheckedProductsTable = new HashMap<String, TableInfo.Column>(3);
                _columnsCheckedProductsTable.put("ean", new TableInfo.Column("ean", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckedProductsTable.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCheckedProductsTable.put("visitId", new TableInfo.Column("visitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCheckedProductsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCheckedProductsTable = new HashSet<TableInfo.Index>(1);
                _indicesCheckedProductsTable.add(new TableInfo.Index("index_checked_products_table_ean_visitId", true, Arrays.asList("ean", "visitId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoCheckedProductsTable = new TableInfo("checked_products_table", _columnsCheckedProductsTable, _foreignKeysCheckedProductsTable, _indicesCheckedProductsTable);
                final TableInfo _existingCheckedProductsTable = TableInfo.read(db, "checked_products_table");
                if (!_infoCheckedProductsTable.equals(_existingCheckedProductsTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "checked_products_table(com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts).\n"
                            + " Expected:\n" + _infoCheckedProductsTable + "\n"
                            + " Found:\n" + _existingCheckedProductsTable);
                }
                // version_objects_table expects type as the text key and version as a required
                // integer.
                final HashMap<String, TableInfo.Column> _columnsVersionObjectsTable = new HashMap<String, TableInfo.Column>(2);
                _columnsVersionObjectsTable.put("type", new TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsVersionObjectsTable.put("version", new TableInfo.Column("version", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysVersionObjectsTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesVersionObjectsTable = new HashSet<TableInfo.Index>(1);
                _indicesVersionObjectsTable.add(new TableInfo.Index("index_version_objects_table_type", false, Arrays.asList("type"), Arrays.asList("ASC")));
                final TableInfo _infoVersionObjectsTable = new TableInfo("version_objects_table", _columnsVersionObjectsTable, _foreignKeysVersionObjectsTable, _indicesVersionObjectsTable);
                final TableInfo _existingVersionObjectsTable = TableInfo.read(db, "version_objects_table");
                if (!_infoVersionObjectsTable.equals(_existingVersionObjectsTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "version_objects_table(com.zenrotix.mars_pn_russia_ir.data.entity.VersionObjects).\n"
                            + " Expected:\n" + _infoVersionObjectsTable + "\n"
                            + " Found:\n" + _existingVersionObjectsTable);
                }
                // average_width_table expects required name, width and count, a nullable
                // nameAction, and key at position 1.
                final HashMap<String, TableInfo.Column> _columnsAverageWidthTable = new HashMap<String, TableInfo.Column>(5);
                _columnsAverageWidthTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAverageWidthTable.put("width", new TableInfo.Column("width", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAverageWidthTable.put("count", new TableInfo.Column("count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAverageWidthTable.put("nameAction", new TableInfo.Column("nameAction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAverageWidthTable.put("key", new TableInfo.Column("key", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAverageWidthTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAverageWidthTable = new HashSet<TableInfo.Index>(1);
                _indicesAverageWidthTable.add(new TableInfo.Index("index_average_width_table_nameAction_name", true, Arrays.asList("nameAction", "name"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoAverageWidthTable = new TableInfo("average_width_table", _columnsAverageWidthTable, _foreignKeysAverageWidthTable, _indicesAverageWidthTable);
                final TableInfo _existingAverageWidthTable = TableInfo.read(db, "average_width_table");
                if (!_infoAverageWidthTable.equals(_existingAverageWidthTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "average_width_table(com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth).\n"
                            + " Expected:\n" + _infoAverageWidthTable + "\n"
                            + " Found:\n" + _existingAverageWidthTable);
                }
                // price_table expects the autoincrement id as key position 1, although it is
                // listed last. ean and priceType are required.
                final HashMap<String, TableInfo.Column> _columnsPriceTable = new HashMap<String, TableInfo.Column>(7);
                _columnsPriceTable.put("ean", new TableInfo.Column("ean", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceTable.put("price", new TableInfo.Column("price", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceTable.put("priceType", new TableInfo.Column("priceType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceTable.put("validation", new TableInfo.Column("validation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceTable.put("visitId", new TableInfo.Column("visitId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceTable.put("state", new TableInfo.Column("state", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPriceTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPriceTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPriceTable = new HashSet<TableInfo.Index>(1);
                // Unique over (ean, visitId, state), matching the CREATE UNIQUE INDEX for
                // price_table.
                _indicesPriceTable.add(new TableInfo.Index("index_price_table_ean_visitId_state", true, Arrays.asList("ean", "visitId", "state"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoPriceTable = new TableInfo("price_table", _columnsPriceTable, _foreignKeysPriceTable, _indicesPriceTable);
                final TableInfo _existingPriceTable = TableInfo.read(db, "price_table");
                if (!_infoPriceTable.equals(_existingPriceTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "price_table(com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price).\n"
                            + " Expected:\n" + _infoPriceTable + "\n"
                            + " Found:\n" + _existingPriceTable);
                }
                // additional_table expects sceneId as the key and sceneEAN as a required INTEGER.
                final HashMap<String, TableInfo.Column> _columnsAdditionalTable = new HashMap<String, TableInfo.Column>(2);
                _columnsAdditionalTable.put("sceneId", new TableInfo.Column("sceneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAdditionalTable.put("sceneEAN", new TableInfo.Column("sceneEAN", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAdditionalTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAdditionalTable = new HashSet<TableInfo.Index>(1);
                _indicesAdditionalTable.add(new TableInfo.Index("index_additional_table_sceneId", false, Arrays.asList("sceneId"), Arrays.asList("ASC")));
                final TableInfo _infoAdditionalTable = new TableInfo("additional_table", _columnsAdditionalTable, _foreignKeysAdditionalTable, _indicesAdditionalTable);
                final TableInfo _existingAdditionalTable = TableInfo.read(db, "additional_table");
                if (!_infoAdditionalTable.equals(_existingAdditionalTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "additional_table(com.zenrotix.mars_pn_russia_ir.data.entity.Additional).\n"
                            + " Expected:\n" + _infoAdditionalTable + "\n"
                            + " Found:\n" + _existingAdditionalTable);
                }
                // qr_code_assortment_table expects qrCode at key position 1 and a required name,
                // even though name is declared first.
                final HashMap<String, TableInfo.Column> _columnsQrCodeAssortmentTable = new HashMap<String, TableInfo.Column>(2);
                _columnsQrCodeAssortmentTable.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQrCodeAssortmentTable.put("qrCode", new TableInfo.Column("qrCode", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQrCodeAssortmentTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQrCodeAssortmentTable = new HashSet<TableInfo.Index>(1);
                _indicesQrCodeAssortmentTable.add(new TableInfo.Index("index_qr_code_assortment_table_qrCode", true, Arrays.asList("qrCode"), Arrays.asList("ASC")));
                final TableInfo _infoQrCodeAssortmentTable = new TableInfo("qr_code_assortment_table", _columnsQrCodeAssortmentTable, _foreignKeysQrCodeAssortmentTable, _indicesQrCodeAssortmentTable);
                final TableInfo _existingQrCodeAssortmentTable = TableInfo.read(db, "qr_code_assortment_table");
                if (!_infoQrCodeAssortmentTable.equals(_existingQrCodeAssortmentTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "qr_code_assortment_table(com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeAssortment).\n"
                            + " Expected:\n" + _infoQrCodeAssortmentTable + "\n"
                            + " Found:\n" + _existingQrCodeAssortmentTable);
                }
                // sub_scene_table expects id as the key, required idTemplate, cloneNum and
                // sceneId, and a nullable isDeleted.
                final HashMap<String, TableInfo.Column> _columnsSubSceneTable = new HashMap<String, TableInfo.Column>(5);
                _columnsSubSceneTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSceneTable.put("idTemplate", new TableInfo.Column("idTemplate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSceneTable.put("cloneNum", new TableInfo.Column("cloneNum", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSceneTable.put("sceneId", new TableInfo.Column("sceneId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSubSceneTable.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSubSceneTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSubSceneTable = new HashSet<TableInfo.Index>(1);
                _indicesSubSceneTable.add(new TableInfo.Index("index_sub_scene_table_id_sceneId", true, Arrays.asList("id", "sceneId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoSubSceneTable = new TableInfo("sub_scene_table", _columnsSubSceneTable, _foreignKeysSubSceneTable, _indicesSubSceneTable);
                final TableInfo _existingSubSceneTable = TableInfo.read(db, "sub_scene_table");
                if (!_infoSubSceneTable.equals(_existingSubSceneTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "sub_scene_table(com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity).\n"
                            + " Expected:\n" + _infoSubSceneTable + "\n"
                            + " Found:\n" + _existingSubSceneTable);
                }
                // product_mwc_table expects grd as the key and ean as nullable TEXT, with no
                // indexes. Every display column is required.
                final HashMap<String, TableInfo.Column> _columnsProductMwcTable = new HashMap<String, TableInfo.Column>(8);
                _columnsProductMwcTable.put("grd", new TableInfo.Column("grd", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcTable.put("ean", new TableInfo.Column("ean", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcTable.put("productBaseCode", new TableInfo.Column("productBaseCode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcTable.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcTable.put("category", new TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcTable.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcTable.put("technology", new TableInfo.Column("technology", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductMwcTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductMwcTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductMwcTable = new TableInfo("product_mwc_table", _columnsProductMwcTable, _foreignKeysProductMwcTable, _indicesProductMwcTable);
                final TableInfo _existingProductMwcTable = TableInfo.read(db, "product_mwc_table");
                if (!_infoProductMwcTable.equals(_existingProductMwcTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "product_mwc_table(com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCEntity).\n"
                            + " Expected:\n" + _infoProductMwcTable + "\n"
                            + " Found:\n" + _existingProductMwcTable);
                }
                // product_mwc_missing_table expects grd as the key and every column required
                // except missingReason.
                final HashMap<String, TableInfo.Column> _columnsProductMwcMissingTable = new HashMap<String, TableInfo.Column>(6);
                _columnsProductMwcMissingTable.put("grd", new TableInfo.Column("grd", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcMissingTable.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcMissingTable.put("visitId", new TableInfo.Column("visitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcMissingTable.put("onMatching", new TableInfo.Column("onMatching", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcMissingTable.put("missing", new TableInfo.Column("missing", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductMwcMissingTable.put("missingReason", new TableInfo.Column("missingReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductMwcMissingTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductMwcMissingTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoProductMwcMissingTable = new TableInfo("product_mwc_missing_table", _columnsProductMwcMissingTable, _foreignKeysProductMwcMissingTable, _indicesProductMwcMissingTable);
                final TableInfo _existingProductMwcMissingTable = TableInfo.read(db, "product_mwc_missing_table");
                if (!_infoProductMwcMissingTable.equals(_existingProductMwcMissingTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "product_mwc_missing_table(com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCMissingEntity).\n"
                            + " Expected:\n" + _infoProductMwcMissingTable + "\n"
                            + " Found:\n" + _existingProductMwcMissingTable);
                }
                // feedback_reason_product_mwc_table expects productBaseCode as the key and all
                // three columns required.
                final HashMap<String, TableInfo.Column> _columnsFeedbackReasonProductMwcTable = new HashMap<String, TableInfo.Column>(3);
                _columnsFeedbackReasonProductMwcTable.put("productBaseCode", new TableInfo.Column("productBaseCode", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbackReasonProductMwcTable.put("mwcReason", new TableInfo.Column("mwcReason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbackReasonProductMwcTable.put("visitId", new TableInfo.Column("visitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackReasonProductMwcTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeedbackReasonProductMwcTable = new HashSet<TableInfo.Index>(1);
                _indicesFeedbackReasonProductMwcTable.add(new TableInfo.Index("index_feedback_reason_product_mwc_table_productBaseCode_visitId", true, Arrays.asList("productBaseCode", "visitId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoFeedbackReasonProductMwcTable = new TableInfo("feedback_reason_product_mwc_table", _columnsFeedbackReasonProductMwcTable, _foreignKeysFeedbackReasonProductMwcTable, _indicesFeedbackReasonProductMwcTable);
                final TableInfo _existingFeedbackReasonProductMwcTable = TableInfo.read(db, "feedback_reason_product_mwc_table");
                if (!_infoFeedbackReasonProductMwcTable.equals(_existingFeedbackReasonProductMwcTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "feedback_reason_product_mwc_table(com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductMWCEntity).\n"
                            + " Expected:\n" + _infoFeedbackReasonProductMwcTable + "\n"
                            + " Found:\n" + _existingFeedbackReasonProductMwcTable);
                }
                // product_dmp_table expects idKey as the key and article and displayName as
                // required, with no default.
                final HashMap<String, TableInfo.Column> _columnsProductDmpTable = new HashMap<String, TableInfo.Column>(7);
                _columnsProductDmpTable.put("idKey", new TableInfo.Column("idKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductDmpTable.put("article", new TableInfo.Column("article", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsProductDmpTable.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The defaults are given as the same SQL text used in createAllTables, quotes
                // included for the text columns. The literal false is used for isRetail.
                _columnsProductDmpTable.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsProductDmpTable.put("isRetail", new TableInfo.Column("isRetail", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY));
                _columnsProductDmpTable.put("dmpType", new TableInfo.Column("dmpType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                _columnsProductDmpTable.put("dmpPromoType", new TableInfo.Column("dmpPromoType", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysProductDmpTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesProductDmpTable = new HashSet<TableInfo.Index>(1);
                _indicesProductDmpTable.add(new TableInfo.Index("index_product_dmp_table_article", false, Arrays.asList("article"), Arrays.asList("ASC")));
                final TableInfo _infoProductDmpTable = new TableInfo("product_dmp_table", _columnsProductDmpTable, _foreignKeysProductDmpTable, _indicesProductDmpTable);
                final TableInfo _existingProductDmpTable = TableInfo.read(db, "product_dmp_table");
                if (!_infoProductDmpTable.equals(_existingProductDmpTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "product_dmp_table(com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductDMPEntity).\n"
                            + " Expected:\n" + _infoProductDmpTable + "\n"
                            + " Found:\n" + _existingProductDmpTable);
                }
                // dmp_address_program_table expects all six columns required and a non-unique
                // index on chicagoCode.
                final HashMap<String, TableInfo.Column> _columnsDmpAddressProgramTable = new HashMap<String, TableInfo.Column>(6);
                _columnsDmpAddressProgramTable.put("idKey", new TableInfo.Column("idKey", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDmpAddressProgramTable.put("article", new TableInfo.Column("article", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDmpAddressProgramTable.put("chicagoCode", new TableInfo.Column("chicagoCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDmpAddressProgramTable.put("start", new TableInfo.Column("start", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDmpAddressProgramTable.put("finish", new TableInfo.Column("finish", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDmpAddressProgramTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDmpAddressProgramTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDmpAddressProgramTable = new HashSet<TableInfo.Index>(1);
                _indicesDmpAddressProgramTable.add(new TableInfo.Index("index_dmp_address_program_table_chicagoCode", false, Arrays.asList("chicagoCode"), Arrays.asList("ASC")));
                final TableInfo _infoDmpAddressProgramTable = new TableInfo("dmp_address_program_table", _columnsDmpAddressProgramTable, _foreignKeysDmpAddressProgramTable, _indicesDmpAddressProgramTable);
                final TableInfo _existingDmpAddressProgramTable = TableInfo.read(db, "dmp_address_program_table");
                if (!_infoDmpAddressProgramTable.equals(_existingDmpAddressProgramTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "dmp_address_program_table(com.zenrotix.mars_pn_russia_ir.data.entity.products.DMPAddressProgramEntity).\n"
                            + " Expected:\n" + _infoDmpAddressProgramTable + "\n"
                            + " Found:\n" + _existingDmpAddressProgramTable);
                }
                // feedback_dmp_reason_table expects sceneId as the key, a required reason, and no
                // indexes.
                final HashMap<String, TableInfo.Column> _columnsFeedbackDmpReasonTable = new HashMap<String, TableInfo.Column>(2);
                _columnsFeedbackDmpReasonTable.put("sceneId", new TableInfo.Column("sceneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsFeedbackDmpReasonTable.put("reason", new TableInfo.Column("reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFeedbackDmpReasonTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFeedbackDmpReasonTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFeedbackDmpReasonTable = new TableInfo("feedback_dmp_reason_table", _columnsFeedbackDmpReasonTable, _foreignKeysFeedbackDmpReasonTable, _indicesFeedbackDmpReasonTable);
                final TableInfo _existingFeedbackDmpReasonTable = TableInfo.read(db, "feedback_dmp_reason_table");
                if (!_infoFeedbackDmpReasonTable.equals(_existingFeedbackDmpReasonTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "feedback_dmp_reason_table(com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity).\n"
                            + " Expected:\n" + _infoFeedbackDmpReasonTable + "\n"
                            + " Found:\n" + _existingFeedbackDmpReasonTable);
                }
                // qr_code_dmp_table expects all four columns required, sceneId as the key, and a
                // non-unique index on visitId.
                final HashMap<String, TableInfo.Column> _columnsQrCodeDmpTable = new HashMap<String, TableInfo.Column>(4);
                _columnsQrCodeDmpTable.put("sceneId", new TableInfo.Column("sceneId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQrCodeDmpTable.put("sceneQr", new TableInfo.Column("sceneQr", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQrCodeDmpTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsQrCodeDmpTable.put("visitId", new TableInfo.Column("visitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysQrCodeDmpTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesQrCodeDmpTable = new HashSet<TableInfo.Index>(1);
                _indicesQrCodeDmpTable.add(new TableInfo.Index("index_qr_code_dmp_table_visitId", false, Arrays.asList("visitId"), Arrays.asList("ASC")));
                final TableInfo _infoQrCodeDmpTable = new TableInfo("qr_code_dmp_table", _columnsQrCodeDmpTable, _foreignKeysQrCodeDmpTable, _indicesQrCodeDmpTable);
                final TableInfo _existingQrCodeDmpTable = TableInfo.read(db, "qr_code_dmp_table");
                if (!_infoQrCodeDmpTable.equals(_existingQrCodeDmpTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "qr_code_dmp_table(com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeDMPEntity).\n"
                            + " Expected:\n" + _infoQrCodeDmpTable + "\n"
                            + " Found:\n" + _existingQrCodeDmpTable);
                }
                // event_notification_table expects eventId as the key, required visitId, type,
                // state and timeStamp, and no indexes.
                final HashMap<String, TableInfo.Column> _columnsEventNotificationTable = new HashMap<String, TableInfo.Column>(7);
                _columnsEventNotificationTable.put("eventId", new TableInfo.Column("eventId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEventNotificationTable.put("visitId", new TableInfo.Column("visitId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEventNotificationTable.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEventNotificationTable.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEventNotificationTable.put("timeStamp", new TableInfo.Column("timeStamp", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEventNotificationTable.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsEventNotificationTable.put("useridMT", new TableInfo.Column("useridMT", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEventNotificationTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEventNotificationTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEventNotificationTable = new TableInfo("event_notification_table", _columnsEventNotificationTable, _foreignKeysEventNotificationTable, _indicesEventNotificationTable);
                final TableInfo _existingEventNotificationTable = TableInfo.read(db, "event_notification_table");
                if (!_infoEventNotificationTable.equals(_existingEventNotificationTable)) {
                    return new RoomOpenDelegate.ValidationResult(false, "event_notification_table(com.zenrotix.mars_pn_russia_ir.data.entity.EventNotificationEntity).\n"
                            + " Expected:\n" + _infoEventNotificationTable + "\n"
                            + " Found:\n" + _existingEventNotificationTable);
                }
                // Reached only when every table above matched its expected shape; a null message
                // goes with the success result.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
        // The delegate is returned to Room, which keeps it and calls it whenever it opens the
        // database file.
        return _openDelegate;
    }
}
