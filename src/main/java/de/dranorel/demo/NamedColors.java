package de.dranorel.demo;

import org.hl7.fhir.exceptions.FHIRException;
import org.hl7.fhir.r4.model.Coding;

/**
 * Enumerated type for the named colors of the NamedColors value set. Colors that are not basic
 * colors belong to the NamedColorsExtended code system.
 */
public enum NamedColors {

    /**
     * #32CD32FF
     */
    LIME_GREEN;

    /**
     * Builds a new Coding on each call, so callers may modify the result.
     */
    public Coding toCoding() {
        switch (this) {
            case LIME_GREEN:
                return new Coding("http://dranorel.de/demo/CodeSystem/NamedColorsExtended", "Lime_Green", "LimeGreen (#32CD32FF)");
            default:
                throw new FHIRException("Unexpected enum value");
        }
    }

}
