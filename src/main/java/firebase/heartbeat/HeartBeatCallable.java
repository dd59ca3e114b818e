/*
 * Wraps a DefaultHeartBeatController and a selector so that one Callable class can run either of
 * two static controller methods, for example when handed to an executor. Id 0 calls a, and every
 * other id calls d, each with the stored controller.
 */
package firebase.heartbeat;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class HeartBeatCallable implements Callable {
   public final int id;

   public final DefaultHeartBeatController object;

   public HeartBeatCallable(DefaultHeartBeatController controller, int id) {
      this.id = id;
      this.object = controller;
   }

   @Override
   public final Object call() throws IOException, JSONException {
      switch(this.id) {
         case 0:
            return DefaultHeartBeatController.a(this.object);
         default:
            return DefaultHeartBeatController.d(this.object);
      }
   }
}
