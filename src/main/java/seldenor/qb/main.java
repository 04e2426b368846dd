/*
 * Plays eight short sounds from a screen of buttons, each tied to its own MediaPlayer that
 * onCreate builds once and the public show handlers reuse, so one tap pauses a sound and the next
 * restarts it. onCreate also puts a banner ad into the ad container, and the options menu opens
 * the setting or news activity. The players are shared state for the whole lifetime of the
 * activity: they must exist before any show handler runs, and onDestroy stops and releases them,
 * after which none may be used.
 */
package seldenor.qb;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class main extends Activity {
    
	/**
	 * One player per sound, kept between taps so that repeated taps reuse the same prepared player
	 * instead of creating a new one; there is no player 8.
	 */
	private MediaPlayer mMediaPlayer1;
	private MediaPlayer mMediaPlayer2;
	private MediaPlayer mMediaPlayer3;
	private MediaPlayer mMediaPlayer4;
    private MediaPlayer mMediaPlayer5;
	private MediaPlayer mMediaPlayer6;
    private MediaPlayer mMediaPlayer7;
    private MediaPlayer mMediaPlayer9;

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // The banner goes into the view with id ad, so layout main must declare that id as a
        // LinearLayout or the assignment below throws.
        AdView adView = new AdView(this, AdSize.BANNER, 
                "YOUR_AD_UNIT_ID");
        LinearLayout layout = findViewById(R.id.ad); 
        layout.addView(adView); adView.loadAd(new AdRequest());
      
        // Player numbers do not follow the raw names. Player 5 plays qb6, player 6 plays qb7 and
        // player 7 plays qb10, matching playSound5 to playSound7 in the widget, so
        // change both together.
        mMediaPlayer1 = MediaPlayer.create(this, R.raw.qb1);
        mMediaPlayer2 = MediaPlayer.create(this, R.raw.qb2);
        mMediaPlayer3 = MediaPlayer.create(this, R.raw.qb3);
        mMediaPlayer4 = MediaPlayer.create(this, R.raw.qb4);
        mMediaPlayer5 = MediaPlayer.create(this, R.raw.qb6);
        mMediaPlayer6 = MediaPlayer.create(this, R.raw.qb7);
        mMediaPlayer7 = MediaPlayer.create(this, R.raw.qb10);
        mMediaPlayer9 = MediaPlayer.create(this, R.raw.qb9);

    
    }
    /**
     * Toggles player 1: while it plays, a tap pauses it; otherwise it seeks to the start and
     * plays. For example, pausing at 2 seconds and tapping again restarts from 0, not from 2. The
     * public View parameter is the shape a layout onClick handler needs.
     */
    public void show1(View v) {
    	
    	if(mMediaPlayer1.isPlaying()){
    		mMediaPlayer1.pause();  
    		}else{
    			// Without this seek a paused player would resume mid-sound instead of starting
    			// over.
    			mMediaPlayer1.seekTo(0);
    			mMediaPlayer1.start();
    		}
    	
    }

    /**
     * Same toggle as show1, on player 2.
     */
    public void show2(View v) {
    	
    	if(mMediaPlayer2.isPlaying()){
    		mMediaPlayer2.pause();  
    		}else{
    			mMediaPlayer2.seekTo(0);
    			mMediaPlayer2.start();
    		}
    	
    }


    public void show3(View v) {
    	
    	if(mMediaPlayer3.isPlaying()){
    		mMediaPlayer3.pause();  
    		}else{
    			mMediaPlayer3.seekTo(0);
    			mMediaPlayer3.start();
    		}
    	
    }

    public void show4(View v) {
    	
    	if(mMediaPlayer4.isPlaying()){
    		mMediaPlayer4.pause();  
    		}else{
    			mMediaPlayer4.seekTo(0);
    			mMediaPlayer4.start();
    		}
    	
    }

    public void show5(View v) {
    	
    	if(mMediaPlayer5.isPlaying()){
    		mMediaPlayer5.pause();  
    		}else{
    			mMediaPlayer5.seekTo(0);
    			mMediaPlayer5.start();
    		}
    	
    }

    public void show6(View v) {
    	
    	if(mMediaPlayer6.isPlaying()){
    		mMediaPlayer6.pause();  
    		}else{
    			mMediaPlayer6.seekTo(0);
    			mMediaPlayer6.start();
    		}
    	
    }

    public void show7(View v) {
    	
    	if(mMediaPlayer7.isPlaying()){
    		mMediaPlayer7.pause();  
    		}else{
    			mMediaPlayer7.seekTo(0);
    			mMediaPlayer7.start();
    		}
    	
    }

    public void show9(View v) {
    	
    	if(mMediaPlayer9.isPlaying()){
    		mMediaPlayer9.pause();  
    		}else{
    			mMediaPlayer9.seekTo(0);
    			mMediaPlayer9.start();
    		}
    	
    }

    /**
     * Menu.FIRST is 1, so these ids are 2 and 3; they only need to differ, since
     * onOptionsItemSelected switches on them.
     */
    private static final int MENU_ID_SETTING = Menu.FIRST + 1;
    private static final int MENU_ID_NEWS = Menu.FIRST + 2;

	@Override
    public boolean onCreateOptionsMenu(Menu menu){
        // Both items use no group and no explicit order, so they appear in the order they are
        // added; returning true below lets the menu show.
        menu.add(Menu.NONE, MENU_ID_SETTING, Menu.NONE, "設定")
        .setIcon(android.R.drawable.ic_menu_preferences);
        menu.add(Menu.NONE, MENU_ID_NEWS, Menu.NONE, "詳細")
        .setIcon(android.R.drawable.ic_menu_info_details);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        boolean result;
        switch (item.getItemId()){
        case MENU_ID_SETTING:
        {  Intent intent = new Intent(this, setting.class);
        intent.setAction(Intent.ACTION_VIEW);
        startActivityForResult(intent, 1);
        result = true;
        break; 
        }
        case MENU_ID_NEWS:
        {  Intent intent = new Intent(this, news.class);
        intent.setAction(Intent.ACTION_VIEW);
        startActivityForResult(intent, 1);
        result = true;
        break; 
        }
        default:
            // Ids not added above fall through to the framework's default handling.
            result = super.onOptionsItemSelected(item);
            break;
        }
        return result;
    }

	/**
	 * Players that are playing at this moment are stopped, then all eight are released.
	 */
	@Override
    public void onDestroy() {
        if(mMediaPlayer1.isPlaying()){
    	mMediaPlayer1.stop(); 
        }
        if(mMediaPlayer2.isPlaying()){
        	mMediaPlayer2.stop(); 
            }
        if(mMediaPlayer3.isPlaying()){
        	mMediaPlayer3.stop(); 
            }
        if(mMediaPlayer4.isPlaying()){
        	mMediaPlayer4.stop();
            }
        if(mMediaPlayer5.isPlaying()){
        	mMediaPlayer5.stop(); 
            }
        if(mMediaPlayer6.isPlaying()){
        	mMediaPlayer6.stop();
            }
        if(mMediaPlayer7.isPlaying()){
        	mMediaPlayer7.stop(); 
            }
        if(mMediaPlayer9.isPlaying()){
        	mMediaPlayer9.stop();
            }
        // After release the players cannot be used, so no show handler may run past this point.
        mMediaPlayer1.release();
        mMediaPlayer2.release();
        mMediaPlayer3.release();
        mMediaPlayer4.release();
        mMediaPlayer5.release();
        mMediaPlayer6.release();
        mMediaPlayer7.release();
        mMediaPlayer9.release();
        
        super.onDestroy();
        finish();
    }
}
