/*
 * Routes touch events from two views of an ArticleWriterFrag to the fragment's static handlers, so
 * one listener class serves both. Opcode 0 selects the text-field handler and any other value
 * selects the post-field handler.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.app.lib_main.fragment.aiCreateFrag.ArticleWriterFrag;

public final class ArticleWriterTouchListener implements View.OnTouchListener {

    public final int opcode;
    public final ArticleWriterFrag frag;

    public ArticleWriterTouchListener(final ArticleWriterFrag frag, final int opcode) {
        this.opcode = opcode;
        this.frag = frag;
    }

    /**
     * Returns the handler's boolean unchanged. Returning true tells Android the event was
     * consumed, so the view's own onTouchEvent is skipped.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                return ArticleWriterFrag.handleEtTextTouch(frag, view, event);
            }
            default: {
                return ArticleWriterFrag.handleEtPostTouch(frag, view, event);
            }
        }
    }
}
