package app.ooxml.slides;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTSlideIdListImpl;

/**
 * Wraps a slide id list so reading or inserting an id at an index can be passed around as a
 * Function.
 */
public final class SlideIdAccessor implements Function {

	// 0 reads the element at the index, anything else inserts a new one there
	public final int selector;

	public final CTSlideIdListImpl target;

	public SlideIdAccessor(final CTSlideIdListImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object obj) {
		// The argument must be a boxed Integer, since the cast to int unboxes it; null throws
		// before the list is touched.
		switch (this.selector) {
		case 0:
			return this.target.getSldIdArray((int) obj);
		default:
			return this.target.insertNewSldId((int) obj);
		}
	}

}
