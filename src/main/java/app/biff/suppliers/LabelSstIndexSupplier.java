/*
 * Reads either helper a's result (selector 0) or the SST index (every other selector) from a
 * LabelSSTRecord, evaluated only when get() is called.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LabelSSTRecord;

public final class LabelSstIndexSupplier implements Supplier {
   public final int selector;

   public final LabelSSTRecord record;

   public LabelSstIndexSupplier(LabelSSTRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return LabelSSTRecord.a(record);
         default: return record.getSSTIndex();
      }
   }
}
