/*
 * Reads one of two counts from an EscherDggRecord.FileIdCluster when get() is called. Selector 0
 * gives the drawing group id, and every other selector gives the number of shape ids used.
 */
package app.escher;

import java.util.function.Supplier;

import org.apache.poi.ddf.EscherDggRecord;

public final class FileIdClusterSupplier implements Supplier {
	public final int selector;
	public final EscherDggRecord.FileIdCluster cluster;
	public FileIdClusterSupplier(EscherDggRecord.FileIdCluster cluster,
			int i) {
		super();
		selector = i;
		this.cluster = cluster;
	}

	public final Object get() {
		switch (selector) {
		case 0:
			return cluster.getDrawingGroupId();
		default:
			return cluster.getNumShapeIdsUsed();
		}
	}
}
