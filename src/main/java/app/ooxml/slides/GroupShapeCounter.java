/*
 * Reports how many children of one kind a group shape holds, as a Supplier returning a boxed
 * Integer. The selector uses the same numbering as GroupShapeRemover.
 */
package app.ooxml.slides;

import java.util.function.Supplier;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeCounter implements Supplier {

	// chooses which child array is counted
	public final int selector;

	public final CTGroupShapeImpl target;

	public GroupShapeCounter(final CTGroupShapeImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object get() {
		// Selector 4 counts shapes, and every value past 4 counts content parts.
		switch (this.selector) {
		case 0:
			return this.target.sizeOfCxnSpArray();
		case 1:
			return this.target.sizeOfGraphicFrameArray();
		case 2:
			return this.target.sizeOfGrpSpArray();
		case 3:
			return this.target.sizeOfPicArray();
		case 4:
			return this.target.sizeOfSpArray();
		default:
			return this.target.sizeOfContentPartArray();
		}
	}

}
