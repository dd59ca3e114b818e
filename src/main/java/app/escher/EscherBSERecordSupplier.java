/*
 * Wraps an EscherBSERecord as a Supplier whose get() reads one field, chosen by the selector set
 * at construction. Selectors 0 to 13 map to named getters, and every other value reads the UID.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherBSERecord;

public final class EscherBSERecordSupplier implements Supplier {
	public final int selector;
	public final EscherBSERecord record;
	public EscherBSERecordSupplier(EscherBSERecord record, int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return record.getBlipTypeWin32();
		case 1:
			return record.getTag();
		case 2:
			return record.getSize();
		case 3:
			return record.getRef();
		case 4:
			return record.getOffset();
		case 5:
			return record.getUsage();
		case 6:
			return record.getName();
		case 7:
			return record.getUnused2();
		case 8:
			return record.getUnused3();
		case 9:
			return record.getBlipRecord();
		case 10:
			return record.getRemainingData();
		case 11:
			return record.getPictureTypeWin32();
		case 12:
			return record.getBlipTypeMacOS();
		case 13:
			return record.getPictureTypeMacOS();
		// The UID getter is the catch-all, so a selector of 14, 99 or -1 returns it.
		default:
			return record.getUid();
		}
	}
}
