/*
 * Opens the demo NPM package archive from a fixed path, extracts one named resource and returns
 * its text. Any IOException is logged and turned into an empty Optional, so callers only need to
 * check isPresent.
 */
package de.dranorel.demo;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.hl7.fhir.utilities.npm.NpmPackage;
import org.slf4j.ext.XLogger;
import org.slf4j.ext.XLoggerFactory;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class ResourceLoader {
  private static final XLogger logger = XLoggerFactory.getXLogger(ResourceLoader.class);
  /**
   * A relative path, resolved against the process's working directory.
   */
  private static final String DEMO_PACKAGE_FILE = "target/maven-shared-archive-resources/demo-data.tgz";

  public static Optional<String> readResource(String fileName) {
    // The archive is opened and unpacked again on every call, and the stream closes when the try
    // block ends.
    try (var fileInputStream = new FileInputStream(DEMO_PACKAGE_FILE)) {
      var npmPackage = NpmPackage.fromPackage(fileInputStream);
      var inputStream = npmPackage.loadResource(fileName);
      // Decodes the bytes with the platform's default charset.
      var resourceContents = new String(inputStream.readAllBytes());
      return Optional.of(resourceContents);
    }
    catch (IOException e) {
      // The exception is logged and not rethrown, and control falls through to the empty result.
      logger.error("Unable to load pre-generated demo resource", e);
    }
    return Optional.empty();
  }
}
