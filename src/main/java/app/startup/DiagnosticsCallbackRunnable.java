/*
 * Wraps a diagnostics callback, a result code and an optional payload so they can be handed to an
 * executor as one Runnable, then passed together to one of two ProfileInstaller static entry
 * points chosen by kind.
 */
package app.startup;

import androidx.profileinstaller.ProfileInstaller;

public final class DiagnosticsCallbackRunnable implements Runnable {
    public final int kind;
    public final ProfileInstaller.DiagnosticsCallback callback;
    public final int code;
    public final Object data;

    public DiagnosticsCallbackRunnable(
            final ProfileInstaller.DiagnosticsCallback callback,
            final int code,
            final Object data,
            final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.code = code;
        this.data = data;
    }

    @Override
    public final void run() {
        // Only kind 0 reaches a; kind 1 and every other value, such as 7 or -1, fall through to b.
        switch (kind) {
            case 0:
                ProfileInstaller.a(callback, code, data);
                return;
            case 1:
            default:
                ProfileInstaller.b(callback, code, data);
        }
    }
}
