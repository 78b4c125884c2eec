/*
 * Implements the sharing actions with platform intents. Each share method resolves the screenshot
 * file in Gdx local storage to a content URI through FileProvider and starts a chooser for an
 * ACTION_SEND image intent. checkInstalls scans the activities that accept such an image and
 * records whether the packages com.whatsapp and com.facebook.katana are among them. The two
 * boolean getters only report what the last checkInstalls call found, so it has to run first.
 */
package com.pellaren.pipes;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.badlogic.gdx.Gdx;

import java.io.File;
import java.util.List;

public class ActionResolverAndroid implements ActionResolver {

    /**
     * Used both to query the package manager and to start the share activities.
     */
    Context context;

    /**
     * Both stay false until checkInstalls runs.
     */
    boolean isWhatsAppInstalled = false;
    boolean isFacebookInstalled = false;

    public ActionResolverAndroid(Context context) {
        this.context = context;
    }

    /**
     * Any exception, such as the screenshot lying outside the paths the provider exposes, is
     * caught and printed, so the caller never sees it; the two targeted share methods below have
     * no such guard.
     */
    @Override
    public void shareScreenshot() {

        try {

            // FileProvider approach
            File mediaStorageDir= Gdx.files.local(Global.screenshotPath).file();
            // The authority string has to match the FileProvider authority declared for the app,
            // or getUriForFile throws.
            Uri bmpUri = FileProvider.getUriForFile(context,
                    "com.pellaren.pipes.fileprovider",
                    mediaStorageDir);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
            // Lets the receiving app read the content URI without needing storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Brain Freezer: https://play.google.com/store/apps/details?id=com.pellaren.pipes");
            context.startActivity(Intent.createChooser(shareIntent, "Share..."));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void checkInstalls() {

        // Reset first, so an app that has been removed since the previous check is no longer
        // reported.
        isFacebookInstalled = false;
        isWhatsAppInstalled = false;

        Intent waIntent;

        waIntent = new Intent(Intent.ACTION_SEND);
        waIntent.setType("image/png");

        // Prefix matching on the lowercased package name also counts any package that merely
        // starts with these names.
        final List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(waIntent, 0);

        for (ResolveInfo resolveInfo : list) {
            if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.facebook.katana")) {
                isFacebookInstalled = true;
            }
            if (resolveInfo.activityInfo.packageName.toLowerCase().startsWith("com.whatsapp")) {
                isWhatsAppInstalled = true;
            }
        }
    }

    public boolean isWhatsAppInstalled() {
        return isWhatsAppInstalled;
    }

    public boolean isFacebookInstalled() {
        return isFacebookInstalled;
    }

    @Override
    public void shareScreenshotWhatsApp() {
        File mediaStorageDir= Gdx.files.local(Global.screenshotPath).file();
        Uri bmpUri = FileProvider.getUriForFile(context,
                "com.pellaren.pipes.fileprovider",
                mediaStorageDir);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        // Restricts the intent to this one package, so the chooser offers nothing if that package
        // is absent.
        shareIntent.setPackage("com.whatsapp");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "Brain Freezer: https://play.google.com/store/apps/details?id=com.pellaren.pipes");
        context.startActivity(Intent.createChooser(shareIntent, "Share..."));
    }

    @Override
    public void shareScreenshotFacebook() {
        File mediaStorageDir= Gdx.files.local(Global.screenshotPath).file();
        Uri bmpUri = FileProvider.getUriForFile(context,
                "com.pellaren.pipes.fileprovider",
                mediaStorageDir);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/png");
        shareIntent.putExtra(Intent.EXTRA_STREAM, bmpUri);
        // Unlike the other two share methods, no text extra is attached here.
        shareIntent.setPackage("com.facebook.katana");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(shareIntent, "Share..."));
    }
}
