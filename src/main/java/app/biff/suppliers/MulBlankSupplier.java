/*
 * Returns the row, first column or last column of a MulBlankRecord for selectors 0 to 2. Selector
 * 3, or any other value, returns helper a's result, always as an Object.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MulBlankRecord;

public final class MulBlankSupplier implements Supplier {
   public final int selector;

   public final MulBlankRecord record;

   public MulBlankSupplier(MulBlankRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return record.getRow();
         case 1: return record.getFirstColumn();
         case 2: return record.getLastColumn();
         default: return MulBlankRecord.a(record);
      }
   }
}
