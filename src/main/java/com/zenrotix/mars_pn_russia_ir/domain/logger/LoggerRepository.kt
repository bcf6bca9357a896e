package com.zenrotix.mars_pn_russia_ir.domain.logger

import android.content.Context
import com.zenrotix.mars_pn_russia_ir.common.util.parseMStoUTC
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LoggerRepository @Inject constructor(private val context: Context) {
    companion object {
        private const val TAG = "Logger"

        // Crashlytics custom key с актуальным размером pending upload. Обновляется на
        // каждой ротации.
        const val KEY_PENDING_UPLOAD_BYTES = "log_pending_upload_bytes"

        // Потолки размеров лог-файлов.
        const val MAX_LIVE_LOG_BYTES = 10L * 1024 * 1024      // log.txt
        const val MAX_PENDING_UPLOAD_BYTES = 10L * 1024 * 1024 // log.txt.upload
        // Целевой размер хвоста после обрезки.
        const val KEEP_TAIL_BYTES = 2L * 1024 * 1024
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val mutex = Mutex()

    private fun getLogFile(): File {
        return File(context.externalCacheDir ?: context.cacheDir, "log.txt")
    }

    private fun getPendingUploadFile(): File {
        return File(context.externalCacheDir ?: context.cacheDir, "log.txt.upload")
    }

    /**
     * Обрезает [file] до последних [KEEP_TAIL_BYTES] байт, начиная с первой полной строки
     * хвоста. В начало пишется строка-заголовок с числом отброшенных байт и [reason],
     * об обрезке сообщается в Crashlytics через "LogTruncatedException".
     */
    private fun truncateToTail(file: File, reason: String) {
        val size = file.length()
        if (size <= KEEP_TAIL_BYTES) return

        val tmp = File(file.parentFile, file.name + ".tmp")
        val dropped = RandomAccessFile(file, "r").use { raf ->
            raf.seek(size - KEEP_TAIL_BYTES)
            raf.readLine() // откинуть частичную строку на месте отреза
            val pointer = raf.filePointer
            FileOutputStream(tmp).use { out ->
                val header = "${parseMStoUTC(System.currentTimeMillis())}" +
                        " WARN [$TAG] truncated: dropped $pointer bytes ($reason)\n"
                out.write(header.toByteArray())
                val buf = ByteArray(64 * 1024)
                while (true) {
                    val len = raf.read(buf)
                    if (len < 0) break
                    out.write(buf, 0, len)
                }
            }
            pointer
        }
        if (!tmp.renameTo(file)) {
            // Fallback: если rename не сработал, копируем и удаляем tmp.
            tmp.copyTo(file, overwrite = true)
            tmp.delete()
        }

        runCatching {
            FirebaseCrashlytics.getInstance().recordException(
                LogTruncatedException("${file.name}: dropped $dropped bytes ($reason)")
            )
        }
    }

    /**
     * Суммарный размер log.txt и pending upload.
     */
    fun getLogFilesSizeBytes(): Long {
        return getLogFile().length() + getPendingUploadFile().length()
    }

    /**
     * Готовит файл к отправке: если pending upload уже есть, дописывает в него log.txt,
     * иначе переименовывает log.txt в log.txt.upload. Возвращает pending upload или
     * null, если отправлять нечего.
     */
    suspend fun rotateForUpload(): File? = mutex.withLock {
        try {
            val uploadFile = getPendingUploadFile()
            val logFile = getLogFile()

            val keepUnlanded = uploadFile.exists() && uploadFile.length() > 0
            val hasNewerLog = logFile.exists() && logFile.length() > 0

            val returnFile: File? = when {
                keepUnlanded && hasNewerLog -> {
                    logFile.inputStream().use { input ->
                        FileOutputStream(uploadFile, true).use { out ->   // дописываем в конец
                            input.copyTo(out)
                        }
                    }
                    logFile.delete()
                    uploadFile
                }
                keepUnlanded -> uploadFile
                hasNewerLog -> {
                    if (!logFile.renameTo(uploadFile)) {
                        // если rename не сработал, копируем и удаляем log.txt
                        logFile.copyTo(uploadFile, overwrite = true)
                        logFile.delete()
                    }
                    uploadFile
                }
                else -> null                                 // нечего отправлять
            }

            if (returnFile != null && returnFile.length() > MAX_PENDING_UPLOAD_BYTES) {
                truncateToTail(returnFile, "log.txt.upload over $MAX_PENDING_UPLOAD_BYTES bytes")
            }

            runCatching {
                FirebaseCrashlytics.getInstance()
                    .setCustomKey(KEY_PENDING_UPLOAD_BYTES, returnFile?.length() ?: 0L)
            }

            returnFile
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    suspend fun appendLog(text: String) = mutex.withLock {
        try {
            val timestamp = parseMStoUTC(System.currentTimeMillis())

            val file = getLogFile()
            if (file.length() > MAX_LIVE_LOG_BYTES) {
                truncateToTail(file, "log.txt over $MAX_LIVE_LOG_BYTES bytes")
            }

            file.appendText("$timestamp$text")
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    suspend fun deletePendingUpload() = mutex.withLock {
        try {
            if (getPendingUploadFile().exists()) {
                getPendingUploadFile().delete()
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Обрезает pending upload до хвоста; [reason] попадает в заголовок и в Crashlytics.
     */
    suspend fun shrinkPendingUpload(reason: String) = mutex.withLock {
        try {
            val f = getPendingUploadFile()
            if (f.exists()) truncateToTail(f, reason)
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun saveLogsToTxtFile(textLog: String) {
        scope.launch {
            appendLog(textLog)
        }
    }
}
