/*
 * Implements ComponentFactory by passing a stored name, a stored value and the container to one of
 * two static methods, chosen by id.
 */
package firebase.registration;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class LibraryComponentFactory implements ComponentFactory {
   public final int id;

   public final String name;

   /**
    * Typed as Object because its real type depends on id: a
    * LibraryVersionComponent.VersionExtractor for id 0 and a Component otherwise. A mismatch makes
    * create throw ClassCastException.
    */
   public final Object value;

   public LibraryComponentFactory(String name, Object value, int id) {
      this.id = id;
      this.name = name;
      this.value = value;
   }

   @Override
   public final Object create(ComponentContainer container) {
      switch(this.id) {
         case 0:
            return LibraryVersionComponent.a(this.name, (LibraryVersionComponent.VersionExtractor)this.value, container);
         default:
            return ComponentMonitor.a(this.name, (Component)this.value, container);
      }
   }
}
