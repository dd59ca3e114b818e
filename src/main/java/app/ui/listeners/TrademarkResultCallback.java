/*
 * Receives ActivityResult API callbacks for a TrademarkFrag and routes them by opcode to a static
 * handler. Opcode 0 is a permission request, 1 is image selection and any other value is the
 * camera.
 */
package app.ui.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.app.lib_main.fragment.aiCreateFrag.TrademarkFrag;

public final class TrademarkResultCallback implements ActivityResultCallback {

    public final int opcode;
    public final TrademarkFrag frag;

    public TrademarkResultCallback(final TrademarkFrag frag, final int opcode) {
        this.opcode = opcode;
        this.frag = frag;
    }

    @Override
    public final void onActivityResult(final Object result) {
        final int opcode = this.opcode;
        switch (opcode) {
            case 0: {
                // The result's runtime type depends on the contract: branch 0 expects a Boolean
                // grant flag and the other branches an ActivityResult. An opcode paired with the
                // wrong contract therefore throws ClassCastException.
                TrademarkFrag.onPermissionResult(frag, (Boolean) result);
                break;
            }
            case 1: {
                TrademarkFrag.onImageSelectResult(frag, (ActivityResult) result);
                break;
            }
            default: {
                TrademarkFrag.onCameraResult(frag, (ActivityResult) result);
            }
        }
    }
}
