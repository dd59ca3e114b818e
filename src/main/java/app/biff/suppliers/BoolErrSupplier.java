/*
 * Reads a BoolErrRecord value chosen at construction. Case 0 and the default go through static
 * helpers a and b on the record class, and cases 1 to 4 use its boolean and error accessors.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.BoolErrRecord;

public final class BoolErrSupplier implements Supplier {
   public final int selector;

   public final BoolErrRecord record;

   public BoolErrSupplier(BoolErrRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      // A null record throws NullPointerException from cases 1 to 4 when get() runs, not when the
      // supplier is built.
      switch (selector) {
         case 0: return BoolErrRecord.a(record);
         case 1: return record.isBoolean();
         case 2: return record.getBooleanValue();
         case 3: return record.isError();
         case 4: return record.getErrorValue();
         default: return BoolErrRecord.b(record);
      }
   }
}
