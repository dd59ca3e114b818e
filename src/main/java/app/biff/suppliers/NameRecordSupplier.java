/*
 * Returns one of fourteen NameRecord values chosen by a fixed selector: data size, built-in name,
 * name text and definition, the menu, description, help-topic and status-bar texts, option flag,
 * keyboard shortcut, sheet number, or one of three static-helper results. Nothing is cached, so
 * every get() asks the record again.
 */
package app.biff.suppliers;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.NameRecord;

public final class NameRecordSupplier implements Supplier {
   public final int selector;

   public final NameRecord record;

   public NameRecordSupplier(NameRecord record, int selector) {
      this.selector = selector;
      this.record = record;
   }

   @Override
   public final Object get() {
      // Selector 13 and any value outside 0 to 12 go to helper c.
      switch (selector) {
         case 0: return record.getDataSize();
         case 1: return record.getBuiltInName();
         case 2: return NameRecord.b(record);
         case 3: return record.getNameText();
         case 4: return record.getNameDefinition();
         case 5: return record.getCustomMenuText();
         case 6: return record.getDescriptionText();
         case 7: return record.getHelpTopicText();
         case 8: return record.getStatusBarText();
         case 9: return record.getOptionFlag();
         case 10: return record.getKeyboardShortcut();
         case 11: return NameRecord.a(record);
         case 12: return record.getSheetNumber();
         default: return NameRecord.c(record);
      }
   }
}
