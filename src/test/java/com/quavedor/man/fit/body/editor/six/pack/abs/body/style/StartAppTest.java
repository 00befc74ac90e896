/*
 * Finds the app's entry screen the way the system would: it queries the package manager for a
 * MAIN/LAUNCHER intent limited to this package. It then builds that activity under Robolectric and
 * asserts that it is the splash screen. Finally it draws the whole window into a bitmap and writes
 * it out as a PNG.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The README's start command: launches the manifest's launcher activity as Android would and
 * writes what the screen shows to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {
	@Test
	public void launcherShowsTheSplashScreen() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage("com.quavedor.man.fit.body.editor.six.pack.abs.body.style");
		// get(0) takes the first match. If no launcher is found the list is empty, and the test
		// stops here.
		String launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
				.queryIntentActivities(launch, 0).get(0).activityInfo.name;
		Activity activity = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class))
				.setup().get();
		assertEquals(SplashActivity.class, activity.getClass());
		View screen = activity.getWindow().getDecorView();
		// Drawing the decor view into a bitmap of its own size captures the whole window.
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The relative path resolves against the working directory, so the target folder must
		// already exist or opening the stream throws.
		File out = new File("target/screen.png");
		try (FileOutputStream stream = new FileOutputStream(out)) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
	}
}
