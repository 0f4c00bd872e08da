/*
 * Runs RenderDemo and ParserDemo with System.err redirected into a buffer and checks the captured
 * log for the profile, the extension URLs, the codes and the sample fields. It also checks that
 * ResourceLoader finds the sample patient file.
 */
package de.dranorel.demo;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * Runs the demos as DranorelDemo joins them and reads what they log. slf4j-simple writes to the
 * System.err of the moment, so the log is captured by swapping System.err.
 */
class DemoTest {

  /**
   * File name of the sample patient whose id the parser and loader tests expect.
   */
  private static final String SAMPLE = "Patient-3ca1884d-d3f0-495d-8ac6-87c71f8fff7e.json";

  private static String logOf(Runnable demo) {
    var original = System.err;
    var captured = new ByteArrayOutputStream();
    // Autoflush is on and UTF-8 is used on both sides, so all text written reaches the buffer and
    // decodes back unchanged.
    System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
    try {
      demo.run();
    }
    finally {
      // Restored in finally so that a failing demo does not leave later output captured.
      System.setErr(original);
    }
    return captured.toString(StandardCharsets.UTF_8);
  }

  @Test
  void renderLogsProfiledPatientThatMatchesTheSample() {
    var log = logOf(RenderDemo::run);

    assertTrue(log.contains("\"profile\": [ \"http://dranorel.de/demo/StructureDefinition/SpecializedPatient\" ]"), log);
    // Expects pretty-printed JSON: the newline and the four-space indent are part of the match.
    assertTrue(log.contains("\"url\": \"http://dranorel.de/StructureDefinition/PhoneticLetterExtension\",\n    \"valueString\": \"S\""), log);
    assertTrue(log.contains("\"url\": \"http://dranorel.de/StructureDefinition/ColorExtension\""), log);
    for (var subExtension : new String[]{"basicColor", "fullColor", "colorAbsent", "validity"}) {
      assertTrue(log.contains("\"url\": \"" + subExtension + "\""), subExtension);
    }
    assertTrue(log.contains("\"code\": \"Lime_Green\""), log);
    assertTrue(log.contains("modeled via FSH/sushi:\n[ ]"), log);
  }

  @Test
  void parserLogsTheSampleFields() {
    var log = logOf(ParserDemo::run);

    assertTrue(log.contains("with ID Patient/3ca1884d-d3f0-495d-8ac6-87c71f8fff7e named Diplo Docus"), log);
    assertTrue(log.contains("The assigned phonetic letters are [S]"), log);
    assertTrue(log.contains("Basic color: Lime (Lime (#00FF00FF))"), log);
    assertTrue(log.contains("Full color: Lime_Green (LimeGreen (#32CD32FF))"), log);
    // (?s) lets . span lines; only the years are fixed, and any text may come before each of them.
    assertTrue(log.matches("(?s).*Data is valid from .*1979 to .*2034\\..*"), log);
  }

  @Test
  void loaderReadsTheSampleFromTheArchive() {
    var sample = ResourceLoader.readResource(SAMPLE);

    assertTrue(sample.isPresent());
    assertTrue(sample.get().contains("\"id\": \"3ca1884d-d3f0-495d-8ac6-87c71f8fff7e\""), sample.get());
  }

}
