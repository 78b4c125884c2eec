/*
 * Abstracts the platform sharing actions, so shared game code can export a screenshot and check
 * which share targets are installed.
 */
package com.pellaren.pipes;

public interface ActionResolver {

    public void shareScreenshot();
    public boolean isWhatsAppInstalled();
    public boolean isFacebookInstalled();
    public void shareScreenshotWhatsApp();
    public void shareScreenshotFacebook();
    public void checkInstalls();

}
