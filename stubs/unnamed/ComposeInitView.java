package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Replaces androidx.activity's hidden edge-to-edge holder view: a configuration change sets the bars up again. */
public final class ComposeInitView extends View {
    private final ComposeSetup setup;

    public ComposeInitView(ComposeSetup setup, Context context) {
        super(context);
        this.setup = setup;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setup.run();
    }
}
