/*
 * Wraps a group shape element as a Function that maps an index to one of its child elements,
 * either reading an existing child or inserting a new one at that position. The selector, fixed at
 * construction, picks both the child kind and whether to read or insert.
 */
package app.ooxml.slides;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeAccessor implements Function {

	// chooses which child array is read from or inserted into
	public final int selector;

	public final CTGroupShapeImpl target;

	public GroupShapeAccessor(final CTGroupShapeImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object obj) {
		// Reads and inserts do not pair up in a fixed pattern: shapes are read at 0 but inserted
		// at 9, and content parts are read at 10 but inserted by the default. For example,
		// selector 5 with index 2 returns the third group shape, and any selector above 10 inserts
		// a content part.
		switch (this.selector) {
		case 0:
			return this.target.getSpArray((int) obj);
		case 1:
			return this.target.getCxnSpArray((int) obj);
		case 2:
			return this.target.insertNewCxnSp((int) obj);
		case 3:
			return this.target.getGraphicFrameArray((int) obj);
		case 4:
			return this.target.insertNewGraphicFrame((int) obj);
		case 5:
			return this.target.getGrpSpArray((int) obj);
		case 6:
			return this.target.insertNewGrpSp((int) obj);
		case 7:
			return this.target.getPicArray((int) obj);
		case 8:
			return this.target.insertNewPic((int) obj);
		case 9:
			return this.target.insertNewSp((int) obj);
		case 10:
			return this.target.getContentPartArray((int) obj);
		default:
			return this.target.insertNewContentPart((int) obj);
		}
	}

}
