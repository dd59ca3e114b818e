/*
 * Exposes one BOFRecord property per selector through the Supplier interface. Nothing is cached
 * here: every get() call asks the record again.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BOFRecord;

public final class BofRecordSupplier implements Supplier {
   public final int selector;

   public final BOFRecord record;

   public BofRecordSupplier(BOFRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      // Selectors 0 to 5 map to fixed accessors, while 6, 7, 42 or -1 all fall through to
      // getRequiredVersion().
      switch (selector) {
         case 0: return record.getVersion();
         case 1: return record.getType();
         case 2: return BOFRecord.a(record);
         case 3: return record.getBuild();
         case 4: return record.getBuildYear();
         case 5: return record.getHistoryBitMask();
         default: return record.getRequiredVersion();
      }
   }
}
