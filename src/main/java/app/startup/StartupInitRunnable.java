/*
 * Defers a startup call that needs only a Context: when run, kind picks one of four static helpers
 * on ProfileInstallerInitializer or AppCompatDelegate and passes the stored context to it.
 */
package app.startup;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.profileinstaller.ProfileInstallerInitializer;

public final class StartupInitRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public StartupInitRunnable(final Context context, final int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 go to the profile installer helpers and kind 2 to AppCompatDelegate.a;
        // kind 3 and every unlisted value, such as 9, reach AppCompatDelegate.b.
        switch (kind) {
            case 0:
                ProfileInstallerInitializer.c(context);
                return;
            case 1:
                ProfileInstallerInitializer.b(context);
                return;
            case 2:
                AppCompatDelegate.a(context);
                return;
            case 3:
            default:
                AppCompatDelegate.b(context);
        }
    }
}
