// Stand-in for Firebase Storage (not served on Maven Central), with only the members the app
// calls. The bucket is a folder under the app's files dir: firebase_storage/<path>.
package com.google.firebase.storage

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import java.io.File
import java.util.concurrent.Executors

class FirebaseStorage internal constructor(val root: File) {
    val reference: StorageReference get() = StorageReference(this, "")

    internal companion object {
        val executor = Executors.newSingleThreadExecutor()
    }
}

class StorageReference internal constructor(private val storage: FirebaseStorage, val path: String) {
    fun child(pathString: String) = StorageReference(storage, "$path/${pathString.trim('/')}")

    /** Copies the file to the reference's place; the task gives the bytes stored. */
    fun putFile(uri: Uri): Task<Long> = Tasks.call(FirebaseStorage.executor) {
        val target = File(storage.root, path)
        target.parentFile?.mkdirs()
        File(requireNotNull(uri.path)).copyTo(target, overwrite = true).length()
    }

    override fun toString() = "gs://${storage.root.name}$path"
}

val Firebase.storage: FirebaseStorage
    get() = FirebaseStorage(File(FirebaseApp.getInstance().applicationContext.filesDir, "firebase_storage"))
