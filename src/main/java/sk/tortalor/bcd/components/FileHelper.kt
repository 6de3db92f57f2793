package sk.tortalor.bcd.components

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns

import java.io.File

/**
 * Turns a picked file Uri into a path the upload code can read.
 */
object FileHelper {

    /**
     * A file Uri gives its own path. A content Uri gives the file behind it when the provider names
     * a readable one; otherwise its content is copied into the cache dir under its display name
     * and that copy's path is returned. Null when nothing can be read.
     */
    @JvmStatic fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if ("file".equals(uri.scheme, ignoreCase = true)) return uri.path
        val resolver = context.contentResolver
        return try {
            var name: String? = null
            resolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    val path = if (data != -1) cursor.getString(data) else null
                    if (path != null && File(path).canRead()) return path
                    val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (display != -1) name = cursor.getString(display)
                }
            }
            val file = File(context.cacheDir, (name ?: uri.lastPathSegment ?: "upload").substringAfterLast('/'))
            val input = resolver.openInputStream(uri) ?: return null
            input.use { stream -> file.outputStream().use { stream.copyTo(it) } }
            file.path
        } catch (e: Exception) {
            null
        }
    }
}
