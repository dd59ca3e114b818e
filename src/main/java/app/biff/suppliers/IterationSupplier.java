/*
 * Returns the result of IterationRecord helper a for selector 0, and the record's getIteration()
 * value for every other selector, autoboxed because get() returns Object.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.IterationRecord;

public final class IterationSupplier implements Supplier {
   public final int selector;

   public final IterationRecord record;

   public IterationSupplier(IterationRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return IterationRecord.a(record);
         default: return record.getIteration();
      }
   }
}
