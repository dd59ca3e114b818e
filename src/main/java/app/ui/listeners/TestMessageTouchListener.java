/*
 * Routes touches from a TestMessageFrag's text view (opcode 0) or post view (any other opcode) to
 * the fragment's static handler, so one listener class covers both fields.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.app.lib_main.fragment.aiCreateFrag.TestMessageFrag;

public final class TestMessageTouchListener implements View.OnTouchListener {

    public final int opcode;
    public final TestMessageFrag frag;

    public TestMessageTouchListener(final TestMessageFrag frag, final int opcode) {
        this.opcode = opcode;
        this.frag = frag;
    }

    /**
     * The handler's boolean is returned as is. True means the event is consumed and the view's own
     * onTouchEvent does not run.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                return TestMessageFrag.handleTextTouch(frag, view, event);
            }
            default: {
                return TestMessageFrag.handlePostTouch(frag, view, event);
            }
        }
    }
}
