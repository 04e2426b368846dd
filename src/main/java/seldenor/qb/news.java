/*
 * Shows the news layout and offers two tap handlers, each parsing a fixed URI and handing it to
 * whatever app accepts ACTION_VIEW for it: one a store search, one a web page.
 */
package seldenor.qb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

public class news extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news);
        }
    public void showb(View v) {
	
		Uri uri = Uri.parse("market://search?q=pub:ExampleDev");      
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(i);
	}   
    public void showa(View v) {
		
		Uri uri = Uri.parse("http://devblog.example/");      
		Intent i = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(i);
	}
}
