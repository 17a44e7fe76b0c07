/*
 * Test doubles for the player and recorder tests. FolderProvider serves one directory as a Storage
 * Access Framework document tree: serve registers it and returns the tree Uri that tests hand back
 * as the picker's result. After that, queries list the folder, call creates a file and openFile
 * opens one. Microphone shadows AudioRecord so that reads drain a shared queue that tests fill,
 * and every read is counted so a test can wait until the recording loop has consumed its chunk.
 */
package com.garrozo.omnix

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.media.AudioRecord
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger

/** A folder as a file manager hands it to the folder picker: a document tree over a directory. */
class FolderProvider : ContentProvider() {
    companion object {
        const val AUTHORITY = "com.garrozo.omnix.test.documents"
        /**
         * Shared by every instance. serve must set it before any query or call, or lateinit access
         * throws.
         */
        lateinit var dir: File

        /** Serves [folder]; returns its tree Uri, as the folder picker gives it. */
        fun serve(folder: File): Uri {
            dir = folder
            Robolectric.buildContentProvider(FolderProvider::class.java).create(ProviderInfo().apply { authority = AUTHORITY })
            return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "root")
        }
    }

    /**
     * "root" is the tree itself, and any other id is a file name directly in dir, so the tree is
     * flat.
     */
    private fun file(id: String) = if (id == "root") dir else File(dir, id)

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply {
            // A Uri ending in "children" lists the whole folder sorted by name. Any other Uri
            // describes the single document its id names.
            val ids = if (uri.pathSegments.last() == "children") dir.list()!!.sorted() else listOf(DocumentsContract.getDocumentId(uri))
            // Only names ending in ".wav" are typed as audio; other files are text/plain and the
            // root is a directory.
            for (id in ids) newRow().add(Document.COLUMN_DOCUMENT_ID, id).add(Document.COLUMN_DISPLAY_NAME, file(id).name)
                .add(Document.COLUMN_MIME_TYPE, if (id == "root") Document.MIME_TYPE_DIR else if (id.endsWith(".wav")) "audio/wav" else "text/plain")
        }

    /**
     * Answers document creation by making an empty file under the given display name, ignoring
     * method and arg. The new document's id is that name. If the file already exists,
     * createNewFile leaves it as it is.
     */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val parent = extras!!.getParcelable(DocumentsContract.EXTRA_URI, Uri::class.java)!!
        val name = extras.getString(Document.COLUMN_DISPLAY_NAME)!!
        File(dir, name).createNewFile()
        return Bundle().apply { putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(parent, name)) }
    }

    /**
     * parseMode turns strings such as "w" or "rw" into the descriptor's open flags.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))

    /**
     * The remaining provider operations are inert: no type, no inserts, and zero rows deleted or
     * updated.
     */
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** The microphone: each read takes the next chunk the test queued, or nothing (Robolectric's own shadow knows no 32-bit buffer size). */
@Implements(AudioRecord::class)
class Microphone {
    companion object {
        /**
         * Shared across all AudioRecord instances: tests add chunks and reads poll them in order.
         */
        val chunks = ConcurrentLinkedQueue<ByteArray>()
        /**
         * Counts every read, including the empty ones, so a waiter can see the loop come back
         * around.
         */
        val reads = AtomicInteger()

        @JvmStatic @Implementation
        fun native_get_min_buff_size(sampleRate: Int, channels: Int, encoding: Int) = 4096
    }

    @Implementation
    fun native_start(event: Int, session: Int) = 0

    @Implementation
    fun native_read_in_byte_array(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
        reads.incrementAndGet()
        val chunk = chunks.poll() ?: return 0
        chunk.copyInto(data, offset)
        return chunk.size
    }
}
