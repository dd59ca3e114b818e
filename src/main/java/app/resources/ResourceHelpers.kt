/*
 * Reads a string-array resource into a List, first asserting that the platform's array is
 * non-null, with context used as the assertion message.
 */
package app.resources

import android.content.res.Resources
import kotlin.jvm.internal.Intrinsics

object ResourceHelpers {
     @JvmStatic
     fun getStringArrayAsList(
        resources: Resources, resId: Int, context: String?
    ): List<String> {
        val stringArray = resources.getStringArray(resId)
        Intrinsics.checkNotNullExpressionValue(stringArray, context)
        return stringArray.toList()
    }
}
