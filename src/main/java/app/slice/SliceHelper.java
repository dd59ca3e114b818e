/*
 * Static helpers that wrap Android `Slice` construction and `SliceItem` hint checks, together with
 * one `PrecomputedText` parameter builder. They let callers build credential-provider action
 * slices and read them back through these calls.
 */
package app.slice;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.app.slice.SliceSpec;
import android.net.Uri;
import android.text.PrecomputedText;
import android.text.TextPaint;

import java.util.List;

public abstract class SliceHelper {
    /**
     * Checks the item for the credential-provider action subtext hint, matched by its exact
     * string.
     */
    public static boolean hasActionSubtextHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_SUBTEXT");
    }

    public static boolean hasPendingIntentHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.SLICE_HINT_PENDING_INTENT");
    }

    /**
     * Starts a new builder from an existing one using the copy constructor of `Slice.Builder`.
     */
    public static Slice.Builder copyBuilder(Slice.Builder builder) {
        return new Slice.Builder(builder);
    }

    /**
     * Adds the text with a null subtype, so only the hint list carries extra meaning, and returns
     * the builder so calls can be chained.
     */
    public static Slice.Builder addText(Slice.Builder builder, CharSequence charSequence, List list) {
        return builder.addText(charSequence, null, list);
    }

    public static Slice.Builder createBuilder(Uri uri, SliceSpec sliceSpec) {
        return new Slice.Builder(uri, sliceSpec);
    }

    /**
     * Creates the "Action" slice spec at revision 0.
     */
    public static SliceSpec createActionSpec() {
        return new SliceSpec("Action", 0);
    }

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Has an empty body and does nothing when called.
     */
    public static void noOp() {
    }

    /**
     * Attaches the pending intent and its nested slice with a null subtype.
     */
    public static void addAction(Slice.Builder builder, PendingIntent pendingIntent, Slice slice) {
        builder.addAction(pendingIntent, slice, null);
    }

    public static boolean hasActionTitleHint(SliceItem sliceItem) {
        return sliceItem.hasHint("androidx.credentials.provider.action.HINT_ACTION_TITLE");
    }

    /**
     * Like `noOp`, this has an empty body.
     */
    public static void noOpAlt() {
    }
}
