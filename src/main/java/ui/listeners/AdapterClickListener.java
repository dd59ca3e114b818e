/*
 * Click listener shared by four RecyclerView adapters: it stores an adapter, an item position and
 * a kind, and on click forwards adapter, position and view to that adapter's static handler.
 */
package ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.lib_common.subscription.adapter.PlansAdapter;
import com.app.lib_main.adapter.BottomSheetAdapter;
import com.app.lib_main.adapter.HomeHistoryAdapter;
import com.app.lib_main.adapter.OutlineAdapter;

public final class AdapterClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;

    public AdapterClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        // The position is fixed when the listener is built and is not re-read at click time.
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Kind 0 is BottomSheetAdapter, 1 HomeHistoryAdapter, 2 OutlineAdapter, and every other
        // value PlansAdapter; the adapter must match its kind or the cast throws
        // ClassCastException.
        switch (kind) {
            case 0:
                BottomSheetAdapter.handleItemClick((BottomSheetAdapter) adapter, position, v);
                return;
            case 1:
                HomeHistoryAdapter.handleItemClick((HomeHistoryAdapter) adapter, position, v);
                return;
            case 2:
                OutlineAdapter.selectOutline((OutlineAdapter) adapter, position, v);
                return;
            default:
                PlansAdapter.onPlanClick((PlansAdapter) adapter, position, v);
                return;
        }
    }

}
