/*
 * Forwards focus changes to one of four handlers chosen by opcode, letting one listener class
 * serve the PDF, rhyming and verse fragments plus a Material date selector. The stored object is
 * cast separately in each branch. It must be the matching fragment, or an EditText array for the
 * default branch.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.EditText;

import com.app.lib_main.fragment.aiCreateFrag.CreatePdfBtmSheetFrag;
import com.app.lib_main.fragment.aiCreateFrag.RhymingFrag;
import com.app.lib_main.fragment.aiCreateFrag.VerseFrag;
import com.google.android.material.datepicker.DateSelector;

public final class FocusChangeDispatcher implements View.OnFocusChangeListener {

    public final int opcode;
    public final Object object;

    public FocusChangeDispatcher(final Object object, final int opcode) {
        this.opcode = opcode;
        this.object = object;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                final CreatePdfBtmSheetFrag pdfFrag = (CreatePdfBtmSheetFrag)this.object;
                CreatePdfBtmSheetFrag.onEditTextFocusChange(pdfFrag, v, hasFocus);
                return;
            }
            case 1: {
                final RhymingFrag rhymingFrag = (RhymingFrag)this.object;
                RhymingFrag.onEditTextFocusChange(rhymingFrag, v, hasFocus);
                return;
            }
            case 2: {
                final VerseFrag verseFrag = (VerseFrag)this.object;
                VerseFrag.onEditTextFocusChange(verseFrag, v, hasFocus);
                return;
            }
            // Opcode 3 and any unlisted value reach DateSelector's helper b with the whole
            // EditText array. In that case the constructor must have received the array itself,
            // not a fragment.
            default: {
                final EditText[] editTexts = (EditText[]) this.object;
                DateSelector.b(editTexts, v, hasFocus);
            }
        }
    }
}
