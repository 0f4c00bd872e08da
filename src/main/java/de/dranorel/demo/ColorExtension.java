/*
 * A HAPI FHIR R4 block element that holds one color choice as four extension children. These are
 * two bound Codings, a choice field that holds either a BooleanType or a Coding, and a Period that
 * the metadata marks as required. Typed getters and setters serve application code. Separate
 * property methods keyed by name or by a hash of the name serve the FHIR library's generic
 * parsing, path and copy machinery, and each of them falls back to the BackboneElement superclass
 * for names it does not know. copy, equalsDeep and isEmpty each cover all four fields, and the
 * auto-creating getters depend on the global Configuration flags.
 */
package de.dranorel.demo;

import ca.uhn.fhir.model.api.annotation.Binding;
import ca.uhn.fhir.model.api.annotation.Block;
import ca.uhn.fhir.model.api.annotation.Child;
import ca.uhn.fhir.model.api.annotation.Description;
import ca.uhn.fhir.model.api.annotation.Extension;
import ca.uhn.fhir.util.ElementUtil;

import java.util.List;

import org.hl7.fhir.exceptions.FHIRException;
import org.hl7.fhir.r4.model.BackboneElement;
import org.hl7.fhir.r4.model.Base;
import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Configuration;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Property;
import org.hl7.fhir.r4.model.Type;

/**
 * This extension defines color choices.
 */
@Block()
public class ColorExtension extends BackboneElement {

    /**
     * Holds a Coding meant to come from the bound basic color value set. It stays null until it is
     * set or auto-created.
     */
    @Child(name = "basicColor", type = {})
    @Extension(url = "basicColor")
    @Description(shortDefinition = "Basic color choice", value = "The formal definition of the basic color choice.")
    @Binding(valueSet = "http://dranorel.de/demo/ValueSet/BasicColors")
    private Coding basicColor;

    @Child(name = "fullColor", type = {})
    @Extension(url = "fullColor")
    @Description(shortDefinition = "Full color choice", value = "The formal definition of the full color choice.")
    @Binding(valueSet = "http://dranorel.de/demo/ValueSet/NamedColors")
    private Coding fullColor;

    /**
     * Declared as the general Type so that one field can hold either choice. The Type overload of
     * setColorAbsent admits only BooleanType or Coding, but the generic setProperty methods only
     * cast to Type and do not check which subtype they store.
     */
    @Child(name = "colorAbsent", type = {BooleanType.class, Coding.class})
    @Extension(url = "colorAbsent")
    @Description(shortDefinition = "Reason for missing color", value = "Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.")
    @Binding(valueSet = "http://dranorel.de/demo/ValueSet/ColorAbsentReason")
    private Type colorAbsent;

    /**
     * The metadata gives a minimum of one, but the constructor leaves the field null, so a new
     * instance has no validity until one is set or auto-created.
     */
    @Child(name = "validity", type = {}, min = 1)
    @Extension(url = "validity")
    @Description(shortDefinition = "Validity period", value = "The formal definition of the color choice validity period.")
    private Period validity;

    /**
     * No-arg constructor.
     */
    public ColorExtension() {
        super();
    }

    /**
     * @return {@link #basicColor} (The formal definition of the basic color choice.)
     */
    public Coding getBasicColor() throws FHIRException {
        // When the field is null, the result depends on the global flags. If errorOnAutoCreate is
        // on, the getter throws. Otherwise, if doAutoCreate is on, it stores an empty Coding so
        // that later calls return that same object. If both are off, it returns null.
        if (this.basicColor == null)
            if (Configuration.errorOnAutoCreate())
                throw new FHIRException("Unable to auto-create element Extension.extension:basicColor");
            else if (Configuration.doAutoCreate())
                this.basicColor = new Coding();
        return this.basicColor;
    }

    public boolean hasBasicColor() {
        // An auto-created empty Coding counts as absent, so calling getBasicColor and then
        // hasBasicColor can still give false.
        return this.basicColor != null && !this.basicColor.isEmpty();
    }

    /**
     * @param value {@link #basicColor} (The formal definition of the basic color choice.)
     */
    public ColorExtension setBasicColor(Coding value) {
        // Accepts null, which clears the field. It returns this so that calls can be chained.
        this.basicColor = value;
        return this;
    }

    /**
     * @return {@link #fullColor} (The formal definition of the full color choice.)
     */
    public Coding getFullColor() throws FHIRException {
        // Follows the same three-way rule as getBasicColor: throw, auto-create and store, or
        // return null, depending on the Configuration flags.
        if (this.fullColor == null)
            if (Configuration.errorOnAutoCreate())
                throw new FHIRException("Unable to auto-create element Extension.extension:fullColor");
            else if (Configuration.doAutoCreate())
                this.fullColor = new Coding();
        return this.fullColor;
    }

