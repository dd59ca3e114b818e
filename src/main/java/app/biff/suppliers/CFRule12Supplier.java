/*
 * Returns one of twelve CFRule12Record values chosen by selector. It mixes instance getters (data
 * bar, multi-state, color gradient, future header, scale expression, priority) with static helpers
 * on the record class. The selector is final, so one instance always yields the same property of
 * the same record.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRule12Record;

public final class CFRule12Supplier implements Supplier {
   public final int selector;

   public final CFRule12Record record;

   public CFRule12Supplier(CFRule12Record record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      // Cases 0 to 10 are explicit, while 11 and any unmatched value, negative ones too, go to
      // helper c.
      switch (selector) {
         case 0: return CFRule12Record.f(record);
         case 1: return CFRule12Record.d(record);
         case 2: return record.getDataBarFormatting();
         case 3: return record.getMultiStateFormatting();
         case 4: return record.getColorGradientFormatting();
         case 5: return record.getFutureHeader();
         case 6: return CFRule12Record.g(record);
         case 7: return record.getParsedExpressionScale();
         case 8: return CFRule12Record.b(record);
         case 9: return record.getPriority();
         case 10: return CFRule12Record.e(record);
         default: return CFRule12Record.c(record);
      }
   }
}
