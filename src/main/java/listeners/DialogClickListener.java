/*
 * Submit-button listener for a report bottom sheet, shared by activity and fragment screens: it
 * passes the input field, the dialog, the owning screen and the clicked view to the matching
 * static handler.
 */
package listeners;

import android.view.View;

import com.app.lib_main.activity.BaseActivity;
import com.app.lib_main.fragment.BaseFrag;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogClickListener implements View.OnClickListener {
    public final int mode;
    public final TextInputEditText editText;
    public final BottomSheetDialog dialog;
    /**
     * The owner's type follows mode: a BaseActivity for mode 0 and a BaseFrag for any other; the
     * cast happens only on click, so a mismatch surfaces then.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: BaseActivity.onReportSubmitClicked(this.editText, this.dialog, (BaseActivity) this.target, view); return;
            default: BaseFrag.onReportSubmitClick(this.editText, this.dialog, (BaseFrag) this.target, view); return;
        }
    }

    public DialogClickListener(TextInputEditText textInputEditText, BottomSheetDialog bottomSheetDialog, Object obj, int m) { this.mode = m; this.editText = textInputEditText; this.dialog = bottomSheetDialog; this.target = obj; }
}
