/*
 * Plays a bundled raw video full screen and shows interstitial ads from two SDKs between views.
 * onCreate sets the window flags, starts StartApp and its splash, preloads the Appnext
 * interstitial on API 14+, and schedules three delayed calls to ads() on the shared handler.
 * onResume binds and starts the video. ads() prefers a loaded Appnext ad and otherwise falls back
 * to StartApp, and onDestroy cancels whatever calls are still pending.
 */
package com.free.gameplay.asphaltxtreme;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.appnext.ads.interstitial.Interstitial;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.splash.SplashConfig;

public class GoActivity extends Activity {
	    
	/**
	 * Placement id passed to the Appnext Interstitial constructor.
	 */
	public static final String next="APPNEXT_PLACEMENT_ID";
	/**
	 * App id passed to StartAppSDK.init.
	 */
	public static final String start = "STARTAPP_APP_ID";

	/**
	 * Created only on API 14 and above, so it stays null below that; ads() checks the same version
	 * before touching it.
	 */
	Interstitial interstitial_Ad;
	 
    private VideoView videoView;
 	private StartAppAd startAppAd = new StartAppAd(this);
	private Handler handler;

    Context context = this;

    
		/**
		 * Shows one interstitial, using Appnext if its ad has finished loading and StartApp
		 * otherwise, then requests the next ad so a later call has one ready.
		 */
		private void ads(){
	  	  
	  	    if (!isFinishing())
			{
				if(android.os.Build.VERSION.SDK_INT >= 14)
				       {
						// appnext
				        if (interstitial_Ad.isAdLoaded()) {

				        	interstitial_Ad.showAd();
				        	interstitial_Ad.loadAd();

				        } 
				        else {
				        	// start app
	   	  
			        	startAppAd.showAd();
					    startAppAd.loadAd();

				        	// Appnext had nothing loaded, so it is asked again so the next call
				        	// can prefer it.
				        	interstitial_Ad.loadAd();
				        }
				       }
				       else
				       {
				    	startAppAd.showAd();
					    startAppAd.loadAd();
				       }
			}
		     
		     }
		
	@Override
	protected void onDestroy(){
		// Drops the pending delayed runnables so ads() never runs after the activity is destroyed.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void onBackPressed()
    {
		startAppAd.onBackPressed();
        super.onBackPressed();
     }

	
	@Override
	public void onResume(){
		super.onResume();
		// Runs on every resume, so the video restarts from the beginning each time the activity
		// returns.
		videoView = findViewById(R.id.ooo);

		// raw video resource id
		String uriPath = "android.resource://"+getPackageName()+"/"+R.raw.video;
		Uri uri = Uri.parse(uriPath);
		videoView.setVideoURI(uri);
		MediaController mc=new MediaController(this);
		videoView.setMediaController(mc);
		videoView.requestFocus();
		videoView.start();		
     }
	
	
	@Override
		protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		  // requestWindowFeature must come before setContentView, or Android throws.
		  requestWindowFeature(Window.FEATURE_NO_TITLE);     
		  getWindow().addFlags (WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		  getWindow().setFlags (WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				
	            StartAppSDK.init(this,start, true);
		StartAppAd.showSplash(GoActivity.this, savedInstanceState,
              new SplashConfig()
                      .setTheme(SplashConfig.Theme.DEEP_BLUE)
                      );   
			
		 		setContentView(R.layout.videoof);
		 	
			if(android.os.Build.VERSION.SDK_INT >= 14){
				// appnext
				interstitial_Ad = new Interstitial(GoActivity.this, next);
				interstitial_Ad.loadAd();
			}
	   

	    	// Ad attempts at 30, 60 and 90 seconds, removed in onDestroy.
	    	handler = new Handler();
	   		   handler.postDelayed(new Runnable()
	   		   {
				public void run()
		   		{						
		   		   if (!isFinishing())
		     			{
		   		   		 ads(); 				   		
		     			}
				}
			}, 30000);
	 		   handler.postDelayed(new Runnable()
	 		   {
				public void run()
		    		{						
		    		   if (!isFinishing())
		      			{
		    		   		 ads(); 				   		
		      			}
		   		}
		   	}, 60000);

	 	   handler.postDelayed(new Runnable()
	 	   {
			public void run()
		{						
			   if (!isFinishing())
	   			{
		   			 ads();			   		
	   			}
		}
	}, 90000);
	   		
	   		
	   	   // videoView is only set in onResume, so it is null here.
	   	   if (videoView != null) {
	  		    videoView.start();
	  		  }
		   
}
}
