/*
 * Stateless completion listener that hands each finished Task, successful or not, to
 * BaseActivity.onReviewFlowComplete.
 */
package listeners;

import com.app.lib_main.activity.BaseActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ActivityTaskListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task task) {
        BaseActivity.onReviewFlowComplete(task);
    }
}
