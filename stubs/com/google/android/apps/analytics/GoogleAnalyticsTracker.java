package com.google.android.apps.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the old Google Analytics tracker, which no registry serves: one shared tracker
 * that keeps its hits in memory while a session is open and sends nothing.
 */
public class GoogleAnalyticsTracker {

	private static final GoogleAnalyticsTracker INSTANCE = new GoogleAnalyticsTracker();

	private final List<String> hits = new ArrayList<String>();

	public static GoogleAnalyticsTracker getInstance() {
		return INSTANCE;
	}

	/**
	 * Empty here, unlike the real tracker, where starting a session also starts dispatching hits
	 * every dispatchPeriod.
	 */
	public void startNewSession(String accountId, int dispatchPeriod, Context context) {
	}

	public void trackPageView(String page) {
		hits.add(page);
	}

	public void trackEvent(String category, String action, String label, int value) {
		hits.add(category + "/" + action + "/" + label + "/" + value);
	}

	/** Nothing is sent: the queued hits are dropped. */
	public void dispatch() {
		hits.clear();
	}

	public void stopSession() {
	}
}
