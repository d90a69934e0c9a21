/*
 * Robolectric tests that launch Main, which brings up HQCHApplication, then check the values its
 * onCreate publishes in static fields, the toast, dialog and resource-path helpers, image loading
 * and two utility rules. Several tests call onCreate again directly after changing package data,
 * relying on it to recompute those statics each time.
 */
package cn.cyrenia.ckj10423275;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import cn.cyrenia.mcd.util.PublicUtil;
import cn.cyrenia.mcd.util.more.StringUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HQCHApplicationTest {

    private Main main;
    private HQCHApplication app;

    @Before
    public void launch() {
        // setup() drives the activity through create, start and resume, so the application exists
        // and Main has registered itself before each test.
        main = Robolectric.buildActivity(Main.class).setup().get();
        app = HQCHApplication.getInstance();
    }

    @Test
    public void start() {
        assertSame(main.getApplication(), app);
        assertSame(main, HQCHApplication.mainActivity);
        // The test expects IMEI to hold the Wi-Fi MAC address reported by PublicUtil.
        assertEquals(PublicUtil.getMacAddress(app), YYGYContants.IMEI);
        assertNotNull(YYGYContants.IMEI);
        assertEquals(1, YYGYContants.VERSION_CODE);
        // An unknown phone number is expected as the empty string, not null.
        assertEquals("", YYGYContants.PHONE_NUMBER);
        // With no meta-data bundle set, the map key flag must be false.
        assertFalse(YYGYContants.HAS_BAIDUKEY);
        assertTrue(ImageLoader.getInstance().isInited());
    }

    @Test
    public void mapKeyInMetaDataTurnsMapOn() throws Exception {
        Bundle metaData = new Bundle();
        // The bundle is attached first and filled afterwards; this works because the package info
        // keeps this same Bundle object, which the next onCreate reads.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        metaData.putString("com.baidu.lbsapi.API_KEY", "key");
        app.onCreate();
        assertTrue(YYGYContants.HAS_BAIDUKEY);
        // A blank key counts as absent, matching the trim rule of StringUtil.isNotNull.
        metaData.putString("com.baidu.lbsapi.API_KEY", " ");
        app.onCreate();
        assertFalse(YYGYContants.HAS_BAIDUKEY);
    }

    @Test
    public void debugFollowsDebuggableUnlessSetInCode() {
        ApplicationInfo info = app.getApplicationInfo();
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        // Together the three cases expect DEBUG to end as its prior value OR the debuggable bit:
        // true stays true, false stays false without the bit, and false becomes true once the bit
        // is set.
        HQCHApplication.DEBUG = true;
        app.onCreate();
        assertTrue(HQCHApplication.DEBUG);
        HQCHApplication.DEBUG = false;
        app.onCreate();
        assertFalse(HQCHApplication.DEBUG);
        info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        assertTrue(HQCHApplication.DEBUG);
        // The static DEBUG outlives this test, so it is put back to false for the others.
        HQCHApplication.DEBUG = false;
    }

    @Test
    public void toastsShowTextAndStringResource() {
        // initToast takes either text or a string resource id, and ShadowToast keeps only the
        // latest toast's text.
        app.initToast("saved", Toast.LENGTH_SHORT);
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        app.initToast(android.R.string.ok, Toast.LENGTH_LONG);
        assertEquals(app.getString(android.R.string.ok), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void loadingDialogShowsMessage() {
        Dialog dialog = HQCHApplication.createLoadingDialog(main, android.R.string.ok);
        // The dialog is shown before the lookup because a Dialog runs its onCreate on its first
        // show.
        dialog.show();
        TextView text = dialog.findViewById(R.id.dialog_tv);
        assertEquals(app.getString(android.R.string.ok), text.getText().toString());
    }

    @Test
    public void resourcePaths() {
        File dir = app.getResourceDir();
        // The expected path is the name joined under the resource dir, so a dir X gives X/a.txt.
        assertEquals(new File(dir, "a.txt").getPath(), app.getFilePathByName("a.txt"));
        assertTrue(dir.isDirectory());
        assertTrue(app.getYygyDir().isDirectory());
        // baseImgCachePath is built as text with a trailing separator, so it is compared as a
        // string rather than as a File.
        assertEquals(dir + File.separator + "imgcache" + File.separator, HQCHApplication.baseImgCachePath);
    }

    @Test
    public void loadsImageFromFile() throws Exception {
        File png = new File(app.getCacheDir(), "a.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 3 by 2 PNG is written so that the decoded size proves this file was the one
            // loaded.
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap bitmap = ImageLoader.getInstance().loadImageSync("file://" + png.getPath());
        assertEquals(3, bitmap.getWidth());
        assertEquals(2, bitmap.getHeight());
    }

    @Test
    public void rules() {
        assertFalse(StringUtil.isNotNull(null));
        assertFalse(StringUtil.isNotNull(""));
        assertFalse(StringUtil.isNotNull("  "));
        assertTrue(StringUtil.isNotNull("a"));
        // An unknown package raises NameNotFoundException, which getVersionCode maps to 0.
        assertEquals(0, PublicUtil.getVersionCode(app, "no.such.package"));
    }
}
