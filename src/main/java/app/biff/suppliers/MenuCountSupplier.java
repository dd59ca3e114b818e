/*
 * Returns the add-menu count of an MMSRecord for selector 0 and its delete-menu count for any
 * other selector, autoboxed to an Object. A null record throws NullPointerException in get().
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MMSRecord;

public final class MenuCountSupplier implements Supplier {
   public final int selector;

   public final MMSRecord record;

   public MenuCountSupplier(MMSRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return record.getAddMenuCount();
         default: return record.getDelMenuCount();
      }
   }
}
