/*
 * Supplies one value of an EscherDggRecord, picked by the selector fixed at construction. Two
 * static helpers back selectors 0 and 1, and selectors 2 to 4 read shape-id and cluster counts.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDggRecord;

public final class EscherDggRecordSupplier implements Supplier {
	public final int selector;
	public final EscherDggRecord record;
	public EscherDggRecordSupplier(EscherDggRecord record, int i) {
		super();
		selector = i;
		this.record = record;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return EscherDggRecord.c(record);
		case 1:
			return EscherDggRecord.b(record);
		case 2:
			return record.getShapeIdMax();
		case 3:
			return record.getNumIdClusters();
		case 4:
			return record.getNumShapesSaved();
		// Any selector outside 0 to 4 returns the saved drawings count.
		default:
			return record.getDrawingsSaved();
		}
	}
}
