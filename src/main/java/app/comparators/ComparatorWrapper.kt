/*
 * Adapts three comparison routines to java.util.Comparator, and classId chooses among them. Id 0
 * passes byte arrays to Cbor.a with target as a Ref.ObjectRef. Id 1 passes DocumentViewChange
 * values to View.a with target as a View. Every other id passes both arguments uncast to BandSet.a
 * with target as a Map.
 */
package app.comparators

import androidx.credentials.webauthn.Cbor
import com.google.firebase.firestore.core.DocumentViewChange
import com.google.firebase.firestore.core.View
import kotlin.jvm.internal.Ref
import org.apache.commons.compress.harmony.pack200.BandSet

// classId selects which captured comparison this instance runs.
class ComparatorWrapper(target: Any?, classId: Int) : java.util.Comparator<Any?> {
    val classId: Int = classId
    val target: Any? = target

    override fun compare(first: Any?, second: Any?): Int {
        when (classId) {
            0 -> return Cbor.a(
                target as Ref.ObjectRef<*>,
                first as ByteArray?,
                second as ByteArray?,
            )
            1 -> return View.a(
                target as View,
                first as DocumentViewChange?,
                second as DocumentViewChange?,
            )
        }
        // This is reached for any classId other than 0 or 1, because both of those branches
        // return.
        return BandSet.a(target as Map<*, *>, first, second)
    }
}
