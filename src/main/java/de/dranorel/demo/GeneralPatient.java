/*
 * Adds a repeatable "phonetic" string property to the R4 Patient, carried as the extension named
 * in its @Extension annotation, and ties it into HAPI's reflective property model so parsers,
 * copying and comparison all see it. The list is created lazily by the add and get methods, so
 * callers never receive null from getPhonetic, while hasPhonetic and isEmpty treat a list of only
 * empty strings as absent. Each hash-keyed or name-keyed property method handles the phonetic case
 * itself and passes every other property on to Patient.
 */
package de.dranorel.demo;

import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.model.api.annotation.ResourceDef;
import ca.uhn.fhir.util.ElementUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.hl7.fhir.exceptions.FHIRException;
import org.hl7.fhir.r4.model.Base;
import org.hl7.fhir.r4.model.Patient;
import org.hl7.fhir.r4.model.Property;
import org.hl7.fhir.r4.model.StringType;

/**
 * Intermediate resource that is extended by "profile based resource classes" (e.g. {@link SpecializedPatient}).
 */
@ResourceDef(
    profile = "http://dranorel.de/demo/StructureDefinition/GeneralPatient"
)
public abstract class GeneralPatient extends Patient {

  /**
   * Stays null until an add or get method first creates it; setPhonetic may put null back.
   */
  @Child(
      name = "phonetic",
      max = Child.MAX_UNLIMITED
  )
  @Extension(
      url = "http://dranorel.de/StructureDefinition/PhoneticLetterExtension"
  )
  @Description(
      shortDefinition = "Phonetic Letter",
      value = "The formal definition of the PhoneticLetter Extension."
  )
  private List<StringType> phonetic;

  /**
   * Appends a new empty element and returns it so the caller can fill it in place.
   */
  public StringType addPhonetic() {
    StringType t = new StringType();
    if (this.phonetic == null) {
      this.phonetic = new ArrayList<>();
    }

    this.phonetic.add(t);
    return t;
  }

  public GeneralPatient addPhonetic(StringType value) {
    // A null value is ignored rather than stored, so the list never gains a null entry this way.
    if (value == null) {
      return this;
    } else {
      if (this.phonetic == null) {
        this.phonetic = new ArrayList<>();
      }

      this.phonetic.add(value);
      return this;
    }
  }

  public List<StringType> getPhonetic() {
    if (this.phonetic == null) {
      this.phonetic = new ArrayList<>();
    }

    return this.phonetic;
  }

  /**
   * Has a side effect: on an empty list it appends a blank element first, so the result is never
   * null and the list grows to size one.
   */
  public StringType getPhoneticFirstRep() {
    if (this.getPhonetic().isEmpty()) {
      this.addPhonetic();
    }

    return this.getPhonetic().get(0);
  }

  /**
   * Returns true only if some element is non-empty; for example, a list holding two blank
   * StringTypes gives false.
   */
  public boolean hasPhonetic() {
    if (this.phonetic == null) {
      return false;
    } else {
      Iterator<StringType> iterator = this.phonetic.iterator();

      StringType item;
      do {
        if (!iterator.hasNext()) {
          return false;
        }

        item = iterator.next();
      } while(item.isEmpty());

      return true;
    }
  }

  /**
   * Keeps the given list by reference, so later changes to it show up here; null clears the
   * property.
   */
  public GeneralPatient setPhonetic(List<StringType> value) {
    this.phonetic = value;
    return this;
  }

  public Base addChild(String name) throws FHIRException {
    return name.equals("phonetic") ? this.addPhonetic() : super.addChild(name);
  }

  /**
   * Deep copies each element so the copy shares no StringType objects with this one; if this list
   * is null, dst's list is left as it was.
   */
  public void copyValues(GeneralPatient dst) {
    super.copyValues(dst);
    if (this.phonetic != null) {
      dst.phonetic = new ArrayList<>();
      Iterator<StringType> iterator = this.phonetic.iterator();

      while(iterator.hasNext()) {
        StringType i = iterator.next();
        dst.phonetic.add(i.copy());
      }
    }

  }

  /**
   * Deep comparison of the element contents after Patient's own fields match; anything that is not
   * a GeneralPatient is unequal.
   */
  public boolean equalsDeep(Base other) {
    if (!super.equalsDeep(other)) {
      return false;
    } else if (!(other instanceof GeneralPatient)) {
      return false;
    } else {
      GeneralPatient o = (GeneralPatient)other;
      return this.compareDeep(this.phonetic, o.phonetic, true);
    }
  }

  /**
   * Shallow counterpart of equalsDeep, comparing the phonetic values through compareValues.
   */
  public boolean equalsShallow(Base other) {
    if (!super.equalsShallow(other)) {
      return false;
    } else if (!(other instanceof GeneralPatient)) {
      return false;
    } else {
      GeneralPatient o = (GeneralPatient)other;
      return this.compareValues(this.phonetic, o.phonetic, true);
    }
  }

  public boolean isEmpty() {
    return super.isEmpty() && ElementUtil.isEmpty(this.phonetic);
  }

  /**
   * Describes phonetic as a string property with cardinality 0 to unbounded (-1), wrapping the
   * live list.
   */
  public Property getNamedProperty(int _hash, String _name, boolean _checkValid) {
    switch (_hash) {
      case -1280088992:
        return new Property("phonetic", "string", "The formal definition of the PhoneticLetter Extension.", 0, -1, this.phonetic);
      default:
        return super.getNamedProperty(_hash, _name, _checkValid);
    }
  }

  public Base[] getProperty(int hash, String name, boolean checkValid) throws FHIRException {
    switch (hash) {
      case -1280088992:
        // Returns an empty array instead of null when the list was never created.
        return this.phonetic == null ? new Base[0] : this.phonetic.toArray(new Base[this.phonetic.size()]);
      default:
        return super.getProperty(hash, name, checkValid);
    }
  }

  public String[] getTypesForProperty(int hash, String name) throws FHIRException {
    switch (hash) {
      case -1280088992:
        return new String[]{"string"};
      default:
        return super.getTypesForProperty(hash, name);
    }
  }

  /**
   * Adds phonetic after Patient's children, so it is listed last.
   */
  protected void listChildren(List<Property> children) {
    super.listChildren(children);
    children.add(new Property("phonetic", "string", "The formal definition of the PhoneticLetter Extension.", 0, -1, this.phonetic));
  }

  public Base makeProperty(int hash, String name) throws FHIRException {
    switch (hash) {
      case -1280088992:
        return this.addPhonetic();
      default:
        return super.makeProperty(hash, name);
    }
  }

  /**
   * Removes the entry from the list that getPhonetic returns, creating that list if it is still
   * null.
   */
  public void removeChild(String name, Base value) throws FHIRException {
    switch (name) {
      case "phonetic":
        this.getPhonetic().remove(this.castToString(value));
        break;
      default:
        super.removeChild(name, value);
    }
  }

  public Base setProperty(int hash, String name, Base value) throws FHIRException {
    switch (hash) {
      case -1280088992:
        // Appends rather than replaces, so setting phonetic twice gives two entries.
        this.getPhonetic().add(this.castToString(value));
        return value;
      default:
        return super.setProperty(name, value);
    }
  }

  public Base setProperty(String name, Base value) throws FHIRException {
    switch (name) {
      case "phonetic":
        this.getPhonetic().add(this.castToString(value));
        return value;
      default:
        return super.setProperty(name, value);
    }
  }

  /**
   * Reports a type name of its own instead of Patient's.
   */
  public String fhirType() {
    return "GeneralPatient";
  }

}
