/*
 * Declares the app's Room database: which entity classes become tables, the schema version, and
 * how an installed database at an older version is brought up to version 65. Room runs the steps
 * in order, from the version stored in the file through the auto-migrations and the hand-written
 * 51-to-52 step, until it reaches 65. Only then can callers use the DAOs exposed as abstract
 * members. The companion object keeps one shared instance per process, created lazily under a lock
 * the first time getDatabase is called. If Room finds no chain of steps from the stored version to
 * 65, the builder's destructive fallback drops and recreates the tables, and every stored row is
 * lost.
 */
package com.zenrotix.mars_pn_russia_ir.data.db

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ActionObjectDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AdditionalDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AvailableProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.AverageWidthDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.BoundingBoxDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.CheckedProductsDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.EventNotificationDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.FeedbacksListDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.OsaObjectDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PhotoDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.PriceDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMWCMissingDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductMappingDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsExistScenesDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ProductsScenesMissingDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.RecognitionErrorsListDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SceneTemplateDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.ScenesListDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SendErrorDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.StoreDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.SubSceneDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokenDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.TokensDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VersionObjectsDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.VisitDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackDMPReasonDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductMWCDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.feedbackReason.FeedbackReasonProductPNDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.DMPAddressProgramDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.productDMP.ProductDMPDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeAssortmentDao
import com.zenrotix.mars_pn_russia_ir.data.db.dao.qrCode.QRCodeDMPDao
import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom47To48
import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom49To50
import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom53To54
import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom58To59
import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom59To60
import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom63To64
import com.zenrotix.mars_pn_russia_ir.data.db.migration.AutoMigrationFrom64To65
import com.zenrotix.mars_pn_russia_ir.data.entity.Additional
import com.zenrotix.mars_pn_russia_ir.data.entity.BoundingBoxEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.EventNotificationEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.Photo
import com.zenrotix.mars_pn_russia_ir.data.entity.Scene
import com.zenrotix.mars_pn_russia_ir.data.entity.Tokens
import com.zenrotix.mars_pn_russia_ir.data.entity.User
import com.zenrotix.mars_pn_russia_ir.data.entity.VersionObjects
import com.zenrotix.mars_pn_russia_ir.data.entity.actions.Action
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackDMPReasonEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductMWCEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbackReasonProductPNEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.feedbackReason.FeedbacksListEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct
import com.zenrotix.mars_pn_russia_ir.data.entity.products.DMPAddressProgramEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.Product
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductDMPEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMWCMissingEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMapping
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesExists
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductScenesMissing
import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeAssortment
import com.zenrotix.mars_pn_russia_ir.data.entity.qrCode.QRCodeDMPEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.tables.Price
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ActionObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.AverageWidth
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.CheckedProducts
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.OsaObject
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.RecognitionErrorsList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.ScenesList
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.SubSceneEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import com.zenrotix.mars_pn_russia_ir.data.remote.dto.SendError

/**
 * Every listed class becomes a table. On open, Room compares version 65 with the version stored in
 * the database file. exportSchema writes a schema file for each version, and each AutoMigration
 * needs the files for both its from and to versions to generate its SQL. The chain has one gap, 51
 * to 52, which the hand-written MIGRATION_51_52 fills. For example, a database at version 50 goes
 * 50 to 51 by auto-migration, then through the manual step, then through thirteen auto-migrations
 * from 52 to 65. A spec class is given where Room needs extra input, such as a deleted or renamed
 * table or column.
 */
