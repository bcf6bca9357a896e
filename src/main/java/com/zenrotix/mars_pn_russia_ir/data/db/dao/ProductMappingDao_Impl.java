/*
 * Keeps one product mapping record in product_mapping_table and reads it back. Each method runs
 * its SQL through DBUtil.performSuspending on the RoomDatabase given to the constructor. Inserts
 * go through a reusable adapter that turns the three category lists into text with a shared
 * converter. The read turns that text back into lists with the same converter, so both directions
 * must agree on the format.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.converter.ProductMappingConverter;
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductClassDescription;
import com.zenrotix.mars_pn_russia_ir.data.entity.products.ProductMapping;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProductMappingDao_Impl implements ProductMappingDao {
    /**
     * Shared by the insert adapter and getProductMapping, so text written by one is parsed by the
     * same instance.
     */
    private final ProductMappingConverter __productMappingConverter = new ProductMappingConverter();
    private final RoomDatabase __db;
    private final EntityInsertAdapter<ProductMapping> __insertAdapterOfProductMapping;

    public ProductMappingDao_Impl(RoomDatabase db) {
        this.__db = db;
        // Built once and reused for every insert; the placeholder order idKey, tech, brand, cat
        // fixes the indices 1 to 4 used in bind.
        this.__insertAdapterOfProductMapping = new EntityInsertAdapter<ProductMapping>() {
            @Override
            protected String createQuery() {
                // an idKey of 0 is stored as NULL so that SQLite assigns a new key
                return "INSERT OR REPLACE INTO `product_mapping_table` (`idKey`,`tech`,`brand`,`cat`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, ProductMapping mapping) {
                // The key is bound even when it is 0, since the nullif in the query is what turns
                // 0 into NULL.
                statement.bindLong(1, mapping.getIdKey());
                String tech = __productMappingConverter.productMappingToString(mapping.getTech());
                // A null from the converter is stored as SQL NULL, and the read passes null back
                // to the converter for such columns.
                if (tech == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, tech);
                }
                String brand = __productMappingConverter.productMappingToString(mapping.getBrand());
                if (brand == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, brand);
                }
                String cat = __productMappingConverter.productMappingToString(mapping.getCat());
                if (cat == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, cat);
                }
            }
        };
    }

    @Override
    public Object deleteAllProductMapping(Continuation<? super Unit> continuation) {
        // Runs on a writable connection inside a transaction; with no WHERE clause every row is
        // removed.
        return DBUtil.performSuspending(this.__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("DELETE FROM product_mapping_table");
            try {
                statement.step();
                return Unit.INSTANCE;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object getProductMapping(Continuation<? super ProductMapping> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, connection -> {
            // Without ORDER BY, LIMIT 1 returns whichever row SQLite yields first when more than
            // one exists.
            SQLiteStatement statement = connection.prepare("SELECT * FROM product_mapping_table LIMIT 1");
            try {
                // Looking indices up by name throws if a column is missing, rather than reading
                // the wrong one.
                int idKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "idKey");
                int techIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tech");
                int brandIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "brand");
                int catIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "cat");
                ProductMapping productMapping = null;
                // An empty table leaves productMapping null, and that null is what the caller
                // receives.
                if (statement.step()) {
                    long idKey = statement.getLong(idKeyIndex);
                    List<ProductClassDescription> tech = __productMappingConverter.stringToProductClassDescription(statement.isNull(techIndex) ? null : statement.getText(techIndex));
                    List<ProductClassDescription> brand = __productMappingConverter.stringToProductClassDescription(statement.isNull(brandIndex) ? null : statement.getText(brandIndex));
                    List<ProductClassDescription> cat = __productMappingConverter.stringToProductClassDescription(statement.isNull(catIndex) ? null : statement.getText(catIndex));
                    productMapping = new ProductMapping(idKey, tech, brand, cat);
                }
                return productMapping;
            } finally {
                statement.close();
            }
        }, continuation);
    }

    @Override
    public Object insertProductMapping(final ProductMapping productMapping, Continuation<? super Unit> continuation) {
        // A null argument fails at once, before any database work is started.
        if (productMapping == null) {
            throw new NullPointerException();
        }
        return DBUtil.performSuspending(this.__db, false, true, connection -> {
            __insertAdapterOfProductMapping.insert(connection, productMapping);
            return Unit.INSTANCE;
        }, continuation);
    }

    /**
     * Returns an empty list, so no converter class is listed as required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
