/*
 * Drives SpecializedPatient and ColorExtension through HAPI's generic Base methods, plus copy and
 * equalsDeep, and checks that the results match what the typed accessors report. The int overloads
 * take the child name's String.hashCode() together with the name. Each test builds its own
 * resources, so no state is shared.
 */
package de.dranorel.demo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.exceptions.FHIRException;
import org.hl7.fhir.r4.model.Base;
import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.StringType;
import org.hl7.fhir.r4.model.Type;
import org.junit.jupiter.api.Test;

/**
 * The custom model through HAPI's generic element API, as a parser or FHIRPath engine reaches it.
 */
class CustomModelTest {

  @Test
  void phoneticThroughTheGenericElementApi() {
    // Declared as Base so that only the generic API is used until the cast at the end.
    Base patient = new SpecializedPatient();
    var first = new StringType("S");

    patient.setProperty("phonetic", first);
    // makeProperty creates a new phonetic element after the one set above; the returned reference
    // is kept so its value can be changed.
    var made = (StringType) patient.makeProperty("phonetic".hashCode(), "phonetic");
    made.setValue("T");
    var property = patient.getNamedProperty("phonetic");

    assertEquals("string", property.getTypeCode());
    // The named property lists both elements in the order they were added.
    assertEquals(List.of(first, made), property.getValues());
    assertEquals(2, patient.getProperty("phonetic".hashCode(), "phonetic", false).length);

    // Only the matching element is removed; the one made above stays.
    patient.removeChild("phonetic", first);
    assertEquals(List.of(made), ((GeneralPatient) patient).getPhonetic());
  }

  @Test
  void phoneticCopyAndEqualsDeep() {
    var patient = new SpecializedPatient();
    patient.addPhonetic(new StringType("S"));
    var copy = new SpecializedPatient();

    patient.copyValues(copy);

    assertTrue(patient.equalsDeep(copy));
    // The copy holds its own element, so changing it on the next line must break deep equality
    // without touching the original.
    assertNotSame(patient.getPhoneticFirstRep(), copy.getPhoneticFirstRep());
    copy.getPhoneticFirstRep().setValue("T");
    assertFalse(patient.equalsDeep(copy));
  }

  @Test
  void hasPhoneticIsFalseForOnlyEmptyElementsAndSetPropertyAppends() {
    var patient = new SpecializedPatient();
    patient.addPhonetic();
    patient.addPhonetic(new StringType());
    // Two empty elements still count as having no phonetic value.
    assertFalse(patient.hasPhonetic());

    // setProperty appends to the repeating child instead of replacing it, which gives three
    // entries.
    patient.setProperty("phonetic".hashCode(), "phonetic", new StringType("S"));
    assertTrue(patient.hasPhonetic());
    assertEquals(3, patient.getPhonetic().size());
  }

  @Test
  void colorChildrenThroughTheGenericElementApi() {
    Base color = new ColorExtension();
    var basic = BasicColors.LIME.toCoding();

    color.setProperty("basicColor", basic);
    // The choice child is addressed by its [x] name; a BooleanType lands in the boolean form that
    // is read back below.
    color.setProperty("colorAbsent[x]".hashCode(), "colorAbsent[x]", new BooleanType(true));
    ((Period) color.makeProperty("validity".hashCode(), "validity")).setEnd(new Date());

    assertSame(basic, color.getNamedProperty("basicColor").getValues().get(0));
    assertTrue(((ColorExtension) color).getColorAbsentBooleanType().booleanValue());
    assertTrue(((ColorExtension) color).hasValidity());

    // Removing the only basicColor value leaves the child unset.
    color.removeChild("basicColor", basic);
    assertFalse(((ColorExtension) color).hasBasicColor());
  }

  @Test
  void colorCopyAndEqualsDeep() {
    var color = new ColorExtension();
    color.setFullColor(NamedColors.LIME_GREEN.toCoding());
    color.setColorAbsent(ColorAbsentReason.NOT_ASKED.toCoding());

    var copy = color.copy();

    assertTrue(color.equalsDeep(copy));
    assertNotSame(color.getFullColor(), copy.getFullColor());
    // The copy's coding is a separate object, so this change makes the two differ.
    copy.getColorAbsentCoding().setCode("asked-unknown");
    assertFalse(color.equalsDeep(copy));
  }

  @Test
  void colorAbsentHoldsBooleanOrCodingOnly() {
    var color = new ColorExtension();
    // The cast makes the call resolve to the overload taking Type; each getter then throws when
    // the stored value has the other type.
    color.setColorAbsent((Type) new Coding());
    assertThrows(FHIRException.class, color::getColorAbsentBooleanType);

    color.setColorAbsent(new BooleanType(true));
    assertThrows(FHIRException.class, color::getColorAbsentCoding);

    // A type other than Boolean or Coding is rejected, and the earlier BooleanType stays in place.
    assertThrows(FHIRException.class, () -> color.setColorAbsent((Type) new StringType("x")));
    assertTrue(color.getColorAbsentBooleanType().booleanValue());
  }

  @Test
  void addChildOnASingletonChildThrows() {
    var color = new ColorExtension();
    // Each of these children holds a single value, so addChild throws for every name; the name is
    // also the failure message.
    for (var name : new String[]{"basicColor", "fullColor", "colorAbsentBoolean", "colorAbsentCoding", "validity"}) {
      assertThrows(FHIRException.class, () -> color.addChild(name), name);
    }
  }

}
