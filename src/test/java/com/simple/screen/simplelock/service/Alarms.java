package com.simple.screen.simplelock.service;

import static com.simple.screen.simplelock.Screens.idleFor;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.MediaPlayer;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Helpers for the locks' alarm: players that play, and the flash cycle that runs on a Timer. */
final class Alarms {

	/** Lets every sound play, and records each player the app creates. */
	static List<MediaPlayer> recordPlayers() {
		final List<MediaPlayer> players = new ArrayList<>();
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		return players;
	}

	/**
	 * Waits, in real time, for the flash cycle to end: it steps on a java.util.Timer. On the way the
	 * window flashes between bright and dim.
	 */
	static void awaitFlashes(Activity lock, BooleanSupplier ended) throws InterruptedException {
		boolean dimmed = false;
		long deadline = System.currentTimeMillis() + 20000;
		while (!ended.getAsBoolean() && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
			idleFor(200);
			dimmed |= lock.getWindow().getAttributes().screenBrightness == 0.004f;
		}
		assertTrue("cycle ended", ended.getAsBoolean());
		assertTrue("window dimmed", dimmed);
	}

	private Alarms() {
	}
}
