/*
 * Reads one field of an EscherClientAnchorRecord lazily through get(), picked by the selector
 * stored at construction. Selectors 0 to 8 give the flag, then the column, offset, row and offset
 * of each corner in turn.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherClientAnchorRecord;

public final class EscherClientAnchorRecordSupplier implements Supplier {
	public final int selector;
	public final EscherClientAnchorRecord record;
	public EscherClientAnchorRecordSupplier(EscherClientAnchorRecord record,
			int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return record.getFlag();
		case 1:
			return record.getCol1();
		case 2:
			return record.getDx1();
		case 3:
			return record.getRow1();
		case 4:
			return record.getDy1();
		case 5:
			return record.getCol2();
		case 6:
			return record.getDx2();
		case 7:
			return record.getRow2();
		case 8:
			return record.getDy2();
		// Selectors above 8 or below 0 return the remaining data.
		default:
			return record.getRemainingData();
		}
	}
}
