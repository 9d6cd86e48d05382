/*
 * Main menu screen: it opens an analytics session, then wires five controls. Play, Load and Help
 * each log an event and slide all five controls off screen in alternating directions over 700 ms.
 * When the clicked control's own slide ends, they start the matching screen and slide every
 * control back in over 3000 ms, so the menu is whole again when the user returns. The two store
 * controls log an event and open a market link. The session opened in onCreate is dispatched and
 * stopped in onDestroy.
 */
package com.zenvaren.alchemywar;

import android.animation.Animator;
import android.animation.Animator.AnimatorListener;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class AlchemyWarActivity extends Activity {
	/**
	 * Shared analytics tracker, set in onCreate and used by every click handler and by onDestroy.
	 */
	GoogleAnalyticsTracker tracker;
	
	private Button buttonPlay;
	private Button buttonLoad;
	private Button buttonHelp;
	private Button buttonMoreApps;
	/**
	 * The fifth control is a LinearLayout rather than a Button; any view can take a click
	 * listener.
	 */
	private LinearLayout buttonFourteen;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, otherwise Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.menu);
        
        // On démarre le tracker à la création
        tracker = GoogleAnalyticsTracker.getInstance();
        // The second argument is the dispatch period in seconds, so queued hits are sent every 2
        // seconds while the session is open.
        tracker.startNewSession("UA-XXXXXXXX-X", 2, this);     
        tracker.trackPageView("/AlchemyWarActivity");
        
        // Each cast has to match the view type in the menu layout; button_5 is a LinearLayout, and
        // a mismatch would throw ClassCastException here.
        buttonPlay = (Button) findViewById(R.id.button_1);
        buttonLoad = (Button) findViewById(R.id.button_2);
        buttonHelp = (Button) findViewById(R.id.button_3);
        buttonMoreApps = (Button) findViewById(R.id.button_4);  
        buttonFourteen = (LinearLayout) findViewById(R.id.button_5);  
        
        buttonPlay.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				tracker.trackEvent("Play", "Button", "Clicked", 1);
				// Only this animation carries the listener because it plays on the clicked
				// control; the other four start alongside it with the same 700 ms, so they end
				// together and the next screen starts once all are off screen.
				YoYo.with(Techniques.SlideOutRight).duration(700).repeat(0).withListener(new AnimatorListener() {
					public void onAnimationStart(Animator animation) {}
					public void onAnimationRepeat(Animator animation) {}
					public void onAnimationEnd(Animator animation) {
						// The screen is started from onAnimationEnd rather than from onClick, so
						// the slide-out is seen before the new screen covers the menu.
						Intent gameActivity = new Intent(AlchemyWarActivity.this, GameActivity.class);
						startActivity(gameActivity);
						// Sliding back in right after startActivity runs behind the new screen and
						// restores the controls for when the user navigates back; without it they
						// would stay off screen. The directions mirror the slide-out: right, left,
						// right, left, right.
						YoYo.with(Techniques.SlideInRight).duration(3000).repeat(0).playOn(findViewById(R.id.button_1));
						YoYo.with(Techniques.SlideInLeft).duration(3000).repeat(0).playOn(findViewById(R.id.button_2));
						YoYo.with(Techniques.SlideInRight).duration(3000).repeat(0).playOn(findViewById(R.id.button_3));
						YoYo.with(Techniques.SlideInLeft).duration(3000).repeat(0).playOn(findViewById(R.id.button_4));
						YoYo.with(Techniques.SlideInRight).duration(3000).repeat(0).playOn(findViewById(R.id.button_5));
					}
					public void onAnimationCancel(Animator animation) {}
				}).playOn(findViewById(R.id.button_1));
				YoYo.with(Techniques.SlideOutLeft).duration(700).repeat(0).playOn(findViewById(R.id.button_2));
				YoYo.with(Techniques.SlideOutRight).duration(700).repeat(0).playOn(findViewById(R.id.button_3));
				YoYo.with(Techniques.SlideOutLeft).duration(700).repeat(0).playOn(findViewById(R.id.button_4));
				YoYo.with(Techniques.SlideOutRight).duration(700).repeat(0).playOn(findViewById(R.id.button_5));
			}
		});
        
        buttonLoad.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				tracker.trackEvent("Load", "Button", "Clicked", 2);
				YoYo.with(Techniques.SlideOutRight).duration(700).repeat(0).playOn(findViewById(R.id.button_1));
				// In the Load handler the listener sits on button_2, the clicked control, so
				// LoadActivity starts when that slide ends.
				YoYo.with(Techniques.SlideOutLeft).duration(700).repeat(0).withListener(new AnimatorListener() {
					public void onAnimationStart(Animator animation) {}
					public void onAnimationRepeat(Animator animation) {}
					public void onAnimationEnd(Animator animation) {
						Intent gameActivity = new Intent(AlchemyWarActivity.this, LoadActivity.class);
						startActivity(gameActivity);
						YoYo.with(Techniques.SlideInRight).duration(3000).repeat(0).playOn(findViewById(R.id.button_1));
						YoYo.with(Techniques.SlideInLeft).duration(3000).repeat(0).playOn(findViewById(R.id.button_2));
						YoYo.with(Techniques.SlideInRight).duration(3000).repeat(0).playOn(findViewById(R.id.button_3));
						YoYo.with(Techniques.SlideInLeft).duration(3000).repeat(0).playOn(findViewById(R.id.button_4));
						YoYo.with(Techniques.SlideInRight).duration(3000).repeat(0).playOn(findViewById(R.id.button_5));
					}
					public void onAnimationCancel(Animator animation) {}
				})	.playOn(findViewById(R.id.button_2));
				YoYo.with(Techniques.SlideOutRight).duration(700).repeat(0).playOn(findViewById(R.id.button_3));
				YoYo.with(Techniques.SlideOutLeft).duration(700).repeat(0).playOn(findViewById(R.id.button_4));
				YoYo.with(Techniques.SlideOutRight).duration(700).repeat(0).playOn(findViewById(R.id.button_5));
			}
		});
        
        buttonHelp.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				tracker.trackEvent("Help", "Button", "Clicked", 3);
				YoYo.with(Techniques.SlideOutRight).duration(700).repeat(0).playOn(findViewById(R.id.button_1));
				YoYo.with(Techniques.SlideOutLeft).duration(700).repeat(0).playOn(findViewById(R.id.button_2));
				// Likewise, HelpActivity waits on the slide of button_3, the control that was
				// clicked.
				YoYo.with(Techniques.SlideOutRight).duration(700).repeat(0).withListener(new AnimatorListener() {
					public void onAnimationStart(Animator animation) {}
					public void onAnimationRepeat(Animator animation) {}
					public void onAnimationEnd(Animator animation) {
						Intent gameActivity = new Intent(AlchemyWarActivity.this, HelpActivity.class);
						startActivity(gameActivity);
						YoYo.with(Techniques.SlideInRight).duration(3000).repeat(0).playOn(findViewById(R.id.button_1));
						YoYo.with(Techniques.SlideInLeft).duration(3000).repeat(0).playOn(findViewById(R.id.button_2));
						YoYo.with(Techniques.SlideInRight).duration(3000).repeat(0).playOn(findViewById(R.id.button_3));
						YoYo.with(Techniques.SlideInLeft).duration(3000).repeat(0).playOn(findViewById(R.id.button_4));
						YoYo.with(Techniques.SlideInRight).duration(3000).repeat(0).playOn(findViewById(R.id.button_5));
					}
					public void onAnimationCancel(Animator animation) {}
				}).playOn(findViewById(R.id.button_3));
				YoYo.with(Techniques.SlideOutLeft).duration(700).repeat(0).playOn(findViewById(R.id.button_4));
				YoYo.with(Techniques.SlideOutRight).duration(700).repeat(0).playOn(findViewById(R.id.button_5));
			}
		});
        
        buttonMoreApps.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				tracker.trackEvent("More Apps", "Button", "Clicked", 4);
				// Opens a store search link through ACTION_VIEW; there is no animation here, so
				// the menu stays in place.
				Intent gotoMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example Studio"));
				// If no installed app handles the market scheme, the ActivityNotFoundException is
				// swallowed and the click does nothing beyond the logged event.
				try {
					startActivity(gotoMarket);
				} catch (ActivityNotFoundException e) {}
			}
		});
        
        buttonFourteen.setOnClickListener(new OnClickListener() {			
			public void onClick(View v) {
				tracker.trackEvent("Fourteen", "Button", "Clicked", 5);
				// Opens the store details page for a fixed package id, with the same fallback as
				// the control above.
				Intent gotoMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.example.fourteen"));
				try {
					startActivity(gotoMarket);
				} catch (ActivityNotFoundException e) {}
			}
		}); 
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
    	// On stoppe le tracker à la destruction
    	tracker.dispatch();
		// dispatch runs first so queued hits are sent before stopSession ends the session on the
		// singleton tracker that other screens also obtain.
		tracker.stopSession();
    }
}
