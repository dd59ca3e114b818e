/*
 * Chooses between static helpers a (selector 0) and b (every other selector) on ObjRecord, passes
 * the stored record to either one, and returns the helper's result as an Object.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.ObjRecord;

public final class ObjRecordSupplier implements Supplier {
   public final int selector;

   public final ObjRecord record;

   public ObjRecordSupplier(ObjRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return ObjRecord.a(record);
         default: return ObjRecord.b(record);
      }
   }
}
