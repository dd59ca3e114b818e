/*
 * Forwards touches on a TrademarkFrag's logo scroll area (opcode 0) or key-point scroll area (any
 * other opcode) to the fragment's static handler, so one listener class serves both.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.app.lib_main.fragment.aiCreateFrag.TrademarkFrag;

public final class TrademarkTouchListener implements View.OnTouchListener {

    public final int opcode;
    public final TrademarkFrag frag;

    public TrademarkTouchListener(final TrademarkFrag frag, final int opcode) {
        this.opcode = opcode;
        this.frag = frag;
    }

    /**
     * Returns the handler's result unchanged. True consumes the event so the view's own touch
     * handling does not run.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                return TrademarkFrag.handleLogoScrollTouch(frag, view, event);
            }
            default: {
                return TrademarkFrag.handleKeypointScrollTouch(frag, view, event);
            }
        }
    }
}
