/*
 * A home-screen widget that plays a sound when its image is tapped. onUpdate draws the icon and
 * attaches a broadcast aimed back at this class with action w. onReceive catches that broadcast,
 * reads the on_touch choice from the default shared preferences and calls one of the playSound
 * methods or playRandomSound. Each of those builds a fresh MediaPlayer, starts it and leaves
 * RELEASE to free it on completion, so the class keeps no player state between broadcasts.
 */
package seldenor.qb;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

import java.util.Random;

public class widget extends AppWidgetProvider {
	
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    	// The layout is the resource R.xml.view; ImageView01 in it is both the picture and the tap
    	// target.
    	final RemoteViews views = new RemoteViews(context.getPackageName(),R.xml.view);
		views.setImageViewResource(R.id.ImageView01,R.drawable.iconqb);
		// Targeting this class explicitly sends the tap straight back to this provider's
		// onReceive; action w is what onReceive checks for, so the two strings must stay equal.
		final Intent intent = new Intent(context, getClass());
		intent.setAction("w");
		// Request code 0 and the same intent on every update make each call return a matching
		// PendingIntent, so repeated updates keep one click target.
		final PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent,0);
		views.setOnClickPendingIntent(R.id.ImageView01,pendingIntent);
        // The one RemoteViews is applied to every id passed in, so all placed widgets share the
        // same image and click action.
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }
    
    
    /** Releases each widget player once its sound has played to the end. */
    private static final MediaPlayer.OnCompletionListener RELEASE = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    /**
     * Each playSound method creates a new player and starts it without keeping a reference,
     * so a call never stops or reuses an earlier sound. The player releases itself when it ends.
     */
    public void playSound1(Context context){   
    	MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb1);
    	mediaPlayer.setOnCompletionListener(RELEASE);
    	mediaPlayer.start();
    }

    public void playSound2(Context context){   
    	MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb2);
    	mediaPlayer.setOnCompletionListener(RELEASE);
    	mediaPlayer.start();
    }

    public void playSound3(Context context){   
    	MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb3);
    	mediaPlayer.setOnCompletionListener(RELEASE);
    	mediaPlayer.start();
    }

    public void playSound4(Context context){   
    	MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb4);
    	mediaPlayer.setOnCompletionListener(RELEASE);
    	mediaPlayer.start();
    }

    public void playSound5(Context context){   
    	MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb6);
    	mediaPlayer.setOnCompletionListener(RELEASE);
    	mediaPlayer.start();
    }

    public void playSound6(Context context){   
    	MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb7);
    	mediaPlayer.setOnCompletionListener(RELEASE);
    	mediaPlayer.start();
    }

    public void playSound7(Context context){   
    	MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb10);
    	mediaPlayer.setOnCompletionListener(RELEASE);
    	mediaPlayer.start();
    }

    public void playSound9(Context context){   
    	MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb9);
    	mediaPlayer.setOnCompletionListener(RELEASE);
    	mediaPlayer.start();
    }
    
    public void playRandomSound(Context context){   
    	Random r = new Random();
    	// Picks one of eight sounds with equal chance, since nextInt(8) returns 0 to 7. Branches 0
    	// to 5 play qb1, qb2, qb3, qb4, qb6 and qb7, then 6 plays qb9 and 7 plays qb10, so n = 6
    	// gives qb9 even though playSound6 plays qb7.
    	int n = r.nextInt(8);
    	if(n == 0){
    		MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb1);
    		mediaPlayer.setOnCompletionListener(RELEASE);
    		mediaPlayer.start();
    		}else if(n == 1){
    			MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb2);
    			mediaPlayer.setOnCompletionListener(RELEASE);
    			mediaPlayer.start();
    		}else if(n == 2){
    			MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb3);
    			mediaPlayer.setOnCompletionListener(RELEASE);
    			mediaPlayer.start();
    		}else if(n == 3){
    			MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb4);
    			mediaPlayer.setOnCompletionListener(RELEASE);
    			mediaPlayer.start();
    		}else if(n == 4){
    			MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb6);
    			mediaPlayer.setOnCompletionListener(RELEASE);
    			mediaPlayer.start();
    		}else if(n == 5){
    			MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb7);	
    			mediaPlayer.setOnCompletionListener(RELEASE);
    			mediaPlayer.start();
    		}else if(n == 6){
        		MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb9);
        		mediaPlayer.setOnCompletionListener(RELEASE);
        		mediaPlayer.start();
        		}else if(n == 7){
        			MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb10);
        			mediaPlayer.setOnCompletionListener(RELEASE);
        			mediaPlayer.start();
        		}else if(n == 8){
        			MediaPlayer mediaPlayer = MediaPlayer.create(context,R.raw.qb1);
        			mediaPlayer.setOnCompletionListener(RELEASE);
        			mediaPlayer.start();
        	    	}
    	}
    
    
    
    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class turns standard widget broadcasts such as updates into onUpdate calls;
        // only the tap action is handled below.
        super.onReceive(context, intent);

       final String action = intent.getAction();
       if("w".equals(action)){
    	   // An unset preference defaults to qb1. Preference values map to methods, not to raw
    	   // names: qb5 plays qb6, qb6 plays qb7, qb7 plays qb10, and rand picks at random.
    	   String onTouch = PreferenceManager.getDefaultSharedPreferences(context).getString("on_touch", "qb1");
    	   if("qb1".equals(onTouch)){
    	   playSound1(context); 
    	   }else if("qb2".equals(onTouch)){
    		   playSound2(context);
    	   }else if("qb3".equals(onTouch)){
    		   playSound3(context);
    	   }else if("qb4".equals(onTouch)){
    		   playSound4(context);
    	   }else if("qb5".equals(onTouch)){
    		   playSound5(context);
    	   }else if("qb6".equals(onTouch)){
    		   playSound6(context);
    	   }else if("qb7".equals(onTouch)){
    		   playSound7(context);
    	   }else if("rand".equals(onTouch)){        		       		   
    		   playRandomSound(context);
    	   }else{
    		   // Any other value, including an unknown string, plays qb9.
    		   playSound9(context); 
    	   }
       }
    }
}
