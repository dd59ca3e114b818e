/*
 * Yields either the CRN count of a CRNCountRecord (selector 0) or the result of its static helper
 * a (any other selector), boxed as an Object for Supplier callers.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CRNCountRecord;

public final class CrnCountSupplier implements Supplier {
   public final int selector;

   public final CRNCountRecord record;

   public CrnCountSupplier(CRNCountRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return record.getNumberOfCRNs();
         default: return CRNCountRecord.a(record);
      }
   }
}
