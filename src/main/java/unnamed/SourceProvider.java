package unnamed;

import androidx.compose.runtime.State;

/**
 * A State that can also hand out a Source.
 */
public abstract interface SourceProvider extends State
{
    public abstract Source getSource();
}
