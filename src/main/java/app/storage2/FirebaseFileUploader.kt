/*
 * Uploads a local file to Firebase Storage at a location given as a string. getStorageReference
 * checks the location and parses it into a storage reference plus fresh metadata. uploadFile
 * builds an UploadTask from these, schedules it, waits for the snapshot and reports progress and
 * failure through the optional logger. Every throwable is caught and turned into a false result.
 */
package app.storage2

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.ads.family.ProvidedValueSupplier
import app.core3.AppLogger
import app.core4.TaskRunner
import app.detect.ActionRunner
import bindings.ViewHolderBinding
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.StorageTask
import com.google.firebase.storage.UploadTask
import configs.DefaultConfigHolder
import futures.ThemeDispatch
import java.io.File
import java.io.Serializable
import java.io.UnsupportedEncodingException
import java.util.Locale
import kotlinx.coroutines.tasks.await
import uris.UserIdProvider

class FirebaseFileUploader(val firebaseStorage: FirebaseStorage, val callback: AppLogger?) {

    fun getStorageReference(str: String): Pair<StorageReference, StorageMetadata> {
        Preconditions.checkArgument(!TextUtils.isEmpty(str), "location must not be null or empty")
        val lowerCase = str.lowercase(Locale.getDefault())
        if (lowerCase.startsWith("gs://") || lowerCase.startsWith("https://") || lowerCase.startsWith("http://")) {
            try {
                val parseUri = UserIdProvider.parseUri(str)
                if (parseUri != null) {
                    val reference = firebaseStorage.c(parseUri)
                    val builder = DefaultConfigHolder(19)
                    builder.metadata = StorageMetadata()
                    return Pair(reference, builder.build())
                }
                // A null parse result and a bad encoding both end in the same
                // IllegalArgumentException.
                throw IllegalArgumentException("The storage Uri could not be parsed.")
            } catch (e: UnsupportedEncodingException) {
                Log.e("FirebaseStorage", "Unable to parse location:" + str, e)
                throw IllegalArgumentException("The storage Uri could not be parsed.")
            }
        }
        // Any other scheme, or a bare path such as "images/a.png", is rejected.
        throw IllegalArgumentException("The storage Uri could not be parsed.")
    }

    suspend fun uploadFile(holderBinding: ViewHolderBinding): Serializable {
        return runCatching {
            callback?.info(ProvidedValueSupplier(4))
            // The location and the file are both cast from the binding, and a wrong type throws
            // and is reported as a failed upload.
            val storageReference = getStorageReference(holderBinding.location as String)
            val reference = storageReference.first
            val metadata = storageReference.second
            val fromFile = Uri.fromFile(holderBinding.file as File)
            Preconditions.checkArgument(fromFile != null, "uri cannot be null")
            Preconditions.checkArgument(metadata != null, "metadata cannot be null")
            val task: StorageTask<*> = UploadTask(reference, metadata, fromFile)
            // Queue the upload and schedule it on the storage executor.
            if (task.e(2)) {
                ThemeDispatch.executor.execute(com.google.android.material.timepicker.e_2(task, 1))
            }
            // Suspends until the upload task completes, and a failed task throws here and goes to
            // the error branch.
            val snapshot = task.await() as UploadTask.TaskSnapshot
            callback?.info(ActionRunner(21, reference, snapshot))
            true
        }.getOrElse { th ->
            callback?.error(th, TaskRunner(holderBinding, 3))
            // The logger receives the throwable with a runner that holds the binding, and the
            // caller gets false instead of an exception.
            false
        }
    }
}
