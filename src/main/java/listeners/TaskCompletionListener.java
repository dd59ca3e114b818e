/*
 * Completion listener with a single target whose type follows mode: a BaseActivity receives the
 * Google sign-in result, a BaseFrag receives the sign-in completion, and in any other mode a
 * CompletableDeferred is passed with the task to TasksKt.a.
 */
package listeners;

import com.app.lib_main.activity.BaseActivity;
import com.app.lib_main.fragment.BaseFrag;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.tasks.TasksKt;

public final class TaskCompletionListener implements OnCompleteListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onComplete(Task task) {
        switch (mode) {
            case 0: BaseActivity.onGoogleSignInResult((BaseActivity) this.target, task); return;
            case 1: BaseFrag.onSignInComplete((BaseFrag) this.target, task); return;
            default: TasksKt.a((CompletableDeferred) this.target, task); return;
        }
    }

    public TaskCompletionListener(Object obj, int m) { this.mode = m; this.target = obj; }
}
