/*
 * Picks, by selector, between static helper a on CFHeader12Record and the record's future header.
 * Only selector 0 takes the first branch, so 1, 2 or -3 all return getFutureHeader().
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeader12Record;

public final class CFHeader12Supplier implements Supplier {
   public final int selector;

   public final CFHeader12Record record;

   public CFHeader12Supplier(CFHeader12Record record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return CFHeader12Record.a(record);
         default: return record.getFutureHeader();
      }
   }
}
