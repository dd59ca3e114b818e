/*
 * Sends focus changes from a LyricsFrag's text and description fields to the matching static
 * handler. Opcode 0 means the text field and any other value means the description field.
 */
package app.ui.listeners;

import android.view.View;

import com.app.lib_main.fragment.aiCreateFrag.LyricsFrag;

public final class LyricsFocusListener implements View.OnFocusChangeListener {

    public final int opcode;
    public final LyricsFrag frag;

    public LyricsFocusListener(final LyricsFrag frag, final int opcode) {
        this.opcode = opcode;
        this.frag = frag;
    }

    @Override
    public final void onFocusChange(final View v, final boolean hasFocus) {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                LyricsFrag.onEtTextFocusChange(frag, v, hasFocus);
                // The break ends the switch. Without it, control would fall into the description
                // handler and both handlers would run for one event.
                break;
            }
            default: {
                LyricsFrag.onEtDescriptionFocusChange(frag, v, hasFocus);
            }
        }
    }
}
