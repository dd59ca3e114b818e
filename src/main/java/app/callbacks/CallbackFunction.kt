/*
 * Wraps six stored handlers behind one Function1, and classId picks which one receives the
 * argument passed to invoke. Id 0 hands a DocumentReference to FirebaseHelperClass, id 1 hands
 * StorageMetadata to StorageHelper, and ids 2 to 4 hand a Throwable to DailyLimitService,
 * HistoryService or PlanDetailService. Any other id goes to UserService. target and captured are
 * stored unchecked at construction and cast only inside the chosen handler, so an id that does not
 * match the argument fails with a cast exception when invoke runs.
 */
package app.callbacks

import android.net.Uri
import com.app.lib_common.database.service.DailyLimitService
import com.app.lib_common.database.service.HistoryService
import com.app.lib_common.database.service.PlanDetailService
import com.app.lib_common.database.service.UserService
import com.app.lib_main.FirebaseHelperClass
import com.app.lib_main.StorageHelper
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.storage.StorageMetadata
import kotlin.jvm.internal.Ref

// classId selects which captured callback this instance runs.
class CallbackFunction(target: Any?, captured: Any?, classId: Int) : Function1<Any?, Any?> {
    val classId: Int = classId
    val target: Any? = target
    val captured: Any? = captured

    /**
     * No range check is made on classId, so a negative id or any id above 4 falls into the
     * UserService branch. A null value makes the cast in any branch throw before a handler runs.
     */
    override fun invoke(value: Any?): Any? {
        when (classId) {
            0 -> return handleDocumentReference(value as DocumentReference)
            1 -> return handleUploadTaskSnapshot(value as StorageMetadata)
            2 -> return  handleDailyLimitDocument(value as Throwable)
            3 -> return handleHistoryDocument(value as Throwable)
            4 ->return  handleDocumentSnapshot(value as Throwable)
            else -> return handleUserByIdCompletion(value as Throwable)
        }
    }
    private  fun handleDocumentReference(documentReference: DocumentReference): Any? {
        return FirebaseHelperClass.handleHistoryInsertReference(
            this  .target as FirebaseHelperClass, this   .captured as FirebaseHelperClass.FirebaseHistoryInsertCallBacks, documentReference)
    }

    private  fun handleUploadTaskSnapshot(taskSnapshot: StorageMetadata): Any? {
        return StorageHelper.notifyUploadSuccess(
            this  .target as StorageHelper.FirebaseStorageCallback,
            this. captured as Uri, taskSnapshot)
    }

    private  fun handleDailyLimitDocument(document: Throwable): Any? {
        return DailyLimitService.deliverDailyLimit(
            this. target as DailyLimitService,
            this  .captured as Ref.ObjectRef<*>, document)
    }

    private  fun handleHistoryDocument(document: Throwable): Any? {
        return HistoryService.handleFetchCompletion(
            this. target as HistoryService, this   .captured as Ref.ObjectRef<*>, document)
    }

    private  fun handleDocumentSnapshot(document: Throwable): Any? {
        return PlanDetailService.handlePlanFetchCompletion(
            this  .target as PlanDetailService,
            this .captured as Ref.ObjectRef<*>, document)
    }

    /**
     * Unlike branches 2 to 4, target here must be the Ref.ObjectRef and captured the UserService,
     * so the constructor arguments for this id go in swapped order.
     */
    private  fun handleUserByIdCompletion(document: Throwable): Any? {
        return UserService.handleUserByIdCompletion(
            this  .target as Ref.ObjectRef<*>,
            this  .captured as UserService, document)
    }
}
