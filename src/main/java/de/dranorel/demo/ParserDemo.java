/*
 * Reads a stored sample patient from the demo package and parses it into a SpecializedPatient with
 * a FHIR R4 context. It then logs the ID, the first name's text, the phonetic letters and each
 * part of the color extension that is present. If the sample cannot be loaded, it logs nothing
 * further beyond ResourceLoader's error.
 */
package de.dranorel.demo;

import ca.uhn.fhir.context.FhirContext;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ParserDemo {

  private static final XLogger logger = XLoggerFactory.getXLogger(ParserDemo.class);

  public static void run() {
    // Both custom classes are registered before the parser is created, so the context knows their
    // profile and extension definitions when it parses.
    var context = FhirContext.forR4();
    context.registerCustomType(ColorExtension.class);
    context.registerCustomType(SpecializedPatient.class);

    var sampleResource = ResourceLoader.readResource("Patient-3ca1884d-d3f0-495d-8ac6-87c71f8fff7e.json");
    if (sampleResource.isPresent()) {
      // Parses straight into SpecializedPatient instead of a plain Patient, which makes
      // getPhonetic and getColor available.
      var patient = context.newJsonParser()
          .parseResource(SpecializedPatient.class, sampleResource.get());

      logger.info("Resource is a SpecializedPatient with ID {} named {}",
          patient.getId(), patient.getNameFirstRep().getText());

      logger.info("The assigned phonetic letters are {}",
          patient.getPhonetic().stream().map(l -> l.getValue()).toList());

      logger.info("The color preference data is:");
      var color = patient.getColor();
      // Each color part is logged only when present, so a resource without a full color simply
      // skips that line.
      if (color.hasBasicColor()) {
        logger.info("  Basic color: {} ({})",
            color.getBasicColor().getCode(),
            color.getBasicColor().getDisplay());
      }

      if (color.hasFullColor()) {
        logger.info("  Full color: {} ({})",
            color.getFullColor().getCode(),
            color.getFullColor().getDisplay());
      }

      if (color.hasColorAbsentCoding()) {
        logger.info("  Color is absent because: {} ({}).",
            color.getColorAbsentCoding().getCode(),
            color.getColorAbsentCoding().getDisplay());
      }
      else if (color.hasColorAbsentBooleanType() && color.getColorAbsentBooleanType().booleanValue()) {
        logger.info("  Color is absent without a reason being specified");
      }

      if (color.hasValidity()) {
        var validity = color.getValidity();
        logger.info("  Data is valid from {} to {}.", validity.getStart(), validity.getEnd());
      }
    }
  }
}
