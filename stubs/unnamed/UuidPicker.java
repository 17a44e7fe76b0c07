package unnamed;

/** Replaces kotlin's Ref.ObjectRef where the code boxes a value (a job); the int is the merged class's unused tag. */
public final class UuidPicker {
    public Object value;

    public UuidPicker(int tag) {}
}
