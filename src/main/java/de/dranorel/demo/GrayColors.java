/*
 * Enumerates nine gray colors and converts each one to and from a plain code string, a Coding and
 * a display text. fromCode and toCode use the same case-sensitive code strings, such as
 * "Dark_Gray". fromCoding matches the code system as well as the code: BLACK and WHITE belong to
 * the basic named-colors system, the rest to the extended one, and getSystem repeats the same
 * split. toCoding builds its result from getSystem and getDisplay, so a Coding it makes reads back
 * through fromCoding as the same constant.
 */
package de.dranorel.demo;

import org.hl7.fhir.exceptions.FHIRException;
import org.hl7.fhir.r4.model.Coding;

/**
* Enumerated type for colors representing shades of gray
*/
public enum GrayColors {
    
    /**
     * Black (#000000FF)&#xD;The color black.
     */
    BLACK, 
    /**
     * DarkGray (#A9A9A9FF)&#xD;The color dark gray.
     */
    DARK_GRAY, 
    /**
     * DarkSlateGray (#2F4F4FFF)&#xD;The color dark slate gray.
     */
    DARK_SLATE_GRAY, 
    /**
     * DimGray (#696969FF)&#xD;The color dim gray.
     */
    DIM_GRAY, 
    /**
     * Gainsboro (#DCDCDCFF)&#xD;The color gainsboro.
     */
    GAINSBORO, 
    /**
     * Gray (#808080FF)&#xD;The color gray.
     */
    GRAY, 
    /**
     * Silver (#C0C0C0FF)&#xD;The color silver.
     */
    SILVER, 
    /**
     * White (#FFFFFFFF)&#xD;The color white.
     */
    WHITE, 
    /**
     * WhiteSmoke (#F5F5F5FF)&#xD;The color white smoke.
     */
    WHITE_SMOKE;
    
    /**
     * Null or an empty string returns null rather than throwing. Any other input must match
     * exactly, so "black" or "DarkGray" reaches the exception below.
     */
    public static GrayColors fromCode(String codeString) throws FHIRException {
        if (codeString == null || "".equals(codeString))
            return null;
        
        if ("Black".equals(codeString))
            return BLACK;
        if ("Dark_Gray".equals(codeString))
            return DARK_GRAY;
        if ("Dark_Slate_Gray".equals(codeString))
            return DARK_SLATE_GRAY;
        if ("Dim_Gray".equals(codeString))
            return DIM_GRAY;
        if ("Gainsboro".equals(codeString))
            return GAINSBORO;
        if ("Gray".equals(codeString))
            return GRAY;
        if ("Silver".equals(codeString))
            return SILVER;
        if ("White".equals(codeString))
            return WHITE;
        if ("White_Smoke".equals(codeString))
            return WHITE_SMOKE;
        
        // Unknown codes fail with a FHIRException instead of returning null.
        throw new FHIRException(String.format("Unknown GrayColorsVS code %s", codeString));
    }
  
    /**
     * Inverse of fromCode. The "?" default is never reached for the nine declared constants.
     */
    public String toCode() {
      switch (this) {
      case BLACK: 
          return "Black";
      case DARK_GRAY: 
          return "Dark_Gray";
      case DARK_SLATE_GRAY: 
          return "Dark_Slate_Gray";
      case DIM_GRAY: 
          return "Dim_Gray";
      case GAINSBORO: 
          return "Gainsboro";
      case GRAY: 
          return "Gray";
      case SILVER: 
          return "Silver";
      case WHITE: 
          return "White";
      case WHITE_SMOKE: 
          return "White_Smoke";
      default:
          return "?";
      }
    }
  
