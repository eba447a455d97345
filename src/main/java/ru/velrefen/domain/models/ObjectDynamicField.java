/*
 * Pairs a backend-configured DynamicField with the user's answer and carries both through a
 * Parcel. Name, type, order and the required flag are read through dynamicField, and each returns
 * null, or false, when it is absent. Answers are stored as strings built by the set...Value
 * helpers, or as attachments. processDynamicField fills an unanswered checkbox with "false", and
 * isFieldValid checks a required field according to its type.
 */
package ru.velrefen.domain.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A dynamic field of a request together with the value the user gave it (text, a date/time as the
 * server writes it, "true"/"false", or an attached photo or file).
 */
public class ObjectDynamicField implements Parcelable {

    /**
     * Type strings as DynamicField.type carries them. Comparisons use equals, so they are
     * case-sensitive.
     */
    public static final String TYPE_DATE = "DATE";
    public static final String TYPE_TIME = "TIME";
    public static final String TYPE_DATE_TIME = "DATE_TIME";
    public static final String TYPE_PHOTO = "PHOTO";
    public static final String TYPE_FILE = "FILE";
    public static final String TYPE_CHECKBOX = "CHECKBOX";

    private DynamicField dynamicField;
    private String value;
    /**
     * When set, this overrides the field's own choice list; see getValuesForSelect.
     */
    private List<String> valuesForSelect;
    private HashAttachment file;
    /**
     * Local attachment that isFieldValid checks for PHOTO fields.
     */
    private AttachedFile attachedPhotoFile;
    /**
     * Local attachment that isFieldValid checks for FILE fields.
     */
    private AttachedFile attachedOtherFile;

    public ObjectDynamicField() {
    }

    public ObjectDynamicField(DynamicField dynamicField) {
        this.dynamicField = dynamicField;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other corrupts the rebuilt object.
     */
    protected ObjectDynamicField(Parcel in) {
        dynamicField = in.readParcelable(DynamicField.class.getClassLoader());
        value = in.readString();
        valuesForSelect = in.createStringArrayList();
        file = in.readParcelable(HashAttachment.class.getClassLoader());
        attachedPhotoFile = in.readParcelable(AttachedFile.class.getClassLoader());
        attachedOtherFile = in.readParcelable(AttachedFile.class.getClassLoader());
    }

    /**
     * Copies the choice list, so edits to it don't reach the original, but shares dynamicField and
     * the three attachment objects by reference.
     */
    public ObjectDynamicField copy() {
        ObjectDynamicField copy = new ObjectDynamicField(dynamicField);
        copy.value = value;
        copy.valuesForSelect = valuesForSelect == null ? null : new ArrayList<>(valuesForSelect);
        copy.file = file;
        copy.attachedPhotoFile = attachedPhotoFile;
        copy.attachedOtherFile = attachedOtherFile;
        return copy;
    }

    public DynamicField getDynamicField() {
        return dynamicField;
    }

    public void setDynamicField(DynamicField dynamicField) {
        this.dynamicField = dynamicField;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<String> getValuesForSelect() {
        // Falls back to the field's configured values when no override is set, and returns null
        // when neither supplies a list.
        if (valuesForSelect == null && dynamicField != null) return dynamicField.getValues();
        return valuesForSelect;
    }

    public void setValuesForSelect(List<String> valuesForSelect) {
        this.valuesForSelect = valuesForSelect;
    }

    public HashAttachment getFile() {
        return file;
    }

    public void setFile(HashAttachment file) {
        this.file = file;
    }

    public AttachedFile getAttachedPhotoFile() {
        return attachedPhotoFile;
    }

    public void setAttachedPhotoFile(AttachedFile attachedPhotoFile) {
        this.attachedPhotoFile = attachedPhotoFile;
    }

    public AttachedFile getAttachedOtherFile() {
        return attachedOtherFile;
    }

    public void setAttachedOtherFile(AttachedFile attachedOtherFile) {
        this.attachedOtherFile = attachedOtherFile;
    }

    public String getName() {
        return dynamicField == null ? null : dynamicField.getName();
    }

    public String getType() {
        return dynamicField == null ? null : dynamicField.getType();
    }

    public Integer getFieldOrder() {
        return dynamicField == null ? null : dynamicField.getOrder();
    }

    public boolean isRequired() {
        return dynamicField != null && dynamicField.isRequired();
    }

    /** month is 0-based, as Calendar and the date pickers give it. */
    public void setDateValue(int year, int month, int day) {
        // month + 1 turns the 0-based month into 1 to 12, and the zero padding makes month 0 and
        // day 5 into the "01" and "05" parts. Locale.ROOT keeps ASCII digits whatever the device
        // locale.
        value = String.format(Locale.ROOT, "%04d-%02d-%02d", year, month + 1, day);
    }

    public void setTimeValue(int hour, int minute) {
        // Hour 9 and minute 5 give "09:05".
        value = String.format(Locale.ROOT, "%02d:%02d", hour, minute);
    }

    public void setDateTimeValue(int year, int month, int day, int hour, int minute) {
        // Uses the same date layout followed by a T, the hours and minutes, and seconds fixed at
        // 00.
        value = String.format(Locale.ROOT, "%04d-%02d-%02dT%02d:%02d:00", year, month + 1, day, hour, minute);
    }

    /** Gives an unanswered checkbox its "false" value, so that it is sent like the others. */
    public void processDynamicField() {
        // A null or empty value becomes "false". Any other value, including "true", is left as it
        // is.
        if (TYPE_CHECKBOX.equals(getType()) && (value == null || value.isEmpty())) value = "false";
    }

    /** A required field is valid once it has a value (or, for photos and files, an attachment). */
    public boolean isFieldValid() {
        // Optional fields always pass, whatever their content.
        if (!isRequired()) return true;
        if (TYPE_PHOTO.equals(getType())) return attachedPhotoFile != null;
        if (TYPE_FILE.equals(getType())) return attachedOtherFile != null;
        // A required checkbox counts only when ticked; "false", empty or any other text fails.
        if (TYPE_CHECKBOX.equals(getType())) return "true".equals(value);
        // Whitespace-only text fails, because "  " trims to empty.
        return value != null && !value.trim().isEmpty();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor.
        dest.writeParcelable(dynamicField, flags);
        dest.writeString(value);
        dest.writeStringList(valuesForSelect);
        dest.writeParcelable(file, flags);
        dest.writeParcelable(attachedPhotoFile, flags);
        dest.writeParcelable(attachedOtherFile, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    /**
     * Under the Parcelable contract, the framework finds this static CREATOR to rebuild instances.
     */
    public static final Creator<ObjectDynamicField> CREATOR = new Creator<ObjectDynamicField>() {
        @Override
        public ObjectDynamicField createFromParcel(Parcel in) {
            return new ObjectDynamicField(in);
        }

        @Override
        public ObjectDynamicField[] newArray(int size) {
            return new ObjectDynamicField[size];
        }
    };
}