@Database(
    entities = [
        User::class,
        Tokens::class,
        StoreEntity::class,
        Visit::class,
        Photo::class,
        BoundingBoxEntity::class,
        Product::class,
        Scene::class,
        AvailableProduct::class,
        SceneTemplateEntity::class,
        FeedbacksListEntity::class,
        RecognitionErrorsList::class,
        ScenesList::class,
        FeedbackReasonProductPNEntity::class,
        SendError::class,
        ProductMapping::class,
        ProductScenesMissing::class,
        ProductScenesExists::class,
        Action::class,
        ActionObject::class,
        OsaObject::class,
        CheckedProducts::class,
        VersionObjects::class,
        AverageWidth::class,
        Price::class,
        Additional::class,
        QRCodeAssortment::class,
        SubSceneEntity::class,
        ProductMWCEntity::class,
        ProductMWCMissingEntity::class,
        FeedbackReasonProductMWCEntity::class,
        ProductDMPEntity::class,
        DMPAddressProgramEntity::class,
        FeedbackDMPReasonEntity::class,
        QRCodeDMPEntity::class,
        EventNotificationEntity::class,
    ], version = 65, exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 43, to = 44),
        AutoMigration(from = 44, to = 45),
        AutoMigration(from = 45, to = 46),
        AutoMigration(from = 46, to = 47),
        AutoMigration(from = 47, to = 48, spec = AutoMigrationFrom47To48::class),
        AutoMigration(from = 48, to = 49),
        AutoMigration(from = 49, to = 50, spec = AutoMigrationFrom49To50::class),
        AutoMigration(from = 50, to = 51),
        AutoMigration(from = 52, to = 53),
        AutoMigration(from = 53, to = 54, spec = AutoMigrationFrom53To54::class),
        AutoMigration(from = 54, to = 55),
        AutoMigration(from = 55, to = 56),
        AutoMigration(from = 56, to = 57),
        AutoMigration(from = 57, to = 58),
        AutoMigration(from = 58, to = 59, spec = AutoMigrationFrom58To59::class),
        AutoMigration(from = 59, to = 60, spec = AutoMigrationFrom59To60::class),
        AutoMigration(from = 60, to = 61),
        AutoMigration(from = 61, to = 62),
        AutoMigration(from = 62, to = 63),
        AutoMigration(from = 63, to = 64, spec = AutoMigrationFrom63To64::class),
        AutoMigration(from = 64, to = 65, spec = AutoMigrationFrom64To65::class),
    ],
)
/**
 * Room generates the concrete subclass at build time. Each abstract property or function below
 * becomes an accessor that returns the generated implementation of that DAO, and Room accepts both
 * the property form and the function form.
 */
abstract class Db : RoomDatabase() {
    abstract val tokenDao: TokenDao
    abstract val storeDao: StoreDao
    abstract val photoDao: PhotoDao
    abstract val visitDao: VisitDao
    abstract val feedBacksListDao: FeedbacksListDao
    abstract val sceneDao: SceneDao
    abstract val availableProductDao: AvailableProductDao
    abstract val sceneListDao: ScenesListDao
    abstract val actionObject: ActionObjectDao
    abstract val averageWidth: AverageWidthDao
    abstract val action: ActionDao
    abstract val versionObjects: VersionObjectsDao
    abstract val osaObject: OsaObjectDao
    abstract val checkedProducts: CheckedProductsDao
    abstract val recognitionErrorListDao: RecognitionErrorsListDao
    abstract val scenesTemplateDao: SceneTemplateDao
    abstract val mTTokens: TokensDao
    abstract val eventNotificationDao: EventNotificationDao
    abstract val productDao: ProductDao
    abstract val additional: AdditionalDao
    abstract val price: PriceDao
    abstract val productDMPDao: ProductDMPDao

    abstract val boundingBoxDao: BoundingBoxDao

    abstract val qRCodeDmpDao: QRCodeDMPDao

    abstract val qRCodeAssortment: QRCodeAssortmentDao

    abstract val dMPAddressProgramDao: DMPAddressProgramDao

    abstract val productMWC: ProductMWCDao

    abstract val feedbackDMPReasonDao: FeedbackDMPReasonDao

    abstract val feedbackReasonProductMWCDao: FeedbackReasonProductMWCDao

    abstract val feedbackReasonProductPNDao: FeedbackReasonProductPNDao

    abstract val productMWCMissingDao: ProductMWCMissingDao

    abstract val productsExistScenes: ProductsExistScenesDao

    abstract val productScenesDao: ProductsScenesMissingDao

