/*
 * Stores and reads product rows of the available_product_table SQLite table through a Room
 * database, mapping each AvailableProduct to fourteen columns and back. Each interface method
 * passes a callback to DBUtil.performSuspending, which supplies a SQLiteConnection and returns the
 * callback's result to the caller's coroutine. Each callback forwards to a static helper that
 * holds the SQL. Writes go through one shared insert adapter built in the constructor. Reads
 * prepare a statement, bind any arguments, walk the result rows and close the statement in a
 * finally block. Lookups are by ean, by a list of eans, by ean plus tech, by displayName, or by a
 * NULL imageUrl, and three of them return a single URL column instead of a whole product.
 */
package com.zenrotix.mars_pn_russia_ir.data.db.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.zenrotix.mars_pn_russia_ir.data.entity.products.AvailableProduct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Implements AvailableProductDao. The two final fields are set once in the constructor and never
 * reassigned, and every query helper is static, working only on the connection it is handed, so no
 * per-call state lives on the instance.
 */
public final class AvailableProductDao_Impl implements AvailableProductDao {
    /**
     * Database that performSuspending uses to obtain the connection handed to each callback; every
     * method in this class reaches the database only through it.
     */
    private final RoomDatabase __db;
    /**
     * Single insert adapter shared by both insert methods, so the SQL text and the column binding
     * order are defined once and single and batch inserts cannot drift apart.
     */
    private final EntityInsertAdapter<AvailableProduct> __insertAdapterOfAvailableProduct;

