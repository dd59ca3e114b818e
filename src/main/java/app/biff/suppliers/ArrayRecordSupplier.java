/*
 * Reads one property of an ArrayRecord, chosen by a selector fixed at construction, each time
 * get() is called. Selectors 0 to 2 pick explicit cases, and every other value, including
 * negatives, reaches the default helper c.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ArrayRecord;

public final class ArrayRecordSupplier implements Supplier {
   public final int selector;

   public final ArrayRecord record;

   public ArrayRecordSupplier(ArrayRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return record.getRange();
         case 1: return ArrayRecord.b(record);
         case 2: return ArrayRecord.a(record);
         default: return ArrayRecord.c(record);
      }
   }
}
