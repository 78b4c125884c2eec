package com.pellaren.pipes;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * Stand-in for the phone's share sheet on the desktop start: each share call prints the saved
 * screenshot's path and size and the target it would share to. WhatsApp and Facebook are never
 * installed here.
 */
public class DesktopActionResolver implements ActionResolver {

    @Override
    public void shareScreenshot() {
        share("the share sheet");
    }

    @Override
    public boolean isWhatsAppInstalled() {
        return false;
    }

    @Override
    public boolean isFacebookInstalled() {
        return false;
    }

    @Override
    public void shareScreenshotWhatsApp() {
        share("WhatsApp");
    }

    @Override
    public void shareScreenshotFacebook() {
        share("Facebook");
    }

    @Override
    public void checkInstalls() {
    }

    private void share(String target) {
        FileHandle file = Gdx.files.local(Global.screenshotPath);
        System.out.println("Share " + file.file().getAbsolutePath() + " (" + file.length() + " bytes) to " + target);
    }
}
