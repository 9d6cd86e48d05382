package com.zenvaren.alchemywar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class HelpActivity extends Activity {

	private Button buttonSite;
	private Button buttonBack;
	private TextView textView;
	
	// The Google Analytics Tracker
	GoogleAnalyticsTracker tracker;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help);
		
		// Initialize the tracker
		tracker = GoogleAnalyticsTracker.getInstance();

		tracker.startNewSession("UA-00000000-0", 20, HelpActivity.this);
		// Records one page view for each time this screen is created.
		tracker.trackPageView("/HelpActivity");

		buttonSite = (Button) findViewById(R.id.button_helpsite);
		buttonBack = (Button) findViewById(R.id.button_helpback);
		textView = (TextView) findViewById(R.id.helptext);
		String text = this.getString(R.string.help_text);
		textView.setText(text);

		// Create the button for going to the website
		buttonSite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tracker.trackEvent(
			            "Site",  // Category
			            "Button",  // Action
			            "Clicked",  // Label
			            6);       // Value
				String url = "http://www.studio.example";
				// Opens the site through ACTION_VIEW, so whatever app handles the link is chosen
				// by the system.
				Intent i = new Intent(Intent.ACTION_VIEW);
				Uri u = Uri.parse(url);
				i.setData(u);
				startActivity(i);
			}
		});

		buttonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}
	
	@Override
	public void onDestroy(){
		super.onDestroy();

		// Queued hits are dispatched, so events recorded on this screen are sent. The shared
		// session is left to the menu, which stops it.
		tracker.dispatch();
	}
}
