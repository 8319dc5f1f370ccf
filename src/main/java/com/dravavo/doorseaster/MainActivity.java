/*
 * Android host activity that shows the libGDX game full screen with a smart banner ad pinned to
 * the bottom, and answers the game's Communicator callbacks. onCreate builds a RelativeLayout
 * holding the game view and then the ad view, so the ad is drawn over the game. Of the callbacks,
 * only updateAdSize and rate do anything; the others are empty.
 */
package com.dravavo.doorseaster;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class MainActivity extends AndroidApplication implements Communicator 
{
	Maxish theGame;
	protected AdView adView;
	UploadLevelCleared myUploader = new UploadLevelCleared();
	

	private Handler uiThread;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		uiThread = new Handler();
		
		RelativeLayout layout = new RelativeLayout(this);

		// Window features must be requested before setContentView adds content, which happens at
		// the end of onCreate.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

        adView = new AdView(this, AdSize.SMART_BANNER,"YOUR_AD_UNIT_ID");
        AdRequest request = new AdRequest();
        adView.loadAd(request);
        
		// The game is constructed with this activity before initializeForView wraps it in a view.
		theGame = new Maxish(this);
		View gameView =initializeForView(theGame);
		layout.addView(gameView);
		
		RelativeLayout.LayoutParams adParams = new        
		RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
		RelativeLayout.LayoutParams.WRAP_CONTENT);

		adParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(adView, adParams);
		setContentView(layout);
	}
	

	@Override
	public void uploadLevel(int minLevel, int maxLevel) {
	}


	@Override
	public int updateAdSize() {
		// Returns the ad view's height in pixels, which Android reports as 0 until layout has run.
		return adView.getHeight();
	}


	@Override
	public void linkToGame() {
	}


	@Override
	public void linkToPro() {
	}


	@Override
	public void linkToGuide() 
	{
	}


	@Override
	public void linkToFloors() {
	}


	@Override
	public void openFacebook() {
	}


	@Override
	public void newPlayerToday() {
	}

	@Override
	public void rate() {
		// Opens the store listing through the market URI; startActivity throws if no app on the
		// device handles it.
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.setData(Uri.parse("market://details?id=com.dravavo.doorseaster"));
		startActivity(intent);
	}
	
}
