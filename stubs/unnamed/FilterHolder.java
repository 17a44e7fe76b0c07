package unnamed;

import kotlin.jvm.functions.Function1;

/** Replaces foundation's TextContextMenuBuilderScope as UiFunctions.buildFilterList reads it: the collected components and filters. */
public final class FilterHolder {
    public final GrowableList items = new GrowableList();
    public final GrowableList filters = new GrowableList();

    public void addFilter(Function1 filter) { filters.add(filter); }
}
