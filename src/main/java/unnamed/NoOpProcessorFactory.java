/*
 * Shared singleton factory that hands out a fresh NoOpProcessor for any list of work spec ids.
 */
package unnamed;

import java.util.List;

public final class NoOpProcessorFactory implements WorkProcessorFactory {
    public static final NoOpProcessorFactory INSTANCE = new NoOpProcessorFactory();

    @Override
    public final Processor createProcessor(List workSpecIds) {
        return new NoOpProcessor();
    }

    @Override
    public final int getMaxCount() {
        return -1;
    }
}
