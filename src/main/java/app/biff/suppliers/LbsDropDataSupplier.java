/*
 * Holds an LbsDataSubRecord.LbsDropData and returns one of five values from it, each through a
 * static helper on the nested class, chosen by the selector.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LbsDataSubRecord;

public final class LbsDropDataSupplier implements Supplier {
   public final int selector;

   public final LbsDataSubRecord.LbsDropData dropData;

   public LbsDropDataSupplier(LbsDataSubRecord.LbsDropData dropData, int selector) {
      this.selector = selector;
      this.dropData = dropData;
   }

   @Override
   public final Object get() {
      // Selector 4 and any value outside 0 to 3 go to helper d. The stored reference is passed to
      // the helpers without any check.
      switch (selector) {
         case 0: return LbsDataSubRecord.LbsDropData.b(dropData);
         case 1: return LbsDataSubRecord.LbsDropData.c(dropData);
         case 2: return LbsDataSubRecord.LbsDropData.e(dropData);
         case 3: return LbsDataSubRecord.LbsDropData.a(dropData);
         default: return LbsDataSubRecord.LbsDropData.d(dropData);
      }
   }
}
