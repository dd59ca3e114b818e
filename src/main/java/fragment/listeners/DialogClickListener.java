/*
 * Click listener that dismisses a stored AlertDialog through one of two fragment helpers chosen by
 * kind.
 */
package fragment.listeners;

import android.app.AlertDialog;
import android.view.View;

import com.app.lib_main.fragment.ProposalViewAllFrag;
import com.app.lib_main.fragment.aiProposal.HomeFrag;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final AlertDialog dialog;

    public DialogClickListener(AlertDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int i = kind;
        // Zero uses ProposalViewAllFrag.dismissDialog; every nonzero kind goes to
        // HomeFrag.dismissDialog, so kind 1 and kind 7 behave alike.
        if (i != 0) {
            HomeFrag.dismissDialog(dialog, v);
        } else {
            ProposalViewAllFrag.dismissDialog(dialog, v);
        }
    }
}
