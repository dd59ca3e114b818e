/*
 * Lazily reads one value of an EscherSplitMenuColorsRecord, chosen by the selector set at
 * construction. Selector 0 uses a static helper, and 1 to 4 read the four stored colors in order.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherSplitMenuColorsRecord;

public final class EscherSplitMenuColorsRecordSupplier implements
		Supplier {
	public final int selector;
	public final EscherSplitMenuColorsRecord record;
	public EscherSplitMenuColorsRecordSupplier(EscherSplitMenuColorsRecord record,
			int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherSplitMenuColorsRecord.a(record);
		case 1:
			return record.getColor1();
		case 2:
			return record.getColor2();
		case 3:
			return record.getColor3();
		// Selector 4 and any value outside 0 to 3 return the fourth color.
		default:
			return record.getColor4();
		}
	}
}
