/*
 * Returns the length of a TextInputEditText's current text, throwing NullPointerException when
 * getText returns null.
 */
package app.widget.text

import com.google.android.material.textfield.TextInputEditText

object TextInputHelpers {

    @JvmStatic
    public fun getTextLength(textInputEditText: TextInputEditText): Int {
        return textInputEditText.getText()!!.length
    }


}