    /**
     * Returns false both for null and for an empty Coding.
     */
    public boolean hasFullColor() {
        return this.fullColor != null && !this.fullColor.isEmpty();
    }

    /**
     * @param value {@link #fullColor} (The formal definition of the full color choice.)
     */
    public ColorExtension setFullColor(Coding value) {
        // Replaces any previous value, including with null, and returns this for chaining.
        this.fullColor = value;
        return this;
    }

    /**
     * @return {@link #colorAbsent} (Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.)
     */
    public Type getColorAbsent() {
        // Returns whichever choice is stored, or null. It does not auto-create, because it cannot
        // tell which of the two types to create.
        return this.colorAbsent;
    }

    /**
     * @return {@link #colorAbsent} (Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.)
     */
    public BooleanType getColorAbsentBooleanType() throws FHIRException {
        // Unlike the other getters, this one ignores the Configuration flags and always fills a
        // null field with a new BooleanType. This commits the choice to the boolean type: a later
        // getColorAbsentCoding on the same instance finds a BooleanType and throws the mismatch
        // exception.
        if (this.colorAbsent == null)
            this.colorAbsent = new BooleanType();
        if (!(this.colorAbsent instanceof BooleanType))
            throw new FHIRException(String.format("Type mismatch: The type BooleanType was expected, but %s was encountered", this.colorAbsent.getClass().getName()));
        return (BooleanType) this.colorAbsent;
    }

    /**
     * @return {@link #colorAbsent} (Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.)
     */
    public Coding getColorAbsentCoding() throws FHIRException {
        // Mirrors getColorAbsentBooleanType. A null field becomes a new Coding, and a stored
        // BooleanType makes this throw.
        if (this.colorAbsent == null)
            this.colorAbsent = new Coding();
        if (!(this.colorAbsent instanceof Coding))
            throw new FHIRException(String.format("Type mismatch: The type Coding was expected, but %s was encountered", this.colorAbsent.getClass().getName()));
        return (Coding) this.colorAbsent;
    }

    public boolean hasColorAbsent() {
        // Treats an empty stored value as absent, so a BooleanType created by
        // getColorAbsentBooleanType with no value gives false here.
        return this.colorAbsent != null && !this.colorAbsent.isEmpty();
    }

    public boolean hasColorAbsentBooleanType() {
        // Tests only the stored type, so this returns true even for an empty BooleanType for which
        // hasColorAbsent returns false.
        return this.colorAbsent instanceof BooleanType;
    }

    public boolean hasColorAbsentCoding() {
        return this.colorAbsent instanceof Coding;
    }

    /**
     * @param value {@link #colorAbsent} (Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.)
     */
    public ColorExtension setColorAbsent(Type value) throws FHIRException {
        // Stores the value only when it is a BooleanType or a Coding, and throws for any other
        // Type. A null argument passes neither instanceof test, so it reaches the throw line,
        // where value.getClass() raises a NullPointerException.
        if (value instanceof BooleanType) {
            this.colorAbsent = value;
            return this;
        }
        if (value instanceof Coding) {
            this.colorAbsent = value;
            return this;
        }
        throw new FHIRException(String.format("Unsupported type %s for element Extension.extension:colorAbsent", value.getClass().getName()));
    }

    /**
     * @param value {@link #colorAbsent} (Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.)
     */
    public ColorExtension setColorAbsent(BooleanType value) {
        // Chosen by overload resolution when the argument's static type is BooleanType, so no type
        // check is needed. A null argument clears the field.
        this.colorAbsent = value;
        return this;
    }

    /**
     * @param value {@link #colorAbsent} (Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.)
     */
    public ColorExtension setColorAbsent(Coding value) {
        // The Coding overload, which needs no check for the same reason. It replaces a stored
        // BooleanType without complaint.
        this.colorAbsent = value;
        return this;
    }

    /**
     * @return {@link #validity} (The formal definition of the color choice validity period.)
     */
    public Period getValidity() throws FHIRException {
        if (this.validity == null)
            if (Configuration.errorOnAutoCreate())
                throw new FHIRException("Unable to auto-create element Extension.extension:validity");
            else if (Configuration.doAutoCreate())
                this.validity = new Period();
        return this.validity;
    }

    public boolean hasValidity() {
        return this.validity != null && !this.validity.isEmpty();
    }

    /**
     * @param value {@link #validity} (The formal definition of the color choice validity period.)
     */
    public ColorExtension setValidity(Period value) {
        this.validity = value;
        return this;
    }

