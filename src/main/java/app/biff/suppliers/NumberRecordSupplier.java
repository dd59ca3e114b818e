/*
 * Returns either static helper a's result for a NumberRecord (selector 0) or the record's
 * getValue() (any other selector), boxed to fit Supplier's Object return type.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NumberRecord;

public final class NumberRecordSupplier implements Supplier {
   public final int selector;

   public final NumberRecord record;

   public NumberRecordSupplier(NumberRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return NumberRecord.a(record);
         default: return record.getValue();
      }
   }
}