    abstract fun SendErrorDao(): SendErrorDao

    abstract fun ProductMappingDao(): ProductMappingDao

    abstract val subScene: SubSceneDao

    companion object {
        @Volatile
        private var INSTANCE: Db? = null

        /**
         * Moves a version 51 database to version 52 in one transaction. SQLite cannot change a
         * primary key in place, so a table whose key changes is rebuilt: a *_new table is created,
         * rows are copied across, the old table is dropped and the new one is renamed. Other
         * tables only gain columns through ALTER TABLE, and the rest are created empty. Each copy
         * sits in its own try block, so a missing old table or column leaves that new table empty
         * instead of stopping the migration.
         */
        val MIGRATION_51_52 = object : Migration(51, 52) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Everything up to setTransactionSuccessful commits together. If any statement
                // outside the inner try blocks throws, endTransaction in the finally block rolls
                // back every step done so far.
                database.beginTransaction()
                try {
                    // Удаляем старые таблицы
                    database.execSQL("DROP TABLE IF EXISTS task_template_table")
                    // scene_template_table, store_table and task_template_table are recreated
                    // further down with new columns, so none of their old rows are kept. The IF
                    // EXISTS form lets a database that never had one of these tables pass this
                    // step.
                    database.execSQL("DROP TABLE IF EXISTS scene_template_table")
                    database.execSQL("DROP TABLE IF EXISTS store_table")
                    database.execSQL("DROP TABLE IF EXISTS work_manager_count_table")
                    database.execSQL("DROP TABLE IF EXISTS deleted_photo_table")

                    // =========================================
                    // 1. FeedbacksListEntity: первичный ключ ts
                    // =========================================
                    database.execSQL("""
                CREATE TABLE feedback_list_table_new (
                    ts TEXT PRIMARY KEY NOT NULL,
                    visitId TEXT
                )
            """)

                    // An INSERT ... SELECT is one statement, so SQLite applies all of its rows or
                    // none. A missing feedbacklist_table or column throws here, the catch swallows
                    // the error, and feedback_list_table starts empty. A repeated ts also aborts
                    // the whole copy, because ts is now the primary key and this insert has no OR
                    // REPLACE.
                    try {
                        database.execSQL("""
                    INSERT INTO feedback_list_table_new (ts, visitId)
                    SELECT ts, visitId FROM feedbacklist_table
                """)
                    } catch (e: Exception) {
                        // Таблица могла не существовать
                    }

                    // The old and new names differ here (feedbacklist_table becomes
                    // feedback_list_table), so the rebuilt table ends up under its new name
                    // whether or not the old one existed.
                    database.execSQL("DROP TABLE IF EXISTS feedbacklist_table")
                    database.execSQL("ALTER TABLE feedback_list_table_new RENAME TO feedback_list_table")

                    // =========================================
                    // 2. FeedbackReasonProductPNObjectEntity
                    // =========================================
                    database.execSQL("""
                CREATE TABLE feedback_reason_product_pn_table (
                    ean INTEGER PRIMARY KEY NOT NULL,
                    reason TEXT,
                    visitId TEXT,
                    virtualStockReason TEXT,
                    isaOsaReason TEXT
                )
            """)

                    // ean alone is the primary key. If two old rows share an ean, for example the
                    // same product in two visits, the later row replaces the earlier one.
                    try {
                        database.execSQL("""
                    INSERT OR REPLACE INTO feedback_reason_product_pn_table (ean, reason, visitId, virtualStockReason, isaOsaReason)
                    SELECT ean, reason, visitId, virtualStockReason, isaOsaReason 
                    FROM eanandmissingreason_table
                """)
                    } catch (e: Exception) {
                        // Таблица могла не существовать
                    }

                    // Dropped only after the copy above has read from it.
                    database.execSQL("DROP TABLE IF EXISTS eanandmissingreason_table")
                    // Built after the copy, so the copied rows are checked only when the index is
                    // created. Because ean alone is already unique, every (ean, visitId) pair is
                    // unique too, and creating the index cannot fail on the copied rows.
                    database.execSQL("""
                CREATE UNIQUE INDEX index_feedback_reason_product_pn_table_ean_visitId 
                ON feedback_reason_product_pn_table (ean, visitId)
            """)

                    // =========================================
                    // 3. VisitEntity: добавление osaMwcBefore, osaMwcAfter
                    // =========================================
                    database.execSQL("ALTER TABLE visits_table ADD COLUMN osaMwcBefore REAL")
                    // ADD COLUMN fills existing visit rows with NULL for both new columns. These
                    // statements are outside any inner try, so a missing visits_table or a column
                    // that already exists throws and rolls back the whole migration.
                    database.execSQL("ALTER TABLE visits_table ADD COLUMN osaMwcAfter REAL")

                    // =========================================
                    // 4. PhotoEntity: добавление subSceneId
                    // =========================================
                    database.execSQL("ALTER TABLE photo_table ADD COLUMN subSceneId TEXT")

                    // =========================================
                    // 5. BoundingBoxesEntity: добавление полей
                    // =========================================
                    database.execSQL("ALTER TABLE bbox_table ADD COLUMN grd TEXT")
                    // Existing bounding-box rows get NULL in grd and productBaseCode. As with the
                    // other ALTER statements, a failure here aborts the migration.
                    database.execSQL("ALTER TABLE bbox_table ADD COLUMN productBaseCode INTEGER")

                    // =========================================
                    // 6. SceneEntity: первичный ключ id, добавление полей
                    // =========================================
                    database.execSQL("""
                CREATE TABLE scene_table_new (
                    id TEXT PRIMARY KEY NOT NULL,
                    scene_name TEXT NOT NULL,
                    visit_id TEXT NOT NULL,
                    state INTEGER NOT NULL,
                    photoCount INTEGER NOT NULL,
                    sceneTemplateId INTEGER,
                    cloneNum INTEGER NOT NULL DEFAULT 1,
                    cloneable INTEGER,
                    isSceneWithPhoto INTEGER,
                    orientation INTEGER,
                    required INTEGER,
                    sceneAlreadyCreateAndSend TEXT,
                    isOfflineScene INTEGER,
                    firstPhotoUrl TEXT
                )
            """)

                    // Копируем данные из старой таблицы
                    // photoCount берётся из mp_photo_count
                    try {
                        // photoCount is filled from the old mp_photo_count, and cloneNum is set to
                        // 1 for every copied row. sceneTemplateId, required and firstPhotoUrl stay
                        // NULL. A NULL in any NOT NULL column, or a repeated id, aborts the
                        // statement and no scene is copied. For example, two old rows with the
                        // same id leave scene_table empty.
                        database.execSQL("""
                    INSERT INTO scene_table_new (
                        id, scene_name, visit_id, state, photoCount, 
                        cloneable, isSceneWithPhoto, orientation, 
                        sceneAlreadyCreateAndSend, isOfflineScene, cloneNum
                    )
                    SELECT 
                        id, scene_name, visit_id, state, mp_photo_count,
                        cloneable, isSceneWithPhoto, orientation,
                        sceneAlreadyCreateAndSend, isOfflineScene, 1
                    FROM scene_table
                """)
                    } catch (e: Exception) {
                        // Таблица или колонка могла не существовать
                    }

                    // The old table must be dropped before the rename. The new table takes the
                    // same name, scene_table, and the rename would fail while the old one still
                    // exists.
                    database.execSQL("DROP TABLE IF EXISTS scene_table")
                    database.execSQL("ALTER TABLE scene_table_new RENAME TO scene_table")
                    // Named after the final table rather than scene_table_new, which no longer
                    // exists after the rename.
                    database.execSQL("""
                CREATE INDEX index_scene_table_id 
                ON scene_table (id)
            """)

                    // =========================================
                    // 7. ScenesListEntity: первичный ключ ts
                    // =========================================
                    database.execSQL("""
                CREATE TABLE scene_list_table_new (
                    ts TEXT PRIMARY KEY NOT NULL,
                    visitId TEXT
                )
            """)

                    // Same all-or-nothing copy as for the feedback rows: a missing
                    // scene_list_table or a repeated ts leaves the rebuilt table empty.
                    try {
                        database.execSQL("""
                    INSERT INTO scene_list_table_new (ts, visitId)
                    SELECT ts, visitId FROM scene_list_table
                """)
                    } catch (e: Exception) {
                        // Таблица могла не существовать
                    }

                    // The old table is dropped before the rename for the same reason as
                    // scene_table: both tables use the name scene_list_table.
                    database.execSQL("DROP TABLE IF EXISTS scene_list_table")
                    database.execSQL("ALTER TABLE scene_list_table_new RENAME TO scene_list_table")
                    // Adds a lookup index on visitId, the only column besides the ts key.
                    database.execSQL("""
                CREATE INDEX index_scene_list_table_visitId 
                ON scene_list_table (visitId)
            """)

                    // =========================================
                    // 8. AvailableProductsEntity: первичный ключ ean
                    // =========================================
                    database.execSQL("""
                CREATE TABLE available_product_table_new (
                    sceneId TEXT,
                    ean INTEGER PRIMARY KEY NOT NULL,
                    displayName TEXT NOT NULL,
                    missing INTEGER,
                    reason TEXT,
                    imageUrl TEXT,
                    cat TEXT,
                    subcat TEXT,
                    brand TEXT,
                    tech TEXT,
                    isChecked INTEGER NOT NULL,
                    sourceImageURL TEXT,
                    isSelected INTEGER NOT NULL
                )
            """)

                    // isChecked, isSelected and displayName are NOT NULL and ean is the primary
                    // key. A NULL in any of them makes the whole copy fail into the catch; of rows
                    // that repeat an ean, the later one replaces the earlier.
                    try {
                        database.execSQL("""
                    INSERT OR REPLACE INTO available_product_table_new (
                        sceneId, ean, displayName, missing, reason, imageUrl, 
                        cat, subcat, brand, tech, isChecked, sourceImageURL, isSelected
                    )
                    SELECT 
                        sceneId, ean, displayName, missing, reason, imageUrl,
                        cat, subcat, brand, tech, isChecked, sourceImageURL, isSelected
                    FROM available_product_table
                """)
                    } catch (e: Exception) {
                        // Таблица могла не существовать
                    }

                    // Same drop-then-rename order as the other rebuilt tables that keep their
                    // name.
                    database.execSQL("DROP TABLE IF EXISTS available_product_table")
                    database.execSQL("ALTER TABLE available_product_table_new RENAME TO available_product_table")
                    database.execSQL("""
                CREATE INDEX index_available_product_table_ean 
                ON available_product_table (ean)
            """)

                    // =========================================
                    // 9. StoreEntity: новая таблица
                    // =========================================
                    database.execSQL("""
                CREATE TABLE store_table (
                    id TEXT PRIMARY KEY NOT NULL,
                    storeAddress TEXT NOT NULL,
                    storeName TEXT NOT NULL,
                    latitude REAL NOT NULL,
                    longitude REAL NOT NULL,
                    storeLogo TEXT,
                    storeIdMT TEXT
                )
            """)
                    // store_table was dropped at the start, so it is created here empty with the
                    // new column set. storeIdMT gets its own index because it is not the key.
                    database.execSQL("""
                CREATE INDEX index_store_table_storeIdMT 
                ON store_table (storeIdMT)
            """)

                    // =========================================
                    // 10. SceneTemplateEntity: новая таблица
                    // =========================================
                    database.execSQL("""
                CREATE TABLE scene_template_table (
                    tableId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    storeParentId TEXT,
                    id INTEGER NOT NULL DEFAULT 0,
                    type TEXT NOT NULL,
                    name TEXT NOT NULL,
                    state INTEGER NOT NULL,
                    cloneable INTEGER NOT NULL,
                    classificationType INTEGER,
                    detectionType INTEGER,
                    required INTEGER,
                    subSceneTemplateEntity TEXT,
                    FOREIGN KEY(storeParentId) REFERENCES store_table(id) ON DELETE CASCADE
                )
            """)
                    // Both scene_template_table and task_template_table refer to store_table
                    // through storeParentId with ON DELETE CASCADE. While SQLite foreign-key
                    // enforcement is on, deleting a store row also deletes its templates.
                    database.execSQL("""
                CREATE INDEX index_scene_template_table_storeParentId 
                ON scene_template_table(storeParentId)
            """)
                    // The composite index serves queries that filter on storeParentId and state
                    // together, such as a store's templates in a given state.
                    database.execSQL("""
                CREATE INDEX index_scene_template_table_storeParentId_state 
                ON scene_template_table(storeParentId, state)
            """)

                    // =========================================
                    // 11. TaskTemplateEntity: новая таблица
                    // =========================================
                    database.execSQL("""
                CREATE TABLE task_template_table (
                    tableId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    id INTEGER NOT NULL,
                    name TEXT NOT NULL,
                    type TEXT NOT NULL,
                    state INTEGER NOT NULL,
                    required INTEGER,
                    storeParentId TEXT,
                    FOREIGN KEY(storeParentId) REFERENCES store_table(id) ON DELETE CASCADE
                )
            """)

                    // =========================================
                    // 12. AdditionalObjectEntity: новая таблица
                    // =========================================
                    database.execSQL("""
                CREATE TABLE additional_table (
                    sceneId TEXT PRIMARY KEY NOT NULL,
                    sceneEAN INTEGER NOT NULL
                )
            """)
                    // sceneId is the primary key, so each scene holds one sceneEAN. The table
                    // starts empty.
                    database.execSQL("""
                CREATE INDEX index_additional_table_sceneId 
                ON additional_table (sceneId)
            """)

                    // =========================================
                    // 13. SubSceneEntity: новая таблица
                    // =========================================
                    database.execSQL("""
                CREATE TABLE sub_scene_table (
                    id TEXT PRIMARY KEY NOT NULL,
                    idTemplate INTEGER NOT NULL,
                    cloneNum INTEGER NOT NULL,
                    sceneId TEXT NOT NULL,
                    isDeleted INTEGER
                )
            """)
                    // The pair (id, sceneId) must be unique. Because id is already the primary
                    // key, this holds for any row the key accepts.
                    database.execSQL("""
                CREATE UNIQUE INDEX index_sub_scene_table_id_sceneId 
                ON sub_scene_table (id, sceneId)
            """)

                    // =========================================
                    // 14. ProductMWCObjectEntity: новая таблица
                    // =========================================
                    database.execSQL("""
                CREATE TABLE product_mwc_table (
                    grd TEXT PRIMARY KEY NOT NULL,
                    ean TEXT,
                    productBaseCode INTEGER,
                    displayName TEXT NOT NULL,
                    imageUrl TEXT NOT NULL,
                    category TEXT NOT NULL,
                    brand TEXT NOT NULL,
                    technology TEXT NOT NULL
                )
            """)

                    // =========================================
                    // 15. ProductMWCMissingObjectEntity: новая таблица
                    // =========================================
                    database.execSQL("""
                CREATE TABLE product_mwc_missing_table (
                    grd TEXT PRIMARY KEY NOT NULL,
                    displayName TEXT NOT NULL,
                    visitId TEXT NOT NULL,
                    onMatching INTEGER NOT NULL,
                    missing INTEGER NOT NULL,
                    missingReason TEXT
                )
            """)

                    // =========================================
                    // 16. FeedbackReasonProductMWCsObjectEntity: новая таблица
                    // =========================================
                    database.execSQL("""
                CREATE TABLE feedback_reason_product_mwc_table (
                    productBaseCode INTEGER PRIMARY KEY NOT NULL,
                    mwcReason TEXT NOT NULL,
                    visitId TEXT NOT NULL
                )
            """)
                    // Same pattern as the PN feedback table. productBaseCode is the primary key,
                    // so each pair with visitId is already unique, and this index cannot reject a
                    // row that the key accepts.
                    database.execSQL("""
                CREATE UNIQUE INDEX index_feedback_reason_product_mwc_table_productBaseCode_visitId 
                ON feedback_reason_product_mwc_table (productBaseCode, visitId)
            """)

                    // =========================================
                    // 17. ProductDMPObjectEntity: новая таблица
                    // =========================================
                    database.execSQL("""
                CREATE TABLE product_dmp_table (
                    idKey INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                    article INTEGER NOT NULL,
                    displayName TEXT NOT NULL
                )
            """)

                    // =========================================
                    // 18. TaskEntity: первичный ключ taskId
                    // =========================================
                    database.execSQL("""
                CREATE TABLE task_table_new (
                    taskId TEXT PRIMARY KEY NOT NULL,
                    visitId TEXT NOT NULL,
                    taskTemplateId INTEGER NOT NULL,
                    cloneNum INTEGER NOT NULL DEFAULT 1
                )
            """)

                    // The CASE turns a NULL cloneNum into 1, matching the column's NOT NULL
                    // DEFAULT 1. An old row with cloneNum NULL gets 1, and one with 3 keeps 3. If
                    // the old task_table has no cloneNum column, the SELECT fails and no task is
                    // copied.
                    try {
                        database.execSQL("""
                    INSERT INTO task_table_new (taskId, visitId, taskTemplateId, cloneNum)
                    SELECT taskId, visitId, taskTemplateId, 
                           CASE WHEN cloneNum IS NULL THEN 1 ELSE cloneNum END
                    FROM task_table
                """)
                    } catch (e: Exception) {
                        // Таблица могла не существовать
                    }

                    // task_table keeps its name, so the old table is dropped before the rename.
                    database.execSQL("DROP TABLE IF EXISTS task_table")
                    database.execSQL("ALTER TABLE task_table_new RENAME TO task_table")
                    // Unique index on (taskId, visitId), created after the copy like the other
                    // indexes in this migration.
                    database.execSQL("""
                CREATE UNIQUE INDEX index_task_table_taskId_visitId 
                ON task_table (taskId, visitId)
            """)

                    // Reached only when every statement above either succeeded or failed inside
                    // one of the copy blocks. Without this call, endTransaction would roll
                    // everything back.
                    database.setTransactionSuccessful()
                } catch (e: Exception) {
                    // Rethrows so the failure reaches Room after the finally block has ended the
                    // transaction without a commit.
                    throw e
                } finally {
                    // Runs on success and on failure alike, so the transaction opened at the start
                    // is always closed.
                    database.endTransaction()
                }
            }
        }

        /**
         * Returns the one shared Db and builds it on the first call. The unlocked read lets later
         * calls skip the lock. The second read inside synchronized keeps two threads that both saw
         * null from each building a database.
         */
        fun getDatabase(context: Context): Db? {
            var instance = INSTANCE
            if (instance == null) {
                synchronized(this) {
                    instance = INSTANCE
                    if (instance == null) {
                        // Uses the application context so the shared instance does not hold the
                        // context the caller passed, and keeps the data in a database file named
                        // mars_db.
                        val builder = Room.databaseBuilder(
                            context.applicationContext, Db::class.java, "mars_db"
                        )
                        // Добавляем миграцию 51 -> 52
                        builder.addMigrations(
                            MIGRATION_51_52
                        )
                        // If the stored version has no complete path to 65, Room drops and
                        // recreates every table instead of throwing, and all rows are lost. For
                        // example, a database at version 42 has no step, because the earliest
                        // listed migration starts at 43. A migration that throws is not covered by
                        // this fallback.
                        builder.fallbackToDestructiveMigration()
                        // Building does not open the file. The version check and any migrations
                        // run on the first access to the database.
                        instance = builder.build()
                        // INSTANCE is set only after build returns, so other threads never see a
                        // half-built instance.
                        INSTANCE = instance
                    }
                }
            }
            // Later calls get the cached instance, and the first call gets the one just built.
            return instance
        }
    }
}
