/*
 * Maps eight named colors between enum constants, bare code strings and FHIR R4 Coding values, in
 * both directions. fromCode and toCode are inverses on the code text, and fromCoding and toCoding
 * are inverses on a Coding that carries one fixed system string. getSystem and getDisplay return
 * the same system and display text that toCoding puts into its Coding. Matching is exact and
 * case-sensitive throughout, so "black" is rejected where "Black" is accepted.
 */
package de.dranorel.demo;

import org.hl7.fhir.exceptions.FHIRException;
import org.hl7.fhir.r4.model.Coding;

public enum BasicColors {

    /**
     * #000000FF
     */
    BLACK,
    /**
     * #0000FFFF
     */
    BLUE,
    /**
     * #00FFFFFF
     */
    CYAN,
    /**
     * #8B0000FF
     */
    DARK_RED,
    /**
     * #00FF00FF
     */
    LIME,
    /**
     * #FF00FFFF
     */
    MAGENTA,
    /**
     * #FFFFFFFF
     */
    WHITE,
    /**
     * #FFFF00FF
     */
    YELLOW;

    /**
     * Parses a bare code by exact String.equals tests in declaration order. A null or empty input
     * returns null rather than throwing, so callers must handle a null result. Any other unmatched
     * text throws FHIRException with the text in the message. For example, "Dark_Red" gives
     * DARK_RED, while "DarkRed" or "dark_red" throws.
     */
    public static BasicColors fromCode(String codeString) throws FHIRException {
        if (codeString == null || "".equals(codeString))
            return null;
        if ("Black".equals(codeString))
            return BLACK;
        if ("Blue".equals(codeString))
            return BLUE;
        if ("Cyan".equals(codeString))
            return CYAN;
        if ("Dark_Red".equals(codeString))
            return DARK_RED;
        if ("Lime".equals(codeString))
            return LIME;
        if ("Magenta".equals(codeString))
            return MAGENTA;
        if ("White".equals(codeString))
            return WHITE;
        if ("Yellow".equals(codeString))
            return YELLOW;
        throw new FHIRException(String.format("Unknown BasicColorsVS code %s", codeString));
    }

    /**
     * Gives the exact strings that fromCode accepts, so fromCode(c.toCode()) returns c for each
     * constant. The "?" branch is reached only by a constant that has no case here.
     */
    public String toCode() {
        switch (this) {
            case BLACK:
                return "Black";
            case BLUE:
                return "Blue";
            case CYAN:
                return "Cyan";
            case DARK_RED:
                return "Dark_Red";
            case LIME:
                return "Lime";
            case MAGENTA:
                return "Magenta";
            case WHITE:
                return "White";
            case YELLOW:
                return "Yellow";
            default:
                return "?";
        }
    }

    /**
     * Coding.is must match both system and code, so a Coding whose code is "Blue" but whose system
     * differs falls through all eight tests and throws. A null coding fails on the first call with
     * a NullPointerException.
     */
    public static BasicColors fromCoding(Coding coding) throws FHIRException {
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Black"))
            return BLACK;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Blue"))
            return BLUE;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Cyan"))
            return CYAN;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Dark_Red"))
            return DARK_RED;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Lime"))
            return LIME;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Magenta"))
            return MAGENTA;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "White"))
            return WHITE;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Yellow"))
            return YELLOW;
        throw new FHIRException(String.format("Unknown BasicColorsVS coding %s", coding));
    }

    /**
     * Builds a new Coding on each call from the system, the code and the display. For DARK_RED the
     * display says "DarkRed" while the code stays "Dark_Red", so code and display cannot be
     * derived from each other. Unlike the string methods, the default case throws instead of
     * returning "?".
     */
    public Coding toCoding() {
        switch (this) {
            case BLACK:
                return new Coding("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Black", "Black (#000000FF)");
            case BLUE:
                return new Coding("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Blue", "Blue (#0000FFFF)");
            case CYAN:
                return new Coding("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Cyan", "Cyan (#00FFFFFF)");
            case DARK_RED:
                return new Coding("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Dark_Red", "DarkRed (#8B0000FF)");
            case LIME:
                return new Coding("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Lime", "Lime (#00FF00FF)");
            case MAGENTA:
                return new Coding("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Magenta", "Magenta (#FF00FFFF)");
            case WHITE:
                return new Coding("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "White", "White (#FFFFFFFF)");
            case YELLOW:
                return new Coding("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Yellow", "Yellow (#FFFF00FF)");
            default:
                throw new FHIRException("Unexpected enum value");
        }
    }

    /**
     * Every constant returns the same system string, and it equals the system that fromCoding
     * checks and that toCoding writes.
     */
    public String getSystem() {
        switch (this) {
            case BLACK:
                return "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
            case BLUE:
                return "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
            case CYAN:
                return "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
            case DARK_RED:
                return "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
            case LIME:
                return "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
            case MAGENTA:
                return "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
            case WHITE:
                return "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
            case YELLOW:
                return "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
            default:
                return "?";
        }
    }

    /**
     * Returns the same text as the display argument in toCoding, including the "DarkRed" spelling
     * for DARK_RED.
     */
    public String getDisplay() {
        switch (this) {
            case BLACK:
                return "Black (#000000FF)";
            case BLUE:
                return "Blue (#0000FFFF)";
            case CYAN:
                return "Cyan (#00FFFFFF)";
            case DARK_RED:
                return "DarkRed (#8B0000FF)";
            case LIME:
                return "Lime (#00FF00FF)";
            case MAGENTA:
                return "Magenta (#FF00FFFF)";
            case WHITE:
                return "White (#FFFFFFFF)";
            case YELLOW:
                return "Yellow (#FFFF00FF)";
            default:
                return "?";
        }
    }

}
