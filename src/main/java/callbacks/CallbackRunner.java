/*
 * Holds a receiver and one argument in a Runnable so a library call on them can run later; kind
 * fixes both the receiver type expected and which static helper receives the pair.
 */
package callbacks;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;

import org.apache.commons.io.input.ReadAheadInputStream;

public final class CallbackRunner
implements Runnable {
    /**
     * Objects of the wrong type for the chosen branch make run throw ClassCastException.
     */
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public CallbackRunner(Object receiver, Object argument, int n) {
        this.kind = n;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 return from their own cases, 2 falls through to ViewTransition, and any
        // other kind goes to the font callback.
        switch (this.kind) {
            default: {
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback)this.receiver, (Typeface)this.argument);
                return;
            }
            case 0: {
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool)this.receiver, (Uri)this.argument);
                return;
            }
            case 1: {
                ReadAheadInputStream.a((ReadAheadInputStream)this.receiver, (byte[])this.argument);
                return;
            }
            case 2: 
        }
        ViewTransition.a((ViewTransition)this.receiver, (View[])this.argument);
    }
}
