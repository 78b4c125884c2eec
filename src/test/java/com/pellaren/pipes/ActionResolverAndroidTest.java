/*
 * Checks under Robolectric that ActionResolverAndroid shares the screenshot through a chooser
 * wrapping a PNG send intent, with a content URI and read permission, and that checkInstalls finds
 * which of two apps answer such an intent. setUp gives libGDX an Android file handler and writes
 * the screenshot file before the resolver is built.
 */
package com.pellaren.pipes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.DefaultAndroidFiles;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ActionResolverAndroidTest {

    Activity activity;
    ActionResolverAndroid resolver;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        Gdx.files = new DefaultAndroidFiles(activity.getAssets(), activity, true);
        // Writes the screenshot file so the shares find a file at Global.screenshotPath.
        Gdx.files.local(Global.screenshotPath).writeString("png", false);
        resolver = new ActionResolverAndroid(activity);
    }

    /** The ACTION_SEND wrapped by the chooser the activity started, checked for the shared PNG. */
    Intent sent() {
        // Each call takes the next started activity, so calls must match the shares one for one
        // and in the same order.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The stream must be a URI under the FileProvider authority, and the read grant lets the
        // receiving app open it.
        assertEquals("content://com.pellaren.pipes.fileprovider/files/screenshot.png",
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        return send;
    }

    /**
     * One test for the three shares: FileProvider caches its roots per authority for the JVM, and
     * Robolectric gives every test another files folder.
     */
    @Test
    public void sharesStartChooserWithContentUri() {
        // The plain share is checked only for text naming the package; each targeted share must
        // set its app's package on the send intent.
        resolver.shareScreenshot();
        assertTrue(sent().getStringExtra(Intent.EXTRA_TEXT).contains("com.pellaren.pipes"));
        resolver.shareScreenshotWhatsApp();
        assertEquals("com.whatsapp", sent().getPackage());
        resolver.shareScreenshotFacebook();
        assertEquals("com.facebook.katana", sent().getPackage());
    }

    @Test
    public void checkInstallsFindsAppsAnsweringPngSend() {
        Intent send = new Intent(Intent.ACTION_SEND).setType("image/png");
        ShadowPackageManager pm = shadowOf(activity.getPackageManager());
        // Both apps are registered as answering a PNG send, the intent checkInstalls is expected
        // to query.
        for (String name : new String[] {"com.whatsapp", "com.facebook.katana"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = name;
            pm.addResolveInfoForIntent(send, info);
        }
        resolver.checkInstalls();
        assertTrue(resolver.isWhatsAppInstalled() && resolver.isFacebookInstalled());

        // After one app is removed, a second checkInstalls must report it gone, so each call
        // reflects the latest query rather than the first.
        pm.removeResolveInfosForIntent(send, "com.whatsapp");
        resolver.checkInstalls();
        assertFalse(resolver.isWhatsAppInstalled());
        assertTrue(resolver.isFacebookInstalled());
    }
}
