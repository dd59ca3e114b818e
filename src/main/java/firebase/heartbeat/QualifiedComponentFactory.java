/*
 * Adapts two static component-creation methods to the ComponentFactory interface. The stored
 * Qualified key and the container passed to create go to DefaultHeartBeatController.c when id is
 * 0, and to RemoteConfigRegistrar.a for any other id.
 */
package firebase.heartbeat;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class QualifiedComponentFactory implements ComponentFactory {
   public final int id;

   public final Qualified object;

   public QualifiedComponentFactory(Qualified qualified, int id) {
      this.id = id;
      this.object = qualified;
   }

   @Override
   public final Object create(ComponentContainer container) {
      switch(this.id) {
         case 0:
            return DefaultHeartBeatController.c(this.object, container);
         default:
            return RemoteConfigRegistrar.a(this.object, container);
      }
   }
}
