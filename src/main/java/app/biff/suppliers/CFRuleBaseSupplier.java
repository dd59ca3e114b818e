/*
 * Reads one CFRuleBase attribute chosen by an integer, ranging from the condition type and
 * comparison operation to the three formatting blocks and the two formulas.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRuleBase;

public final class CFRuleBaseSupplier implements Supplier {
   public final int selector;

   public final CFRuleBase base;

   /**
    * Unlike the other suppliers here, the selector comes first and the object second, so argument
    * order needs care when building one.
    */
   public CFRuleBaseSupplier(int selector, CFRuleBase base) {
      this.selector = selector;
      this.base = base;
   }

   @Override
   public final Object get() {
      // Selector 8 and every value outside 0 to 7 return getFormula2().
      switch (selector) {
         case 0: return base.getConditionType();
         case 1: return base.getComparisonOperation();
         case 2: return base.getOptions();
         case 3: return CFRuleBase.a(base);
         case 4: return base.getFontFormatting();
         case 5: return base.getBorderFormatting();
         case 6: return base.getPatternFormatting();
         case 7: return base.getFormula1();
         default: return base.getFormula2();
      }
   }
}
