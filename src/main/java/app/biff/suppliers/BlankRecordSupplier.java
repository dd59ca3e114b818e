/*
 * Returns the row, column or XF index of a BlankRecord as an Object, chosen by selector, with
 * primitive results autoboxed. Any selector other than 0 or 1 yields the XF index.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BlankRecord;

public final class BlankRecordSupplier implements Supplier {
   public final int selector;

   public final BlankRecord record;

   public BlankRecordSupplier(BlankRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return record.getRow();
         case 1: return record.getColumn();
         default: return record.getXFIndex();
      }
   }
}
