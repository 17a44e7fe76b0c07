package unnamed;

/**
 * Implementations get the completion alongside the input value.
 */
public interface Transformer {

  public Object transform(Object value, CoroutineCompletion completion);
}
