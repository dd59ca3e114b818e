/*
 * Reads the ID, conditional-format count, recalculation flag, enclosing range or cell ranges from
 * a CFHeaderBase. Only base-class methods are called, so any subclass instance can be passed, and
 * a selector of 4 or higher, or below 0, returns getCellRanges().
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFHeaderBase;

public final class CFHeaderBaseSupplier implements Supplier {
   public final int selector;

   public final CFHeaderBase base;

   public CFHeaderBaseSupplier(CFHeaderBase base, int selector) {
      this.selector = selector;
      this.base = base;
   }

   @Override
   public final Object get() {
      switch (selector) {
         case 0: return base.getID();
         case 1: return base.getNumberOfConditionalFormats();
         case 2: return base.getNeedRecalculation();
         case 3: return base.getEnclosingCellRange();
         default: return base.getCellRanges();
      }
   }
}
