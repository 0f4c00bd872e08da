/*
 * Checks the color and absent-reason enums in both directions. Each constant's coding and code map
 * back to it, and a null or empty code maps to null. Unknown codes, codes in the wrong case and
 * codings under another system throw FHIRException.
 */
package de.dranorel.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.hl7.fhir.exceptions.FHIRException;
import org.hl7.fhir.r4.model.Coding;
import org.junit.jupiter.api.Test;

class ValueSetEnumTest {

  /**
   * System URLs used to build codings under the wrong system.
   */
  private static final String BASIC = "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
  private static final String EXTENDED = "http://dranorel.de/demo/CodeSystem/NamedColorsExtended";

  @Test
  void everyConstantRoundTripsThroughItsCodingAndCode() {
    // For every constant, both its coding and its code lead back to the same constant.
    for (var color : BasicColors.values()) {
      var coding = color.toCoding();
      assertEquals(color.getSystem(), coding.getSystem());
      assertEquals(color.getDisplay(), coding.getDisplay());
      assertEquals(color, BasicColors.fromCoding(coding));
      assertEquals(color, BasicColors.fromCode(color.toCode()));
    }
    // GrayColors is checked by code rather than by a single system; below, White is accepted under
    // the basic system while Gray is not.
    for (var color : GrayColors.values()) {
      var coding = color.toCoding();
      assertEquals(color.toCode(), coding.getCode());
      assertEquals(color, GrayColors.fromCoding(coding));
      assertEquals(color, GrayColors.fromCode(color.toCode()));
    }
    for (var reason : ColorAbsentReason.values()) {
      var coding = reason.toCoding();
      assertEquals(reason.getSystem(), coding.getSystem());
      assertEquals(reason.getDisplay(), coding.getDisplay());
      assertEquals(reason, ColorAbsentReason.fromCoding(coding));
      assertEquals(reason, ColorAbsentReason.fromCode(reason.toCode()));
    }
  }

  @Test
  void nullOrEmptyCodeGivesNull() {
    // A missing code gives null instead of an exception.
    assertNull(BasicColors.fromCode(null));
    assertNull(GrayColors.fromCode(""));
    assertNull(ColorAbsentReason.fromCode(null));
  }

  @Test
  void unknownOrWrongCaseCodeThrows() {
    // Codes are matched case-sensitively, so "black" fails.
    assertThrows(FHIRException.class, () -> BasicColors.fromCode("black"));
    assertThrows(FHIRException.class, () -> BasicColors.fromCode("DarkRed"));
    assertThrows(FHIRException.class, () -> GrayColors.fromCode("DarkGray"));
    assertThrows(FHIRException.class, () -> ColorAbsentReason.fromCode("Not-Asked"));
  }

  @Test
  void codingUnderTheWrongSystemThrows() {
    // A code that is valid in one enum still throws when its coding names a system that the enum
    // does not accept.
    assertThrows(FHIRException.class, () -> BasicColors.fromCoding(new Coding(EXTENDED, "Black", null)));
    assertThrows(FHIRException.class, () -> GrayColors.fromCoding(new Coding(EXTENDED, "Black", null)));
    assertThrows(FHIRException.class, () -> GrayColors.fromCoding(new Coding(BASIC, "Gray", null)));
    assertEquals(GrayColors.WHITE, GrayColors.fromCoding(new Coding(BASIC, "White", null)));
    assertThrows(FHIRException.class, () -> ColorAbsentReason.fromCoding(new Coding(BASIC, "not-asked", null)));
  }

}
