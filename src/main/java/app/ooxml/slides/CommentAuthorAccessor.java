/*
 * Gives indexed access to a presentation comment author list through the generic Function
 * interface, returning either an existing author entry or a newly inserted one, as fixed by the
 * selector at construction.
 */
package app.ooxml.slides;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTCommentAuthorListImpl;

public final class CommentAuthorAccessor implements Function {

	// 0 reads the element at the index, anything else inserts a new one there
	public final int selector;

	public final CTCommentAuthorListImpl target;

	public CommentAuthorAccessor(final CTCommentAuthorListImpl target, final int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object apply(final Object obj) {
		switch (this.selector) {
		case 0:
			return this.target.getCmAuthorArray((int) obj);
		default:
			return this.target.insertNewCmAuthor((int) obj);
		}
	}

}
