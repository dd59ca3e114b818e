/*
 * Forwards touches on a ProposalFrag's proposal scroll area (opcode 0) or key-point scroll area
 * (any other opcode) to the fragment's static handler. The boolean it returns decides whether
 * Android treats the event as consumed.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.app.lib_main.fragment.aiCreateFrag.ProposalFrag;

public final class ProposalTouchListener implements View.OnTouchListener {

    public final int opcode;
    public final ProposalFrag frag;

    public ProposalTouchListener(final ProposalFrag frag, final int opcode) {
        this.opcode = opcode;
        this.frag = frag;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                return ProposalFrag.scrollProposalTouch(frag, view, event);
            }
            // Every opcode except 0 reaches the key-point handler, including negative values.
            default: {
                return ProposalFrag.scrollKeyPointTouch(frag, view, event);
            }
        }
    }
}
