package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;

// Reads or inserts an endnote at the given index; the mode picks which.
public final class EndnoteFunction implements Function {
  /**
   * Mode 0 reads with getEndnoteArray; every other value, not just 1, inserts a new endnote at the
   * index.
   */
  public final int mode;
  public final CTEndnotesImpl target;

  public EndnoteFunction(CTEndnotesImpl endnotes, int mode)
  {
    this.mode = mode;this.target = endnotes;
  }

  @Override
  public final Object apply(Object index) {
    switch (this.mode)
    {
    case 0:
      return this.target.getEndnoteArray(((Integer)index).intValue());
    }

    // The key must be a non-null Integer, or the cast or unboxing throws.
    return this.target.insertNewEndnote(((Integer)index).intValue());
  }
}
