// Stand-in for the engine library.
package com.a.c.opengllivewallpaperengine;

import android.os.*;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.a.a.OGEContext;
import com.a.a.context.AOnTouchBehaviour;
import com.a.a.objects.SceneObject;

public abstract class OGEWallpaper extends WallpaperService {
	public abstract WallpaperRenderer getNewRenderer(OGEWallpaper lwp);

	@Override
	public Engine onCreateEngine() { return new OGEEngine(); }

	public class OGEEngine extends Engine {
		private final Handler handler = new Handler(Looper.getMainLooper());
		private final Runnable frame = this::frame;
		private WallpaperRenderer renderer;
		private int width, height;
		private long lastFrame;

		@Override
		public void onCreate(SurfaceHolder holder) {
			setTouchEventsEnabled(true);
			renderer = getNewRenderer(OGEWallpaper.this);
			renderer.ogeContext = new OGEContext(OGEWallpaper.this);
			renderer.initialize(renderer.ogeContext);
			renderer.onStart();
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			this.width = width;
			this.height = height;
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			handler.removeCallbacks(frame);
			if (visible) {
				lastFrame = SystemClock.uptimeMillis();
				handler.post(frame);
			}
		}

		@Override
		public void onDestroy() { handler.removeCallbacks(frame); }

		@Override
		public void onTouchEvent(MotionEvent event) {
			OGEContext ctx = renderer.ogeContext;
			float[] eye = ctx.getCamera();
			float[] click = {event.getX() - width / 2f - eye[0], height / 2f - event.getY() - eye[1], -eye[2]};
			for (AOnTouchBehaviour behaviour : ctx.getOnTouchBehaviours()) behaviour.onTouch(event, ctx, eye, click);
			for (SceneObject object : ctx.getObjects().values()) object.touch(event, ctx, eye, click);
		}

		private void frame() {
			long now = SystemClock.uptimeMillis();
			renderer.update();
			renderer.ogeContext.getObjects().step((now - lastFrame) / 1000f);
			lastFrame = now;
			handler.postDelayed(frame, 40);
		}

		public WallpaperRenderer getRenderer() { return renderer; }
	}
}
