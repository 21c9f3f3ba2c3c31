package app.core;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * What a screen asks of the activity hosting it to show its own toolbar. The host's
 * AppCompatActivity methods answer it.
 */
public interface ToolbarActivity {

    @Nullable
    ActionBar getSupportActionBar();

    void setSupportActionBar(@Nullable Toolbar toolbar);
}