    /**
     * Appends this element's four children after those of the superclass. Cardinality is 0..1 for
     * every child except validity, which is 1..1. The choice field is listed under its
     * "colorAbsent[x]" name with both allowed types.
     */
    protected void listChildren(List<Property> children) {
        super.listChildren(children);
        children.add(new Property("basicColor", "Coding", "The formal definition of the basic color choice.", 0, 1, basicColor));
        children.add(new Property("fullColor", "Coding", "The formal definition of the full color choice.", 0, 1, fullColor));
        children.add(new Property("colorAbsent[x]", "boolean|Coding", "Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.", 0, 1, colorAbsent));
        children.add(new Property("validity", "Period", "The formal definition of the color choice validity period.", 1, 1, validity));
    }

    @Override
    public Property getNamedProperty(int _hash, String _name, boolean _checkValid) {
        // Dispatches on the hash supplied for the property name, with each case labelled by the
        // name it stands for. The choice field answers to four spellings: plain, with "[x]", and
        // with the Boolean or Coding suffix. All four return a Property wrapping the same
        // colorAbsent value, whichever type it holds.
        switch (_hash) {
            case -1149970475:
                /* basicColor */ return new Property("basicColor", "Coding", "The formal definition of the basic color choice.", 0, 1, basicColor);
            case -1702994412:
                /* fullColor */ return new Property("fullColor", "Coding", "The formal definition of the full color choice.", 0, 1, fullColor);
            case 450275452:
                /* colorAbsent */ return new Property("colorAbsent", "boolean|Coding", "Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.", 0, 1, colorAbsent);
            case 973216388:
                /* colorAbsent[x] */ return new Property("colorAbsent[x]", "boolean|Coding", "Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.", 0, 1, colorAbsent);
            case -1509812212:
                /* colorAbsentBoolean */ return new Property("colorAbsentBoolean", "boolean|Coding", "Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.", 0, 1, colorAbsent);
            case 1365068550:
                /* colorAbsentCoding */ return new Property("colorAbsentCoding", "boolean|Coding", "Either a flag that the color choice is absent or the formal definition of the reason why the color choices are missing.", 0, 1, colorAbsent);
            case -1421265102:
                /* validity */ return new Property("validity", "Period", "The formal definition of the color choice validity period.", 1, 1, validity);
            default:
                return super.getNamedProperty(_hash, _name, _checkValid);
        }
    }

    @Override
    public Base[] getProperty(int hash, String name, boolean checkValid) throws FHIRException {
        // Returns an empty array for an unset field and a one-element array otherwise, without
        // auto-creating anything. Here only the plain colorAbsent spelling is recognised; the
        // other spellings go to the superclass.
        switch (hash) {
            case -1149970475:
                /* basicColor */ return this.basicColor == null ? new Base[0] : new Base[]{this.basicColor}; // Coding
            case -1702994412:
                /* fullColor */ return this.fullColor == null ? new Base[0] : new Base[]{this.fullColor}; // Coding
            case 450275452:
                /* colorAbsent */ return this.colorAbsent == null ? new Base[0] : new Base[]{this.colorAbsent}; // Type
            case -1421265102:
                /* validity */ return this.validity == null ? new Base[0] : new Base[]{this.validity}; // Period
            default:
                return super.getProperty(hash, name, checkValid);
        }

    }

    @Override
    public Base setProperty(int hash, String name, Base value) throws FHIRException {
        // Casts the incoming value to the field's type, so a wrong type raises a
        // ClassCastException before anything is stored. It returns the value it was given. Unknown
        // hashes are passed on to the superclass by name only.
        switch (hash) {
            case -1149970475: // basicColor
                this.basicColor = (Coding) value; // Coding
                return value;
            case -1702994412: // fullColor
                this.fullColor = (Coding) value; // Coding
                return value;
            case 450275452: // colorAbsent
                this.colorAbsent = (Type) value; // Type
                return value;
            case 973216388: // colorAbsent[x]
                this.colorAbsent = (Type) value; // Type
                return value;
            case -1421265102: // validity
                this.validity = (Period) value; // Period
                return value;
            default:
                return super.setProperty(name, value);
        }

    }

    @Override
    public Base setProperty(String name, Base value) throws FHIRException {
        // Works like the hash-keyed overload but matches the exact name string, accepting both
        // "colorAbsent" and "colorAbsent[x]" for the choice field.
        switch (name) {
            case "basicColor":
                this.basicColor = (Coding) value; // Coding
                return value;
            case "fullColor":
                this.fullColor = (Coding) value; // Coding
                return value;
            case "colorAbsent":
                this.colorAbsent = (Type) value; // Type
                return value;
            case "colorAbsent[x]":
                this.colorAbsent = (Type) value; // Type
                return value;
            case "validity":
                this.validity = (Period) value; // Period
                return value;
            default:
                return super.setProperty(name, value);
        }

    }

