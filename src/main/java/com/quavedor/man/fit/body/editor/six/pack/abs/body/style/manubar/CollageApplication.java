/*
 * Holds static catalogue data for eight app entries plus two shared selection values. Each entry
 * is five public static fields: a title, a dotted package-style identifier, a description, and two
 * drawable resource ids for a banner and an icon. No field is final, so any code in the process
 * can read or reassign them, and all readers share one copy per loaded class. The selection ints
 * start at 0 and keep whatever value was last written until the process restarts.
 */
package com.quavedor.man.fit.body.editor.six.pack.abs.body.style.manubar;

import android.app.Application;

import com.quavedor.man.fit.body.editor.six.pack.abs.body.style.R;

/**
 * Extends Application but adds no lifecycle overrides; its only content is the static fields,
 * which are set when the class is first initialised rather than in onCreate.
 */
public class CollageApplication extends Application {
    /**
     * Fields of one entry share a name prefix, so code reading an entry picks the five fields with
     * the same prefix; the trailing comments repeat part of the name or identifier and carry no
     * data.
     */
    public static String missYouTitle = "Miss You Photo Collage";
    public static String missYouPackage = "missuframe.photo.collage.editor.missyouphotoframe.photocollage.photomix.missuphotocollage";//missYou
    public static String missYouDescription = "Miss You Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Miss You Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    /**
     * Banner and icon values are R.drawable ids, not images; they must be resolved through
     * Resources to be drawn, and their numeric values change when resources are rebuilt.
     */
    public static int missYouBanner = R.drawable.missyoubanner;
    public static int missYouIcon = R.drawable.missyoucollage300;

    public static String birthdayTitle = "Birthday Photo Collage";//Birthday Photo Collage
    public static String birthdayPackage = "photo.director.photo.collage.editor.birthday.photo.frame.photocollages.birthdayphotocollage";//birthday
    public static String birthdayDescription = "Birthday Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Birthday Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static int birthdayBanner = R.drawable.birthdaybanner;
    public static int birthdayIcon = R.drawable.brithdaycollag300;


    public static String candySelfieTitle = "Candy Selfie Camera HD";//Candy Selfie Camera HD
    public static String candySelfiePackage = "selfieexpert.candy.selfie.camera.hd.selfie_camera.shapecollage.photo.collage.editor.selfieflash";//candySelfie
    public static String candySelfieDescription = "Candy Selfie Camera is a beautiful designed simple and intuitive interface Photo camera application to capture the moments with real photo filter, effects, Text Style, Decorative Frame, Colourful Emoji and Sticker and photo collages etc.";
    public static int candySelfieBanner = R.drawable.candyselfiebanner;
    public static int candySelfieIcon = R.drawable.candyselfiecam300;


    public static String babyTitle = "Baby Photo Collage";// Baby Photo Collage
    public static String babyPackage = "babyphotoframes.photo.collage.editor.photo.shape.collages.photoframes.babyphotocollage";
    public static String babyDescription = "Baby Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Baby Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static int babyBanner = R.drawable.babybanner;
    public static int babyIcon = R.drawable.babycollage300;


    public static String loveTitle = "Love Photo Collage";//Love Photo Collage
    public static String lovePackage = "photo.collage.editor.romantic.photo.frames.lovecollage.textcollage.scrapbook.photoeditor";
    public static String loveDescription = "Love Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Love Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static int loveBanner = R.drawable.lovebanner;
    public static int loveIcon = R.drawable.lovecollage300;

    public static String photoShapeTitle = "Photo Shape Collage";//Photo Shape Collage
    public static String photoShapePackage = "photo.shapecollage.photo.collage.editor.textphotocollage.photoeditor.grid.shape.collage.picmix"; //photo.shape
    public static String photoShapeDescription = "Photo Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Photo Shape Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static int photoShapeBanner = R.drawable.shapephotocollagebanner;
    public static int photoShapeIcon = R.drawable.shapecollage300;

    /**
     * The loveTwo entry repeats the love entry's title, identifier, description, banner and icon
     * exactly, so the two entries cannot be told apart by content.
     */
    public static String loveTwoTitle = "Love Photo Collage";//Love Photo Collage
    public static String loveTwoPackage = "photo.collage.editor.romantic.photo.frames.lovecollage.textcollage.scrapbook.photoeditor"; //romantic
    public static String loveTwoDescription = "Love Photo Collage helps you combine multiple photos with various frame patterns and photo grids, then share them at a time! Love Photo Collage : Pic Editor Contains many Tools like Text & Free Collage and Grid Collage, Cascade Insta Square and Photo Sticker.";
    public static int loveTwoBanner = R.drawable.lovebanner;
    public static int loveTwoIcon = R.drawable.lovecollage300;

    /**
     * Unlike the collage entries, this description does not follow the shared template, so code
     * should not assume a fixed description wording or length.
     */
    public static String dslrTitle = "DSLR Camera";//DSLR Camera
    public static String dslrPackage = "dslr.camera.photo.best.photo.app.hd.free.android.selfie.activity.instasquare.pro"; //dslr
    public static String dslrDescription = "DSLR Camera If you want to focus in your Images at particular area you can easy download this DSLR camera - Blur Background app. Blur image lets you selectively blur or UN-blur the parts of your pictures so that you can manually focus on the subject properly.";
    public static int dslrBanner = R.drawable.dslrbanner;
    public static int dslrIcon = R.drawable.dslrcamera300;




    /**
     * Mutable shared state starting at 0; nothing in this class changes it, so its meaning comes
     * from the code that writes it.
     */
    public static int selectedTheme = 0;
    /**
     * Also starts at 0 and is shared by every reader; a write from one screen is seen by all
     * others until it is written again.
     */
    public static int selectedPosition = 0;

}
