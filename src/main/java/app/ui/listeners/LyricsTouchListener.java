/*
 * Sends touch events from a LyricsFrag's text field (opcode 0) or description field (any other
 * opcode) to the fragment's static handler. The handler's consumed flag is returned to the view
 * system.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.app.lib_main.fragment.aiCreateFrag.LyricsFrag;

public final class LyricsTouchListener implements View.OnTouchListener {

    public final int opcode;
    public final LyricsFrag frag;

    public LyricsTouchListener(final LyricsFrag frag, final int opcode) {
        this.opcode = opcode;
        this.frag = frag;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                return LyricsFrag.onEtTextTouch(frag, view, event);
            }
            // Any nonzero opcode lands here, so only 0 reaches the text handler.
            default: {
                return LyricsFrag.onEtDescriptionTouch(frag, view, event);
            }
        }
    }
}
