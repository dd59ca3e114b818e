package app.ooxml.slides;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentListImpl;

/**
 * Wraps a comment list so reading or inserting an entry at an index can be passed around as a
 * Function.
 */
public final class CommentAccessor implements Function {

	// 0 reads the element at the index, anything else inserts a new one there
	public final int selector;

	public final CTCommentListImpl target;

	public CommentAccessor(final CTCommentListImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object obj) {
		// A null argument throws when unboxed, and any non-Integer fails the cast, before the list
		// is reached.
		switch (this.selector) {
		case 0:
			return this.target.getCmArray((int) obj);
		default:
			return this.target.insertNewCm((int) obj);
		}
	}

}
