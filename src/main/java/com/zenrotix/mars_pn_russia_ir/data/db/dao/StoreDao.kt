/*
 * Room DAO for stores and their scene templates. It offers bulk inserts that replace rows on key
 * conflict, a wipe of the whole store table, relation reads that load each store together with its
 * templates, and single-column lookups by store id. The two transaction methods delegate to static
 * bodies in the companion, which call this DAO's own insert and delete methods. Room's
 * @Transaction then makes each whole sequence commit or roll back as one, and stores always go in
 * before their templates.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.zenrotix.mars_pn_russia_ir.data.entity.room.StoreWithSceneTemplates
import com.zenrotix.mars_pn_russia_ir.data.entity.store.SceneTemplateEntity
import com.zenrotix.mars_pn_russia_ir.data.entity.store.StoreEntity

@Dao
interface StoreDao {
    /**
     * With REPLACE, a store whose primary key already exists is replaced instead of making the
     * insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertStoreList(storeList: List<StoreEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSceneTemplatesInDB(templateList: List<SceneTemplateEntity>)

    /** scene_template_table rows go with their store (ON DELETE CASCADE). */
    @Query("DELETE FROM store_table")
    suspend fun deleteStoreList()

    @Transaction
    @Query("SELECT * FROM store_table")
    suspend fun selectStoresTransaction(): List<StoreWithSceneTemplates>

    /**
     * Resolves to null when no store has this id.
     */
    @Transaction
    @Query("SELECT * FROM store_table WHERE id=:storeId")
    suspend fun selectStoreTransaction(storeId: String?): StoreWithSceneTemplates?

    @Transaction
    @Query("SELECT * FROM store_table WHERE storeIdMT=:storeIdMT")
    suspend fun selectStoreByStoreIdMTTransaction(storeIdMT: String?): StoreWithSceneTemplates?

    @Query("SELECT storeName FROM store_table WHERE id=:storeId")
    suspend fun selectStoreNameByStoreId(storeId: String?): String?

    @Query("SELECT storeIdMT FROM store_table WHERE id=:dateKey")
    suspend fun selectStoreIdMT(dateKey: String?): String

    /**
     * The column value, or null when no row has this id.
     */
    @Query("SELECT chicagoCode FROM store_table WHERE id=:id")
    suspend fun selectChicagoCode(id: String?): String?

    @Transaction
    suspend fun deleteAndInsertStoreTransaction(store: List<StoreEntity>, sceneTemplate: List<SceneTemplateEntity>) {
        // Passes this DAO to the companion body. Because of the @Transaction above, a failure
        // during the inserts also rolls back the delete.
        deleteAndInsertStore(this, store, sceneTemplate)
    }

    @Transaction
    suspend fun insertStoreTransaction(store: List<StoreEntity>, sceneTemplate: List<SceneTemplateEntity>) {
        // Same as above but without the delete, so stores that are not in the list stay in place.
        insertStore(this, store, sceneTemplate)
    }

    companion object {
        /** Body of deleteAndInsertStoreTransaction; StoreDao_Impl runs it in one transaction. */
        @JvmStatic
        suspend fun deleteAndInsertStore(dao: StoreDao, store: List<StoreEntity>, sceneTemplate: List<SceneTemplateEntity>) {
            // The wipe runs first, so after the inserts only the given stores remain.
            dao.deleteStoreList()
            insertStore(dao, store, sceneTemplate)
        }

        /** Body of insertStoreTransaction; StoreDao_Impl runs it in one transaction. */
        @JvmStatic
        suspend fun insertStore(dao: StoreDao, store: List<StoreEntity>, sceneTemplate: List<SceneTemplateEntity>) {
            // Stores go in before templates, so each template finds its parent store row.
            dao.insertStoreList(store)
            dao.insertSceneTemplatesInDB(sceneTemplate)
        }
    }
}
