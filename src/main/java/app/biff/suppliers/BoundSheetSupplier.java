/*
 * Returns one BoundSheetRecord property per selector, such as the BOF position, the sheet name or
 * the two hidden flags, as a boxed Object. The accessor is called only when get() runs, not at
 * construction.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BoundSheetRecord;

public final class BoundSheetSupplier implements Supplier {
   public final int selector;

   public final BoundSheetRecord record;

   public BoundSheetSupplier(BoundSheetRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      // Selector 5 and every value above it or below 0 return isVeryHidden().
      switch (selector) {
         case 0: return record.getPositionOfBof();
         case 1: return BoundSheetRecord.a(record);
         case 2: return BoundSheetRecord.c(record);
         case 3: return record.getSheetname();
         case 4: return record.isHidden();
         default: return record.isVeryHidden();
      }
   }
}
