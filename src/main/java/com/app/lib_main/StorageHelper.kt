/*
 * Lets an activity pick an image from the device and uploads a file to Firebase Storage, reporting
 * the result through FirebaseStorageCallback. Image picking goes through a launcher supplied by
 * the caller, and only below Android 13 is read permission checked and requested first. An upload
 * runs as a chain of Firebase tasks: once the file is stored the helper fetches its download URL,
 * then its metadata, and only after both calls onUploadSuccess.
 */
package com.app.lib_main

import ai.app.lib_main.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask

/**
 * Both launchers are registered by the owner, so the results of the picker and of the permission
 * request reach the owner's handlers, not this class.
 */
class StorageHelper(
    private val context: Context,
    private val imageSelectLauncher: ActivityResultLauncher<Intent>,
    private val permissionLauncher: ActivityResultLauncher<String>,
)
{
    private fun checkPermissions(): Boolean {
        return (ContextCompat.checkSelfPermission(
            context, android.Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED)
    }

    private fun launchImageSelection() {
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
        }
        val chooser = Intent.createChooser(intent, "Select Image")
        imageSelectLauncher.launch(chooser)
    }

    fun selectImageFile(){
        // From Android 13 ACTION_GET_CONTENT is used without requesting READ_EXTERNAL_STORAGE, so
        // the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchImageSelection()
        } else {
            if (checkPermissions()) {
                launchImageSelection()
            } else {
                // This only requests the permission; the picker is not opened from here, so
                // opening it after a grant is left to the permission launcher's result handler.
                permissionLauncher.launch(android.Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }

    fun uploadPdfToFirebase(pdfUri: Uri, activity: Activity, callback: FirebaseStorageCallback) {
        // The bucket comes from the fb_storage_location string resource rather than the default
        // bucket.
        val storage = FirebaseStorage.getInstance(activity.getString(R.string.fb_storage_location))
        val storageRef = storage.reference

        // The object name is the current time in milliseconds with no extension, so two uploads in
        // the same millisecond target the same path.
        val fileRef = storageRef.child("uploads/${System.currentTimeMillis()}")

        val uploadTask = fileRef.putFile(pdfUri)
        // Only a failure of the upload itself reaches onUploadFailure; the URL and metadata steps
        // attach success listeners only.
        uploadTask.addOnSuccessListener { fetchDownloadUrl(fileRef, callback, it) }.addOnFailureListener {
            // Handle failed uploads here
            callback.onUploadFailure(it)
        }
    }

    companion object {
        @JvmStatic
        fun fetchDownloadUrl(fileRef: StorageReference, callback: FirebaseStorageCallback, snapshot: UploadTask.TaskSnapshot): Any =
            fileRef.downloadUrl.addOnSuccessListener { uri -> fetchMetadata(fileRef, callback, uri) }

        @JvmStatic
        fun fetchMetadata(fileRef: StorageReference, callback: FirebaseStorageCallback, uri: Uri): Any =
            fileRef.metadata.addOnSuccessListener { metadata -> notifyUploadSuccess(callback, uri, metadata) }

        @JvmStatic
        fun notifyUploadSuccess(callback: FirebaseStorageCallback, uri: Uri, metadata: StorageMetadata): Any =
            // File uploaded successfully, provide the downloadable URI and metadata
            callback.onUploadSuccess(uri.toString(), metadata)

        // app.callbacks.SuccessDispatcher hands each success result to its function through these.
        @JvmStatic
        fun invokeMetadataHandler(function: (Any?) -> Any?, result: Any?) {
            // Any value returned by function is discarded.
            function(result)
        }

        @JvmStatic
        fun invokeSuccessHandler(function: (Any?) -> Any?, result: Any?) {
            function(result)
        }

        @JvmStatic
        fun invokeCallback(function: (Any?) -> Any?, result: Any?) {
            function(result)
        }
    }

    // Define a callback interface for the upload result
    interface FirebaseStorageCallback {
        /**
         * downloadUrl is the string form of the fetched download Uri; this is called once, after
         * both the URL and the metadata have been fetched.
         */
        fun onUploadSuccess(downloadUrl: String, metadata: StorageMetadata)
        /**
         * Receives the exception from a failed upload.
         */
        fun onUploadFailure(exception: Exception)
    }

}
