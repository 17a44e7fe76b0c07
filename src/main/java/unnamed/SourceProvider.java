package unnamed;

/**
 * A ValueHolder that can also hand out a Source.
 */
public abstract interface SourceProvider extends ValueHolder
{
    public abstract Source getSource();
}
