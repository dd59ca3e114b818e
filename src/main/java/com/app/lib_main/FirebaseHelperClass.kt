/*
 * Wraps Firestore reads and writes for the signed-in user: the profile in user_detail, history
 * entries in history_detail, and feedback in feedback. Each public method starts an asynchronous
 * task and passes its result to a static companion handler. That handler reaches the helper's
 * private fields through the helper it is given, then reports to a callback interface the caller
 * supplied. Sign-in runs fetchAndInsertUserIfNotFound, which stores the callbacks that
 * onHistoryFetchSuccess later uses, so that method must run first. Account deletion chains the
 * profile delete into deleting every matching history document.
 */
package com.app.lib_main

import ai.app.lib_main.R
import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.database.model.HistoryDetails
import com.app.lib_common.database.service.HistoryService
import com.app.lib_common.model.FBHistoryDetail
import com.app.lib_common.model.FBUserDetail
import com.app.lib_common.model.FBUserFeedbacks
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot

class FirebaseHelperClass(private val activity: Activity, lifecycleCoroutineScope: LifecycleCoroutineScope) :
    HistoryService.HistoryCallbacks {

    interface FirebaseUserCallBacks {
        fun onSuccessUserFetch()
        fun onUserFetchFail()
    }

    interface FirebaseHistoryCallBacks {
        fun onHistorySuccessFetch(fbHistoryDetailsList: List<FBHistoryDetail>)
        fun onHistoryFetchFail()
    }

    interface FirebaseHistoryInsertCallBacks {
        fun onHistoryInsertSuccess(fbHistoryDetailsList: String)
        fun onHistoryFetchFail()
    }

    interface UserAccountDeletionCallBacks {
        fun onSuccess()
        fun onFailed()
    }

    interface GoogleSigninCallbacks {
        fun onSignSuccess()
        fun onSignFail()
    }

    /**
     * Opens the Firestore database named by a string resource rather than the default one, so
     * every collection used here lives in that database.
     */
    private val fbInstance: FirebaseFirestore =
        FirebaseFirestore.getInstance(activity.getString(R.string.fb_firestore_location))
    /**
     * Only fetchAndInsertUserIfNotFound sets this; onHistoryFetchSuccess throws if it runs before
     * that.
     */
    private lateinit var firebaseUserCallBacks: FirebaseUserCallBacks
    private val sharedPref: SharedPref = SharedPref(activity)
    /**
     * The helper registers itself as this service's HistoryCallbacks, so the local histories it
     * loads come back through onHistoryFetchSuccess.
     */
    private val historyService=HistoryService(activity,lifecycleCoroutineScope,this)

    /**
     * Deletes the profile document keyed by the cached Firebase UID. Only after that succeeds does
     * handleUserDataDeleted move on to the history, so a failure here leaves the history untouched
     * and reports onFailed.
     */
    fun deleteUserAccount(userAccountDeletionCallBacks: UserAccountDeletionCallBacks) {
        fbInstance.collection("user_detail")
            .document(sharedPref.firebaseUID())
            .delete()
            .addOnSuccessListener { handleUserDataDeleted(this, userAccountDeletionCallBacks, it) }
            .addOnFailureListener { notifyAccountDeletionFailed(userAccountDeletionCallBacks, it) }
    }


    /**
     * The query matches on the uid field; handleUserQueryForDeletion deletes each hit and reports
     * once for all of them.
     */
    fun deleteUserHistory(userAccountDeletionCallBacks: UserAccountDeletionCallBacks) {
        fbInstance.collection("history_detail")
            .whereEqualTo("uid", sharedPref.firebaseUID())
            .get()
            .addOnSuccessListener { documents -> handleUserQueryForDeletion(this, userAccountDeletionCallBacks, documents) }
            .addOnFailureListener { notifyHistoryDeletionFailed(userAccountDeletionCallBacks, it) }
    }

    /**
     * The uid is turned into text, so a null uid queries for the literal "null"; limit(1) keeps
     * only the first match.
     */
    fun fetchAndInsertUserIfNotFound(
        firebaseAuth: FirebaseAuth,
        firebaseUserCallBacks: FirebaseUserCallBacks
    ) {
        this.firebaseUserCallBacks = firebaseUserCallBacks
        fbInstance.collection("user_detail")
            .whereEqualTo("uid", firebaseAuth.uid.toString())
            .limit(1)
            .get()
            .addOnSuccessListener { documents -> handleUserLookupResult(this, firebaseAuth, firebaseUserCallBacks, documents) }
            .addOnFailureListener { firebaseUserCallBacks.onUserFetchFail() }
    }

    fun fetchHistoryFromFirebase(firebaseHistoryCallBacks: FirebaseHistoryCallBacks) {
        // A fresh list is made per call, so repeated fetches never accumulate earlier results.
        val historyList = mutableListOf<FBHistoryDetail>()
        fbInstance.collection("history_detail")
            .whereEqualTo("uid", sharedPref.firebaseUID())
            .get()
            .addOnSuccessListener { documents -> handleHistoryFetchSnapshot(this, historyList, firebaseHistoryCallBacks, documents) }
            .addOnFailureListener { error ->
                firebaseHistoryCallBacks.onHistoryFetchFail()
            }
    }

    /**
     * No listener is attached, so neither success nor failure reaches the caller; both timestamp
     * fields come from separate getCurrentDate calls.
     */
    fun insertFeedback(feedback: String) {
        fbInstance.collection("feedback").add(
            FBUserFeedbacks(
                app_version = CmnUtils.getAppVersionName(activity),
                date_time = CmnUtils.getCurrentDate(),
                device_id = CmnUtils.getDeviceId(activity),
                feedback_msg = feedback,
                uID = sharedPref.firebaseUID(),
                user_email = sharedPref.userEmail(),
                updated_date_time = CmnUtils.getCurrentDate()
            )
        )
    }

    /**
     * add always creates a new document with a generated ID, so inserting the same entry twice
     * stores two copies; no result is reported.
     */
    fun insertHistoryInFirebase(fbHistoryDetail: FBHistoryDetail) {
        fbInstance.collection("history_detail").add(fbHistoryDetail)
    }

    /**
     * Unlike insertHistoryInFirebase, this reports the generated document ID, after
     * handleHistoryInsertReference also writes it into the entry's fbDocumentID field.
     */
    fun insertHistoryInFirebaseWithRecord(
        fbHistoryDetail: FBHistoryDetail,
        historyInsertCallBacks: FirebaseHistoryInsertCallBacks
    ) {
        fbInstance.collection("history_detail").add(fbHistoryDetail)
            .addOnSuccessListener { documentReference -> handleHistoryInsertReference(this, historyInsertCallBacks, documentReference) }
            .addOnFailureListener { error ->
                historyInsertCallBacks.onHistoryFetchFail()
            }
    }

    override fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>) {
        // Each local history row is copied into a new Firestore document under the current
        // Firebase UID. The writes are not awaited, so onSuccessUserFetch fires before they
        // finish, and a second call uploads the rows again.
        for (i in 0 until listHistory.size) {
            insertHistoryInFirebase(
                FBHistoryDetail(
                    uid = sharedPref.firebaseUID(),
                    user_id = listHistory[i].userID,
                    type = listHistory[i].type,
                    prompt = listHistory[i].subject,
                    result = listHistory[i].result,
                    imageURL = listHistory[i].imageURL,
                    created_date = listHistory[i].createdDate,
                    created_time = listHistory[i].createdTime
                )
            )
        }
        firebaseUserCallBacks.onSuccessUserFetch()
    }

    /**
     * set replaces the whole document with this entry; an entry without a non-blank fbDocumentID
     * is skipped silently.
     */
    fun updateHistoryInFirebase(fbHistoryDetailsList: FBHistoryDetail) {
        if (!fbHistoryDetailsList.fbDocumentID.isNullOrBlank()) {
            fbInstance.collection("history_detail")
                .document(fbHistoryDetailsList.fbDocumentID!!)
                .set(fbHistoryDetailsList)
        }
    }

    private fun insertUserInFirebase(
        firebaseAuth: FirebaseAuth,
        firebaseUserCallBacks: FirebaseUserCallBacks
    ) {
        // currentUser must be non-null here or each !! throws; the second argument is passed as an
        // empty string as it stands.
        val fbUser = FBUserDetail(
            firebaseAuth.uid.toString(),
            "",
            firebaseAuth.currentUser!!.displayName.toString(),
            firebaseAuth.currentUser!!.email.toString(),
            firebaseAuth.currentUser!!.photoUrl.toString()
        )
        // The profile fields are cached before the write is confirmed, so they stay set even if
        // the write fails.
        sharedPref.userEmail(firebaseAuth.currentUser!!.email.toString())
        sharedPref.userFullName(firebaseAuth.currentUser!!.displayName.toString())
        sharedPref.userPhotoURL(firebaseAuth.currentUser!!.photoUrl.toString())
        // The document is keyed by the uid, and set overwrites any existing document with that
        // key.
        fbInstance.collection("user_detail")
            .document(firebaseAuth.uid.toString())
            .set(
                fbUser
            )
            .addOnSuccessListener { handleUserInsertSuccess(this, it) }
            .addOnFailureListener {
                firebaseUserCallBacks.onUserFetchFail()
            }
    }

    companion object {
        /**
         * Runs after the profile delete succeeds and chains straight into the history delete; the
         * void result is ignored.
         */
        @JvmStatic
        fun handleUserDataDeleted(helper: FirebaseHelperClass, userAccountDeletionCallBacks: UserAccountDeletionCallBacks, unused: Void?): Any =
            helper.deleteUserHistory(userAccountDeletionCallBacks)

        @JvmStatic
        fun notifyAccountDeletionFailed(userAccountDeletionCallBacks: UserAccountDeletionCallBacks, e: Exception) {
            userAccountDeletionCallBacks.onFailed()
        }

        /**
         * Each document is checked against the cached UID again before its delete is queued. With
         * no matches the list is empty, whenAll completes at once and onSuccess is reported; if
         * any one delete fails, onFailed is reported instead.
         */
        @JvmStatic
        fun handleUserQueryForDeletion(helper: FirebaseHelperClass, userAccountDeletionCallBacks: UserAccountDeletionCallBacks, documents: QuerySnapshot): Any {
            val deletes = mutableListOf<Task<Void>>()
            for (document in documents) {
                val data = document.toObject(FBHistoryDetail::class.java)
                data.fbDocumentID = document.id
                if (data.uid == helper.sharedPref.firebaseUID()) {
                    // Each delete is collected so the outcome is reported once all of them
                    // have finished.
                    deletes.add(helper.fbInstance.collection("history_detail")
                        .document(document.id)
                        .delete())
                }
            }
            return Tasks.whenAll(deletes)
                .addOnSuccessListener { userAccountDeletionCallBacks.onSuccess() }
                .addOnFailureListener { userAccountDeletionCallBacks.onFailed() }
        }

        @JvmStatic
        fun notifyHistoryDeletionFailed(userAccountDeletionCallBacks: UserAccountDeletionCallBacks, e: Exception) {
            userAccountDeletionCallBacks.onFailed()
        }

        /**
         * An existing profile refreshes the cached email, name and photo, then loads local
         * histories for upload. An empty result creates the profile first, and that write's
         * success leads to the same history load.
         */
        @JvmStatic
        fun handleUserLookupResult(helper: FirebaseHelperClass, firebaseAuth: FirebaseAuth, firebaseUserCallBacks: FirebaseUserCallBacks, documents: QuerySnapshot): Any {
            if (!documents.isEmpty) {
                val fbUser =
                    documents.documents[0].toObject(FBUserDetail::class.java)
                helper.sharedPref.userEmail(fbUser!!.email)
                helper.sharedPref.userFullName(fbUser.full_name)
                helper.sharedPref.userPhotoURL(fbUser.profile_pic)
                return helper.historyService.getAllHistories()
            } else {
                return helper.insertUserInFirebase(firebaseAuth, firebaseUserCallBacks)
            }
        }

        @JvmStatic
        fun handleHistoryFetchSnapshot(helper: FirebaseHelperClass, historyList: MutableList<FBHistoryDetail>, firebaseHistoryCallBacks: FirebaseHistoryCallBacks, documents: QuerySnapshot): Any {
            // Keeps only documents whose uid matches the cached UID and stamps each with its
            // document ID so it can later be updated. The list is then ordered newest first:
            // timeStamp values 5, 9 and 7 are delivered as 9, 7 and 5.
            for (document in documents) {
                val data = document.toObject(FBHistoryDetail::class.java)
                data.fbDocumentID = document.id
                if (data.uid == helper.sharedPref.firebaseUID()) {
                    historyList.add(data)
                }
            }
            return firebaseHistoryCallBacks.onHistorySuccessFetch(historyList.sortedByDescending { it.timeStamp }
                .toMutableList())
        }

        @JvmStatic
        fun handleHistoryInsertReference(helper: FirebaseHelperClass, historyInsertCallBacks: FirebaseHistoryInsertCallBacks, documentReference: DocumentReference): Any {
            // The update is not awaited, so the caller gets the ID even if storing it in the
            // document later fails.
            val fbDocumentID = documentReference.id
            helper.fbInstance.collection("history_detail")
                .document(fbDocumentID)
                .update("fbDocumentID", fbDocumentID)
            return historyInsertCallBacks.onHistoryInsertSuccess(fbDocumentID)
        }

        /**
         * Once the new profile is stored, local histories are loaded just as for an existing user.
         */
        @JvmStatic
        fun handleUserInsertSuccess(helper: FirebaseHelperClass, unused: Void?): Any = helper.historyService.getAllHistories()

        // app.callbacks.SuccessDispatcher hands each success result to its function through these.
        @JvmStatic
        fun forwardHistoryInsertCallback(function: (Any?) -> Any?, result: Any?) {
            // The function's own return value is dropped here and in the forwarders below.
            function(result)
        }

        @JvmStatic
        fun forwardFetchUserCallback(function: (Any?) -> Any?, result: Any?) {
            function(result)
        }

        @JvmStatic
        fun forwardHistoryDeletionCallback(function: (Any?) -> Any?, result: Any?) {
            function(result)
        }

        @JvmStatic
        fun forwardFetchHistoryCallback(function: (Any?) -> Any?, result: Any?) {
            function(result)
        }

        @JvmStatic
        fun forwardUserInsertCallback(function: (Any?) -> Any?, result: Any?) {
            function(result)
        }

        @JvmStatic
        fun forwardAccountDeletionCallback(function: (Any?) -> Any?, result: Any?) {
            function(result)
        }
    }
}
