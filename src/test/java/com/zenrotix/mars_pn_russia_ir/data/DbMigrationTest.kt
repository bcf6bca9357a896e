package com.zenrotix.mars_pn_russia_ir.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.zenrotix.mars_pn_russia_ir.data.db.Db
import com.zenrotix.mars_pn_russia_ir.data.entity.visit.Visit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A file at version 64 goes to 65 through Db_Impl's auto migrations, keeping its rows. (A version-43
 * file can't be built here: the tree holds only the steps, not the version-43 schema.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DbMigrationTest {

    @Test
    fun version64FileOpensAt65WithoutTheTaskTables() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val name = "migration_test_db"
        Room.databaseBuilder(context, Db::class.java, name).build().apply {
            visitDao.insertVisit(Visit(id = "v1", idStore = "s1", start = "2026-12-17T10:00:00", state = 1))
            close()
        }
        // Back to a version-64 file: it still has the three tables the 64->65 step drops.
        SQLiteDatabase.openDatabase(context.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("CREATE TABLE task_template_table (id INTEGER PRIMARY KEY NOT NULL)")
            it.execSQL("CREATE TABLE task_table (taskId TEXT PRIMARY KEY NOT NULL)")
            it.execSQL("CREATE TABLE qr_code_table (id INTEGER PRIMARY KEY NOT NULL)")
            it.version = 64
        }

        val db = Room.databaseBuilder(context, Db::class.java, name).addMigrations(Db.MIGRATION_51_52).build()
        assertEquals("v1", db.visitDao.findVisit("v1")?.id)
        val left = db.openHelper.readableDatabase
            .query("SELECT name FROM sqlite_master WHERE name IN ('task_template_table','task_table','qr_code_table')")
            .use { it.count }
        assertEquals(0, left)
        assertEquals(65, db.openHelper.readableDatabase.version)
    }
}
