package app.docx.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTOMathParaImpl;

/**
 * Gets (kind 0) or inserts (any other kind) the math element at an index of a math paragraph.
 */
public final class OMathArrayAccessor implements Function {
  /**
   * Only 0 reads; every other value, including negatives, inserts a new element.
   */
  public final int kind;
  
  public final CTOMathParaImpl target;
  
  public OMathArrayAccessor(final CTOMathParaImpl t, final int k) {
    kind = k;
    target = t;
  }
  
  /**
   * The argument must be an Integer; calling with any kind but 0 changes the paragraph by adding a
   * child.
   */
  @Override
  public Object apply(final Object i) {
    switch (kind) {
      case 0:
        return target.getOMathArray((int) i);
      default:
        return target.insertNewOMath((int) i);
    }
  }
}