    @Override
    public void removeChild(String name, Base value) throws FHIRException {
        // Clears the named field whatever value is passed, since each field holds at most one
        // child.
        switch (name) {
            case "basicColor":
                this.basicColor = null;
                break;
            case "fullColor":
                this.fullColor = null;
                break;
            case "colorAbsent":
                this.colorAbsent = null;
                break;
            case "colorAbsent[x]":
                this.colorAbsent = null;
                break;
            case "validity":
                this.validity = null;
                break;
            default:
                super.removeChild(name, value);
                break;
        }
    }

    @Override
    public Base makeProperty(int hash, String name) throws FHIRException {
        // For basicColor, fullColor and validity, this goes through the getters, so the result
        // follows the Configuration auto-create flags. For either colorAbsent spelling it returns
        // the current value, which is null when unset, because getColorAbsent creates nothing.
        switch (hash) {
            case -1149970475:
                return getBasicColor();
            case -1702994412:
                return getFullColor();
            case 973216388:
                return getColorAbsent();
            case 450275452:
                return getColorAbsent();
            case -1421265102:
                return getValidity();
            default:
                return super.makeProperty(hash, name);
        }

    }

    @Override
    public String[] getTypesForProperty(int hash, String name) throws FHIRException {
        // Gives both allowed type names for the choice field, in the same order as the
        // "boolean|Coding" list in listChildren.
        switch (hash) {
            case -1149970475:
                /* basicColor */ return new String[]{"Coding"};
            case -1702994412:
                /* fullColor */ return new String[]{"Coding"};
            case 450275452:
                /* colorAbsent */ return new String[]{"boolean", "Coding"};
            case -1421265102:
                /* validity */ return new String[]{"Period"};
            default:
                return super.getTypesForProperty(hash, name);
        }

    }

    @Override
    public Base addChild(String name) throws FHIRException {
        // Rejects adding a child for each single-valued name listed here, including the two
        // suffixed colorAbsent spellings. Any other name, including plain "colorAbsent", goes to
        // the superclass.
        if (name.equals("basicColor")) {
            throw new FHIRException("Cannot call addChild on singleton property Extension.extension:basicColor");
        } else if (name.equals("fullColor")) {
            throw new FHIRException("Cannot call addChild on singleton property Extension.extension:fullColor");
        } else if (name.equals("colorAbsentBoolean")) {
            throw new FHIRException("Cannot call addChild on singleton property Extension.extension:colorAbsent");
        } else if (name.equals("colorAbsentCoding")) {
            throw new FHIRException("Cannot call addChild on singleton property Extension.extension:colorAbsent");
        } else if (name.equals("validity")) {
            throw new FHIRException("Cannot call addChild on singleton property Extension.extension:validity");
        } else
            return super.addChild(name);
    }

    public String fhirType() {
        // Reports the type name used for this block element instead of the superclass's.
        return "ColorExtension";

    }

    public ColorExtension copy() {
        // Starts from a fresh instance and delegates all field copying to copyValues.
        ColorExtension dst = new ColorExtension();
        copyValues(dst);
        return dst;
    }

    public void copyValues(ColorExtension dst) {
        // Copies the superclass's state first. Then each non-null child is replaced by its own
        // copy() and each null stays null, so dst does not share these child objects with this
        // instance.
        super.copyValues(dst);
        dst.basicColor = basicColor == null ? null : basicColor.copy();
        dst.fullColor = fullColor == null ? null : fullColor.copy();
        dst.colorAbsent = colorAbsent == null ? null : colorAbsent.copy();
        dst.validity = validity == null ? null : validity.copy();
    }

    @Override
    public boolean equalsDeep(Base other_) {
        // Checks the superclass first, then the runtime type, then compares all four fields with
        // compareDeep. Its third argument, true, lets both sides be null.
        if (!super.equalsDeep(other_))
            return false;
        if (!(other_ instanceof ColorExtension))
            return false;
        ColorExtension o = (ColorExtension) other_;
        return compareDeep(basicColor, o.basicColor, true) && compareDeep(fullColor, o.fullColor, true) && compareDeep(colorAbsent, o.colorAbsent, true) && compareDeep(validity, o.validity, true);
    }

    @Override
    public boolean equalsShallow(Base other_) {
        // Beyond the superclass and type checks there is nothing more to compare, because all four
        // fields are complex types that only equalsDeep examines.
        if (!super.equalsShallow(other_))
            return false;
        if (!(other_ instanceof ColorExtension))
            return false;
        return true;
    }

    public boolean isEmpty() {
        // True only when the superclass part is empty and each of the four fields is null or
        // empty, so an auto-created empty child does not make the element non-empty.
        return super.isEmpty() && ElementUtil.isEmpty(basicColor, fullColor, colorAbsent, validity);
    }


}
