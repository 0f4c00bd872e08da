/*
 * Maps three reasons for a missing color between enum constants, lowercase hyphenated code strings
 * and Coding values in the HL7 data-absent-reason code system. fromCode and toCode form a round
 * trip on the bare code. fromCoding and toCoding form a round trip on a Coding, with getSystem and
 * getDisplay supplying that Coding's system and display.
 */
package de.dranorel.demo;

import org.hl7.fhir.exceptions.FHIRException;
import org.hl7.fhir.r4.model.Coding;

public enum ColorAbsentReason {

    /**
     * Asked But Declined
     */
    ASKED_DECLINED,
    /**
     * Asked But Unknown
     */
    ASKED_UNKNOWN,
    /**
     * Not Asked
     */
    NOT_ASKED;

    /**
     * Returns null for a null or empty string and throws FHIRException for any other unknown text.
     * Matching is exact, so "Not-Asked" or "not_asked" throws, and only "not-asked" gives
     * NOT_ASKED.
     */
    public static ColorAbsentReason fromCode(String codeString) throws FHIRException {
        if (codeString == null || "".equals(codeString))
            return null;
        if ("asked-declined".equals(codeString))
            return ASKED_DECLINED;
        if ("asked-unknown".equals(codeString))
            return ASKED_UNKNOWN;
        if ("not-asked".equals(codeString))
            return NOT_ASKED;
        throw new FHIRException(String.format("Unknown ColorAbsentReasonVS code %s", codeString));
    }

    public String toCode() {
        switch (this) {
            case ASKED_DECLINED:
                return "asked-declined";
            case ASKED_UNKNOWN:
                return "asked-unknown";
            case NOT_ASKED:
                return "not-asked";
            default:
                return "?";
        }
    }

    /**
     * Both the system and the code must match for a constant to be chosen. A Coding with the right
     * code under another system throws.
     */
    public static ColorAbsentReason fromCoding(Coding coding) throws FHIRException {
        if (coding.is("http://terminology.hl7.org/CodeSystem/data-absent-reason", "asked-declined"))
            return ASKED_DECLINED;
        if (coding.is("http://terminology.hl7.org/CodeSystem/data-absent-reason", "asked-unknown"))
            return ASKED_UNKNOWN;
        if (coding.is("http://terminology.hl7.org/CodeSystem/data-absent-reason", "not-asked"))
            return NOT_ASKED;
        throw new FHIRException(String.format("Unknown ColorAbsentReasonVS coding %s", coding));
    }

    /**
     * Creates a fresh Coding on each call. An unknown constant throws here, whereas toCode,
     * getSystem and getDisplay return "?".
     */
    public Coding toCoding() {
        switch (this) {
            case ASKED_DECLINED:
                return new Coding("http://terminology.hl7.org/CodeSystem/data-absent-reason", "asked-declined", "Asked But Declined");
            case ASKED_UNKNOWN:
                return new Coding("http://terminology.hl7.org/CodeSystem/data-absent-reason", "asked-unknown", "Asked But Unknown");
            case NOT_ASKED:
                return new Coding("http://terminology.hl7.org/CodeSystem/data-absent-reason", "not-asked", "Not Asked");
            default:
                throw new FHIRException("Unexpected enum value");
        }
    }

    /**
     * Each of the three constants returns the same system string that toCoding writes and
     * fromCoding checks.
     */
    public String getSystem() {
        switch (this) {
            case ASKED_DECLINED:
                return "http://terminology.hl7.org/CodeSystem/data-absent-reason";
            case ASKED_UNKNOWN:
                return "http://terminology.hl7.org/CodeSystem/data-absent-reason";
            case NOT_ASKED:
                return "http://terminology.hl7.org/CodeSystem/data-absent-reason";
            default:
                return "?";
        }
    }

    public String getDisplay() {
        switch (this) {
            case ASKED_DECLINED:
                return "Asked But Declined";
            case ASKED_UNKNOWN:
                return "Asked But Unknown";
            case NOT_ASKED:
                return "Not Asked";
            default:
                return "?";
        }
    }

}
