/*
 * Runnable that shows one of two toasts through SettingsFrag$onClick$2, passing the stored
 * fragment: kind 0 runs showPlanRestoredToast, and any other kind runs showNoPlansToast.
 */
package fragment.listeners;

import com.app.lib_main.fragment.SettingsFrag;
import com.app.lib_main.fragment.SettingsFrag$onClick$2;

public final class SettingsFragRunnable implements Runnable {
    public final int kind;
    public final SettingsFrag frag;

    public SettingsFragRunnable(SettingsFrag frag, int kind) {
        this.kind = kind;
        this.frag = frag;
    }

    @Override
    public final void run() {
        int i = kind;
        if (i != 0) {
            SettingsFrag$onClick$2.showNoPlansToast(frag);
        } else {
            SettingsFrag$onClick$2.showPlanRestoredToast(frag);
        }
    }
}
