/*
 * Static wrappers for two Android handwriting calls: marking an EditText as a handwriting delegate
 * and offsetting a SearchBar's handwriting bounds.
 */
package ui.handwriting;

import android.widget.EditText;

import com.google.android.material.search.SearchBar;

public abstract class HandwritingHelper {
    public static void enableHandwriting(EditText editText) {
        editText.setIsHandwritingDelegate(true);
    }

    public static void setHandwritingOffsets(SearchBar view, float start, float end) {
        // Top and bottom offsets are fixed at zero, so only the start and end edges move.
        view.setHandwritingBoundsOffsets(start, 0, end, 0);
    }
}
