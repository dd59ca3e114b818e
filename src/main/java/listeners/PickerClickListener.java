/*
 * Click listener holding one target whose type depends on mode: a BottomSheetDialog for modes 0
 * and 1, passed to the activity or fragment report handler, and a MaterialDatePicker for any other
 * value, passed to MaterialDatePicker.a.
 */
package listeners;

import android.view.View;

import com.app.lib_main.activity.BaseActivity;
import com.app.lib_main.fragment.BaseFrag;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.MaterialDatePicker;

public final class PickerClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: BaseActivity.dismissReportBottomSheet((BottomSheetDialog) this.target, view); return;
            case 1: BaseFrag.onReportCancelClick((BottomSheetDialog) this.target, view); return;
            default: MaterialDatePicker.a((MaterialDatePicker) this.target, view); return;
        }
    }

    public PickerClickListener(Object obj, int m) { this.mode = m; this.target = obj; }
}
