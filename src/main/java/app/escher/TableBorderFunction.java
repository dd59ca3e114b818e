/*
 * Maps one input to a result, with the operation fixed by the selector given at construction.
 * Cases copy Escher records and FileIdClusters, read property or record-type ids, and read, test
 * or create sides of Word table cell margins and borders. The caller must pass an object of the
 * type the chosen case casts to, or a ClassCastException follows.
 */
package app.escher;

import java.util.function.Function;

import org.apache.poi.ddf.EscherDggRecord;
import org.apache.poi.ddf.EscherPropertyTypes;
import org.apache.poi.ddf.EscherRecord;
import org.apache.poi.ddf.EscherRecordTypes;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblBorders;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTblCellMar;

public final class TableBorderFunction implements Function {
	public final int selector;
	public TableBorderFunction(int i) {
		super();
		selector = i;
	}

	public final Object apply(Object t) {
		switch (selector) {
		case 0:
			// Returns the record's own copy() result, so changes to it do not touch the input.
			return ((EscherRecord) t).copy();
		case 1:
			// Builds a new FileIdCluster from the given one through its copy constructor.
			return new EscherDggRecord.FileIdCluster(
					(EscherDggRecord.FileIdCluster) t);
		case 2:
			return ((EscherPropertyTypes) t).getPropertyId();
		case 3:
			return EscherRecordTypes.a((EscherRecordTypes) t);
		case 4:
			// The input must be a Long, which is passed on to a static helper on XWPFDocument.
			return XWPFDocument.a((Long) t);
		case 5:
			return ((CTTblCellMar) t).getBottom();
		case 6:
			return ((CTTblCellMar) t).isSetLeft();
		case 7:
			return ((CTTblCellMar) t).getLeft();
		case 8:
			// In XMLBeans the addNew calls create a fresh child element on the margins or borders
			// and return it, so they change the input.
			return ((CTTblCellMar) t).addNewLeft();
		case 9:
			return ((CTTblCellMar) t).isSetBottom();
		case 10:
			// The isSet cases return a boxed Boolean telling whether that border side is already
			// present.
			return ((CTTblBorders) t).isSetInsideH();
		case 11:
			return ((CTTblBorders) t).isSetBottom();
		case 12:
			return ((CTTblCellMar) t).isSetTop();
		case 13:
			return ((CTTblBorders) t).isSetInsideV();
		case 14:
			return ((CTTblBorders) t).isSetLeft();
		case 15:
			return ((CTTblBorders) t).isSetTop();
		case 16:
			return ((CTTblBorders) t).isSetRight();
		case 17:
			return ((CTTblBorders) t).getTop();
		case 18:
			return ((CTTblBorders) t).addNewTop();
		case 19:
			return ((CTTblCellMar) t).addNewBottom();
		case 20:
			return ((CTTblBorders) t).getRight();
		case 21:
			return ((CTTblBorders) t).addNewRight();
		case 22:
			return ((CTTblBorders) t).getBottom();
		case 23:
			return ((CTTblBorders) t).addNewBottom();
		case 24:
			return ((CTTblBorders) t).getInsideV();
		case 25:
			return ((CTTblBorders) t).addNewInsideV();
		case 26:
			return ((CTTblBorders) t).getInsideH();
		case 27:
			return ((CTTblBorders) t).addNewInsideH();
		case 28:
			return ((CTTblBorders) t).getLeft();
		// Selector 29 and any value outside 0 to 28 add a new left border.
		default:
			return ((CTTblBorders) t).addNewLeft();
		}
	}
}
