/*
 * Completion listener that carries two captured objects besides the finished Task. Mode 0 passes a
 * ReviewManager and the activity to onReviewInfoReady, and modes 1 and above pass the
 * TransactionRunner to its static helpers.
 */
package listeners;

import com.app.lib_main.activity.BaseActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;

public final class TaskResultListener implements OnCompleteListener {
    public final int mode;
    public final Object first;
    /**
     * The expected type depends on mode: a BaseActivity for 0, a Task for 1 and a Transaction
     * otherwise; a mismatch throws ClassCastException only when the task completes.
     */
    public final Object second;

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0: BaseActivity.onReviewInfoReady((ReviewManager) this.first, (BaseActivity) this.second, task); return;
            case 1: TransactionRunner.c((TransactionRunner) this.first, (Task) this.second, task); return;
            default: TransactionRunner.a((TransactionRunner) this.first, (Transaction) this.second, task); return;
        }
    }

    public TaskResultListener(Object obj, Object obj2, int m) { this.mode = m; this.first = obj; this.second = obj2; }
}
