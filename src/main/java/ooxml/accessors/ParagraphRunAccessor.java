/*
 * Maps an index either to an existing element or to a newly inserted element of one array in a
 * paragraph-mark run properties bean. The mode, fixed at construction, chooses both the array and
 * the operation. Most arrays have two adjacent modes, the lower one reading and the next one
 * inserting. Effect (6) and sz (17) have only an insert mode, and the lang insert is reached by
 * any mode outside 0 to 28.
 */
package ooxml.accessors;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl;

// Reads or inserts a run property at the given index; the mode picks which.
public final class ParagraphRunAccessor
  implements Function
{
  /**
   * Mode numbers belong to this class alone: mode 14 here inserts a w element, whereas
   * ParagraphRunSizeSupplier mode 14 counts highlight elements.
   */
  public final int mode;
  public final CTParaRPrImpl target;

  public ParagraphRunAccessor(CTParaRPrImpl runProperties, int mode)
  {
    this.mode = mode;this.target = runProperties;
  }

  @Override
  public final Object apply(Object index)
  {
    // Each branch unboxes the argument itself, so a non-Integer argument throws ClassCastException
    // and null throws NullPointerException before the bean is touched.
    switch (this.mode)
    {
    case 0:
      // Read modes return the element already at that index, so the index must be below the
      // array's current count, which ParagraphRunSizeSupplier reports; insert modes create a new
      // element at that position and return it.
      return this.target.getHighlightArray(((Integer)index).intValue());
    case 1:
      return this.target.insertNewHighlight(((Integer)index).intValue());
    case 2:
      return this.target.getKernArray(((Integer)index).intValue());
    case 3:
      return this.target.insertNewKern(((Integer)index).intValue());
    case 4:
      return this.target.getBdrArray(((Integer)index).intValue());
    case 5:
      return this.target.insertNewBdr(((Integer)index).intValue());
    case 6:
      // Mode 6 only inserts an effect element; this class has no mode that reads that array.
      return this.target.insertNewEffect(((Integer)index).intValue());
    case 7:
      return this.target.getFitTextArray(((Integer)index).intValue());
    case 8:
      return this.target.insertNewFitText(((Integer)index).intValue());
    case 9:
      return this.target.getBCsArray(((Integer)index).intValue());
    case 10:
      return this.target.insertNewBCs(((Integer)index).intValue());
    case 11:
      return this.target.getBArray(((Integer)index).intValue());
    case 12:
      return this.target.insertNewB(((Integer)index).intValue());
    case 13:
      return this.target.getWArray(((Integer)index).intValue());
    case 14:
      return this.target.insertNewW(((Integer)index).intValue());
    case 15:
      return this.target.getRStyleArray(((Integer)index).intValue());
    case 16:
      return this.target.insertNewRStyle(((Integer)index).intValue());
    case 17:
      // Mode 17 only inserts an sz element; this class has no mode that reads the sz array.
      return this.target.insertNewSz(((Integer)index).intValue());
    case 18:
      return this.target.getEmbossArray(((Integer)index).intValue());
    case 19:
      return this.target.insertNewEmboss(((Integer)index).intValue());
    case 20:
      return this.target.getImprintArray(((Integer)index).intValue());
    case 21:
      return this.target.insertNewImprint(((Integer)index).intValue());
    case 22:
      return this.target.getEastAsianLayoutArray(((Integer)index).intValue());
    case 23:
      return this.target.insertNewEastAsianLayout(((Integer)index).intValue());
    case 24:
      return this.target.getColorArray(((Integer)index).intValue());
    case 25:
      return this.target.insertNewColor(((Integer)index).intValue());
    case 26:
      return this.target.getUArray(((Integer)index).intValue());
    case 27:
      return this.target.insertNewU(((Integer)index).intValue());
    case 28:
      return this.target.getLangArray(((Integer)index).intValue());
    }

    // Fallback for every mode not listed, for example 29 or -1: it inserts a lang element at the
    // index and returns it.
    return this.target.insertNewLang(((Integer)index).intValue());
  }
}
