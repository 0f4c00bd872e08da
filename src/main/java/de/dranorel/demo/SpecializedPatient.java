package de.dranorel.demo;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;

/**
 * Profile based resource class that adds the color preference extension to {@link GeneralPatient}.
 */
@ResourceDef(
    profile = "http://dranorel.de/demo/StructureDefinition/SpecializedPatient"
)
public class SpecializedPatient extends GeneralPatient {

  @Child(
      name = "color"
  )
  @Extension(
      url = "http://dranorel.de/StructureDefinition/ColorExtension"
  )
  @Description(
      shortDefinition = "Color preference",
      value = "The formal definition of the Color Extension."
  )
  private ColorExtension color;

  /**
   * Never returns null. On an unset field it creates and stores an empty ColorExtension for the
   * caller to fill.
   */
  public ColorExtension getColor() {
    if (this.color == null) {
      this.color = new ColorExtension();
    }

    return this.color;
  }

}
