/*
 * Replaces the child at a given index inside a group shape, exposed as a BiConsumer that takes the
 * index first and the new element second. The selector picks the child kind and the matching
 * element cast. Its numbering differs from GroupShapeCounter and GroupShapeRemover, where 2 means
 * group shapes rather than shapes, so selector values cannot be shared between them.
 */
package app.ooxml.slides;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.presentationml.x2006.main.CTConnector;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGraphicalObjectFrame;
import org.openxmlformats.schemas.presentationml.x2006.main.CTGroupShape;
import org.openxmlformats.schemas.presentationml.x2006.main.CTPicture;
import org.openxmlformats.schemas.presentationml.x2006.main.CTRel;
import org.openxmlformats.schemas.presentationml.x2006.main.CTShape;
import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTGroupShapeImpl;

public final class GroupShapeArraySetter implements BiConsumer {

	// chooses which child array the element is stored in
	public final int selector;

	public final CTGroupShapeImpl target;

	public GroupShapeArraySetter(final CTGroupShapeImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void accept(final Object obj, final Object obj2) {
		// The element is cast to the type of the chosen child list before the set runs, so passing
		// the wrong element type throws ClassCastException. Any selector above 4 targets content
		// parts.
		switch (this.selector) {
		case 0:
			this.target.setCxnSpArray((int) obj, (CTConnector) obj2);
			break;
		case 1:
			this.target.setGraphicFrameArray((int) obj, (CTGraphicalObjectFrame) obj2);
			break;
		case 2:
			this.target.setSpArray((int) obj, (CTShape) obj2);
			break;
		case 3:
			this.target.setGrpSpArray((int) obj, (CTGroupShape) obj2);
			break;
		case 4:
			this.target.setPicArray((int) obj, (CTPicture) obj2);
			break;
		default:
			this.target.setContentPartArray((int) obj, (CTRel) obj2);
		}
	}

}
