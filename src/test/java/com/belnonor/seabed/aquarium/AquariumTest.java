/*
 * Robolectric tests of the live wallpaper. Each test binds a fresh engine on a 1080x1920 surface,
 * drives it with touches, clicks on the settings screen and main-looper time, then checks the
 * scene objects, the playing music and the settings flags. touch takes scene coordinates with the
 * origin at the surface centre and y pointing up, while frames makes the engine visible and lets
 * the looper run. Settings changes are checked only after a frame has run. The nested Host class
 * runs the same steps in order and prints the scene after each.
 */
package com.belnonor.seabed.aquarium;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.*;

import com.a.a.OGEContext;
import com.a.a.objects.SceneObject;
import com.a.c.opengllivewallpaperengine.OGEWallpaper.OGEEngine;
import com.a.d.ab.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AquariumTest {
	/**
	 * JUnit builds a new instance per test method, so each test gets its own bound engine; ctx
	 * must stay declared after engine, as field initializers run in order.
	 */
	private OGEEngine engine = bindWallpaper();
	private OGEContext ctx = engine.getRenderer().getOgeContext();

	static OGEEngine bindWallpaper() {
		ReflectionHelpers.setStaticField(API.class, "settings", null); // a new start
		OGEEngine engine = (OGEEngine) Robolectric.setupService(Wallpaper.class).onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceChanged(null, 0, 1080, 1920);
		return engine;
	}

	static void touch(OGEEngine engine, float x, float y) {
		// Action 0 is ACTION_DOWN; on the 1080x1920 surface that bindWallpaper sets, scene (0, 40)
		// becomes pixel (540, 920), since screen y grows downwards.
		engine.onTouchEvent(MotionEvent.obtain(0, 0, 0, x + 540, 960 - y, 0));
	}

	static String changeSettings() {
		ViewGroup rows = Robolectric.buildActivity(Settings.class).setup().get().findViewById(android.R.id.content);
		rows = (ViewGroup) rows.getChildAt(0);
		// Read before the clicks, so it shows the screen as first laid out.
		String text = shadowOf(rows).innerText();
		// Going by the row text expected later, child 2 is the Bubbles on touch checkbox and child
		// 1's second child is the Caustics choice.
		rows.getChildAt(2).performClick();
		((ViewGroup) rows.getChildAt(1)).getChildAt(1).performClick();
		return text;
	}

	static void frames(OGEEngine engine, long millis) {
		engine.onVisibilityChanged(true);
		// With 0 ms the looper clock stays put and only work already due runs.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	@Test
	public void launcherOpensThePreviewOfThisWallpaper() {
		Activity start = Robolectric.buildActivity(Start.class).setup().get();
		Intent opened = shadowOf(start).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, opened.getAction());
		assertEquals(new ComponentName(start, Wallpaper.class), opened.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertTrue(start.isFinishing());
	}

	@Test
	public void startFillsTheSceneWithFish() {
		String groups = "";
		for (SceneObject fish : ctx.getObjects().values()) {
			if (fish.getId().equals("bg")) continue;
			groups += fish.getId().charAt(5);
			// x must lie in (-800, 800]: the upper end is allowed, the lower is not.
			assertTrue(Math.abs(fish.getPosition()[0]) <= 800 && fish.getPosition()[0] != -800);
			assertEquals(0.5f, fish.getSize()[1], 0);
		}
		// The expected string fixes six left fish, then eight right ones, in map order; with bg
		// that is 15 objects.
		assertEquals("llllllrrrrrrrr", groups);
		assertEquals("water", ctx.getMusicPlayer().getPlaying());
		SceneObject fish = ctx.getObjects().get("fish.right.6");
		float x = fish.getPosition()[0];
		frames(engine, 1000);
		// Speed is per second: 1000 ms of frames should move x by one speed[0].
		assertEquals(x + fish.getSpeed()[0], fish.getPosition()[0], 0.01);
	}

	@Test
	public void everyFrameAppliesTheSettings() {
		frames(engine, 0);
		assertEquals("SPRITE", ctx.getObjects().get("bg").getModelDrawer());
		assertFalse(Renderer.BUBBLES_ON_TOUCH);
		changeSettings();
		frames(engine, 0);
		assertEquals("caustics", ctx.getObjects().get("bg").getModelDrawer());
		assertTrue(Renderer.BUBBLES_ON_TOUCH);
	}

	@Test
	public void aTouchedFishSpeedsUpOnce() {
		SceneObject fish = ctx.getObjects().get("fish.left.0");
		// At the origin, z included, with a known speed so that the change shows.
		fish.setPosition(new float[3]);
		fish.getSpeed()[0] = 10;
		fish.getSpeed()[1] = 2;
		touch(engine, 0, 40); // within the sprite's height, not the halved one
		assertEquals(10, fish.getSpeed()[0], 0);
		touch(engine, 90, 20);
		touch(engine, 90, 20);
		// The two touches leave +20 on x and +10 on y in all.
		assertArrayEquals(new float[]{30, 12, 0}, fish.getSpeed(), 0);
	}

	@Test
	public void aTouchOnTheWaterGivesABubbleWhileTheSettingIsOn() throws Exception {
		Renderer.BUBBLES_ON_TOUCH = false;
		touch(engine, 100, 50);
		Renderer.BUBBLES_ON_TOUCH = true;
		touch(engine, 100, 50);
		Thread.sleep(5);
		touch(engine, 100, 50);
		// Touches alone add nothing yet: still bg plus 14 fish.
		assertEquals(15, ctx.getObjects().size());
		frames(engine, 0);
		// One frame adds one object, the bubble checked below.
		assertEquals(16, ctx.getObjects().size());
		SceneObject bubble = ctx.getObjects().values().toArray(new SceneObject[0])[15];
		assertTrue(bubble.getId().startsWith("bubble."));
		// Expected at 1.5 times the touch point, 100 and 50 giving 150 and 75, with z -500.
		assertArrayEquals(new float[]{150, 75, -500}, bubble.getPosition(), 0.01f);
	}

	@Test
	public void aChangeOnTheSettingsScreenIsSavedAndApplied() {
		assertEquals("Background effect None Caustics Sun rays Bubbles on touch", changeSettings());
		// Clearing it again before the frame means the expected values must come through what the
		// screen saved.
		ReflectionHelpers.setStaticField(API.class, "settings", null);
		frames(engine, 0);
		assertEquals("caustics", ctx.getObjects().get("bg").getModelDrawer());
		assertTrue(Renderer.BUBBLES_ON_TOUCH);
	}

	@Test
	public void configHelpersReadTheDevice() {
		Context app = RuntimeEnvironment.getApplication();
		assertTrue(Config.bID.matches("YOUR_BANNER_ID_[1-9]"));
		for (String imsi : new String[]{"460011234567890", "310260000000000", null}) {
			shadowOf(app.getSystemService(TelephonyManager.class)).setSubscriberId(imsi);
			// Of the three ids, only the 46001 prefix counts; null gives false.
			assertEquals(imsi != null && imsi.startsWith("46001"), Config.isCN(app));
		}
		assertTrue(Config.isNet(app));
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		assertFalse(Config.isNet(app));
		assertFalse(Config.isScreenChange(app));
		RuntimeEnvironment.setQualifiers("land");
		assertTrue(Config.isScreenChange(app));
		RuntimeEnvironment.setQualifiers("zh");
		// The loop left the subscriber id null, so this result comes from the zh locale.
		assertTrue(Config.isCN(app));
	}

	/** The start command, left out of the tests as a nested class: the Android host's part, printing each step. */
	@RunWith(RobolectricTestRunner.class)
	public static class Host {
		@Test
		public void start() {
			Intent opened = shadowOf(Robolectric.buildActivity(Start.class).setup().get()).getNextStartedActivity();
			System.out.println("Launcher opened " + opened + " " + opened.getExtras());
			OGEEngine engine = bindWallpaper();
			SceneObject fish = show(engine, "Shown a second").getObjects().get("fish.left.0");
			String before = Arrays.toString(fish.getSpeed());
			touch(engine, fish.getPosition()[0], fish.getPosition()[1]);
			System.out.println("Touched fish.left.0: speed " + before + " -> " + Arrays.toString(fish.getSpeed()));
			System.out.println("Settings rows: " + changeSettings());
			show(engine, "Ticked Bubbles on touch, chose Caustics");
			touch(engine, 0, 0);
			show(engine, "Touched the water");
			engine.onDestroy();
			// A new engine after onDestroy shows what survives a restart.
			show(bindWallpaper(), "Restarted");
		}

		private static OGEContext show(OGEEngine engine, String step) {
			frames(engine, 1000);
			OGEContext ctx = engine.getRenderer().getOgeContext();
			System.out.println(step + ": " + ctx.getObjects().keySet() + ", playing " + ctx.getMusicPlayer().getPlaying()
					+ ", bg drawer " + ctx.getObjects().get("bg").getModelDrawer() + ", bubbles on touch " + Renderer.BUBBLES_ON_TOUCH);
			return ctx;
		}
	}
}
