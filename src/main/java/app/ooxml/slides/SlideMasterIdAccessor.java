/*
 * Gives indexed access to a presentation slide master id list through the generic Function
 * interface, returning either an existing id entry or a newly inserted one, as fixed by the
 * selector at construction.
 */
package app.ooxml.slides;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideMasterIdListImpl;

public final class SlideMasterIdAccessor implements Function {

	// 0 reads the element at the index, anything else inserts a new one there
	public final int selector;

	public final CTSlideMasterIdListImpl target;

	public SlideMasterIdAccessor(final CTSlideMasterIdListImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object obj) {
		switch (this.selector) {
		case 0:
			return this.target.getSldMasterIdArray((int) obj);
		default:
			return this.target.insertNewSldMasterId((int) obj);
		}
	}

}
