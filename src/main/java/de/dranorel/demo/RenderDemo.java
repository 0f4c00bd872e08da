/*
 * Builds a fully populated SpecializedPatient in code, pretty-prints it as both XML and JSON, and
 * logs each result. The JSON output is then compared with the stored sample of the same patient
 * ID, and the JSON Patch difference between the two is logged. run calls buildPatient, then the
 * encoders, then showJsonDifferences, and the comparison is skipped if the sample cannot be read.
 */
package de.dranorel.demo;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.model.api.TemporalPrecisionEnum;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.github.fge.jsonpatch.diff.JsonDiff;
import com.ibm.icu.util.Calendar;

import java.util.Date;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.HumanName;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class RenderDemo {

  private static final XLogger logger = XLoggerFactory.getXLogger(RenderDemo.class);

  public static void run() {
    var context = FhirContext.forR4();
    // Registration has to happen before the parsers are created, so the custom patient and its
    // extensions are encoded with their own definitions.
    context.registerCustomType(ColorExtension.class);
    context.registerCustomType(SpecializedPatient.class);

    var patient = buildPatient();
    var renderedXML = context.newXmlParser().setPrettyPrint(true)
        .encodeResourceToString(patient);
    logger.info("SpecializedPatient rendered as XML:\n{}", renderedXML);

    var renderedJSON = context.newJsonParser().setPrettyPrint(true)
        .encodeResourceToString(patient);
    logger.info("SpecializedPatient rendered as JSON:\n{}", renderedJSON);

    // Same file name as in ParserDemo, so both demos work on one patient.
    var sampleResource = ResourceLoader.readResource("Patient-3ca1884d-d3f0-495d-8ac6-87c71f8fff7e.json");
    if (sampleResource.isPresent()) {
      // The sample is the source and the rendered JSON the target, so the patch shows what the
      // code-built patient adds, removes or changes.
      showJsonDifferences(sampleResource.get(), renderedJSON);
    }
  }

  private static SpecializedPatient buildPatient() {
    var patient = new SpecializedPatient();
    patient.setId("3ca1884d-d3f0-495d-8ac6-87c71f8fff7e");

    var identifier = patient.addIdentifier();
    identifier.setUse(Identifier.IdentifierUse.OFFICIAL);
    identifier.setSystem("http://fhir.de/sid/gkv/kvid-10");
    identifier.setValue("T024791905");

    patient.setActive(true);

    var name = patient.addName();
    name.setUse(HumanName.NameUse.OFFICIAL);
    name.setText("Diplo Docus");
    name.setFamily("Docus");
    name.setGiven(List.of(new StringType("Diplo")));

    var phone = patient.addTelecom();
    phone.setValue("+4915550123456");

    patient.setBirthDate(getDate(1980, 7, 6));
    // DAY precision makes the birth date encode as a date only, with no time part.
    patient.getBirthDateElement().setPrecision(TemporalPrecisionEnum.DAY);
    patient.setDeceased(new BooleanType(false));

    var address = patient.addAddress();
    // The first line keeps its full text and also carries street and house-number extensions. The
    // second line is plain text.
    var addressLine1 = address.addLineElement();
    addressLine1.setValue("1 Stone Road");
    var street = new Extension(
        "http://dranorel.de/StructureDefinition/AddressLineStreetExtension",
        new StringType("Stone Road"));
    addressLine1.addExtension(street);
    var houseNumber = new Extension(
        "http://dranorel.de/StructureDefinition/AddressLineHouseNumberExtension",
        new StringType("1"));
    addressLine1.addExtension(houseNumber);
    address.addLine("Lower Cave");
    address.setCity("Lost Place");
    address.setPostalCode("973156");
    address.setCountry("Land Before Our Time");

    var preferredCommunication = patient.addCommunication();
    preferredCommunication.setPreferred(true);
    preferredCommunication.setLanguage(
        new CodeableConcept(new Coding("urn:ietf:bcp:47", "en-NZ", "English (New Zealand)")));

    // The phonetic list is still empty here, so this call creates its first element.
    var phonetic = patient.getPhoneticFirstRep();
    phonetic.setValue(PhoneticAlphabet.S.toString());

    var color = patient.getColor();
    color.setBasicColor(BasicColors.LIME.toCoding());
    color.setFullColor(NamedColors.LIME_GREEN.toCoding());
    // Sets the absence flag explicitly to false, so it appears in the output instead of being left
    // out.
    color.getColorAbsentBooleanType().setValue(false);
    color.getValidity().setStart(getDate(1979, 1, 1), TemporalPrecisionEnum.DAY);
    color.getValidity().setEnd(getDate(2034, 12, 31), TemporalPrecisionEnum.DAY);

    return patient;
  }

  /**
   * Any JSON parse failure is logged and not thrown, so run still finishes. A patch of "[]" means
   * the two documents are identical.
   */
  private static void showJsonDifferences(String originalResource, String targetResource) {
    try {
      var objectMapper = new ObjectMapper();
      var sampleData = objectMapper.readTree(originalResource);
      var outputData = objectMapper.readTree(targetResource);
      var patch = JsonDiff.asJson(sampleData, outputData);
      logger.info("Comparison between SpecializedPatient rendered by Dranorel/HAPI and modeled via FSH/sushi:\n{}", patch.toPrettyString());
    }
    catch (JsonProcessingException e) {
      logger.error("Unable to compare JSON structures", e);
    }
  }

  // month is 1-based (1 = January); Calendar expects a 0-based month
  private static Date getDate(int year, int month, int day) {
    // Example: getDate(1980, 7, 6) sets index 6, July, and gives 6 July 1980 at midnight in the
    // default time zone. Milliseconds are not set here, and the DAY precision used by the callers
    // hides them.
    Calendar date = Calendar.getInstance();
    date.set(year, month - 1, day, 0, 0, 0);
    return date.getTime();
  }
}
