/*
 * Exposes the repeated properties of one spreadsheet font as a single index-taking function, with
 * a fixed operation code naming both the property and whether to read it or insert it. Each apply
 * call unboxes the index and then, depending on the code, either returns the existing element at
 * that position in that property's list or inserts a new one there. Read and insert codes mostly
 * come in adjacent pairs, but the pairing is not uniform. Underline is read by code 0 and inserted
 * by code 9. Extend is read by code 22 and inserted only through the default branch.
 */
package app.ooxml.adapter;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTFontImpl;

public final class FontPropertyAccessor implements Function {

  /**
   * Codes 0 to 28 each select one branch. Any other value, including a negative one, takes the
   * default branch and inserts a new extend element.
   */
  public final int operation;

  public final CTFontImpl target;

  public FontPropertyAccessor(CTFontImpl target, int operation) {
    this.operation = operation;
    this.target = target;
  }

  @Override
  public final Object apply(Object boxedIndex) {
    int op = this.operation;
    int index = (Integer)boxedIndex;
    switch(op) {
      case 0:
        CTFontImpl fontU = this.target;
        // Code 0 reads underline. Its matching insert is code 9, not code 1, which reads italic.
        return fontU.getUArray(index);
      case 1:
        CTFontImpl fontI = this.target;
        return fontI.getIArray(index);
      case 2:
        CTFontImpl fontNewI = this.target;
        return fontNewI.insertNewI(index);
      case 3:
        CTFontImpl fontSz = this.target;
        return fontSz.getSzArray(index);
      case 4:
        CTFontImpl fontNewSz = this.target;
        return fontNewSz.insertNewSz(index);
      case 5:
        CTFontImpl fontCondense = this.target;
        return fontCondense.getCondenseArray(index);
      case 6:
        CTFontImpl fontNewCondense = this.target;
        return fontNewCondense.insertNewCondense(index);
      case 7:
        CTFontImpl fontName = this.target;
        return fontName.getNameArray(index);
      case 8:
        CTFontImpl fontNewName = this.target;
        return fontNewName.insertNewName(index);
      case 9:
        CTFontImpl fontNewU = this.target;
        // Code 9 is the underline insert; it is placed here rather than next to code 0.
        return fontNewU.insertNewU(index);
      case 10:
        CTFontImpl fontB = this.target;
        return fontB.getBArray(index);
      case 11:
        CTFontImpl fontNewB = this.target;
        return fontNewB.insertNewB(index);
      case 12:
        CTFontImpl fontColor = this.target;
        return fontColor.getColorArray(index);
      case 13:
        CTFontImpl fontNewColor = this.target;
        return fontNewColor.insertNewColor(index);
      case 14:
        CTFontImpl fontScheme = this.target;
        return fontScheme.getSchemeArray(index);
      case 15:
        CTFontImpl fontNewScheme = this.target;
        return fontNewScheme.insertNewScheme(index);
      case 16:
        CTFontImpl fontFamily = this.target;
        return fontFamily.getFamilyArray(index);
      case 17:
        CTFontImpl fontNewFamily = this.target;
        return fontNewFamily.insertNewFamily(index);
      case 18:
        CTFontImpl fontStrike = this.target;
        return fontStrike.getStrikeArray(index);
      case 19:
        CTFontImpl fontNewStrike = this.target;
        return fontNewStrike.insertNewStrike(index);
      case 20:
        CTFontImpl fontVertAlign = this.target;
        return fontVertAlign.getVertAlignArray(index);
      case 21:
        CTFontImpl fontNewVertAlign = this.target;
        return fontNewVertAlign.insertNewVertAlign(index);
      case 22:
        CTFontImpl fontExtend = this.target;
        // Code 22 reads extend and has no insert partner at 23. Code 23 starts the charset pair,
        // and the extend insert only happens in the default branch.
        return fontExtend.getExtendArray(index);
      case 23:
        CTFontImpl fontCharset = this.target;
        return fontCharset.getCharsetArray(index);
      case 24:
        CTFontImpl fontNewCharset = this.target;
        return fontNewCharset.insertNewCharset(index);
      case 25:
        CTFontImpl fontOutline = this.target;
        return fontOutline.getOutlineArray(index);
      case 26:
        CTFontImpl fontNewOutline = this.target;
        return fontNewOutline.insertNewOutline(index);
      case 27:
        CTFontImpl fontShadow = this.target;
        return fontShadow.getShadowArray(index);
      case 28:
        CTFontImpl fontNewShadow = this.target;
        return fontNewShadow.insertNewShadow(index);
      default:
        CTFontImpl fontNewExtend = this.target;
        // Reached by every code other than 0 to 28, so a mistyped code silently inserts an extend
        // element rather than failing.
        return fontNewExtend.insertNewExtend(index);
    }
  }
}