    /**
     * Both system and code must match. For example, code "Black" under the extended system matches
     * no branch and throws. The code strings are the same ones toCode returns.
     */
    public static GrayColors fromCoding(Coding coding) throws FHIRException {
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "Black"))
            return BLACK;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsExtended", "Dark_Gray"))
            return DARK_GRAY;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsExtended", "Dark_Slate_Gray"))
            return DARK_SLATE_GRAY;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsExtended", "Dim_Gray"))
            return DIM_GRAY;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsExtended", "Gainsboro"))
            return GAINSBORO;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsExtended", "Gray"))
            return GRAY;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsExtended", "Silver"))
            return SILVER;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsBasic", "White"))
            return WHITE;
        if (coding.is("http://dranorel.de/demo/CodeSystem/NamedColorsExtended", "White_Smoke"))
            return WHITE_SMOKE;
        
        // The message includes the Coding object itself, through its string form.
        throw new FHIRException(String.format("Unknown GrayColorsVS coding %s", coding));
    }

    /**
     * Builds a new Coding on every call, so callers can change the result without affecting the
     * enum.
     */
    public Coding toCoding() {
          switch (this) {
          case BLACK: 
              return new Coding(getSystem(), "Black", getDisplay());
          case DARK_GRAY: 
              return new Coding(getSystem(), "Dark_Gray", getDisplay());
          case DARK_SLATE_GRAY: 
              return new Coding(getSystem(), "Dark_Slate_Gray", getDisplay());
          case DIM_GRAY: 
              return new Coding(getSystem(), "Dim_Gray", getDisplay());
          case GAINSBORO: 
              return new Coding(getSystem(), "Gainsboro", getDisplay());
          case GRAY: 
              return new Coding(getSystem(), "Gray", getDisplay());
          case SILVER: 
              return new Coding(getSystem(), "Silver", getDisplay());
          case WHITE: 
              return new Coding(getSystem(), "White", getDisplay());
          case WHITE_SMOKE: 
              return new Coding(getSystem(), "White_Smoke", getDisplay());
          default:
              // Throws here, unlike the "?" fallback in toCode, getSystem and getDisplay.
              throw new FHIRException("Unexpected enum value");
          }
      }
  
    /**
     * Only BLACK and WHITE return the basic system. fromCoding relies on this same split, so
     * changing a system here breaks round trips unless fromCoding changes with it.
     */
    public String getSystem() {
      switch (this) {
      case BLACK: 
          return "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
      case DARK_GRAY: 
          return "http://dranorel.de/demo/CodeSystem/NamedColorsExtended";
      case DARK_SLATE_GRAY: 
          return "http://dranorel.de/demo/CodeSystem/NamedColorsExtended";
      case DIM_GRAY: 
          return "http://dranorel.de/demo/CodeSystem/NamedColorsExtended";
      case GAINSBORO: 
          return "http://dranorel.de/demo/CodeSystem/NamedColorsExtended";
      case GRAY: 
          return "http://dranorel.de/demo/CodeSystem/NamedColorsExtended";
      case SILVER: 
          return "http://dranorel.de/demo/CodeSystem/NamedColorsExtended";
      case WHITE: 
          return "http://dranorel.de/demo/CodeSystem/NamedColorsBasic";
      case WHITE_SMOKE: 
          return "http://dranorel.de/demo/CodeSystem/NamedColorsExtended";
      default:
          return "?";
      }
    }
  
    /**
     * Display text pairs the color name with the hex value from the constant's doc comment.
     */
    public String getDisplay() {
      switch (this) {
      case BLACK: 
          return "Black (#000000FF)";
      case DARK_GRAY: 
          return "DarkGray (#A9A9A9FF)";
      case DARK_SLATE_GRAY: 
          return "DarkSlateGray (#2F4F4FFF)";
      case DIM_GRAY: 
          return "DimGray (#696969FF)";
      case GAINSBORO: 
          return "Gainsboro (#DCDCDCFF)";
      case GRAY: 
          return "Gray (#808080FF)";
      case SILVER: 
          return "Silver (#C0C0C0FF)";
      case WHITE: 
          return "White (#FFFFFFFF)";
      case WHITE_SMOKE: 
          return "WhiteSmoke (#F5F5F5FF)";
      default:
          return "?";
      }
    }
  }
