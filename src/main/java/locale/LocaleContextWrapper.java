package locale;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Gives a screen a context whose resources follow the app's locale, the default one.
 */
public class LocaleContextWrapper extends ContextWrapper {
    private LocaleContextWrapper(Context base) {
        super(base);
    }

    public static Context wrap(Context context) {
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(Locale.getDefault());
        return new LocaleContextWrapper(context.createConfigurationContext(configuration));
    }
}
