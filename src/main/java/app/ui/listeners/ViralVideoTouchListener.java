/*
 * Sends touch events from a ViralVideoFrag's text scroll field (opcode 0) or post scroll field
 * (any other opcode) to the fragment's static handler, letting one listener class serve both.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.app.lib_main.fragment.aiCreateFrag.ViralVideoFrag;

public final class ViralVideoTouchListener implements View.OnTouchListener {

    public final int opcode;
    public final ViralVideoFrag frag;

    public ViralVideoTouchListener(final ViralVideoFrag frag, final int opcode) {
        this.opcode = opcode;
        this.frag = frag;
    }

    /**
     * The handler's boolean passes straight back. True tells Android the touch was consumed, so
     * the view's onTouchEvent is skipped.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                return ViralVideoFrag.handleEtTextScrollTouch(frag, view, event);
            }
            default: {
                return ViralVideoFrag.handleEtPostScrollTouch(frag, view, event);
            }
        }
    }
}
