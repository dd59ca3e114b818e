/*
 * Gives either the number of merged areas in a MergeCellsRecord (selector 0) or the result of
 * static helper b on that class (every other selector) through Supplier.get().
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MergeCellsRecord;

public final class MergeCellsSupplier implements Supplier {
   public final int selector;

   public final MergeCellsRecord record;

   public MergeCellsSupplier(MergeCellsRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return record.getNumAreas();
         default: return MergeCellsRecord.b(record);
      }
   }
}
