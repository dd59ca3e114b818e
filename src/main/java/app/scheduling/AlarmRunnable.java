/*
 * Adapts the no-argument static call AlarmManagerSchedulerBroadcastReceiver.a() to the Runnable
 * interface.
 */
package app.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmRunnable implements Runnable {

    @Override
    public void run() {
        AlarmManagerSchedulerBroadcastReceiver.a();
    }

}
