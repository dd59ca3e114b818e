/*
 * Exposes eleven values of an LbsDataSubRecord by selector: the formula, the item count, and nine
 * results of static helpers on the record class. Each get() call evaluates its branch anew, and
 * nothing is stored beyond the record reference and the selector.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LbsDataSubRecord;

public final class LbsDataSupplier implements Supplier {
   public final int selector;

   public final LbsDataSubRecord record;

   public LbsDataSupplier(LbsDataSubRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      // Selector 10 and all unmatched values, such as 11 or -1, reach helper g.
      switch (selector) {
         case 0: return LbsDataSubRecord.f(record);
         case 1: return LbsDataSubRecord.e(record);
         case 2: return LbsDataSubRecord.c(record);
         case 3: return LbsDataSubRecord.i(record);
         case 4: return record.getFormula();
         case 5: return LbsDataSubRecord.a(record);
         case 6: return record.getNumberOfItems();
         case 7: return LbsDataSubRecord.d(record);
         case 8: return LbsDataSubRecord.b(record);
         case 9: return LbsDataSubRecord.h(record);
         default: return LbsDataSubRecord.g(record);
      }
   }
}
