/*
 * Deletes the child at a given index from one of a group shape's child lists, exposed as a
 * Consumer of that index. The selector numbering matches GroupShapeCounter, so the count for
 * selector 3 gives the number of pictures that selector 3 here can index into.
 */
package app.ooxml.slides;

import java.util.function.Consumer;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeRemover implements Consumer {

	// chooses which child array the element is removed from
	public final int selector;

	public final CTGroupShapeImpl target;

	public GroupShapeRemover(final CTGroupShapeImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void accept(final Object obj) {
		// The index arrives boxed and is unboxed by the cast; any selector above 4 removes a
		// content part.
		switch (this.selector) {
		case 0:
			this.target.removeCxnSp((int) obj);
			break;
		case 1:
			this.target.removeGraphicFrame((int) obj);
			break;
		case 2:
			this.target.removeGrpSp((int) obj);
			break;
		case 3:
			this.target.removePic((int) obj);
			break;
		case 4:
			this.target.removeSp((int) obj);
			break;
		default:
			this.target.removeContentPart((int) obj);
		}
	}

}
