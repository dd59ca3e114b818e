/*
 * Creates Firebase components from a container by dispatching on kind to a static method of one
 * registrar. Kind 0 goes to the A/B testing registrar, 1 to 4 to executors, 5 to 7 to transport, 8
 * to Firestore, 9 to installations, 10 to the user agent publisher, and 11 upward to sessions.
 * Each call to create runs the chosen method again, so any caching depends on that method or the
 * runtime.
 */
package app.registrar;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class RegistrarFactory implements ComponentFactory {
    final public int kind;
    /**
     * Kind is fixed at construction, so one instance always produces the same kind of component.
     */
    public RegistrarFactory(int kind) { this.kind = kind; }
    final public Object create(ComponentContainer container) {
                 // For example, kind 6 calls TransportRegistrar.b with the container given to
                 // create.
                 switch(kind) {
                    case 0: return AbtRegistrar.a(container);
                    case 1: return ExecutorsRegistrar.g(container);
                    case 2: return ExecutorsRegistrar.e(container);
                    case 3: return ExecutorsRegistrar.a(container);
                    case 4: return ExecutorsRegistrar.d(container);
                    case 5: return TransportRegistrar.c(container);
                    case 6: return TransportRegistrar.b(container);
                    case 7: return TransportRegistrar.a(container);
                    case 8: return FirestoreRegistrar.a(container);
                    case 9: return FirebaseInstallationsRegistrar.a(container);
                    case 10: return DefaultUserAgentPublisher.a(container);
                    case 11: return FirebaseSessionsRegistrar.f(container);
                    case 12: return FirebaseSessionsRegistrar.e(container);
                    case 13: return FirebaseSessionsRegistrar.d(container);
                    case 14: return FirebaseSessionsRegistrar.c(container);
                    case 15: return FirebaseSessionsRegistrar.a(container);
                    // Kind 16, and any value below 0 or above 16, ends here.
                    default: return FirebaseSessionsRegistrar.b(container);
                 }
    }
}
