/*
 * Kotlin one-argument function that takes a Long and returns what one of four ResultActivity
 * static callbacks returns; each callback lives in its own package and the mode picks which one
 * runs.
 */
package listeners;

import com.app.lib_main.activity.ResultActivity;

import kotlin.jvm.functions.Function1;

public final class ResultNavigator implements Function1 {
    public final int mode;

    @Override
    public final Object invoke(Object obj) {
        int m = this.mode;
        // The cast runs before the switch, so a non-Long input throws ClassCastException in every
        // mode, while null passes as a null Long.
        Long l = (Long) obj;
        switch (m) {
            case 0: return ResultActivity.onInsertResult(l);
            case 1: return com.app.lib_main.activity.V2.aiAcademic.ResultActivity.onResultSaved(l);
            case 2: return com.app.lib_main.activity.V2.aiProposal.ResultActivity.onHistoryInsertResult(l);
            default: return com.app.lib_main.activity.V2.aiTrademark.ResultActivity.onInsertComplete(l);
        }
    }

    public ResultNavigator(int m) { this.mode = m; }
}
