/*
 * Reports, as a boxed Integer, how many elements one array of a paragraph-mark run properties bean
 * currently holds. The mode is fixed at construction and names the array. Modes 0 to 28 name one
 * array each, and any other value counts the lang array. A count of n means the valid read indexes
 * for that array are 0 to n minus 1, although ParagraphRunAccessor numbers its arrays differently.
 */
package ooxml.accessors;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

// Returns the size of one of the run property arrays; the mode picks which.
public final class ParagraphRunSizeSupplier
  implements Supplier
{
  /**
   * For example, mode 14 counts highlight elements, while the mode that reads a highlight element
   * in ParagraphRunAccessor is 0.
   */
  public final int mode;
  public final CTParaRPrImpl target;

  /**
   * Keeps a reference to the bean, so each call to get reads the live count, and the result
   * changes as elements are inserted or removed.
   */
  public ParagraphRunSizeSupplier(CTParaRPrImpl circ, int mode)
  {
    this.mode = mode;
    this.target = circ;
  }

  @Override
  public final Object get()
  {
    // An empty array yields 0; Integer.valueOf boxes the count because the raw Supplier's get
    // returns Object.
    switch (this.mode)
    {
    case 0:
      return Integer.valueOf(this.target.sizeOfDstrikeArray());
    case 1:
      return Integer.valueOf(this.target.sizeOfShadowArray());
    case 2:
      return Integer.valueOf(this.target.sizeOfCapsArray());
    case 3:
      return Integer.valueOf(this.target.sizeOfSmallCapsArray());
    case 4:
      return Integer.valueOf(this.target.sizeOfPositionArray());
    case 5:
      return Integer.valueOf(this.target.sizeOfIArray());
    case 6:
      return Integer.valueOf(this.target.sizeOfOutlineArray());
    case 7:
      return Integer.valueOf(this.target.sizeOfRtlArray());
    case 8:
      return Integer.valueOf(this.target.sizeOfSzCsArray());
    case 9:
      return Integer.valueOf(this.target.sizeOfWebHiddenArray());
    case 10:
      return Integer.valueOf(this.target.sizeOfICsArray());
    case 11:
      return Integer.valueOf(this.target.sizeOfOMathArray());
    case 12:
      return Integer.valueOf(this.target.sizeOfCsArray());
    case 13:
      return Integer.valueOf(this.target.sizeOfNoProofArray());
    case 14:
      return Integer.valueOf(this.target.sizeOfHighlightArray());
    case 15:
      return Integer.valueOf(this.target.sizeOfKernArray());
    case 16:
      return Integer.valueOf(this.target.sizeOfBdrArray());
    case 17:
      return Integer.valueOf(this.target.sizeOfFitTextArray());
    case 18:
      return Integer.valueOf(this.target.sizeOfBCsArray());
    case 19:
      return Integer.valueOf(this.target.sizeOfBArray());
    case 20:
      return Integer.valueOf(this.target.sizeOfEffectArray());
    case 21:
      return Integer.valueOf(this.target.sizeOfWArray());
    case 22:
      return Integer.valueOf(this.target.sizeOfRStyleArray());
    case 23:
      return Integer.valueOf(this.target.sizeOfEmbossArray());
    case 24:
      return Integer.valueOf(this.target.sizeOfImprintArray());
    case 25:
      return Integer.valueOf(this.target.sizeOfEastAsianLayoutArray());
    case 26:
      return Integer.valueOf(this.target.sizeOfColorArray());
    case 27:
      return Integer.valueOf(this.target.sizeOfSzArray());
    case 28:
      return Integer.valueOf(this.target.sizeOfUArray());
    }

    // Any mode outside 0 to 28, for example 29 or -5, counts the lang array.
    return Integer.valueOf(this.target.sizeOfLangArray());
  }
}