    /**
     * Keeps the database and builds the adapter. No query runs here; the adapter's SQL and binding
     * are used only when an insert method is called.
     */
    public AvailableProductDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfAvailableProduct = new EntityInsertAdapter<AvailableProduct>() {
            // Supplies the insert SQL. Under INSERT OR REPLACE, a new row that collides with an
            // existing row on the table's primary key or a unique constraint deletes that row and
            // writes the new one, so a repeat insert overwrites every column, including isChecked
            // and isSelected, instead of failing. The column order here defines placeholders 1 to
            // 14, which bind must follow exactly.
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `available_product_table` (`sceneId`,`ean`,`displayName`,`missing`,`reason`,`imageUrl`,`cat`,`subcat`,`brand`,`tech`,`compressedUrl`,`isChecked`,`sourceImageURL`,`isSelected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the fourteen placeholders from one entity. Indexes are 1-based and follow the
            // column list in createQuery, so adding or moving a column means changing both places
            // and shifting every later index. Nullable text fields are bound explicitly as NULL,
            // so the stored cell is NULL rather than text.
            @Override
            protected void bind(SQLiteStatement statement, AvailableProduct entity) {
                // sceneId may be null and is then written as SQL NULL; the read helpers turn a
                // NULL cell back into a null sceneId.
                if (entity.getSceneId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindText(1, entity.getSceneId());
                }
                // ean has no null branch and is always written as a 64-bit integer. It is the
                // column most lookups below filter on, and it is read back with getLong and never
                // as null.
                statement.bindLong(2, entity.getEan());
                if (entity.getDisplayName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, entity.getDisplayName());
                }
                // The nullable "missing" flag is stored as 1, 0 or NULL.
                Boolean tmp2 = entity.getMissing();
                // Example: Boolean.TRUE gives 1, Boolean.FALSE gives 0, and null stays null, which
                // the next branch binds as NULL. The read helpers reverse this, so a round trip
                // keeps all three states.
                Integer tmp3 = tmp2 == null ? null : Integer.valueOf(tmp2.booleanValue() ? 1 : 0);
                if (tmp3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, tmp3.intValue());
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
                if (entity.getCat() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindText(7, entity.getCat());
                }
                if (entity.getSubcat() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindText(8, entity.getSubcat());
                }
                if (entity.getBrand() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindText(9, entity.getBrand());
                }
                if (entity.getTech() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindText(10, entity.getTech());
                }
                if (entity.getCompressedUrl() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindText(11, entity.getCompressedUrl());
                }
                // isChecked has no null case and is always stored as 1 or 0. On read it is not
                // passed to the constructor but applied afterwards through setChecked.
                statement.bindLong(12, entity.isChecked() ? 1L : 0L);
                // sourceImageURL sits at index 13, far from imageUrl at 6, because the indexes
                // follow the column list, not the meaning of the fields.
                if (entity.getSourceImageURL() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindText(13, entity.getSourceImageURL());
                }
                // The last placeholder; isSelected is stored as 1 or 0 and, like isChecked, is
                // restored through a setter on read.
                statement.bindLong(14, entity.isSelected() ? 1L : 0L);
            }
        };
    }

    /**
     * Flags false and true ask performSuspending for a writable connection inside a transaction.
     * The Object result follows the convention for suspend functions called from Java: it is
     * either Unit or the coroutine suspension marker, and the Kotlin caller only sees completion.
     */
    @Override
    public Object insertAvailableProduct(final AvailableProduct availableProduct, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit insertAvailableProduct$lambda$0;
                insertAvailableProduct$lambda$0 = AvailableProductDao_Impl.insertAvailableProduct$lambda$0(AvailableProductDao_Impl.this, availableProduct, (SQLiteConnection) obj);
                return insertAvailableProduct$lambda$0;
            }
        }, continuation);
    }

    /**
     * Runs one insert through the shared adapter on the connection it is handed. It returns
     * Unit.INSTANCE only because the callback must produce a value; nothing reads it.
     */
    public static final Unit insertAvailableProduct$lambda$0(AvailableProductDao_Impl this$0, AvailableProduct $availableProduct, SQLiteConnection _connection) {
        this$0.__insertAdapterOfAvailableProduct.insert(_connection, $availableProduct);
        return Unit.INSTANCE;
    }

    /**
     * Inserts the whole list inside the one transaction that performSuspending opens. An exception
     * on any element propagates to the caller and the batch is not committed, so a partly written
     * list is not left behind. An empty list inserts nothing.
     */
    @Override
    public Object insertAvailableProductList(final List<AvailableProduct> list, Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit insertAvailableProductList$lambda$1;
                insertAvailableProductList$lambda$1 = AvailableProductDao_Impl.insertAvailableProductList$lambda$1(AvailableProductDao_Impl.this, list, (SQLiteConnection) obj);
                return insertAvailableProductList$lambda$1;
            }
        }, continuation);
    }

    public static final Unit insertAvailableProductList$lambda$1(AvailableProductDao_Impl this$0, List $availableProductList, SQLiteConnection _connection) {
        // The adapter binds and executes one row per element in list order. If two elements
        // collide on a key, INSERT OR REPLACE leaves the later element's values in the table.
        this$0.__insertAdapterOfAvailableProduct.insert(_connection, $availableProductList);
        return Unit.INSTANCE;
    }

    /**
     * Flags true and false request a read-only connection and no transaction; every read in this
     * class uses the same pair. The result resolves to a list of all rows: an empty table gives an
     * empty list, never null.
     */
    @Override
    public Object getAvailableProductListFromDb(Continuation<? super List<AvailableProduct>> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                List getAvailableProductListFromDb$lambda$4;
                getAvailableProductListFromDb$lambda$4 = AvailableProductDao_Impl.getAvailableProductListFromDb$lambda$4((SQLiteConnection) obj);
                return getAvailableProductListFromDb$lambda$4;
            }
        }, continuation);
    }

    public static final List getAvailableProductListFromDb$lambda$4(SQLiteConnection _connection) {
        // No WHERE and no ORDER BY, so every row is returned in whatever order SQLite produces.
        String _sql = "SELECT * from available_product_table";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            AvailableProduct _item;
            // Column positions are looked up by name once, before stepping, and reused for every
            // row, so the mapping does not depend on the physical column order of SELECT *.
            // getColumnIndexOrThrow throws if a name is absent, so a table missing any of these
            // fourteen columns fails here before a row is read.
            int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missing");
            int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _columnIndexOfCat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat");
            int _columnIndexOfSubcat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcat");
            int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            int _columnIndexOfTech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tech");
            int _columnIndexOfCompressedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compressedUrl");
            int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
            int _columnIndexOfSourceImageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceImageURL");
            int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
            // A fresh list is built on every call and stays empty when the query yields no rows.
            List _result = new ArrayList();
            // step() moves to the next row and returns false after the last one, which ends the
            // loop; it also runs the query on the first call.
            while (_stmt.step()) {
                // Each nullable text column is checked with isNull first, so a NULL cell becomes a
                // null field rather than being passed through getText.
                String _tmpSceneId = _stmt.isNull(_columnIndexOfSceneId) ? null : _stmt.getText(_columnIndexOfSceneId);
                // ean is read with getLong and no null check; SQLite returns 0 when an integer is
                // fetched from a NULL cell.
                long _tmpEan = _stmt.getLong(_columnIndexOfEan);
                String _tmpDisplayName = _stmt.isNull(_columnIndexOfDisplayName) ? null : _stmt.getText(_columnIndexOfDisplayName);
                // Example: a stored 1 gives TRUE, 0 gives FALSE and NULL gives null; any other
                // nonzero integer such as 2 also reads as TRUE. Writes store only 1 or 0, so a
                // value written by this class reads back unchanged.
                Integer _tmp = _stmt.isNull(_columnIndexOfMissing) ? null : (int) _stmt.getLong(_columnIndexOfMissing);
                Boolean _tmpMissing = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
                String _tmpReason = _stmt.isNull(_columnIndexOfReason) ? null : _stmt.getText(_columnIndexOfReason);
                String _tmpImageUrl = _stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl);
                String _tmpCat = _stmt.isNull(_columnIndexOfCat) ? null : _stmt.getText(_columnIndexOfCat);
                String _tmpSubcat = _stmt.isNull(_columnIndexOfSubcat) ? null : _stmt.getText(_columnIndexOfSubcat);
                String _tmpBrand = _stmt.isNull(_columnIndexOfBrand) ? null : _stmt.getText(_columnIndexOfBrand);
                String _tmpTech = _stmt.isNull(_columnIndexOfTech) ? null : _stmt.getText(_columnIndexOfTech);
                String _tmpCompressedUrl = _stmt.isNull(_columnIndexOfCompressedUrl) ? null : _stmt.getText(_columnIndexOfCompressedUrl);
                String str = _tmpCompressedUrl;
                // The constructor takes eleven fields; isChecked, sourceImageURL and isSelected
                // are applied afterwards through setters. The same constructor call appears in
                // eight helpers in this class, so a change to its parameter order must be made in
                // all eight.
                _item = new AvailableProduct(_tmpSceneId, _tmpEan, _tmpDisplayName, _tmpMissing, _tmpReason, _tmpImageUrl, _tmpCat, _tmpSubcat, _tmpBrand, _tmpTech, str);
                // isChecked is read with no NULL check; getLong gives 0 for a NULL cell, so a NULL
                // here becomes false.
                _item.setChecked(((int) _stmt.getLong(_columnIndexOfIsChecked)) != 0);
                // sourceImageURL is nullable and is set after construction, so it overrides
                // whatever value the constructor leaves in that field.
                _item.setSourceImageURL(_stmt.isNull(_columnIndexOfSourceImageURL) ? null : _stmt.getText(_columnIndexOfSourceImageURL));
                _item.setSelected(((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally releases the prepared statement even when a column lookup or a
            // row read throws, in which case the exception propagates and no partial list is
            // returned.
            _stmt.close();
        }
    }

    /**
     * Uses a writable connection inside a transaction, like the inserts. Only rows are removed;
     * the table and its schema remain.
     */
    @Override
    public Object deleteAvailableProductTable(Continuation<? super Unit> continuation) {
        return DBUtil.performSuspending(this.__db, false, true, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Unit deleteAvailableProductTable$lambda$5;
                deleteAvailableProductTable$lambda$5 = AvailableProductDao_Impl.deleteAvailableProductTable$lambda$5((SQLiteConnection) obj);
                return deleteAvailableProductTable$lambda$5;
            }
        }, continuation);
    }

    /**
     * With no WHERE clause every row is removed, and an already empty table is left as it is.
     */
    public static final Unit deleteAvailableProductTable$lambda$5(SQLiteConnection _connection) {
        String _sql = "DELETE FROM available_product_table";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A single step() runs the DELETE. Its boolean result is ignored because a DELETE
            // produces no result rows.
            _stmt.step();
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }

    /**
     * The placeholder count is fixed here from list.size() before the callback runs, and binding
     * later iterates the same list, so the list must not change size in between or the bound
     * values would not match the SQL. Example: three eans give "SELECT * FROM
     * available_product_table WHERE ean IN (?,?,?)"; an empty list gives "IN ()". SQLite limits
     * host parameters per statement, so a very long list can fail at prepare.
     */
    @Override
    public Object selectAllProductByEAN(List<Long> list, Continuation<? super List<AvailableProduct>> continuation) {
        StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("SELECT * FROM available_product_table WHERE ean IN (");
        // Appends n question marks separated by commas, for example "?,?" for n = 2, and nothing
        // for n = 0.
        StringUtil.appendPlaceholders(_stringBuilder, list.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL string is captured as a final local, so the callback prepares exactly the text
        // built above.
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                List selectAllProductByEAN$lambda$11;
                selectAllProductByEAN$lambda$11 = AvailableProductDao_Impl.selectAllProductByEAN$lambda$11(_sql, list, (SQLiteConnection) obj);
                return selectAllProductByEAN$lambda$11;
            }
        }, continuation);
    }

    /**
     * Binds each element of $qrCodeList, the same list whose size set the placeholder count, in
     * iteration order, then maps rows the same way as the full-table read.
     */
    public static final List selectAllProductByEAN$lambda$11(String $_sql, List $qrCodeList, SQLiteConnection _connection) {
        SQLiteStatement _stmt = _connection.prepare($_sql);
        try {
            int _argIndex = 1;
            for (Object _element : $qrCodeList) {
                Long _item = (Long) _element;
                // A null element is bound as NULL. Because ean IN (NULL) never matches under SQL
                // comparison rules, such an element adds no rows instead of failing.
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindLong(_argIndex, _item.longValue());
                }
                // The index advances once per element, so element k (counting from 0) fills
                // placeholder k + 1. Example: [5, 7] binds 5 to 1 and 7 to 2.
                _argIndex++;
            }
            AvailableProduct _item2;
            int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missing");
            int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _columnIndexOfCat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat");
            int _columnIndexOfSubcat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcat");
            int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            int _columnIndexOfTech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tech");
            int _columnIndexOfCompressedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compressedUrl");
            int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
            int _columnIndexOfSourceImageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceImageURL");
            int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
            // Rows come back in SQLite's order, not in the order of the requested eans. An ean
            // with no row is simply absent, and a repeated ean still yields each matching row
            // once, because IN tests membership.
            List _result = new ArrayList();
            while (_stmt.step()) {
                String _tmpSceneId = _stmt.isNull(_columnIndexOfSceneId) ? null : _stmt.getText(_columnIndexOfSceneId);
                long _tmpEan = _stmt.getLong(_columnIndexOfEan);
                String _tmpDisplayName = _stmt.isNull(_columnIndexOfDisplayName) ? null : _stmt.getText(_columnIndexOfDisplayName);
                Integer _tmp = _stmt.isNull(_columnIndexOfMissing) ? null : (int) _stmt.getLong(_columnIndexOfMissing);
                Boolean _tmpMissing = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
                String _tmpReason = _stmt.isNull(_columnIndexOfReason) ? null : _stmt.getText(_columnIndexOfReason);
                String _tmpImageUrl = _stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl);
                String _tmpCat = _stmt.isNull(_columnIndexOfCat) ? null : _stmt.getText(_columnIndexOfCat);
                String _tmpSubcat = _stmt.isNull(_columnIndexOfSubcat) ? null : _stmt.getText(_columnIndexOfSubcat);
                String _tmpBrand = _stmt.isNull(_columnIndexOfBrand) ? null : _stmt.getText(_columnIndexOfBrand);
                String _tmpTech = _stmt.isNull(_columnIndexOfTech) ? null : _stmt.getText(_columnIndexOfTech);
                String _tmpCompressedUrl = _stmt.isNull(_columnIndexOfCompressedUrl) ? null : _stmt.getText(_columnIndexOfCompressedUrl);
                String str = _tmpCompressedUrl;
                _item2 = new AvailableProduct(_tmpSceneId, _tmpEan, _tmpDisplayName, _tmpMissing, _tmpReason, _tmpImageUrl, _tmpCat, _tmpSubcat, _tmpBrand, _tmpTech, str);
                _item2.setChecked(((int) _stmt.getLong(_columnIndexOfIsChecked)) != 0);
                _item2.setSourceImageURL(_stmt.isNull(_columnIndexOfSourceImageURL) ? null : _stmt.getText(_columnIndexOfSourceImageURL));
                _item2.setSelected(((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0);
                _result.add(_item2);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Resolves to the rows whose imageUrl is SQL NULL, as a list that is empty when every row has
     * an image URL.
     */
    @Override
    public Object getNullImagesAvailableProduct(Continuation<? super List<AvailableProduct>> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                List nullImagesAvailableProduct$lambda$14;
                nullImagesAvailableProduct$lambda$14 = AvailableProductDao_Impl.getNullImagesAvailableProduct$lambda$14((SQLiteConnection) obj);
                return nullImagesAvailableProduct$lambda$14;
            }
        }, continuation);
    }

    public static final List getNullImagesAvailableProduct$lambda$14(SQLiteConnection _connection) {
        // IS NULL is required here, because imageUrl = NULL is never true in SQL and would return
        // nothing.
        String _sql = "SELECT * FROM available_product_table WHERE imageUrl IS NULL";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            AvailableProduct _item;
            int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missing");
            int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _columnIndexOfCat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat");
            int _columnIndexOfSubcat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcat");
            int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            int _columnIndexOfTech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tech");
            int _columnIndexOfCompressedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compressedUrl");
            int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
            int _columnIndexOfSourceImageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceImageURL");
            int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
            List _result = new ArrayList();
            while (_stmt.step()) {
                String _tmpSceneId = _stmt.isNull(_columnIndexOfSceneId) ? null : _stmt.getText(_columnIndexOfSceneId);
                long _tmpEan = _stmt.getLong(_columnIndexOfEan);
                String _tmpDisplayName = _stmt.isNull(_columnIndexOfDisplayName) ? null : _stmt.getText(_columnIndexOfDisplayName);
                Integer _tmp = _stmt.isNull(_columnIndexOfMissing) ? null : (int) _stmt.getLong(_columnIndexOfMissing);
                Boolean _tmpMissing = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
                String _tmpReason = _stmt.isNull(_columnIndexOfReason) ? null : _stmt.getText(_columnIndexOfReason);
                // Every row in this helper matched imageUrl IS NULL, so this value is always null
                // here; the shared mapping still reads the column.
                String _tmpImageUrl = _stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl);
                String _tmpCat = _stmt.isNull(_columnIndexOfCat) ? null : _stmt.getText(_columnIndexOfCat);
                String _tmpSubcat = _stmt.isNull(_columnIndexOfSubcat) ? null : _stmt.getText(_columnIndexOfSubcat);
                String _tmpBrand = _stmt.isNull(_columnIndexOfBrand) ? null : _stmt.getText(_columnIndexOfBrand);
                String _tmpTech = _stmt.isNull(_columnIndexOfTech) ? null : _stmt.getText(_columnIndexOfTech);
                String _tmpCompressedUrl = _stmt.isNull(_columnIndexOfCompressedUrl) ? null : _stmt.getText(_columnIndexOfCompressedUrl);
                String str = _tmpCompressedUrl;
                _item = new AvailableProduct(_tmpSceneId, _tmpEan, _tmpDisplayName, _tmpMissing, _tmpReason, _tmpImageUrl, _tmpCat, _tmpSubcat, _tmpBrand, _tmpTech, str);
                _item.setChecked(((int) _stmt.getLong(_columnIndexOfIsChecked)) != 0);
                _item.setSourceImageURL(_stmt.isNull(_columnIndexOfSourceImageURL) ? null : _stmt.getText(_columnIndexOfSourceImageURL));
                _item.setSelected(((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Resolves to every row with this ean: several rows, one row, or an empty list.
     * selectProductByEan and getProduct run the same filter but keep only the first row.
     */
    @Override
    public Object fetchProductsByEan(long ean, Continuation<? super List<AvailableProduct>> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                List fetchProductsByEan$lambda$18;
                fetchProductsByEan$lambda$18 = AvailableProductDao_Impl.fetchProductsByEan$lambda$18(ean, (SQLiteConnection) obj);
                return fetchProductsByEan$lambda$18;
            }
        }, continuation);
    }

    public static final List fetchProductsByEan$lambda$18(long $ean, SQLiteConnection _connection) {
        String _sql = "SELECT * from available_product_table WHERE ean=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            AvailableProduct _item;
            // Binding fills the placeholder only; the query itself runs at the first step() below.
            _stmt.bindLong(1, $ean);
            int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missing");
            int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _columnIndexOfCat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat");
            int _columnIndexOfSubcat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcat");
            int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            int _columnIndexOfTech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tech");
            int _columnIndexOfCompressedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compressedUrl");
            int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
            int _columnIndexOfSourceImageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceImageURL");
            int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
            List _result = new ArrayList();
            // Unlike the single-product lookups, this loops, so every row sharing the ean is
            // collected.
            while (_stmt.step()) {
                String _tmpSceneId = _stmt.isNull(_columnIndexOfSceneId) ? null : _stmt.getText(_columnIndexOfSceneId);
                long _tmpEan = _stmt.getLong(_columnIndexOfEan);
                String _tmpDisplayName = _stmt.isNull(_columnIndexOfDisplayName) ? null : _stmt.getText(_columnIndexOfDisplayName);
                Integer _tmp = _stmt.isNull(_columnIndexOfMissing) ? null : (int) _stmt.getLong(_columnIndexOfMissing);
                Boolean _tmpMissing = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
                String _tmpReason = _stmt.isNull(_columnIndexOfReason) ? null : _stmt.getText(_columnIndexOfReason);
                String _tmpImageUrl = _stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl);
                String _tmpCat = _stmt.isNull(_columnIndexOfCat) ? null : _stmt.getText(_columnIndexOfCat);
                String _tmpSubcat = _stmt.isNull(_columnIndexOfSubcat) ? null : _stmt.getText(_columnIndexOfSubcat);
                String _tmpBrand = _stmt.isNull(_columnIndexOfBrand) ? null : _stmt.getText(_columnIndexOfBrand);
                String _tmpTech = _stmt.isNull(_columnIndexOfTech) ? null : _stmt.getText(_columnIndexOfTech);
                String _tmpCompressedUrl = _stmt.isNull(_columnIndexOfCompressedUrl) ? null : _stmt.getText(_columnIndexOfCompressedUrl);
                String str = _tmpCompressedUrl;
                _item = new AvailableProduct(_tmpSceneId, _tmpEan, _tmpDisplayName, _tmpMissing, _tmpReason, _tmpImageUrl, _tmpCat, _tmpSubcat, _tmpBrand, _tmpTech, str);
                _item.setChecked(((int) _stmt.getLong(_columnIndexOfIsChecked)) != 0);
                _item.setSourceImageURL(_stmt.isNull(_columnIndexOfSourceImageURL) ? null : _stmt.getText(_columnIndexOfSourceImageURL));
                _item.setSelected(((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Resolves to one AvailableProduct, or null when no row has this ean.
     */
    @Override
    public Object selectProductByEan(long ean, Continuation<? super AvailableProduct> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                AvailableProduct selectProductByEan$lambda$24;
                selectProductByEan$lambda$24 = AvailableProductDao_Impl.selectProductByEan$lambda$24(ean, (SQLiteConnection) obj);
                return selectProductByEan$lambda$24;
            }
        }, continuation);
    }

    public static final AvailableProduct selectProductByEan$lambda$24(long $ean, SQLiteConnection _connection) {
        String _sql = "SELECT * FROM available_product_table WHERE ean=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, $ean);
            int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missing");
            int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _columnIndexOfCat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat");
            int _columnIndexOfSubcat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcat");
            int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            int _columnIndexOfTech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tech");
            int _columnIndexOfCompressedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compressedUrl");
            int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
            int _columnIndexOfSourceImageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceImageURL");
            int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
            // Stays null when step() finds no row, which is how an unknown ean reaches the caller
            // as null.
            AvailableProduct _result = null;
            // An if, not a while: only the first row is mapped. If several rows share the ean,
            // which one comes first is up to SQLite, because the SQL has no ORDER BY, and the
            // remaining rows are never read.
            if (_stmt.step()) {
                AvailableProduct _item;
                String _tmpSceneId = _stmt.isNull(_columnIndexOfSceneId) ? null : _stmt.getText(_columnIndexOfSceneId);
                long _tmpEan = _stmt.getLong(_columnIndexOfEan);
                String _tmpDisplayName = _stmt.isNull(_columnIndexOfDisplayName) ? null : _stmt.getText(_columnIndexOfDisplayName);
                Integer _tmp = _stmt.isNull(_columnIndexOfMissing) ? null : (int) _stmt.getLong(_columnIndexOfMissing);
                Boolean _tmpMissing = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
                String _tmpReason = _stmt.isNull(_columnIndexOfReason) ? null : _stmt.getText(_columnIndexOfReason);
                String _tmpImageUrl = _stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl);
                String _tmpCat = _stmt.isNull(_columnIndexOfCat) ? null : _stmt.getText(_columnIndexOfCat);
                String _tmpSubcat = _stmt.isNull(_columnIndexOfSubcat) ? null : _stmt.getText(_columnIndexOfSubcat);
                String _tmpBrand = _stmt.isNull(_columnIndexOfBrand) ? null : _stmt.getText(_columnIndexOfBrand);
                String _tmpTech = _stmt.isNull(_columnIndexOfTech) ? null : _stmt.getText(_columnIndexOfTech);
                String _tmpCompressedUrl = _stmt.isNull(_columnIndexOfCompressedUrl) ? null : _stmt.getText(_columnIndexOfCompressedUrl);
                String str = _tmpCompressedUrl;
                _item = new AvailableProduct(_tmpSceneId, _tmpEan, _tmpDisplayName, _tmpMissing, _tmpReason, _tmpImageUrl, _tmpCat, _tmpSubcat, _tmpBrand, _tmpTech, str);
                _item.setChecked(((int) _stmt.getLong(_columnIndexOfIsChecked)) != 0);
                _item.setSourceImageURL(_stmt.isNull(_columnIndexOfSourceImageURL) ? null : _stmt.getText(_columnIndexOfSourceImageURL));
                _item.setSelected(((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0);
                _result = _item;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Resolves to at most one product: the first row matching both ean and tech, or null when
     * there is none.
     */
    @Override
    public Object selectProductsByEanAndTech(long ean, String tech, Continuation<? super AvailableProduct> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                AvailableProduct selectProductsByEanAndTech$lambda$28;
                selectProductsByEanAndTech$lambda$28 = AvailableProductDao_Impl.selectProductsByEanAndTech$lambda$28(ean, tech, (SQLiteConnection) obj);
                return selectProductsByEanAndTech$lambda$28;
            }
        }, continuation);
    }

    public static final AvailableProduct selectProductsByEanAndTech$lambda$28(long $ean, String $tech, SQLiteConnection _connection) {
        String _sql = "SELECT * FROM available_product_table WHERE ean=? AND tech=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, $ean);
            // A null tech is bound as NULL, and tech = NULL is never true in SQL. A null argument
            // therefore always resolves to null, even when rows with a NULL tech exist.
            if ($tech == null) {
                _stmt.bindNull(2);
            } else {
                _stmt.bindText(2, $tech);
            }
            int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missing");
            int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _columnIndexOfCat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat");
            int _columnIndexOfSubcat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcat");
            int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            int _columnIndexOfTech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tech");
            int _columnIndexOfCompressedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compressedUrl");
            int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
            int _columnIndexOfSourceImageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceImageURL");
            int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
            AvailableProduct _result = null;
            // Keeps only the first row that satisfies both conditions, with the same unspecified
            // order as the other single-row lookups.
            if (_stmt.step()) {
                AvailableProduct _item;
                String _tmpSceneId = _stmt.isNull(_columnIndexOfSceneId) ? null : _stmt.getText(_columnIndexOfSceneId);
                long _tmpEan = _stmt.getLong(_columnIndexOfEan);
                String _tmpDisplayName = _stmt.isNull(_columnIndexOfDisplayName) ? null : _stmt.getText(_columnIndexOfDisplayName);
                Integer _tmp = _stmt.isNull(_columnIndexOfMissing) ? null : (int) _stmt.getLong(_columnIndexOfMissing);
                Boolean _tmpMissing = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
                String _tmpReason = _stmt.isNull(_columnIndexOfReason) ? null : _stmt.getText(_columnIndexOfReason);
                String _tmpImageUrl = _stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl);
                String _tmpCat = _stmt.isNull(_columnIndexOfCat) ? null : _stmt.getText(_columnIndexOfCat);
                String _tmpSubcat = _stmt.isNull(_columnIndexOfSubcat) ? null : _stmt.getText(_columnIndexOfSubcat);
                String _tmpBrand = _stmt.isNull(_columnIndexOfBrand) ? null : _stmt.getText(_columnIndexOfBrand);
                String _tmpTech = _stmt.isNull(_columnIndexOfTech) ? null : _stmt.getText(_columnIndexOfTech);
                String _tmpCompressedUrl = _stmt.isNull(_columnIndexOfCompressedUrl) ? null : _stmt.getText(_columnIndexOfCompressedUrl);
                String str = _tmpCompressedUrl;
                _item = new AvailableProduct(_tmpSceneId, _tmpEan, _tmpDisplayName, _tmpMissing, _tmpReason, _tmpImageUrl, _tmpCat, _tmpSubcat, _tmpBrand, _tmpTech, str);
                _item.setChecked(((int) _stmt.getLong(_columnIndexOfIsChecked)) != 0);
                _item.setSourceImageURL(_stmt.isNull(_columnIndexOfSourceImageURL) ? null : _stmt.getText(_columnIndexOfSourceImageURL));
                _item.setSelected(((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0);
                _result = _item;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Runs the same ean filter as selectProductByEan (the SQL differs only in spacing and keyword
     * case) and resolves to the first matching row or null.
     */
    @Override
    public Object getProduct(long ean, Continuation<? super AvailableProduct> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                AvailableProduct product$lambda$32;
                product$lambda$32 = AvailableProductDao_Impl.getProduct$lambda$32(ean, (SQLiteConnection) obj);
                return product$lambda$32;
            }
        }, continuation);
    }

    public static final AvailableProduct getProduct$lambda$32(long $ean, SQLiteConnection _connection) {
        String _sql = "SELECT * from available_product_table WHERE ean = ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, $ean);
            int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missing");
            int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _columnIndexOfCat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat");
            int _columnIndexOfSubcat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcat");
            int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            int _columnIndexOfTech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tech");
            int _columnIndexOfCompressedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compressedUrl");
            int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
            int _columnIndexOfSourceImageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceImageURL");
            int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
            AvailableProduct _result = null;
            // No row gives a null result; otherwise the first row is mapped with the same steps as
            // every other product read.
            if (_stmt.step()) {
                AvailableProduct _item;
                String _tmpSceneId = _stmt.isNull(_columnIndexOfSceneId) ? null : _stmt.getText(_columnIndexOfSceneId);
                long _tmpEan = _stmt.getLong(_columnIndexOfEan);
                String _tmpDisplayName = _stmt.isNull(_columnIndexOfDisplayName) ? null : _stmt.getText(_columnIndexOfDisplayName);
                Integer _tmp = _stmt.isNull(_columnIndexOfMissing) ? null : (int) _stmt.getLong(_columnIndexOfMissing);
                Boolean _tmpMissing = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
                String _tmpReason = _stmt.isNull(_columnIndexOfReason) ? null : _stmt.getText(_columnIndexOfReason);
                String _tmpImageUrl = _stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl);
                String _tmpCat = _stmt.isNull(_columnIndexOfCat) ? null : _stmt.getText(_columnIndexOfCat);
                String _tmpSubcat = _stmt.isNull(_columnIndexOfSubcat) ? null : _stmt.getText(_columnIndexOfSubcat);
                String _tmpBrand = _stmt.isNull(_columnIndexOfBrand) ? null : _stmt.getText(_columnIndexOfBrand);
                String _tmpTech = _stmt.isNull(_columnIndexOfTech) ? null : _stmt.getText(_columnIndexOfTech);
                String _tmpCompressedUrl = _stmt.isNull(_columnIndexOfCompressedUrl) ? null : _stmt.getText(_columnIndexOfCompressedUrl);
                String str = _tmpCompressedUrl;
                _item = new AvailableProduct(_tmpSceneId, _tmpEan, _tmpDisplayName, _tmpMissing, _tmpReason, _tmpImageUrl, _tmpCat, _tmpSubcat, _tmpBrand, _tmpTech, str);
                _item.setChecked(((int) _stmt.getLong(_columnIndexOfIsChecked)) != 0);
                _item.setSourceImageURL(_stmt.isNull(_columnIndexOfSourceImageURL) ? null : _stmt.getText(_columnIndexOfSourceImageURL));
                _item.setSelected(((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0);
                _result = _item;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reads only the sourceImageURL column for one ean. A null result covers two cases the caller
     * cannot tell apart: no row with this ean, and a row whose sourceImageURL is NULL.
     */
    @Override
    public Object getSourceImageUrl(long ean, Continuation<? super String> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String sourceImageUrl$lambda$34;
                sourceImageUrl$lambda$34 = AvailableProductDao_Impl.getSourceImageUrl$lambda$34(ean, (SQLiteConnection) obj);
                return sourceImageUrl$lambda$34;
            }
        }, continuation);
    }

    public static final String getSourceImageUrl$lambda$34(long $ean, SQLiteConnection _connection) {
        String _sql = "SELECT sourceImageURL FROM available_product_table WHERE ean=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, $ean);
            // Column 0 is the only selected column. The nested conditional gives null when there
            // is no row, null for a NULL cell, and the text otherwise; with several matching rows
            // only the first is read.
            String _result = _stmt.step() ? _stmt.isNull(0) ? null : _stmt.getText(0) : null;
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Has the same shape as getSourceImageUrl but reads imageUrl, so any product that
     * getNullImagesAvailableProduct lists also resolves to null here.
     */
    @Override
    public Object selectImageURLDownloadPhoto(long ean, Continuation<? super String> continuation) {
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String selectImageURLDownloadPhoto$lambda$36;
                selectImageURLDownloadPhoto$lambda$36 = AvailableProductDao_Impl.selectImageURLDownloadPhoto$lambda$36(ean, (SQLiteConnection) obj);
                return selectImageURLDownloadPhoto$lambda$36;
            }
        }, continuation);
    }

    public static final String selectImageURLDownloadPhoto$lambda$36(long $ean, SQLiteConnection _connection) {
        String _sql = "SELECT imageUrl FROM available_product_table WHERE ean=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            _stmt.bindLong(1, $ean);
            // No row and a NULL imageUrl both give null. Example: a product with ean 42 whose
            // imageUrl is NULL resolves to null, exactly as an ean with no row does.
            String _result = _stmt.step() ? _stmt.isNull(0) ? null : _stmt.getText(0) : null;
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Looks up by exact displayName, not by ean, and resolves to the first match or null. Under
     * SQLite's default BINARY collation the comparison is case-sensitive, so "Milk" and "milk" are
     * different names.
     */
    @Override
    public Object selectProductByName(String displayName, Continuation<? super AvailableProduct> continuation) {
        // The argument is copied into a final local that the anonymous callback captures.
        final String str = displayName;
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                AvailableProduct selectProductByName$lambda$40;
                selectProductByName$lambda$40 = AvailableProductDao_Impl.selectProductByName$lambda$40(str, (SQLiteConnection) obj);
                return selectProductByName$lambda$40;
            }
        }, continuation);
    }

    public static final AvailableProduct selectProductByName$lambda$40(String $displayName, SQLiteConnection _connection) {
        String _sql = "SELECT * FROM available_product_table WHERE displayName= ?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // A null name is bound as NULL, and displayName = NULL never matches, so a null
            // argument resolves to null without an error.
            if ($displayName == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, $displayName);
            }
            int _columnIndexOfSceneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sceneId");
            int _columnIndexOfEan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ean");
            int _columnIndexOfDisplayName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "displayName");
            int _columnIndexOfMissing = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "missing");
            int _columnIndexOfReason = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "reason");
            int _columnIndexOfImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageUrl");
            int _columnIndexOfCat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat");
            int _columnIndexOfSubcat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcat");
            int _columnIndexOfBrand = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "brand");
            int _columnIndexOfTech = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tech");
            int _columnIndexOfCompressedUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "compressedUrl");
            int _columnIndexOfIsChecked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isChecked");
            int _columnIndexOfSourceImageURL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sourceImageURL");
            int _columnIndexOfIsSelected = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSelected");
            AvailableProduct _result = null;
            // Only the first row is mapped; products that share a display name after the first are
            // never returned by this method.
            if (_stmt.step()) {
                AvailableProduct _item;
                String _tmpSceneId = _stmt.isNull(_columnIndexOfSceneId) ? null : _stmt.getText(_columnIndexOfSceneId);
                long _tmpEan = _stmt.getLong(_columnIndexOfEan);
                String _tmpDisplayName = _stmt.isNull(_columnIndexOfDisplayName) ? null : _stmt.getText(_columnIndexOfDisplayName);
                Integer _tmp = _stmt.isNull(_columnIndexOfMissing) ? null : (int) _stmt.getLong(_columnIndexOfMissing);
                Boolean _tmpMissing = _tmp == null ? null : Boolean.valueOf(_tmp != 0);
                String _tmpReason = _stmt.isNull(_columnIndexOfReason) ? null : _stmt.getText(_columnIndexOfReason);
                String _tmpImageUrl = _stmt.isNull(_columnIndexOfImageUrl) ? null : _stmt.getText(_columnIndexOfImageUrl);
                String _tmpCat = _stmt.isNull(_columnIndexOfCat) ? null : _stmt.getText(_columnIndexOfCat);
                String _tmpSubcat = _stmt.isNull(_columnIndexOfSubcat) ? null : _stmt.getText(_columnIndexOfSubcat);
                String _tmpBrand = _stmt.isNull(_columnIndexOfBrand) ? null : _stmt.getText(_columnIndexOfBrand);
                String _tmpTech = _stmt.isNull(_columnIndexOfTech) ? null : _stmt.getText(_columnIndexOfTech);
                String _tmpCompressedUrl = _stmt.isNull(_columnIndexOfCompressedUrl) ? null : _stmt.getText(_columnIndexOfCompressedUrl);
                String str = _tmpCompressedUrl;
                _item = new AvailableProduct(_tmpSceneId, _tmpEan, _tmpDisplayName, _tmpMissing, _tmpReason, _tmpImageUrl, _tmpCat, _tmpSubcat, _tmpBrand, _tmpTech, str);
                _item.setChecked(((int) _stmt.getLong(_columnIndexOfIsChecked)) != 0);
                _item.setSourceImageURL(_stmt.isNull(_columnIndexOfSourceImageURL) ? null : _stmt.getText(_columnIndexOfSourceImageURL));
                _item.setSelected(((int) _stmt.getLong(_columnIndexOfIsSelected)) != 0);
                _result = _item;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Combines the name filter with a single-column read. The result is null for a null or unknown
     * name and for a NULL imageUrl, and it is the first row's value when several rows share the
     * name.
     */
    @Override
    public Object selectImageURLDownloadPhotoByName(String displayName, Continuation<? super String> continuation) {
        // Copied into a final local for the callback, as in selectProductByName.
        final String str = displayName;
        return DBUtil.performSuspending(this.__db, true, false, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                String selectImageURLDownloadPhotoByName$lambda$44;
                selectImageURLDownloadPhotoByName$lambda$44 = AvailableProductDao_Impl.selectImageURLDownloadPhotoByName$lambda$44(str, (SQLiteConnection) obj);
                return selectImageURLDownloadPhotoByName$lambda$44;
            }
        }, continuation);
    }

    public static final String selectImageURLDownloadPhotoByName$lambda$44(String $displayName, SQLiteConnection _connection) {
        String _sql = "SELECT imageUrl FROM available_product_table WHERE displayName=?";
        SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // As in selectProductByName, a null name binds NULL and matches nothing, so the result
            // is null.
            if ($displayName == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindText(1, $displayName);
            }
            // Reads column 0, the only selected column, using the same no-row-or-NULL-gives-null
            // rule as the ean-based URL lookups.
            String _result = _stmt.step() ? _stmt.isNull(0) ? null : _stmt.getText(0) : null;
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Reports no type converters. Every field is bound and read above directly as SQLite text,
     * integer or NULL, and booleans are stored as integers, so no converter class is involved.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
