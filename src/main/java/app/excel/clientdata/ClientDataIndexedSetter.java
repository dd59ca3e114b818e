/*
 * Exposes indexed writes on one CTClientDataImpl as a BiConsumer: first is the Integer index,
 * second is the value, and kind, fixed at construction, chooses both the child list and the
 * operation. The set… and xset… kinds replace the element already at that index, while the insert…
 * kinds add a new element there and move later ones along. The set… and insert… kinds take plain
 * Java values, and the xset… kinds take XmlBeans typed objects.
 */
package app.excel.clientdata;

import com.microsoft.schemas.office.excel.impl.CTClientDataImpl;

import java.math.BigInteger;
import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlNonNegativeInteger;
import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.officeDocument.x2006.sharedTypes.STTrueFalseBlank;

public final class ClientDataIndexedSetter implements BiConsumer {
  /**
   * Any value outside 0 to 19 performs the xsetDDEArray write.
   */
  public final int kind;
  public final CTClientDataImpl clientData;

  public ClientDataIndexedSetter(final CTClientDataImpl clientData, final int kind) {
    this.kind = kind;
    this.clientData = clientData;
  }

  @Override
  public final void accept(final Object first, final Object second) {
    // The second argument's class must match the kind: kind 3 needs a BigInteger, kind 8 an
    // STTrueFalseBlank.Enum and kind 0 an STTrueFalseBlank, otherwise the cast throws
    // ClassCastException before anything is written.
    switch (kind) {
      case 0 -> clientData.xsetValidIdsArray((Integer) first, (STTrueFalseBlank) second);
      case 1 -> clientData.xsetCancelArray((Integer) first, (STTrueFalseBlank) second);
      case 2 -> clientData.xsetScriptLocationArray((Integer) first, (XmlNonNegativeInteger) second);
      case 3 -> clientData.setRowArray((Integer) first, (BigInteger) second);
      case 4 -> clientData.insertRow((Integer) first, (BigInteger) second);
      case 5 -> clientData.xsetVisibleArray((Integer) first, (STTrueFalseBlank) second);
      case 6 -> clientData.setSelTypeArray((Integer) first, (String) second);
      case 7 -> clientData.insertSelType((Integer) first, (String) second);
      case 8 -> clientData.setAutoPictArray((Integer) first, (STTrueFalseBlank.Enum) second);
      case 9 -> clientData.insertAutoPict((Integer) first, (STTrueFalseBlank.Enum) second);
      case 10 -> clientData.xsetFmlaTxbxArray((Integer) first, (XmlString) second);
      case 11 -> clientData.xsetLockedArray((Integer) first, (STTrueFalseBlank) second);
      case 12 -> clientData.xsetDefaultArray((Integer) first, (STTrueFalseBlank) second);
      case 13 -> clientData.xsetVScrollArray((Integer) first, (STTrueFalseBlank) second);
      case 14 -> clientData.setRecalcAlwaysArray((Integer) first, (STTrueFalseBlank.Enum) second);
      case 15 -> clientData.insertRecalcAlways((Integer) first, (STTrueFalseBlank.Enum) second);
      case 16 -> clientData.setScriptLocationArray((Integer) first, (BigInteger) second);
      case 17 -> clientData.insertScriptLocation((Integer) first, (BigInteger) second);
      case 18 -> clientData.setCancelArray((Integer) first, (STTrueFalseBlank.Enum) second);
      case 19 -> clientData.insertCancel((Integer) first, (STTrueFalseBlank.Enum) second);
      default -> clientData.xsetDDEArray((Integer) first, (STTrueFalseBlank) second);
    }
  }
}
