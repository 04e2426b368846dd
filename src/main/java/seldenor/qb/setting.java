/*
 * Shows the widget_settings preference screen over the qbb background; PreferenceActivity saves
 * the choices to the default shared preferences, where the widget reads on_touch.
 */
package seldenor.qb;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class setting extends PreferenceActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.drawable.qbb);  
        addPreferencesFromResource(R.xml.widget_settings);
        
    }
}
