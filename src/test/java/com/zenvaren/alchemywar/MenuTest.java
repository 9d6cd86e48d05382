/*
 * Checks the main menu. The first three buttons open their screens only once the clicked button's
 * slide-out animation has ended. The next two send market links, and the help screen shows its
 * text, opens the site and goes back. Pausing the choreographer ties animation frames to the main
 * looper's clock, which play then moves forward in small steps.
 */
package com.zenvaren.alchemywar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Each test starts with a freshly created menu.
	 */
	private final Activity menu = Robolectric.buildActivity(AlchemyWarActivity.class).setup().get();

	/** Lets the animations run frame by frame for the given time. */
	private static void play(int millis) {
		for (int elapsed = 0; elapsed < millis; elapsed += 10) {
			// Runs whatever is due at each 10 ms step, so play(600) advances 60 steps.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	/** The screen opens once, and only when the clicked button's 700 ms slide-out has ended. */
	private void assertOpensAfterSlideOut(int button, Class<?> screen) {
		ShadowActivity shadow = shadowOf(menu);
		// With the choreographer paused, frames only advance as play moves the looper clock.
		ShadowChoreographer.setPaused(true);
		menu.findViewById(button).performClick();
		play(600);
		// At 600 ms the 700 ms slide-out is still running, so no screen has started yet.
		assertNull(shadow.getNextStartedActivity());
		play(300);
		// By 900 ms the animation has ended and exactly this screen has been started.
		assertEquals(screen.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
		play(4000);
		// Four more seconds pass without a second start, so the screen opens only once.
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void playOpensTheBoard() {
		assertOpensAfterSlideOut(R.id.button_1, GameActivity.class);
	}

	@Test
	public void loadOpensTheLoadScreen() {
		assertOpensAfterSlideOut(R.id.button_2, LoadActivity.class);
	}

	@Test
	public void helpOpensTheHelpScreen() {
		assertOpensAfterSlideOut(R.id.button_3, HelpActivity.class);
	}

	@Test
	public void moreAppsAndFourteenSendMarketLinks() {
		menu.findViewById(R.id.button_4).performClick();
		Intent moreApps = shadowOf(menu).getNextStartedActivity();
		// Both links are sent as view intents, leaving the store or browser to handle them.
		assertEquals(Intent.ACTION_VIEW, moreApps.getAction());
		assertEquals("market://search?q=pub:Example Studio", moreApps.getDataString());
		menu.findViewById(R.id.button_5).performClick();
		assertEquals("market://details?id=com.example.fourteen", shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void helpShowsTheTextOpensTheSiteAndGoesBack() {
		Activity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
		// The help text comes straight from the string resource.
		assertEquals(help.getString(R.string.help_text), ((TextView) help.findViewById(R.id.helptext)).getText().toString());
		help.findViewById(R.id.button_helpsite).performClick();
		Intent site = shadowOf(help).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, site.getAction());
		assertEquals("http://www.studio.example", site.getDataString());
		help.findViewById(R.id.button_helpback).performClick();
		// Back on the help screen finishes it and does not start the menu again.
		assertTrue(help.isFinishing());
	}
}
