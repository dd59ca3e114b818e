/*
 * Supplies a value by calling a static helper each time get() runs. Kind 0 casts the receiver to
 * FirebaseApp and the argument to Context. Any other kind casts them to ComponentRuntime and
 * Component.
 */
package app.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
   public final int kind;
   public final Object receiver;
   public final Object argument;
   /**
    * The receiver and argument must match the types that kind requires. A mismatch surfaces only
    * as a ClassCastException when get() is called.
    */
   public ComponentProvider(Object receiver, Object argument, int kind) { this.kind = kind; this.receiver = receiver; this.argument = argument; }
   final public Object get() {
      switch(kind) {
         case 0: return FirebaseApp.b((FirebaseApp)this.receiver, (Context)this.argument);
         default: return ComponentRuntime.a((ComponentRuntime)this.receiver, (Component)this.argument);
      }
   }
}
